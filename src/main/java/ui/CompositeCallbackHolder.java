package ui;

import address.AddressCallback;
import address.AddressEditFragment;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import app.animation3.EndListener;

import app.api.ApiClient;

import callback.AppCallback;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.sheet.VBottomSheetBehavior;
import com.torviria.widget.vcoordinatorlayout.VAppBarLayout;
import com.vivo.account.AccountHelper;
import com.vivo.club.Beans.WelfareActivityItemData;
import com.vivo.club.main_home.homeFrag.searchs.result.compositeFrag.CompositeMainFrag;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.systemlighteffect.panellight.ArcScanLightEffect;

import community.api.CommunityApi;

import compat.InsetsBuilder;
import compat.InsetsBuilder29;
import compat.InsetsBuilder30;
import compat.InsetsBuilderLegacy;
import compat.InsetsListener;
import compat.WindowInsetsWrapper;

import app.ui.contract.Metrics;

import future.BaseFuture;
import future.Failure;
import future.ResultFuture;

import graphics.Insets;

import host.ActivityHost;
import host.HostCommand;
import host.HostListener;

import java.io.IOException;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;

import navigation.ActivityNavigator;

import network.Response;
import network.ResponseListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;

import app.share2.SymbolIconRegistry;

import tasks.AppBarSyncRunnable;

import app.welfare.WelfareItemCallback;

/**
 * The meaning of target depends on the role. Each method casts it to a different type:
 * CompletableFuture, VAppBarLayout, ActivityHost, Metrics, ResultFuture, VBottomSheetBehavior,
 * CompositeMainFrag, AddressEditFragment or ArcScanLightEffect. A holder built for one role works
 * only with that role's methods.
 */
public final class CompositeCallbackHolder implements ResponseListener, AppCallback, Metrics, InsetsListener, Callback, HostListener, EndListener, WelfareItemCallback {
    public Object target;

    public CompositeCallbackHolder(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        // Both branches complete the future, so a waiter is always released: with response.b in
        // one case, or exceptionally with an HttpException wrapping the response in the other.
        if (response.a.r()) {
            ((CompletableFuture) this.target).complete(response.b);
        } else {
            ((CompletableFuture) this.target).completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        InsetsBuilder builder;
        StringBuffer sb = new StringBuffer();
        boolean z = TorviRiaLog.debugEnabled;
        VAppBarLayout vAppBarLayout = (VAppBarLayout) this.target;
        if (z) {
            sb.append("v  = " + AccountHelper.toIdentityString(view) + ";");
            WeakHashMap viewMap = androidx.core.view.ViewCompat.viewMap;
            sb.append("getFitsSystemWindows  = " + vAppBarLayout.getFitsSystemWindows() + ";");
        }
        WeakHashMap viewMap = androidx.core.view.ViewCompat.viewMap;
        // The stored inset rect is cleared and the insets pass through untouched. The s0 log is
        // written even when debug logging is off, in which case sb is empty.
        if (!vAppBarLayout.getFitsSystemWindows()) {
            vAppBarLayout.windowStatusInsetRect.setEmpty();
            TorviRiaLog.logInfo("VAppBarLayout", "[s0]mWindowStatusInsetRect: sb = " + sb);
            return insets;
        }
        Insets systemBars = insets.impl.getInsets(1);
        Rect rect = new Rect(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        int i = Build.VERSION.SDK_INT;
        // Picks the builder class by SDK level: 30 and up, 29, or older.
        if (i >= 30) {
            builder = new InsetsBuilder30(insets);
        } else if (i >= 29) {
            builder = new InsetsBuilder29(insets);
        } else {
            builder = new InsetsBuilderLegacy(insets);
        }
        // Consume the top system bar inset; the layout draws behind the status bar itself.
        builder.setInsets(1, Insets.of(systemBars.left, 0, systemBars.right, systemBars.bottom));
        WindowInsetsWrapper result = builder.build();
        if (z) {
            sb.append("equal  = " + vAppBarLayout.windowStatusInsetRect.equals(rect) + ";");
            sb.append("curStatusbarRect  = " + rect + ";");
            sb.append("mWindowStatusInsetRect  = " + vAppBarLayout.windowStatusInsetRect + ";");
            TorviRiaLog.logInfo("VAppBarLayout", "[s1]onApplyWindowInsets: sb = " + sb);
        }
        // An unchanged inset rect skips the redraw flag and requestLayout, so repeated inset
        // dispatches don't trigger endless relayouts.
        if (vAppBarLayout.windowStatusInsetRect.equals(rect)) {
            return result;
        }
        Rect rect2 = vAppBarLayout.windowStatusInsetRect;
        rect2.set(rect.left, rect.top, rect.right, rect.bottom);
        // The view draws only when a status bar foreground exists and the top inset is positive.
        vAppBarLayout.setWillNotDraw(!(vAppBarLayout.statusBarForeground != null && vAppBarLayout.getStatusBarInsetTop() > 0));
        vAppBarLayout.requestLayout();
        return result;
    }

    @Override
    public final void onRun(HostCommand command) {
        ((ActivityHost) this.target).session.tracker.update();
        SymbolIconRegistry symbolIconRegistry = ((ActivityHost) this.target).iconRegistry;
        // The busy flag is read under the registry's lock. The app bar sync is then posted to the
        // host's handler rather than run inline.
        synchronized (symbolIconRegistry) {
            if (symbolIconRegistry.busy) {
                symbolIconRegistry.playAlertSound();
            }
        }
        ((ActivityHost) this.target).handler.post(new AppBarSyncRunnable(28, this, command));
    }

    @Override
    public final int getCount() {
        Metrics metrics = (Metrics) this.target;
        // Only these three getters handle a null target. The count and offset fall back to the
        // activity width, the height to the window height.
        if (metrics != null) {
            return metrics.getCount();
        }
        return AccountHelper.getActivityWidth(null);
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        ((CompletableFuture) this.target).completeExceptionally(throwable);
    }

    @Override
    public final int getOffset() {
        Metrics metrics = (Metrics) this.target;
        if (metrics != null) {
            return metrics.getOffset();
        }
        return AccountHelper.getActivityWidth(null);
    }

    @Override
    public final int getHeight() {
        Metrics metrics = (Metrics) this.target;
        if (metrics != null) {
            return metrics.getHeight();
        }
        return AccountHelper.getWindowHeight(ActivityNavigator.appContext);
    }

    @Override
    public final void onIoFailure(IOException e) {
        ResultFuture future = (ResultFuture) this.target;
        Failure failure = new Failure(e);
        // Only the first result or failure to swap out the null value completes the future. Later
        // calls do nothing.
        if (BaseFuture.HELPER.casValue(future, null, failure)) {
            BaseFuture.complete(future);
        }
    }

    @Override
    public final void onResult(Response result) {
        ResultFuture future = (ResultFuture) this.target;
        if (BaseFuture.HELPER.casValue(future, null, result)) {
            BaseFuture.complete(future);
        }
    }

    public final int clampDragOffset(View child, int dy, int dx) {
        int lower;
        int upper;
        VBottomSheetBehavior behavior = (VBottomSheetBehavior) this.target;
        // Once the child is at or above the expanded offset, the drag is resisted. The value is dy
        // - dx plus dx divided by (|expanded - dy| / 4 + 5). The divisor is at least 5, so it is
        // never zero. Example: expanded 100, dy 140, dx 20 gives 20 / 15 = 1, so 120 + 1 = 121.
        if (child.getTop() <= behavior.getExpandedOffset()) {
            return com.bumptech.glide.c_2.j(dx / (Math.abs(behavior.getExpandedOffset() - dy) / 4 + 5) + (dy - dx), behavior.getExpandedOffset() - (behavior.springEnabled ? 35 : 0), behavior.hideable ? behavior.parentHeight : behavior.collapsedOffset);
        }
        if (behavior.hideable) {
            lower = behavior.getExpandedOffset() - (behavior.springEnabled ? 35 : 0);
            upper = behavior.parentHeight;
        } else {
            if (child.getTop() < behavior.collapsedOffset) {
                lower = behavior.getExpandedOffset() - (behavior.springEnabled ? 35 : 0);
                upper = behavior.collapsedOffset + 35;
            } else {
                // Damp the drag below the collapsed offset, fading out over 350px.
                int delta = dy - dx;
                int overshoot = child.getTop() - behavior.collapsedOffset;
                // Overshoot is never negative here. Example: overshoot 175, dx 10 gives (1 - 0.5)
                // * 10 * 0.3 = 1.5, which truncates to 1. At 0 the damped value is 3 (dx * 0.3);
                // from 350 up it is 0.
                float damped = overshoot == 0 ? dx * 0.3f : Math.abs((float) overshoot) < 350.0f ? (1.0f - (Math.abs(overshoot) / 350.0f)) * dx * 0.3f : 0.0f;
                dy = delta + ((int) damped);
                lower = behavior.getExpandedOffset() - (behavior.springEnabled ? 350 : 0);
                upper = behavior.collapsedOffset + 350;
            }
        }
        return com.bumptech.glide.c_2.j(dy, lower, upper);
    }

    public final void settleView(int top, View child) {
        VBottomSheetBehavior behavior = (VBottomSheetBehavior) this.target;
        // Slide listeners see the new top even when the position is later left unchanged.
        behavior.dispatchOnSlide(top);
        // Above the expanded offset, the child either snaps to expanded or has its bottom
        // stretched to the parent height. In the stretch case updateChildPosition is skipped.
        if (top < behavior.getExpandedOffset()) {
            if (behavior.snapToExpanded) {
                top = behavior.getExpandedOffset();
            } else {
                child.layout(child.getLeft(), child.getTop(), child.getRight(), behavior.parentHeight);
                return;
            }
        } else if (behavior.positionLocked) {
            return;
        }
        behavior.updateChildPosition(top, child);
    }

    @Override
    public final void onItemSelected(WelfareActivityItemData data) {
        ActivityNavigator.openThreadDetailsWithType(((CompositeMainFrag) this.target).requireActivity(), data.getThreadId(), 0);
    }

    @Override
    public final void onWheelSelected(WheelView view, int position) {
    }

    @Override
    public final void onCitySelected(WheelView view, int cityIndex) {
        AddressEditFragment fragment = (AddressEditFragment) this.target;
        // cityIndex must be a valid index into the fragment's cities list. The counties for the
        // chosen city's code are then fetched asynchronously.
        int code = ((CityEntity) fragment.cities.get(cityIndex)).getCode();
        AddressCallback addressCallback = new AddressCallback(fragment, 3);
        Call<BaseResult<List<CountyEntity>>> address_getAddressCountryCall = ((VivoNewApi) ApiClient.createService(VivoNewApi.class)).address_getAddressCountry(code);
        address_getAddressCountryCall.enqueue(addressCallback);
        CommunityApi.enqueueCall(fragment, address_getAddressCountryCall);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onEnd() {
        ArcScanLightEffect arcScanLightEffect = (ArcScanLightEffect) this.target;
        ArcScanLightEffect.setArcMove(arcScanLightEffect, false);
        ArcScanLightEffect.switchHdrInfo(arcScanLightEffect, false, 1.0f);
    }

    @Override
    public final void onLoaded(List soFilePaths) {
    }

    /**
     * Leaves target null. Only the Metrics getters work on such an instance.
     */
    public CompositeCallbackHolder() {
    }
}
