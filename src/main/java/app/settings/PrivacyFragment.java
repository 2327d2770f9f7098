/*
 * Static screen with two tappable rows sharing one listener and a toolbar back button; it loads
 * and parses nothing.
 */
package app.settings;

import app.page.BaseLoadingFragment;
import app.zoom.ScreenClickListener;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import ui.click.DelegatingClickListener;

public class PrivacyFragment extends BaseLoadingFragment<Object> {

    public ViewGroup firstItem;

    public ViewGroup secondItem;

    /**
     * Built with code 18 here; the About, version and profile screens pass 17, 19 and 20 to the
     * same listener type.
     */
    public final DelegatingClickListener clickListener = new DelegatingClickListener(new ScreenClickListener(18, this));


    @Override
    public final int getLayoutResId() {
        return 2131558600;
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initView(View view) {
        ((Toolbar) getCachedView(2131364163)).setNavigationOnClickListener(this.backClickListener);
        this.firstItem = (ViewGroup) getCachedView(2131363779);
        this.secondItem = (ViewGroup) getCachedView(2131363775);
        this.firstItem.setOnClickListener(this.clickListener);
        this.secondItem.setOnClickListener(this.clickListener);
    }

    @Override
    public final Object parseExtraJson(String json) {
        // No extra JSON is read; null is returned whatever the input.
        return null;
    }
}
