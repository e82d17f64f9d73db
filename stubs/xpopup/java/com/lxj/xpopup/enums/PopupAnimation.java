// Stand-in for XPopup's animation kinds, chosen by the app's popups (com.calnelio.play.pop.*).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter,
    ScrollAlphaFromBottom,
    TranslateFromBottom,
    TranslateFromTop,
    TranslateFromLeft,
    ScrollAlphaFromLeft
}
