/*
 * Gift message attachment: serialises the gift item with Gson, and on parse restores it along with
 * its name, svga URL and box gift. The title and image getters return empty strings instead of
 * null.
 */
package com.calnelio.play.ui.msg.im.detail.gift;

import com.calnelio.play.common.bean.GiftBean;
import com.google.gson.Gson;

/**
 * 礼物消息附件
 */
public class GiftAttachment extends CustomAttachment {

    private GiftBean.GiftListBean mGiftListBean;

    private String giftImg;

    private String giftTitle;

    /**
     * Not written by packData, so it stays local to this object and is never sent.
     */
    public boolean showLottieAnim =false;
    public GiftBean.GiftListBean mBoxGiftBean;


    public GiftAttachment() {
        super(CustomAttachParser.TYPE_GIFT_ATTACHMENT);
    }


    public GiftBean.GiftListBean getGiftListBean() {
        return mGiftListBean;
    }

    public void setGiftListBean(GiftBean.GiftListBean giftListBean) {
        mGiftListBean = giftListBean;
    }

    @Override
    protected String packData() {
        return new Gson().toJson(mGiftListBean);
    }

    @Override
    protected void parseData(String data) {
        // giftTitle and giftImg are copies taken here, so a later setGiftListBean does not update
        // them.
        GiftBean.GiftListBean giftBean = new Gson().fromJson(data, GiftBean.GiftListBean.class);
        giftTitle = giftBean.getName();
        giftImg = giftBean.getSvgaUrl();
        mGiftListBean = giftBean;
        mBoxGiftBean = giftBean.getBoxGiftBean();
    }


    public String getGiftImg() {
        return giftImg == null? "" : giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftTitle(String giftTitle) {
        this.giftTitle = giftTitle;
    }

    public String getGiftTitle() {
        return giftTitle == null? "" : giftTitle;
    }
}
