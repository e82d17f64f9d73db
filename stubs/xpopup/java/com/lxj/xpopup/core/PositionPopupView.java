// Stand-in for XPopup's positioned popup, extended by PopNewMsg (the new-message banner): its layout
// sits at the top of the window, centred across when popupInfo.isCenterHorizontal is set.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        int horizontal = popupInfo != null && popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START;
        return params(WRAP, WRAP, Gravity.TOP | horizontal);
    }
}
