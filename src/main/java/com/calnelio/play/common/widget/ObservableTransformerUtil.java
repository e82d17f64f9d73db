package com.calnelio.play.common.widget;

import g9.c_2;

import q9.g_2;

public class ObservableTransformerUtil {
    private static ObservableTransformerUtil INSTANCE;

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
     * A null transformer returns the same observable unchanged. Otherwise the result of e() is
     * returned.
     */
    public g_2 transformer(g_2 observable, c_2 transformer) {
        if (transformer == null) {
            return observable;
        }
        return observable.e(transformer);
    }
}
