/*
 * Glide RequestBuilder subclass whose overrides mostly call the superclass method and cast the
 * result back to DrawableRequestBuilder, so chained calls keep this concrete type. A few take
 * another route: both load(String) and a0 go through c0, K calls L with true, a(other) delegates
 * to Q_3, clone and f_3 go through T_4, downsample goes through set, and p sets a flag directly
 * and returns this. Each cast throws ClassCastException if the superclass method returns an object
 * of another class. Instances are created by DrawableRequestManager.as.
 */
package app.placeholder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Option;
import load.RequestSetting;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class DrawableRequestBuilder extends RequestBuilder {

    public DrawableRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final RequestBuilder T_4() {
        // clone() and f_3() also call this same superclass method, so all three return the same
        // kind of result.
        return (DrawableRequestBuilder) super.T_4();
    }

    @Override
    public final RequestBuilder load(String url) {
        // Bypasses super.load and calls c0 directly, the same path a0 uses, so a string URL and
        // any other model object are handled identically.
        return (DrawableRequestBuilder) this.c0(url);
    }

    @Override
    public final RequestBuilder a0(Object model) {
        return (DrawableRequestBuilder) this.c0(model);
    }

    @Override
    public final RequestBuilder Q_3(BaseRequestOptions options) {
        return (DrawableRequestBuilder) super.Q_3(options);
    }

    @Override
    public final RequestBuilder P(RequestListener listener) {
        return (DrawableRequestBuilder) super.P(listener);
    }

    @Override
    public final RequestBuilder W(RequestListener listener) {
        return (DrawableRequestBuilder) super.W(listener);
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
    public final BaseRequestOptions A() {
        return (DrawableRequestBuilder) super.A();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (DrawableRequestBuilder) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions F(RequestSetting setting) {
        return (DrawableRequestBuilder) super.F(setting);
    }

    @Override
    public final BaseRequestOptions G(boolean flag) {
        return (DrawableRequestBuilder) super.G(flag);
    }

    @Override
    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (DrawableRequestBuilder) super.theme(theme);
    }

    @Override
    public final BaseRequestOptions K(Transformation transformation) {
        // Does not call super.K; it passes the transformation to L with true as the second
        // argument.
        return (DrawableRequestBuilder) this.L(transformation, true);
    }

    @Override
    public final BaseRequestOptions M(Transformation[] transformations) {
        return (DrawableRequestBuilder) super.M(transformations);
    }

    @Override
    public final BaseRequestOptions O() {
        return (DrawableRequestBuilder) super.O();
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions other) {
        // Delegates to the superclass Q_3, the same call the Q_3 override makes, so a(other) and
        // Q_3(other) give the same result.
        return (DrawableRequestBuilder) super.Q_3(other);
    }

    @Override
    public final BaseRequestOptions c() {
        return (DrawableRequestBuilder) super.c();
    }

    @Override
    public final Object clone() {
        // Routes through T_4 instead of Object.clone, so the copy follows the same path as T_4 and
        // f_3.
        return (DrawableRequestBuilder) super.T_4();
    }

    @Override
    public final BaseRequestOptions e() {
        return (DrawableRequestBuilder) super.e();
    }

    @Override
    public final BaseRequestOptions f_3() {
        return (DrawableRequestBuilder) super.T_4();
    }

    @Override
    public final BaseRequestOptions decode(Class type) {
        return (DrawableRequestBuilder) super.decode(type);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (DrawableRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions i() {
        return (DrawableRequestBuilder) super.i();
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        // Stores the strategy under the option DownsampleStrategy.g through this class's own set
        // override, so the result also passes that cast.
        return (DrawableRequestBuilder) this.set(DownsampleStrategy.g, strategy);
    }

    @Override
    public final BaseRequestOptions k(int resourceId) {
        return (DrawableRequestBuilder) super.k(resourceId);
    }

    @Override
    public final BaseRequestOptions l(ColorDrawable colorDrawable) {
        return (DrawableRequestBuilder) super.l(colorDrawable);
    }

    @Override
    public final BaseRequestOptions m() {
        return (DrawableRequestBuilder) super.m();
    }

    @Override
    public final BaseRequestOptions p() {
        // Sets the inherited flag t without calling super.p and returns this, so no copy or other
        // superclass work happens here.
        this.t = true;
        return this;
    }

    @Override
    public final BaseRequestOptions q() {
        return (DrawableRequestBuilder) super.q();
    }

    @Override
    public final BaseRequestOptions s() {
        return (DrawableRequestBuilder) super.s();
    }

    @Override
    public final BaseRequestOptions u() {
        return (DrawableRequestBuilder) super.u();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (DrawableRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions y(int resourceId) {
        // y(int) and z(ColorDrawable) pair up like k(int) and l(ColorDrawable): one takes a
        // resource id, the other a ColorDrawable, each cast back to this type.
        return (DrawableRequestBuilder) super.y(resourceId);
    }

    @Override
    public final BaseRequestOptions z(ColorDrawable colorDrawable) {
        return (DrawableRequestBuilder) super.z(colorDrawable);
    }
}
