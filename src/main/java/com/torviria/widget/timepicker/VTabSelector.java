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
 * A row of three tabs, one of them selected. A click on an enabled tab (f) selects it and is
 * handed to that tab's listener (d) through ClickRouter kind 21. The selected tab's text takes
 * the theme colour that SystemColorApplier kind 2 hands to a(); n keeps the default one.
 */
public class VTabSelector extends LinearLayout {
    public final View[] a_3 = new View[3];
    public final boolean[] f = {true, true, true};
    public final View.OnClickListener[] d = new View.OnClickListener[3];
    public final Context l;
    public int n;
    private int selectedColor;
    private int selectedTab;
    private int textColor;

    public VTabSelector(Context context) {
        this(context, null);
    }

    public VTabSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.l = context;
        setOrientation(HORIZONTAL);
        ClickRouter router = new ClickRouter(21, this);
        for (int tab = 0; tab < 3; tab++) {
            TextView tabView = new TextView(context);
            tabView.setGravity(Gravity.CENTER);
            tabView.setOnClickListener(router);
            addView(tabView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            a_3[tab] = tabView;
            textColor = tabView.getCurrentTextColor();
        }
        ThemeIconColorUtils.applyThemeColorForMode(context, true, new SystemColorApplier(2, this, context), 0);
        setSelectorTab(0);
    }

    /** Applies color to the selected tab's text (0: the tab keeps the text colour of the others). */
    public static void a(VTabSelector selector, int color) {
        selector.selectedColor = color;
        selector.setSelectorTab(selector.selectedTab);
    }

    public void setSelectorTab(int tab) {
        selectedTab = tab;
        for (int i = 0; i < 3; i++) {
            TextView tabView = (TextView) a_3[i];
            tabView.setSelected(i == tab);
            tabView.setTextColor(i == tab && selectedColor != 0 ? selectedColor : textColor);
        }
    }
}
