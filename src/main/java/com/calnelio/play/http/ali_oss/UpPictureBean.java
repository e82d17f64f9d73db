/*
 * Describes one media file to push to object storage: the constructor picks a storage file name
 * from the source URL's extension and the media type, then prefixes a storage directory to form
 * objectKey. remoteUrl starts empty, and params carries extra per-file values of type T.
 */
package com.calnelio.play.http.ali_oss;

import android.text.TextUtils;

import com.calnelio.play.common.utils.FileUtils;
import com.calnelio.play.http.NetConfig;

import java.util.HashMap;
import java.util.Map;

public class UpPictureBean<T> {
    public String originUrl; //原始图片
    public String remoteUrl; //存储桶地址
    public String objectKey; //存储桶对象键
    public String type; //类型image=图片,audio=音频
    private String ossFilePath; //阿里云上传的文件路径

    public UpPictureBean(String originUrl, String type) {
        String fileExtensionFromUrl = FileUtils.getFileExtensionFromUrl(originUrl);
        // Without an extension, "image" falls back to jpg and "audio" to aac; any other type
        // leaves ossFilePath null, which the concatenation below turns into the text null.
        if ("image".equals(type)) {
            ossFilePath = NetConfig.createOSSFileName(TextUtils.isEmpty(fileExtensionFromUrl) ? "jpg" : fileExtensionFromUrl);
        } else if ("audio".equals(type)) {
            ossFilePath = NetConfig.createOSSFileName(TextUtils.isEmpty(fileExtensionFromUrl) ? "aac" : fileExtensionFromUrl);
        }
        this.originUrl = originUrl;
        this.remoteUrl = "";
        this.objectKey = NetConfig.createOSSFileDir() + ossFilePath;
    }

    public String getOssFilePath() {
        return ossFilePath;
    }

    /**
     * Changes only ossFilePath; objectKey keeps the value built in the constructor.
     */
    public void setOssFilePath(String ossFilePath) {
        this.ossFilePath = ossFilePath;
    }

    @Override
    public String toString() {
        return "UpPictureBean{" +
                "originUrl='" + originUrl + '\'' +
                ", remoteUrl='" + remoteUrl + '\'' +
                ", objectKey='" + objectKey + '\'' +
                ", params=" + params +
                '}';
    }

    public Map<String, T> params = new HashMap<>();
}
