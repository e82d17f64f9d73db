/*
 * Source-retained annotation that serves only to hold four lowercase string constants, one per
 * project model.
 */
package com.calnelio.play.common.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProjectModel {
    String CALNELIO = "calnelio";

    String TCQY = "tcqy";
    String SPLA = "spla";
    String YLXQ = "ylxq";
}
