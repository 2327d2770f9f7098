package widget.state;

/**
 * The shared SavedState that stands for "no super state" (SavedState.EMPTY_STATE): it carries
 * nothing, and its superState is null.
 */
public final class EmptyState extends SavedState {
    EmptyState() {
        super();
    }
}
