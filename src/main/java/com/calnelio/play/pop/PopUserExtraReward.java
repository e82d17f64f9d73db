/*
 * Full-screen reward popup with a close icon and a receive button, each with an optional callback.
 * Both buttons run their listener first and then dismiss. showPop returns without showing anything
 * if ContextChecker rejects the context; otherwise it shows the popup with a scale-and-fade
 * animation. Back press and outside taps are disabled, so the two buttons are the only way to
 * close it, apart from code calling dismiss.
 */
package com.calnelio.play.pop;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calnelio.play.R;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.databinding.PopUserExtraRewardBinding;
import com.lxj.xpopup.impl.FullScreenPopupView;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopUserExtraReward extends FullScreenPopupView {
    private PopUserExtraRewardBinding binding;
    private OnCancelListener onCancelListener;
    private OnConfirmListener onConfirmListener;

    public PopUserExtraReward(Context context) {
        super(context);
    }

    /**
     * The popup must be built and its listeners set before this call, because show uses the
     * instance as it is.
     */
    public static void showPop(Context context, PopUserExtraReward pop) {
        if(!ContextChecker.check(context)) {
            return;
        }
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(pop).show();
    }

    /**
     * Each add method overwrites the one stored listener and returns this for chaining, so a
     * second call replaces the first.
     */
    public PopUserExtraReward addOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public PopUserExtraReward addOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Close runs the cancel listener, if one is set, before dismissing, so the popup closes
        // even when no listener is set.
        binding.ivClose.setOnClickListener(v -> {
            if (onCancelListener!=null){
                onCancelListener.cancel();
            }
            dismiss();
        });
        // The receive button mirrors close: it runs the confirm listener, if one is set, and then
        // always dismisses.
        binding.ivReceiveExperience.setOnClickListener(v -> {
            if (onConfirmListener!=null){
                onConfirmListener.confirm();
            }
            dismiss();
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_user_extra_reward;
    }

}
