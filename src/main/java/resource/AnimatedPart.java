package resource;

/** One animated part of a drawing, with its current value and its place in the staggered start order. */
public final class AnimatedPart {
    public int value;
    public int order;
}
