package com.calnelio.play.common.utils;

import android.app.Activity;
import android.content.Intent;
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
        // uCrop's screen is named, not loaded: the served uCrop is a support-library AAR whose
        // activity class does not link against AndroidX (UCrop.getIntent would load it). The
        // extras are the ones UCrop.of(..).withAspectRatio(..).withMaxResultSize(..) sets.
        Intent intent = new Intent().setClassName(activity, "com.yalantis.ucrop.UCropActivity");
        intent.putExtra(UCrop.EXTRA_INPUT_URI, Uri.fromFile(new File(sourcePath)));
        intent.putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(out));
        intent.putExtra(UCrop.EXTRA_ASPECT_RATIO_X, aspectX);
        intent.putExtra(UCrop.EXTRA_ASPECT_RATIO_Y, aspectY);
        intent.putExtra(UCrop.EXTRA_MAX_SIZE_X, maxWidth);
        intent.putExtra(UCrop.EXTRA_MAX_SIZE_Y, maxHeight);
        activity.startActivityForResult(intent, requestCode);
    }
}
