package androidx.recyclerview.widget;

import dynamics.PagerSpring;

/**
 * Stand-in for the phone maker's pager snap helper (no registry serves it): NestedScrollLayout reads
 * the velocity of its running page spring when it springs back. Nothing in the app creates one.
 */
public class PagerSnapHelperAdapter extends DownloadTaskStore {
    /** The spring that settles the pager on a page; null while none has run. */
    public PagerSpring springAnimation;
}
