/*
 * Links a toolbar to a shadow view that is found by resource id in the activity's decor view and
 * driven through reflection. isShadowEnabled gates the work on responsive device type 2, the
 * shadowEnabled flag and an attached secondaryToolbar. attachShadowView looks up and caches the
 * view once, and scheduleShadowUpdate attaches it first and then posts message 255 after a delay
 * of 100, replacing any pending one. clearShadowTargets empties the three target lists and asks
 * the shadow view to drop the targets it holds for toolbar.
 */
package app.share2;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.VToolbarInternal;

import app.club.util.DimenUtils;
import app.pointer.PointerIconProvider;
import app.ui.feedback.FeedbackHandler;

import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.toolbar.VEditLayout;
import com.torviria.widget.toolbar.VToolbar;

import java.util.ArrayList;

import responsive.grid.ResponsiveState;

public final class ToolbarShadowController {
    /**
     * Kept in step with targetWidths and targetHeights; clearShadowTargets empties all three
     * together.
     */
    public ArrayList targetViews;
    public ArrayList targetWidths;
    public ArrayList targetHeights;
    /**
     * Held as Object and only called through reflection; it stays null until attachShadowView
     * finds it, and once it is non-null no further lookups happen.
     */
    public Object shadowView;
    public boolean shadowEnabled;
    public VToolbar toolbar;
    public VToolbar secondaryToolbar;
    public VToolbarInternal toolbarInternal;
    public VEditLayout editLayout;

    /**
     * Appends one view's pointer targets to three parallel lists. A PointerIconProvider fills
     * fresh lists itself, which are appended whole; any other view gets system pointer type 1000
     * (the platform arrow) and is appended with its measured size converted from px to dp. A null
     * view adds nothing.
     */
    public static void addPointerTargets(ArrayList views, ArrayList widths, ArrayList heights, View view) {
        if (view == null) return;
        if (view instanceof PointerIconProvider) {
            ArrayList childViews = new ArrayList<>();
            ArrayList childWidths = new ArrayList<>();
            ArrayList childHeights = new ArrayList<>();
            ((PointerIconProvider) view).setPointerIconForViews(childViews, childWidths, childHeights, view);
            views.addAll(childViews);
            widths.addAll(childWidths);
            heights.addAll(childHeights);
            return;
        }
        view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), 1000));
        views.add(view);
        // Measured sizes are 0 before the first measure pass, so calling this before layout
        // records 0 dp for both sizes.
        widths.add(Integer.valueOf(DimenUtils.pxToDp(view.getContext(), view.getMeasuredWidth())));
        heights.add(Integer.valueOf(DimenUtils.pxToDp(view.getContext(), view.getMeasuredHeight())));
    }

    /**
     * 根据当前的设备状态和配置，决定是否启用工具栏阴影效果。
     *
     * @return 当且仅当阴影应显示时返回 {@code true}，否则返回 {@code false}。
     */
    public final boolean isShadowEnabled() {
        ResponsiveState state = this.toolbarInternal.responsiveState;
        // A null responsiveState disables the shadow; secondaryToolbar is dereferenced without a
        // check once the first three tests pass, so it must be set by then.
        return (state != null && state.deviceType == 2 && this.shadowEnabled && this.secondaryToolbar.isAttachedToWindow());
    }

    /**
     * 尝试附加阴影视图到当前的 VToolbar。
     * <p>
     * 此方法会检查阴影是否启用、Context 是否存在以及是否已附加，如果条件满足且尚未附加，则从 Activity 的根视图查找并设置阴影视图。
     * </p>
     */
    public final void attachShadowView() {
        // Once a view is cached this returns at once, even if the shadow has since been disabled.
        if (shadowView != null) return;
        if (!isShadowEnabled()) return;
        Context context = secondaryToolbar.getContext();
        Activity activity = ViewUtils.getActivity(context);
        if (activity == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        View shadowRoot = window.getDecorView();
        // shadowColorId is static, so the identifier is resolved once and shared by every
        // controller; a 0 result is looked up again on the next call.
        if (shadowColorId == 0) {
            shadowColorId = com.bumptech.glide.c_2.getIdentifier(context, "vigour_shadow_light_background", "color", context.getPackageName());
        }
        shadowView = ViewUtils.findViewByIdSafe(shadowColorId, shadowRoot);
    }

    /**
     * 清除所有注册的阴影目标视图。
     * <p>
     * 该方法会清空本地缓存的视图列表、高度和宽度信息，并调用阴影组件的清除方法。
     * </p>
     */
    public final void clearShadowTargets() {
        // Without a shadow view the lists are left as they are.
        if (shadowView == null) return;
        this.targetViews.clear();
        this.targetHeights.clear();
        this.targetWidths.clear();
        // Passes toolbar as the View argument to the shadow view's clearTargetsByParent method.
        app.viewutils.ViewUtils.invokeMethodQuietly(this.shadowView, "clearTargetsByParent", new Class[]{View.class}, new Object[]{this.toolbar});
    }

    /**
     * Schedules a delayed refresh of the internal shadow view.
     * <p>
     * This method buffers the update status by posting a message to the shadowHandler with a
     * 100ms delay. It ensures any existing pending messages are removed before
     * scheduling the new one.
     * </p>
     */
    public final void scheduleShadowUpdate() {
        // Attaching first means the first update after the shadow becomes eligible can find the
        // view.
        attachShadowView();
        if (!isShadowEnabled()) return;
        if (shadowView == null) return;
        // shadowHandler is used without a null check and must be assigned before this runs.
        FeedbackHandler handler = shadowHandler;
        Message msg = handler.obtainMessage(255);
        if (msg != null) {
            // Removing pending messages with the same what before sending collapses a burst of
            // calls into one message, delivered 100 after the last call.
            handler.removeMessages(msg.what);
            handler.sendMessageDelayed(msg, 100);
        }
    }

    /**
     * Shared across instances; 0 means not yet resolved.
     */
    public static int shadowColorId;
    public FeedbackHandler shadowHandler;
}
