// Stand-in for XPopup's full-screen popup, extended by most of the app's popups (PopGift, PopPay,
// PopShare, PopWebViewFullScreen, ...): its layout fills the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return params(MATCH, MATCH, CENTER);
    }
}
