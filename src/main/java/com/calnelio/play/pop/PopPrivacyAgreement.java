/*
 * Centered privacy-agreement popup that holds up to three optional callbacks, which callers set
 * through the chained add methods before showing it. onCreate binds the layout and calls initView,
 * which sizes the root to 75% of the screen width. It also wires the cancel and OK buttons and
 * builds the agreement sentence, whose two bracketed titles are clickable spans reporting
 * SERVICE_AGREEMENT or PRIVACY_POLICY to the URL listener. showPop checks the context, then shows
 * the popup with back press and outside taps disabled. Cancel does not dismiss, so the caller
 * closes the popup through dissMissPop.
 */
package com.calnelio.play.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.calnelio.play.R;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ContextChecker;
import com.blankj.utilcode.util.SpanUtils;
import com.calnelio.play.databinding.PopPrivacyAgreementBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import screen.ScreenKit;

/**
 * 隐私协议弹窗
 */
public class PopPrivacyAgreement extends CenterPopupView {
    private PopPrivacyAgreementBinding binding;
    private Activity context;

    /**
     * Receives SERVICE_AGREEMENT (1) or PRIVACY_POLICY (2); when null, link taps do nothing beyond
     * the click check.
     */
    private OnUrlListener onUrlListener;    //跳转协议详情
    private OnCancelListener onCancelListener;
    private OnConfirmListener onConfirmListener;

    /**
     * These codes are passed to OnUrlListener.onUrlClick, and a receiver should compare against
     * these fields rather than the literals.
     */
    public static int SERVICE_AGREEMENT =1;  //服务协议
    public static int PRIVACY_POLICY =2;    //用户隐私政策

    public PopPrivacyAgreement(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding exists only after onCreate, so initView must run after the bind call.
        binding = DataBindingUtil.bind(getPopupImplView());
        initView();
    }

    private void initView(){
        ViewGroup.LayoutParams layoutParams = binding.clRoot.getLayoutParams();
        // Width is 75% of the screen width, truncated to int: 1080 gives 810.
        layoutParams.width = (int) (ScreenKit.getScreenWidth(context) * 0.75);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.clRoot.setLayoutParams(layoutParams);

        // Cancel only notifies the listener and leaves the popup open. Because showPop disables
        // back and outside dismissal, the caller must call dissMissPop, or the popup stays on
        // screen.
        binding.btnCancel.setOnClickListener(v -> {
            if (onCancelListener!=null){
                onCancelListener.cancel();
            }
        });

        // The confirm listener runs before dismiss, so it still sees the popup as showing.
        binding.btnOk.setOnClickListener(v -> {
            if (onConfirmListener!=null){
                onConfirmListener.confirm();
            }
            dismiss();
        });
        // 设置协议文本
        SpanUtils.with(binding.tvAgreeArgument)
                .append("查看").setForegroundColor(Color.parseColor("#999999")).setFontSize(12,true)
                .append("《服务协议》").setForegroundColor(Color.parseColor("#5C83E2")).setFontSize(12,true)
                .setClickSpan(new ClickableSpan(){
                    @Override
                    public void onClick(View widget) {
                        // The tap continues only when AppUtils.isFastClick(2000) returns true;
                        // otherwise it is ignored entirely.
                        if (! AppUtils.isFastClick(2000)) return;
                        TextView textView = (TextView) widget;
                        // A transparent highlight stops the TextView from tinting the tapped
                        // span's background while it is pressed.
                        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
                        if (onUrlListener!=null){
                            onUrlListener.onUrlClick(SERVICE_AGREEMENT);
                        }
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // super sets the default link styling first, and the two lines below then
                        // override its color and underline.
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#5C83E2"));
                        ds.setUnderlineText(false);
                    }
                })
                .append("和").setForegroundColor(Color.parseColor("#999999")).setFontSize(12,true)
                .append("《隐私政策》").setForegroundColor(Color.parseColor("#5C83E2")).setFontSize(12,true)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (! AppUtils.isFastClick(2000)) return;
                        TextView textView = (TextView) widget;
                        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
                        if (onUrlListener!=null){
                            onUrlListener.onUrlClick(PRIVACY_POLICY);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Unlike the first span, super is not called here; the result looks the
                        // same because both color and underline are set explicitly.
                        ds.setColor(Color.parseColor("#5C83E2"));
                        ds.setUnderlineText(false);
                    }
                })
                .setForegroundColor(Color.parseColor("#999999")).setFontSize(12,true)
                .create();
    }

    /**
     * 检测context是否可用后显示弹窗
     */
    public static void showPop(Context context, PopPrivacyAgreement pop) {
        // If ContextChecker rejects the context, nothing is shown and no listener ever fires.
        if(!ContextChecker.check(context)) {
            return;
        }
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(pop).show();
    }


    /**
     * Each add method replaces the single stored listener instead of appending one, and returns
     * this so calls can be chained.
     */
    public PopPrivacyAgreement addOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public PopPrivacyAgreement addOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    public PopPrivacyAgreement addOnUrlListener(OnUrlListener onUrlListener) {
        this.onUrlListener = onUrlListener;
        return this;
    }

    /**
     * Public entry point for closing the popup, which is needed after cancel because that button
     * does not dismiss.
     */
    public void dissMissPop(){
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_privacy_agreement;
    }
}
