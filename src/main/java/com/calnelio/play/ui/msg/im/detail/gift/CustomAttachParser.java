/*
 * Turns an attachment JSON envelope into a typed attachment. It reads the numeric type and picks
 * gift, server, safe-tips or guard; any other code gets a DefaultAttachment carrying that code.
 * The data value is then handed to the attachment's own fromJson. packData builds the same
 * envelope in reverse, and CustomAttachment.toJson uses it.
 */
package com.calnelio.play.ui.msg.im.detail.gift;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息附件解析器
 */
public class CustomAttachParser implements MsgAttachmentParser {

    /**
     * Keys shared by parse and packData, so both directions agree on the envelope.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    // 这里的type是自定义的消息类型

    /**
     * 礼物
     */
    public static final int TYPE_GIFT_ATTACHMENT = 1;

    /**
     *官方消息
     */
    public static final int TYPE_SERVER_ATTACHMENT = 5;


    /**
     * 安全提示消息
     */
    public static final int TYPE_SAFE_TIPS_ATTACHMENT = 6;

    /**
     * 守护消息
     */
    public static final int TYPE_GUARD_ATTACHMENT = 7;



    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        Map map = new Gson().fromJson(json, Map.class);
        // Gson reads numbers in a raw Map as Double, so type 1 arrives as 1.0 and is narrowed to
        // int. Example: 5 gives ServerAttachment(5), while 9 gives DefaultAttachment(9).
        int type = map.get(KEY_TYPE) instanceof Double ? (int) ((double) map.get(KEY_TYPE)) :
                (int) map.get(KEY_TYPE);
        switch (type) {
            case TYPE_GIFT_ATTACHMENT:
                attachment = new GiftAttachment();
                break;
            case TYPE_SERVER_ATTACHMENT:
                attachment = new ServerAttachment(TYPE_SERVER_ATTACHMENT);
                break;
            case TYPE_SAFE_TIPS_ATTACHMENT:
                attachment = new SafeTipsAttachment(TYPE_SAFE_TIPS_ATTACHMENT);
                break;
            case TYPE_GUARD_ATTACHMENT:
                attachment = new GuardAttachment(TYPE_GUARD_ATTACHMENT);
                break;
            default:
                attachment = new DefaultAttachment(type);
                break;
        }

        String data = "" + map.get(KEY_DATA);
        // Each subclass decodes its own payload from this string.
        attachment.fromJson(data);
        return attachment;
    }

    /**
     * Data is stored as a string value, not a nested object, so parse gets it back from Gson's map
     * as a String. A null data omits the key entirely; a JSONException is only logged, and
     * whatever was already put is returned.
     */
    public static String packData(int type, String data) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_TYPE, type);
            if (data != null) {
                object.put(KEY_DATA, data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object.toString();
    }
}
