/*
 * Sets up the window and button state for a custom dialog, and balances height between a title
 * scroll area and a button scroll area. The constructor reads theme attributes, sets dim and
 * gravity, and picks a window animation from the device form. setButton stores each button's text
 * and a DialogHandler message that wraps its listener. DialogReleaser later empties those wrappers
 * through releaseListenerMessage. An InsetsListener runs updateScrollState on each insets pass; it
 * reads both scroll views' sizes and the scrollTop/scrollBottom flags, then resizes the button
 * area through setButtonScrollHeight.
 */
package vdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.torviria.resmap.ResMapManager;
import com.torviria.resmap.bridge.ContextBridge;
import com.torviria.widget.button.VButton;
import com.torviria.widget.dialog.VBoundsCoverView;
import com.torviria.widget.sheet.VCustomRoundRectLayout;
import com.torviria.widget.dialog.VCustomScrollView;
import com.torviria.widget.dialog.VDialogButtonPanel;
import com.torviria.core.utils.TorviRiaLog;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import app.club.util.ClubUtils;
import app.club.util.DimenUtils;
import app.viewutils.ViewUtils;
import app.competition.ClickRouter;

public final class DialogController {

    public final Dialog dialog;
    public final Window window;
    public boolean handled = false;
    public final int defaultMode = 0;
    public final int invalidValue = -1;
    /**
     * Resource id read from index 0 of the typed array, defaulting to 0.
     */
    public final int themeId;
    public final ContextBridge contextBridge;
    public boolean titleEnabled;
    /**
     * Read from the theme, and true when the attribute is absent.
     */
    public final boolean cancelableOnTouch;
    public CharSequence title;
    public CharSequence message;
    public boolean messageEnabled;
    public boolean customEnabled;
    public int iconId;
    public Drawable positiveIcon;
    public Drawable negativeIcon;
    public Drawable neutralIcon;
    public final int dimension7;
    /**
     * Fixed at 4 dp converted to pixels, unlike paddingLarge, which comes from the theme.
     */
    public final int paddingSmall;
    public final int paddingLarge;
    /**
     * Built with the dialog, so it runs in mode 0 and holds the dialog weakly. Every button
     * message is obtained from it.
     */
    public final DialogHandler handler;
    public View contentTopView;
    public View contentBottomView;

    public VDialogButtonPanel buttonPanel;
    public VButton positiveButton;
    public CharSequence positiveText;
    public VButton negativeButton;
    public CharSequence negativeText;
    public VButton neutralButton;
    public CharSequence neutralText;
    public ImageView iconView;
    public TextView titleTextView;
    public TextView messageTextView;
    public View customView;
    // A custom layout to inflate when no custom view is given; a custom view clears both.
    public int customViewLayoutId;
    public boolean customViewSpacingSpecified;
    public VCustomScrollView titleScrollView;
    public VCustomScrollView buttonScrollView;
    /**
     * Reference height of the button area. It is -1 until updateScrollState first reads the
     * measured height, and after that it follows the button content's scroll range.
     * setButtonScrollHeight never makes the button area taller than this value unless the floor
     * forces it.
     */
    public int originButtonHeight = -1;
    /**
     * Floor for the button area. Whenever originButtonHeight is below it, updateScrollState
     * returns without adjusting anything.
     */
    public final int minButtonHeight = DimenUtils.dpToPx(60.0f);
    public VCustomRoundRectLayout roundRectLayout;
    public TextView extraTextView;
    public View navigationBarView;
    public View statusBarView;
    /**
     * Each message has what set to the button id and obj set to a ClickListenerWrapper. It is null
     * when setButton received no listener.
     */
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public VBoundsCoverView boundsCoverView;
    /**
     * Whether the title area and the button area scroll. updateScrollState does nothing while both
     * are false.
     */
    public boolean scrollTop = false;
    public boolean scrollBottom = false;
    public boolean layoutAdjusted = false;
    public boolean listEnabled;
    public boolean dirty = false;
    // The title scroll view's state, which its scrollable-change listener keeps: whether it
    // scrolls, its indicator, and the divider under it (forced on, or shown while it scrolls).
    public boolean isScrollable;
    public View scrollIndicator;
    public View dividerView;
    public boolean isDividerForced;
    public boolean isDividerVisible;
    // The same for the button scroll view, and the content panel that takes its space.
    public boolean scrollable;
    public View bottomDivider;
    public boolean alwaysShowDivider;
    public View contentPanel;

    public final ClickRouter handlerTask = new ClickRouter(8, this);

    public DialogController(Context context, Dialog dialog, Window window) {
        this.contextBridge = ResMapManager.byRomVer(context);
        this.dialog = dialog;
        this.window = window;
        this.handler = new DialogHandler(dialog);
        window.requestFeature(1);
        // themeId, cancelableOnTouch, dimension7 and paddingLarge come from this array, so they
        // must all be read before it is recycled.
        TypedArray array = ResMapManager.obtainTypedArray(contextBridge, null, StyleableIds.styleableFull, 2130968643, 2131952770);
        this.themeId = array.getResourceId(0, 0);
        array.getResourceId(109, 0);
        array.getResourceId(110, 0);
        array.getResourceId(114, 0);
        array.getResourceId(108, 0);
        com.bumptech.glide.d_2.getMergedRomVersion(this.contextBridge);
        this.cancelableOnTouch = array.getBoolean(113, true);
        this.dimension7 = array.getDimensionPixelSize(7, 0);
        this.paddingSmall = DimenUtils.dpToPx(4);
        this.paddingLarge = array.getDimensionPixelSize(22, 0);
        array.recycle();
        // Night mode gets a heavier dim: 0.6 instead of 0.3.
        window.setDimAmount(ClubUtils.isNightMode(this.contextBridge) ? 0.6f : 0.3f);
        ViewUtils.invokeMethodQuietly(window, "setDimEnterDuration", new Class[] { long.class }, new Object[] { Integer.valueOf(300) });
        // Tablets, flip-fold devices and custom desktop mode center the dialog and return early
        // with their own animation. Every other device anchors the dialog to the bottom and
        // continues below.
        if (AccountHelper.isDeviceType("tablet") || VDialogUtils.isFlipFold(this.contextBridge) || VDialogUtils.isCustomDesktopMode(this.contextBridge)) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(2131952573);
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        boolean bool;
        // The product match is cached in VDialogUtils static fields only when the property read
        // succeeds. On an exception the result is false and sProductChecked stays unset, so the
        // next construction reads the property again.
        if (VDialogUtils.sProductChecked) {
            bool = VDialogUtils.sProductMatched;
        } else {
            try {
                // Only the segment before the first underscore of the property value is tested.
                bool = AppUtils.getSystemProperty("ro.vivo.product.version", "").split("_")[0].contains("2236");
                VDialogUtils.sProductMatched = bool;
                VDialogUtils.sProductChecked = true;
            } catch (Exception e) {
                bool = false;
            }
        }
        if (bool) {
            window.setWindowAnimations(2131952580);
            return;
        }
        // When hasRomVersionLimit() is true and d_2.getMergedRomVersion returns below 14.0, no window animation is
        // set.
        if (AccountHelper.hasRomVersionLimit() && !(com.bumptech.glide.d_2.getMergedRomVersion(this.contextBridge) >= 14.0f)) {
            return;
        }
        window.setWindowAnimations(2131952579);
    }

    /** The title scroll view, which the scrollable-change listener calls the top one. */
    public VCustomScrollView getTopScrollView() {
        return titleScrollView;
    }

    public static void updateScrollState(DialogController controller) {
        // Both scroll views must be bound; until then every call is a no-op.
        if (controller.titleScrollView == null || controller.buttonScrollView == null) {
            return;
        }
        // A reference at or below 0 means unmeasured, so the button view's current measured height
        // becomes the reference.
        if (controller.originButtonHeight <= 0) {
            controller.originButtonHeight = controller.buttonScrollView.getMeasuredHeight();
            StringBuilder sb = new StringBuilder();
            sb.append("originButtonHeight = ");
            sb.append(controller.originButtonHeight);
            TorviRiaLog.logInfo("VDialog/VController", sb.toString());
        }
        if (controller.originButtonHeight < controller.minButtonHeight) {
            return;
        }
        if (!controller.scrollTop && !controller.scrollBottom) {
            return;
        }
        // The scroll range is the full height of the button content, which can exceed the view's
        // visible height.
        final int currentBottomHeight = controller.buttonScrollView.getVerticalScrollRange();
        int verticalScrollRange = controller.titleScrollView.getVerticalScrollRange();
        int titleContentHeight = controller.titleScrollView.getHeight();
        int buttonHeight = controller.buttonScrollView.getHeight();
        int totalHeight = titleContentHeight + buttonHeight;

        if (TorviRiaLog.debugEnabled) {
            StringBuilder builder = androidx.activity.result.d_2.intPairText("updateScrollViewState titleContentRange = ", verticalScrollRange, ", titleContentHeight = ", titleContentHeight, ", buttonHeight = ");
            androidx.activity.result.d_2.appendPair(builder, buttonHeight, ", totalHeight = ", totalHeight, ", originButtonHeight = ");
            builder.append(controller.originButtonHeight);
            builder.append(", currentBottomHeight = ");
            builder.append(currentBottomHeight);
            TorviRiaLog.logDebug("VDialog/VController", builder.toString());
        }

        // This is the larger of half the combined height and the button height minus the title's
        // overflow (range minus visible height). Example: title height 600, button height 400 and
        // range 450 give max(500, 400 − (450 − 600)) = 550.
        final int maxTitleHeight = Math.max(totalHeight / 2, buttonHeight - (verticalScrollRange - titleContentHeight));
        // Keeps the reference equal to the button content height and reapplies it first. The
        // branches below therefore start from the full content height and may shrink it.
        if (controller.originButtonHeight != currentBottomHeight) {
            controller.originButtonHeight = currentBottomHeight;
            controller.setButtonScrollHeight(currentBottomHeight);
        }

        // 上下都可滚动，平分剩余区域
        if (controller.scrollTop && controller.scrollBottom) {
            // RoundRectLayout 未超出最大高度时平分
            if (controller.roundRectLayout.getMeasuredHeight() <= controller.roundRectLayout.getMaxHeight()) {
                // A title range more than one pixel above half the total splits the space evenly;
                // otherwise maxTitleHeight is used. Example: with heights 600 and 400, a range of
                // 900 exceeds 501, so the button area is asked for 500. setButtonScrollHeight
                // still clamps the request.
                if (verticalScrollRange > (totalHeight / 2) + 1) {
                    controller.setButtonScrollHeight(totalHeight / 2);
                } else {
                    controller.setButtonScrollHeight(maxTitleHeight);
                }
            }
        } else if (controller.scrollTop) {
            // With only the title scrolling, a title view taller than the button reference by more
            // than one pixel leaves the layout as it is.
            if (titleContentHeight > (controller.originButtonHeight + 1)) {
                return;
            } else {
                if (verticalScrollRange > (totalHeight / 2) + 1) {
                    controller.setButtonScrollHeight(totalHeight / 2);
                } else {
                    controller.setButtonScrollHeight(maxTitleHeight);
                }
            }
        } else if (controller.scrollBottom) {
            if (titleContentHeight > (controller.originButtonHeight + 1)) {
                // With only the buttons scrolling, a title taller than the button content lets the
                // button area return to its full content height.
                controller.setButtonScrollHeight(controller.originButtonHeight);
            } else {
                // 调整 ButtonScrollView 高度
                if (titleContentHeight <= buttonHeight + 1) {
                    // The round-rect container's maximum height bounds the two areas together.
                    int maxHeight = controller.roundRectLayout.getMaxHeight();
                    if (TorviRiaLog.debugEnabled) {
                        StringBuilder sb7 = new StringBuilder();
                        sb7.append("updateScrollViewState maxHeight = ");
                        sb7.append(maxHeight);
                        TorviRiaLog.logDebug("VDialog/VController", sb7.toString());
                    }
                    // If the two areas already fill or exceed the maximum, the button height is
                    // left alone.
                    if (totalHeight >= maxHeight) {
                        return;
                    }
                    // If the title plus the full button content fits, the buttons get their full
                    // height; otherwise they get what the title leaves. Example: maximum 1200,
                    // title 500 and reference 800 sum to 1300, which does not fit, so the buttons
                    // get 700.
                    if (titleContentHeight + controller.originButtonHeight < maxHeight) {
                        controller.setButtonScrollHeight(controller.originButtonHeight);
                    } else {
                        controller.setButtonScrollHeight(maxHeight - titleContentHeight);
                    }
                } else {
                    // TitleView 高出高度，平分剩余区域
                    if (verticalScrollRange > (totalHeight / 2) + 1) {
                        controller.setButtonScrollHeight(totalHeight / 2);
                    } else {
                        controller.setButtonScrollHeight(maxTitleHeight);
                    }
                }
            }
        }
    }

    /**
     * Clamps the request between minButtonHeight and originButtonHeight, with the floor winning
     * when the two conflict, and applies the result as the button scroll view's layout height.
     * Example: with a reference of 700 and a floor of 180, a request of 900 becomes 700 and a
     * request of 100 becomes 180.
     */
    public final void setButtonScrollHeight(int scrollHeight) {
        if (buttonScrollView == null) {
            return;
        }

        int height = scrollHeight > originButtonHeight ? originButtonHeight : scrollHeight;
        if (height < minButtonHeight) {
            height = minButtonHeight;
        }

        ViewGroup.LayoutParams layoutParams = buttonScrollView.getLayoutParams();
        // Skips setLayoutParams and the relayout when the height is unchanged, so repeated insets
        // passes with the same sizes do no layout work.
        if (layoutParams.height != height) {
            if (TorviRiaLog.debugEnabled) {
                StringBuilder sb = new StringBuilder();
                sb.append("resetButtonScrollViewHeight height = ");
                sb.append(height);
                TorviRiaLog.logDebug("VDialog/VController", sb.toString());
            }

            layoutParams.height = height;
            buttonScrollView.setLayoutParams(layoutParams);
            // The container is asked to lay out again so it re-measures around the new button
            // height.
            if (roundRectLayout != null) {
                roundRectLayout.requestLayout();
            }
        }
    }

    /**
     * Empties the wrapper rather than the message, so a message delivered later reaches a wrapper
     * with no listener and does nothing. Null messages, and messages whose obj is not a
     * ClickListenerWrapper, are ignored.
     */
    public static void releaseListenerMessage(Message message) {
        Object obj = message != null ? message.obj : null;
        if (obj instanceof ClickListenerWrapper) {
            ClickListenerWrapper wrapper = (ClickListenerWrapper) obj;
            if (wrapper.listener != null) {
                TorviRiaLog.logInfo("VDialog/VController", "release(), [DialogLifecycle], base:" + wrapper.listener);
            }

            wrapper.listener = null;
        }
    }

    /**
     * Maps the button id to a slot: -1 is positive, -2 is negative and -3 is neutral. Any other id
     * throws IllegalArgumentException. Each call replaces that slot's text and message and clears
     * its icon; a null listener leaves the message null.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message msg;
        if (listener != null) {
            ClickListenerWrapper wrapper = new ClickListenerWrapper();
            wrapper.listener = listener;
            // The button id travels as what, and DialogHandler passes it back to onClick.
            msg = handler.obtainMessage(whichButton, wrapper);
        } else {
            msg = null;
        }
        if (whichButton != -3) {
            if (whichButton != -2) {
                if (whichButton != -1) {
                    throw new IllegalArgumentException("Button does not exist");
                }
                positiveText = text;
                positiveMessage = msg;
                positiveIcon = null;
            } else {
                negativeText = text;
                negativeMessage = msg;
                negativeIcon = null;
            }
        } else {
            neutralText = text;
            neutralMessage = msg;
            neutralIcon = null;
        }
    }

    /**
     * Returns current when it exists, after detaching incoming from its parent; otherwise it
     * returns incoming, which is null when both are null. A ViewStub in the chosen position is
     * inflated and its inflated view is returned. The chosen view must be a ViewGroup, or the cast
     * throws ClassCastException.
     */
    public static ViewGroup inflateOrReplace(View current, View incoming) {
        if (current == null) {
            return (ViewGroup)(incoming instanceof ViewStub ? ((ViewStub)incoming).inflate() : incoming);
        } else {
            if (incoming != null) {
                ViewParent viewParent = incoming.getParent();
                if (viewParent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup)viewParent;
                    viewGroup.removeView(incoming);
                }
            }
            return (ViewGroup)(current instanceof ViewStub ? ((ViewStub)current).inflate() : current);
        }
    }
}
