package app.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.animation3.EndListener;
import app.api.ApiClient;
import app.club.cover.CuratedFeedAdapter;
import app.club.cover.HotCategoryListener;
import app.home.search.OnKeywordClickListener;
import app.coroutine.PendingContinuation;
import app.coroutine.ResumableContinuation;
import app.club.cover.ThreadInfoListener;
import app.animation3.UpdateListener;
import app.follow.UnfollowTopicCallback;
import app.graphics.InsetValues;
import app.light.effects.GlowLightRenderer;
import navigation.ActivityNavigator;
import app.result.Failure;
import kotlin.jvm.internal.Intrinsics;
import app.search.SearchResultApi;
import app.viewcompat.InsetsBuilder;
import app.viewcompat.InsetsBuilderApi29;
import app.viewcompat.InsetsBuilderApi30;
import app.viewcompat.InsetsBuilderBase;
import app.viewcompat.ViewHelper;
import app.viewcompat.WindowInsetsListener;
import app.viewcompat.WindowInsetsState;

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
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import shader.effect.AreaShaderUniforms;
import shader.effect.ThemedDialog;
import widget.MathUtils;

/**
 * Each method casts host to the type it needs. Only the methods matching the host's actual type
 * may be called; the others throw ClassCastException.
 */
public final class MultiTargetCallback implements PinedActionListener, ThreadInfoListener, WindowInsetsListener,
        Callback, OnKeywordClickListener, HotCategoryListener, EndListener, UpdateListener, IBlurSetCallback {

    public final Object host;

    public MultiTargetCallback(Object host) {
        this.host = host;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        // On success the body resumes the waiting continuation. Otherwise an HttpException built
        // from the response is resumed as a failure, so unsuccessful replies surface as errors.
        boolean successful = response.a.r();
        PendingContinuation continuation = (PendingContinuation)this.host;
        ((ResumableContinuation) continuation).resumeWith(successful ? response.b
                : com.bumptech.glide.d_2.p(new HttpException(response)));
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        StringBuffer sb2 = new StringBuffer();
        boolean debug = com.torviria.core.utils.TorviRiaLog.debugEnabled;
        // Debug text is only collected when this flag is set.
        if (debug) {
            sb2.append("v  = " + com.vivo.account.AccountHelper.toIdentityString(view) + ";");
            WeakHashMap weakHashMap = ViewHelper.viewTags;
            sb2.append("getFitsSystemWindows  = " + view.getFitsSystemWindows() + ";");
        }
        WeakHashMap weakHashMap1 = ViewHelper.viewTags;
        VCollapsingToolbarLayout layout = (VCollapsingToolbarLayout)this.host;
        // When the layout does not fit system windows, the rect in layout.E is cleared and the
        // insets pass through unchanged. Clearing it means a later switch back always re-applies
        // the insets.
        if (!layout.getFitsSystemWindows()) {
            layout.E.setEmpty();
            if (debug) {
                com.torviria.core.utils.TorviRiaLog.logInfo("VCollapsingToolbarLayout", "[s0]mWindowStatusInsetRect: sb = " + sb2);
            }
            return insets;
        }
        // status bar insets
        InsetValues statusBarInsets = insets.impl.getInsets(1);
        int right;
        int bottom;
        Rect statusBarRect = new Rect(statusBarInsets.left, statusBarInsets.top,
                right = statusBarInsets.right, bottom = statusBarInsets.bottom);
        if (debug) {
            com.torviria.core.utils.TorviRiaLog.logInfo("VCollapsingToolbarLayout", "[s1]onApplyWindowInsets: sb = "
                    + sb2.append("equal  = " + layout.E.equals(statusBarRect) + ";")
                    .append("curStatusbarRect  = " + statusBarRect + ";")
                    .append("mWindowStatusInsetRect  = " + layout.E + ";"));
        }
        // If the status bar rect matches the stored one, the insets are returned untouched and no
        // extra layout pass is requested.
        if (Objects.equals(layout.E, statusBarRect)) {
            return insets;
        }
        layout.E.set(statusBarRect.left, statusBarRect.top, statusBarRect.right, statusBarRect.bottom);
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the builder for the running API level: 30 and up, 29, or older.
        InsetsBuilder builder = sdkInt >= 30 ? new InsetsBuilderApi30(insets)
                : sdkInt >= 29 ? new InsetsBuilderApi29(insets) : new InsetsBuilderBase(insets);
        // Top is set to 0 while left, right and bottom are kept. For example, (0, 96, 0, 0)
        // becomes (0, 0, 0, 0).
        builder.setInsets(1, InsetValues.of(statusBarInsets.left, 0, right, bottom));
        WindowInsetsState result = builder.build();
        // A new layout pass is needed because the stored inset has changed.
        layout.requestLayout();
        return result;
    }

    @Override
    public void onBlurSet(boolean blurSuccess) {
        boolean navigationFlag = VNavigationView.o;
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
    public void onFailure(Call call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Any transport error resumes the continuation with a failure.
        Failure failure = com.bumptech.glide.d_2.p(throwable);
        ((ResumableContinuation) (PendingContinuation) this.host).resumeWith(failure);
    }

    @Override
    public void onCategoryClick(HotConverCateData data) {
        Bundle bundle0 = new Bundle();
        bundle0.putInt("hot_Conver_id", data.getId());
        Context context = ((CuratedFeedAdapter)this.host).context;
        // With a null context, no navigation happens.
        if (context != null) {
            Intent intent0 = new Intent(context, HotConversionDetailMainActivity.class);
            intent0.putExtras(bundle0);
            context.startActivity(intent0);
        }
    }

    @Override
    public void onItemClicked(PinedConverData data) {
        HotConversionDialog dialog = (HotConversionDialog)this.host;
        // getContext is null once the dialog is detached, and the click is then dropped.
        Context context = dialog.getContext();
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
        // Null data is ignored.
        if (data != null) {
            ActivityNavigator.openThreadDetailsFragment(((HomeFollowFragment)this.host).requireActivity(), data.getId());
        }
    }

    @Override
    public void onFollowToggled(int position, PinedConverData data) {
        boolean follow = data.isFollow();
        HotConversionDialog dialog = (HotConversionDialog)this.host;
        // The current state decides the call: followed topics are unfollowed, the rest are
        // followed. The row position goes to the callback with the request.
        if (follow) {
            int topicId = data.getTopicId();
            dialog.getClass();
            ((SearchResultApi)ApiClient.createService(SearchResultApi.class)).unfollowTopic(topicId)
                    .t(new UnfollowTopicCallback(true, dialog, position, topicId));
        }
        else {
            int topicId = data.getTopicId();
            dialog.getClass();
            ((SearchResultApi)ApiClient.createService(SearchResultApi.class)).followTopic(topicId)
                    .t(new FollowCallback(true, dialog, position));
        }
    }

    @Override
    public void onVoteChanged(int position, ThreadInfoData data) {
        HomeFollowFragment fragment = (HomeFollowFragment)this.host;
        FragmentActivity requireActivity = fragment.requireActivity();
        // Only logged-in users reach this point. The like flag sent is the inverse of the current
        // one.
        if (ActivityNavigator.ensureLoggedIn(requireActivity, true)) {
            fragment.curatedViewModel.updateLike(data.getId(), position, !data.isLiked());
        }
    }

    @Override
    public void onFavorite(ThreadInfoData data) {
        Fragment fragment = (HomeFollowFragment)this.host;
        if (ActivityNavigator.ensureLoggedIn(fragment.requireActivity(), true)) {
            FragmentActivity fragmentActivity = fragment.requireActivity();
            User owner = data.getUser();
            // Code and nickname are null when the post has no user.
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
        // Moves the keyword to the front of history. An equal entry is removed first so it is not
        // listed twice. If more than 5 remain, the last one is dropped before adding, so a list of
        // 6 stays at 6.
        ArrayList history = activity.historyList;
        if (history.size() != 0) {
            for (String str : (ArrayList<String>) history) {
                // Compares against the input text, which was just set from keyword.
                if (String.valueOf(((ActivityHomeSearchMainBinding)activity.getDataBinding()).homeSearchInput.getText()).equals(str)) {
                    history.remove(str);
                    // Breaking right after the removal keeps the for-each loop from throwing
                    // ConcurrentModificationException.
                    break;
                }
            }
            if (history.size() > 5) {
                history.remove(history.size() - 1);
            }
        }
        history.add(0, String.valueOf(((ActivityHomeSearchMainBinding)activity.getDataBinding()).homeSearchInput.getText()));
        activity.getHistoryAdapter().setHistory(history);
        // History is passed on as one comma-joined string under "search_history_key".
        com.vivo.account.AccountHelper.putPref(TextUtils.join(",", history), "search_history_key");
        ((ActivityHomeSearchMainBinding)activity.getDataBinding()).homeSearchHistoryView.setVisibility(history.size() == 0 ? 8 : 0);
        Bundle b = new Bundle();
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
            // A followed owner is unfollowed. Otherwise the owner is followed, with an empty code
            // when there is no owner or code.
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
        ActivityNavigator.openThreadDetailsWithType(((HomeFollowFragment)this.host).requireActivity(), data.getId(), 0);
    }

    @Override
    public void onUpdate(float progress) {
        // Only positive progress updates the shader. At 0 the diffusion width keeps its previous
        // value.
        if (progress > 0.f) {
            GlowLightRenderer renderer = (GlowLightRenderer)this.host;
            float size = MathUtils.interpolate(renderer.maxSize, renderer.baseHeight, progress, renderer.baseHeight);
            ThemedDialog shader = renderer.shader;
            shader.getClass();
            AreaShaderUniforms.setDiffusionInGradientWidth(shader, size);
        }
    }
}
