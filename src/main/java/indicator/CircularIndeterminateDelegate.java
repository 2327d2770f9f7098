package indicator;

/**
 * The circular style's indeterminate motion: in each 1333 ms cycle the arc turns once round the
 * ring while it grows to three quarters of it and shrinks back.
 */
public final class CircularIndeterminateDelegate extends IndeterminateDrawable.Animator {
    public CircularIndeterminateDelegate(IndicatorSpec spec) {
        super(spec, 1333L);
    }

    @Override
    protected void updateSegment(float fraction) {
        float length = 0.05f + 0.7f * (float) Math.sin(Math.PI * fraction);
        segmentStart = fraction;
        segmentEnd = fraction + length;
    }
}
