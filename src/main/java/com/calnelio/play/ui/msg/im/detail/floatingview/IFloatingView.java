/*
 * Chainable contract for the global floating view: add, attach, detach, configure listener or
 * layout, remove, each returning the FloatingView.
 */
package com.calnelio.play.ui.msg.im.detail.floatingview;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public interface IFloatingView {
    FloatingView add(FloatingMagnetView view);

    FloatingView attach(Activity activity);

    FloatingView attach(FrameLayout container);

    FloatingView detach(Activity activity);

    FloatingView detach(FrameLayout container);

    FloatingMagnetView getView();

    FloatingView layoutParams(ViewGroup.LayoutParams params);

    FloatingView listener(MagnetViewListener magnetViewListener);

    FloatingView remove();
}
