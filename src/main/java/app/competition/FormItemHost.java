/*
 * Contract a form item holder uses to ask its host for enabled and required state and to report
 * value changes.
 */
package app.competition;

public interface FormItemHost {

    boolean isEnabled();

    boolean isRequired();

    void onValueChanged(String str, ThreadFormViewHolder threadFormViewHolder);
}
