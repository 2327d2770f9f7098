package sdk;

/** A split view of the split-view SDK (SplitView implements it; SideView hands one out); no members of its own. */
public interface ISplitView {
}
