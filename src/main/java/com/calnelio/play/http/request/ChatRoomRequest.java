/*
 * Builds request bodies for chat-room calls and sends them through the shared HttpRetrofit API
 * service. Every call wraps its parameters in a BaseReqEntity as options, then passes the
 * service's stream through HttpRetrofit's transformer with compose. Methods that return an
 * Observable leave subscribing, and so the actual sending, to the caller. checkMsgModel and
 * userRegister subscribe at once and discard both the result and any ResponseThrowable, so their
 * callers never learn the outcome.
 */
package com.calnelio.play.http.request;

import com.calnelio.play.common.bean.ChatRecharge;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.CheckUserMessageEntity;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.core.Observable;

public class ChatRoomRequest {

    /**
     * Created eagerly when the class is initialised and handed out by getInstance. The class has
     * no other fields, so callers sharing it share no per-call state.
     */
    private static final ChatRoomRequest S_REQUEST_MANAGER = new ChatRoomRequest();

    private ChatRoomRequest() {

    }

    public static ChatRoomRequest getInstance() {
        return S_REQUEST_MANAGER;
    }

    /**
     * Sends an empty options map, so the request carries no parameters of its own. Nothing goes
     * out until the returned Observable is subscribed.
     */
    public Observable<ChatRecharge> chatRecharge() {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.chatRecharge(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    public void checkMsgModel(CheckUserMessageEntity checkUserMessageEntity) {
        // A raw BaseReqEntity is used because the options are the caller's CheckUserMessageEntity
        // object rather than a string map.
        BaseReqEntity entity = new BaseReqEntity();
        entity.setOptions(checkUserMessageEntity);
        // Subscribing here starts the request immediately. The empty success and error handlers
        // below mean the result is unused and any failure is dropped without notice.
        HttpRetrofit.getInstance().apiService.checkMessage(entity)
                .compose(HttpRetrofit.getInstance().toTransformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {

                    }

                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {

                    }
                });
    }

    /**
     * 查询信息
     */
    public Observable<ChatRoomBalanceBean> diamondAndCharge(String toUserId) {

        // Only toUserId is sent. A null argument becomes a null map value, since HashMap accepts
        // it.
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        options.put("toUserId", toUserId);
        entity.setOptions(options);

        return HttpRetrofit.getInstance().apiService.diamondAndCharge(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * 匹配接通上报
     *
     * @param id         记录id
     * @param fromUserId 发起者id
     * @param type       类型
     */
    public Observable<Object> heartbeatMatchSuccess(String id, String fromUserId, String type) {
        // All three values go as strings under the keys id, fromUserId and type. The caller must
        // pass them already converted.
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        options.put("id", id);
        options.put("fromUserId", fromUserId);
        options.put("type", type);
        entity.setOptions(options);

        return HttpRetrofit.getInstance().apiService.heartbeatMatchSuccess(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    public void userRegister() {
        // Works like checkMsgModel but sends an empty options map. The subscription below ignores
        // both the response and any error.
        BaseReqEntity entity = new BaseReqEntity();
        Map<String, String> options = new HashMap<>();
        entity.setOptions(options);
        HttpRetrofit.getInstance().apiService.userRegister(entity)
                .compose(HttpRetrofit.getInstance().toTransformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {

                    }

                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {

                    }
                });
    }
}
