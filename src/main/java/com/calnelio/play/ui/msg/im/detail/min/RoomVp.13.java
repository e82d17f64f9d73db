package com.calnelio.play.ui.msg.im.detail.min;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import com.calnelio.play.common.bean.ChatMsgInfoBean;
import com.calnelio.play.common.bean.FemaleCallRuleBean;
import com.calnelio.play.common.bean.IntimateRuleBean;
import com.calnelio.play.common.bean.UserWordBean;
import com.calnelio.play.ui.msg.im.detail.ChargeContract;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class RoomVp extends FrameLayout implements ChargeContract.View {

    private void activeMissCallNotifier() {
    }

    private void cancelCallingNotifier() {
    }

    private void activeCallingNotifier() {
    }

    /**
     * This declares Throwable, so every caller must catch or rethrow Throwable, even though the
     * body is empty.
     */
    private static void onNoBalanceClick() throws Throwable {
    }

    @Override
    public void removeUserViolationChat() {
    }

    public RoomVp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // init runs only after the FrameLayout superclass constructor has finished, so the view's
        // base state already exists when init starts.
        init(context);
    }

    // Static bridge to the comment popup's click handler
    public static void callPopupCommentClick(RoomVp vp, CheckBox box, CheckBox box1, CheckBox box2, CheckBox box3,
            CheckBox box4, CheckBox box5, CheckBox box6, PopupWindow window, View view) {
        // vp must not be null, since it is dereferenced with no check; the seven boxes, the window
        // and the view are passed on unchanged and in the same order.
        vp.onPopupCommentClick(box, box1, box2, box3, box4, box5, box6, window, view);
    }

    /**
     * The ChargeContract.View callbacks from here down have empty bodies, so calls reaching this
     * view change nothing.
     */
    @Override
    public void astrictSysConfigCase(IntimateRuleBean bean) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void delUserBlackListCase() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void addUserBlackListCase() {
    }

    @Override
    public void queryUserInfoChat(ChatMsgInfoBean bean) {

    }

    @Override
    public void sendMessageCharge2(IMMessage msg, String charge) {
    }

    @Override
    public void userAllowDialing(FemaleCallRuleBean bean) {
    }

    @Override
    public void addFriendCase() {
    }

    @Override
    public void textChargeCase() {
    }

    @Override
    public void userWordList(UserWordBean bean) {
    }

    @Override
    public void guardState(String open, int type, IMMessage msg, int index) {
    }

    @Override
    public void iceReport() {
    }

    @Override
    public void videoScreenshotSuccess() {
    }

    @Override
    public void womanFirstMessage(boolean isFirstMessage) {
    }

    public interface EnterRoomCallBack {
        void enterFromMini();

        void enterFromNormal();
    }

    public interface ExitRoomCallBack {

        void exitSuccess();

        void doFront();
    }

    public interface RecordCallback {
        void onRecordUpdate(boolean isRform);
    }
}
