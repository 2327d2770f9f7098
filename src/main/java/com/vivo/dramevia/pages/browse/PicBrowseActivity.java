/*
 * Picture browser page: handleIntent reads the start index and save flag, parsePageData turns the
 * JSON page data into a list of BrowseItem, and createContentFragment hands all three to a new
 * PicBrowseFragment as arguments.
 */
package com.vivo.dramevia.pages.browse;

import android.content.Intent;

import app.core.events.CollectionUtils;
import app.page.BaseActivity2;
import app.viewutils.ViewUtils;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;

import java.util.List;

public class PicBrowseActivity extends BaseActivity2 {

    public static final int REQUEST_CODE = 0;
    public int browseIndex;
    public boolean savable;

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // A null Intent or a missing extra gives index 0 and savable false.
        browseIndex = intent == null ? 0 : intent.getIntExtra("browse_index", 0);
        savable = intent != null && intent.getBooleanExtra("savable", false);
    }

    @Override
    public final void initHelpers() {
        ViewUtils.setupTransparentWindow(this.getWindow());
    }

    @Override
    public final Object parsePageData(String jsonData) {
        // Empty JSON yields null; otherwise Gson needs the TypeToken subclass to keep the
        // List<BrowseItem> element type, which a plain List.class would lose.
        if (!CollectionUtils.isEmpty(jsonData)) {
            return (List<BrowseItem>) AccountHelper.fromJson2(jsonData, new PicBrowseActivity$1().getType());
        }
        return null;
    }

    @Override
    public final ArgsFragment createContentFragment(Object pageData) {
        PicBrowseFragment fragment = new PicBrowseFragment();
        // browseIndex and savable are read here, so handleIntent must have set them first, or the
        // fragment gets 0 and false.
        FragmentArgumentUtil.setIntArgument(fragment, "browse_index", browseIndex);
        // Serializes the inherited pageData field, which is the list passed in here.
        FragmentArgumentUtil.setStringArgument(fragment, "extra_json_data", AccountHelper.toJson2(this.pageData));
        FragmentArgumentUtil.setBooleanArgument(fragment, "savable", savable);
        return fragment;
    }
}
