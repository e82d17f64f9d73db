package com.calnelio.play.http.ali_oss;

import java.util.List;

/**
 * Hook for a single finished upload of a batch (the counterpart of OssUploadUtils.uploadFiles for the
 * login avatar); the batch result arrives through onAllUploadSuccess.
 */
public final class OssItemUploadHelper {

    public static <T> void dispatchItemUploadSuccess(OSSUtils.OnUploadListener<T> listener, String remoteUrl,
                                                     List<UpPictureBean<T>> items) {
    }
}
