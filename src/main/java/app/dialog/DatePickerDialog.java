/*
 * Shows a date field and three selectable options, keeps the chosen date as text and the chosen
 * option as an index, and rebuilds the screen-reader descriptions of its panels from those two
 * values. onDateSet writes the date only into the shown date text. updateAccessibility reads both
 * selectedIndex and selectedDate, so both should be set before it runs.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.vivo.base_lib.utils.AccesibiltyUtil;

import app.club.util.DimenUtils;
import basedialog.CommonDialog;
import picker.DatePickListener;

public final class DatePickerDialog extends CommonDialog implements DatePickListener {
    public View leftPanel;
    public View dateView;
    public View confirmView;
    public TextView tabOne;
    public TextView tabTwo;
    public TextView tabThree;
    public View cancelView;
    public View closeView;
    public TextView dateText;
    public Activity activity;
    public TextView displayText;
    public int selectedIndex;
    public String selectedDate;

    public DatePickerDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void onDateSet(int year, int month, int day) {
        TextView target = this.displayText;
        TextView dateText = this.dateText;
        // This is a reference comparison: the date is stored and shown only when displayText
        // points at the same view as dateText. The parts are joined without zero padding, so month
        // 3 and day 7 end in "-3-7", not "-03-07".
        if (target == dateText) {
            dateText.setText(selectedDate = year + "-" + month + "-" + day);
        }
    }

    // Updates the selected option and rebuilds the screen reader descriptions.
    public final void updateAccessibility() {
        // selectedIndex 0, 1 and 2 select the first, second and third option. Any other value
        // leaves all three unselected.
        boolean firstSelected = selectedIndex == 0;
        TextView firstOption = this.tabThree;
        firstOption.setSelected(firstSelected);
        boolean secondSelected = selectedIndex == 1;
        TextView secondOption = this.tabTwo;
        secondOption.setSelected(secondSelected);
        boolean thirdSelected = selectedIndex == 2;
        TextView thirdOption = this.tabOne;
        thirdOption.setSelected(thirdSelected);
        // If onDateSet has not run yet, selectedDate is null, and setText then shows empty text.
        String date = this.selectedDate;
        TextView dateText = this.dateText;
        dateText.setText(date);
        // The selection flags must be set above first, since the appends below read isSelected.
        // After the three option descriptions come three comma-ended slots, one per option. Each
        // slot holds a fixed prefix plus that option's description when it is selected and is
        // empty otherwise, so with selectedIndex 1 the slots read ",<prefix+tabTwo>,,".
        StringBuffer optionsDescription = new StringBuffer();
        DimenUtils.appendContentDescription(thirdOption, optionsDescription);
        DimenUtils.appendContentDescription(secondOption, optionsDescription);
        DimenUtils.appendContentDescription(firstOption, optionsDescription);
        optionsDescription.append(thirdOption.isSelected() ? "\u5df2\u9009\u4e2d" + AccesibiltyUtil.getContentDescription(thirdOption) : "");
        optionsDescription.append(",");
        optionsDescription.append(secondOption.isSelected() ? "\u5df2\u9009\u4e2d" + AccesibiltyUtil.getContentDescription(secondOption) : "");
        optionsDescription.append(",");
        optionsDescription.append(firstOption.isSelected() ? "\u5df2\u9009\u4e2d" + AccesibiltyUtil.getContentDescription(firstOption) : "");
        optionsDescription.append(",");
        StringBuffer rowBuffer = new StringBuffer();
        View label = this.dateView;
        StringBuffer rowDescription = rowBuffer.append(AccesibiltyUtil.getContentDescription(label)).append(",").append(optionsDescription)
                .append(",");
        AccesibiltyUtil.setContentDescription(confirmView, optionsDescription);
        AccesibiltyUtil.setContentDescription(leftPanel, rowDescription);
        // The label's description is already folded into leftPanel's description and, below,
        // cancelView's, and the label itself is taken out of screen-reader focus.
        AccesibiltyUtil.setScreenReaderFocusable(label, false);
        StringBuffer dateDescription = new StringBuffer();
        dateDescription.append(AccesibiltyUtil.getContentDescription(label));
        dateDescription.append(",");
        DimenUtils.appendContentDescription(dateText, dateDescription);
        AccesibiltyUtil.setContentDescription(cancelView, dateDescription);
        AccesibiltyUtil.setScreenReaderFocusable(closeView, false);
    }
}
