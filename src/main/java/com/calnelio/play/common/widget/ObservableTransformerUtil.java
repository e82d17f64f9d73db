/*
 * Offers one shared helper that applies an optional RxJava ObservableTransformer to an Observable
 * through compose. When no transformer is given, the Observable passes through untouched.
 */
package com.calnelio.play.common.widget;

import io.reactivex.rxjava3.core.ObservableTransformer;

import io.reactivex.rxjava3.core.Observable;

public class ObservableTransformerUtil {
    private static ObservableTransformerUtil INSTANCE;

    /**
     * Creates the single instance on first use. The second null check under the class lock stops
     * racing threads from each creating one.
     */
    public static ObservableTransformerUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (ObservableTransformerUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ObservableTransformerUtil();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * A null transformer returns the same observable unchanged. Otherwise the result of
     * observable.compose(transformer) is returned.
     */
    public Observable transformer(Observable observable, ObservableTransformer transformer) {
        if (transformer == null) {
            return observable;
        }
        return observable.compose(transformer);
    }
}
