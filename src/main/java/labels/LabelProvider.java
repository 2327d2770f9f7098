package labels;

/**
 * The text shown for a value.
 */
public interface LabelProvider {
    String lookupLabel(Object value);
}
