/*
 * Item-click listener for an AdapterView whose only state is the VSpinner given at construction.
 * The click's parent, view, position and id are never read.
 */
package app.spinner;

import android.view.View;
import android.widget.AdapterView;

import com.torviria.widget.spinner.VSpinner;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final VSpinner spinner;

    public SpinnerItemClickListener(VSpinner spinner) {
        this.spinner = spinner;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int spinnerFlag = VSpinner.u;
        this.spinner.getClass();
        throw null;
    }
}
