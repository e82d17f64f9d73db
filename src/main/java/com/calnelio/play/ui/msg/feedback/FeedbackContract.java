/*
 * Declares the feedback screen's three roles: a model that sends the text, a view told of success,
 * and a presenter linking them.
 */
package com.calnelio.play.ui.msg.feedback;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface FeedbackContract {
    interface Model {
        Observable<Object> submitFeedback(String suggest);
    }

    interface View extends BaseView {
        void submitSuccess();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void submitFeedback(String suggest);
    }
}
