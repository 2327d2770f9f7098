package luckydraw;

import com.vivo.club.Beans.LuckyDrawData;
import com.vivo.club.Beans.PrizeData;
import com.vivo.net_lib.response.BaseResult;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/** The lucky draw: its prizes with the user's draw count and cost, and one draw. */
public interface ClubService {
    @GET("api/v3/lottery")
    Call<BaseResult<LuckyDrawData>> fetchLuckyDraws(@QueryMap Map<String, Object> params);

    @POST("api/v3/lottery.draw")
    Call<BaseResult<PrizeData>> drawLottery(@Body RequestBody body);
}
