/*
 * Glide model loader for GlideUrl models. handles accepts only URLs whose protocol is http or
 * https. buildLoadData pairs a cache key made from the GlideUrl with an HttpStreamFetcher that
 * uses the client field. The client is assigned after construction, as MultiModelLoaderFactory
 * does, and must be set before buildLoadData runs.
 */
package imageprogress;

import okhttp3.Call;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

public final class HttpUrlLoader implements ModelLoader {
    /**
     * Compared against URL.getProtocol, which returns the scheme without the colon.
     */
    public static final Set SUPPORTED_PROTOCOLS = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));

    public Call.Factory client;

    @Override
    public final boolean handles(Object streamUrl) {
        GlideUrl key = (GlideUrl)streamUrl;
        try {
            // A string with no scheme throws here and is rejected; a parseable scheme such as ftp
            // parses but fails the set check.
            URL url = key.toURL();
            return SUPPORTED_PROTOCOLS.contains(url.getProtocol());
        }
        catch (MalformedURLException unused) {
            return false;
        }
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl key = (GlideUrl)model;
        // The GlideUrl itself is the cache key, so equal GlideUrls share cache entries; width,
        // height and options are ignored.
        return new ModelLoader.LoadData(new ObjectKey(key), new HttpStreamFetcher(this.client, key));
    }
}
