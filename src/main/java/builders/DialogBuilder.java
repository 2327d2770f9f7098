package builders;

/**
 * What a ComponentHost collects for its dialog before createDialog builds it: the dialog params
 * (a DialogParams) and the theme the dialog is created with.
 */
public final class DialogBuilder {
    public Object params;
    public int theme;
}
