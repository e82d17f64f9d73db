/*
 * Displays an invitation carried in a parcelable VideoInviteBean. newInstance puts the bean into
 * the arguments, onCreateView inflates the view binding, and onStart stretches the window to full
 * width with a transparent background. onViewCreated then fills in the views and wires the two
 * buttons. If there is no bean, the dialog closes itself at once, and every close goes through
 * dismissAllowingStateLoss so it also works after the host's state is saved.
 */
package com.calnelio.play.common.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.VideoInviteBean;
import com.calnelio.play.databinding.DialogVideoInviteBinding;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;

/**
 * A woman's invitation to a video date, shown by SystemVideoInviteService to men holding video
 * cards: her picture, name, figures and introduction. btn_enter opens the conversation with her
 * (where the video call is placed); btn_close only closes.
 */
public class VideoInviteDialog extends DialogFragment {

    /**
     * Argument key shared by newInstance and onViewCreated.
     */
    private static final String KEY_INVITE = "videoInvite";

    public static VideoInviteDialog newInstance(VideoInviteBean videoInviteBean) {
        VideoInviteDialog dialog = new VideoInviteDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_INVITE, videoInviteBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Set in onCreateView, and onViewCreated reads the views through it.
     */
    private DialogVideoInviteBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogVideoInviteBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized in onStart, once the dialog's window exists: MATCH_PARENT wide and
        // WRAP_CONTENT high.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing arguments bundle and a missing bean are handled the same way.
        VideoInviteBean bean = getArguments() == null ? null : getArguments().getParcelable(KEY_INVITE);
        if (bean == null) {
            dismissAllowingStateLoss();
            return;
        }
        // The image url goes through StringUtils.getAliImageUrl with an empty second argument, and
        // Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this).load(StringUtils.getAliImageUrl(bean.getHeadImg(), "")).into(binding.ivUserIcon);
        binding.tvUserName.setText(bean.getNickname());
        // An age of zero or less shows blank, while 28 shows "28岁". Height and weight are likewise
        // blank when empty and otherwise get a unit, e.g. "165" becomes "165cm".
        binding.tvYearOld.setText(bean.getAge() > 0 ? bean.getAge() + "岁" : "");
        binding.tvHeight.setText(TextUtils.isEmpty(bean.getStature()) ? "" : bean.getStature() + "cm");
        binding.tvWeight.setText(TextUtils.isEmpty(bean.getWeight()) ? "" : bean.getWeight() + "kg");
        binding.tvLoveStatus.setText(bean.getLoveState());
        binding.tvSignature.setText(bean.getDesc());
        binding.btnEnter.setOnClickListener(v -> {
            // The chat room is started before dismissal, while requireContext still returns the
            // host.
            ChatRoomActivity.start(requireContext(), bean.getUserId(), bean.getNickname());
            dismissAllowingStateLoss();
        });
        binding.btnClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
