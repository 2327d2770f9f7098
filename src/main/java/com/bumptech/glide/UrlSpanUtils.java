package com.bumptech.glide;

import com.vivo.html_parser.HtmlElement;

/** The span that writes a link element back as an &lt;a&gt; tag (see d_2.linkSpan). */
public final class UrlSpanUtils {
    private UrlSpanUtils() {
    }

    public static CharSequence getUrlSpannable(HtmlElement.Url url) {
        return url == null ? "" : d_2.linkSpan(url);
    }
}
