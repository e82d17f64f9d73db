/*
 * Declares the roles of the record-audio screen. The presenter fetches random prompt text and adds
 * recordings through the model, then passes the results to the view through randomSentence and
 * addAudio.
 */
package com.calnelio.play.ui.mine.audio.record;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.RandomSentenceBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface RecordAudioContract {

    /**
     * Supplies the OSS sign information as an observable.
     */
    interface Oss {
        Observable<OssInfoBean> getOssSign();
    }

    interface Model extends Oss {
        /**
         * 获取随机文案
         */
        Observable<RandomSentenceBean> randomSentence();

        /**
         * 添加录音
         */
        Observable<Object> addAudio(String recordUrl,String recordTitle,String recordTime);




        /**
         * Takes its request fields as a string-to-string map.
         */
        Observable<Object> addUserApproveCase(Map<String,String> map);
    }

    interface View extends BaseView {
        /**
         * 获取随机文案
         */
        void randomSentence(String sentence);

        void addAudio(String audio);

    }

    /**
     * BasePresenter ties this presenter to the Model and View types above.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 获取随机文案
         */
        public abstract void randomSentence();

        /**
         * 添加录音
         */
        public abstract void addAudio(String audioUrl,String recordTitle,String recordTime);

        /**
         * Takes the audio URL and its duration.
         */
        public abstract void addUserApproveCase(String audioUrl, String audioTime);



    }

}
