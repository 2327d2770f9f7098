package tabs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.tabs.TabStyleProvider;

import java.util.List;

/**
 * Base class for pager tab adapters: it builds each tab view from the items list. (The collection
 * view and page lifecycle hooks the shrinker had merged in, which no subclass implements and no
 * code calls, are left out.)
 */
public abstract class BasePageAdapter implements TabStyleProvider {

    /**
     * These are held as Object and cast where used. createTabView casts inflater to LayoutInflater
     * and items to List, and getTabSpacing casts context to Context.
     */
    public Object inflater;
    public Object context;
    public Object items;

    public BasePageAdapter() {
        context = new float[2];
        items = new int[1];
    }

    @Override
    public int getTabSpacing() {
        return com.bumptech.glide.e_2.dpToPx((Context) context, 1.0F);
    }

    @Override
    public float getSelectedScale() {
        return 0.25F;
    }

    @Override
    public View createTabView(ViewGroup parent, int position, PagerAdapter pagerAdapter) {
        List items = (List) this.items;
        // A position past the last item gets no tab view, and the caller receives null.
        if (position > com.bumptech.glide.d_2.sizeOf(items) - 1) {
            return null;
        }
        DefaultPageFactory baseBottomBean = (DefaultPageFactory) items.get(position);
        View bottomItemView = ((LayoutInflater) inflater).inflate(2131558632, parent, false);
        ImageView itemImg = (ImageView) bottomItemView.findViewById(2131362835);
        itemImg.setVisibility(View.VISIBLE);
        itemImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // This is an override point. The default ignores the bean and always shows one fixed
        // drawable.
        this.bindImage(baseBottomBean, itemImg);
        return bottomItemView;
    }

    public void bindImage(DefaultPageFactory bean, ImageView itemImg) {
        itemImg.setImageResource(2131231647);
    }

    public BasePageAdapter(int i) {}
}
