package indicator;

/**
 * The linear style's indeterminate motion: in each 1800 ms cycle the segment's head runs across the
 * track in the first two thirds and its tail follows in the last two thirds.
 */
public final class LinearIndeterminateDelegate extends IndeterminateDrawable.Animator {
    public LinearIndeterminateDelegate(IndicatorSpec spec) {
        super(spec, 1800L);
    }

    @Override
    protected void updateSegment(float fraction) {
        segmentEnd = Math.min(1f, fraction * 1.5f);
        segmentStart = Math.max(0f, fraction * 1.5f - 0.5f);
    }
}
