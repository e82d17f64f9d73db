// Stand-in for the NetEase IM SDK (unserved): the event listener every observe* call takes.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
