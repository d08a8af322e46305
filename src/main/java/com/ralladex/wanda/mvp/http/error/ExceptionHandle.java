/*
 * Maps any Throwable from a request to a ResponeThrowable carrying a numeric code and a fixed
 * message for the user. Cases are tested in order: a server-side error, then HTTP 401, then any
 * other HTTP error, then parse failures, then connection failures, and anything left over becomes
 * UNKNOWN. The original Throwable is always kept as the cause.
 */
package com.ralladex.wanda.mvp.http.error;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求中的异常统一转换为 ResponeThrowable（code + 提示语）。
 * 服务器返回的非 200 code（如 201/202）原样交给界面；401 登录失效，1003 网络不通，1002 服务器出错。
 */
public class ExceptionHandle {

    public static final int UNAUTHORIZED = 401;
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int HTTP_ERROR = 1002;
    public static final int NETWORK_ERROR = 1003;

    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        // Tested first, so a server-side code such as 201 reaches the view unchanged, together
        // with the server's own text.
        if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            ex = new ResponeThrowable(resultException, resultException.code);
            ex.message = resultException.message;
        } else if (e instanceof HttpException && ((HttpException) e).code() == UNAUTHORIZED) {
            // Reached only for HTTP 401; this branch must stay ahead of the general HttpException
            // branch, or a 401 would come out as HTTP_ERROR.
            ex = new ResponeThrowable(e, UNAUTHORIZED);
            ex.message = "登录已失效，请重新登录";
        } else if (e instanceof HttpException) {
            ex = new ResponeThrowable(e, HTTP_ERROR);
            ex.message = "服务器异常，请稍后再试";
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson, org.json and android.net parse exceptions all map to the same PARSE_ERROR
            // code.
            ex = new ResponeThrowable(e, PARSE_ERROR);
            ex.message = "数据解析错误";
        } else if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            ex = new ResponeThrowable(e, NETWORK_ERROR);
            ex.message = "网络连接失败，请检查网络";
        } else {
            // Anything not matched above, for example a NullPointerException, ends up here as
            // UNKNOWN.
            ex = new ResponeThrowable(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    public static class ResponeThrowable extends Exception {
        public int code;
        /**
         * This public field is separate from Exception.getMessage(), which returns the cause's
         * string form, so views should read this field for the text to show.
         */
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    /**
     * 服务器返回的 code 不是 200
     */
    public static class ServerException extends RuntimeException {
        public int code;
        public String message;
    }
}
