/*
 * A Glide URL whose cache key leaves out the query string, so the same image requested with
 * different query parameters maps to one cache entry.
 */
package com.lorvivik.protect.sdk;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

import java.net.URL;

public class GaltalorGlideUrlNoToken extends GlideUrl {

    public GaltalorGlideUrlNoToken(URL url) {
        super(url);
    }

    public GaltalorGlideUrlNoToken(String url) {
        super(url);
    }

    public GaltalorGlideUrlNoToken(URL url, Headers headers) {
        super(url, headers);
    }

    public GaltalorGlideUrlNoToken(String url, Headers headers) {
        super(url, headers);
    }

    @Override
    public String getCacheKey() {
        String fullUrl = this.toStringUrl();
        String cacheKeyUrl = fullUrl;

        // Only the text from the last '?' onward is cut, so "p?x?y" gives "p?x", and a URL with no
        // '?' is its own key.
        if (fullUrl.contains("?")) {
            cacheKeyUrl = fullUrl.substring(0, fullUrl.lastIndexOf("?"));
        }

        return cacheKeyUrl;

    }
}
