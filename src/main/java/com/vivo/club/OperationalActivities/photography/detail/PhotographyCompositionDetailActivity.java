/*
 * Hosts a single CompositionDetailFragment for one composition. handleIntent reads the composition
 * id from the launch intent, and createContentFragment passes it on under the same extra key. The
 * back key is handed to the content fragment when it is a BaseLoadingFragment.
 */
package com.vivo.club.OperationalActivities.photography.detail;

import android.content.Intent;

import app.page.BaseActivity2;
import app.page.BaseLoadingFragment;

import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;

import photography.CompositionDetailFragment;

public class PhotographyCompositionDetailActivity extends BaseActivity2 {
    public static final int DEFAULT_ID = 0;
    public int compositionId;

    @Override
    public final boolean consumeBackKey() {
        ArgsFragment argsFragment = this.contentFragment;
        if (argsFragment instanceof BaseLoadingFragment) {
            return ((BaseLoadingFragment) argsFragment).allowsBack();
        }
        // Any other content fragment, or none, yields false.
        return false;
    }

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // A null intent or a missing extra both give 0, the same as DEFAULT_ID.
        this.compositionId = intent != null ? intent.getIntExtra("extra_photography_composition_id", 0) : 0;
    }

    @Override
    public final int getDefaultLayoutId() {
        return 2131101442;
    }

    /**
     * The data argument is ignored, since parsePageData always returns null.
     */
    @Override
    public final ArgsFragment createContentFragment(Object data) {
        int compositionId = this.compositionId;
        CompositionDetailFragment compositionDetailFragment = new CompositionDetailFragment();
        // The argument key matches the intent extra key read in handleIntent.
        FragmentArgumentUtil.setIntArgument(compositionDetailFragment, "extra_photography_composition_id", compositionId);
        return compositionDetailFragment;
    }

    @Override
    public final Object parsePageData(String str) {
        return null;
    }
}
