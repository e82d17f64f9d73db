/*
 * Custom chat attachment that carries a ServerCustomMsgBean and converts it to and from JSON with
 * Gson.
 */
package com.calnelio.play.ui.msg.im.detail.gift;

import com.calnelio.play.common.bean.ServerCustomMsgBean;
import com.google.gson.Gson;

public class ServerAttachment extends CustomAttachment {

    public ServerAttachment(int type) {
        super(type);
    }

    public ServerAttachment() {
        // Integer.parseInt("5") evaluates to 5, so this constructor behaves the same as passing
        // type 5 to the other one.
        super(Integer.parseInt("5"));
    }

    private ServerCustomMsgBean mServerCustomMsgBean;

    public ServerCustomMsgBean getServerCustomMsgBean() {
        return mServerCustomMsgBean;
    }

    @Override
    protected String packData() {
        return new Gson().toJson(mServerCustomMsgBean);
    }

    @Override
    protected void parseData(String data) {
        setServerCustomMsgBean(new Gson().fromJson(data, ServerCustomMsgBean.class));
    }

    public void setServerCustomMsgBean(ServerCustomMsgBean serverCustomMsgBean) {
        mServerCustomMsgBean = serverCustomMsgBean;
    }
}
