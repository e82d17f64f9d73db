/*
 * Full-screen popup that shows a won gift: its image, name and price. onCreate binds
 * pop_smash_golden_egg_win_lottery and fills it from the GiftListBean passed to the constructor.
 * Tapping tvLucky calls the cancel listener, if one is set, and dismisses. showPop blocks the back
 * key and outside touches, so tvLucky is the only closing path in this class.
 */
package com.calnelio.play.pop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.databinding.PopSmashGoldenEggWinLotteryBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * Describe: 砸金蛋中奖
 * <p>
 */
public class PopSmashGoldenEggWinLottery extends FullScreenPopupView {

    private final Context context;
    
    private GiftBean.GiftListBean gift;

    private OnCancelListener onCancelListener;

    private PopSmashGoldenEggWinLotteryBinding binding;

    public PopSmashGoldenEggWinLottery(@NonNull Context context, GiftBean.GiftListBean gift) {
        super(context);
        this.gift = gift;
        this.context = context;
    }

    private void initData() {
        GlideImageLoader.load(context, StringUtils.getAliImageUrl(gift.image, ""),
                binding.ivEgg);
        binding.tvGiftName.setText(gift.name);
        // String.valueOf turns the price into plain text with no unit added.
        binding.tvGiftPrice.setText(String.valueOf(gift.price));
        binding.tvLucky.setOnClickListener(v -> {
            if (this.onCancelListener != null) {
                onCancelListener.cancel();
            }
            dismiss();
        });
    }

    /**
     * 显示
     */
    public static void showPop(Context context, PopSmashGoldenEggWinLottery popSmashGoldenEggWinLottery) {
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popSmashGoldenEggWinLottery)
                .show();
    }

    /**
     * Returns this for chaining. The listener is read when tvLucky is tapped, so it can be set
     * before or after showPop.
     */
    public PopSmashGoldenEggWinLottery addOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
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
        return R.layout.pop_smash_golden_egg_win_lottery;
    }


}
