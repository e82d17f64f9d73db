/*
 * Declares the detail screen contract. The presenter loads one post and its paged comments, posts
 * replies, deletes the post and sends gifts. The model behind it must also supply the lobby's gift
 * requests, because it extends GiftModel.
 */
package com.calnelio.play.ui.dynamic.detail;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.DynamicDetailBean;
import com.calnelio.play.common.bean.EvaluateListBean;
import com.calnelio.play.ui.dynamic.DynamicContract;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface DynamicDetailContract {
    interface View extends BaseView {
        //DynamicBean.DynamicList详情
        void dynamicDetails(DynamicDetailBean.DataBean bean);

        /**
         * Takes only a message, unlike the lobby's version, which also takes a list position; this
         * screen shows a single post.
         */
        void dynamicDetailsError(String msg);

        //动态回复列表
        void evaluateList(List<EvaluateListBean.EvaluateList> evaluateList);

        void delUserDynamicCase();

        /**
         * Has no arguments; unlike the lobby, no position or view is passed back.
         */
        void giveGift();

        //动态回复
        void dynamicEvaluate();

    }
    interface Model extends DynamicContract.GiftModel{
        //动态详情
        Observable<DynamicDetailBean> dynamicDetails(String dynamicDetailId);

        //删除动态
        Observable<Object> delUserDynamicCase(String dynamicDetailId);

        //动态回复列表
        Observable<EvaluateListBean> evaluateList(String dynamicDetailId,int start, int rows);

        //动态评论
        Observable<Object> dynamicEvaluate(String dynamicId,String toUserId,String content, String imgUrls,String tier);

    }
    abstract class  Presenter extends BasePresenter<Model, View> {
        //动态详情
       public abstract void dynamicDetails(String dynamicDetailId);

        //删除动态
        public abstract void delUserDynamicCase(String dynamicDetailId);

        //动态回复列表
        public abstract void evaluateList(String dynamicDetailId,int start, int rows);

        //动态回复
        public abstract void dynamicEvaluate(String dynamicId,String toUserId,String content, String imgUrls,String tier);

        //礼物列表
        public abstract void giftList(String giftType, String toUserId, String onlyId);

    }
}
