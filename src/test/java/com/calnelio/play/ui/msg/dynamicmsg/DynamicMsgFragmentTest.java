package com.calnelio.play.ui.msg.dynamicmsg;

import static org.junit.Assert.assertTrue;

import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.common.bean.MineDynamicListBean;
import com.calnelio.play.host.Session;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.ui.msg.MsgRun;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dynamic messages: a comment someone left on her dynamic shows in her interaction list with the
 * commenter's name; her own comment does not.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicMsgFragmentTest {

    @Test
    public void commentsOnHerDynamicShow() {
        BackendStandIn server = Session.INSTANCE.backend();
        HttpRetrofit http = HttpRetrofit.getInstance();
        Session.INSTANCE.login("13700000831", "2");
        MsgRun.await(http.apiService.addUserDynamicCase(MsgRun.entity("dynamicTitle", "周末去爬山"))
                .compose(http.<Object>toTransformerHeart(ResultBean::getOptions)));
        BaseReqEntity<Map<String, Integer>> page = new BaseReqEntity<>();
        Map<String, Integer> options = new HashMap<>();
        options.put("start", 0);
        options.put("rows", 20);
        page.setOptions(options);
        String dynamicId = ((MineDynamicListBean) MsgRun.await(http.apiService.myDynamicListCase(page).compose(http.toTransformer())))
                .getMyDynamicList().get(0).getId();
        MsgRun.await(http.apiService.dynamicEvaluate(MsgRun.entity("dynamicId", dynamicId, "content", "我也想去"))
                .compose(http.<Object>toTransformerHeart(ResultBean::getOptions)));

        String him = Session.INSTANCE.login("13700000832", "1");
        MsgRun.await(http.apiService.dynamicEvaluate(MsgRun.entity("dynamicId", dynamicId, "content", "风景真好"))
                .compose(http.<Object>toTransformerHeart(ResultBean::getOptions)));
        String his = server.profile(him).get("nickName").getAsString();

        Session.INSTANCE.login("13700000831", "2");
        DynamicMsgFragment host = Session.INSTANCE.open(DynamicMsgFragment.class).setup().get();
        MsgRun.until(() -> Session.INSTANCE.texts(host).contains("风景真好"));
        List<String> shown = Session.INSTANCE.texts(host);
        assertTrue(shown.toString(), shown.contains("风景真好") && shown.contains(his));
        assertTrue(!shown.contains("我也想去"));
    }
}
