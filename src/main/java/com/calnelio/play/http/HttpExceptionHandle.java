/*
 * Converts throwables from network calls into ResponseThrowable, which pairs a numeric code with a
 * message. handleException tests the throwable against known exception types in order. It picks a
 * code from the nested ERROR constants and, for most types, a localized string from app resources.
 * Server-reported failures keep their own code and message, and an existing ResponseThrowable
 * comes back unchanged.
 */
package com.calnelio.play.http;

import android.net.ParseException;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class HttpExceptionHandle {

    /**
     * Client-side codes in the 1000 range, used when a failure has no server-supplied code.
     */
    class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */

        public static final int HTTP_ERROR = 1003;
        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;

    }
    public static int SERVICE_CODE;

    /**
     * 约定异常
     */
    private static final int INTERNAL_SERVER_ERROR = 500;//服务器内部错误
    private static final int FORBIDDEN = 403;//服务器已经理解请求，但是拒绝执行它
    private static final int NOT_FOUND = 404;//请求失败，请求所希望得到的资源未被在服务器上发现
    private static final int UNAUTHORIZED = 401;//请求要求身份验证
    private static final int SERVICE_UNAVAILABLE = 503;//由于超载或系统维护，服务器暂时的无法处理客户端的请求。
    private static final int BAD_GATEWAY = 502;//作为网关或者代理工作的服务器尝试执行请求时，从远程服务器接收到了一个无效的响应

    /**
     * Reads string resources through AppContext._context, so that context must be set before this
     * runs.
     */
    public static ResponseThrowable handleException(Throwable e){
        ResponseThrowable ex;
        if (e instanceof HttpException){
            HttpException httpException = (HttpException) e;
            // Every HTTP status failure gets HTTP_ERROR (1003) and keeps the exception's own
            // message rather than a resource string.
            ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            httpException.code();
            return ex;
        }else if (e instanceof ServerException){
            ServerException resultException = (ServerException) e;
            ex = new ResponseThrowable(resultException, resultException.code);
            ex.msg = resultException.msg;
            return ex;
        }else if(e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException){
            // All three parse exception types share PARSE_ERROR (1001) and the parse_error text.
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.msg = AppContext._context.getResources().getString(R.string.parse_error);
            return ex;
        } else if(e instanceof ConnectException){
            // A refused connection and, further down, an unknown host both map to NETWORD_ERROR
            // (1002) with the connection_failed text.
            ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR);
            ex.msg = AppContext._context.getResources().getString(R.string.connection_failed);
            return ex;
        } else if(e instanceof SSLHandshakeException){
            // Handshake failures and certificate-path failures both map to SSL_ERROR (1005) but
            // show the general connection_failed text.
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.msg = AppContext._context.getResources().getString(R.string.connection_failed);
            return ex;
        } else if(e instanceof CertPathValidatorException){
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.msg = AppContext._context.getResources().getString(R.string.connection_failed);
            return ex;
        } else if(e instanceof ConnectTimeoutException){
            // Both timeout types map to TIMEOUT_ERROR (1006) with the connection_timed_out text.
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.msg = AppContext._context.getResources().getString(R.string.connection_timed_out);
            return ex;
        } else if(e instanceof SocketTimeoutException){
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.msg = AppContext._context.getResources().getString(R.string.connection_timed_out);
            return ex;
        }else if (e instanceof UnknownHostException){
            ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR);
            ex.msg = AppContext._context.getResources().getString(R.string.connection_failed);
            return ex;
        }
        else if (e instanceof ResponseThrowable){
            // Passing a ResponseThrowable in returns the same object, so running the method twice
            // on one error does not wrap it again.
            ex = (ResponseThrowable) e;
            return ex;
        }
        else{
            // Anything else becomes UNKNOWN (1000) with the throwable's own message.
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            return ex;
        }
    }

    public static class ResponseThrowable extends Exception{
        public int code;
        /**
         * This default is set first, but the constructor then replaces it with the cause's
         * message, so msg is null whenever the cause has none; handleException overwrites it
         * afterwards for most types.
         */
        public String msg=AppContext._context.getResources().getString(R.string.network_error);
        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.msg=throwable.getMessage();
            this.code = code;
        }
    }

    public class ServerException extends RuntimeException {
        public int code;
        /**
         * Unlike in ResponseThrowable, nothing here replaces the network_error default, so msg
         * keeps it until a caller assigns one.
         */
        public String msg=AppContext._context.getResources().getString(R.string.network_error);


    }
}
