/*
 * Holds ten relative image paths, NAN_1 to NAN_10, as interface constants that share one directory
 * and differ only by number. The annotation is kept only in source, so its only use is these
 * constant values.
 */
package com.calnelio.play.common.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 功能描述  用户男用户默认头像
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MaleDefaultHead {
    String NAN_1 = "/defaultImg/headImg/nan1.png";
    String NAN_2 = "/defaultImg/headImg/nan2.png";
    String NAN_3 = "/defaultImg/headImg/nan3.png";
    String NAN_4 = "/defaultImg/headImg/nan4.png";
    String NAN_5 = "/defaultImg/headImg/nan5.png";
    String NAN_6 = "/defaultImg/headImg/nan6.png";
    String NAN_7 = "/defaultImg/headImg/nan7.png";
    String NAN_8 = "/defaultImg/headImg/nan8.png";
    String NAN_9 = "/defaultImg/headImg/nan9.png";
    String NAN_10 = "/defaultImg/headImg/nan10.png";
}
