/*
 * Loading dialog in the CustomLoadingDialog style that shows an animated image and ignores touches
 * outside it. onCreate inflates layout_loading, finds iv_loading and, if that view is found, loads
 * the v_refresh_gif drawable into it through PicUtil. iv stays null until onCreate runs, and setIv
 * only replaces the stored reference.
 */
package com.vivo.base_lib.utils;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.vivo.base_lib.R;

public final class NetLoadingDialog extends Dialog {
    private ImageView iv;

    public NetLoadingDialog(Context cont) {
        super(cont, R.style.CustomLoadingDialog);
        Intrinsics.checkNotNullParameter(cont, "cont");
    }

    public final ImageView getIv() {
        return this.iv;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_loading);
        this.setCanceledOnTouchOutside(false);
        this.iv = (ImageView) this.findViewById(R.id.iv_loading);
        ImageView iv = this.iv;
        if (iv != null) {
            PicUtil.INSTANCE.loadGifImage(this.getContext(), R.drawable.v_refresh_gif, iv);
        }
    }

    public final void setIv(ImageView iv) {
        this.iv = iv;
    }
}
