package player;

/** Holds a bound value. */
public class BindingHolder {
    public Object value;
}
