// Stand-in for the NetEase AVChat SDK (unserved): the settings a call starts with, by key.
package com.netease.nimlib.sdk.avchat.model;

import java.util.HashMap;
import java.util.Map;

public class AVChatParameters {
    public static final String KEY_VIDEO_QUALITY = "video_quality";
    public static final String KEY_VIDEO_PREVIEW_QUALITY = "video_preview_quality";
    public static final String KEY_VIDEO_FRAME_FILTER = "video_frame_filter";
    public static final String KEY_VIDEO_FRAME_FILTER_NEW = "video_frame_filter_new";
    public static final String KEY_VIDEO_ROTATE_IN_RENDING = "video_rotate_in_rendering";
    public static final String KEY_SERVER_AUDIO_RECORD = "server_audio_record";
    public static final String KEY_SERVER_VIDEO_RECORD = "server_video_record";

    private final Map<String, Object> values = new HashMap<>();

    public void setBoolean(String key, boolean value) {
        values.put(key, value);
    }

    /** the settings made so far */
    public Map<String, Object> toMap() {
        return new HashMap<>(values);
    }
}
