/*
 * Runs a countdown shown on a Button. While ticking, it disables the button and shows the whole
 * seconds left in white. On finish it restores the send-code text and re-enables the button. The
 * button is held only through a WeakReference, so the timer does not keep it alive. A callback
 * that finds it collected does nothing, and onFinish then calls cancel().
 */
package com.calnelio.play.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

import com.calnelio.play.R;

import java.lang.ref.WeakReference;

/**
 * 倒计时工具类
 */
public class TimeCountUtil extends CountDownTimer {
    private WeakReference<Button> btn;

    /**
     * @param millisInFuture 结束时间
     * @param countDownInterval 间隔时间
     * @param btn 显示的Button控件,记得转向上转型
     */
    public TimeCountUtil(long millisInFuture, long countDownInterval, Button btn) {
        super(millisInFuture, countDownInterval);
        this.btn = new WeakReference<Button>(btn);
    }
    public TimeCountUtil(Activity activity,long millisInFuture, long countDownInterval, Button btn) {
        super(millisInFuture, countDownInterval);
        this.btn = new WeakReference<Button>(btn);
    }

    /**
     * 时间完成
     */
    @Override
    public void onFinish() {
        Button button = btn.get();
        if (button == null) {
            cancel();
            return;
        }
        button.setText(R.string.mine_userinfo_update_tel_sendcode);
        button.setEnabled(true);
    }

    /**
     * 重新发送验证码，并且计时
     */
    @SuppressLint("NewApi")
    @Override
    public void onTick(long millisUntilFinished) {
        Button button = btn.get();
        if (button == null) {
            return;
        }
        button.setEnabled(false);
        // Integer division floors the value, so 59,500 ms remaining shows "59 s".
        button.setText(millisUntilFinished / 1000 + " s");
        button.setTextColor(Color.parseColor("#FFFFFF"));
    }
}
