package gridlistener;

/**
 * The type VCustomRoundRectLayout.setGridRuleListener takes; the layout keeps no such listener.
 */
public interface GridRuleListener {
}
