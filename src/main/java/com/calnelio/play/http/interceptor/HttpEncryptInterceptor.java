/*
 * Encrypts POST bodies on the way out and decrypts the options payload of JSON responses on the
 * way back. parseRequest hands POST requests to doBody, which picks the DES key and replaces the
 * body with a form field holding the encrypted text. doBody also adds timestamp, signature and
 * user id query parameters and a custom User-Agent. The chosen key reaches HandleResponse through
 * a one-element token array, so the same key decrypts the reply. HandleResponse also turns an
 * empty body into a generic error JSON and, on reset 30001, posts a logout event for most URLs.
 */
package com.calnelio.play.http.interceptor;

import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebSettings;

import com.calnelio.play.AppContext;
import com.calnelio.play.common.eventbus.Event;
import com.calnelio.play.common.eventbus.EventMainExit;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.EncryptDES;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MD5Util;
import com.calnelio.play.common.utils.StringIndex;
import com.calnelio.play.common.widget.SavePulseTimeUtils;
import com.calnelio.play.http.NetInfoProvider;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okio.Buffer;
import okio.BufferedSource;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.FormBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpEncryptInterceptor extends BaseInterceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Used only when AppUtils.isDebug() is true.
     */
    private final HttpLoggingInterceptor.Logger logger = HttpLoggingInterceptor.Logger.DEFAULT;
    private static final String TAG = "HttpEncryptInterceptor";
    /**
     * Shared by all instances. While it is empty, the next POST tries to build it again.
     */
    private static String USER_AGENT;

    /**
     * Returns early for the login and pulse endpoints, found by substring search in the URL.
     * Otherwise it posts RestartPulseEvent when the saved pulse time is more than five minutes
     * old; a saved time of zero or less posts nothing. For example, a pulse saved six minutes ago
     * gives a diff of 360000 ms, which is above 300000, so the event fires.
     */
    private void compareTime(String url) {
        if(StringIndex.indexOfToKMP(url,"app/apiUserNoLogin",0, StringIndex.getNextValInstance())>=0){
            return;
        }
        if(StringIndex.indexOfToKMP(url,"app/apiThirdLogin",0, StringIndex.getNextValInstance())>=0){
            return;
        }
        if(StringIndex.indexOfToKMP(url,"app/oneKeyLogin",0, StringIndex.getNextValInstance())>=0){
            return;
        }
        if(StringIndex.indexOfToKMP(url,"app/smsLogin",0, StringIndex.getNextValInstance())>=0){
            return;
        }
        if(StringIndex.indexOfToKMP(url,"app/pulseUser",0, StringIndex.getNextValInstance())>=0){
            return;
        }
        long currTime = System.currentTimeMillis();
        long time = SavePulseTimeUtils.getInstance().getPulseTime();
        if(time>0){
            long diff = currTime - time;
            if(diff > 5 * 60 * 1000){
                EventBus.getDefault().post(new Event.RestartPulseEvent());
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // A one-element array so that doBody can replace the key and the response step below sees
        // the choice. Requests that are not POST, or whose body gives no userId, keep this default
        // key.
        String[] token = new String[]{"DES_KEY_PLACEHOLDER"};
        Request request = chain.request();
        request = parseRequest(request,token);
        Response response = chain.proceed(request);

        HandleResponse handleResponse = new HandleResponse(response, token[0]).invoke();
        // is() is true only when the response charset is unsupported; in that case the original
        // response is returned untouched.
        if (handleResponse.is()) return response;

        return handleResponse.getResponseBuilder().build();
    }

    /**
     * Reads the whole response body once, rewrites it, and leaves a builder for a new Response
     * with the rewritten body. invoke must run before getResponseBuilder or is().
     */
    private class HandleResponse {
        private boolean myResult;
        private Response response;
        private final String currentToken;

        private Response.Builder responseBuilder;

        HandleResponse(Response response, String currentToken) {
            this.response = response;
            this.currentToken = currentToken;
        }

        /**
         * Fallback body with status 1 and an empty options object, shaped like a normal server
         * reply so that callers parse it the same way.
         */
        private String createEmptyResult() throws JSONException {
            JSONObject body = new JSONObject();
            JSONObject common = new JSONObject();
            common.put("status", 1);
            common.put("desc", "网络错误，请稍后重试");
            common.put("reset", "0");
            body.put("common", common);
            body.put("options", new JSONObject());
            String resultBody = body.toString();
            return resultBody;
        }

        Response.Builder getResponseBuilder() {
            return responseBuilder;
        }

        public HandleResponse invoke() throws IOException {
            ResponseBody body = response.body();
            if(body == null){
                return this;
            }
            BufferedSource source = body.source();
            Charset charset = UTF8;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                try {
                    Charset c = contentType.charset(UTF8);
                    if (c != null) {
                        charset = c;
                    }
                } catch (UnsupportedCharsetException e) {
                    myResult = true;
                    return this;
                }
            }
            // The body is consumed here. From this point the response body must be rebuilt from
            // data or resultBody, because the original cannot be read again.
            String data = source.readString(charset);

            ResponseBody resp = null;
            try {
                String resultBody = "";
                if (TextUtils.isEmpty(data)) {
                    resultBody = createEmptyResult();
                    resp = ResponseBody.create(contentType, resultBody);
                } else {
                    if (AppUtils.isDebug()) {
                        logger.log("response original body --> " + data);
                        LogKit.i("Request url:%s\nresponse original body -->%s", response.request().url().toString(), data);
                    }
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject common = jsonObject.getJSONObject("common");
                    int reset = common.getInt("reset");
                    String isDes = common.optString("isDes");

                    // reset 30001 blanks options and keeps the rest of the reply. Every other
                    // reset value goes on to decryption.
                    if (reset == 30001) {

                        jsonObject.put("options", new JSONObject());
                        data = jsonObject.toString();
                    } else {
                        compareTime(response.request().url().toString());

                        resultBody = jsonObject.optString("options");
                        // An isDes of 2, an empty options string, or {} means the payload is
                        // plain, and data passes through unchanged.
                        if (!TextUtils.equals(isDes, "2")
                                && !TextUtils.isEmpty(resultBody) && !TextUtils.equals(resultBody, "{}")) {
                            // 对数据进行解密或其他操作
                            for (int i = 0; i < 2; i++) {
                                // Makes up to two passes, each going from hex to bytes and then
                                // through DES with the first 8 characters of the token. A result
                                // that does not start with { is treated as still encrypted and is
                                // decrypted once more. For example, doubly encrypted options need
                                // both passes, and a result that is still not JSON after two
                                // passes becomes an empty options object.
                                byte[] bytes = MD5Util.hex2byte(resultBody);
                                resultBody = EncryptDES.getInstance(currentToken.substring(0, 8)).decryptor(bytes);
                                if (resultBody.startsWith("{")) {
                                    break;
                                }
                            }
                            if (TextUtils.isEmpty(resultBody) || !resultBody.startsWith("{")) {
                                jsonObject.put("options", new JSONObject());
                            } else {
                                jsonObject.put("options", new JSONObject(resultBody));
                            }
                            resultBody = jsonObject.toString();
                        } else {
                            resultBody = data;
                        }

                        resp = ResponseBody.create(contentType, resultBody);
                    }

                    // Token-error path. The logout and chat-room exit URLs return with the blanked
                    // body built just above. Every other URL posts EventMainExit and throws, and
                    // the catch below turns that into a response carrying the same blanked data.
                    if(reset == 30001){
                        responseBuilder = response.newBuilder().body(ResponseBody.create(contentType, data));
                        try {
                            String url = response.request().url().toString();
                            if(url.contains("api/app/appLogout")){
                                return this;
                            }
                            if(url.contains("api/chatRoom/outChatRoom")){
                                return this;
                            }
                            if(url.contains("api/chatRoom/closeChatRoom")){
                                return this;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        EventMainExit eventMainExit = new EventMainExit("登录信息已失效",30001);
                        EventBus.getDefault().post(eventMainExit);
                        throw new Exception("token error");
                    }
                }
            } catch (Exception e) {
                // Any parse or decryption failure, including the thrown token error, falls back to
                // the text held in data, so callers still get a readable body.
                e.printStackTrace();
                resp = ResponseBody.create(contentType, data);
                try {
                    response.request().url().toString();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // The new Response keeps the original status and headers; only the body is replaced.
            responseBuilder = response.newBuilder();
            responseBuilder.body(resp);
            myResult = false;
            return this;
        }

        boolean is() {
            return myResult;
        }
    }

    /**
     * Returns the request unchanged when it has no body or when writing the body out throws
     * IOException.
     */
    private Request doBody(Request request, String[] tokens) {

        Request requestTo;
        RequestBody requestBody;
        if ((requestBody = request.body()) == null)          //body为空
        {
            return request;
        }
        try {
            Buffer buffer = new Buffer();

            requestBody.writeTo(buffer);
            byte[] requestBuffer = buffer.readByteArray();

            Charset charset;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
                if (charset == null) {
                    charset = UTF8;
                }
            } else {
                charset = UTF8;
            }

            String requestString = new String(requestBuffer, charset);
            String userId = "";
            // A non-empty common.userId in the JSON body switches to the per-user token from
            // NetInfoProvider, and an empty one keeps the default key. A body that is not such
            // JSON leaves both the key and userId unchanged.
            if (!TextUtils.isEmpty(requestString)) {
                try {
                    JSONObject jsonObject = new JSONObject(requestString);
                    JSONObject common = jsonObject.getJSONObject("common");
                    userId = common.getString("userId");
                    if (TextUtils.isEmpty(userId)) {
                        tokens[0] = "DES_KEY_PLACEHOLDER";
                    } else {
                        tokens[0] = NetInfoProvider.getHttpToken();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The raw bytes are Base64-encoded, DES-encrypted with the first 8 characters of the
            // chosen key, then hex-encoded. The result is both the form field n and the input to
            // the signature.
            String body = MD5Util.byte2hex(EncryptDES.getInstance(tokens[0].substring(0, 8))
                    .encryptor(Base64.encode(requestBuffer, Base64.DEFAULT)));
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("n", body);

            HttpUrl url = request.url();
            // The timestamp and signature are derived from userId, the encrypted body and the key.
            // An empty userId still goes out as an empty query parameter.
            String ts = NetInfoProvider.getTS(userId);

            String hs = NetInfoProvider.getHS(ts, body, tokens[0]);

            HttpUrl.Builder urlBuilder = url.newBuilder();
            urlBuilder.addQueryParameter("t", ts);
            urlBuilder.addQueryParameter("sign", hs);
            urlBuilder.addQueryParameter("userId",userId);
            if(AppUtils.isDebug()){
                urlBuilder.addQueryParameter("XDEBUG_SESSION_START","PHPSTORM");
            }
            HttpUrl newUrl = urlBuilder.build();

            Request.Builder requestBuilder = request.newBuilder();
            // post() replaces the method and body with the url-encoded form, so the original
            // content type is not sent.
            requestBuilder.post(builder.build());
            requestBuilder.url(newUrl);
            if (TextUtils.isEmpty(USER_AGENT)) {
                USER_AGENT = getUserAgent();
            }
            if (!TextUtils.isEmpty(USER_AGENT)) {
                // removeHeader comes first, because addHeader alone would leave any earlier
                // User-Agent in place alongside this one.
                requestBuilder.removeHeader("User-Agent");
                requestBuilder.addHeader("User-Agent", USER_AGENT);
            }

            requestTo = requestBuilder.build();

        } catch (IOException e) {
            e.printStackTrace();
            requestTo = request;
        }
        return requestTo;
    }

    /**
     * Falls back to the http.agent system property when WebView's default user agent cannot be
     * fetched. An empty result means no User-Agent override is applied.
     */
    private static String getUserAgent() {
        String userAgent = null;
        try {
            userAgent = WebSettings.getDefaultUserAgent(AppContext.context());
        } catch (NoSuchMethodError ignored) {
            try {
                userAgent = System.getProperty("http.agent");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            try {
                userAgent = System.getProperty("http.agent");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(userAgent)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int length = userAgent.length();
        for (int i = 0; i < length; i++) {
            char c = userAgent.charAt(i);
            if (c > 31 && c < 127) {
                builder.append(c);
            } else {
                builder.append(String.format("\\u%04x", (int) c));
            }
        }
        // The project id and two fixed tokens are appended after a space, separated by slashes.
        return builder.append(" ")
                      .append(AppUtils.getProjectId())
                      .append("/")
                      .append("1.8.201")
                      .append("/")
                      .append("yuanlai_yingyongbao")
                      .toString();
    }

    /**
     * 对 POST 请求的 body 进行加密，并添加签名参数
     *
     * @param request 原始请求
     * @return 处理完的request
     */
    private Request parseRequest(Request request, String[] tokens) {
        // Only POST requests are encrypted; GET and every other method go out as they came.
        String method = request.method();
        if ("POST".equals(method)) {
            request = doBody(request, tokens);
        } else if ("GET".equals(method)) {

        }
        return request;
    }

}
