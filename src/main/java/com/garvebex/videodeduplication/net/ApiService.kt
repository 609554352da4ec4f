/*
 * Declares three suspending GET calls under apkcontrol; each returns the raw Response, so callers
 * must check isSuccessful and a possibly null body themselves.
 */
package com.garvebex.videodeduplication.net

import com.garvebex.videodeduplication.data.CommentModel
import com.garvebex.videodeduplication.data.ConfigResponse
import retrofit2.Response
import retrofit2.http.GET
import java.util.ArrayList

interface ApiService {
    @GET("apkcontrol/video.json")
    suspend fun getConfig(): Response<ConfigResponse>

    @GET("apkcontrol/video_pl.json")
    suspend fun getComments(): Response<ArrayList<CommentModel>>

    @GET("apkcontrol/video_hot_predict.json")
    suspend fun getHotPredict(): Response<Any>
}
