/*
 * Stand-in for the search-bar animation controller of the phone maker's ROM framework
 * (com.vivo.common.animation), which no registry serves and only that ROM has. It keeps the state
 * and settings the search view gives it: normal (0) until switched, the result list, the shadow
 * alpha and the bar type.
 */
package com.vivo.common.animation;

import android.widget.ListView;

public class SearchControl {

    /** Told when the bar switches between its normal and search states; set by the app, called by the ROM. */
    public interface AnimationListener {
    }

    private static final int STATE_NORMAL = 0;

    private int searchState = STATE_NORMAL;
    private boolean switchWithAnimate = true;
    private AnimationListener animationListener;
    private ListView searchList;
    private int shadowAlpha;
    private int searchBarType;

    public int getSearchState() {
        return searchState;
    }

    public void switchToNormal() {
        searchState = STATE_NORMAL;
        if (searchList != null) {
            searchList.setVisibility(android.view.View.GONE);
        }
    }

    public void setSwitchWithAnimate(boolean withAnimate) {
        this.switchWithAnimate = withAnimate;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.animationListener = listener;
    }

    public void setSearchList(ListView list) {
        this.searchList = list;
    }

    public void setShadowAlpha(int alpha) {
        this.shadowAlpha = alpha;
    }

    public void setSearchBarType(int type) {
        this.searchBarType = type;
    }
}
