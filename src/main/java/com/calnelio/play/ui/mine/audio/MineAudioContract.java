/*
 * Groups the model, view and presenter types of the audio list screen. The presenter takes a
 * request, gets an Observable from the matching Model method, and reports the outcome to the View.
 */
package com.calnelio.play.ui.mine.audio;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.AudioListBean;

import io.reactivex.rxjava3.core.Observable;

public interface MineAudioContract {
    interface Model {
        Observable<AudioListBean> getAudioList(int start, int rows);

        Observable<Object> editAudio(String ids);

        Observable<Object> deleteAudio(String ids);

        Observable<Object> userAudioCase(String audioId);
    }

    interface View extends BaseView {

        void getAudioList(AudioListBean audioListBean);

        void editAudio();

        void deleteAudio(int pos);

        void userAudioCase(int pos);
    }

    abstract class Presenter extends BasePresenter<Model, MineAudioContract.View> {

        public abstract void getAudioList(int start, int rows);

        public abstract void editAudio(String ids);

        /**
         * pos is not sent to the server; it is handed back to View.deleteAudio to identify the
         * row.
         */
        public abstract void deleteAudio(String ids, int pos);

        public abstract void userAudioCase(String audioId, int pos);
    }
}
