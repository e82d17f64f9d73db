package com.calnelio.play.common.glide;

import com.calnelio.play.R;

/**
 * Images shared by the loaders.
 */
public class ImageLoaderKit {

    /** Shown while an image loads and when it fails. */
    public static int getDefaultImage() {
        return R.drawable.image_loader_default;
    }
}
