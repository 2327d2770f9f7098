package collection;

/** The value bound last; set and read across threads. */
public final class BoundHolder {
    public volatile Object value;
}
