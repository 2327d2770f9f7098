package dimension;

/** The holder of a split view's panes (SplitHolder implements it; BaseView hands one out); no members of its own. */
public interface BaseViewHolder {
}
