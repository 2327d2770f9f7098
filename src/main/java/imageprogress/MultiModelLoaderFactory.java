/*
 * Builds one of three model loaders, chosen by the int given to the constructor. Type 0 builds an
 * HttpUrlLoader, and all loaders from one factory share a single DecoderSet client that is created
 * on the first build. Type 1 builds a DelegatingModelLoader over a LoaderDelegate made at
 * construction. Every other type builds a WrappedModelLoader over cachedFactory. The ModelRegistry
 * argument is not used.
 */
package imageprogress;

import app.base.TypedDelegate;

import http.DecoderOptions;
import http.DecoderSet;

import loader.WrappedModelLoader;

import model.DelegatingModelLoader;
import model.LoaderDelegate;
import com.bumptech.glide.load.model.ModelLoader;
import model.ModelRegistry;
import com.bumptech.glide.load.model.ResourceLoader;

public final class MultiModelLoaderFactory implements ResourceLoader {

    public final int factoryType;
    // Type 0 keeps its lazily created shared client here, the other types their delegate.
    public Object cachedFactory;

    /**
     * Types 1 and 2 get their delegate up front; type 0 leaves cachedFactory null so build can
     * create the client lazily.
     */
    public MultiModelLoaderFactory(int i) {
        this.factoryType = i;
        if (i == 1) {
            this.cachedFactory = new LoaderDelegate(3);
            return;
        }
        if (i != 2) {
            return;
        }
        this.cachedFactory = new TypedDelegate(2);
    }

    @Override
    public final ModelLoader build(ModelRegistry modelRegistry) {
        switch (this.factoryType) {
            case 0: {
                DecoderSet client;
                // Locking on this ensures that concurrent build calls create only one DecoderSet;
                // it must be a Call.Factory, since it is assigned to HttpUrlLoader.client.
                synchronized (this) {
                    if (this.cachedFactory == null) {
                        DecoderOptions options = new DecoderOptions();
                        this.cachedFactory = new DecoderSet(options);
                    }
                    client = (DecoderSet) this.cachedFactory;
                }
                HttpUrlLoader loader = new HttpUrlLoader();
                loader.client = client;
                return loader;
            }
            case 1:
                return new DelegatingModelLoader(1, (LoaderDelegate) this.cachedFactory);
            default:
                return new WrappedModelLoader((TypedDelegate) this.cachedFactory);
        }
    }
}
