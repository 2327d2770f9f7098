package sheetsupport;

/**
 * The type of the hover helper that VBottomSheet.getHoverManager returns. The sheet has none (the
 * getter returns null), so the type has no member that anything calls.
 */
public abstract class HoverManager {
}
