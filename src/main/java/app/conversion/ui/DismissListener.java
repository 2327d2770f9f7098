package app.conversion.ui;

/**
 * What a TaskRuleDialog carries in its data slot for its picture-source buttons
 * (UploadPicClickListener reads it back under this type): app.mine.MineMainDismissListener.
 */
public interface DismissListener {
}
