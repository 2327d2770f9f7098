package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vivo.iqoo_corel.utils.glide_agent.GlideModule;

/**
 * Hands the app's {@link GlideModule} (annotated {@code @GlideModule}) to Glide, which looks this
 * class up by name when it first starts. Glide's annotation processor writes this class in a
 * normal build; the build here runs no annotation processor, so it is written out.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        this.appGlideModule = new GlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        this.appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        this.appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return this.appGlideModule.isManifestParsingEnabled();
    }
}
