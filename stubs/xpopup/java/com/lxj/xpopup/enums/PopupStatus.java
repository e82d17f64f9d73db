// Stand-in for XPopup's popup states, kept by BasePopupView.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing, Show, Dismissing, Dismiss
}
