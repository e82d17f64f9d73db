package com.calnelio.play.common.dialog;

import android.os.Bundle;

/**
 * Shown by the call screen (RoomVp.popupComment) when a call paid with a video card ends after its
 * minute: tells that the card's minute is used up. The close button runs the listener given with
 * setOnCancelClickListener (the call rating) and closes; the enter button only closes.
 */
public class RenewVideoDialog extends EnterCloseDialogV2 {

    public static RenewVideoDialog newInstance() {
        RenewVideoDialog dialog = new RenewVideoDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "视频卡通话已结束");
        bundle.putString("content", "本次视频卡的通话时长已用完，喜欢TA可以再次发起视频哦");
        bundle.putString("close", "评价通话");
        bundle.putString("enter", "我知道了");
        dialog.setArguments(bundle);
        return dialog;
    }
}
