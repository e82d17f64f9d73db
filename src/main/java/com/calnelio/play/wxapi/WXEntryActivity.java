package com.calnelio.play.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calnelio.play.common.WXERespEvent;
import com.calnelio.play.common.rx.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import eventbus.EventBusHelper;

/**
 * WeChat's callback screen: WeChat starts {package}.wxapi.WXEntryActivity with the result of a
 * login or share request. The result is handed on as WXERespEvent (LoginTelCodeActivity) and as
 * the plain BaseResp on RxBus (LoginPresenter), then this screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        EventBusHelper.get(WXERespEvent.class).post(new WXERespEvent(baseResp));
        RxBus.getInstance().post(baseResp);
        finish();
    }
}
