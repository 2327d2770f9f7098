package grid;

/**
 * A view's place in a grid at one breakpoint: the columns it spans, its start column and its
 * visibility (negative hides it, zero leaves it, positive shows it).
 */
public class GridPair {
    public float span;
    public int column;
    public int visibility;

    public String toString() {
        return "GridPair{span=" + span + ", column=" + column + ", visibility=" + visibility + '}';
    }
}
