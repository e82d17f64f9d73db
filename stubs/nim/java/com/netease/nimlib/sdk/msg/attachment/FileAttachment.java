// Stand-in for the NetEase IM SDK (unserved): a message payload backed by a file. With no file server the
// stand-in's url is the file's own file:// address.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected String url;
    protected long size;

    public FileAttachment() {
    }

    public FileAttachment(File file) {
        path = file.getAbsolutePath();
        url = file.toURI().toString();
        size = file.length();
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }

    protected void save(JSONObject o) throws JSONException {
        o.put("url", url);
        o.put("size", size);
        if (path != null) o.put("path", path);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            save(o);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }
}
