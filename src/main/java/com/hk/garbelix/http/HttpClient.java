/*
 * Static wrappers over one shared AsyncHttpClient, so every request shares its settings; the
 * entity methods send their body as application/json.
 */
package com.hk.garbelix.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;

public class HttpClient {
    private static final String CONTENT_TYPE = "application/json";
    private static final AsyncHttpClient client = new AsyncHttpClient();

    static {
        // Runs once when the class loads, before any request; 15 * 1000 ms gives 15 seconds for
        // both connecting and the response.
        client.setTimeout(15 * 1000);
    }

    public static void get(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        client.get(url, params, responseHandler);
    }

    public static void get(String url, RequestParams params, ResponseHandlerInterface responseHandler, Header[] headers) {
        // With a null context the request is tied to no context, so cancelling requests by context
        // does not reach it.
        client.get(null, url, headers, params, responseHandler);
    }

    public static void get(Context context, String url, HttpEntity entity, ResponseHandlerInterface responseHandler) {
        client.get(context, url, entity, CONTENT_TYPE, responseHandler);
    }

    public static void post(Context context, String url, HttpEntity entity, ResponseHandlerInterface responseHandler) {
        client.post(context, url, entity, CONTENT_TYPE, responseHandler);
    }
}
