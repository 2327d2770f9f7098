package app.result;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * A page that picks items and hands them back. Items that arrive before the fragment is added are
 * kept in pendingResult; an empty result is not applied, so its page can be closed.
 */
public abstract class ResultFragment extends Fragment {
    public ArrayList pendingResult;

    /** Takes the picked items. */
    public abstract void onResult(ArrayList result);

    /** True when the fragment took the items now. */
    public static boolean applyResult(ResultFragment fragment, ArrayList result) {
        if (result == null || result.isEmpty()) {
            return false;
        }
        if (!fragment.isAdded()) {
            fragment.pendingResult = result;
            return false;
        }
        fragment.pendingResult = null;
        fragment.onResult(result);
        return true;
    }
}
