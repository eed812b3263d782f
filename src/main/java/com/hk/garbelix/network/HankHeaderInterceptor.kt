/*
 * Adds the login token and a fixed platform header to every outgoing request, then passes the
 * request down the OkHttp chain.
 */
package com.hk.garbelix.network

import com.hk.garbelix.util.HankPlatformURL.HTTP_HEADER_AUTHORIZATION
import com.hk.garbelix.util.HankPlatformURL.HTTP_HEADER_PLATFORM
import com.hk.garbelix.util.HankPlatformURL.HTTP_HEADER_PLATFORM_FLAG
import com.hk.garbelix.util.PreferenceUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HankHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // The token is read again for each request. addHeader appends rather than replaces, so an
        // existing header with the same name stays.
        val builder = chain.request().newBuilder()

        //Token
        builder.addHeader(HTTP_HEADER_AUTHORIZATION, PreferenceUtil.getToken())

        //platform
        builder.addHeader(HTTP_HEADER_PLATFORM_FLAG, HTTP_HEADER_PLATFORM)


        return chain.proceed(builder.build())
    }
}
