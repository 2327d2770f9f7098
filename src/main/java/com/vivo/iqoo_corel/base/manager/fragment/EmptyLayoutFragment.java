/*
 * A minimal concrete ArgsFragment that shows fragment_empty_layout directly, with no container, no
 * data and no extra JSON. While it is not preloadable, the first onResume calls loadIfReady, which
 * calls loadData, and loadData does nothing.
 */
package com.vivo.iqoo_corel.base.manager.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.vivo.iqoo_corel.R;

public class EmptyLayoutFragment extends ArgsFragment<Void> {
    @Override // com.vivo.iqoo_corel.base.manager.fragment.BaseLayoutFragment
    public final int getContainerResId() {
        return 0;
    }

    @Override // com.vivo.iqoo_corel.base.manager.fragment.BaseLayoutFragment
    public final int getLayoutResId() {
        return R.layout.fragment_empty_layout;
    }

    @Override // com.vivo.iqoo_corel.base.manager.fragment.BaseLayoutFragment
    public final void setupContainer(ViewGroup viewGroup) {
    }

    @Override // com.vivo.iqoo_corel.base.manager.fragment.BaseLayoutFragment
    public final boolean isDataLoaded() {
        return false;
    }

    @Override // com.vivo.iqoo_corel.base.manager.fragment.BaseLayoutFragment
    public final void loadData() {
    }

    @Override // com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment
    public final Object parseExtraJson(String str) {
        return null;
    }

    @Override // com.vivo.iqoo_corel.base.manager.fragment.BaseLayoutFragment
    public final void initView(View view) {
    }
}
