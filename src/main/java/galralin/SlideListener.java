package galralin;

/**
 * The type VThumbSelector.setSlideListener takes; the selector keeps no such listener.
 */
public interface SlideListener {
}
