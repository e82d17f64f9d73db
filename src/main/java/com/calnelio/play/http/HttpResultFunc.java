/*
 * Unwraps a ResultBean in an RxJava map step. An OK common block yields the options payload;
 * otherwise it throws a ResponseThrowable whose message is the desc text and whose code is the
 * reset value parsed as an int.
 */
package com.calnelio.play.http;

import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.common.utils.LogKit;

import io.reactivex.rxjava3.functions.Function;

/**
 * 取出服务器返回数据中的内容，请求失败时抛出异常
 *
 * @param <T> 返回内容的类型
 */
public class HttpResultFunc<T> implements Function<ResultBean<T>, T> {

    @Override
    public T apply(ResultBean<T> tResultBean) throws HttpExceptionHandle.ResponseThrowable {
        if (!tResultBean.getCommon().isOk()) {
            if ("30001".equals(tResultBean.getCommon().getReset())) {
                LogKit.e("apply: reset(30001),token失效");
            }
            // A reset that is not numeric makes parseInt throw NumberFormatException here instead.
            throw new HttpExceptionHandle.ResponseThrowable(new Throwable(tResultBean.getCommon().getDesc()), Integer.parseInt(tResultBean.getCommon().getReset()));
        }
        return tResultBean.getOptions();
    }

}
