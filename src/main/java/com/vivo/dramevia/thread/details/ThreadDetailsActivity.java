/*
 * Opens the detail screen for one thread. The static factories build intents carrying thread_type,
 * thread_id or reply_id, image_index and push extras. handleIntent copies these extras into
 * fields, so it must run before createContentFragment. createContentFragment then passes those
 * fields, plus the page string from parsePageData, to a new ThreadDetailFragment as arguments. The
 * status bar mode is kept in mLightStatusBar and applied again in initHelpers. The back key defers
 * to the content fragment when it is a reply fragment.
 */
package com.vivo.dramevia.thread.details;

import app.viewutils.ViewUtils;

import splash.PageEventHandler;

import android.content.Context;
import android.content.Intent;

import app.page.BaseActivity2;

import com.bumptech.glide.e_2;

import app.base.DensityAdaptActivity;

import app.thread.AbstractThreadReplyFragment;
import app.thread.ThreadDetailFragment;

import app.core.events.EventListener;

import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;

/**
 * Thread detail page that builds a ThreadDetailFragment from the extras read in handleIntent.
 */
public class ThreadDetailsActivity extends BaseActivity2 {
    /**
     * Decides where handleIntent reads the thread id: 0 reads thread_id and 2 reads active_id.
     * createContentFragment builds a fragment only for these two values.
     */
    public int mThreadType;
    /**
     * handleIntent sets this only for types 0 and 2. createContentFragment needs it above zero, so
     * a thread_id of 0 gives no fragment.
     */
    public int mThreadId;
    public int mReplyId;
    public int mImageIndex;
    public boolean mReplyTag;
    public boolean mLightStatusBar = true;

    /**
     * Intent for opening a thread from a push. thread_type 0 makes handleIntent take the id from
     * thread_id, and reply_id is not set.
     */
    public static Intent createPushIntent(Context context, int threadId, boolean replyTag, int pushId) {
        DensityAdaptActivity.getDisplayDensity();
        Intent intent = new Intent(context, ThreadDetailsActivity.class);
        intent.putExtra("thread_type", 0);
        intent.putExtra("thread_id", threadId);
        intent.putExtra("reply_tag", replyTag);
        intent.putExtra("image_index", 0);
        intent.putExtra("extra_push_id", pushId);
        return intent;
    }

    /**
     * Intent for jumping to a reply. reply_tag is not set, so handleIntent reads it as false
     * through the getBooleanExtra default.
     */
    public static Intent createReplyIntent(Context context, int threadId, int replyId) {
        DensityAdaptActivity.getDisplayDensity();
        Intent intent = new Intent(context, ThreadDetailsActivity.class);
        intent.putExtra("thread_type", 0);
        intent.putExtra("thread_id", threadId);
        intent.putExtra("reply_id", replyId);
        intent.putExtra("extra_push_id", 0);
        intent.putExtra("image_index", 0);
        return intent;
    }

    @Override
    public final int getContentLayoutId() {
        return 2131558466;
    }

    public final boolean useDefaultStyle() {
        return false;
    }

    @Override
    public final void initHelpers() {
        setLightStatusBar(this.mLightStatusBar);
    }

    @Override
    public final boolean consumeBackKey() {
        // Returns false when contentFragment is null or is not an AbstractThreadReplyFragment.
        // Otherwise the answer is that fragment's allowsBack.
        ArgsFragment argsFragment = this.contentFragment;
        return (argsFragment == null || !(argsFragment instanceof AbstractThreadReplyFragment)) ? false : ((AbstractThreadReplyFragment) argsFragment).allowsBack();
    }

    public final void setLightStatusBar(boolean lightStatusBar) {
        // The flag is stored so initHelpers applies the same mode again. It starts as true.
        this.mLightStatusBar = lightStatusBar;
        // True takes the edge-to-edge path using the activity's windowHelper and insetsListener.
        // False only sets up a transparent window.
        if (lightStatusBar) {
            ViewUtils.applyEdgeToEdge(getWindow(), this.windowHelper, this.insetsListener, 2131101464, 2131101464, 2131101464);
        } else {
            ViewUtils.setupTransparentWindow(getWindow());
        }
    }

    @Override
    public final void initView() {
        loadContentFragment();
    }

    /**
     * Left empty: nothing is loaded at activity level, so the page content comes from the content
     * fragment.
     */
    @Override
    public final void initData() {
    }

    @Override
    public final EventListener createEventListener() {
        return new PageEventHandler(this, 19);
    }

    @Override
    public final Object parsePageData(String pageData) {
        // The raw page string is passed on unchanged. createContentFragment casts it back to String, so
        // both methods must change together.
        return pageData;
    }

    @Override
    public final void handleIntent(Intent intent) {
        // The base class handles the intent first, then each extra is read. reply_tag becomes
        // false when the intent is null or lacks that extra.
        super.handleIntent(intent);
        this.mThreadType = e_2.getIntExtra(intent, "thread_type");
        this.mReplyId = e_2.getIntExtra(intent, "reply_id");
        this.mImageIndex = e_2.getIntExtra(intent, "image_index");
        this.mReplyTag = intent != null && intent.getBooleanExtra("reply_tag", false);
        // Type 0 takes its id from thread_id and type 2 from active_id. For any other type
        // mThreadId is not assigned here.
        int i = this.mThreadType;
        if (i != 0) {
            if (i != 2) {
                if (i == 1000000) {
                    e_2.getIntExtra(intent, "feedback_id");
                    return;
                }
                return;
            }
            this.mThreadId = e_2.getIntExtra(intent, "active_id");
            return;
        }
        this.mThreadId = e_2.getIntExtra(intent, "thread_id");
    }

    @Override
    public final ArgsFragment createContentFragment(Object extraData) {
        // This is the unchanged page string from parsePageData, forwarded to the fragment as
        // extra_json_data.
        String extraJson = (String) extraData;
        int threadType = this.mThreadType;
        // Example: thread_type 2 with active_id 57 gives a ThreadDetailFragment whose thread_id is
        // 57. Type 0 with thread_id 0, or any other type, returns null.
        if (threadType == 2 || threadType == 0) {
            int threadId = this.mThreadId;
            if (threadId > 0) {
                ThreadDetailFragment fragment = new ThreadDetailFragment();
                FragmentArgumentUtil.setIntArgument(fragment, "thread_id", threadId);
                FragmentArgumentUtil.setIntArgument(fragment, "reply_id", this.mReplyId);
                FragmentArgumentUtil.setIntArgument(fragment, "image_index", this.mImageIndex);
                FragmentArgumentUtil.setStringArgument(fragment, "extra_json_data", extraJson);
                FragmentArgumentUtil.setBooleanArgument(fragment, "reply_tag", this.mReplyTag);
                return fragment;
            }
        }
        return null;
    }
}
