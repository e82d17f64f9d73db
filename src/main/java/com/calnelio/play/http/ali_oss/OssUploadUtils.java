/*
 * Static entry point taking an upload listener, a user string and UpPictureBean items.
 */
package com.calnelio.play.http.ali_oss;

import java.util.List;

public final class OssUploadUtils {

    public static void uploadFiles(final OSSUtils.OnUploadListener listener, String user, List<UpPictureBean<String>> paths) {
    }


}
