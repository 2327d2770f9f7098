package dispatch;

/** Holds one item's value. */
public class ItemHolder {
    public Object value;
}
