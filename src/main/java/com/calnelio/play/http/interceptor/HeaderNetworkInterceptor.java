/*
 * Network interceptor that adds a fixed test header to every outgoing request and returns the
 * server's response as received.
 */
package com.calnelio.play.http.interceptor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class HeaderNetworkInterceptor extends BaseInterceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = getCommonHeaderRequest(request);

        Response response = chain.proceed(request);
        return dealHeader(response);
    }

    private Response dealHeader(Response response) {
        if(response != null){
            response.header("test");
        }
        return response;
    }

    private Request getCommonHeaderRequest(Request request) {
        Request response = request;
        if(request != null){
            // addHeader appends rather than replaces, so a request that already carries this
            // header sends it twice.
            response = response.newBuilder().addHeader("test","test").build();
        }
        return response;
    }
}
