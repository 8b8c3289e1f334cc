/*
 * Three accessors: an integer code, OkHttp Headers and a URL string.
 */
package com.prinelio.teaching.repository.network.call;

import okhttp3.Headers;

public interface ResponseGetter {
    int getCode();

    Headers getHeaders();

    String getUrl();
}
