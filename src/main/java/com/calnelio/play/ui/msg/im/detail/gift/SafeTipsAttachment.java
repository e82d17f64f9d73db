/*
 * Custom chat attachment that carries a SafeTipsBean. The no-argument constructor fixes the type
 * at 6. packData serializes the bean to JSON with Gson, and parseData replaces it through
 * setSafeTips.
 */
package com.calnelio.play.ui.msg.im.detail.gift;

import com.calnelio.play.common.bean.SafeTipsBean;
import com.google.gson.Gson;

public class SafeTipsAttachment extends CustomAttachment {

    public SafeTipsBean safeTips;

    public SafeTipsAttachment(int type) {
        super(type);
    }

    public SafeTipsAttachment() {
        super(6);
    }

    public SafeTipsBean getSafeTips() {
        return safeTips;
    }

    @Override
    protected String packData() {
        return new Gson().toJson(safeTips);
    }

    @Override
    protected void parseData(String data) {
        setSafeTips(new Gson().fromJson(data, SafeTipsBean.class));
    }

    public void setSafeTips(SafeTipsBean safeTips) {
        this.safeTips = safeTips;
    }
}
