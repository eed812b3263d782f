/*
 * Configures the OkHttp client and Retrofit builder for the app through BaseNetworkApi overrides.
 * The client gets a disk cache, persistent cookies, the header and logging interceptors and
 * timeouts, and Retrofit gets a Gson converter. A single instance is reached through INSTANCE.
 */
package com.hk.garbelix.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.hanhui.base.base.getAppContext
import com.hanhui.base.network.BaseNetworkApi
import com.hanhui.base.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {

    /**
     * Created on first use; SetCookieCache keeps cookies in memory and the persistor saves them to
     * shared preferences.
     */
    val cookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(getAppContext())
        )
    }

    /**
     * Application interceptors run in the order they are added, so the logging interceptor
     * receives the request with the headers already attached. The cache is capped at 10 * 1024 *
     * 1024 = 10,485,760 bytes.
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {

        // Cache
        builder.cache(
            Cache(
                File(
                    getAppContext().cacheDir, "hk_cache"
                ), 10 * 1024 * 1024
            )
        )
        // Cookie
        builder.cookieJar(cookieJar)

        //Custom Interceptor
        builder.addInterceptor(HankHeaderInterceptor())

        //logging
        builder.addInterceptor(LogInterceptor())

        //超时设置
        builder.connectTimeout(10,TimeUnit.SECONDS)
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)

        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))

        return builder
    }

    companion object {
        val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }
}
