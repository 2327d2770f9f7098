package com.torviria.widget.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.competition.ClickRouter;
import app.datepicker.SystemColorApplier;
import com.torviria.core.utils.ThemeIconColorUtils;

/**
 * A row of three tabs, one of them selected. A click on an enabled tab (tabEnabled) selects it and
 * is handed to that tab's listener (tabClickListeners) through ClickRouter kind 21. The selected
 * tab's text takes the theme colour that SystemColorApplier kind 2 hands to applySelectedColor();
 * defaultColor keeps the default one.
 */
public class VTabSelector extends LinearLayout {
    public final View[] tabViews = new View[3];
    public final boolean[] tabEnabled = {true, true, true};
    public final View.OnClickListener[] tabClickListeners = new View.OnClickListener[3];
    public final Context context;
    public int defaultColor;
    private int selectedColor;
    private int selectedTab;
    private int textColor;

    public VTabSelector(Context context) {
        this(context, null);
    }

    public VTabSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        ClickRouter router = new ClickRouter(21, this);
        for (int tab = 0; tab < 3; tab++) {
            TextView tabView = new TextView(context);
            tabView.setGravity(Gravity.CENTER);
            tabView.setOnClickListener(router);
            addView(tabView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            tabViews[tab] = tabView;
            textColor = tabView.getCurrentTextColor();
        }
        ThemeIconColorUtils.applyThemeColorForMode(context, true, new SystemColorApplier(2, this, context), 0);
        setSelectorTab(0);
    }

    /** Applies color to the selected tab's text (0: the tab keeps the text colour of the others). */
    public static void applySelectedColor(VTabSelector selector, int color) {
        selector.selectedColor = color;
        selector.setSelectorTab(selector.selectedTab);
    }

    public void setSelectorTab(int tab) {
        selectedTab = tab;
        for (int i = 0; i < 3; i++) {
            TextView tabView = (TextView) tabViews[i];
            tabView.setSelected(i == tab);
            tabView.setTextColor(i == tab && selectedColor != 0 ? selectedColor : textColor);
        }
    }
}
