/*
 * Picks its texts from three arguments set by newInstance. The again flag chooses the title, type
 * "2" chooses the video card wording, and any other type gets the diamond wording, with num placed
 * in the content line as given. Both buttons run their own listener and then dismiss. Because the
 * dialog is not cancelable, these two buttons and a dismiss from code are the only ways to close
 * it.
 */
package com.calnelio.play.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.component.base.widget.dialog.DialogFragmentFix;
import com.calnelio.play.databinding.DialogOneClickGiftBinding;

/**
 * The new user's one-click experience gift: type "1" grants diamonds, type "2" video cards (num
 * of them). The button runs the click listener (claim and start a match), the close icon the
 * close listener; both close the dialog. again marks a second grant of video cards after a call.
 */
public class OneClickGiftDialog extends DialogFragmentFix {

    /**
     * Both listeners are optional; when one is null, only its callback is skipped and the dialog
     * still closes.
     */
    private View.OnClickListener mOnClickListener, mOnCloseClickListener;

    public static OneClickGiftDialog newInstance(String type, String num) {
        // again defaults to false, which gives the first-grant title.
        return newInstance(type, num, false);
    }

    public static OneClickGiftDialog newInstance(String type, String num, boolean again) {
        OneClickGiftDialog fragment = new OneClickGiftDialog();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("num", num);
        args.putBoolean("again", again);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogOneClickGiftBinding binding = DialogOneClickGiftBinding.inflate(inflater, container, false);
        setCancelable(false);
        // requireArguments throws when the dialog was built without newInstance, since there are
        // then no arguments.
        Bundle args = requireArguments();
        // A missing num becomes an empty string, so the content line never shows null.
        String num = args.getString("num", "");
        // Only "2" means video cards; "1", null or any unknown type falls back to the diamond
        // texts. For example, type "2" with num "3" gives "获得 3 张视频体验卡".
        boolean video = "2".equals(args.getString("type"));
        binding.tvTitle.setText(args.getBoolean("again") ? "再送体验卡" : "新人福利");
        binding.tvContent.setText(video ? "获得 " + num + " 张视频体验卡" : "获得 " + num + " 钻石");
        binding.tvTips.setText(video ? "可免费与心仪的人视频聊天" : "钻石可用于聊天、通话和送礼");
        binding.btnEnter.setOnClickListener(v -> {
            if (mOnClickListener != null) mOnClickListener.onClick(v);
            dismissAllowingStateLoss();
        });
        binding.ivClose.setOnClickListener(v -> {
            if (mOnCloseClickListener != null) mOnCloseClickListener.onClick(v);
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public void setOnCloseClickListener(View.OnClickListener onClickListener) {
        this.mOnCloseClickListener = onClickListener;
    }
}
