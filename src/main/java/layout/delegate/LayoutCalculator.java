package layout.delegate;

/**
 * The automatic layout of two prioritised items (VLayoutConstraint hands one out; BaseLayoutDelegate
 * is one): shares the length v between them.
 */
public interface LayoutCalculator {
    boolean calculate(float v, LayoutItem lowPriority, LayoutItem highPriority);
}
