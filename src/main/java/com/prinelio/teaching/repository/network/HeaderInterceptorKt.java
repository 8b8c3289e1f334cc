/*
 * Holds the Authorization header name and the Bearer prefix, whose trailing space lets a token
 * follow it directly.
 */
package com.prinelio.teaching.repository.network;

public final class HeaderInterceptorKt {

    public static final String AUTHORIZATION = "Authorization";

    public static final String BEARER = "Bearer ";
}
