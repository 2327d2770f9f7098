/*
 * Glide RequestOptions subclass built like DrawableRequestBuilder: each override calls the
 * superclass method and casts the result back to DrawableRequestOptions so chained calls keep the
 * concrete type. The exceptions are K, which calls L with true; clone, which goes through f_3;
 * downsample, which goes through set; and p, which sets a flag directly. applyOptions is the typed
 * entry DrawableRequestManager.n uses to turn a plain RequestOptions into this class. Each cast
 * throws ClassCastException if the superclass returns another class.
 */
package app.placeholder;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Option;
import load.RequestSetting;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class DrawableRequestOptions extends RequestOptions {

    @Override
    public final BaseRequestOptions A() {
        return (DrawableRequestOptions) super.A();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (DrawableRequestOptions) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions F(RequestSetting setting) {
        return (DrawableRequestOptions) super.F(setting);
    }

    @Override
    public final BaseRequestOptions G(boolean flag) {
        return (DrawableRequestOptions) super.G(flag);
    }

    @Override
    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (DrawableRequestOptions) super.theme(theme);
    }

    @Override
    public final BaseRequestOptions K(Transformation transformation) {
        // Skips super.K and passes the transformation to L with true as the second argument,
        // matching DrawableRequestBuilder.K.
        return (DrawableRequestOptions) this.L(transformation, true);
    }

    @Override
    public final BaseRequestOptions M(Transformation[] transformations) {
        return (DrawableRequestOptions) super.M(transformations);
    }

    /**
     * N has no counterpart in DrawableRequestBuilder; like M it takes an array of transformations.
     */
    @Override
    public final BaseRequestOptions N(Transformation[] transformations) {
        return (DrawableRequestOptions) super.N(transformations);
    }

    @Override
    public final BaseRequestOptions O() {
        return (DrawableRequestOptions) super.O();
    }

    public final DrawableRequestOptions applyOptions(RequestOptions other) {
        // Exposes the superclass merge with a RequestOptions parameter and a
        // DrawableRequestOptions return type, so DrawableRequestManager.n can copy an incoming
        // options object into a fresh instance without a cast of its own.
        return (DrawableRequestOptions) super.a(other);
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions other) {
        return (DrawableRequestOptions) super.a(other);
    }

    @Override
    public final BaseRequestOptions b() {
        // Overrides b() and n(), which DrawableRequestBuilder does not override.
        return (DrawableRequestOptions) super.b();
    }

    @Override
    public final Object clone() {
        // Returns the result of f_3 instead of Object.clone, so clone and f_3 take the same path.
        return (DrawableRequestOptions) super.f_3();
    }

    @Override
    public final BaseRequestOptions f_3() {
        return (DrawableRequestOptions) super.f_3();
    }

    @Override
    public final BaseRequestOptions decode(Class type) {
        return (DrawableRequestOptions) super.decode(type);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (DrawableRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions i() {
        return (DrawableRequestOptions) super.i();
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        // Routes the strategy through this class's own set override under the option
        // DownsampleStrategy.g, so it passes the same cast as set.
        return (DrawableRequestOptions) set(DownsampleStrategy.g, strategy);
    }

    @Override
    public final BaseRequestOptions k(int resourceId) {
        return (DrawableRequestOptions) super.k(resourceId);
    }

    @Override
    public final BaseRequestOptions l(ColorDrawable colorDrawable) {
        return (DrawableRequestOptions) super.l(colorDrawable);
    }

    @Override
    public final BaseRequestOptions n() {
        return (DrawableRequestOptions) super.n();
    }

    @Override
    public final BaseRequestOptions p() {
        // Sets the inherited flag t and returns this without calling super.p, so no copy is made.
        this.t = true;
        return this;
    }

    @Override
    public final BaseRequestOptions q() {
        return (DrawableRequestOptions) super.q();
    }

    @Override
    public final BaseRequestOptions s() {
        return (DrawableRequestOptions) super.s();
    }

    @Override
    public final BaseRequestOptions u() {
        return (DrawableRequestOptions) super.u();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        // Width and height go to the superclass unchanged; no range checks are done here.
        return (DrawableRequestOptions) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions y(int resourceId) {
        return (DrawableRequestOptions) super.y(resourceId);
    }

    @Override
    public final BaseRequestOptions z(ColorDrawable colorDrawable) {
        return (DrawableRequestOptions) super.z(colorDrawable);
    }
}
