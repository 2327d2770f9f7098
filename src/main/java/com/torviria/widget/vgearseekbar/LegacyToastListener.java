package com.torviria.widget.vgearseekbar;

/**
 * Gives the text of a seekbar's toast (the bubble over the thumb) for a progress. Each seekbar
 * style takes its own form of this listener through an overload of setToastListener.
 */
public interface LegacyToastListener {
    String getToastText(int progress);
}
