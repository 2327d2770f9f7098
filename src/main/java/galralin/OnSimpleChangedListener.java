package galralin;

/**
 * The type VThumbSelector.setOnSimpleChangedListener takes; the selector keeps no such listener.
 */
public interface OnSimpleChangedListener {
}
