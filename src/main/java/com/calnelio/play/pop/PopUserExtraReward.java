package com.calnelio.play.pop;

import android.content.Context;
import android.view.View;

import androidx.databinding.g_2;

import com.calnelio.play.R;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.databinding.PopUserExtraRewardBinding;
import com.lxj.xpopup.impl.FullScreenPopupView;

import p6.a_2;

import r6.b_2;

/**
 * Full-screen popup with close and receive buttons; each runs its optional listener, then
 * dismisses.
 */
public class PopUserExtraReward extends FullScreenPopupView {
    private PopUserExtraRewardBinding binding;
    private OnCancelListener onCancelListener;
    private OnConfirmListener onConfirmListener;

    public PopUserExtraReward(Context context) {
        super(context);
    }

    /**
     * Does nothing when the context fails ContextChecker.check.
     */
    public static void showPop(Context context, PopUserExtraReward pop) {
        if(!ContextChecker.check(context)) {
            return;
        }
        new a_2.b_2(context)
                .k(b_2.ScaleAlphaFromCenter)
                .c(false).d(false).b(pop).show();
    }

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
        binding = g_2.a(getPopupImplView());
        // Close runs the cancel listener first, then dismisses.
        binding.ivClose.setOnClickListener(v -> {
            if (onCancelListener!=null){
                onCancelListener.cancel();
            }
            dismiss();
        });
        binding.ivReceiveExperience.setOnClickListener(v -> {
            if (onConfirmListener!=null){
                onConfirmListener.confirm();
            }
            dismiss();
        });

    }

    @Override
    protected int getImplLayoutId() {
        // The layout must provide ivClose and ivReceiveExperience for the binding used in
        // onCreate.
        return R.layout.dialog_one_click_gift;
    }

}
