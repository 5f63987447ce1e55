/*
 * Declares a suspending Retrofit GET to queryConfigByKey that sends key as a query parameter and
 * returns a wrapped advert result.
 */
package com.evrarex.androidcustomcamera.api

import com.evrarex.androidcustomcamera.entity.AdvertEntity
import com.evrarex.androidcustomcamera.entity.Results

import retrofit2.http.GET
import retrofit2.http.Query

interface ComicsApiService {




    /**
     * 获取广告码
     */
    @GET("queryConfigByKey")
    suspend fun getAdvertCode2(@Query("key") key: String): Results<AdvertEntity>


}
