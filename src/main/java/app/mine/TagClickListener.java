package app.mine;

import android.content.Intent;
import android.os.Bundle;

import app.medal.list.TitleClickListener;

import com.vivo.club.main_home.mineFrag.ItemMineMainFragment;
import com.vivo.club.userDetail.titlePage.TitlePageMainActivity;
import com.vivo.dramevia.bean.UserOfMine;

/**
 * A tap on one of the signed-in user's titles on the mine page opens that user's title page, with
 * the keys the title page reads. Until the user is loaded a tap does nothing.
 */
public final class TagClickListener implements TitleClickListener {
    public final ItemMineMainFragment fragment;

    public TagClickListener(ItemMineMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTitleClick(UserOfMine.Title data) {
        UserOfMine user = fragment.userOfMine;
        if (user == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("bundle_user_code", user.code);
        bundle.putString("bundle_user_name", user.nickname);
        bundle.putString("bundle_user_head", user.avatarUrl);
        Intent intent = new Intent(fragment.requireActivity(), TitlePageMainActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
