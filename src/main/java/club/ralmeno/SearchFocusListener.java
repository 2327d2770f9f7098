/*
 * Two-argument callback of arity 2, taken by KeyboardHeightTracker's constructor. It casts its
 * first argument to a number and ignores the value, and when the second argument is false it
 * clears focus from the activity's search input.
 */
package club.ralmeno;

import app.function.BinaryFunction;
import kotlin.jvm.internal.Lambda;
import app.result.Marker;

import com.vivo.club.databinding.ActivityItemHomeSearchMainLayoutBinding;
import com.vivo.club.main_home.homeFrag.searchs.result.ItemHomeSearchMainActivity;

public final class SearchFocusListener extends Lambda<Object> implements BinaryFunction {
    public final ItemHomeSearchMainActivity activity;
    
    public SearchFocusListener(final ItemHomeSearchMainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number)o).intValue();
        // The second argument must be a non-null Boolean, or the unboxing cast throws.
        if (!(boolean)o2) {
            final ItemHomeSearchMainActivity activity = this.activity;
            ((ActivityItemHomeSearchMainLayoutBinding) activity.getDataBinding()).itemHomeSearchInput.clearFocus();
        }
        return Marker.UNIT;
    }
}
