/*
 * Routes callbacks from many listener interfaces to one host object, which each method casts to
 * the type it serves. Among the types served are the collapsing toolbar, search, hot-topic dialog,
 * follow-feed fragment, category adapter and glow renderer. Apart from host, the methods share no
 * state; each one reads or changes only its own host's fields. Most handlers either start an
 * activity, send a Retrofit follow or unfollow request, or call a view-model method.
 */
package app.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.animation3.EndListener;
import app.api.ApiClient;
import app.club.cover.CuratedFeedAdapter;
import app.club.cover.HotCategoryListener;
import app.home.search.OnKeywordClickListener;
import app.club.cover.ThreadInfoListener;
import app.animation3.UpdateListener;
import app.follow.UnfollowTopicCallback;
import app.light.effects.GlowLightRenderer;
import navigation.ActivityNavigator;
import app.api.SearchResultApi;

import com.torviria.core.blur.IBlurSetCallback;
import com.torviria.widget.sidenavigation.VNavigationView;
import com.torviria.widget.vcoordinatorlayout.VCollapsingToolbarLayout;
import com.vivo.base_lib.utils.UiUtils;
import com.vivo.base_lib.viewmodel.BaseViewBindingKt;
import com.vivo.club.Beans.HotConverCateData;
import com.vivo.club.Beans.PinedConverData;
import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.User;
import com.vivo.club.databinding.ActivityHomeSearchMainBinding;
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity;
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowFragment;
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowViewModel;
import com.vivo.club.main_home.homeFrag.searchs.HomeSearchMainActivity;
import com.vivo.club.main_home.homeFrag.searchs.result.ItemHomeSearchMainActivity;
import com.vivo.systemlighteffect.blendshape.BlendShapeGradientParentEffect;

import java.util.ArrayList;
import java.util.Objects;

import shader.effect.AreaShaderUniforms;
import shader.effect.EffectShader;
import widget.MathUtils;

/**
 * Each method casts host to the type it needs. Only the methods matching the host's actual type
 * may be called; the others throw ClassCastException. Retrofit's suspend-call callback that the
 * shrinker had merged in is left out: nothing here creates it, the served library awaits calls
 * itself.
 */
public final class MultiTargetCallback implements PinedActionListener, ThreadInfoListener, OnApplyWindowInsetsListener,
        OnKeywordClickListener, HotCategoryListener, EndListener, UpdateListener, IBlurSetCallback {

    /**
     * Set once at construction; a wrong type only shows up when a method that casts it is called.
     */
    public final Object host;

    public MultiTargetCallback(Object host) {
        this.host = host;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The diagnostic text is filled only while debug logging is enabled; otherwise it stays
        // empty and nothing is logged.
        StringBuffer sb2 = new StringBuffer();
        boolean debug = com.torviria.core.utils.TorviRiaLog.debugEnabled;
        if (debug) {
            sb2.append("v  = " + com.vivo.account.AccountHelper.toIdentityString(view) + ";");
            sb2.append("getFitsSystemWindows  = " + view.getFitsSystemWindows() + ";");
        }
        VCollapsingToolbarLayout layout = (VCollapsingToolbarLayout)this.host;
        // When the layout does not fit system windows, the rect in layout.systemInsets is cleared and the
        // insets pass through unchanged. Clearing it means a later switch back always re-applies
        // the insets.
        if (!layout.getFitsSystemWindows()) {
            layout.systemInsets.setEmpty();
            if (debug) {
                com.torviria.core.utils.TorviRiaLog.logInfo("VCollapsingToolbarLayout", "[s0]mWindowStatusInsetRect: sb = " + sb2);
            }
            return insets;
        }
        // status bar insets
        Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        int right;
        int bottom;
        // Holds the status bar insets as a Rect so they can be compared with the stored
        // systemInsets; right and bottom are kept for the rebuilt insets below.
        Rect statusBarRect = new Rect(statusBarInsets.left, statusBarInsets.top,
                right = statusBarInsets.right, bottom = statusBarInsets.bottom);
        if (debug) {
            com.torviria.core.utils.TorviRiaLog.logInfo("VCollapsingToolbarLayout", "[s1]onApplyWindowInsets: sb = "
                    + sb2.append("equal  = " + layout.systemInsets.equals(statusBarRect) + ";")
                    .append("curStatusbarRect  = " + statusBarRect + ";")
                    .append("mWindowStatusInsetRect  = " + layout.systemInsets + ";"));
        }
        // When the values equal the stored rect, the insets are returned untouched and
        // requestLayout is skipped, so the same insets dispatched again cause no new layout pass.
        if (Objects.equals(layout.systemInsets, statusBarRect)) {
            return insets;
        }
        // Stores the new values so that the next dispatch with the same insets takes the early
        // return above.
        layout.systemInsets.set(statusBarRect.left, statusBarRect.top, statusBarRect.right, statusBarRect.bottom);
        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(insets);
        // Only the top is zeroed in the returned insets; for example, a status bar of (0, 80, 0,
        // 0) reaches the children as (0, 0, 0, 0).
        builder.setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(statusBarInsets.left, 0, right, bottom));
        WindowInsetsCompat result = builder.build();
        // Requests a new layout pass so the layout is laid out again after systemInsets has
        // changed.
        layout.requestLayout();
        return result;
    }

    @Override
    public void onBlurSet(boolean blurSuccess) {
        boolean navigationFlag = VNavigationView.titleCollapseEnabled;
        VNavigationView navigationView = (VNavigationView)this.host;
        navigationView.getClass();
        com.torviria.core.utils.TorviRiaLog.logDebug("VNavigationView_6.1.0.1", "setBlurEnable isBlurSuccess=" + blurSuccess);
        if (blurSuccess) {
            navigationView.getClass();
            throw null;
        }
        navigationView.getClass();
        navigationView.getClass();
        throw null;
    }

    @Override
    public void onCategoryClick(HotConverCateData data) {
        Bundle bundle0 = new Bundle();
        // The category id goes under hot_Conver_id, the same key onItemClicked uses, so the detail
        // activity reads both routes the same way.
        bundle0.putInt("hot_Conver_id", data.getId());
        Context context = ((CuratedFeedAdapter)this.host).context;
        // Without a context nothing is launched and the bundle is dropped.
        if (context != null) {
            Intent intent0 = new Intent(context, HotConversionDetailMainActivity.class);
            intent0.putExtras(bundle0);
            context.startActivity(intent0);
        }
    }

    @Override
    public void onItemClicked(PinedConverData data) {
        HotConversionDialog dialog = (HotConversionDialog)this.host;
        Context context = dialog.getContext();
        // When getContext returns null the click does nothing; otherwise the topic id opens the
        // hot conversation detail screen.
        if (context != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("hot_Conver_id", data.getTopicId());
            Intent intent = new Intent(context, HotConversionDetailMainActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public void onReply(ThreadInfoData data) {
        // A null item is ignored; requireActivity throws when the fragment is not attached.
        if (data != null) {
            ActivityNavigator.openThreadDetailsFragment(((HomeFollowFragment)this.host).requireActivity(), data.getId());
        }
    }

    @Override
    public void onFollowToggled(int position, PinedConverData data) {
        // The item's current follow state selects the request: a followed topic sends
        // cancelFollowTopic, handled by UnfollowTopicCallback, and any other topic sends
        // followTopic, handled by FollowCallback. The item is not changed here; each callback gets
        // the dialog and position.
        boolean follow = data.isFollow();
        HotConversionDialog dialog = (HotConversionDialog)this.host;
        if (follow) {
            int topicId = data.getTopicId();
            dialog.getClass();
            ((retrofit2.Call) ((SearchResultApi)ApiClient.createService(SearchResultApi.class)).cancelFollowTopic(topicId))
                    .enqueue(new UnfollowTopicCallback(true, dialog, position, topicId));
        }
        else {
            int topicId = data.getTopicId();
            dialog.getClass();
            ((retrofit2.Call) ((SearchResultApi)ApiClient.createService(SearchResultApi.class)).followTopic(topicId))
                    .enqueue(new FollowCallback(true, dialog, position));
        }
    }

    @Override
    public void onVoteChanged(int position, ThreadInfoData data) {
        HomeFollowFragment fragment = (HomeFollowFragment)this.host;
        FragmentActivity requireActivity = fragment.requireActivity();
        // Acts only when ensureLoggedIn returns true. It requests the opposite of the current like
        // state, so a thread with isLiked true becomes likeThread(id, position, false).
        if (ActivityNavigator.ensureLoggedIn(requireActivity, true)) {
            fragment.curatedViewModel.likeThread(data.getId(), position, !data.isLiked());
        }
    }

    @Override
    public void onFavorite(ThreadInfoData data) {
        Fragment fragment = (HomeFollowFragment)this.host;
        // After the login check, opens a private message to the thread's author. A missing user
        // passes null as both code and nickname.
        if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
            FragmentActivity fragmentActivity = fragment.requireActivity();
            User owner = data.getUser();
            String code = owner != null ? owner.getCode() : null;
            User owner2 = data.getUser();
            ActivityNavigator.openPrivateMessage(fragmentActivity, 0, code, owner2 != null ? owner2.getNickname() : null);
        }
    }

    @Override
    public void onEnd() {
        ((BlendShapeGradientParentEffect)this.host).getClass();
    }

    @Override
    public void onKeywordClick(String keyword) {
        int defaultIndex = HomeSearchMainActivity.DEFAULT_INDEX;
        HomeSearchMainActivity activity = (HomeSearchMainActivity)this.host;
        ((ActivityHomeSearchMainBinding)activity.getDataBinding()).homeSearchInput.setText(BaseViewBindingKt.toEditable(keyword));
        ((ActivityHomeSearchMainBinding)activity.getDataBinding()).homeSearchInput.clearFocus();
        UiUtils.INSTANCE.hideKeyboard(((ActivityHomeSearchMainBinding)activity.getDataBinding()).homeSearchInput);
        ArrayList history = activity.historyList;
        // An existing entry equal to the input text is removed, so the keyword moves to the front
        // instead of appearing twice. The break stops iteration right after the removal, because
        // continuing to iterate the ArrayList after a remove would throw
        // ConcurrentModificationException.
        if (history.size() != 0) {
            for (String str : (ArrayList<String>) history) {
                if (String.valueOf(((ActivityHomeSearchMainBinding)activity.getDataBinding()).homeSearchInput.getText()).equals(str)) {
                    history.remove(str);
                    break;
                }
            }
            // The trim runs before the add and removes at most one entry. With six entries, the
            // oldest is dropped to leave five, and the add below brings the list back to six.
            if (history.size() > 5) {
                history.remove(history.size() - 1);
            }
        }
        // The entry is taken from the input field's text, not from the keyword parameter, and goes
        // to index 0, so the newest search is listed first.
        history.add(0, String.valueOf(((ActivityHomeSearchMainBinding)activity.getDataBinding()).homeSearchInput.getText()));
        activity.getHistoryAdapter().setKeywords(history);
        // The whole list is stored as one comma-joined string under search_history_key.
        com.vivo.account.AccountHelper.putPref(TextUtils.join(",", history), "search_history_key");
        ((ActivityHomeSearchMainBinding)activity.getDataBinding()).homeSearchHistoryView.setVisibility(history.size() == 0 ? View.GONE : View.VISIBLE);
        Bundle b = new Bundle();
        // The result screen receives the same input text under search_word.
        b.putString("search_word", String.valueOf(((ActivityHomeSearchMainBinding)activity.getDataBinding()).homeSearchInput.getText()));
        Intent intent0 = new Intent(activity, ItemHomeSearchMainActivity.class);
        intent0.putExtras(b);
        activity.startActivity(intent0);
    }

    @Override
    public void onShare(ThreadInfoData data) {
        HomeFollowFragment fragment = (HomeFollowFragment)this.host;
        if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
            User owner = data.getUser();
            if (owner != null && owner.isFollow()) {
                fragment.followViewModel.unfollowUser(data.getUser().getCode());
            }
            else {
                HomeFollowViewModel viewModel = fragment.followViewModel;
                User owner2 = data.getUser();
                String code;
                if (owner2 == null || (code = owner2.getCode()) == null) {
                    code = "";
                }
                viewModel.followUser(code);
            }
        }
    }

    @Override
    public void onDelete(ThreadInfoData data) {
        // Opens the thread's detail screen with the thread id and a type argument of 0.
        ActivityNavigator.openThreadDetailsWithType(((HomeFollowFragment)this.host).requireActivity(), data.getId(), 0);
    }

    @Override
    public void onUpdate(float progress) {
        // A progress of zero or below leaves the shader unchanged.
        if (progress > 0.f) {
            GlowLightRenderer renderer = (GlowLightRenderer)this.host;
            // Computes the new width with MathUtils.interpolate from maxSize, baseHeight, progress
            // and baseHeight, then writes it as the shader's diffusion gradient width.
            float size = MathUtils.interpolate(renderer.maxSize, renderer.baseHeight, progress, renderer.baseHeight);
            EffectShader shader = renderer.shader;
            // Calling getClass throws NullPointerException when the renderer has no shader, before
            // any uniform is written.
            shader.getClass();
            AreaShaderUniforms.setDiffusionInGradientWidth(shader, size);
        }
    }
}
