/*
 * Keeps a tab layout in step with a ViewPager. Scroll offsets move the tab indicator and text, and
 * a page selection selects the matching tab. Mode 0 drives a VTabLayoutInternal and mode 1 a
 * material TabLayout, each held weakly. onPageScrollStateChanged records the current and previous
 * ViewPager states (0 idle, 1 dragging, 2 settling). The other two callbacks use that pair to tell
 * a swipe release (2 after 1) from a smooth jump that starts at rest (2 after 0).
 */
package app.tabs.callbacks;

import androidx.viewpager.widget.ViewPager;

import util.ViewInflater;

import com.google.android.material.tabs.TabLayout;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.tabs.internal.VTabLayoutInternal;
import com.torviria.widget.tabs.internal.TabData;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener implements ViewPager.OnPageChangeListener {
    public final int mode;
    /**
     * A weak reference, so the pager does not keep a detached layout alive. Each callback that
     * uses the layout checks get() for null first.
     */
    public final WeakReference layoutRef;

    /**
     * The latest state passed to onPageScrollStateChanged. It starts at 0, the idle state.
     */
    public int scrollState;

    /**
     * The state before the latest one. A swipe and release leaves scrollState 2 with
     * prevScrollState 1. A smooth jump started from rest leaves 2 with 0.
     */
    public int prevScrollState;

    /**
     * The constructor used fixes the mode: 0 for VTabLayoutInternal, 1 for the material TabLayout.
     */
    public TabLayoutPageListener(VTabLayoutInternal VTabLayoutInternal) {
        this.mode = 0;
        this.layoutRef = new WeakReference(VTabLayoutInternal);
    }

    public TabLayoutPageListener(TabLayout tabLayout) {
        this.mode = 1;
        this.layoutRef = new WeakReference(tabLayout);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        int currentMode = this.mode;
        WeakReference weakReference = this.layoutRef;
        switch (currentMode) {
            case 0:
                // The log shows the pair from before this call, and the layout gets the new state
                // before the pair shifts.
                VTabLayoutInternal vTabLayoutInternal = (VTabLayoutInternal) weakReference.get();
                if (vTabLayoutInternal != null) {
                    if (TorviRiaLog.debugEnabled) {
                        ViewInflater.appendIntAndLog(new StringBuilder("onPageScrollStateChanged(), scrollState:")
                                .append(this.scrollState).append(", prevState:"), this.prevScrollState, "VTabLayoutInternal");
                    }
                    vTabLayoutInternal.updateScrollState(state);
                }
                // The pair shifts even when the layout has been collected, so the history stays
                // correct for later callbacks.
                this.prevScrollState = this.scrollState;
                this.scrollState = state;
                return;
            default:
                this.prevScrollState = this.scrollState;
                this.scrollState = state;
                TabLayout tabLayout = (TabLayout) weakReference.get();
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.mode) {
            case 0:
                VTabLayoutInternal vTabLayoutInternal = (VTabLayoutInternal) this.layoutRef.get();
                if (vTabLayoutInternal != null) {
                    boolean updateIndicator = true;
                    // updateText is false whenever the pager settles without a preceding drag
                    // (prev 0 or 2). updateIndicator is false only when it settles straight from
                    // idle. Traces: dragging (1,0) and settling after a drag (2,1) give both true;
                    // settling from idle (2,0) gives both false.
                    boolean updateText = this.scrollState != 2 || this.prevScrollState == 1;
                    if (this.scrollState == 2 && this.prevScrollState == 0) {
                        updateIndicator = false;
                    }
                    if (TorviRiaLog.debugEnabled) {
                        StringBuilder builder = new StringBuilder("onPageScrolled(): scrollState:");
                        builder.append(this.scrollState);
                        builder.append(", prevState:");
                        androidx.activity.result.d_2.appendPair(builder, this.prevScrollState, ", position:", position, ", positionOffset:");
                        builder.append(positionOffset);
                        builder.append(", updateText:");
                        builder.append(updateText);
                        builder.append(", updateIndicator:");
                        ViewInflater.appendBooleanAndLog(builder, updateIndicator, "VTabLayoutInternal");
                    }
                    // Mode 0 calls setScrollPosition only when updateIndicator holds. A jump from
                    // idle therefore leaves the scroll position to onPageSelected.
                    if (updateIndicator) {
                        vTabLayoutInternal.setScrollPosition(position, positionOffset, updateText, updateIndicator);
                    }
                }
                break;
            default:
                TabLayout tabLayout = (TabLayout) this.layoutRef.get();
                if (tabLayout != null) {
                    // The same text and indicator rules as mode 0; the material layout drops a
                    // position outside its tabs itself.
                    boolean updateText = this.scrollState != 2 || this.prevScrollState == 1;
                    boolean updateIndicator = !(this.scrollState == 2 && this.prevScrollState == 0);
                    // Unlike mode 0, the material layout receives this call even when both flags
                    // are false.
                    tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator);
                }
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.mode) {
            case 0:
                VTabLayoutInternal vTabLayoutInternal = (VTabLayoutInternal) this.layoutRef.get();
                // Three guards apply: the layout must still exist, the position must differ from
                // the current selection, and it must be below the tab count. The second guard ends
                // the loop when ViewPagerTabSelector moved the pager after a tab click. The third
                // drops pages that have no tab.
                if (vTabLayoutInternal != null && vTabLayoutInternal.getSelectedTabPosition() != position && position < vTabLayoutInternal.getTabCount()) {
                    // selectTab moves the indicator only when idle or when settling from idle.
                    // During a drag, or after a swipe release, onPageScrolled has already called
                    // setScrollPosition with updateIndicator true.
                    boolean updateIndicator = this.scrollState == 0 || (this.scrollState == 2 && this.prevScrollState == 0);
                    TabData tab = vTabLayoutInternal.getTabAt(position);
                    TabData selectedTab = vTabLayoutInternal.getTabAt(vTabLayoutInternal.getSelectedTabPosition());
                    // After a swipe release (2 after 1), both the new tab and the current one get
                    // skipAnimation set. selectedTab is read before selectTab runs, so it is still
                    // the old tab.
                    if (this.scrollState == 2 && this.prevScrollState == 1) {
                        if (tab != null) {
                            tab.skipAnimation = true;
                        }
                        if (selectedTab != null) {
                            selectedTab.skipAnimation = true;
                        }
                    }
                    if (TorviRiaLog.debugEnabled) {
                        StringBuilder builder = new StringBuilder("onPageSelected(): scrollState:");
                        builder.append(this.scrollState);
                        builder.append(", prevState:");
                        androidx.activity.result.d_2.appendPair(builder, this.prevScrollState, ", position:", position, ", skipAni:");
                        // Logs null for skipAnimation when position has no tab.
                        builder.append(tab != null ? Boolean.valueOf(tab.skipAnimation) : null);
                        TorviRiaLog.logDebug("VTabLayoutInternal", builder.toString());
                    }
                    vTabLayoutInternal.selectTab(tab, updateIndicator);
                    break;
                }
                break;
            default:
                TabLayout tabLayout = (TabLayout) this.layoutRef.get();
                if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                    // Mode 1 applies the same updateIndicator rule but sets no skipAnimation
                    // flags.
                    boolean updateIndicator = this.scrollState == 0 || (this.scrollState == 2 && this.prevScrollState == 0);
                    tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
                }
                break;
        }
    }
}
