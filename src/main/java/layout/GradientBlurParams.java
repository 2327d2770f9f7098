package layout;

/**
 * Parameters of a gradient blur, which VBlurLinearLayout.setGradientBlurParams takes and does not
 * support (it keeps a plain blur); it reads no member.
 */
public final class GradientBlurParams {
}
