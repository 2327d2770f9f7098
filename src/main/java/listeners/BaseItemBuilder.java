package listeners;

/**
 * The long-press listener type that VPageIndicatorImp.setOnPageLongPressListener takes. The
 * indicator keeps no such listener (its setter does nothing), so the type has no member that
 * anything calls.
 */
public interface BaseItemBuilder {
}
