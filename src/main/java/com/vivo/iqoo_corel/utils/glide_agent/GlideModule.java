/*
 * Configures Glide at app start. Image URLs load through an OkHttp client that carries a progress
 * interceptor, and GIF decoders are prepended in the animation bucket so that byte buffers and
 * streams are tried as GifDrawable first. Manifest module parsing is switched off.
 */
package com.vivo.iqoo_corel.utils.glide_agent;

import imageprogress.ProgressInterceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.StreamGifDecoder;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import okhttp3.OkHttpClient;

@com.bumptech.glide.annotation.GlideModule
public class GlideModule extends AppGlideModule {
    @Override
    public final void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        ProgressInterceptor progressInterceptor = new ProgressInterceptor();
        // addInterceptor registers an application interceptor, which runs once for each call,
        // around any redirects and retries.
        clientBuilder.addInterceptor(progressInterceptor);

        // 加载工厂持有带拦截器的客户端
        OkHttpClient client = clientBuilder.build();
        // URLs load through this client in place of the default loaders.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));

        // 这里以及之后与动画图片相关
        String registryBucket = Registry.BUCKET_ANIMATION;
        List parsers = registry.getImageHeaderParsers();
        // Uses the registry's header parsers to recognise GIF data and shares Glide's bitmap and
        // array pools for frame memory.
        ByteBufferGifDecoder animationDecoder = new ByteBufferGifDecoder(context, parsers, glide.getBitmapPool(), glide.getArrayPool());
        // prepend places these decoders ahead of existing ones for the same source types, so they
        // are tried first.
        registry.prepend(registryBucket, ByteBuffer.class, GifDrawable.class, animationDecoder);
        // The stream decoder reads into a buffer and hands off to the buffer decoder, so both
        // sources share one decoding path.
        registry.prepend(registryBucket, InputStream.class, GifDrawable.class, new StreamGifDecoder(parsers, animationDecoder, glide.getArrayPool()));
    }

    @Override
    public final boolean isManifestParsingEnabled() {
        // False stops Glide from scanning the manifest for legacy modules, so this annotated
        // module alone configures it.
        return false;
    }
}
