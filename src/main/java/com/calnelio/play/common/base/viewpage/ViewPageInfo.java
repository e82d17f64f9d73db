package com.calnelio.play.common.base.viewpage;

import android.os.Bundle;

/**
 * One page of a tabbed pager: its title, tag, fragment class and the fragment's arguments.
 */
public final class ViewPageInfo {

    public final String tag;
    public final Class<?> clss;
    public final Bundle args;
    public final String title;

    public ViewPageInfo(String title, String tag, Class<?> clss, Bundle args) {
        this.title = title;
        this.tag = tag;
        this.clss = clss;
        this.args = args;
    }
}
