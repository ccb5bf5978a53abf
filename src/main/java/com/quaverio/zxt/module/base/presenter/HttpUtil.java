/*
 * Builds a GET request from a URL and a parameter map, and reports the outcome to the HttpResponse
 * given at construction. An unparsable URL fails at once on the calling thread; every other
 * outcome arrives later on an OkHttp worker thread, so listeners must not touch views directly.
 */
package com.quaverio.zxt.module.base.presenter;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A plain GET: the map becomes the query string, the call runs on a background thread and the
 * reply text (decoded with the charset the server names) is handed to the HttpResponse there.
 */
public class HttpUtil {

    /**
     * One static client for all instances, so they share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final HttpResponse mResponse;

    public HttpUtil(HttpResponse response) {
        mResponse = response;
    }

    public void sendGetHttp(String url, Map<String, String> params) {
        // parse returns null for text that is not a valid http or https URL.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            mResponse.onFail("无效的地址: " + url);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // addQueryParameter percent-encodes names and values, so {"q": "a b"} yields
                // ?q=a%20b.
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage may be null; String.valueOf turns it into "null" instead of passing
                // null on.
                mResponse.onFail(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        mResponse.onSuccess(response.body().string());
                    } else {
                        // A non-2xx reply or a missing body reports the status, e.g. "HTTP 404".
                        mResponse.onFail("HTTP " + response.code());
                    }
                } finally {
                    // Closing in finally frees the connection even if onSuccess throws.
                    response.close();
                }
            }
        });
    }

    public interface HttpResponse {
        void onSuccess(Object object);

        void onFail(String error);
    }
}
