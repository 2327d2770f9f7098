package com.torviria.widget.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.dividerline.VDivider;

import java.lang.reflect.Method;
import java.util.ArrayList;

import responsive.grid.ResponsiveHost;
import responsive.grid.ResponsiveState;

import sheetsupport.DividerVisibilityListener;
import sheetsupport.HoverManager;

/**
 * Bottom sheet hosted in a FrameLayout. As a ResponsiveHost it keeps the latest ResponsiveState
 * and forwards it to the sheet behavior.
 */
public class VBottomSheet extends FrameLayout implements ResponsiveHost {
    public FrameLayout container;
    public CoordinatorLayout coordinatorLayout;
    public VBottomSheetBehavior behavior;
    public VCustomRoundRectLayout bottomSheet;
    public boolean cancelable;
    public int maxHeight;
    public boolean dismissWithAnimation;

    public boolean hasChange;
    /**
     * Kept even while behavior is null, so initBottomSheet can hand it to the behavior once that
     * exists.
     */
    public ResponsiveState listener;

    protected VBottomSheet() {
        super(null);
    }

    /**
     * Calls the hidden View method setNightMode(0) through reflection. Any failure, such as a
     * missing method or denied access, is swallowed, so callers never see an exception from here.
     * The setBackground* overrides run this before applying their own background.
     */
    public static void disableNightMode(View view) {
        try {
            Class<?>[] type = {int.class};
            Method method = View.class.getDeclaredMethod("setNightMode", type);
            method.setAccessible(true);
            method.invoke(view, 0);
        } catch (Exception e) {

        }
    }

    public final void initBottomSheet() {
        // The null check makes inflation happen once; later calls skip the whole block.
        if (container == null) {
            container = (FrameLayout) View.inflate(getContext(), 2131558869, this);
            coordinatorLayout = (CoordinatorLayout) container.findViewById(2131362294);
            bottomSheet = (VCustomRoundRectLayout) container.findViewById(2131362397);
            // Clips children to the sheet's outline.
            bottomSheet.setClipToOutline(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                throw null;
            }
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // The sheet must be a direct child of a CoordinatorLayout, because its behavior is
            // read from CoordinatorLayout.LayoutParams.
            if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
                throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
            }
            CoordinatorLayout.Behavior sheetBehavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            // The layout must attach a VBottomSheetBehavior. The message includes the actual
            // behavior, which may be null.
            if (!(sheetBehavior instanceof VBottomSheetBehavior)) {
                throw new IllegalArgumentException("The view is not associated with VBottomSheetBehavior behavior="
                        + sheetBehavior);
            }
            behavior = (VBottomSheetBehavior) sheetBehavior;
            ArrayList callbacks = behavior.callbacks;
            // The contains check keeps one entry in the callback list when this block runs again.
            if (!callbacks.contains(null)) {
                callbacks.add(null);
            }
            // Values set before the behavior existed (cancelable, maxHeight, listener) are copied
            // here. After this point the setters write to behavior directly.
            behavior.setHideable(cancelable);
            behavior.maxHeight = maxHeight;
            // -1 is the same peek height that setDragMode uses for modes other than 1 and 2.
            behavior.setPeekHeight(-1);
            // A null listener leaves the behavior's current responsiveState untouched.
            if (listener != null) {
                behavior.responsiveState = listener;
            }
            behavior.flags = 0;
        }
        throw null;
    }

	private void setColors(Resources resources) {
    }

    private LayoutInflater getLayoutInflater() {
		return LayoutInflater.from(null);
    }

    /**
     * Return the behavior for bottom sheet
     */
    public VBottomSheetBehavior<LinearLayout> getBehavior() {
        // Creates the behavior on first use, so every getBehavior() caller triggers
        // initialization.
        if (behavior == null) {
            initBottomSheet();
            throw null;
        }
        return behavior;
    }

    /**
     * Return the bottom sheet of custom
     */
    public VCustomRoundRectLayout getBottomSheet() {
		return bottomSheet;
    }

    /**
     * Return the container of custom bottom sheet
     */
    public FrameLayout getContainer() {
        return container;
    }

    /**
     * Sets whether the sheet dismisses with an animation.
     */
    public void setDismissWithAnimation(boolean dismissWithAnimation) {
        this.dismissWithAnimation = dismissWithAnimation;
    }

    public boolean getDismissWithAnimation() {
        return dismissWithAnimation;
    }

    /**
     * Marks whether the height of the bottom sheet has changed.
     */
    public void setHasChange(boolean mHasChange) {
        this.hasChange = mHasChange;
    }

    /**
     * Return the hasChange ,if the user has changed the height of bottomSheet
     */
    public boolean getHasChange() {
        return hasChange;
    }

    /**
     * Returns the last changed state.
     */
    public int getLastChangeState() {
        return 0;
    }

    /**
     * Sets if the bottomSheet should be cancelable
     */
    public void setCancelable(boolean cancelable) {
        // Writes only on a real change. Before initialization the value is just stored, and
        // initBottomSheet applies it.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (behavior != null) {
                behavior.setHideable(cancelable);
            }
        }
    }

    /**
     * Marks the bottomSheet as cancelable when canceledOnTouchOutside is true
     * and it is not cancelable yet, otherwise does nothing.
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        // Only ever sets cancelable to true; passing false leaves it unchanged. Nothing is pushed
        // to behavior here, so the value reaches it only through initBottomSheet.
        if (canceledOnTouchOutside && !this.cancelable) {
            this.cancelable = true;
        }
    }

    /**
     * Set the max height of custom bottom sheet
     */
    public void setMaxHeight(int peekHeight) {
        // Once the behavior exists, the new height goes straight to it and the field is not
        // updated.
        if (behavior != null) {
            behavior.maxHeight = peekHeight;
        } else {
            this.maxHeight = peekHeight;
        }
    }

    /**
     * Sets the title for this dialog.
     *
     * @param title the string to use as the title.
     */
    public void setTitle(String title) {
        throw null;
    }

    /**
     * Sets the title for this dialog.
     *
     * @param titleId the string to use as the title.
     */
    public void setTitle(int titleId) {
        throw null;
    }

    public TextView getTitleTextView() {
        return null;
    }

    /**
     * Sets the image for this dialog.
     *
     * @param imageDrawable the Drawable to use as the image.
     */
    public void setImage(Drawable imageDrawable) {
        throw null;
    }

    /**
     * Sets the image for this dialog.
     *
     * @param imageId the id of drawable resource to use as the image.
     */
    public void setImage(int imageId) {
        throw null;
    }

    public ImageView getTitleImageView() {
        return null;
    }

    /**
     * Sets the toolbar of a custom bottom sheet.
     *
     * @param rootView the toolBar of a custom bottom sheet.
     */
    public void setVToolBar(View rootView) {
        throw null;
    }

    /**
     * Sets the description of the bottom sheet.
     */
    public void setDescription(String text) {
        throw null;
    }

    public void setDescription(int resId) {
        throw null;
    }

    public TextView getDescriptionTextView() {
        return null;
    }

    /**
     * Set a listener to be invoked if the user clicks the close button.
     *
     * @param listener the onClickListener for the close button.
     */
    public void setCloseButtonClickListener(final View.OnClickListener listener) {
    }

    /*
     * Sets the color of closeButton
     *
     * @param color the color of  closeButton.
     */
    public void setCloseButtonColor(int color) {
    }

    /**
     * Returns the closeButton of this dialog.
     */
    public VHotspotButton getCloseBtn() {
        return null;
    }

    /**
     * Returns the mainButton of this dialog.
     */
    public VHotspotButton getMainBtn() {
        return null;
    }

    /**
     * Returns the secondaryBtn of this dialog.
     */
    public VHotspotButton getSecondaryBtn() {
        return null;
    }

    public View getTitleLayout() {
        return null;
    }

    /**
     * Set titleView
     */
    public void setTitleView(View view) {
        throw null;
    }

    /**
     * Set subTitleView
     */
    public void setSubTitleView(View view) {
        throw null;
    }

    /**
     * Set footerView
     */
    public void setFooterView(View view) {
        throw null;
    }

    /**
     * Set fixedFooterView
     */
    @Deprecated
    public void setFixedFooterView(View view) {
        throw null;
    }

    /*
     * Disables blur and clears the background of bottomSheet
     */
    public void setCustomBackgroundColor(int color) {
        if (bottomSheet != null) {
            bottomSheet.setBlurEnable(false);
            bottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Sets the content for this dialog.
     *
     * @param resId the resource identifier of the layout resource.
     */
    public void setContentView(int resId) {
        // A resId of 0 is ignored.
        if (resId != 0) {
            // attachToRoot is false, so coordinatorLayout only supplies layout params and the
            // inflated view is not added to it.
            getLayoutInflater().inflate(resId, coordinatorLayout, false);
            throw null;
        }
    }

    /**
     * Sets the content for this dialog.
     *
     * @param view the content view to add.
     */
    public void setContentView(View view) {
        throw null;
    }

    /**
     * Returns the dragHandleBar of this dialog.
     */
    public VSheetHandleBar getDragHandleBar() {
        return null;
    }

    /**
     * Returns the title divider of this dialog.
     */
    public VDivider getTitleDividerView() {
        return null;
    }

    /**
     * Set the drag mode and adjust the peek height for it.
     *
     * @param dragMode the drag mode.
     */
    public void setDragMode(int dragMode) {
        // The mode is stored first, then the peek height is adjusted. Modes 1 and 2 use 0 and mode
        // 2 also lifts the drag restriction; any other value uses -1.
        getBehavior().dragMode = dragMode;
        switch (dragMode) {
            case 1:
                getBehavior().setPeekHeight(0);
                break;
            case 2:
                getBehavior().setPeekHeight(0);
                getBehavior().setDragRestricted(false);
                break;
            default:
                getBehavior().setPeekHeight(-1);
                break;
        }
    }

    /**
     * Sets whether the bottom sheet can be dragged.
     *
     * @param mDraggable true is Draggable.
     */
    public void setDraggable(boolean mDraggable) {
        getBehavior().draggable = mDraggable;
    }

    /**
     * Sets whether the bottom sheet uses the full style.
     *
     * @param mFullStyle if mFullStyle.
     */
    public void setFullStyle(boolean mFullStyle) {
        getBehavior().fullStyle = mFullStyle;
    }

    public void setHideTitleLayout(boolean visible) {
    }

    public void setTitleType(int type) {
    }

    public int getHandleBarHeightDp() {
        return 0;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        throw null;
    }

    @Override
    public final void applyConfiguration(Configuration newConfig, ResponsiveState state) {
        // Same forwarding as onResponsiveStateChanged: the state is stored for a behavior created
        // later and pushed now if one exists.
        listener = state;
        if (behavior != null) {
            behavior.responsiveState = listener;
        }
    }

    @Override
    public Context getResponsiveContext() {
        return null;
    }

    @Override
    public final void onResponsiveStateChanged(ResponsiveState state) {
        listener = state;
        if (behavior != null) {
            behavior.responsiveState = listener;
        }
    }

    @Override
    public Activity getResponsiveSubject() {
        return ViewUtils.getActivity(null);
    }

    public void setState(int state) {
        getBehavior().setState(state);
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent motionevent) {
        // Returning true consumes scroll events so they are not
        // passed on to the parent.
        if (motionevent.getAction() == MotionEvent.ACTION_SCROLL) {
            return true;
        }
        return super.onGenericMotionEvent(motionevent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch that reaches this view, so none fall through to views behind the
        // sheet.
        return true;
    }

    /**
     * 设置是否启用模糊。
     */
    public void setBlurEnable(boolean blurEnable) {
    }

    /**
     * 设置是否在夜间模式下启用模糊。
     */
    public void setNightModeBlur(boolean isNightModeBlur) {
    }

    /**
     * 设置是否使用背景卡片样式。
     */
    public void setBackgroundCardStyle(boolean hasBackgroundCardStyle) {
    }

    /**
     * 设置是否随着系统深色模式切换模糊色彩，
     */
    public void setFollowSystemDarkMode(boolean followSystemDarkMode) {
    }

    public void setFollowSystemRadius(boolean mFollowSystemRadius) {
        // getBehavior() runs first and initializes the sheet if needed, so the behavior flag is
        // set before the sheet view's.
        getBehavior().followSystemRadius = mFollowSystemRadius;
        if (bottomSheet == null) {
			initBottomSheet();
            throw null;
        }
        bottomSheet.setFollowSystemRadius(mFollowSystemRadius);
    }

    public void setShadowEffect(boolean isShadowEffect) {
        if (bottomSheet == null) {
            initBottomSheet();
            throw null;
		}
        bottomSheet.setShadowEffect(isShadowEffect);
    }

    public void setDividerVisibilityListener(DividerVisibilityListener listener) {
    }

    /**
     * 是否添加触发页面的截图作为BottomSheet的背景模糊。
     *
     * @param blurWindow true 添加。
     */
    public void setBlurWindow(boolean blurWindow) {
    }

    public void setBlurContentType(int blurContentType) {
    }

    public void setBlurRadius(int radius) {
    }

    public void setBlurType(int blurType) {
    }

    /**
     * 设置是否要求无障碍默认第一次获取焦点。
     *
     * @param isRequestTalkbackFirstFocuse true要求无障碍默认第一次获取焦点。
     */
    public void setRequestTalkbackFirstFocuse(boolean isRequestTalkbackFirstFocuse) {
    }

    public HoverManager getHoverManager() {
        return null;
    }

    public View getTouchOutSide() {
        return null;
    }

    public void setActivity(Activity activity) {
    }

    @Override
    public void setBackgroundColor(int color) {
        if (bottomSheet == null) {
            initBottomSheet();
            throw null;
        }
        // Reflective night-mode switch-off runs before the explicit color is set.
        disableNightMode(bottomSheet);
        bottomSheet.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        if (bottomSheet == null) {
			initBottomSheet();
            throw null;
        }
        disableNightMode(bottomSheet);
        bottomSheet.setBackground(background);
    }

    /**
     * Overload for BitmapDrawable; it follows the same path as setBackgroundDrawable(Drawable).
     */
    public void setBackgroundDrawable(BitmapDrawable background) {
        if (bottomSheet == null) {
			initBottomSheet();
            throw null;
        }
        disableNightMode(bottomSheet);
        bottomSheet.setBackground(background);
    }

}
