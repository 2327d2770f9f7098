package shadow;

/**
 * A small value object whose kind says which role it plays for its holder (the app config of
 * VivoApp is kind 8, the switch listeners and parsers pass their own kinds). Subclasses such as
 * provider.ConfigProvider and app.parcel.StateHolder add their state.
 */
public class RoundedCornerTreatment {
    public final int kind;

    public RoundedCornerTreatment(int kind) {
        this.kind = kind;
    }
}
