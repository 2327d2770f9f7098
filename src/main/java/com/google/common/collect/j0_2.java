package com.google.common.collect;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import app.choice.SelectionListener;
import app.tabs.callbacks.StartOverEffectCallback;
import app.tasks.SignRuleListener;
import app.ui.contract.Metrics;
import app.zoom.TransitionCallback;

import com.torviria.core.blur.IBlurSetCallback;
import com.torviria.core.blur.VBlurRelativeLayout;
import com.vivo.account.AccountHelper;
import com.vivo.club.Beans.SignRuleBean;
import com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity;
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.LuckyLotteryFragment;
import com.vivo.dramevia.utils.UserCallback;
import com.vivo.dramevia.utils.UserInfoManager;
import com.vivo.iqoo_corel.base.manager.fragment.BaseLayoutFragment;

import luckydraw.DrawListener;

import java.util.ArrayDeque;

/**
 * One small holder serving several unrelated roles. kind fixes the role and what payload
 * holds: 2 a pool of free lock entries (an ArrayDeque that its owner fills and drains), 5 the
 * VBlurRelativeLayout told of its blur result, 10 a TransitionCallback and 11 a SelectionListener
 * that pass every call on to payload while payload is set, 13 the MoreTaskMainActivity that keeps
 * the chosen sign rule, 15 the LuckyLotteryFragment whose user data is reloaded after a draw, 17
 * a DrawListener that passes the draw's end on to payload, 18 the VTabLayout whose start-over tab
 * items share its effect drawables, 26 the BaseLayoutFragment whose window size is measured, 27
 * the link being opened. Calling a method meant for another kind fails with ClassCastException.
 */
public final class j0_2 implements SelectionListener, TransitionCallback, DrawListener, SignRuleListener, Metrics,
        IBlurSetCallback, StartOverEffectCallback {
    public final int kind;
    public Object payload;

    /**
     * Kind 2 starts with an empty pool; other kinds leave payload null.
     */
    public j0_2(int kind) {
        this.kind = kind;
        if (kind == 2) {
            this.payload = new ArrayDeque();
        }
    }

    /**
     * payload stays null until the owner sets it.
     */
    public j0_2(int kind, boolean unused) {
        this.kind = kind;
    }

    public j0_2(int kind, Object target) {
        this.kind = kind;
        this.payload = target;
    }

    @Override
    public void onSelectionChanged() {
        SelectionListener listener = (SelectionListener) this.payload;
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    @Override
    public void onHide() {
        TransitionCallback callback = (TransitionCallback) this.payload;
        if (callback != null) {
            callback.onHide();
        }
    }

    @Override
    public void onShowImages(View v, ImageView imageView1, ImageView imageView2) {
        TransitionCallback callback = (TransitionCallback) this.payload;
        if (callback != null) {
            callback.onShowImages(v, imageView1, imageView2);
        }
    }

    @Override
    public void onAnimateIn(View v, ImageView imageView1, ImageView imageView2) {
        TransitionCallback callback = (TransitionCallback) this.payload;
        if (callback != null) {
            callback.onAnimateIn(v, imageView1, imageView2);
        }
    }

    @Override
    public void onAnimateOut(View v, ImageView imageView1, ImageView imageView2) {
        TransitionCallback callback = (TransitionCallback) this.payload;
        if (callback != null) {
            callback.onAnimateOut(v, imageView1, imageView2);
        }
    }

    @Override
    public void onFinish() {
        TransitionCallback callback = (TransitionCallback) this.payload;
        if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public void onReset() {
        TransitionCallback callback = (TransitionCallback) this.payload;
        if (callback != null) {
            callback.onReset();
        }
    }

    @Override
    public void onUpdateImages(View v, ImageView imageView1, ImageView imageView2) {
        TransitionCallback callback = (TransitionCallback) this.payload;
        if (callback != null) {
            callback.onUpdateImages(v, imageView1, imageView2);
        }
    }

    /**
     * Kind 15: a draw changes the user's points, so the user data is requested again for the
     * fragment's helper (none set, nothing is requested). Other kinds pass the call on to payload.
     */
    @Override
    public void onDrawFinished() {
        if (this.kind == 15) {
            UserCallback helper = ((LuckyLotteryFragment) this.payload).helper;
            if (helper != null) {
                UserInfoManager.getInstance().requestUserInfo(true, helper);
            }
            return;
        }
        DrawListener listener = (DrawListener) this.payload;
        if (listener != null) {
            listener.onDrawFinished();
        }
    }

    @Override
    public void onSignRuleSelected(SignRuleBean signRuleBean) {
        ((MoreTaskMainActivity) this.payload).signRule = signRuleBean;
    }

    /**
     * The fragment's window width; while it is not measured yet (0), the activity's.
     */
    @Override
    public int getOffset() {
        BaseLayoutFragment fragment = (BaseLayoutFragment) this.payload;
        int width = fragment.screenWidth;
        return width > 0 ? width : AccountHelper.getActivityWidth(fragment.getActivity());
    }

    @Override
    public int getCount() {
        return getOffset();
    }

    /**
     * The fragment's window height, with the same fallback as getOffset.
     */
    @Override
    public int getSize() {
        BaseLayoutFragment fragment = (BaseLayoutFragment) this.payload;
        int height = fragment.screenHeight;
        Activity activity = fragment.getActivity();
        return height > 0 ? height : AccountHelper.getActivityHeight(activity);
    }

    /**
     * A blurred layout gets a transparent background so that the material shows; its children
     * are marked (or unmarked) to match, and children added later follow blurResult.
     */
    @Override
    public void onBlurSet(boolean isBlurring) {
        VBlurRelativeLayout layout = (VBlurRelativeLayout) this.payload;
        layout.blurResult = isBlurring;
        if (isBlurring) {
            layout.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
        layout.applyBlurToChildren(layout, isBlurring);
    }
}
