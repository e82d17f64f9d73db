/*
 * Defines the phone verification roles. The Model sends a code and checks it, the View receives
 * the callbacks for a sent code and for a successful check, and the Presenter base class is bound
 * to both. phoneVerifySmsCase pairs a phone with the code entered. sendVerifySms requests a code
 * of the given type.
 */
package com.calnelio.play.ui.mine.certification.tel;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface TelVerificationContract {
    interface Model {

        Observable<Object> phoneVerifySmsCase(String phone, String code);

        Observable<Object> sendVerifySms(String phone, String type);

    }

    interface View extends BaseView {

        void addSuccess();

        void sendVerifySms();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void phoneVerifySmsCase(String phone, String code);

        public abstract void sendVerifySms(String phone, String type);
    }
}
