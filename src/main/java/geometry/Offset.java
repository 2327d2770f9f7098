package geometry;

/** A move by dx and dy pixels. */
public class Offset {
    public int dx;
    public int dy;
}
