package com.calnelio.play.common.popup;

import android.view.View;

/**
 * Told which view of a popup was picked.
 */
public interface PopItemClickListener {
    void onClick(View view);
}
