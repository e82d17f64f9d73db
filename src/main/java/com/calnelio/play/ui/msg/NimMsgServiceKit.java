/*
 * Wraps the NIM MsgService calls that store a message locally and send it, adding logging and a
 * follow-up step after each call. Every method starts the SDK call and returns at once, and the
 * result arrives later through a RequestCallback. On success the message is always passed to
 * NimKits.saveInteractive before any caller callback runs. How much of the outcome reaches the
 * caller depends on the overload: the MessageSendCallback versions forward success, failure and
 * exception. The MessageSendCallback2 versions forward only success. Those without a callback just
 * log. One sendMessage overload can also attach fixed remote-extension fields before sending.
 */
package com.calnelio.play.ui.msg;

import callback.MessageSendCallback;
import callback.MessageSendCallback2;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.NimKits;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;

import toast.ToastKit;

public class NimMsgServiceKit {

    /**
     * 插入消息
     */
    public static void insertLocalMessage(IMMessage msg, String fromId, MessageSendCallback callback) {
        // Stores msg locally under fromId without sending it. A null callback is accepted, and
        // then the outcome is only logged.
        NIMClient
                .getService(MsgService.class)
                .insertLocalMessage(msg, fromId)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        LogKit.i("插入消息[insertLocalMessage]【%s】成功(onSuccess)", GsonUtils.toJson(msg));
                        // Saving comes before the caller's onSuccess, so code in that callback can
                        // rely on the message already being recorded.
                        NimKits.saveInteractive(msg);
                        if (null != callback) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        // The SDK's failure code is passed through unchanged, and no toast is
                        // shown for a failed local insert.
                        LogKit.e("插入消息[insertLocalMessage]【%s】失败(onFailed)，code：%s", GsonUtils.toJson(msg), code);
                        if (null != callback) {
                            callback.onFailed(code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogKit.e(exception, "插入消息[insertLocalMessage]【%s】异常(onException)", GsonUtils.toJson(msg));
                        if (null != callback) {
                            callback.onException(exception);
                        }
                    }
                });
    }

    /**
     * 插入消息
     */
    public static void insertLocalMessage(IMMessage msg, String fromId,MessageSendCallback2 callback) {
        // Same local insert as above, but the MessageSendCallback2 caller hears only about
        // success.
        NIMClient
                .getService(MsgService.class)
                .insertLocalMessage(msg, fromId)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        NimKits.saveInteractive(msg);
                        LogKit.i("插入消息[insertLocalMessage]【%s】成功(onSuccess)", GsonUtils.toJson(msg));
                        if (null != callback) {
                            callback.onSuccess();
                        }
                    }

                    // Failure is logged and not forwarded, so a caller waiting on
                    // MessageSendCallback2 gets no call when the insert fails.
                    @Override
                    public void onFailed(int code) {
                        LogKit.e("消息[insertLocalMessage]【%s】失败(onFailed)，code：%s", GsonUtils.toJson(msg), code);
                    }

                    // Exceptions are likewise only logged here.
                    @Override
                    public void onException(Throwable exception) {
                        LogKit.e(exception, "消息[insertLocalMessage]【%s】异常(onException)", GsonUtils.toJson(msg));
                    }
                });
    }

    /**
     * 插入消息
     */
    public static void insertLocalMessage(IMMessage msg, String fromId) {
        // Fire-and-forget insert: success still triggers saveInteractive, and failure or an
        // exception is only logged.
        NIMClient
                .getService(MsgService.class)
                .insertLocalMessage(msg, fromId)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        NimKits.saveInteractive(msg);
                        LogKit.i("插入消息[insertLocalMessage]【%s】成功(onSuccess)", GsonUtils.toJson(msg));
                    }

                    @Override
                    public void onFailed(int code) {
                        LogKit.e("插入消息[insertLocalMessage]【%s】失败(onFailed)，code：%s", GsonUtils.toJson(msg), code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogKit.e(exception, "插入消息[insertLocalMessage]【%s】异常(onException)", GsonUtils.toJson(msg));
                    }
                });
    }

    /**
     * 发送消息
     */
    public static void sendMessage(IMMessage msg, boolean resend,MessageSendCallback2 callback) {
        // The resend flag is handed straight to the SDK's sendMessage. The callback is told only
        // of success.
        NIMClient
                .getService(MsgService.class)
                .sendMessage(msg, resend)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        LogKit.i("消息[sendMessage]【%s】发送成功(onSuccess)", GsonUtils.toJson(msg));
                        NimKits.saveInteractive(msg);
                        if (null != callback) {
                            callback.onSuccess();
                        }
                    }

                    // Failure and exception are logged but not forwarded to MessageSendCallback2,
                    // and no toast is shown.
                    @Override
                    public void onFailed(int code) {
                        LogKit.e("消息[sendMessage]【%s】发送失败(onFailed)，code：%s", GsonUtils.toJson(msg), code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogKit.e(exception, "消息[sendMessage]【%s】发送异常(onException)", GsonUtils.toJson(msg));
                    }
                });
    }

    /**
     * 发送消息
     */
    public static void sendMessage(IMMessage msg, boolean resend) {
        // Send with no caller callback: success records the message via saveInteractive, and
        // problems are only logged.
        NIMClient
                .getService(MsgService.class)
                .sendMessage(msg, resend)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        LogKit.i("消息[sendMessage]【%s】发送成功(onSuccess)", GsonUtils.toJson(msg));
                        NimKits.saveInteractive(msg);
                    }

                    @Override
                    public void onFailed(int code) {
                        LogKit.e("消息[sendMessage]【%s】发送失败(onFailed)，code：%s", GsonUtils.toJson(msg), code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogKit.e(exception, "消息[sendMessage]【%s】发送异常(onException)", GsonUtils.toJson(msg));
                    }
                });
    }

    /**
     * 发送消息
     */
    public static void sendMessage(IMMessage msg, boolean resend, MessageSendCallback callback) {
        // The fullest send variant: every outcome reaches the callback, and a failure is also
        // shown to the user.
        NIMClient
                .getService(MsgService.class)
                .sendMessage(msg, resend)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        LogKit.i("消息[sendMessage]【%s】发送成功(onSuccess)", GsonUtils.toJson(msg));
                        NimKits.saveInteractive(msg);
                        if (null != callback) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        LogKit.e("消息[sendMessage]【%s】发送失败(onFailed)，code：%s", GsonUtils.toJson(msg), code);
                        // The toast shows the raw code, for example a code of 408 gives
                        // "消息发送失败:[408]". It appears whether or not a callback was given.
                        ToastKit.show(String.format("消息发送失败:[%d]", code));
                        if (null != callback) {
                            callback.onFailed(code);
                        }
                    }

                    // An exception is forwarded but, unlike a failure, shows no toast.
                    @Override
                    public void onException(Throwable exception) {
                        LogKit.e(exception, "消息[sendMessage]【%s】发送异常(onException)", GsonUtils.toJson(msg));
                        if (null != callback) {
                            callback.onException(exception);
                        }
                    }
                });
    }


    /**
     * 发送消息
     */
    public static void sendMessage(IMMessage msg, boolean resend, MessageSendCallback callback, boolean source) {
        // Only when source is true is the message given the fixed extension below; otherwise it is
        // sent with whatever remote extension it already carries.
        if (source) {
            HashMap<String, Object> remoteExtension = new HashMap<>();
            // The four entries are constant values, the same on every call, regardless of the
            // message or its recipient.
            remoteExtension.put("MESSAGE_COME", 4);
            remoteExtension.put("ANTI_GARBAGE_COME", "1");
            remoteExtension.put("channel", "yuanlai_yingyongbao");
            remoteExtension.put("appVersion", "1.8.201");
            // The extension is set on msg itself before sending, so the caller's message object
            // keeps these fields after the call returns.
            msg.setRemoteExtension(remoteExtension);
        }
        // From here on the flow matches the three-argument MessageSendCallback overload: saving
        // before onSuccess, a toast plus forwarding on failure, and forwarding alone on an
        // exception.
        NIMClient
                .getService(MsgService.class)
                .sendMessage(msg, resend)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        LogKit.i("消息[sendMessage]【%s】发送成功(onSuccess)", GsonUtils.toJson(msg));
                        NimKits.saveInteractive(msg);
                        if (null != callback) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        LogKit.e("消息[sendMessage]【%s】发送失败(onFailed)，code：%s", GsonUtils.toJson(msg), code);
                        ToastKit.show(String.format("消息发送失败:[%d]", code));
                        if (null != callback) {
                            callback.onFailed(code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogKit.e(exception, "消息[sendMessage]【%s】发送异常(onException)", GsonUtils.toJson(msg));
                        if (null != callback) {
                            callback.onException(exception);
                        }
                    }
                });
    }
}
