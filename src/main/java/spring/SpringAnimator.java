package spring;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.home.search.HotCategoryAdapter;

import com.vivo.club.Beans.HotConverCateData;
import com.vivo.club.main_home.homeFrag.searchs.HomeSearchMainActivity;
import com.vivo.fastrenderengine.animation.SpringInterpolator;

import navigation.ActivityNavigator;

/**
 * Hot-category row clicks on the search screen: the row dips and springs back, then the clicked
 * topic's page opens.
 */
public final class SpringAnimator implements animation.SpringAnimator {
    public final HomeSearchMainActivity activity;

    public SpringAnimator(HomeSearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindScaleSpring(View view) {
        ViewParent parent = view.getParent();
        if (!(parent instanceof RecyclerView)) {
            return;
        }
        RecyclerView recycler = (RecyclerView) parent;
        int position = recycler.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(recycler.getAdapter() instanceof HotCategoryAdapter)) {
            return;
        }
        HotConverCateData item = ((HotCategoryAdapter) recycler.getAdapter()).getItems().get(position);
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).withEndAction(() ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(300)
                        .setInterpolator(new SpringInterpolator(0f, 1f, 300f, 0.3f)).start()).start();
        ActivityNavigator.openHotConversionDetail(activity, item.getId());
    }
}
