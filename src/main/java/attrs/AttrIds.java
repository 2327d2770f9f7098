package attrs;

/** A result posted to an action handler: status 0 carries a value, any other status stands alone. */
public final class AttrIds {
    public final int status;
    public final Object value;

    public AttrIds(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
