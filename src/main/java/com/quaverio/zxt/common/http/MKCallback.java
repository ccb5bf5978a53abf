/*
 * Turns Retrofit results into the app's callbacks. A parsed body goes to onSuccess or onFail
 * according to its own success flag, and a missing body or non-2xx status goes to onFail. A null
 * response goes to onFailnull, and onFailure turns the thrown exception into a short user-facing
 * message through exceptionHandler.
 */
package com.quaverio.zxt.common.http;

import android.util.Log;

import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.google.gson.JsonIOException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class MKCallback<T extends BasePOJO> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if(response != null){
            T entity = response.body();
            // The body is null for a non-2xx status or when an empty body was converted to null,
            // so onFail here can receive a null entity.
            if (entity != null && response.isSuccessful()) {
                // A 200 response can still carry a failure flag; that case reaches onFail with the
                // server's own message.
                if (entity.isSuccess()) {
                    onSuccess(entity);
                } else {
                    onFail(entity.getMsg(), entity);
                }
            }else{
                onFail("解析错误",entity);
            }
        }else{
            onFailnull("请求失败");
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        exceptionHandler(t);
    }

    public void exceptionHandler(Throwable t) {
        String msg = "";
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "网络连接超时";
        } else if (t instanceof HttpException) {
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof ParseException || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = "数据解析错误";
        } else {
            msg = "网络异常";
        }
        // The entity is always null on this path, and the stack trace is logged only after onFail
        // returns.
        onFail(msg, null);
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        Log.i("Throwable", sw.toString());
    }

    private static String convertStatusCode(HttpException httpException) {
        String msg;
        // For example 503 maps to the server-error text, 404 to the cannot-handle text, and any
        // other code such as 302 falls back to the exception's message.
        if (httpException.code() >= 500 && httpException.code() < 600) {
            msg = "服务器处理请求错误";
        } else if (httpException.code() >= 400 && httpException.code() < 500) {
            msg = "服务器无法处理请求";
        } else {
            msg = httpException.message();
        }
        return msg;
    }

    public abstract void onSuccess(T entity);

    public abstract void onFail(String error, T entity);

    public abstract void onFailLogin();
    public abstract void onFailnull(String error);
}
