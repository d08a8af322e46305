/*
 * Adds authentication headers to outgoing requests while a token is stored. The token is read from
 * App.getSpUtils() on every call, so a later login or logout takes effect on the next request.
 * With no token, the request passes on unchanged, without the extra headers. Otherwise the
 * configured extra headers are added, then Authorization carrying the raw token and a User-Agent
 * of Android.
 */
package com.ralladex.wanda.mvp.http;

import com.ralladex.wanda.app.App;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    private Map<String, String> headers;

    public TokenInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Later calls to intercept use the new map; null means no extra headers.
     */
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = App.getSpUtils().getString("token");
        if (token == null) {
            return chain.proceed(request);
        } else {
            Request.Builder builder = chain.request().newBuilder();
            if (null != headers && headers.size() > 0) {
                Set<String> keys = headers.keySet();
                Iterator<String> iterator = keys.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // addHeader appends instead of replacing, so a name already on the request
                    // ends up sent twice.
                    builder.addHeader(key, headers.get(key));
                }
            }
            builder.addHeader("Authorization", token);
            builder.addHeader("User-Agent", "Android");


            return chain.proceed(builder.build());
        }
    }

}
