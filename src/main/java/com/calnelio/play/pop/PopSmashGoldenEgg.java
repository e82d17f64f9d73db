/*
 * Full-screen popup where the user picks a silver or gold egg, then taps the egg image to spend
 * its price from a balance held in a SmashGoldenEgg. onCreate binds pop_smash_golden_egg, and
 * initData fills in the title, balance, prices and a scrolling message list. initData then wires
 * the controls: the radio group sets price, and the egg deducts it and reports confirm. The
 * recharge text opens RechargeActivity, and the close icon reports cancel and dismisses. The popup
 * writes the new balance into the SmashGoldenEgg it was given, so the caller's object holds the
 * updated value.
 */
package com.calnelio.play.pop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import toast.ToastKit;
import com.calnelio.play.R;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.blankj.utilcode.util.SpanUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.databinding.PopSmashGoldenEggBinding;
import com.calnelio.play.ui.mine.recharge.RechargeActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 砸金蛋
 * <p>
 */
public class PopSmashGoldenEgg extends FullScreenPopupView {

    private Context context;

    private SmashGoldenEgg smashGoldenEgg;

    /**
     * Price of the selected egg. It stays 0 until a radio button is checked, so a tap before any
     * choice deducts nothing and still reports confirm.
     */
    private int price = 0;

    private OnCancelListener onCancelListener;
    private OnConfirmListener onConfirmListener;

    private PopSmashGoldenEggBinding binding;

    public PopSmashGoldenEgg(@NonNull Context context, SmashGoldenEgg smashGoldenEgg) {
        super(context);
        this.smashGoldenEgg = smashGoldenEgg;
        this.context = context;
    }


    private void initData() {
        SpanUtils.with(binding.tvPopTitle)
                .append("欢乐砸金蛋")
                .setFontSize(26, true).setBold()
                .append("\n稳赚不赔，砸出惊喜礼物送给Ta")
                .setFontSize(14, true)
                .create();
        // The first balance text comes from AppUtils.getBalance(). Later texts show
        // smashGoldenEgg.balance after each deduction.
        binding.tvBalance.setText(String.valueOf(AppUtils.getBalance()));
        GlideImageLoader.load(context, StringUtils.getAliImageUrl(smashGoldenEgg.eggImageUrl, ""),
                binding.ivEgg);

        binding.rbSmashSilverEgg.setText(context.getString(R.string.smash_silver_egg, smashGoldenEgg.silverEggPrice));
        binding.rbSmashGoldEgg.setText(context.getString(R.string.smash_gold_egg, smashGoldenEgg.goldEggPrice));

        List<String> list = new ArrayList<>();
        list.add("温度传感器报警");
        list.add("瓦斯传感器报警");
        list.add("二氧化碳传感器报警");
        list.add("湿度传感器报警");
        binding.tsWinMsg.makeView();
        binding.tsWinMsg.setDataList(list);
        binding.tsWinMsg.startScroll(2000);

        // Any other checked id leaves price unchanged.
        binding.rgSmashEggType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_smash_silver_egg) {
                price = smashGoldenEgg.silverEggPrice;
                LogKit.i("砸银蛋");
            } else if (checkedId == R.id.rb_smash_gold_egg) {
                price = smashGoldenEgg.goldEggPrice;
                LogKit.i("砸金蛋");
            }
        });

        binding.ivEgg.setOnClickListener(v -> {
            // Example: a balance of 100 with a gold price of 30 gives 70, which is stored and
            // shown. A balance of 20 with a price of 30 gives -10, so a toast appears and nothing
            // changes. The popup stays open after confirm, so eggs can be smashed several times in
            // a row.
            int balance = smashGoldenEgg.balance - price;
            if (balance < 0) {
                ToastKit.show("钻石不足哦，请先充值");
                return;
            } else {
                smashGoldenEgg.balance = balance;
                binding.tvBalance.setText(String.valueOf(balance));
                if (onConfirmListener != null) {
                    onConfirmListener.confirm();
                }
            }
        });

        binding.tvRecharge.setOnClickListener(v -> {
            RechargeActivity.start(context, "");
        });

        binding.ivClose.setOnClickListener(v -> {
            if (onCancelListener != null) {
                onCancelListener.cancel();
            }
            dismiss();
        });
    }

    /**
     * 显示
     */
    public static void showPop(Context context, PopSmashGoldenEgg popSmashGoldenEgg) {
        // An outside touch dismisses the popup but the back key does not. Dismissing by outside
        // touch bypasses ivClose, so onCancelListener is not called in that case.
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(popSmashGoldenEgg)
                .show();
    }

    public PopSmashGoldenEgg addOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public PopSmashGoldenEgg addOnConfirmListener(OnConfirmListener onConfirmListener) {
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
        return R.layout.pop_smash_golden_egg;
    }


    /**
     * Mutable input holder whose balance the popup writes back. The no-argument constructor leaves
     * prices and balance at 0 and the strings null.
     */
    public static class SmashGoldenEgg {

        public String title;

        public int silverEggPrice;

        public int goldEggPrice;

        public int balance;

        public String eggImageUrl;

        public SmashGoldenEgg(String title, int silverEggPrice, int goldEggPrice, int balance,
                              String eggImageUrl) {
            this.title = title;
            this.silverEggPrice = silverEggPrice;
            this.goldEggPrice = goldEggPrice;
            this.balance = balance;
            this.eggImageUrl = eggImageUrl;
        }

        public SmashGoldenEgg() {
        }
    }

}
