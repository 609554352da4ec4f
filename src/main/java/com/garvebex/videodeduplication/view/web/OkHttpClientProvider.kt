/*
 * Builds a new OkHttpClient on every call that follows both plain and SSL redirects, with a
 * 10-second connect timeout and a 15-second read timeout.
 */
package com.garvebex.videodeduplication.view.web

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

/**
 * OkHttpClient 的惰性提供者。
 */
internal object OkHttpClientProvider : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build()
    }
}
