package imageprogress;

import http.DecoderSet;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import keys.ObjectKey;

import com.bumptech.glide.load.Options;

import model.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import model.StreamKey;

public final class HttpUrlLoader implements ModelLoader {
    public static final Set SUPPORTED_PROTOCOLS = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));

    public DecoderSet client;

    @Override
    public final boolean handles(Object streamUrl) {
        StreamKey key = (StreamKey)streamUrl;
        try {
            if (key.safeUrl == null) {
                key.safeUrl = new URL(key.getUrlString());
            }
            // Only http and https are accepted, so a "file" URL, for example, is refused.
            return SUPPORTED_PROTOCOLS.contains(key.safeUrl.getProtocol());
        }
        catch (MalformedURLException unused) {
            return false;
        }
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        StreamKey key = (StreamKey)model;
        return new LoadData(new ObjectKey(key), new HttpStreamFetcher(this.client, key));
    }
}
