/*
 * Full-screen share picker. onCreate binds the layout, routes the WeChat, circle, link and cancel
 * buttons to onClick, and hides the first two unless AppConfigKits.isShowWechat() is true. onClick
 * parses the tapped view's tag into an int share type and passes it to the ShareDialogFragment
 * listener for every button except cancel. Every tap then dismisses the popup.
 */
package com.calnelio.play.pop;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calnelio.play.R;
import com.calnelio.play.common.dialog.ShareDialogFragment;
import com.calnelio.play.common.utils.AppConfigKits;
import com.calnelio.play.databinding.PopShareBinding;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * 分享弹窗
 */
public class PopShare extends FullScreenPopupView implements View.OnClickListener {
    public interface OnShareTypeListener {
        void callBackShareType(int shareType);
    }

    private PopShareBinding binding;
    /**
     * Optional; when null, taps only dismiss the popup.
     */
    private ShareDialogFragment.OnShareTypeListener mShareTypeListener;
    private Activity activity;

    public PopShare(Activity context) {
        super(context);
        this.activity = context;
    }

    public PopShare addOnShareTypeListener(ShareDialogFragment.OnShareTypeListener onShareTypeListener) {
        this.mShareTypeListener = onShareTypeListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.tv_cancel && mShareTypeListener != null) {
            // Every share button's tag must be a String holding an integer, for example "2" giving
            // share type 2. A null or non-numeric tag makes parseInt throw before dismiss runs.
            mShareTypeListener.callBackShareType(Integer.parseInt((String)v.getTag()));
        }
        dismiss();// 任意点击分享窗口都需要销毁，如果是取消，因为不会回调点击接口，所以不会调用分享逻辑
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvShareWx.setOnClickListener(this);
        binding.tvShareCircle.setOnClickListener(this);
        binding.tvShareLink.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);

        //是否显示分享到微信
        binding.tvShareWx.setVisibility(AppConfigKits.isShowWechat()? View.VISIBLE: View.GONE);
        //是否显示分享到微信朋友圈
        binding.tvShareCircle.setVisibility(AppConfigKits.isShowWechat()? View.VISIBLE: View.GONE);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share;
    }
}
