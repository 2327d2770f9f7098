package itemclick;

/**
 * The type VFeedbackSheetFlowLayout.setOnItemClickListener takes; the layout keeps no such listener.
 */
public interface OnItemClickListener {
}
