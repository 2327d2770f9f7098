package blankwidget;

/**
 * The type VBlankView.setBlankViewListener takes; the view keeps no such listener.
 */
public interface BlankViewListener {
}
