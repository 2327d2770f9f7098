/*
 * Builds a VDialog from the DialogParams gathered in a DialogBuilder. In its other role, it
 * collapses a toolbar menu item's expanded action view and puts that view back into its former
 * parent. The Context constructor prepares the builder role: it themes and fits the context,
 * installs a ShowListenerAdapter in state and puts a DialogBuilder in session, and createDialog
 * later reads both. releaseView belongs to the toolbar role. It needs state to hold a second
 * ComponentHost that carries the saved parent, view, index and layout params.
 */
package vdialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.CollapsibleActionView;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.VActionMenuViewInternal;
import androidx.appcompat.widget.VToolbarInternal;
import androidx.appcompat.widget.ActionMenuLayoutParams;
import androidx.appcompat.widget.VActionMenuPresenter;

import builders.DialogBuilder;

import menu.ActionViewHost;

import com.torviria.resmap.ConfigMonitor;
import com.torviria.resmap.ResMapManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import dramevia.dialog.ShowListenerAdapter;

import support.DialogParams;

import widget.MenuItemImpl;

/**
 * The five generic fields mean different things per role. As a dialog builder, createDialog needs a
 * DialogBuilder in session and handle holds the flags of what was set. As the toolbar's
 * expanded-action-view host, session holds the expanded item, and state another host that records
 * the action view's former parent (state), the view (payloads), its index (handle) and its layout
 * params (session).
 */
public final class ComponentHost implements VActionMenuPresenter {
    public Object context;
    public int handle;
    public Object state;
    public Object payloads;
    public Object session;
    /** The dialog's own show listener, which the installed ShowListenerAdapter (kind 1) relays to. */
    public Object showListener;

    /**
     * Leaves every field at its default (null, and 0 for handle), so neither createDialog's
     * builder nor a show listener is set up.
     */
    public ComponentHost() {
    }

    public ComponentHost(Context context) {
        this.handle = 0;
        new ArrayList();
        new HashMap();
        this.payloads = null;
        new HashMap();
        new HashMap();
        // The adapter is made once per host, and createDialog installs this same instance on every
        // dialog it builds.
        this.state = new ShowListenerAdapter(1, this);
        boolean cachedFlag = VDialogUtils.sCachedFlag;
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, 2131952781);
        this.context = themeWrapper;
        Context fitConfig = ResMapManager.byDeviceType(themeWrapper).fitConfig(true);
        // context is first the themed wrapper and is then replaced by the fitted context from
        // ResMapManager. createDialog later casts it to ContextWrapper, so fitConfig has to return
        // one.
        this.context = fitConfig;
        this.session = null;
        DialogBuilder builder = new DialogBuilder();
        int themeResId;
        // The top byte of a resource id is its package id. When that byte is at least 1, the
        // constant is used directly as the theme. Otherwise the theme is resolved from the theme
        // attribute on the fitted context.
        int packageId = (2131952781 >>> 24) & 255;
        if (packageId >= 1) {
            themeResId = 2131952781;
        } else {
            TypedValue typedValue = new TypedValue();
            fitConfig.getTheme().resolveAttribute(2130968644, typedValue, true);
            themeResId = typedValue.resourceId;
        }
        Context contextThemeWrapper = new ContextThemeWrapper(fitConfig, themeResId);
        DialogParams params = new DialogParams(0);
        params.context = contextThemeWrapper;
        LayoutInflater layoutInflater = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
        builder.params = params;
        // builder.theme always keeps the constant id, even when themeResId came from the
        // attribute; only the params context uses the resolved theme.
        builder.theme = 2131952781;
        this.session = builder;
    }

    /**
     * A null item returns before anything changes. Otherwise the steps run in this order: clear
     * the expanded item, unmark the item and its view's layout params, refresh the presenter, tell
     * a CollapsibleActionView it collapsed, let a callback collapse the item, and then reattach
     * the view.
     */
    public void releaseView(MenuItemImpl menuItem) {
        if (menuItem == null) {
            return;
        }
        this.session = null;
        menuItem.actionViewExpanded = false;
        ViewGroup.LayoutParams layoutParams = menuItem.menuItemView.getLayoutParams();
        if (layoutParams instanceof ActionMenuLayoutParams) {
            ((ActionMenuLayoutParams) layoutParams).hiddenWhileExpanded = false;
        }
        menuItem.menuView.refreshMenuPresenter();
        View view = menuItem.actionView;
        if (view instanceof CollapsibleActionView) {
            ((CollapsibleActionView) view).onActionViewCollapsed();
        }
        int showAsAction = menuItem.showAsAction;
        ActionViewHost callback = null;
        // Bit 8 of showAsAction picks the toolbar held in context, and bit 32 picks the menu view
        // held in payloads. When both are set, bit 8 wins; when neither is set, no callback runs.
        if (com.vivo.account.AccountHelper.hasFlag(showAsAction, 8)) {
            callback = (VToolbarInternal) this.context;
        } else if (com.vivo.account.AccountHelper.hasFlag(showAsAction, 32)) {
            callback = (VActionMenuViewInternal) this.payloads;
        }
        if (callback != null) {
            callback.collapseItem(menuItem);
        }
        // Puts the detached view back into its former parent and clears the saved state.
        ComponentHost componentHost = (ComponentHost) this.state;
        com.torviria.core.utils.ViewUtils.addViewSafely((ViewGroup) (ViewParent) componentHost.state, (View) componentHost.payloads, componentHost.handle, (ViewGroup.LayoutParams) componentHost.session);
        com.torviria.core.utils.ViewUtils.setTagValue(null, 2131363517, (View) componentHost.payloads);
        // Clearing the saved host drops its references to the view and its parent, so a second
        // call would hand nulls to addViewSafely.
        componentHost.context = null;
        componentHost.payloads = null;
        componentHost.state = null;
        componentHost.session = null;
        componentHost.handle = -1;
    }

    public final VDialog createDialog() {
        DialogBuilder builder = (DialogBuilder) this.session;
        // getClass() throws NullPointerException when session holds no builder, for example after
        // releaseView has set it to null.
        builder.getClass();
        DialogParams params = (DialogParams) builder.params;
        VDialog vDialog = new VDialog((Context) params.context, builder.theme);
        CharSequence charSequence = (CharSequence) params.title;
        DialogController dialogController = vDialog.controller;
        if (charSequence != null) {
            // Each text is stored on the controller and, when its TextView already exists, is also
            // shown there at once. A null text leaves the controller unchanged.
            dialogController.title = charSequence;
            TextView textView = dialogController.titleTextView;
            if (textView != null) {
                textView.setText(charSequence);
            }
        }
        CharSequence charSequence2 = (CharSequence) params.message;
        if (charSequence2 != null) {
            dialogController.message = charSequence2;
            TextView textView2 = dialogController.extraTextView;
            if (textView2 != null) {
                textView2.setText(charSequence2);
            }
        }
        CharSequence charSequence3 = (CharSequence) params.positiveText;
        if (charSequence3 != null) {
            // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
            // BUTTON_NEUTRAL. A button is added only when its text is set, and its listener may be
            // null.
            dialogController.setButton(-1, charSequence3, (DialogInterface.OnClickListener) params.positiveListener);
        }
        CharSequence charSequence4 = (CharSequence) params.negativeText;
        if (charSequence4 != null) {
            dialogController.setButton(-2, charSequence4, (DialogInterface.OnClickListener) params.negativeListener);
        }
        CharSequence charSequence5 = (CharSequence) params.neutralText;
        if (charSequence5 != null) {
            dialogController.setButton(-3, charSequence5, (DialogInterface.OnClickListener) params.neutralListener);
        }
        View view = (View) params.customView;
        if (view != null) {
            // A custom view clears any layout id (0) and turns spacing off, so the view itself is
            // what gets shown.
            dialogController.customView = view;
            dialogController.customViewLayoutId = 0;
            dialogController.customViewSpacingSpecified = false;
        }
        // Both kinds of cancelling are always enabled, whatever the params hold; only the cancel
        // and dismiss listeners come from params.
        vDialog.setCancelable(true);
        vDialog.setCanceledOnTouchOutside(true);
        vDialog.setOnCancelListener((DialogInterface.OnCancelListener) params.cancelListener);
        vDialog.setOnDismissListener((DialogInterface.OnDismissListener) params.dismissListener);
        // For example, flags 8192 passes this check, while 2105344 (8192 plus 2097152) has the bit
        // set but exceeds 1048576 and skips the change.
        int flags = this.handle;
        // Needs bit 8192 set and a flag value no larger than 1048576. d_2.getMergedRomVersion must also fall in [13,
        // 14) before the animation changes and the gravity becomes 17, which is Gravity.CENTER.
        if ((flags & 8192) == 8192 && flags <= 1048576) {
            boolean cachedFlag = VDialogUtils.sCachedFlag;
            ContextWrapper contextWrapper = (ContextWrapper) this.context;
            if (com.bumptech.glide.d_2.getMergedRomVersion(contextWrapper) < 14.0f && com.bumptech.glide.d_2.getMergedRomVersion(contextWrapper) >= 13.0f) {
                vDialog.getWindow().setWindowAnimations(2131952573);
                vDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        WindowManager.LayoutParams attributes = vDialog.getWindow().getAttributes();
        try {
            // The field is looked up by name on the runtime class of the window attributes. Where
            // no such field exists, the exception is caught and logged, and the dialog is still
            // returned.
            Field declaredField = attributes.getClass().getDeclaredField("fixImeAnimForPad");
            declaredField.setAccessible(true);
            declaredField.set(attributes, Boolean.TRUE);
        } catch (Exception exception) {
            com.torviria.core.utils.TorviRiaLog.logErrorTrace("Exception in fixImeAnimForPad");
        }
        // This is the adapter from the Context constructor. When the host was made without it,
        // state is null and no show listener is set.
        vDialog.setOnShowListener((ShowListenerAdapter) this.state);
        // ConfigMonitor is told about every dialog built here before the dialog is returned.
        ConfigMonitor.get().onDialogCreate(vDialog);
        return vDialog;
    }
}
