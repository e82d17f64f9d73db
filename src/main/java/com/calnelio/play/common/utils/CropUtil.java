package com.calnelio.play.common.utils;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * 图片裁剪（uCrop），结果在 onActivityResult 的 requestCode 里取。
 */
public class CropUtil {

    public static void startCropForResult(String sourcePath, String outPath, float aspectX, float aspectY,
                                          int maxWidth, int maxHeight, Activity activity, int requestCode) {
        File out = new File(outPath);
        File parent = out.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        activity.startActivityForResult(UCrop.of(Uri.fromFile(new File(sourcePath)), Uri.fromFile(out))
                .withAspectRatio(aspectX, aspectY)
                .withMaxResultSize(maxWidth, maxHeight)
                .getIntent(activity), requestCode);
    }
}
