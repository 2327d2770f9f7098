/*
 * Glide RequestManager subclass that creates DrawableRequestBuilder instances and makes sure any
 * options it stores are DrawableRequestOptions. Its other overrides forward to the superclass and
 * cast the returned builder.
 */
package app.placeholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestOptions;

public final class DrawableRequestManager extends RequestManager {

    public DrawableRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder as(Class resourceClass) {
        // Passes the inherited fields a and b as the Glide and Context arguments. c() requests
        // Drawable.class here, and the casts in the other overrides succeed only if their
        // superclass methods also return a builder created by this method.
        return new DrawableRequestBuilder(this.a, this, resourceClass, this.b);
    }

    @Override
    public final RequestBuilder b() {
        return (DrawableRequestBuilder) super.b();
    }

    @Override
    public final RequestBuilder c() {
        return (DrawableRequestBuilder) this.as(Drawable.class);
    }

    @Override
    public final RequestBuilder d() {
        return (DrawableRequestBuilder) super.d();
    }

    @Override
    public final RequestBuilder e() {
        return (DrawableRequestBuilder) super.e();
    }

    @Override
    public final RequestBuilder load(Bitmap bitmap) {
        return (DrawableRequestBuilder) super.load(bitmap);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (DrawableRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (DrawableRequestBuilder) super.load(num);
    }

    @Override
    public final RequestBuilder j(Object model) {
        return (DrawableRequestBuilder) super.j(model);
    }

    @Override
    public final RequestBuilder load(String url) {
        return (DrawableRequestBuilder) super.load(url);
    }

    @Override
    public final void n(RequestOptions options) {
        if (!(options instanceof DrawableRequestOptions)) {
            // A plain RequestOptions is copied onto a fresh DrawableRequestOptions through
            // applyOptions before it is stored; one that already has that class is stored
            // unchanged.
            super.n(new DrawableRequestOptions().applyOptions(options));
        } else {
            super.n(options);
        }
    }
}
