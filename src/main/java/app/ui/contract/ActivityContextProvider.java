/*
 * Contract for objects that can supply both their Activity and a Context.
 */
package app.ui.contract;

import android.app.Activity;
import android.content.Context;

public interface ActivityContextProvider {

    Activity getActivity2();

    Context getContext();
}
