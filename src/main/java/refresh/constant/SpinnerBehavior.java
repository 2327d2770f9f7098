package refresh.constant;

/**
 * How a refresh header or footer moves while the content is pulled: its index is the value of the
 * srlClassicsSpinnerStyle attribute (VALUES[index]); front tells whether it is drawn over the
 * content, scale whether it stretches with the pull.
 */
public final class SpinnerBehavior {
    public static final SpinnerBehavior TRANSLATE = new SpinnerBehavior(0, true, false);
    public static final SpinnerBehavior SCALE = new SpinnerBehavior(1, true, true);
    public static final SpinnerBehavior FIXED_BEHIND = new SpinnerBehavior(2, false, false);
    public static final SpinnerBehavior FIXED_FRONT = new SpinnerBehavior(3, true, false);
    public static final SpinnerBehavior MATCH_LAYOUT = new SpinnerBehavior(4, true, false);
    public static final SpinnerBehavior[] VALUES = {TRANSLATE, SCALE, FIXED_BEHIND, FIXED_FRONT, MATCH_LAYOUT};

    public final int index;
    public final boolean front;
    public final boolean scale;

    private SpinnerBehavior(int index, boolean front, boolean scale) {
        this.index = index;
        this.front = front;
        this.scale = scale;
    }
}
