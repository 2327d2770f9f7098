package support;

/**
 * The texts, listeners and views a dialog is built from. Every field is optional: createDialog
 * applies only the ones that are set.
 */
public final class DialogParams {
    public final int kind;
    public Object context;
    public Object title;
    public Object message;
    public Object positiveText;
    public Object positiveListener;
    public Object negativeText;
    public Object negativeListener;
    public Object neutralText;
    public Object neutralListener;
    public Object customView;
    public Object cancelListener;
    public Object dismissListener;

    public DialogParams(int kind) {
        this.kind = kind;
    }
}
