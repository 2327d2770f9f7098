/*
 * Click handler for the three sort tabs of the detail fragment, with classId choosing the tab.
 * Each click updates the tab state, stores the sort key, resets paging to 1 and reloads through
 * initData. It then rewrites the content descriptions so the chosen button reads as selected and
 * the other two as unselected. Each button keeps the same fixed label in every branch; only the
 * string resource, add_sel or add_unsel, changes.
 */
package app.conversion.detail;

import android.view.View;

import androidx.core.app.ResourceText;

import com.vivo.club.R;
import com.vivo.club.databinding.ConverDetailItemFragmentLayoutBinding;
import com.vivo.club.hotconversion.details.itemFrag.ConverDetailItemFragment;

import java.util.Arrays;

public final class DetailTabClickListener implements View.OnClickListener {
    /**
     * 0 selects the default button with sort key "posted", 1 the hot button with "created", and
     * any other value the new button with no sort key.
     */
    public final int classId;
    public final ConverDetailItemFragment fragment;

    public DetailTabClickListener(ConverDetailItemFragment converDetailItemFragment, int i) {
        this.classId = i;
        this.fragment = converDetailItemFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                ConverDetailItemFragment fragment = this.fragment;
                // updateTabState runs with the clicked view before the sort key changes and the
                // reload starts.
                fragment.updateTabState(view);
                fragment.sortKey = "posted";
                // The page goes back to 1 so the new sort starts from the first page instead of
                // continuing the previous paging.
                fragment.page = 1;
                View root = fragment.getDataBinding().getRoot();
                fragment.initData(root);
                View defaultBtn = ((ConverDetailItemFragmentLayoutBinding) fragment.getDataBinding()).converDetailItemFraDefultBtn;
                String selected = ResourceText.getString(R.string.add_sel, fragment.requireContext());
                // Arrays.copyOf only builds the one-element argument array for String.format,
                // which fills the label into the resource text.
                defaultBtn.setContentDescription(String.format(selected, Arrays.copyOf(new Object[]{"\u9ed8\u8ba4"}, 1)));
                View hotBtn = ((ConverDetailItemFragmentLayoutBinding) fragment.getDataBinding()).converDetailItemFraHotBtn;
                String unselected = ResourceText.getString(R.string.add_unsel, fragment.requireContext());
                hotBtn.setContentDescription(String.format(unselected, Arrays.copyOf(new Object[]{"\u6700\u65b0"}, 1)));
                View newBtn = ((ConverDetailItemFragmentLayoutBinding) fragment.getDataBinding()).converDetailItemFraNewBtn;
                String unselected2 = ResourceText.getString(R.string.add_unsel, fragment.requireContext());
                newBtn.setContentDescription(String.format(unselected2, Arrays.copyOf(new Object[]{"\u6700\u70ed"}, 1)));
                return;
            }
            case 1: {
                ConverDetailItemFragment fragment = this.fragment;
                fragment.updateTabState(view);
                // Same steps as case 0, but sorting by "created" and marking the hot button as
                // selected.
                fragment.sortKey = "created";
                fragment.page = 1;
                View root = fragment.getDataBinding().getRoot();
                fragment.initData(root);
                View hotBtn = ((ConverDetailItemFragmentLayoutBinding) fragment.getDataBinding()).converDetailItemFraHotBtn;
                String selected = ResourceText.getString(R.string.add_sel, fragment.requireContext());
                hotBtn.setContentDescription(String.format(selected, Arrays.copyOf(new Object[]{"\u6700\u65b0"}, 1)));
                View defaultBtn = ((ConverDetailItemFragmentLayoutBinding) fragment.getDataBinding()).converDetailItemFraDefultBtn;
                String unselected = ResourceText.getString(R.string.add_unsel, fragment.requireContext());
                defaultBtn.setContentDescription(String.format(unselected, Arrays.copyOf(new Object[]{"\u9ed8\u8ba4"}, 1)));
                View newBtn = ((ConverDetailItemFragmentLayoutBinding) fragment.getDataBinding()).converDetailItemFraNewBtn;
                String unselected2 = ResourceText.getString(R.string.add_unsel, fragment.requireContext());
                newBtn.setContentDescription(String.format(unselected2, Arrays.copyOf(new Object[]{"\u6700\u70ed"}, 1)));
                return;
            }
            default: {
                ConverDetailItemFragment fragment = this.fragment;
                fragment.updateTabState(view);
                // Any other classId clears the sort key and marks the new button as selected.
                fragment.sortKey = null;
                fragment.page = 1;
                View root = fragment.getDataBinding().getRoot();
                fragment.initData(root);
                View newBtn = ((ConverDetailItemFragmentLayoutBinding) fragment.getDataBinding()).converDetailItemFraNewBtn;
                String selected = ResourceText.getString(R.string.add_sel, fragment.requireContext());
                newBtn.setContentDescription(String.format(selected, Arrays.copyOf(new Object[]{"\u6700\u70ed"}, 1)));
                View hotBtn = ((ConverDetailItemFragmentLayoutBinding) fragment.getDataBinding()).converDetailItemFraHotBtn;
                String unselected = ResourceText.getString(R.string.add_unsel, fragment.requireContext());
                hotBtn.setContentDescription(String.format(unselected, Arrays.copyOf(new Object[]{"\u6700\u65b0"}, 1)));
                View defaultBtn = ((ConverDetailItemFragmentLayoutBinding) fragment.getDataBinding()).converDetailItemFraDefultBtn;
                String unselected2 = ResourceText.getString(R.string.add_unsel, fragment.requireContext());
                defaultBtn.setContentDescription(String.format(unselected2, Arrays.copyOf(new Object[]{"\u9ed8\u8ba4"}, 1)));
                return;
            }
        }
    }
}
