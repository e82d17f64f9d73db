/*
 * Full-screen greeting popup that shows a gift image, a title, a greeting text and one button.
 * onCreate binds the pop_greetings layout and fills it from the values given to the constructor.
 * The button calls the confirm listener, if one is set, and then dismisses. showPop scales the
 * popup in from the center and blocks dismissal by the back key or an outside touch, so the button
 * is the only closing path in this class.
 */
package com.calnelio.play.pop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.databinding.PopGreetingsBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * Describe: 打招呼
 * <p>
 */

public class PopGreetings extends FullScreenPopupView {

    private final Context context;

    private final GiftBean.GiftListBean gift;

    private String title;

    private String greeting;

    private String btnText;

    private OnConfirmListener onConfirmListener;

    private PopGreetingsBinding binding;

    /**
     * Only stores values. The views exist only after onCreate binds the layout, so nothing is
     * shown before then.
     */
    public PopGreetings(@NonNull Context context, GiftBean.GiftListBean gift, String title, String greeting, String btnText) {
        super(context);
        this.context = context;
        this.gift = gift;
        this.title = title;
        this.greeting = greeting;
        this.btnText = btnText;
    }

    private void initData() {
        GlideImageLoader.load(context, StringUtils.getAliImageUrl(gift.image, ""),
                binding.ivEgg);

        binding.tvPopTitle.setText(title);
        binding.tvTipsGreetings.setText(greeting);
        // The title text fills both tvPopTitle and tvGreetings.
        binding.tvGreetings.setText(title);


        binding.tvSendGreets.setText(btnText);
        binding.tvSendGreets.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.confirm();
            }
            dismiss();
        });
    }

    /**
     * 显示
     */
    public static void showPop(Context context, PopGreetings popGreetings) {
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popGreetings)
                .show();
    }

    /**
     * Returns this for chaining. The listener is read when the button is tapped, so it can be set
     * any time before the tap.
     */
    public PopGreetings addOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        initData();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_greetings;
    }

}
