// Stand-in for the Qiyu SDK's unread-count listener, registered by MineFemaleFragment / MineMaleFragment.
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
