/*
 * Keeps the single active RoomVp of a one-to-one call and moves it between the full-screen
 * ChatRoomActivity and the MinFloatServer overlay. Every teardown goes through destroyRoom: finish
 * the room, stop the overlay service, destroy and drop the presenter, then report exitSuccess.
 * MinFloatServer calls finishRoom when it starts but leaves roomVp set. A tap on the overlay then
 * reaches enterFromMini, which stops the service and reopens ChatRoomActivity from the top
 * activity while the room has an account.
 */
package com.calnelio.play.ui.msg.im.detail.min;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.calnelio.arch.app.base.ActivityStackManager;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.ui.msg.im.detail.min.entity.ChatOneKeyEntity;
import com.calnelio.play.ui.msg.im.detail.min.entity.IncomeCallEntity;

import java.lang.ref.WeakReference;

/**
 * @desc : 房间管理
 */
public class ChatRoomManager {

    /**
     * Holder idiom: the instance is built when this class is first loaded, which the JVM makes
     * thread-safe without locks.
     */
    public static class RoomManagerHolder {
        private static ChatRoomManager chatRoomManager = new ChatRoomManager();
    }

    private RoomVp roomVp;
    /**
     * Set by enterFromMini for ChatRoomActivity to read via getCallBack.
     */
    private RoomVp.EnterRoomCallBack callBack;

    public static ChatRoomManager getInstance() {
        return ChatRoomManager.RoomManagerHolder.chatRoomManager;
    }

    public void insertRoomVp(RoomVp vp) {
        WeakReference<RoomVp> vpWeakReference = new WeakReference<>(vp);
        roomVp = vpWeakReference.get();
    }

    private ChatRoomManager() {
    }

    public void destroyRoom() {
        // Clears the global flag; the overloads that take a callback leave it as is.
        Constants.AV_CHAT_FROM_USER_INO = false;
        destroyRoom(null);
    }

    public void destroyRoomByUser(final RoomVp.ExitRoomCallBack exitRoomCallBack) {
        // A null callback makes the whole call a no-op, with no teardown at all.
        if (exitRoomCallBack != null) {
            exitRoomCallBack.doFront();
            destroyRoom(exitRoomCallBack);
        }
    }

    public void destroyRoom(final RoomVp.ExitRoomCallBack exitRoomCallBack) {
        // exitSuccess runs synchronously after all of these steps, so code in it already sees
        // roomVp as null.
        finishRoom();
        finishMiniServer();
        if (roomVp != null) {
            roomVp.fireToDestroy();
        }
        roomVp = null;
        if (exitRoomCallBack != null) {
            exitRoomCallBack.exitSuccess();
        }

    }

    private void finishMiniServer() {
        if (MinFloatServer.isServiceRunning()) {
            Intent i = new Intent(AppContext.getInstance(), MinFloatServer.class);
            AppContext.getInstance().stopService(i);
        }
    }

    private boolean isChatLive() {
        // A null or empty account counts as not live.
        return roomVp != null && !TextUtils.isEmpty(roomVp.getAccount());
    }

    public void finishRoom() {
        if (roomVp != null) {
            roomVp.fireToFinish();
            // With roomVp null the stored callback is kept.
            callBack = null;
        }
    }


    public synchronized void enterFromMini() {
        enterFromMini(null);
    }

    public synchronized void enterFromMini(RoomVp.EnterRoomCallBack callBack) {
        // Stored before the live check, so it stays set even when no activity is started.
        this.callBack = callBack;
        finishMiniServer();
        if (!isChatLive() || ActivityStackManager.getInstance().peek() == null)
            return;
        LogKit.i("------------enterFromMini------------");
        Intent intent = new Intent(ActivityStackManager.getInstance().peek(), ChatRoomActivity.class);
        ActivityStackManager.getInstance().peek().startActivity(intent);
    }

    public RoomVp.EnterRoomCallBack getCallBack() {
        return callBack;
    }

    /**
     * @param chatOneKeyEntity 一对一参数
     */
    public synchronized void enterChatRoom(ChatOneKeyEntity chatOneKeyEntity, Activity activity) {
        // Only a weak reference is kept; get() returns null if the activity was collected before
        // the new screen starts.
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        LogKit.test("ChatRoomManager: %s", chatOneKeyEntity.toString());
        // The outer exitSuccess runs inside destroyRoom and tears down again, now with roomVp
        // null, before the inner one opens ChatRoomActivity; destroyRoom never calls doFront on
        // this path.
        destroyRoom(new RoomVp.ExitRoomCallBack() {
            @Override
            public void exitSuccess() {
                destroyRoom(new RoomVp.ExitRoomCallBack() {
                    @Override
                    public void exitSuccess() {
                        ChatRoomActivity.start(activityWeakReference.get(), chatOneKeyEntity);
                    }

                    @Override
                    public void doFront() {
                        RoomExitCallbacks.registerExitRoomCallBack(this);
                    }
                });
            }

            @Override
            public void doFront() {
                RoomExitCallbacks.registerExitRoomCallBack(this);
            }
        });
    }

    /**
     * @param incomeCallEntity 来电参数
     */
    public synchronized void enterChatRoom(IncomeCallEntity incomeCallEntity, Activity activity) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        LogKit.test("ChatRoomManager: %s", incomeCallEntity.toString());
        // Same two-pass teardown, ending in ChatRoomActivity.incomingCall with the incoming-call
        // parameters.
        destroyRoom(new RoomVp.ExitRoomCallBack() {
            @Override
            public void exitSuccess() {
                destroyRoom(new RoomVp.ExitRoomCallBack() {
                    @Override
                    public void exitSuccess() {
                        ChatRoomActivity.incomingCall(activityWeakReference.get(), incomeCallEntity);
                    }

                    @Override
                    public void doFront() {
                        RoomExitCallbacks.registerExitRoomCallBack(this);
                    }
                });
            }

            @Override
            public void doFront() {
                RoomExitCallbacks.registerExitRoomCallBack(this);
            }
        });

    }

    public RoomVp getRoomVp() {
        return roomVp;
    }

}
