// Stand-in for the NetEase IM SDK (unserved): a voice message's file and its length in milliseconds.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class AudioAttachment extends FileAttachment {
    private long duration;

    public AudioAttachment() {
    }

    public AudioAttachment(File file, long duration) {
        super(file);
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    protected void save(JSONObject o) throws JSONException {
        super.save(o);
        o.put("dur", duration);
    }
}
