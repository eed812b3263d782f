/*
 * Declares two hooks that each take an OkHttp or Retrofit builder and return a builder, so a
 * subclass can customise each one.
 */
package com.hanhui.base.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
