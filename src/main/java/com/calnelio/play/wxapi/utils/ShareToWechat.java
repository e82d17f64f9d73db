/*
 * Wraps the WeChat open SDK for login, a payment-support check and sharing of images or web links
 * to a chat or to the timeline. One lazily created instance holds the IWXAPI and a soft reference
 * to the Context. init must run first, because every other public method except release uses
 * mWeiChatApi without a null check. Each share method checks that WeChat is installed, and most
 * also check the client API level. The message is then built on a new background thread, since
 * that work decodes bitmaps and may download an icon.
 */
package com.calnelio.play.wxapi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;

import toast.ToastKit;

public class ShareToWechat {
    /**
     * A soft reference, so this singleton does not on its own keep the Context alive. The link
     * shares read it again on the worker thread to decode the fallback icon.
     */
    private SoftReference<Context> contextSoftReference;
    private static volatile ShareToWechat mShareToWechat;
    private IWXAPI mWeiChatApi;
    private final static String TAG = "Wechat";
    private static String wechatAppId = "YOUR_WECHAT_APP_ID";

    private final static int THUMB_SIZE = 150;
    /**
     * Byte limit for a thumbnail: 31 * 1024 = 31744 bytes. A downloaded thumbnail larger than this
     * is replaced by the local icon.
     */
    private final static int MAX_WECHAT_IMAGE_SIZE = 31 * 1024;

    private ShareToWechat() {
    }

    /**
     * The whole method is synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized ShareToWechat getInstance() {
        if (mShareToWechat == null) {
            mShareToWechat = new ShareToWechat();
        }
        return mShareToWechat;
    }

    /**
     * Scales to 150x150 px whatever the aspect ratio, then recycles target, so callers must not
     * use that bitmap afterwards. Encoding goes to WechatUtil.bmpToByteArray with isThumbnail
     * passed through.
     */
    private byte[] getThumbData(Bitmap target, boolean isThumbnail) {
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(target, THUMB_SIZE, THUMB_SIZE, true);
        target.recycle();
        byte[] thumbData = WechatUtil.bmpToByteArray(thumbBitmap, true, isThumbnail);

        return thumbData;
    }

    /**
     * 初始化
     */
    public IWXAPI init(Context mContext) {
        // The reference is read right after it is created, while mContext is still strongly held,
        // so createWXAPI receives the context that was passed in.
        contextSoftReference = new SoftReference<>(mContext);
        mWeiChatApi = WXAPIFactory.createWXAPI(contextSoftReference.get(), wechatAppId, true);
        // Registers the app id with the installed WeChat client. Login and share requests later go
        // through this instance.
        mWeiChatApi.registerApp(wechatAppId);


        return mWeiChatApi;
    }

    /**
     * 是否安装微信
     */
    public boolean isInstallWechat() {
        return mWeiChatApi.isWXAppInstalled();
    }

    /**
     * 判断 微信是否支持支付
     */
    public boolean isSupportPay() {
        // minimum WeChat API level that supports payment
        return mWeiChatApi.getWXAppSupportAPI() >= 570425345;
    }

    /**
     * 微信登录
     */
    public void loginByWechat() {
        // When WeChat is not installed, this call does nothing and shows no message, unlike the
        // share methods.
        if (mWeiChatApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The fixed state value travels with the auth request and is returned in the SDK's
            // auth response.
            req.state = "yuebaobao";
            mWeiChatApi.sendReq(req);
        }
    }

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type. For example, "yuebaobao_session"
        // at 1234 ms gives "yuebaobao_session1234"; a null type gives just the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Sends a whole decoded image file to a single chat. It uses the same API level gate and the
     * same toast text as the timeline methods.
     */
    public void shareToSceneSessionImage(final File file) {
        if (mWeiChatApi.isWXAppInstalled()) {
            // minimum WeChat API level that supports timeline sharing
            if (mWeiChatApi.getWXAppSupportAPI() >= 553779201) {
                // Decoding runs on a new thread. Any exception, including a file that cannot be
                // decoded, is only printed, and the user sees nothing.
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            WXImageObject imageObject = new WXImageObject(bitmap);
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imageObject;

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("yuebaobao_session");
                            req.message = msg;
                            // WXSceneSession sends the message to a chat rather than to the
                            // timeline.
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            mWeiChatApi.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                ToastKit.show("当前微信版本不支持分享到微信朋友圈");
            }
        } else {
            ToastKit.show("请先安装微信客户端");
        }
    }

    /**
     * Same flow as shareToSceneSessionImage, but it posts to the timeline under its own
     * transaction prefix.
     */
    public void shareToTimeLineImage(final File file) {
        if (mWeiChatApi.isWXAppInstalled()) {
            // minimum WeChat API level that supports timeline sharing
            if (mWeiChatApi.getWXAppSupportAPI() >= 553779201) {
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            WXImageObject imageObject = new WXImageObject(bitmap);
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imageObject;

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("yuebaobao_timeLine");
                            req.message = msg;
                            // WXSceneTimeline posts the image to the timeline.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            mWeiChatApi.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                ToastKit.show("当前微信版本不支持分享到微信朋友圈");
            }
        } else {
            ToastKit.show("请先安装微信客户端");
        }
    }

    /**
     * Shares a web page link with a title, a description and a thumbnail. iconId is a drawable
     * resource used whenever the remote icon cannot be used.
     */
    public void shareToTimeline(final String title, final String discription, final String url, final String timelineIconUrl, final int iconId) {
        if (mWeiChatApi.isWXAppInstalled()) {
            // minimum WeChat API level that supports timeline sharing
            if (mWeiChatApi.getWXAppSupportAPI() >= 553779201) {
                // Android does not allow network access on the main thread, so the icon download
                // and all decoding run here.
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = url;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = title;
                            msg.description = discription;
                            Bitmap thumb = null;
                            // Starting as a one-byte array keeps the length check below valid when
                            // the download fails before thumbData is set. In that case thumb is
                            // still null, so the fallback is taken.
                            byte[] thumbData = new byte[1];
                            try {
                                String realUrl = timelineIconUrl;
                                // GIF icons get a processing query appended that asks the image
                                // server for a resized 100x100 webp version. Other URLs are
                                // fetched as given.
                                if (timelineIconUrl.endsWith(".gif")) {
                                    realUrl = timelineIconUrl + "?x-oss-process=image/resize,w_100,h_100/bright,15/format,webp";
                                }
                                // try-with-resources closes the stream even when decoding fails.
                                // decodeStream returns null for data it cannot decode, and
                                // getThumbData then throws into the empty catch below.
                                try (InputStream in = new URL(realUrl).openStream()) {
                                    thumb = BitmapFactory.decodeStream(in);
                                }
                                thumbData = getThumbData(thumb, true);

                            } catch (Exception e) {
                            }
                            // Fallback example: a 40000-byte downloaded thumbnail is over 31744
                            // bytes, so the bundled icon is decoded, scaled to 150x150 and encoded
                            // with isThumbnail false.
                            if (thumb == null || thumbData.length > MAX_WECHAT_IMAGE_SIZE) {
                                // The resource is read through contextSoftReference.get(), so init
                                // must have been called with a Context that is still alive at
                                // share time.
                                thumb = BitmapFactory.decodeResource(contextSoftReference.get().getResources(), iconId);
                                thumbData = getThumbData(thumb, false);
                            }
                            msg.thumbData = thumbData;
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("yuebaobao_timeLine");
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            mWeiChatApi.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                ToastKit.show("当前微信版本不支持分享到微信朋友圈");
            }
        } else {
            ToastKit.show("请先安装微信客户端");
        }
    }

    /**
     * Same as shareToTimeline, but it sends to a chat, skips the client API level check and leaves
     * GIF URLs unchanged.
     */
    public void shareToSceneSession(final String title, final String description, final String url, final String wechatIconUrl, final int iconId) {
        if (mWeiChatApi.isWXAppInstalled()) {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = url;
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = title;
                        msg.description = description;
                        byte[] thumbData = new byte[1];
                        Bitmap thumb = null;
                        try {
                            try (InputStream in = new URL(wechatIconUrl).openStream()) {
                                thumb = BitmapFactory.decodeStream(in);
                            }
                            thumbData = getThumbData(thumb, true);
                        } catch (Exception e) {
                        }
                        // The same fallback rule applies here: a missing remote thumbnail, or one
                        // over 31744 bytes, switches to the bundled iconId.
                        if (thumb == null || thumbData.length > MAX_WECHAT_IMAGE_SIZE) {
                            thumb = BitmapFactory.decodeResource(contextSoftReference.get().getResources(), iconId);
                            thumbData = getThumbData(thumb, false);
                        }
                        msg.thumbData = thumbData;
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("yuebaobao_session");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        mWeiChatApi.sendReq(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            ToastKit.show("请先安装微信客户端");
        }
    }

    /**
     * Clears and drops the Context reference and detaches the API from the SDK. The mWeiChatApi
     * field itself stays assigned.
     */
    public void release() {
        if (contextSoftReference != null) {
            contextSoftReference.clear();
        }
        contextSoftReference = null;

        if (mWeiChatApi != null) {
            mWeiChatApi.detach();
        }
    }

}
