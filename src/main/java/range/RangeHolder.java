package range;

/** A range of positions; -1 at both ends means none is set. */
public final class RangeHolder {
    public int start;
    public int end;
}
