/*
 * Adapts one object to many unrelated callback interfaces. Each instance holds a payload, and the
 * kind fixed at construction says which type that payload is, so each callback method casts
 * payload to the type it needs and forwards the event to it; a cast that does not fit throws
 * ClassCastException. The lazily built singleton (kind 0) keeps a map of symbol icon entries,
 * which findCachedDrawable searches by drawable resource id to build a symbol drawable through
 * PritaDexHelper, with loadIconDrawable falling back to an ordinary drawable. WeChat sharing runs
 * through shareToWeChat, which stores the IWXAPI in payload, builds the message and either loads a
 * 100 x 100 thumbnail with Glide into a ShareThumbCallback or attaches a default image and calls
 * sendWebpageShare, which reads that IWXAPI back from payload. Other members cover bitmap encoding
 * to PNG or size-capped bytes, cache key digests, media period preparation, dialog and menu
 * events, picker values and thread actions from a feed.
 */
package app.share2;

import app.feed.holders.VoteCardHolder;

import html.token.BoundedList;
import html.token.TokenSource;

import com.bumptech.glide.load.Transformation;
import media.LoadException;

import app.dispatch.LoaderCallback;
import app.dispatch.SequenceableSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import viewcompat.ContentInfoBuilder;
import viewcompat.InsetsListener;

import playback.MergedMediaPeriod;
import playback.SampleStreamWrapper;

import app.datepicker.OnValueChangedListener;
import app.datepicker.PickerUnit;

import vdialog.DialogController;
import vdialog.ScrollListener;
import vdialog.VDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torviria.widget.datepicker.VYearScrollSelector;
import com.torviria.widget.datepicker.VDatePicker;
import com.torviria.widget.timepicker.VTimePicker;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vivo.club.Beans.LuckyDrawData;
import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.User;
import com.vivo.club.Beans.WelfareActivityItemData;
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedViewModel;
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel;
import com.vivo.club.main_home.raldaDorShopFrag.ItemRaldaDorShopFragment;
import com.vivo.club.userDetail.itemFrag.ItemThreadFragment;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.dramevia.utils.TopicUtils$TopicType;
import com.vivo.dramevia.utils.ViewEventHandler;
import com.vivo.pre_pages.widget.share.ShareNewUtils$ShareInfo;

import app.layout2.MenuItemHandler;
import navigation.ActivityNavigator;
import app.pages.TopicSelectorFragment;
import app.tasks.LuckyDrawListener;
import app.widget.picker.PairChangeListener;
import app.widget.picker.PickerField;
import app.forum.thread.WelfareThreadListener;
import app.choice.SelectionListener;
import app.imagetransform.ShareCropTransform;
import app.viewutils.ViewUtils;
import app.club.util.DimenUtils;
import app.base.TypedDelegate;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import pritadex.PritaDexHelper;
import pritadex.IconRequest;
import icon.IconStyle;
import icon.IconType;
import share.dialog.ShareThumbCallback;
import pages.PageListHolder;
import util.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.util.Assertions;
import cachekey.CacheKeyUpdater;
import errors.ErrorThrower;
import callbacks.ObjectCallback;
import display.ValueFormatter;
import loading.LoaderHost;
import symboltext.TypefaceTarget;
import com.vivo.account.AccountHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

public class ResourceDispatcher implements SelectionListener, CacheKeyUpdater, ErrorThrower, MenuItemHandler, LuckyDrawListener, PageListHolder, ContentInfoBuilder, LoaderCallback, OnValueChangedListener, ScrollListener, WelfareThreadListener, PairChangeListener, ObjectCallback, MenuPresenter.Callback, ValueFormatter, InsetsListener {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built icon
     * registry to other threads.
     */
    public static volatile ResourceDispatcher instance = null;
    public static ResourceDispatcher spare = null;
    /**
     * Chosen once per instance; it tells which payload type was set up and, in onValueChanged,
     * which picker payload to update (18, 21, or any other value for the time picker).
     */
    public final int kind;
    /**
     * Typed per kind: ByteBuffer for 6, accessibility provider for 13, icon HashMap for the
     * default branch, BoundedList for 3, ContentInfo.Builder for 11, WeakReference for 25,
     * read-only List for 26, or whatever the two-argument constructor is given; shareToWeChat
     * replaces it with an IWXAPI.
     */
    public Object payload;

    /**
     * Only kinds 6 and 13 get a special payload; every other kind, including 0 from getInstance,
     * gets a fresh HashMap filled with the symbol icon table.
     */
    public ResourceDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                // Eight bytes hold exactly one long, the amount updateDigest writes on each call.
                this.payload = ByteBuffer.allocate(8);
                return;
            case 13:
                // The framework provider hands its calls on to getNodeInfo, handleResult and
                // getFallbackNodeInfo of this instance.
                this.payload = new AccessibilityNodeProviderCompat() {
                    @Override
                    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
                        return getNodeInfo(virtualViewId);
                    }

                    @Override
                    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
                        return handleResult(virtualViewId, action, arguments);
                    }

                    @Override
                    public AccessibilityNodeInfoCompat findFocus(int focus) {
                        return getFallbackNodeInfo(focus);
                    }
                }.getProvider();
                return;
            default:
                // Each call below pairs a symbol code with a drawable resource id; the Hidden
                // variant registers the entry with auto mirroring off and the Slide variant with
                // it on, and otherwise the entries are built the same way.
                this.payload = new HashMap();
                registerIconHidden(1060928, 2131231394);
                registerIconSlide(1073247, 2131231229);
                registerIconSlide(1060930, 2131231381);
                registerIconSlide(1060957, 2131231419);
                registerIconHidden(1060954, 2131231408);
                registerIconHidden(1060934, 2131231425);
                registerIconSlide(1060881, 2131231410);
                registerIconHidden(1060941, 2131231428);
                registerIconSlide(1060948, 2131231430);
                registerIconSlide(1061430, 2131231389);
                registerIconHidden(1060952, 2131231405);
                registerIconSlide(1060953, 2131231427);
                registerIconSlide(1060939, 2131231421);
                registerIconSlide(1060956, 2131231391);
                registerIconSlide(1060931, 2131231416);
                registerIconSlide(1060932, 2131231412);
                registerIconSlide(1060927, 2131231424);
                registerIconSlide(1060951, 2131231431);
                registerIconHidden(1060873, 2131231423);
                registerIconHidden(1060960, 2131231388);
                registerIconHidden(1060946, 2131231409);
                registerIconSlide(1060935, 2131231413);
                registerIconHidden(1060929, 2131231385);
                registerIconHidden(1060949, 2131231395);
                registerIconSlide(1060942, 2131231432);
                registerIconSlide(1060961, 2131231382);
                registerIconSlide(1061117, 2131231384);
                registerIconSlide(1060958, 2131231390);
                registerIconSlide(1060969, 2131231392);
                registerIconSlide(1060968, 2131231393);
                registerIconSlide(1060974, 2131231396);
                registerIconSlide(1060964, 2131231397);
                registerIconSlide(1060933, 2131231398);
                registerIconSlide(1060955, 2131231399);
                registerIconHidden(1060972, 2131231400);
                registerIconHidden(1060973, 2131231401);
                registerIconSlide(1060970, 2131231402);
                registerIconSlide(1060962, 2131231403);
                registerIconSlide(1060967, 2131231404);
                registerIconHidden(1060944, 2131231406);
                registerIconHidden(1060943, 2131231407);
                registerIconSlide(1060963, 2131231411);
                registerIconSlide(1061236, 2131231414);
                registerIconSlide(1060950, 2131231415);
                registerIconSlide(1061510, 2131231417);
                registerIconSlide(1060940, 2131231420);
                registerIconSlide(1060965, 2131231422);
                registerIconSlide(1060947, 2131231426);
                registerIconSlide(1060945, 2131231429);
                registerIconSlide(1060975, 2131231418);
                registerIconHidden(1060978, 2131231386);
                registerIconSlide(1062602, 2131231232);
                return;
        }
    }

    /**
     * The caller must supply a payload that matches the kind, since nothing here checks the
     * pairing.
     */
    public ResourceDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * payload stays null, so only methods that set it first, such as shareToWeChat, or that check
     * it for null, such as onMenuItemSelected, work on such an instance.
     */
    public ResourceDispatcher(int kind, boolean unused) {
        this.kind = kind;
    }

    public ResourceDispatcher(TokenSource tokenSource) {
        // Kind 3 starts with an empty BoundedList as payload.
        this.kind = 3;
        this.payload = new BoundedList();
    }

    public ResourceDispatcher(ClipData clipData, int source) {
        this.kind = 11;
        // Wraps the platform ContentInfo.Builder, available from API 31; setUri, setExtras and
        // setFlags fill it in and buildContentInfo converts the result.
        this.payload = new ContentInfo.Builder(clipData, source);
    }

    /**
     * When the binding is collected, the weak reference is enqueued on referenceQueue, which lets
     * whoever polls that queue detect the stale entry.
     */
    public ResourceDispatcher(ViewDataBinding binding, int localFieldId, ReferenceQueue referenceQueue) {
        this.kind = 25;
        // The binding is held weakly, so a binding that is no longer used can be collected.
        this.payload = new WeakReference<>(binding, referenceQueue);
    }

    public ResourceDispatcher(ArrayList list) {
        this.kind = 26;
        // The payload is a read-only view: writes through it throw UnsupportedOperationException,
        // while later changes to the passed list still show through.
        this.payload = Collections.unmodifiableList(list);
    }

    /**
     * The first null test skips the lock once the instance exists; the second, under the lock,
     * stops two threads that both saw null from each building a registry.
     */
    public static ResourceDispatcher getInstance() {
        if (instance == null) {
            synchronized (ResourceDispatcher.class) {
                if (instance == null) {
                    instance = new ResourceDispatcher(0);
                }
            }
        }
        return instance;
    }

    @Override
    public void s(Object obj) {
        androidx.activity.result.d_2.droppedCall(obj);
        // After droppedCall receives obj, throw null raises a NullPointerException, so this
        // callback never returns normally.
        throw null;
    }

    @Override
    public void w(Object obj) {
        androidx.activity.result.d_2.droppedCall(obj);
        // As in s, the throw null means this method always ends with a NullPointerException.
        throw null;
    }

    @Override
    public void maybeThrowError() {
        try {
            // The loader's own error is surfaced first; only when the loader throws nothing is a
            // stored pendingError thrown.
            LoaderHost loaderHost = (LoaderHost) this.payload;
            loaderHost.loader.maybeThrowError();
            LoadException pendingError = loaderHost.pendingError;
            if (pendingError != null) {
                throw pendingError;
            }
        } catch (Throwable throwable) {
            // Catching Throwable also catches the pendingError thrown just above; rethrowUnchecked
            // throws it unchanged, and the outer throw only tells the compiler the path ends here.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returning null makes the kind-13 provider's findFocus report that no virtual view holds
     * focus.
     */
    public AccessibilityNodeInfoCompat getFallbackNodeInfo(int virtualViewId) {
        return null;
    }

    @Override
    public ContentInfoCompat buildContentInfo() {
        // Builds the platform object from everything set through setUri, setExtras and setFlags,
        // then copies clip, source, flags, link URI and extras one by one into a
        // ContentInfoCompat.
        ContentInfo contentInfo = ((ContentInfo.Builder) this.payload).build();
        return new ContentInfoCompat.Builder(contentInfo.getClip(), contentInfo.getSource()).setFlags(contentInfo.getFlags())
                .setLinkUri(contentInfo.getLinkUri()).setExtras(contentInfo.getExtras()).build();
    }

    @Override
    public List getListOrEmpty(long timeUs) {
        // Any non-negative time gets the whole payload list and negative times get an empty list;
        // for example -1 gives [] while 0 or 5000000 gives the payload.
        return timeUs >= 0 ? (List) this.payload : Collections.emptyList();
    }

    /**
     * With null here, the kind-13 provider exposes no virtual view nodes.
     */
    public AccessibilityNodeInfoCompat getNodeInfo(int virtualViewId) {
        return null;
    }

    @Override
    public long getItemId(int index) {
        // Only index 0 is accepted; any other index fails checkArgument with an
        // IllegalArgumentException, and the single item's id is 0.
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public void onThreadCollect(ThreadInfoData threadInfoData) {
        // A null thread is ignored; otherwise login is checked first and navigation happens only
        // when ensureLoggedIn returns true.
        if (threadInfoData != null) {
            Fragment itemThreadFragment = (ItemThreadFragment) this.payload;
            if (ActivityNavigator.ensureLoggedIn(itemThreadFragment.requireActivity(), true)) {
                FragmentActivity activity = itemThreadFragment.requireActivity();
                User user = threadInfoData.getUser();
                // A thread without a user passes null for both the code and the nickname.
                String code = user != null ? user.getCode() : null;
                User user1 = threadInfoData.getUser();
                ActivityNavigator.openUserCenter(activity, 0, code, user1 != null ? user1.getNickname() : null);
            }
        }
    }

    @Override
    public void onDataChanged(SequenceableSource source) {
        SampleStreamWrapper sampleStreamWrapper = (SampleStreamWrapper) source;
        MergedMediaPeriod mediaPeriod = (MergedMediaPeriod) this.payload;
        // The change is reported with the merged period itself as the source, not the individual
        // stream passed in.
        mediaPeriod.callback.onDataChanged(mediaPeriod);
    }

    public void onPrepared() {
        MergedMediaPeriod mediaPeriod = (MergedMediaPeriod) this.payload;
        // Each wrapper calls this once when prepared; the count is decremented first, so only the
        // call that brings it to zero or below goes on to merge the tracks.
        if (--mediaPeriod.pendingPrepareCount > 0) {
            return;
        }
        SampleStreamWrapper[] wrappers = mediaPeriod.wrappers;
        // The first pass sizes the merged array; for example, wrappers with 2 and 3 track groups
        // give 5.
        int totalTrackGroupCount = 0;
        for (SampleStreamWrapper wrapper : wrappers) {
            wrapper.assertPrepared();
            totalTrackGroupCount += wrapper.trackGroups.length;
        }
        TrackGroup[] trackGroups = new TrackGroup[totalTrackGroupCount];
        SampleStreamWrapper[] wrappers1 = mediaPeriod.wrappers;
        int trackGroupIndex = 0;
        // The second pass copies groups in wrapper order, so with 2 and 3 groups the first wrapper
        // fills slots 0-1 and the second slots 2-4; trackGroupIndex runs across wrappers while j
        // restarts at 0 for each.
        for (SampleStreamWrapper wrapper : wrappers1) {
            wrapper.assertPrepared();
            int wrapperTrackGroupCount = wrapper.trackGroups.length;
            int j = 0;
            while (j < wrapperTrackGroupCount) {
                wrapper.assertPrepared();
                trackGroups[trackGroupIndex] = wrapper.trackGroups.get(j);
                j++;
                trackGroupIndex++;
            }
        }
        // trackGroups is set before the callback so the listener can read them inside onPrepared.
        mediaPeriod.trackGroups = new TrackGroupArray(trackGroups);
        mediaPeriod.callback.onPrepared(mediaPeriod);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.payload;
        collapsingToolbarLayout.getClass();
        // The layout keeps the insets only when it fits system windows, and asks for a relayout
        // when it keeps them.
        WindowInsetsCompat newInsets = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
        if (newInsets != null) {
            collapsingToolbarLayout.requestLayout();
        }
        // CONSUMED is returned in both branches, so no child view receives these insets.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public int compareId(long timeUs) {
        // Negative times map to 0 and all others to -1.
        return timeUs < 0 ? 0 : -1;
    }

    /**
     * Only stores the chosen draw on the fragment; nothing is refreshed here.
     */
    @Override
    public void onLuckyDrawSelected(LuckyDrawData luckyDrawData) {
        ((ItemRaldaDorShopFragment) this.payload).luckyDrawData = luckyDrawData;
    }

    @Override
    public void onThreadLike(ThreadInfoData threadInfoData) {
        if (threadInfoData != null) {
            // Opens the thread details page for the thread's id; a null thread does nothing.
            ActivityNavigator.openThreadDetailsFragment(((ItemThreadFragment) this.payload).requireActivity(), threadInfoData.getId());
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        MenuBuilder rootMenu = menu.getRootMenu();
        int index = 0;
        boolean isSubMenu;
        // A submenu is resolved to its root menu, and the panel holding that root is closed.
        if (rootMenu != menu) {
            isSubMenu = true;
        } else {
            isSubMenu = false;
        }
        if (isSubMenu) {
            menu = rootMenu;
        }
        // The activity's options panel is the panel that holds the menu.
        ((AppCompatActivity) this.payload).closeOptionsMenu();
    }

    @Override
    public boolean onMenuItemSelected(MenuItem vMenuItem) {
        // payload is the toolbar's menu item handler.
        MenuItemHandler menuItemHandler = (MenuItemHandler) this.payload;
        // A null payload leaves the item unhandled by returning false.
        if (menuItemHandler != null) {
            return menuItemHandler.onMenuItemSelected(vMenuItem);
        }
        return false;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        Window.Callback callback;
        // Only a root menu is reported to the window callback; nested submenus are skipped, and
        // true is returned either way.
        if (subMenu == subMenu.getRootMenu()) {
            AppCompatActivity activity = (AppCompatActivity) this.payload;
            // The event is sent only when an action bar exists, the window has a callback and the
            // activity is not destroyed.
            if (activity.getSupportActionBar() != null && (callback = activity.getWindow().getCallback()) != null && !activity.isDestroyed()) {
                // 108 is the support action bar panel feature id
                callback.onMenuOpened(108, subMenu);
            }
        }
        return true;
    }

    /** The dialog's scroll views have no full screen state of their own. */
    @Override
    public void setFullscreen(boolean state) {
    }

    @Override
    public void onScrollChanged() {
        // Shows the divider when alwaysShowDivider is set or the content scrolls.
        DialogController dialogController = (DialogController) this.payload;
        // An INVISIBLE divider keeps its layout space, so the
        // dialog does not jump.
        dialogController.bottomDivider.setVisibility((dialogController.alwaysShowDivider || dialogController.scrollable) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Each selection change refreshes the vote card's accessibility state.
     */
    @Override
    public void onSelectionChanged() {
        ((VoteCardHolder) this.payload).updateAccessibility();
    }

    /**
     * Returning false makes the kind-13 provider report every action as not handled.
     */
    public boolean handleResult(int virtualViewId, int action, Bundle bundle) {
        return false;
    }

    @Override
    public void onThreadReply(ThreadInfoData threadInfoData) {
        if (threadInfoData != null) {
            // Type 0 is passed with the thread id; onWelfareActivity makes the same call.
            ActivityNavigator.openThreadDetailsWithType(((ItemThreadFragment) this.payload).requireActivity(), threadInfoData.getId(), 0);
        }
    }

    @Override
    public void onThreadShare(ThreadInfoData threadInfoData) {
        if (threadInfoData != null) {
            ItemThreadFragment itemThreadFragment = (ItemThreadFragment) this.payload;
            if (ActivityNavigator.ensureLoggedIn(itemThreadFragment.requireActivity(), true)) {
                User user = threadInfoData.getUser();
                // A followed author is unfollowed and any other author is followed, so repeated
                // calls toggle the follow state.
                if (user != null && user.isFollow()) {
                    HomeFollowViewModel homeFollowViewModel = itemThreadFragment.followViewModel;
                    if (homeFollowViewModel != null) {
                        homeFollowViewModel.unfollowUser(threadInfoData.getUser().getCode());
                        return;
                    } else {
                        // followViewModel is a late-initialised property; reading it before it is
                        // set throws UninitializedPropertyAccessException rather than continuing.
                        Intrinsics.throwUninitializedPropertyAccessException("followViewModel");
                        throw null;
                    }
                }
                HomeFollowViewModel homeFollowViewModel2 = itemThreadFragment.followViewModel;
                if (homeFollowViewModel2 != null) {
                    User user1 = threadInfoData.getUser();
                    String code;
                    // A missing user or code sends an empty string to followUser.
                    if (user1 == null || (code = user1.getCode()) == null) {
                        code = "";
                    }
                    homeFollowViewModel2.followUser(code);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("followViewModel");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onThreadVoteChanged(int position, ThreadInfoData threadInfoData) {
        if (threadInfoData != null) {
            ItemThreadFragment itemThreadFragment = (ItemThreadFragment) this.payload;
            if (ActivityNavigator.ensureLoggedIn(itemThreadFragment.requireActivity(), true)) {
                CuratedViewModel curatedViewModel = itemThreadFragment.curatedViewModel;
                if (curatedViewModel != null) {
                    // Passes the inverse of isLiked, so a liked thread is unliked and an unliked
                    // one is liked; the list position goes along with it.
                    curatedViewModel.likeThread(threadInfoData.getId(), position, !threadInfoData.isLiked());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("curtedViewModle");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onWelfareActivity(WelfareActivityItemData welfareActivityItemData) {
        if (welfareActivityItemData != null) {
            // Uses the welfare item's threadId to open the linked thread.
            ActivityNavigator.openThreadDetailsWithType(((ItemThreadFragment) this.payload).requireActivity(), welfareActivityItemData.getThreadId(), 0);
        }
    }

    /**
     * These setters only change the wrapped builder; the values reach a result when
     * buildContentInfo runs.
     */
    @Override
    public void setUri(Uri uri) {
        ((ContentInfo.Builder) this.payload).setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.payload).setExtras(bundle);
    }

    @Override
    public void setFlags(int flags) {
        ((ContentInfo.Builder) this.payload).setFlags(flags);
    }

    public void setTopics(List list) {
        TopicSelectorFragment topicSelectorFragment = (TopicSelectorFragment) this.payload;
        topicSelectorFragment.topics = list;
        // With an empty list the new list is stored, but the selected type, the adapter and the
        // loaded topics stay as they were.
        if (com.bumptech.glide.d_2.sizeOf(list) > 0) {
            // The first topic becomes the selected type, and both the adapter update and the topic
            // load use it.
            topicSelectorFragment.topicType = (TopicUtils$TopicType) topicSelectorFragment.topics.get(0);
            topicSelectorFragment.topicAdapter.updateData(topicSelectorFragment.topics, true);
            TopicSelectorFragment.loadTopics(topicSelectorFragment, topicSelectorFragment.topicType, true);
        }
    }

    @Override
    public void setTypeface(Typeface typeface) {
        TypefaceTarget typefaceTarget = (TypefaceTarget) this.payload;
        SymbolIconRegistry symbolIconRegistry = typefaceTarget.iconRegistry;
        if (symbolIconRegistry != null) {
            // The registry is flagged busy even when the typeface turns out to be unchanged.
            symbolIconRegistry.busy = true;
        }
        // Reference comparison: applyTypeface runs only for a different Typeface instance.
        if (typefaceTarget.typeface != typeface) {
            typefaceTarget.typeface = typeface;
            typefaceTarget.applyTypeface();
        }
    }

    /**
     * Does nothing with the owner.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public String formatNumber(Object obj) {
        int intValue = (Integer) obj;
        ((ViewEventHandler) this.payload).getClass();
        // Values below 10 get "0" as the prefix and all others an empty one, so 7 is padded with
        // "0" while 12 gets nothing.
        return ViewInflater.pad(intValue, intValue < 10 ? "0" : "");
    }

    @Override
    public void onScrollableChanged(boolean scrollable) {
        ViewInflater.logWithTag("bottomScrollView onScrollableChanged scrollable = ", "VDialog/VController", scrollable);
        DialogController dialogController = (DialogController) this.payload;
        dialogController.scrollable = scrollable;
        // The button area takes clicks and focus only while it scrolls.
        dialogController.buttonScrollView.setClickable(scrollable);
        dialogController.buttonScrollView.setFocusable(dialogController.scrollable);
        // Only a divider that is already VISIBLE is updated here, turning INVISIBLE when neither
        // flag holds; a divider that is not visible stays so until onScrollChanged.
        if (dialogController.bottomDivider.getVisibility() == View.VISIBLE) {
            dialogController.bottomDivider.setVisibility((dialogController.alwaysShowDivider || dialogController.scrollable) ? View.VISIBLE : View.INVISIBLE);
        }
        Dialog dialog = dialogController.dialog;
        if (dialog instanceof VDialog) {
            ((VDialog) dialog).getClass();
        }
        if (!dialogController.scrollable) {
            View view = dialogController.buttonScrollView;
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // A view that no longer scrolls shrinks to its content, and
                // the content panel is relaid out to take the space.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogController.buttonScrollView.setLayoutParams(layoutParams);
                View view2 = dialogController.contentPanel;
                if (view2 != null) {
                    view2.requestLayout();
                }
            }
        }
    }

    @Override
    public void onThreadPositionChanged(int position, ThreadInfoData threadInfoData) {
        if (threadInfoData != null) {
            ItemThreadFragment itemThreadFragment = (ItemThreadFragment) this.payload;
            if (ActivityNavigator.ensureLoggedIn(itemThreadFragment.requireActivity(), true)) {
                itemThreadFragment.getViewModel().favoriteThread(threadInfoData.getId(), position, !threadInfoData.isFavorite());
            }
        }
    }

    @Override
    public void onValueChanged(String tag, String value) {
        switch (this.kind) {
            case 18:
                // Kind 18 passes the value to the year selector with the DAY unit.
                VYearScrollSelector.onValueChanged((VYearScrollSelector) this.payload, tag, value, PickerUnit.DAY);
                break;
            case 21:
                VDatePicker vDatePicker = (VDatePicker) this.payload;
                // While no year is chosen, the value is parsed as a number, falling back to 0 on bad text.
                // Otherwise it is passed on as a day field.
                if (vDatePicker.yearUnset) {
                    vDatePicker.dayIndex = AccountHelper.parseIntOrZero(value);
                    VDatePicker.refresh(vDatePicker);
                } else {
                    VDatePicker.updatePicker(vDatePicker, value, PickerField.DAY);
                }
                break;
            default:
                VTimePicker vTimePicker = (VTimePicker) this.payload;
                // The choice is AM exactly when value equals amPmStrings[0], compared null-safely;
                // any other value counts as PM.
                boolean isAm = AccountHelper.equalsNullSafe(value, vTimePicker.amPmStrings[0]);
                vTimePicker.isAm = isAm;
                if (isAm) {
                    // The hour runs 0-23 and the AM label is amPmStrings[0]. Switching to AM maps
                    // 15 to 3, and switching to PM maps 9 to 21. Hours already on the chosen side
                    // are left unchanged.
                    int hour = vTimePicker.currentHour;
                    if (hour >= 12) {
                        vTimePicker.currentHour = hour - 12;
                    }
                } else {
                    int hour = vTimePicker.currentHour;
                    if (hour < 12) {
                        vTimePicker.currentHour = hour + 12;
                    }
                }
                // Listeners are told only after the hour is adjusted, so they see the converted
                // value.
                vTimePicker.notifyTimeChanged();
                break;
        }
    }

    public void shareToWeChat(Activity activity, ShareNewUtils$ShareInfo shareInfo, int scene) {
        Activity activity1 = activity;
        // The API object is kept in payload because sendWebpageShare reads it from there, and the
        // app is registered before any message is built.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
        payload = iwxapi;
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        WXWebpageObject wXWebpageObject = new WXWebpageObject();
        wXWebpageObject.webpageUrl = shareInfo.url;
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
        wXMediaMessage.title = shareInfo.title;
        // An empty or null description falls back to the title.
        wXMediaMessage.description = !TextUtils.isEmpty(shareInfo.desc) ? shareInfo.desc : shareInfo.title;
        // The thumbnail source is chosen in order: a remote image URL sized for 100 x 100, then a
        // local resource id above 0, then a default bundled image that is sent at once.
        String imageUrl = com.bumptech.glide.d_2.buildOssImageUrlForSize(100, 100, shareInfo.imageUrl);
        if (!TextUtils.isEmpty(imageUrl)) {
            // The callback gets this instance, the message, activity, scene and share info, plus 0
            // in the remote branch and 1 in the local one.
            ShareThumbCallback thumbCallback = new ShareThumbCallback(this, wXMediaMessage, activity, scene, shareInfo, 0);
            ShareCropTransform transform = new ShareCropTransform();
            transform.centerCrop = false;
            transform.position = 1;
            // 100 / 1.0 rounds to 100, so the output is 100 x 100.
            int round = Math.round(100 / 1.0F);
            transform.outWidth = 100;
            transform.outHeight = round;
            Transformation[] transformations = {transform};
            ContextWrapper context;
            // A null activity falls back to the application context for Glide.
            if (activity == null) {
                context = ActivityNavigator.appContext;
            } else {
                context = activity1;
            }
            // When the context is finishing, no thumbnail request is made and nothing is sent from
            // this method.
            if (!ActivityUtil.isActivityFinishingOrFinished(context)) {
                // Remote images use automatic disk caching and the same resource as both
                // placeholder and error image.
                RequestOptions options = com.bumptech.glide.c_2.buildRequestOptions(DiskCacheStrategy.AUTOMATIC, 2131231635, 2131231635, 0, 0, true, transformations);
                RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(imageUrl);
                request.apply(options);
                request.into(thumbCallback);
            }
        } else {
            int imageSmallResId = shareInfo.imageSmallResId;
            if (imageSmallResId > 0) {
                ShareThumbCallback thumbCallback = new ShareThumbCallback(this, wXMediaMessage, activity, scene, shareInfo, 1);
                ShareCropTransform transform = new ShareCropTransform();
                transform.centerCrop = false;
                transform.position = 1;
                int round = Math.round(100 / 1.0F);
                transform.outWidth = 100;
                transform.outHeight = round;
                Transformation[] transformations = {transform};
                ContextWrapper context;
                if (activity == null) {
                    context = ActivityNavigator.appContext;
                } else {
                    context = activity1;
                }
                if (!ActivityUtil.isActivityFinishingOrFinished(context)) {
                    // Local resources skip disk caching and set no placeholder or error image.
                    RequestOptions options = com.bumptech.glide.c_2.buildRequestOptions(DiskCacheStrategy.NONE, 0, 0, 0, 0, true, transformations);
                    RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(imageSmallResId);
                    request.apply(options);
                    request.into(thumbCallback);
                }
            } else {
                // With no image source at all, the default resource is PNG-encoded as the
                // thumbnail and the share is sent straight away.
                wXMediaMessage.thumbData = toPngBytes(BitmapFactory.decodeResource((activity != null ? activity : ActivityNavigator.appContext).getResources(), 2131231595));
                sendWebpageShare(wXMediaMessage, scene, shareInfo);
            }
        }
    }

    public static Drawable loadIconDrawable(int resId, Context context) {
        // An invalid id returns null at once.
        if (!com.bumptech.glide.c_2.isValidResId(resId)) {
            return null;
        }
        // Forces the singleton, and so the icon table, to exist before the lookup.
        getInstance().getClass();
        Drawable drawableFindCachedDrawable = findCachedDrawable(resId, context);
        // Only a symbol drawable from the registry is returned; any other result, including null,
        // falls back to the ordinary drawable for resId.
        if (isPritaDexDrawable(drawableFindCachedDrawable)) {
            return drawableFindCachedDrawable;
        }
        return com.bumptech.glide.c_2.getDrawable(context, resId);
    }

    /**
     * Style ICON_G2 and type VTOOLBAR_ICON_SLIDE are fixed here, as in registerIconSlide; only the
     * mirroring flag differs.
     */
    public void registerIconHidden(int unicode, int iconResId) {
        IconStyle iconStyle = IconStyle.ICON_G2;
        IconType iconType = IconType.VTOOLBAR_ICON_SLIDE;
        // Locks on this so concurrent registrations do not corrupt the HashMap; each entry is
        // stored as both key and value.
        synchronized (this) {
            SymbolIconInfo symbolIconInfo = new SymbolIconInfo();
            symbolIconInfo.isAutoMirror = false;
            symbolIconInfo.unicode = unicode;
            symbolIconInfo.colorRes = iconStyle;
            symbolIconInfo.iconResId = iconResId;
            symbolIconInfo.type = iconType;
            ((HashMap) this.payload).put(symbolIconInfo, symbolIconInfo);
        }
    }

    /**
     * Builds the same entry as registerIconHidden except that it mirrors automatically.
     */
    public void registerIconSlide(int unicode, int iconResId) {
        IconStyle iconStyle = IconStyle.ICON_G2;
        IconType iconType = IconType.VTOOLBAR_ICON_SLIDE;
        synchronized (this) {
            SymbolIconInfo symbolIconInfo = new SymbolIconInfo();
            symbolIconInfo.unicode = unicode;
            symbolIconInfo.colorRes = iconStyle;
            symbolIconInfo.iconResId = iconResId;
            symbolIconInfo.type = iconType;
            symbolIconInfo.isAutoMirror = true;
            ((HashMap) this.payload).put(symbolIconInfo, symbolIconInfo);
        }
    }

    public static void releaseDrawable(Drawable drawable) {
        // Drawables that are not symbol drawables are left untouched.
        if (!isPritaDexDrawable(drawable)) {
            return;
        }
        PritaDexHelper.getInstance().getClass();
        // Sets the drawable's weight value to 500, and invalidateSelf makes it redraw with that
        // weight.
        PritaDexHelper.setWght(500, drawable);
        drawable.invalidateSelf();
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect and the output size depends only on the
     * bitmap.
     */
    public static byte[] toPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    public void sendWebpageShare(WXMediaMessage wXMediaMessage, int scene, ShareNewUtils$ShareInfo shareInfo) {
        // The isShared flag lets each ShareInfo send at most once, even if this method is reached
        // more than once.
        if (shareInfo.isShared) {
            return;
        }
        shareInfo.isShared = true;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "webpage" followed by the current time in milliseconds, e.g.
        // "webpage1000" at 1000 ms.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = wXMediaMessage;
        // payload must already hold the IWXAPI stored by shareToWeChat, or the cast below fails.
        req.scene = scene;
        ((IWXAPI) this.payload).sendReq(req);
    }

    @Override
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
        // A null obj fails on unboxing with a NullPointerException.
        Long value = (Long) obj;
        // The key bytes go in first and then the long, so the digest covers both in that order.
        messageDigest.update(bArr);
        // The 8-byte buffer is shared by all calls on this instance, so it is locked and rewound
        // to position 0 before each putLong; without the rewind a second putLong would overflow
        // it. ByteBuffer is big-endian, so a value of 1 adds seven zero bytes and then 01.
        synchronized ((ByteBuffer) this.payload) {
            ((Buffer) (ByteBuffer) this.payload).position(0);
            messageDigest.update(((ByteBuffer) this.payload).putLong(value.longValue()).array());
        }
    }

    public static Drawable findCachedDrawable(int resId, Context context) {
        // All five conditions must hold; otherwise null is returned and loadIconDrawable uses the
        // ordinary drawable.
        if (context != null && resId >= 0 && com.bumptech.glide.d_2.isRomVersionAtLeast16(context) && !com.torviria.core.utils.VGlobalThemeUtils.isApplyGlobalTheme(context)
                && PritaDexHelper.readFontVersion() > 1) {
            // Linear search over all entries for the first whose iconResId equals resId; when none
            // matches, symbolIconInfo ends as null.
            Iterator it = ((HashMap) getInstance().payload).values().iterator();
            SymbolIconInfo symbolIconInfo;
            do {
                if (!it.hasNext()) {
                    symbolIconInfo = null;
                    break;
                }
                symbolIconInfo = (SymbolIconInfo) it.next();
            } while (resId != symbolIconInfo.iconResId);
            if (symbolIconInfo != null) {
                IconRequest iconRequest = new IconRequest();
                iconRequest.autoMirror = symbolIconInfo.isAutoMirror;
                iconRequest.symbolId = symbolIconInfo.unicode;
                iconRequest.iconStyle = symbolIconInfo.colorRes;
                iconRequest.followSystemColorMode = true;
                // The size limit is 3 overseas and 4 otherwise, unless the tablet branch below
                // replaces it.
                iconRequest.sizeLimit = ViewUtils.isOverSeas() ? 3 : 4;
                // resId is passed along as the default resource.
                iconRequest.defaultResId = resId;
                boolean isTablet = AccountHelper.isDeviceType("tablet");
                IconType iconType = symbolIconInfo.type;
                // On a tablet a fixed 18 dp size, with no size limit, is used instead of the icon type's size rules.
                if (isTablet && com.bumptech.glide.d_2.isRomVersionAtLeast16(context)) {
                    // In this branch sizeLimit takes the type's iconSize and iconType itself is
                    // left unset on the request.
                    iconRequest.sizeLimit = iconType.iconSize;
                    iconRequest.symbolSize = DimenUtils.dpToPx(context, 18.0f);
                } else {
                    iconRequest.iconType = iconType;
                }
                Object obj = PritaDexHelper.getInstance().createDrawable(context, iconRequest, false, true);
                // A result that is not a Drawable counts as no match and gives null.
                if (obj instanceof Drawable) {
                    return (Drawable) obj;
                }
            }
            return null;
        }
        return null;
    }

    public static boolean isPritaDexDrawable(Object obj) {
        // Matches by class name text, so any class whose name contains PritaDexDrawable counts,
        // without referencing that class directly.
        return obj != null && obj.getClass().getName().contains("PritaDexDrawable");
    }

    public static boolean isLargeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Integer division truncates before the comparison, so 33791 bytes gives 32 and is not
        // large, while 33792 bytes gives 33 and is.
        return ((double) (byteArray.length / 1024)) > 32.0d;
    }

    // Lowers the quality step by step until the encoded image fits in 32 KB.
    public static byte[] compressToLimit(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] result = null;
        try {
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
            int quality = 100;
            // The first pass is PNG at quality 100; after each miss the quality drops by 2 and the
            // format switches to JPEG, so later passes are JPEG at 98, 96 and so on down to 0, at
            // most 51 attempts in all.
            while (true) {
                bitmap.compress(compressFormat, quality, byteArrayOutputStream);
                // Integer division lets anything up to 33791 bytes count as 32 KB.
                if (byteArrayOutputStream.toByteArray().length / 1024 <= 32) {
                    break;
                }
                quality -= 2;
                // When the quality would drop below 0 the loop stops without resetting the stream,
                // so the JPEG at quality 0 is returned even if it is still above the limit.
                if (quality < 0 || quality > 100) {
                    break;
                }
                // The stream is reset before the next pass because compress appends to it.
                byteArrayOutputStream.reset();
                compressFormat = Bitmap.CompressFormat.JPEG;
            }
            result = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            return result;
        } catch (IOException e) {
            try {
                byteArrayOutputStream.close();
            } catch (IOException ignored) {
            }
            return result;
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked at runtime, so the original throwable is thrown as
        // it is, while callers infer T as an unchecked type and need no throws clause; the method
        // never returns.
        throw (T) thrown;
    }
}
