/*
 * Shows a three-column grid of gifts for the user whose id arrives in the "userId" extra, and lets
 * the viewer send any of them to that user. Each resume refreshes the stored diamond balance and
 * asks the presenter for the list, and the presenter answers through giftWallList. A tap passes a
 * confirm dialog and a balance check, then goes to the presenter's giveGift. On success that comes
 * back to this view's giveGift, which raises the count, lowers the stored balance by giftPrice and
 * sends an IM gift message.
 */
package com.calnelio.play.ui.home.userinfo.giftwall;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.ChatRoomBalanceBean;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.bean.GiftWallBean;
import com.calnelio.play.common.dialog.DialogHelper;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.request.ChatRoomRequest;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import callback.MessageSendCallback;
import toast.ToastKit;

public class GiftWallActivity extends ToolbarActivity<GiftWallPresenter, GiftWallModel> implements GiftWallContract.View {

    @BindView(R.id.recycler_wall)
    RecyclerView recyclerWall;
    /**
     * The adapter holds this same list instance, so every change here must be followed by a notify
     * call on mGiftWallAdapter.
     */
    private ArrayList<GiftWallBean.ReceivedGift> mReceivedGifts = new ArrayList<>();
    private GiftWallAdapter mGiftWallAdapter;
    /**
     * Holds the price of the gift last confirmed in the dialog. It is set before the presenter
     * call, and giveGift subtracts it from the stored balance when that call succeeds.
     */
    private int giftPrice = 0;

    /**
     * The "userId" extra is read back by name as the gift receiver and the message target;
     * "userName" is not read in this class.
     */
    public static void start(Context context, String userId, String userName) {
        Intent intent = new Intent(context, GiftWallActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    @Override
    public void giftWallList(GiftWallBean giftWallBean) {
        // Received gifts come first, then unreceived ones, so grid positions follow that order.
        // Clearing first stops the reload on each resume from stacking duplicates.
        mReceivedGifts.clear();
        mReceivedGifts.addAll(giftWallBean.getReceivedGift());
        mReceivedGifts.addAll(giftWallBean.getNotReceivedGift());
        mGiftWallAdapter.notifyDataSetChanged();

    }

    @Override
    public void giveGift(GiftWallBean.ReceivedGift receivedGift, int position) {
        // The count goes up by one locally instead of reloading the list. A gift that goes from 0
        // to 1 loses its grey look when the adapter rebinds this position.
        receivedGift.setCount(receivedGift.getCount() + 1);
        mReceivedGifts.set(position, receivedGift);
        mGiftWallAdapter.notifyItemChanged(position);
        // Only a non-negative remainder is written back. With balance 100, price 30 stores
        // 70. Price 100 stores 0.
        int balance = AppUtils.getBalance() - giftPrice;
        if (balance >= 0) {
            AppUtils.refreshBalance(balance, BaseActivity.TAG + "#giveGift ");
        }
        // The wall item is copied field by field into the gift-list type the attachment carries.
        // The title puts the name and the price on two lines, e.g. "<name>\n10" for price 10.
        GiftAttachment giftAttachment = new GiftAttachment();
        GiftBean.GiftListBean giftListBean = new GiftBean.GiftListBean();
        giftListBean.setAnimateUrl(receivedGift.getAnimateUrl());
        giftListBean.setAnimationMd5(receivedGift.getAnimationMd5());
        giftListBean.setAnimationName(receivedGift.getAnimationName());
        giftListBean.setDescriptionId(receivedGift.getDescriptionId());
        giftListBean.setId(receivedGift.getId());
        giftListBean.setImage(receivedGift.getImage());
        giftListBean.setImageIcon(receivedGift.getImageIcon());
        giftListBean.setInsdt(receivedGift.getInsdt());
        giftListBean.setIsContinue(receivedGift.getIsContinue());
        giftListBean.setIsMoney(receivedGift.getIsMoney());
        giftListBean.setName(receivedGift.getName());
        giftListBean.setPrice(receivedGift.getPrice());
        giftListBean.setScreenshotIcon(receivedGift.getScreenshotIcon());
        giftListBean.setSortNum(receivedGift.getSortNum());
        giftListBean.setStatus(receivedGift.getStatus());
        giftListBean.setSvgaUrl(receivedGift.getSvgaUrl());
        giftListBean.setTagUrl(receivedGift.getTagUrl());
        giftListBean.setType(receivedGift.getType());
        giftListBean.setUpddt(receivedGift.getUpddt());
        giftListBean.setViewStatus(receivedGift.getViewStatus());
        giftAttachment.setGiftListBean(giftListBean);
        giftAttachment.setGiftImg(giftListBean.getSvgaUrl());
        giftAttachment.setGiftTitle(giftListBean.getName() + "\n" + giftListBean.getPrice());
        IMMessage msg = MessageBuilder.createCustomMessage(getIntent().getStringExtra("userId"), SessionTypeEnum.P2P, giftAttachment);

        NimMsgServiceKit.sendMessage(msg, false, new MessageSendCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onException(Throwable throwable) {

            }

            @Override
            public void onFailed(int i) {
                // Code 7101 shows its own notice and returns early, skipping the generic failure
                // toast that other codes get with their number.
                if (i == 7101) {
                    ToastKit.show("礼物已发送，等待对方回应～");
                    return;
                }
                if (i == 408) {
                    ToastKit.show("请求超时");
                }
                ToastKit.show(String.format("消息发送失败:[%d]", i));
            }
        });

    }

    @Override
    protected void initView() {
        setTvTitle("礼物墙");
        mGiftWallAdapter = new GiftWallAdapter(this, mReceivedGifts);
        recyclerWall.setHasFixedSize(true);
        recyclerWall.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerWall.setAdapter(mGiftWallAdapter);
        mGiftWallAdapter.setOnItemClickListener((view, position) -> {
            // Taps on the current user's own wall do nothing, so no gift can be sent to oneself
            // from here.
            if (TextUtils.equals(getIntent().getStringExtra("userId"), AppContext.getInstance().getCurrentUserId())){
                return;
            }
            showEnterClose("送出该礼物将消耗" + mReceivedGifts.get(position).getPrice() + "钻石，是否送上？", "再想想", "我愿意")
                    .setOnClickListener(view1 -> {
                        giftPrice = mReceivedGifts.get(position).getPrice();
                        // Only a price strictly above the balance is blocked. With balance 50, a
                        // price of 50 goes ahead and a price of 51 opens the no-balance dialog.
                        if (giftPrice > AppUtils.getBalance()) {
                            DialogHelper.showNoBalanceDialog(this, getIntent().getStringExtra("userId"), "304");
                            return;
                        }
                        // The "1" fills the model's diamonds parameter, which is sent as
                        // giftCount. The item and position come back to giveGift only on success.
                        mPresenter.giveGift(getIntent().getStringExtra("userId"), "1", mReceivedGifts.get(position).getId(), mReceivedGifts.get(position), position);
                    });

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the balance fresh on each resume and writes it through AppUtils.refreshBalance.
        // Errors are ignored, which leaves the stored value as it was.
        ChatRoomRequest.getInstance().diamondAndCharge(AppContext.getInstance().getCurrentUserId()).subscribe(new Consumer<ChatRoomBalanceBean>() {
            @Override
            public void accept(ChatRoomBalanceBean diamondAndChargeBean) {
                AppUtils.refreshBalance(diamondAndChargeBean.getUserDiamond(), "礼物墙");
            }
        }, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {

            }
        });
        // Reloads the list on every resume, so counts follow the server each time the screen comes
        // back to the front.
        mPresenter.giftWallList(getIntent().getStringExtra("userId"));

    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gift_wall;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {
        // Error text that contains the insufficient-balance phrase opens the no-balance dialog
        // instead of a toast. Null or empty text falls through to the toast.
        if (!TextUtils.isEmpty(msg) && msg.contains("余额不足")) {
            DialogHelper.showNoBalanceDialog(this, getIntent().getStringExtra("userId"), "304");
        } else {
            ToastKit.show(msg);
        }
    }
}
