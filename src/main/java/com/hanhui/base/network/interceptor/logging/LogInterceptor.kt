/*
 * OkHttp interceptor that logs each request's method and URL before passing it on, then the
 * response code with the URL.
 */
package com.hanhui.base.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d("LogInterceptor", "--> ${request.method} ${request.url}")
        // If proceed throws, only the request line is logged and the exception passes on to the
        // caller.
        val response = chain.proceed(request)
        Log.d("LogInterceptor", "<-- ${response.code} ${request.url}")
        return response
    }
}
