package com.vivo.club.OperationalActivities.photography.invite;

import android.content.Intent;

import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;

import app.page.BaseActivity2;
import app.photography2.PhotographyDetailFragment;

/**
 * The invite page of one contest work (its poster with the share QR code): hosts
 * PhotographyDetailFragment for the work id of the launch intent, handing on the work's detail
 * JSON when the caller already has it.
 */
public class PhotographyInviteActivity extends BaseActivity2 {
    public int compositionId;

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        this.compositionId = intent != null ? intent.getIntExtra("extra_photography_composition_id", 0) : 0;
    }

    @Override
    public final ArgsFragment createContentFragment(Object pageData) {
        PhotographyDetailFragment fragment = new PhotographyDetailFragment();
        FragmentArgumentUtil.setIntArgument(fragment, "extra_photography_composition_id", compositionId);
        if (pageData != null) {
            FragmentArgumentUtil.setStringArgument(fragment, "extra_json_data", (String) pageData);
        }
        return fragment;
    }

    @Override
    public final Object parsePageData(String intentData) {
        // The fragment parses the detail itself; a missing or "null" JSON leaves it to load by id.
        return intentData == null || "null".equals(intentData) ? null : intentData;
    }
}
