/*
 * Abstract BaseAdapter base for spinner lists that adds no members of its own.
 */
package app.spinner;

import android.widget.BaseAdapter;

public abstract class SpinnerAdapter extends BaseAdapter {
}
