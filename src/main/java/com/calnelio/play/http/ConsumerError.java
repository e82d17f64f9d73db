/*
 * Acts as the RxJava error callback: it reduces any throwable to a ResponseThrowable and hands it
 * to the subclass's onError.
 */
package com.calnelio.play.http;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.eventbus.Event;
import com.calnelio.play.common.utils.LogKit;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.functions.Consumer;

/**
 *
 * <p>
 *     错误处理
 * </p>
 */

public abstract class ConsumerError implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable)  {

        if (throwable instanceof HttpExceptionHandle.ResponseThrowable) {
            // Matching is on the message text, not on the code: a message containing 30001 posts
            // an HttpErrorEvent on the default EventBus and skips onError entirely.
            if(((HttpExceptionHandle.ResponseThrowable)throwable).msg.contains("30001")){
                LogKit.e( "ConsumerError 30001 outlogin");
                EventBus.getDefault().post(new Event.HttpErrorEvent());
                return;
            }
           // Only this branch catches and logs exceptions thrown by onError; in the
           // non-ResponseThrowable branch below they propagate.
           try {
                if(((HttpExceptionHandle.ResponseThrowable)throwable).msg.contains("40005")){
                    ((HttpExceptionHandle.ResponseThrowable)throwable).msg=AppContext.context().getResources().getString(R.string.connection_failed);
                }
                onError((HttpExceptionHandle.ResponseThrowable)throwable);
            }catch (Throwable t){
                LogKit.e(t);
            }

        }  else {
            // Other throwables are wrapped with code UNKNOWN (1000) and keep their own message.
            onError(new HttpExceptionHandle.ResponseThrowable(throwable,HttpExceptionHandle.ERROR.UNKNOWN));
        }
    }

    public abstract void onError(HttpExceptionHandle.ResponseThrowable error);
}
