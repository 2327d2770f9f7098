package resource;

/** One animated part of a drawing, with its current value. */
public final class AnimatedPart {
    public int value;
}
