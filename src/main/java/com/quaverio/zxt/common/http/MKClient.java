/*
 * Holds the server endpoints and lazily builds one shared OkHttp client plus two Retrofit proxies
 * of IDlhrService, one for the main API and one for the phone-number segment lookup. Each
 * singleton is created at most once, under a lock on MKClient.class with a second null check
 * inside. Every request passes through an application interceptor and then a network logging
 * interceptor. The application interceptor moves the per-call tag header into the request tag,
 * attaches the stored token and saves any token the server returns. cancelRequest walks the
 * client's dispatcher to cancel calls whose request tag matches a string.
 */
package com.quaverio.zxt.common.http;

import android.text.TextUtils;
import android.util.Log;

import com.quaverio.zxt.common.util.PrefsUtil;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MKClient {
    // The server's address; the system property zxt.host points the app at another machine.
    public final static String HOST = System.getProperty("zxt.host", "203.0.113.10");
    public final static String SOCKET_URL = "ws://" + HOST + ":18081";
    public static final String KF_URL_PAY = "http://" + HOST + ":18080/";
    /**
     * Base URL of getIDlhrService. Retrofit requires a base URL ending in a slash, and the service
     * paths all start with one, so they resolve from the host root on port 8808.
     */
    public static final String BASE_URL_PAY = "http://" + HOST + ":8808/";
    /**
     * Name of the header every IDlhrService method uses to pass a caller tag; the interceptor
     * strips it before the request is sent.
     */
    public final static String HTTP_HEADER_TAG = "HTTP_HEADER_TAG";
    public final static String CONTENT_TYPE = "application/x-www-form-urlencoded";
    public static final String mUrl = "http://tcc.taobao.com/cc/json/mobile_tel_segment.htm";
    public static final int DEFAULT_TIMEOUT = 15;
    /**
     * 连接及读写超时时间x秒
     */
    public static final int CONNECT_TIMEOUT = 15;
    private static OkHttpClient sOkHttpClient;
    private static IDlhrService sDownloadService;
    private static IDlhrService sPhoneService;

    public static OkHttpClient getHttpClient() {
        // A new logging interceptor is built on each call, but only the one made when the client
        // is first created is attached.
        HttpLoggingInterceptor logginInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        logginInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);        //这里可以选择拦截级别
        // The logger runs as a network interceptor, after the application interceptor has added
        // TOKEN, so this keeps the token value out of the log.
        logginInterceptor.redactHeader("TOKEN");

        if (sOkHttpClient == null) {
            synchronized (MKClient.class) {
                if (sOkHttpClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

                    // Connect, write and read each give up after 15 seconds.
                    builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);

                    builder.addNetworkInterceptor(logginInterceptor); // 打印拦截器
                    builder.addInterceptor(interceptor); //自定义拦截器
                    sOkHttpClient = builder.build();
                }
            }
        }
        return sOkHttpClient;
    }

    /**
     * 请求
     *
     * @return o
     */
    public static IDlhrService getIDlhrService() {
        if (sDownloadService == null) {
            synchronized (MKClient.class) {
                if (sDownloadService == null) {
                    // Converter order matters here. The scalars factory only takes String and
                    // primitive types, and the null-on-empty factory wraps the next converter,
                    // which is Gson. Gson then handles every bean.
                    sDownloadService = new Retrofit.Builder().baseUrl(BASE_URL_PAY)
                            .client(MKClient.getHttpClient())
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(new NullOnEmptyConverterFactory())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(IDlhrService.class);
                }
            }
        }
        return sDownloadService;
    }

    /**
     * 请求运营商
     *
     * @return o
     */
    public static IDlhrService getIDlhrPhone() {
        if (sPhoneService == null) {
            synchronized (MKClient.class) {
                if (sPhoneService == null) {
                    // No null-on-empty converter here, so an empty body goes straight to Gson.
                    sPhoneService = new Retrofit.Builder().baseUrl(mUrl)
                            .client(MKClient.getHttpClient())
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(IDlhrService.class);
                }
            }
        }
        return sPhoneService;
    }

    private static final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Read on every request so a token saved from a previous response is used at once.
            String getstoken = PrefsUtil.getData("token");
            // 原始请求.
            Request reqOk = chain.request();
            // The tag is read from the untouched request before the tag header is removed. header
            // replaces any TOKEN already present, while addHeader appends a Content-Type.
            Request request = reqOk.newBuilder()
                    .addHeader("Content-Type", CONTENT_TYPE)
                    .tag(reqOk.header(HTTP_HEADER_TAG))
                    .header("TOKEN", getstoken)
                    .removeHeader(HTTP_HEADER_TAG)
                    .build();
            // 响应
            Response response = chain.proceed(request);
            // Several token headers are joined with commas, for example a and b are saved as a,b.
            List<String> headers = response.headers("token");
            if (headers.size() > 0) {
                 String token = TextUtils.join(",", headers);
                PrefsUtil.saveData("token",token);
            }
            return response;
        }
    };

    /********************************
     * 请求 http request 打印
     ********************************/
    public static class HttpLogger implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
            Log.i("okhttp数据输出", message);
        }
    }

    public static class NullOnEmptyConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final Converter<ResponseBody, Object> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    // Only a known length of zero gives null; an unknown length of -1, as with
                    // chunked bodies, is still passed to the delegate.
                    if (value.contentLength() == 0) return null;
                    return delegate.convert(value);
                }
            };
        }
    }

    /**
     * The tag must not be null. Calls whose request tag equals it are cancelled in both the
     * running and the queued lists, skipping ones already cancelled.
     */
    public static void cancelRequest(String tag) {
        OkHttpClient client = getHttpClient();
        List<Call> callList = client.dispatcher().runningCalls();
        List<Call> callQueue = client.dispatcher().queuedCalls();
        for (Call call : callList) {
            if (tag.equals(call.request().tag()) && !call.isCanceled()) {
                call.cancel();
            }
        }
        for (Call call : callQueue) {
            if (tag.equals(call.request().tag()) && !call.isCanceled()) {
                call.cancel();
            }
        }
    }
}
