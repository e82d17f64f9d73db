/*
 * Static hook for room-exit callbacks; its method returns without using the callback.
 */
package com.calnelio.play.ui.msg.im.detail.min;

public final class RoomExitCallbacks {
    public static void registerExitRoomCallBack(final RoomVp.ExitRoomCallBack callBack) {
    }
}
