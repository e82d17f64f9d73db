/*
 * Keeps a short on-screen list of incoming one-key call requests that the user can grab, and
 * removes entries as they are taken, withdrawn or expire. registerRxManager subscribes to the
 * event bus: new requests of type "2" go in at the front of the adapter, capped at three, and
 * removal events drop the entry with a matching id. Tapping an entry asks the server to confirm
 * the grab, and on success the list is hidden and a chat room is entered. The one-second timer in
 * removeOrder drops the oldest entry once it is ten seconds old and stops itself when the list
 * empties. unregisterRxManager ends all of this and releases the activity, adapter and view.
 */
package com.calnelio.play.ui.msg.im;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.calnelio.play.common.bean.OneKeyRemoveBean;
import com.calnelio.play.common.bean.OneKeyVoiceMsgBean;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.rx.RxManage;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AnimatorUtils;
import com.calnelio.play.common.utils.AppConfigKits;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.SwitchHelper;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.request.ChatRoomRequest;
import com.calnelio.play.main.SnatchAdapter;
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomManager;
import com.calnelio.play.ui.msg.im.detail.min.entity.ChatOneKeyEntity;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import toast.ToastKit;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

public class SnatchHelper {
    /**
     * Holds both event-bus subscriptions; it is created in registerRxManager and cleared in
     * unregisterRxManager.
     */
    private RxManage mRxManage;
    /**
     * The expiry timer from removeOrder; null means no timer is running, and that is what lets a
     * new one start.
     */
    public Disposable mDisposableOrder;
    private SnatchAdapter snatchAdapter;
    private RecyclerView mRvSnatch;
    private Activity activity;
    /**
     * Local view of the adapter's items, refreshed from snatchAdapter.getData() after each change;
     * the timer and the removal handler read it.
     */
    private List<OneKeyVoiceMsgBean> mOneKeyVoiceMsgBeans = new ArrayList<>();
    /**
     * Page key that isShowSnatch matches as a substring against the stored page setting.
     */
    private final String mHeartBeatMatchPage;
    /**
     * The stored page setting, read only once here, whereas isShowSnatch rereads it on every
     * request; the click handler checks it for "3" and "4".
     */
    private final String showMatchPage;

    public SnatchHelper(Activity activity, final RecyclerView mRvSnatch, String mHeartBeatMatchPage) {
        this.activity = activity;
        this.mRvSnatch = mRvSnatch;
        this.mHeartBeatMatchPage = mHeartBeatMatchPage;
        //抢单
        snatchAdapter = new SnatchAdapter(activity);
        snatchAdapter.setList(mOneKeyVoiceMsgBeans);
        mRvSnatch.setAdapter(snatchAdapter);
        showMatchPage = MMKVUtils.getString("heart_beat_match_page", "");
        // Hidden when no page is configured to show requests.
        if (TextUtils.isEmpty(showMatchPage) && mRvSnatch != null) {
            mRvSnatch.setVisibility(View.INVISIBLE);
        }
        // Also hidden while no requests are held.
        if (mOneKeyVoiceMsgBeans.size() == 0) {
            if (mRvSnatch != null) {
                mRvSnatch.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Runs on a tap on an entry; it returns quietly if the entry or its data is missing.
     */
    private void heartbeatMatchSuccess(OneKeyVoiceMsgBean item) {
        if (item == null) {
            return;
        }
        OneKeyVoiceMsgBean.DataBean dataBean = item.getData();
        if (dataBean == null) {
            return;
        }
        // The server decides whether this user gets the request; only the success path removes the
        // entry and opens the call.
        ChatRoomRequest.getInstance().heartbeatMatchSuccess(dataBean.getId(), dataBean.getFromUserId(), dataBean.getType())
                .subscribe(response -> {
                    // 开始通话友盟统计
                    AppUtils.umengEventObject(activity, UmengEvent.EVEN_ALLOCATION_SPONSOR_ROB_ANSWER_SUCCESS);
                    // The taken entry leaves the adapter and the local list is refreshed, so the
                    // timer and the removal handler stop seeing it.
                    snatchAdapter.remove(item);
                    mOneKeyVoiceMsgBeans = snatchAdapter.getData();
                    // The slide-out animation hides the whole list, not only the taken row, and
                    // GONE is set when it ends.
                    AnimatorUtils.translationOneKeyHide(mRvSnatch, new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {

                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            // Checked because unregisterRxManager may drop the view before the
                            // animation finishes.
                            if (mRvSnatch != null) {
                                mRvSnatch.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAnimationCancel(View view) {

                        }
                    });
                    ToastKit.show("您已抢单成功，接通中");
                    ChatOneKeyEntity param = new ChatOneKeyEntity();
                    param.account = dataBean.getFromUserId();
                    // Type "1" gives an audio call; any other type gives a video call.
                    param.avChatType = dataBean.getType().equals("1") ? AVChatType.AUDIO : AVChatType.VIDEO;
                    param.userName = dataBean.getNickName();
                    param.isOneKeyVoice = true;
                    param.headImg = dataBean.getHeadImg();
                    param.from = "4";
                    // The price becomes text by string concatenation, and the same value fills
                    // both price fields.
                    param.price = dataBean.getOneClickVoicePrice() + "";
                    param.priceTitle = dataBean.getOneClickVoicePrice() + "";
                    param.callActive = "2";
                    ChatRoomManager.getInstance().enterChatRoom(param, activity);
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable throwable) {
                        // A null error gets a fixed missed-grab message; otherwise the server's
                        // message is shown.
                        if (throwable == null) {
                            ToastKit.show("手慢一步没有抢到");
                        } else {
                            ToastKit.show(throwable.msg);
                        }
                    }
                });
    }

    /**
     * 判断当前页面是否显示抢单列表
     */
    private boolean isShowSnatch(String key, List<OneKeyVoiceMsgBean> list) {
        // Read fresh on each call, so a changed setting takes effect on the next request.
        String showUserId = MMKVUtils.getString("heart_beat_match_page", "");
        if (TextUtils.isEmpty(showUserId)) {
            return false;
        }
        boolean isShow = false;
        // All three must hold: the setting contains the key as a substring, the list is not empty,
        // and the notify flag (true when unset) is on; for example, a setting "3,4" with key "4"
        // and one request shows the list.
        if (showUserId.contains(key) && list.size() > 0 && MMKVUtils.getBoolean("notify_permission", true)) {
            isShow = true;
        }
        return isShow;
    }


    /***********************************************抢单处理****************************************************/

    public void registerRxManager() {
        // Each call adds two more subscriptions to the manager.
        if (mRxManage == null) {
            mRxManage = new RxManage();
        }
        // New requests are delivered on the main thread, so the adapter and view changes here run
        // there.
        mRxManage.add(RxBus.getInstance()
                .toObservable(OneKeyVoiceMsgBean.class)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(oneKeyVoiceMsg -> {
                    LogKit.i("registerRxManager 接收到一键匹配请求：%s" + GsonUtils.toJson(oneKeyVoiceMsg));
                    if (oneKeyVoiceMsg == null) {
                        return;
                    }
                    // Requests are ignored while the approval-status check is true, or when
                    // receiving one-click requests is switched off.
                    if (AppConfigKits.isApprovalStatus()) {
                        return;
                    }
                    if (SwitchHelper.isReceiveOneClick()) {
                        // Stamps the arrival time that removeOrder measures the ten-second expiry
                        // against.
                        oneKeyVoiceMsg.getData().setLocalTime(TimeUtils.getCurTimeMills());
                        LogKit.e("registerRxManager oneKeyVoiceMsg: %s" + GsonUtils.toJson(oneKeyVoiceMsg));
                        //抢单页面显示,通知用户抢单
                        if (oneKeyVoiceMsg.getData().getType().equals("2")) {
                            // Keeps at most three entries: with three shown, the last is removed
                            // before the new one goes in at the front, so [A, B, C] plus D becomes
                            // [D, A, B].
                            if (snatchAdapter.getData().size() == 3) {
                                snatchAdapter.remove(snatchAdapter.getItem(2));
                            }
                            snatchAdapter.addData(0, oneKeyVoiceMsg);
                            mOneKeyVoiceMsgBeans = snatchAdapter.getData();
                            if (mOneKeyVoiceMsgBeans.size() > 0) {
                                if (mRvSnatch != null) {
                                    // Whether the list is visible is left to isShowSnatch for this
                                    // helper's page key.
                                    mRvSnatch.setVisibility(isShowSnatch(mHeartBeatMatchPage, mOneKeyVoiceMsgBeans) ? View.VISIBLE : View.INVISIBLE);
                                }
                            }
                        }
                        // Set again on every accepted request; a tap logs analytics and then tries
                        // to grab the tapped entry.
                        snatchAdapter.setOnItemClickListener((adapter, view, position) -> {
                            AppUtils.umengEventObject(activity, UmengEvent.EVEN_ALLOCATION_SPONSOR_ROB_ANSWER);
                            if (showMatchPage.contains("4")) {
                                // 统计聊天界面有多少用户点击了抢单
                                AppUtils.umengEventObject(activity, UmengEvent.EVEN_ALLOCATION_SPONSOR_ROB_ANSWER_CHAT);
                            }
                            if (showMatchPage.contains("3")) {
                                // 统计派单主页面有多少用户点击了抢单
                                AppUtils.umengEventObject(activity, UmengEvent.EVEN_ALLOCATION_SPONSOR_ROB_ANSWER_PAGE);
                            }
                            heartbeatMatchSuccess(snatchAdapter.getItem(position));
                        });
                        // Starts the expiry timer after any accepted request, of any type, unless
                        // one is already running.
                        if (mDisposableOrder == null) {
                            removeOrder();
                        }
                    }
                }, Throwable::printStackTrace));

        // Removal events: only type "2" is handled, and it is matched by id against the local
        // list.
        mRxManage.add(RxBus.getInstance()
                .toObservable(OneKeyRemoveBean.class)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onekey -> {
                    LogKit.test("onekey: %s", new Gson().toJson(onekey));
                    LogKit.test("onekeyVideo: %s", new Gson().toJson(mOneKeyVoiceMsgBeans));
                    if (TextUtils.equals("2", onekey.getData().getType())) {
                        boolean isContains = false;
                        OneKeyVoiceMsgBean oneKeyVoiceMsgBean = null;
                        for (int i = 0; i < mOneKeyVoiceMsgBeans.size(); i++) {
                            oneKeyVoiceMsgBean = mOneKeyVoiceMsgBeans.get(i);
                            if (oneKeyVoiceMsgBean.getData().getId().equals(onekey.getData().getId())) {
                                isContains = true;
                                break;
                            }
                        }
                        // isContains is required because the loop variable still holds the last
                        // item when no id matched.
                        if (oneKeyVoiceMsgBean != null && isContains) {
                            snatchAdapter.remove(oneKeyVoiceMsgBean);
                        }
                        mOneKeyVoiceMsgBeans = snatchAdapter.getData();
                        // Hides the list once its last entry is gone.
                        if (mOneKeyVoiceMsgBeans.size() <= 0) {
                            if (mRvSnatch != null) {
                                mRvSnatch.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }, Throwable::printStackTrace));
    }

    public void unregisterRxManager() {
        if (mRxManage != null) {
            mRxManage.clear();
            mRxManage = null;
        }
        // Stops the expiry timer before the adapter and list it works on are released below.
        if (mDisposableOrder != null) {
            mDisposableOrder.dispose();
            mDisposableOrder = null;
        }
        // Dropping these leaves the helper holding no activity, adapter or view.
        activity = null;
        snatchAdapter = null;
        mRvSnatch = null;
        mOneKeyVoiceMsgBeans.clear();
    }

    /**
     * 定时去检查有没有到达倒计时
     */
    private void removeOrder() {
        if (mDisposableOrder != null) {
            return;
        }
        // The first tick fires at once and then every second; ticks are handled on the main
        // thread.
        mDisposableOrder = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(along -> {
                    // New entries go in at the front, so the last one is the oldest.
                    OneKeyVoiceMsgBean bean = mOneKeyVoiceMsgBeans.get(mOneKeyVoiceMsgBeans.size() - 1);
                    if (bean != null) {
                        long times = bean.getData().getLocalTime();
                        // Expires after 10000 ms: an entry stamped at 1000 ms is removed on the
                        // first tick at or after 11000 ms. Only one entry leaves per tick.
                        if (TimeUtils.getCurTimeMills() - times >= 10000) {
                            // Refreshed from the adapter before removing, so that grabs and
                            // withdrawals made in the meantime are taken into account.
                            mOneKeyVoiceMsgBeans = snatchAdapter.getData();
                            if ((mOneKeyVoiceMsgBeans.size() - 1) >= 0) {
                                mOneKeyVoiceMsgBeans.remove(mOneKeyVoiceMsgBeans.size() - 1);
                            }
                            ThreadUtils.runOnUiThread(() -> {
                                // The adapter gets the shortened list, and the view hides when
                                // nothing is left.
                                snatchAdapter.setList(mOneKeyVoiceMsgBeans);
                                if (mOneKeyVoiceMsgBeans.size() <= 0) {
                                    if (mRvSnatch != null) {
                                        mRvSnatch.setVisibility(View.INVISIBLE);
                                    }
                                }
                            });
                        }
                    }
                    // Stops and clears the timer once the list is empty, so the next request
                    // starts a new one.
                    if (mOneKeyVoiceMsgBeans.size() <= 0) {
                        if (mDisposableOrder != null && !mDisposableOrder.isDisposed()) {
                            mDisposableOrder.dispose();
                            mDisposableOrder = null;
                        }
                    }
                }, throwable -> {
                    // Reached when a tick throws, for example on the last-item lookup in an empty
                    // list; the timer is cleared so removeOrder can start again, and an empty list
                    // is pushed to the adapter.
                    if (mDisposableOrder != null && !mDisposableOrder.isDisposed()) {
                        mDisposableOrder.dispose();
                    }
                    mDisposableOrder = null;
                    if (mOneKeyVoiceMsgBeans.size() <= 0) {
                        mOneKeyVoiceMsgBeans.clear();
                        snatchAdapter.setList(mOneKeyVoiceMsgBeans);
                    }
                });
    }

}
