package sheetsupport;

/**
 * The listener type that VBottomSheet.setDividerVisibilityListener takes. The sheet keeps no such
 * listener (its setter does nothing), so the type has no member that anything calls.
 */
public interface DividerVisibilityListener {
}
