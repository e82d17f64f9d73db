/*
 * Loads stored IM messages for one fixed peer-to-peer session through the NetEase NIM message
 * service, parses each message's content as JSON into a SystemMsgBean, and passes the list to the
 * view. onStart runs the query, and both the success and failure paths hide the view's loading
 * indicator first.
 */
package com.calnelio.play.ui.msg.sysmsg;

import com.calnelio.play.common.bean.SystemMsgBean;
import com.calnelio.play.common.utils.LogKit;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgPresenter extends SystemMsgContract.Presenter {

    @Override
    public void onStartView() {
    }

    @Override
    public void onStart() {
        getSystemMsg();
    }

    @Override
    public void getSystemMsg() {
        // The query starts from this empty anchor in that session, reads toward older messages and
        // asks for at most 100.
        IMMessage anchor = MessageBuilder.createEmptyMessage("00000000", SessionTypeEnum.P2P, 0L);
        //查询聊天记录
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, false).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                // The view may have detached before this asynchronous callback arrives.
                if (mView==null) return;
                mView.hideLoading();
                // A null result leaves the screen with loading hidden and no list update.
                if(result==null) return;
                IMMessage imMessage;
                ArrayList<SystemMsgBean> list = new ArrayList<>();
                for (int i = 0; i<result.size();i++){
                    imMessage = result.get(i);
                    LogKit.test("SystemMsgPresenter: %s"+imMessage.getContent());
                    // Each content string must be JSON that Gson can map to SystemMsgBean;
                    // malformed JSON throws inside this callback, and the rest of the list is then
                    // not delivered.
                    list.add(new Gson().fromJson((imMessage.getContent()), SystemMsgBean.class));
                }
                mView.getSystemMsg(list);
            }
            @Override
            public void onFailed(int code) {
                if (mView==null) return;
                mView.hideLoading();
                mView.showMessage(""+code);
            }
        });
    }

}
