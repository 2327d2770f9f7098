package share.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.share2.ResourceDispatcher;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.vivo.pre_pages.widget.share.ShareNewUtils$ShareInfo;

/**
 * Receives the thumbnail of a WeChat web page share (kind 0 loaded from the share's image URL,
 * kind 1 from its small image resource), puts it into the message as PNG bytes and sends the
 * share. A failed load sends the share with the default thumbnail instead.
 */
public final class ShareThumbCallback extends CustomTarget<Bitmap> {
    public final ResourceDispatcher dispatcher;
    public final WXMediaMessage message;
    public final Activity activity;
    public final int scene;
    public final ShareNewUtils$ShareInfo shareInfo;
    public final int kind;

    public ShareThumbCallback(ResourceDispatcher dispatcher, WXMediaMessage message, Activity activity, int scene,
            ShareNewUtils$ShareInfo shareInfo, int kind) {
        this.dispatcher = dispatcher;
        this.message = message;
        this.activity = activity;
        this.scene = scene;
        this.shareInfo = shareInfo;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        message.thumbData = ResourceDispatcher.toPngBytes(resource);
        dispatcher.sendWebpageShare(message, scene, shareInfo);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        message.thumbData = ResourceDispatcher.toPngBytes(BitmapFactory.decodeResource(activity.getResources(), 2131231595));
        dispatcher.sendWebpageShare(message, scene, shareInfo);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
