package com.calnelio.play.ui.msg.im.detail.min;

import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

/**
 * Click listener of the rating popup's submit button (popupComment): hands the five star boxes, the
 * two "all" boxes and the popup to RoomVp.callPopupCommentClick in the order they were given.
 */
final class CommentCommitListener implements View.OnClickListener {
    private final RoomVp vp;
    private final CheckBox box;
    private final CheckBox box1;
    private final CheckBox box2;
    private final CheckBox box3;
    private final CheckBox box4;
    private final CheckBox box5;
    private final CheckBox box6;
    private final PopupWindow window;

    CommentCommitListener(RoomVp vp, CheckBox box, CheckBox box1, CheckBox box2, CheckBox box3,
            CheckBox box4, CheckBox box5, CheckBox box6, PopupWindow window) {
        this.vp = vp;
        this.box = box;
        this.box1 = box1;
        this.box2 = box2;
        this.box3 = box3;
        this.box4 = box4;
        this.box5 = box5;
        this.box6 = box6;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        RoomVp.callPopupCommentClick(vp, box, box1, box2, box3, box4, box5, box6, window, view);
    }
}
