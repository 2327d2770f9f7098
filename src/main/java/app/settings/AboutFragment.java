/*
 * Static settings screen: initView looks up five text rows and a version label and routes taps on
 * the rows through one shared listener. loadData and parseExtraJson do nothing, so no data ever
 * arrives for this page.
 */
package app.settings;

import navigation.ActivityNavigator;
import app.page.BaseLoadingFragment;
import app.zoom.ScreenClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ui.click.DelegatingClickListener;

public class AboutFragment extends BaseLoadingFragment<Object> {

    public TextView firstItem;

    public TextView secondItem;

    public TextView thirdItem;

    public TextView fourthItem;

    public TextView fifthItem;
    public TextView versionText;

    /**
     * One delegating listener is shared by all five rows, wrapping a ScreenClickListener built
     * with code 17 and this fragment.
     */
    public final DelegatingClickListener clickListener = new DelegatingClickListener(new ScreenClickListener(17, this));

    @Override
    public final int getLayoutResId() {
        return 2131558581;
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initView(View view) {
        ((Toolbar) getCachedView(2131364163)).setNavigationOnClickListener(this.backClickListener);
        this.firstItem = (TextView) getCachedView(2131364306);
        this.secondItem = (TextView) getCachedView(2131364303);
        this.thirdItem = (TextView) getCachedView(2131364300);
        this.fourthItem = (TextView) getCachedView(2131364341);
        this.versionText = (TextView) getCachedView(2131364383);
        this.fifthItem = (TextView) getCachedView(2131364194);
        this.firstItem.setOnClickListener(this.clickListener);
        this.secondItem.setOnClickListener(this.clickListener);
        this.thirdItem.setOnClickListener(this.clickListener);
        this.fourthItem.setOnClickListener(this.clickListener);
        this.fifthItem.setOnClickListener(this.clickListener);
        // Prefixes the label text 版本 to the version name; versionText gets no click listener.
        this.versionText.setText("版本" + ActivityNavigator.getVersionName());
    }

    @Override
    public final Object parseExtraJson(String json) {
        return null;
    }

}
