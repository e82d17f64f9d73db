/*
 * Custom chat attachment that carries a GuardMsgBean. The no-argument constructor uses type 7. The
 * bean is written to JSON by packData and read back by parseData with a fresh Gson instance.
 */
package com.calnelio.play.ui.msg.im.detail.gift;

import com.calnelio.play.common.bean.GuardMsgBean;
import com.google.gson.Gson;

public class GuardAttachment extends CustomAttachment {

    private GuardMsgBean guard;

    public GuardAttachment(int type) {
        super(type);
    }

    public GuardAttachment() {
        super(7);
    }

    public GuardMsgBean getGuard() {
        return guard;
    }

    @Override
    protected String packData() {
        return new Gson().toJson(guard);
    }

    @Override
    protected void parseData(String data) {
        setGuard(new Gson().fromJson(data, GuardMsgBean.class));
    }

    public void setGuard(GuardMsgBean guard) {
        this.guard = guard;
    }
}
