// Stand-in for XPopup's per-popup settings, filled by XPopup.Builder and read by BasePopupView;
// the app's popups set maxWidth in onCreate.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public PopupAnimation popupAnimation;
    public int animationDuration = -1;
    public int maxWidth;
    public int maxHeight;
    public boolean isCenterHorizontal;
    public boolean isRequestFocus = true;
    public boolean enableDrag = true;
    public boolean isViewMode;
    public boolean isDestroyOnDismiss;
}
