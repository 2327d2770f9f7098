/*
 * Pairs a byte source with a charset to form a character source; a null charset is rejected by the
 * getClass call.
 */
package io.source;

import java.nio.charset.Charset;

public final class AsCharSource extends CharSource {
    public final Charset charset;
    public final ByteSource source;

    public AsCharSource(UrlByteSource source, Charset charset) {
        this.source = source;
        charset.getClass();
        this.charset = charset;
    }

    @Override
    public final String toString() {
        String obj = this.source.toString();
        String valueOf = String.valueOf(this.charset);
        // The length hint 15 counts the 14 characters of ".asCharSource(" plus the closing ")".
        return new StringBuilder(((String.valueOf(obj).length() + 15) + valueOf.length())).append(obj).append(".asCharSource(").append(valueOf).append(")").toString();
    }
}
