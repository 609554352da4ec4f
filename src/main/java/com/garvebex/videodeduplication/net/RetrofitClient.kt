/*
 * Builds one shared Retrofit instance on an OkHttp client with 30-second timeouts and body
 * logging, and creates the ApiService proxy from it on first use.
 */
package com.garvebex.videodeduplication.net

import com.garvebex.videodeduplication.StringFog
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {
    // 设置 api.base.url 可指向本机的配置服务器
    private val BASE_URL = System.getProperty("api.base.url") ?: StringFog.decrypt("", "")
    private val loggingInterceptor = HttpLoggingInterceptor()
    private val okHttpClient: OkHttpClient

    /**
     * Object members initialize in declaration order, so this block sets okHttpClient before
     * retrofit's initializer reads it.
     */
    init {
        // BODY logs headers and full request and response bodies of every call.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    internal val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    val apiService: ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }
}
