package spring;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.home.search.HotCategoryAdapter;

import com.vivo.club.Beans.HotConverCateData;
import com.vivo.club.main_home.homeFrag.searchs.HomeSearchMainActivity;
import com.vivo.fastrenderengine.animation.SpringInterpolator;

import adapter.GridAnimator;
import grid.breakpoint.BreakPoint;
import navigation.ActivityNavigator;
import responsive.grid.GridLayoutInfo;

/**
 * Hot-category row clicks on the search screen: the row dips and springs back, then the clicked
 * topic's page opens. Made without an activity, it is the "spring" layout adapter of a grid rule
 * (GridRuleController's default).
 */
public final class SpringAnimator implements animation.SpringAnimator, GridAnimator {
    public final HomeSearchMainActivity activity;
    public Context context;

    public SpringAnimator(HomeSearchMainActivity activity) {
        this.activity = activity;
    }

    public SpringAnimator() {
        this(null);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * The breakpoint's level, width limit, columns, gutter, margin and card margin (padding) laid
     * over the current width, which GridLayoutInfo takes in pixels.
     */
    @Override
    public GridLayoutInfo computeLayout(int widthDp, BreakPoint breakPoint) {
        return new GridLayoutInfo(GridLayoutInfo.dpToPx(context, widthDp), breakPoint.level, breakPoint.value,
                breakPoint.column, breakPoint.gutter, breakPoint.margin, breakPoint.padding);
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
        HotConverCateData item = ((HotCategoryAdapter) recycler.getAdapter()).items.get(position);
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).withEndAction(() ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(300)
                        .setInterpolator(new SpringInterpolator(0f, 1f, 300f, 0.3f)).start()).start();
        ActivityNavigator.openHotConversionDetail(activity, item.getId());
    }
}
