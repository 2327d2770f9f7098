/*
 * Subclass of RoundedCornerTreatment that only forwards its int to the superclass.
 */
package app.parcel;

import shadow.RoundedCornerTreatment;

public final class StateHolder extends RoundedCornerTreatment {
    public StateHolder(int value) {
        super(value);
    }
}
