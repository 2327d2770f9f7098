/*
 * Fills the web page binding from an existing root and keeps a dirty flag for the rebind cycle.
 * mapBindings collects two slots, the root and the WebView found by the single id in the static
 * table, and the constructor passes both to the parent. invalidateAll then schedules a rebind, and
 * executeBindings only clears the flag.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWebPageMainLayoutBindingImpl extends ActivityWebPageMainLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The WebView's id maps to slot 1; slot 0 is the root, reached through its tag.
        sparseIntArray.put(2131364648, 1);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }


    public ActivityWebPageMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots. If the WebView is not found, its slot stays null and so does the webView field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWebPageMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (WebView) bindings[1]
            );
        // All bits set, so hasPendingBindings is true until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.main.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind; executeBindings then returns it to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (_localFieldCount is 0), so this returns false for every field.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
