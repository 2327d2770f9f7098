/*
 * Holds one final reference to a ReboundOverScroller2, set at construction.
 */
package app.rebound;

public final class OverScrollerRef {
    public final ReboundOverScroller2 scroller;

    public OverScrollerRef(ReboundOverScroller2 overScroller2) {
        this.scroller = overScroller2;
    }
}
