/*
 * Handles the reply to the board's prize-list request. It clears listLoading whether the call
 * succeeds or fails. On a good reply it shows the prizes and passes them to the board's callback
 * if one is set.
 */
package luckydraw;

import app.tasks.LuckyDrawListener;

import com.vivo.club.Beans.LuckyDrawData;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky.LuckyLotteryView;
import com.vivo.net_lib.response.BaseResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The board's prize list has come: the board shows it and its owner is handed it. The board may
 * ask again afterwards.
 */
public final class DrawListCallback implements Callback<BaseResult<LuckyDrawData>> {
    public final LuckyLotteryView board;

    public DrawListCallback(LuckyLotteryView board) {
        this.board = board;
    }

    @Override
    public void onResponse(Call<BaseResult<LuckyDrawData>> call, Response<BaseResult<LuckyDrawData>> response) {
        // The flag is cleared before any checks, so a reply with an error code or no data still
        // lets the board request again.
        board.listLoading = false;
        BaseResult<LuckyDrawData> result = response.body();
        if (response.isSuccessful() && result != null && result.code() == 0 && result.data() != null) {
            board.setPrizeInfo(result.data());
            LuckyDrawListener owner = board.getCallback();
            if (owner != null) {
                owner.onLuckyDrawSelected(result.data());
            }
        }
    }

    @Override
    public void onFailure(Call<BaseResult<LuckyDrawData>> call, Throwable t) {
        board.listLoading = false;
    }
}
