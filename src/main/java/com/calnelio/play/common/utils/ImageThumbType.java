/*
 * Holds query-string suffixes that are appended to an image URL to request a server-side resize,
 * crop or format change; the annotation declares no elements and, with SOURCE retention, serves
 * only as a holder for these constants.
 */
package com.calnelio.play.common.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ImageThumbType {
    /**
     * Fixed 50×50 resize, a brightness parameter of 15, and webp output; the NO_BRIGHT variants
     * omit the brightness step.
     */
    String SIZE_50 = "?x-oss-process=image/resize,w_50,h_50/bright,15/format,webp";

    String SIZE_50_NO_BRIGHT = "?x-oss-process=image/resize,w_50,h_50/format,webp";

    String SIZE_100 = "?x-oss-process=image/resize,w_100,h_100/bright,15/format,webp";

    String SIZE_300 = "?x-oss-process=image/resize,w_300,h_300/bright,15/format,webp";

    String SIZE_100_NO_BRIGHT = "?x-oss-process=image/resize,w_100,h_100/format,webp";

    /**
     * The circle radius is half the side, 25 for 50, so the crop fills the square.
     */
    String SIZE_50_CIRCLE = "?x-oss-process=image/resize,w_50,h_50/circle,r_25/bright,15/format,webp";

    String SIZE_100_CIRCLE = "?x-oss-process=image/resize,w_100,h_100/circle,r_50/bright,15/format,webp";

    String SIZE_200 = "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp";

    String SIZE_200_NO_BRIGHT = "?x-oss-process=image/resize,w_200,h_200/format,webp";

    String SIZE_200_CIRCLE = "?x-oss-process=image/resize,w_200,h_200/circle,r_100/bright,15/format,webp";

    String SIZE_400 = "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp";

    String SIZE_500 = "?x-oss-process=image/resize,w_500,h_500/bright,15/format,webp";

    String SIZE_500_NO_BRIGHT = "?x-oss-process=image/resize,w_500,h_500/format,webp";

    /**
     * Refers to a named style stored on the server rather than to inline parameters.
     */
    String AUTO_SCALE = "?x-oss-process=style/video_cover";

    String SIZE_ORIGINAL_BRIGHT = "?x-oss-process=image/bright,15/format,webp";

    String SIZE_ORIGINAL = "?x-oss-process=image/format,webp";

    String NOTHING = "";
}
