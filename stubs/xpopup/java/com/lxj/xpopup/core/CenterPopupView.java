// Stand-in for XPopup's centred popup, extended by PopConfirm, PopPrivacyAgreement,
// AgreeAndPrivatePopConfirm and BaseCenterPopupView: its layout sits in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return params(WRAP, WRAP, CENTER);
    }
}
