/*
 * Declares two JSON POST endpoints returning BaseResponse envelopes and builds their Retrofit
 * service with Gson.
 */
package com.ly.callshow.variety.http

import com.ly.callshow.variety.bean.*
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.*

interface ApiService {

    @POST("feedback")
    suspend fun getFeedResult(@Body bean: FeedbackBean): BaseResponse<String>

    @POST("update")
    suspend fun getUpdate(@Body request: UpdateRequest): BaseResponse<UpdateBean>
}

class CommonRetrofitClient(type: Int) {

    /**
     * Reads api.url when each client is built, so setting it later has no effect.
     */
    val service = Retrofit.Builder().baseUrl(System.getProperty("api.url", "http://localhost:8080/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
}
