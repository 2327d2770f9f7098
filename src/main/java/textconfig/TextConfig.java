package textconfig;

/**
 * The text settings type that VMotionNumberTextView.setConfig takes. The view keeps none (its
 * setter does nothing), so the type has no member that anything calls.
 */
public interface TextConfig {
}
