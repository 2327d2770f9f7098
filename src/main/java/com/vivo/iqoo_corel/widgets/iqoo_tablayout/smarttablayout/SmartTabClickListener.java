package com.vivo.iqoo_corel.widgets.iqoo_tablayout.smarttablayout;

/**
 * What a SmartBaseTabLayout tells when a tab is tapped: the tapped position goes on to listener,
 * when one is set.
 */
public class SmartTabClickListener {
    public OnTabClickListener listener;

    public void onTabClicked(int position) {
        if (listener != null) {
            listener.onTabClicked(position);
        }
    }

    public interface OnTabClickListener {
        void onTabClicked(int position);
    }
}
