/*
 * One layout-change listener serves several kinds of target, chosen by the type given at
 * construction. Each case casts the target to its own class and acts only when the bounds it cares
 * about have changed. The actions reload emoji groups, re-lay out a header title, refresh a
 * dialog's scroll state, record fragment sizes, redraw a message list, set up a popup's shadow,
 * re-lay out a collapsing toolbar or update an activity's insets. A target of the wrong class
 * throws a ClassCastException once its cast is reached.
 */
package app.zoom;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.DensityAdaptActivity;
import base.fragment.ScreenAwareFragment;
import app.club.util.DimenUtils;
import logging.LogUtils;
import app.message.PrivateMessageAdapter;
import app.message.PrivateMessageFragment;
import app.page.BaseRecyclerFragment;
import app.popup.OutlineShadowUtils;
import app.popup.VListPopupWindow;
import app.ui.text.CommonUtils;
import vdialog.DialogController;

import com.torviria.widget.vcoordinatorlayout.VCollapsingToolbarLayout;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.base.manager.fragment.BaseLayoutFragment;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import com.vivo.pre_pages.widget.EmojiSelectorView;
import com.vivo.pre_pages.widget.HostHeadView;

import java.lang.reflect.Method;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;

    public LayoutChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    // Width and height are compared regardless of position. A move from 0..100 to
                    // 50..150 keeps width 100 and reloads nothing, while a resize reloads the
                    // emoji groups into the selector view.
                    int oldWidth = Math.abs(oldLeft - oldRight);
                    int oldHeight = Math.abs(oldTop - oldBottom);
                    int width = Math.abs(left - right);
                    int height = Math.abs(top - bottom);
                    if (oldWidth != width || oldHeight != height) {
                        EmojiSelectorView selectorView = (EmojiSelectorView) target;
                        EmojiDatasUtil.getEmojiGroups(false, true, new EmojiGroupLoadCallback(selectorView));
                    }
                    return;
                }
            case 1:
                {
                    int width = Math.abs(left - right);
                    int oldWidth = Math.abs(oldLeft - oldRight);
                    // Only a real, non-zero width change re-lays out the header, passing its
                    // current title and summary text as strings.
                    if (width > 0 && width != oldWidth) {
                        HostHeadView headView = (HostHeadView) target;
                        headView.layoutTitle(CommonUtils.toStringOrEmpty(headView.titleText.getText()), CommonUtils.toStringOrEmpty(headView.summaryText.getText()));
                    }
                    return;
                }
            case 2:
                {
                    int layoutHeight = bottom - top;
                    // Reacts when the height changes or the top edge moves; the new height is
                    // logged before the dialog controller's scroll state is updated.
                    if (layoutHeight != oldBottom - oldTop || top != oldTop) {
                        LogUtils.logValue(layoutHeight, "dialogBackgroundLayout onLayoutChange layoutHeight = ", "VDialog/VController");
                        DialogController.updateScrollState((DialogController) target);
                    }
                    return;
                }
            case 3:
                {
                    BaseLayoutFragment fragment = (BaseLayoutFragment) target;
                    int oldWidth = fragment.initialWidth;
                    View root = fragment.getView();
                    // When the fragment has no root view yet, the activity's width and height are
                    // used in place of the measured size.
                    fragment.initialWidth = root != null ? root.getMeasuredWidth() : AccountHelper.getActivityWidth(fragment.getActivity());
                    fragment.initialHeight = root != null ? root.getMeasuredHeight() : AccountHelper.getActivityHeight(fragment.getActivity());
                    return;
                }
            case 4:
                // Only a height change redraws every message row; width changes are ignored.
                if (Math.abs(top - bottom) != Math.abs(oldTop - oldBottom)) {
                    BaseRecyclerFragment fragment = (PrivateMessageFragment) target;
                    ((PrivateMessageAdapter) fragment.adapter).notifyDataSetChanged();
                }
                return;
            case 5:
                {
                    VListPopupWindow popup = (VListPopupWindow) target;
                    try {
                        // Shadow colors are cleared only on Android P and later, where the outline
                        // shadow color APIs exist.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            OutlineShadowUtils.clearSpotShadowColor(view);
                            OutlineShadowUtils.clearAmbientShadowColor(view);
                        }
                        // The light source geometry and alpha are set through reflection on View.
                        // If either method is missing or its call fails, the catch block falls
                        // back to elevation plus a spot shadow color.
                        Class<?> viewClass = Class.forName("android.view.View");
                        Class[] alphaTypes = new Class[2];
                        Class[] geometryTypes = new Class[4];
                        Class<Float> floatType = float.class;
                        geometryTypes[0] = floatType;
                        geometryTypes[1] = floatType;
                        geometryTypes[2] = floatType;
                        geometryTypes[3] = floatType;
                        alphaTypes[0] = floatType;
                        alphaTypes[1] = floatType;
                        Method method = viewClass.getMethod("setLightSourceGeometry", geometryTypes);
                        Method method2 = viewClass.getMethod("setLightSourceAlpha", alphaTypes);
                        // Elevation comes from a dimension resource resolved with the popup's
                        // context, and is set before the reflective calls.
                        view.setElevation(com.bumptech.glide.c_2.getDimensionPixelSize(2131167927, popup.context));
                        method.setAccessible(true);
                        method.invoke(view, 0.0F, 0.0F, DimenUtils.dp2px(3333), DimenUtils.dp2px(883));
                        method2.setAccessible(true);
                        float[] alphas = new float[2];
                        // A night-mode popup gets a stronger shadow alpha, 0.2 instead of 0.13.
                        if (!popup.isNightMode) {
                            alphas[0] = 0.0F;
                            alphas[1] = 0.13F;
                        } else {
                            alphas[0] = 0.0F;
                            alphas[1] = 0.2F;
                        }
                        method2.invoke(view, alphas[0], alphas[1]);
                        view.invalidate();
                    } catch (Exception e) {
                        // The fallback sets the same elevation and picks a spot shadow color by
                        // night mode, applying it only on Android P and later; the failure is
                        // logged.
                        view.setElevation(com.bumptech.glide.c_2.getDimensionPixelSize(2131167927, popup.context));
                        Context context = popup.context;
                        int shadowColor = com.bumptech.glide.c_2.getColor(context, !popup.isNightMode ? 2131101037 : 2131101038);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            OutlineShadowUtils.setSpotShadowColor(shadowColor, view);
                        }
                        com.torviria.core.utils.TorviRiaLog.logError("VListPopupWindow", "setLightSourceGeometry: " + e);
                    }
                    return;
                }
            case 6:
                // Any change to the bounds re-lays out the app bar and the toolbar layout's
                // placeholder. The app bar may be null, so it is checked before use.
                if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
                    VCollapsingToolbarLayout layout = (VCollapsingToolbarLayout) target;
                    if (layout.getVAppBarLayout() != null) {
                        layout.getVAppBarLayout().requestLayout();
                    }
                    layout.updatePlaceholderView();
                    layout.requestLayout();
                }
                return;
            case 7:
                {
                    int width = Math.abs(left - right);
                    int height = Math.abs(top - bottom);
                    // Insets are updated only once the view has both a non-zero width and a
                    // non-zero height.
                    if (width > 0 && height > 0) {
                        ((DensityAdaptActivity) target).updateInsets();
                    }
                    return;
                }
            default:
                {
                    // Records the root view's measured width as the screen width, or the
                    // activity's width when there is no root view.
                    ScreenAwareFragment fragment = (ScreenAwareFragment) target;
                    int oldWidth = fragment.screenWidth;
                    View root = fragment.getView();
                    fragment.screenWidth = root != null ? root.getMeasuredWidth() : AccountHelper.getActivityWidth(fragment.getActivity());
                    if (root != null) {
                        root.getMeasuredHeight();
                    } else {
                        AccountHelper.getActivityHeight(fragment.getActivity());
                    }
                    return;
                }
        }
    }

    /**
     * Builds a type-4 listener, so layout changes reach the message-list redraw for the given
     * fragment.
     */
    public LayoutChangeListener(PrivateMessageFragment target, RecyclerView.LayoutManager owner) {
        type = 4;
        this.target = target;
    }
}
