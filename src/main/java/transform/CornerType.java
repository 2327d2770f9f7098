package transform;

/**
 * Which corners glide.transform.RoundedCornersTransformation rounds. The transformation switches on
 * the ordinal, so the order here is its order: all four, one corner, one side, all but one corner,
 * then the two diagonals.
 */
public enum CornerType {
    ALL,
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
    TOP, BOTTOM, LEFT, RIGHT,
    OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
    DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
}
