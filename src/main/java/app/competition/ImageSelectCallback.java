/*
 * Bridges form items to their owning FormFragment: enablement follows the fragment's back-press
 * allowance, and isRequired always returns true, so each field's own flag decides its required
 * mark. An "image" value change records the originating holder in host.currentItem before the
 * picker opens.
 */
package app.competition;

import navigation.ActivityNavigator;
import app.ui.text.CommonUtils;

public final class ImageSelectCallback implements FormItemHost {

    public final FormFragment host;

    public ImageSelectCallback(FormFragment fragment) {
        host = fragment;
    }

    @Override
    public final boolean isEnabled() {
        return host.allowBackPress();
    }

    @Override
    public final boolean isRequired() {
        return true;
    }

    // Only image fields are handled: remember the requesting item and open the image picker.
    @Override
    public final void onValueChanged(String type, ThreadFormViewHolder origin) {
        if (CommonUtils.equalsNullSafe(type, "image")) {
            host.currentItem = origin;
            ActivityNavigator.pickImages(host.getActivity(), 1, 11001);
        }
    }
}
