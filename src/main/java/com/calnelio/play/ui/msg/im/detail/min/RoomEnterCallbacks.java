/*
 * Static hooks for room-enter callbacks; both methods return without using the given callback.
 */
package com.calnelio.play.ui.msg.im.detail.min;

public final class RoomEnterCallbacks {

    public static void registerEnterRoomCallBack(final RoomVp.EnterRoomCallBack callBack) {
    }

    public static void unregisterEnterRoomCallBack(RoomVp.EnterRoomCallBack callBack) {
    }
}
