package com.vivo.iqoo_corel.utils.glide_agent;

import imageprogress.ProgressInterceptor;
import network.UrlLoaderFactory;

import E0.j;
import E0.u_2;
import E0.w_2;
import E0.z_2;

import animation.AnimationDecoderFactory;

import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.c_2;
import com.bumptech.glide.i_2;

import ha.x_2;
import ha.y_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

public class GlideModule extends c_2 {
    @Override
    public final void q0(Context context, b_2 glideContext, i_2 registry) {
        x_2 clientBuilder = new x_2();

        ProgressInterceptor progressInterceptor = new ProgressInterceptor();
        // The interceptor must be added before the client is built from this builder.
        clientBuilder.d.add(progressInterceptor);

        // 加载工厂持有带拦截器的客户端
        y_2 client = new y_2(clientBuilder);
        UrlLoaderFactory loaderFactory = new UrlLoaderFactory(0);
        loaderFactory.client = client;

        // Both locks are held while loaderFactory is added for j to InputStream, and the map under
        // lock.b is cleared afterwards.
        w_2 lock = registry.a;
        synchronized (lock) {
            z_2 modelRegistry = lock.a;
            ArrayList arrayList;
            synchronized (modelRegistry) {
                arrayList = modelRegistry.f();
                modelRegistry.a(j.class, InputStream.class, loaderFactory);
            }
            for (u_2 resourceLoader : (ArrayList<u_2>) arrayList) {
                resourceLoader.getClass();
            }

            ((HashMap) lock.b.b).clear();
        }


        // 这里以及之后与动画图片相关
        Class<L0.b_2> animationDecoderClass = L0.b_2.class;
        Class<ByteBuffer> byteBufferClass = ByteBuffer.class;
        String registryBucket = "Animation";
        // The InputStream entry wraps the same animationDecoder and parsers as the ByteBuffer
        // entry, so both sources share one decoder.
        ArrayList parsers = registry.e();
        AnimationDecoderFactory animationDecoder = new AnimationDecoderFactory(context, parsers, glideContext.a, glideContext.d);
        registry.h(registryBucket, byteBufferClass, animationDecoderClass, animationDecoder);
        registry.h(registryBucket, InputStream.class, animationDecoderClass, new L0.i_2(parsers, animationDecoder, glideContext.d));
    }

    @Override
    public final boolean f0() {
        throw null;
    }

    @Override
    public final void d() {
        throw null;
    }
}
