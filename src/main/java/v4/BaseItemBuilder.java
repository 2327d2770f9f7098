package v4;

/**
 * The listener type that VSearchHistoryView.setListener takes. The view keeps no listener (its
 * setter does nothing), so the type has no member that anything calls.
 */
public interface BaseItemBuilder {
}
