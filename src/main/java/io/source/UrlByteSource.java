/*
 * Byte source for a URL that rejects null through getClass; the toString length hint 24 counts
 * "Resources.asByteSource(" and ")".
 */
package io.source;

import java.net.URL;

import util.ViewInflater;

public final class UrlByteSource extends ByteSource {
    public final URL url;

    public UrlByteSource(URL url) {
        url.getClass();
        this.url = url;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.url);
        return ViewInflater.concat(valueOf.length() + 24, "Resources.asByteSource(", valueOf, ")");
    }
}
