/*
 * Shows up to six users from the UserLuckBean given to newInstance, each as an avatar, a nickname
 * and a tappable selection mark, and sends a preset text message to every selected one.
 * onViewCreated reads the bean from the arguments, fills six parallel view arrays by index and
 * wires all listeners. The checks array is the shared selection state: the toggle listeners flip
 * it and the send button reads it. The checkbox state becomes two MMKV preferences, an auto-show
 * flag and a yyyy-MM-dd date, written on send and again in onDismiss. show does nothing once the
 * host's state is saved.
 */
package com.calnelio.play.common.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;
import com.calnelio.play.common.bean.UserLuckBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.RadiusImageView;
import com.calnelio.play.ui.home.userinfo.UserInfoActivity;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class FateTodayDialog extends DialogFragment{
    private static final String TAG = FateTodayDialog.class.getSimpleName();
    /**
     * Reference to this instance, used by show to remove it from the FragmentManager before
     * showing it.
     */
    private final FateTodayDialog self = this;

    /**
     * Puts the bean in the arguments Bundle under the key userLuckBean, which onViewCreated reads
     * back. A dialog created any other way leaves mUserLuckBean unset.
     */
    public static FateTodayDialog newInstance(UserLuckBean userLuckBean) {
        FateTodayDialog dialogFragment = new FateTodayDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userLuckBean", userLuckBean);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates dialog_fate_today without attaching it, because the DialogFragment places the
        // view in its own dialog window.
        return inflater.inflate(R.layout.dialog_fate_today, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal, whether from the close icon, the send button or a back press,
        // so the checkbox preference is stored on every way out.
        super.onDismiss(dialog);
        // A checked box stores false for EXTRA_AUTO_FATE_DIALOG along with today's date in
        // yyyy-MM-dd form. An unchecked box stores true and leaves the date as written when the
        // view was built.
        if(mCheckBox.isChecked()){
            MMKVUtils.saveBoolean("EXTRA_AUTO_FATE_DIALOG", false);
            MMKVUtils.saveString("EXTRA_AUTO_FATE_DIALOG_TIME", TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd")));
        }else{
            MMKVUtils.saveBoolean("EXTRA_AUTO_FATE_DIALOG", true);
        }
        // The external listener runs after the preferences are written, so it sees the new values.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window attributes are edited in place and take effect only through setAttributes at
        // the end. Width spans the screen and height follows the content.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        StatusBarCompat.compat(getActivity(), 0);
        // Taps outside the dialog do not cancel it, but the back key still can.
        getDialog().setCanceledOnTouchOutside(false);
        // A transparent window background means only the inflated layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Parallel arrays indexed by slot 0 to 5. Slot i always shows entry i of getUserLuck, so the
     * listeners and the send loop can share one index.
     */
    private RadiusImageView[] mRadiusImageViews;
    private ImageView[] mCheckImageViews;
    private TextView[] mTextViews;
    private CheckBox mCheckBox;
    private UserLuckBean mUserLuckBean;

    private boolean isCheck1 = true;
    private boolean isCheck2 = true;
    private boolean isCheck3 = true;
    private boolean isCheck4 = true;
    private boolean isCheck5 = true;
    private boolean isCheck6 = true;

    /**
     * Selection state per slot, where true means the user in that slot gets a message. All six
     * slots start selected, and the toggles and the send loop use the same index.
     */
    private boolean[] checks = new boolean[]{true, true, true, true, true, true};
    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bean comes only from the arguments set in newInstance, and everything below
        // dereferences it.
        if(getArguments() != null){
            mUserLuckBean = (UserLuckBean) getArguments().getSerializable("userLuckBean");
        }
        // Records an analytics event each time the dialog's view is built.
        AppUtils.umengEventObject(getContext(), "even_fate_today");
        LinearLayout ll3 = view.findViewById(R.id.ll3);
        LinearLayout ll4 = view.findViewById(R.id.ll4);
        RadiusImageView radiusImageView1 = view.findViewById(R.id.iv_user_img1);
        RadiusImageView radiusImageView2 = view.findViewById(R.id.iv_user_img2);
        RadiusImageView radiusImageView3 = view.findViewById(R.id.iv_user_img3);
        RadiusImageView radiusImageView4 = view.findViewById(R.id.iv_user_img4);
        RadiusImageView radiusImageView5 = view.findViewById(R.id.iv_user_img5);
        RadiusImageView radiusImageView6 = view.findViewById(R.id.iv_user_img6);
        mCheckBox = view.findViewById(R.id.checkbox);
        ImageView ivCheck1 = view.findViewById(R.id.iv_item_right1);
        ImageView ivCheck2 = view.findViewById(R.id.iv_item_right2);
        ImageView ivCheck3 = view.findViewById(R.id.iv_item_right3);
        ImageView ivCheck4 = view.findViewById(R.id.iv_item_right4);
        ImageView ivCheck5 = view.findViewById(R.id.iv_item_right5);
        ImageView ivCheck6 = view.findViewById(R.id.iv_item_right6);
        TextView tvUserName1 = view.findViewById(R.id.tv_user_name1);
        TextView tvUserName2 = view.findViewById(R.id.tv_user_name2);
        TextView tvUserName3 = view.findViewById(R.id.tv_user_name3);
        TextView tvUserName4 = view.findViewById(R.id.tv_user_name4);
        TextView tvUserName5 = view.findViewById(R.id.tv_user_name5);
        TextView tvUserName6 = view.findViewById(R.id.tv_user_name6);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        mRadiusImageViews = new RadiusImageView[]{radiusImageView1, radiusImageView2, radiusImageView3, radiusImageView4, radiusImageView5, radiusImageView6};
        mCheckImageViews = new ImageView[]{ivCheck1, ivCheck2, ivCheck3, ivCheck4, ivCheck5, ivCheck6};
        mTextViews = new TextView[]{tvUserName1, tvUserName2, tvUserName3, tvUserName4, tvUserName5, tvUserName6};
        // Fills only as many slots as there are users, capped at six. With 4 users, slots 0 to 3
        // get an avatar, a nickname and a visible check icon, and slots 4 and 5 stay as laid out.
        for(int i = 0; i < Math.min(mUserLuckBean.getUserLuck().size(), mRadiusImageViews.length); i++){
            // The avatar URL is the head name plus an image-processing query suffix, combined by
            // StringUtils.getAliImageUrl and loaded into that slot's RadiusImageView.
            GlideImageLoader.load(getContext(), StringUtils.getAliImageUrl(mUserLuckBean.getUserLuck().get(i).getHeadName(), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), mRadiusImageViews[i]);
            mCheckImageViews[i].setVisibility(View.VISIBLE);
            mTextViews[i].setText(mUserLuckBean.getUserLuck().get(i).getNickname());
        }
        // With three or fewer users the ll3 and ll4 containers leave the layout. For example, 2
        // users makes both GONE, while 4 or more keeps them.
        if(mUserLuckBean.getUserLuck().size() <= 3){
            ll3.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
        }
        // Today's date is stored each time the view is built, whatever the checkbox state.
        MMKVUtils.saveString("EXTRA_AUTO_FATE_DIALOG_TIME", TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd")));
        view.findViewById(R.id.btn_send_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.umengEventObject(getContext(), "even_fate_today_send");
                AppUtils.umengEventObject(getContext(), "even_acost_button");
                // Uses the same bound as the fill loop, so indexes into getUserLuck stay in range.
                for(int i = 0; i < Math.min(mUserLuckBean.getUserLuck().size(), mCheckImageViews.length); i++){
                    // A visible check icon marks a slot filled above, and only such slots can
                    // send.
                    if(mCheckImageViews[i].getVisibility() == View.VISIBLE){
                        // Example: with 4 users and slot 1 toggled off, messages go to the users
                        // at indexes 0, 2 and 3, three in all.
                        if(checks[i]){
                            // Builds a one-to-one text message addressed to the user's id, with
                            // that entry's getContent as the body.
                            IMMessage message = MessageBuilder.createTextMessage(mUserLuckBean.getUserLuck().get(i).getUserId(), SessionTypeEnum.P2P, mUserLuckBean.getUserLuck().get(i).getContent());
                            // Attaches a fixed map of string extras as the remote extension
                            // carried with each message.
                            Map<String, Object> remoteExtension = new HashMap<>();
                            remoteExtension.put("ANTI_GARBAGE_COME", "2");
                            remoteExtension.put("channel", "yuanlai_yingyongbao");
                            remoteExtension.put("appVersion", "1.8.201");
                            message.setRemoteExtension(remoteExtension);
                            // Hands the message to NimMsgServiceKit.sendMessage with false as its
                            // second argument. The result is not checked here.
                            NimMsgServiceKit.sendMessage(message, false);
                        }
                    }
                }
                // Writes the same preferences as onDismiss. The dismissal below triggers
                // onDismiss, which writes them again.
                if(mCheckBox.isChecked()){
                    MMKVUtils.saveBoolean("EXTRA_AUTO_FATE_DIALOG", false);
                    MMKVUtils.saveString("EXTRA_AUTO_FATE_DIALOG_TIME", TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd")));
                }else{
                    MMKVUtils.saveBoolean("EXTRA_AUTO_FATE_DIALOG", true);
                }
                // Allows dismissal even after the host's state is saved, so a late tap still
                // closes the dialog.
                dismissAllowingStateLoss();
            }
        });
        // Toggles slot 0. A deselected slot gets ic_sign_in_item and becomes selected. A selected
        // slot gets ic_sign_in_item_n, reports a cancel event and becomes deselected. The flag
        // flips after the image changes.
        ivCheck1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!checks[0]){
                    ivCheck1.setImageResource(R.mipmap.ic_sign_in_item);
                }else{
                    ivCheck1.setImageResource(R.mipmap.ic_sign_in_item_n);
                    AppUtils.umengEventObject(getContext(), "even_chose_cancel");
                }
                checks[0] = !checks[0];
            }
        });

        // Same toggle as slot 0, for slot index 1.
        ivCheck2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!checks[1]){
                    ivCheck2.setImageResource(R.mipmap.ic_sign_in_item);
                }else{
                    ivCheck2.setImageResource(R.mipmap.ic_sign_in_item_n);
                    AppUtils.umengEventObject(getContext(), "even_chose_cancel");
                }
                checks[1] = !checks[1];
            }
        });

        ivCheck3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!checks[2]){
                    ivCheck3.setImageResource(R.mipmap.ic_sign_in_item);
                }else{
                    ivCheck3.setImageResource(R.mipmap.ic_sign_in_item_n);
                    AppUtils.umengEventObject(getContext(), "even_chose_cancel");
                }
                checks[2] = !checks[2];
            }
        });

        ivCheck4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!checks[3]){
                    ivCheck4.setImageResource(R.mipmap.ic_sign_in_item);
                }else{
                    ivCheck4.setImageResource(R.mipmap.ic_sign_in_item_n);
                    AppUtils.umengEventObject(getContext(), "even_chose_cancel");
                }
                checks[3] = !checks[3];
            }
        });

        ivCheck5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!checks[4]){
                    ivCheck5.setImageResource(R.mipmap.ic_sign_in_item);
                }else{
                    ivCheck5.setImageResource(R.mipmap.ic_sign_in_item_n);
                    AppUtils.umengEventObject(getContext(), "even_chose_cancel");
                }
                checks[4] = !checks[4];
            }
        });

        // Same toggle, for the last slot, index 5.
        ivCheck6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!checks[5]){
                    ivCheck6.setImageResource(R.mipmap.ic_sign_in_item);
                }else{
                    ivCheck6.setImageResource(R.mipmap.ic_sign_in_item_n);
                    AppUtils.umengEventObject(getContext(), "even_chose_cancel");
                }
                checks[5] = !checks[5];
            }
        });

        // Opens the first user's profile. The size check stops a tap on an empty slot from
        // indexing past the list.
        radiusImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mUserLuckBean.getUserLuck().size()>= 1) {
                    UserInfoActivity.start(getContext(), mUserLuckBean.getUserLuck().get(0).getUserId());
                }
            }
        });

        radiusImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mUserLuckBean.getUserLuck().size()>= 2) {
                    UserInfoActivity.start(getContext(), mUserLuckBean.getUserLuck().get(1).getUserId());
                }
            }
        });

        radiusImageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mUserLuckBean.getUserLuck().size()>= 3) {
                    UserInfoActivity.start(getContext(), mUserLuckBean.getUserLuck().get(2).getUserId());
                }
            }
        });

        radiusImageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mUserLuckBean.getUserLuck().size()>= 4) {
                    UserInfoActivity.start(getContext(), mUserLuckBean.getUserLuck().get(3).getUserId());
                }
            }
        });

        radiusImageView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mUserLuckBean.getUserLuck().size()>= 5) {
                    UserInfoActivity.start(getContext(), mUserLuckBean.getUserLuck().get(4).getUserId());
                }
            }
        });

        // Slot 5 opens a profile only when there are at least six users.
        radiusImageView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mUserLuckBean.getUserLuck().size()>= 6) {
                    UserInfoActivity.start(getContext(), mUserLuckBean.getUserLuck().get(5).getUserId());
                }
            }
        });

        // Close goes through dismiss rather than dismissAllowingStateLoss, and onDismiss still
        // stores the checkbox preference.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private View.OnClickListener mOnCancelClickListener;
    private View.OnClickListener mOnClickListener;

    public void setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        this.mOnCancelClickListener = onCancelClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    private DialogInterface.OnDismissListener mOnDismissListener;

    /**
     * Called from onDismiss after the preferences are saved. A later call replaces an earlier
     * listener.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Returns without showing once the manager's state is saved, since committing a
        // transaction then would throw.
        if (manager.isStateSaved()) {
            return;
        }
        try {
            FragmentTransaction ft = manager.beginTransaction();
            // Commits a removal of this instance before super.show adds it again under the given
            // tag.
            ft.remove(self);
            ft.commit();
            super.show(manager, tag);
        } catch (Exception e) {
            // Any exception here is printed and swallowed, so a failed show leaves no dialog and
            // reports nothing to the caller.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
