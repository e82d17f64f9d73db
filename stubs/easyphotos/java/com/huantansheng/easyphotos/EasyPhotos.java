// Stand-in for EasyPhotos' entry point, used by the screens that pick or shoot pictures (publish, report,
// certification, profile edit, chat, web view). createAlbum / createCamera give an AlbumBuilder whose
// start() opens the stand-in picker (ui.EasyPhotosActivity), which asks the system picker or camera and
// returns the picked files as Photos under RESULT_PHOTOS.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false, isShowCamera, imageEngine);
    }

    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity, true, true, null);
    }
}
