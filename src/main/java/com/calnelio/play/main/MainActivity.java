/*
 * Runs the app's main tab screen and ties it to the presenter, the push and IM SDKs, the call SDK
 * and the local key-value store. initView and onCreate set up the tabs, push aliases, the
 * incoming-call observer and a set of delayed jobs on the shared handler; which jobs run depends
 * on gender and on whether this is the first launch of the day. onStart and onResume request
 * configuration, and the answers come back through the MainContract.View callbacks such as
 * queryConfigure. For female users, an RxBus feed fills a one-key call offer list that a
 * one-second timer expires. For male users, pushWomanUserNew chains greeting sends through
 * callbacks and timed intervals. onDestroy unregisters listeners, clears queued posts and disposes
 * the Rx work.
 */
package com.calnelio.play.main;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.calnelio.arch.app.base.ActivityStackManager;
import com.calnelio.component.base.ComponentManager;
import com.calnelio.nim.login.receiver.PhoneCallStateReceiver;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.DoubleTopEvent;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.common.bean.ActivityInfoBean;
import com.calnelio.play.common.bean.AppVersionsBean;
import com.calnelio.play.common.bean.ConfigureBean;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.OnLineUserListBean;
import com.calnelio.play.common.bean.OneKeyRemoveBean;
import com.calnelio.play.common.bean.OneKeyVoiceMsgBean;
import com.calnelio.play.common.bean.PermissionsBean;
import com.calnelio.play.common.bean.PushWomanUserNewBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.OnlinePeopleEntity;
import com.calnelio.play.common.dialog.FemaleBackDialog;
import com.calnelio.play.common.dialog.UpdateVersionDialog;
import com.calnelio.play.common.dialog.UpdateVersionLoadingDialog;
import com.calnelio.play.common.dialog.WomanUserIFirstInfoDialog;
import com.calnelio.play.common.eventbus.Event;
import com.calnelio.play.common.eventbus.EventMainExit;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.rx.RxManage;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppConfigKits;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.NotificationsUtils;
import com.calnelio.play.common.utils.SwitchHelper;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.common.widget.WrapContentLinearLayoutManager;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.request.Tracker;
import com.calnelio.play.http.request.UserConfigRequest;
import com.calnelio.play.pop.PopOpenPermission;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.calnelio.play.service.SystemHeartController;
import com.calnelio.play.ui.home.HomeFragment;
import com.calnelio.play.ui.home.event.LocationEvent;
import com.calnelio.play.ui.home.event.OnRefreshEvent;
import com.calnelio.play.ui.home.onekey.ChangeUserActivity;
import com.calnelio.play.ui.home.onekey.OneKeyVoiceActivity;
import com.calnelio.play.ui.home.videomusic.VideoMusicPopupActivity;
import com.calnelio.play.ui.login.LoginTelCodeActivity;
import com.calnelio.play.ui.mine.MineFemaleFragment;
import com.calnelio.play.ui.mine.MineMaleFragment;
import com.calnelio.play.ui.mine.certification.picture.PictureVerActivity;
import com.calnelio.play.ui.mine.setting.BeautySettingActivity;
import com.calnelio.play.ui.msg.MsgFragment;
import com.calnelio.play.ui.msg.NimMsgServiceKit;
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomActivity;
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomManager;
import com.calnelio.play.ui.msg.im.detail.min.entity.ChatOneKeyEntity;
import com.calnelio.play.ui.msg.im.detail.min.entity.IncomeCallEntity;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

import eventbus.EventBusHelper;
import toast.ToastKit;
import unread.UnreadCount;
import unread.UnreadManager;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class MainActivity extends BaseActivity<MainPresenter, MainModel> implements MainContract.View, UnreadManager.UnreadListener {

    /**
     * Only read by onDestroy, which stops it when non-null; getLocationInfo creates its own local
     * client and does not assign this field.
     */
    public LocationClient mLocationClient = null;
    @BindView(R.id.radio_btn_home)
    RadioButton radioBtnHome;
    @BindView(R.id.radio_btn_msg)
    RadioButton radioBtnMsg;
    @BindView(R.id.radio_btn_dynamic)
    RadioButton mRadioBtnDynamic;
    @BindView(R.id.rl_dynamic)
    RelativeLayout rlDynamic;
    @BindView(R.id.radio_btn_mine)
    RadioButton radioBtnMine;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.tv_red_count)
    TextView tv_red_count;
    @BindView(R.id.v_unread_number_tip)
    TextView mVUnreadNumberTip;
    @BindView(R.id.v_unread_number_tip_mine)
    TextView vUnreadNumberTipMine;
    @BindView(R.id.recycler_call)
    RecyclerView mRecyclerCall;
    /**
     * Id of the checked tab button, home by default. The checked-change listener updates it, and
     * it is used to reselect the tab at start-up and after state restore.
     */
    private int selectId = R.id.radio_btn_home;
    /**
     * Counts EventMainExit events received by this instance. Only the first one triggers logout,
     * so repeated exit events do not open the login screen again.
     */
    private int receiveTokenInvalidCount = 0;
    /**
     * Holds the two RxBus subscriptions for one-key offers. Null means not registered, which lets
     * onResume register at most once until unregisterRxManager resets it.
     */
    private RxManage mRxManageForSnatch;
    private OnKeyCallNewAdapter onKeyCallNewAdapter;
    /**
     * Pending one-key offers, oldest first. After every adapter change it is reassigned to the
     * adapter's data so both refer to the current list; the expiry timer and the height helper
     * read it.
     */
    private List<OneKeyVoiceMsgBean> mOneKeyVoiceMsgDatas = new ArrayList<>();
    //定时任务
    io.reactivex.rxjava3.disposables.Disposable mDisposableOrder;
    /**
     * Collects the greeting-chain subscriptions started in pushWomanUserNew so onDestroy can
     * dispose them together. Once disposed, RxJava disposes anything added to it afterwards
     * straight away.
     */
    private final CompositeDisposable mGreetDisposables = new CompositeDisposable();
    /**
     * Location explanation popup, captured from the dismiss callback so the permission result
     * handler can close it.
     */
    private PopupWindow popupWindow;

    /**
     * Uptime of the last back press that did not exit; a second press within 3000 ms of it exits.
     */
    private long mBackPressedTime = 0;
    /**
     * Static, so one handler is shared by every instance. initView replaces it with one bound to
     * the current activity, and onDestroy only clears its queue without nulling it.
     */
    private static MainHandler mMainHandler;

    /**
     * Uptime of the last single tap on each tab, used by onClick for its 1000 ms double-tap check.
     */
    private long home = 0;
    private long msg = 0;
    private long dynamic = 0;
    /**
     * Whether the mine-tab red dot was last requested visible; setMineUnReadCount restores the dot
     * from this when the count drops to zero.
     */
    private boolean isVisible;
   /**
    * Finishes the tracked activities, kills background processes of the app's own package and
    * relaunches the login screen. The intent is started from the application context, which is why
    * FLAG_ACTIVITY_NEW_TASK is needed.
    */
   private void exitApp() {
      ActivityStackManager.getInstance().exitApp(this);
      ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
      activityManager.killBackgroundProcesses("com.calnelio.play");
      Intent intent = new Intent(this, LoginTelCodeActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      AppContext.getInstance().getApplicationContext().
              startActivity(intent);
   }

   public static void start(Context context) {
      context.startActivity(new Intent(context, MainActivity.class));
   }

   @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Registers the @Subscribe handlers below (location, exit, restart pulse); onDestroy
        // unregisters them.
        EventBus.getDefault().register(this);
        // Resets the global in-call flag. While it is true, the incoming-call observer ignores
        // calls.
        Constants.AV_CHAT_STATUS = false;

      if (!EventBus.getDefault().isRegistered(this)){
         EventBus.getDefault().register(this);
      }

      UserConfigRequest.getInstance().userDeviceUse(
              AppUtils.getLocalImei(),
              AppUtils.getLocalOaid(),
              AppUtils.getLocalDeviceId(),
              AppUtils.getLocalUniqueDeviceId(),
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "1"
      );
      // Must exist before the postDelayed calls below and in onCreate, because each of them is
      // skipped while the handler is null.
      mMainHandler = new MainHandler(this);
      Window window = this.getWindow();
      // Switches from translucent bars to a drawn, fully transparent status bar, with content laid
      // out behind it.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      //全屏显示，状态栏透明
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.parseColor("#00000000"));
      setLightStatusBar(window, true);
      // The message tab goes through switchFragment before the selected tab, so both are set up at
      // start-up and the selected tab is switched to last.
      mPresenter.switchFragment(R.id.radio_btn_msg, getSupportFragmentManager());
      mPresenter.switchFragment(selectId, getSupportFragmentManager());
      // On every tab change, logs an analytics event for the tab, stores the new tab id and
      // switches the fragment.
      radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
         if (checkedId == R.id.radio_btn_msg) {
            AppUtils.umengEventObject(this, "even_message_page");
         }
         if (checkedId == R.id.radio_btn_mine) {
            AppUtils.umengEventObject(this, "even_my_page");
         }
         if (checkedId == R.id.radio_btn_home) {
            LogKit.i("radio_btn_home even_home_page ");
            AppUtils.umengEventObject(this, "even_home_page");
         }

         if (checkedId == R.id.radio_btn_dynamic) {
            AppUtils.umengEventObject(this, "even_dynamic_condition_homepage");
         }
         selectId = checkedId;
         mPresenter.switchFragment(checkedId, getSupportFragmentManager());
         // Entering the message tab asks for missing notification or overlay permission at most
         // once per calendar day. Example: notifications are off and the stored prompt date is
         // yesterday, so the notice-type popup shows and today's date is saved; a second visit
         // today finds equal dates and shows nothing. The overlay (appops) type is chosen only
         // when notifications are already on.
         if (checkedId == R.id.radio_btn_msg) {
            boolean notificationsEnabled = AppUtils.isNotificationsEnabled(mActivity);
            boolean checkFloatPermission = AppUtils.checkFloatPermission(mActivity);
            String curTimeString = TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd"));
            boolean equals = MMKVUtils.getString("extra_permission_grant_time", "").equals(curTimeString);
            if (!(notificationsEnabled && checkFloatPermission) && !equals) {
               //未开启通知权限
               showPopOpenPermissionDialog(!notificationsEnabled ? PopOpenPermission.SHOW_TYPE_OPEN_NOTICE : PopOpenPermission.SHOW_TYPE_OPEN_APPOPS);
               MMKVUtils.saveString("extra_permission_grant_time", TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd")));
            }
         }
      });

      // Male users only. The video push job starts 60 s after initView; the system video invite
      // job starts then too, but only when the stored videoCardNum is non-empty and not "0".
      if (!AppUtils.isFemale()) {
         //开启后台任务
         if (systemHeartController != null) {
            if (mMainHandler!=null){
               mMainHandler.postDelayed(systemHeartController::startJobVideoPushService,60 * 1000);
            }
            //系统位置推送
            if (!TextUtils.isEmpty(MMKVUtils.getString("videoCardNum", ""))
                    && !MMKVUtils.getString("videoCardNum", "").equals("0")
            ) {
               if (mMainHandler!=null){
                  mMainHandler.postDelayed(systemHeartController::startJobSystemVideoInviteService,60 * 1000);
               }
            }
         }
      }

      if (mMainHandler!=null){
         // Starts the heartbeat job 30 s later, guarded by the global START_HEART flag. Clearing
         // the flag after starting means later posts, for example from a new instance, do not
         // start it again until the flag is set back.
         mMainHandler.postDelayed(() -> {
            if (Constants.START_HEART){
               if (systemHeartController!=null){
                  systemHeartController.startJobHeartService();
               }
               Constants.START_HEART = false;
            }
         },30* 1000);
      }
      // 初始化了之后
      registerAVChatIncomingCallObserver(true);
      // The incoming-call observer has just been registered, and onDestroy passes false to
      // unregister the same instance. Unread totals arrive through onUnreadNumChanged.
      UnreadManager.getInstance().registerUnreadListener(this);
      // Binds the push alias to the current user id with sequence 1001; onNewIntent repeats this.
      JPushInterface.setAlias(AppContext.context(), 1001, AppContext.getInstance().getCurrentUserId());
      //绑定userId
      PushClient.getInstance(this).bindAlias(AppContext.getInstance().getCurrentUserId(), new IPushActionListener() {
         @Override
         public void onStateChanged(int state) {
            LogKit.business("PushClient bindAlias onStateChanged: %s", state);
         }
      });

      // Female users start without the dynamic tab. queryConfigure and querySysDynamicConfig can
      // show it again from server flags.
      if (AppUtils.isFemale()) {
         mRadioBtnDynamic.setVisibility(View.GONE);
         rlDynamic.setVisibility(View.GONE);
      }
      //一键拨打adapter
      mRecyclerCall.setLayoutManager(new WrapContentLinearLayoutManager(this));
      // The one-key offer adapter works on the pending list. Clicking a child view in a row
      // removes that offer whichever button was hit.
      onKeyCallNewAdapter = new OnKeyCallNewAdapter(this);
      onKeyCallNewAdapter.setList(mOneKeyVoiceMsgDatas);
      mRecyclerCall.setAdapter(onKeyCallNewAdapter);
      onKeyCallNewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
         mOneKeyVoiceMsgDatas = onKeyCallNewAdapter.getData();
         // Positions outside the current list, such as -1 or a position at or past its size, are
         // ignored.
         if (position < 0 || position > mOneKeyVoiceMsgDatas.size() - 1) {
            return;
         }
         OneKeyVoiceMsgBean item = onKeyCallNewAdapter.getItem(position);
         LogKit.test("onKeyCallNewAdapter.setOnItemChildClickListener: %s", GsonUtils.toJson(item));
         if (item == null) {
            return;
         }
         // The offer is removed before acting on it, so hang-up and answer both take it off the
         // list and the list height is recomputed.
         onKeyCallNewAdapter.remove(item);
         mOneKeyVoiceMsgDatas = onKeyCallNewAdapter.getData();
         setOnKeyRvHeight();
         // Hang-up only logs the refusal. Answer logs it and asks the presenter to connect, which
         // reports back through connectOrder. Refreshing up to three rows from the clicked
         // position updates the rows that moved up.
         if (view.getId() == R.id.iv_hang_up) {
            AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_ALLOCATION_SPONSOR_ROB_REFUSE);
            onKeyCallNewAdapter.notifyItemRangeChanged(position, 3);
         } else if (view.getId() == R.id.iv_answer) {
            AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_ALLOCATION_SPONSOR_ROB_ANSWER);
            AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_ALLOCATION_SPONSOR_ROB_ANSWER_MAIN);
            mPresenter.connectOrder(item.getData().getId(), item.getData().getFromUserId(), item);
            onKeyCallNewAdapter.notifyItemRangeChanged(position, 3);
         }
      });
      // The location permission flow runs 500 ms later through the handler.
      requestPermisstion();
      // The logout button calls the logout request directly, without a confirmation.
      findViewById(R.id.tv_logout).setOnClickListener(view -> UserConfigRequest.getInstance().logout());

   }

   /**
    * Brings the app's task to the front. It scans up to 20 running tasks for the first whose base
    * activity belongs to this package, moves that task to front with home, then starts clas as a
    * launcher entry with NEW_TASK and RESET_TASK_IF_NEEDED. Only the first match is handled; with
    * no match nothing happens.
    */
   @SuppressLint("NewApi")
   public void isRunningForegroundToApp1(Context context, Class clas) {
      //找到本应用的任务，拉起到前台显示
      ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      for (ActivityManager.RunningTaskInfo task : am.getRunningTasks(20)) {
         if (task.baseActivity.getPackageName().equals(context.getPackageName())) {
            LogKit.i("timerTask  pid " + task.id);
            LogKit.i("timerTask  processName " + task.topActivity.getPackageName());
            LogKit.i("timerTask  getPackageName " + context.getPackageName());
            am.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_WITH_HOME);
            Intent intent = new Intent(context, clas);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
            break;
         }
      }
   }

   /**
    * Persists the flag under isShowKeyVoice; queryConfigure writes the same key from the
    * configuration.
    */
   @Override
   public void nearbyShowCase(boolean isShowKeyVoice) {
      MMKVUtils.saveBoolean("isShowKeyVoice", isShowKeyVoice);
   }

   /**
    * Greeting chain for male users, fed by the presenter's user fetch. The list is copied into
    * pushWomanUsers, and an empty list stops here. On a non-first call with more than one user,
    * all of them are sent at once with no callback. Otherwise the first user is sent, and its
    * success callback schedules the rest: the first-of-day path sends the second user, may send a
    * third, then polls for more; the other path only polls.
    */
   @Override
   public void pushWomanUserNew(List<PushWomanUserNewBean.DataBean> list, boolean isFirst) {
      LogKit.test("Random2: %s", TimeUtils.getCurTimeString());
      LogKit.test("Random2Json: %s", new Gson().toJson(list));
      pushWomanUsers.clear();
      pushWomanUsers.addAll(list);
      if (pushWomanUsers.size() <= 0) {
         return;
      }
      // Example: isFirst false with 3 users sends all 3 now. isFirst false with 1 user falls
      // through to the delayed polling branch below. isFirst true always falls through.
      if (pushWomanUsers.size() > 1 && !isFirst) {
         for (int i = 0; i < pushWomanUsers.size(); i++) {
            sendMsg(pushWomanUsers.get(i), null);
         }
         return;
      }
      // The callback runs only if sendMsg actually sends an image or audio. For female users,
      // under approval status, without a greeting or with a text-only greeting it is never called,
      // and the chain stops there.
      sendMsg(list.get(0), new RequestCallback<Void>() {
         @Override
         public void onSuccess(Void aVoid) {
            if (isFirst) {
               // Records the first sender's id. onCreate clears these keys on every launch.
               MMKVUtils.saveString("SYSTEM_MSG_BACK_USER1_ID", pushWomanUsers.get(0).getUser().getUserId());
               if (mMainHandler != null) {
                  // After a random delay the second user is greeted, but only if the fetch
                  // returned at least two.
                  mMainHandler.postDelayed(() -> {
                     LogKit.e("Random3", TimeUtils.getCurTimeString());
                     if (pushWomanUsers.size() >= 2) {
                        sendMsg(pushWomanUsers.get(1), new RequestCallback<Void>() {
                           @Override
                           public void onSuccess(Void result) {
                              // The second sender's id is stored the same way as the first.
                              MMKVUtils.saveString("SYSTEM_MSG_BACK_USER2_ID", pushWomanUsers.get(1).getUser().getUserId());
                              // 每秒检查一次，共 60 次
                              mGreetDisposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS).take(60L).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(tick -> {
                                 // Ticks once a second, 60 times, on the main thread. On each
                                 // tick, if SYSTEM_MSG_IS_BACK has been set, a coin flip comes up
                                 // 1 and a third user exists, that user is greeted and the list is
                                 // cleared. Clearing makes the size check fail on later ticks, so
                                 // the third greeting goes out at most once.
                                 if (MMKVUtils.getBoolean("SYSTEM_MSG_IS_BACK", false)
                                         && new Random().nextInt(2) == 1
                                         && pushWomanUsers.size() >= 3) {
                                    sendMsg(pushWomanUsers.get(2), null);
                                    pushWomanUsers.clear();
                                 }
                              }, throwable -> {
                              }, () -> {
                                 // When the 60 ticks complete, the chain stops if the reply flag
                                 // was set; otherwise it polls for extra users.
                                 if (MMKVUtils.getBoolean("SYSTEM_MSG_IS_BACK", false)) {
                                    return;
                                 }
                                 // Polls at 0 s and then every 15 s, a random number of times,
                                 // each time fetching one user (count "1"). The first returned
                                 // user gets an image greeting if they have an image, otherwise an
                                 // audio one. Nothing is sent for female users, under approval
                                 // status or without a greeting.
                                 mGreetDisposables.add(Observable.interval(0L, 15L, TimeUnit.SECONDS).take(AppUtils.randomInt(2, 1)).observeOn(AndroidSchedulers.mainThread())
                                         .flatMap(tick -> {
                                            BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
                                            Map<String, String> options = new HashMap<>();
                                            options.put("count", "1");
                                            entity.setOptions(options);
                                            // toTransformerHeart unwraps the result options. A
                                            // failed common status is only logged, and the options
                                            // are still passed on.
                                            return HttpRetrofit.getInstance().apiService.pushWomanUserNew(entity)
                                                    .compose(HttpRetrofit.getInstance().toTransformerHeart((ResultBean<PushWomanUserNewBean> resultBean) -> {
                                                       if (!resultBean.getCommon().isOk()) {
                                                          LogKit.e("errorHttp", "" + resultBean.getCommon().getDesc());
                                                       }
                                                       return resultBean.getOptions();
                                                    }));
                                         })
                                         .subscribe((PushWomanUserNewBean bean) -> {
                                            NotificationsUtils utils = new NotificationsUtils();
                                            // An empty user list ends this poll's work without
                                            // sending.
                                            if (bean.getUser().size() <= 0) {
                                               return;
                                            }
                                            PushWomanUserNewBean.DataBean userBean = bean.getUser().get(0);
                                            if (!AppUtils.isFemale() && userBean.getGeet() != null) {
                                               if (!AppConfigKits.isApprovalStatus()) {
                                                  if (!TextUtils.isEmpty(userBean.getImg())) {
                                                     if (userBean.getGeet() != null) {
                                                        utils.sendImg(userBean.getImg(), userBean.getUser().getUserId(), userBean.getGeet().getContent());
                                                     }
                                                  } else if (userBean.getAudio() != null) {
                                                     utils.sendAudio(userBean.getAudio(), userBean.getUser().getUserId(), userBean.getGeet().getContent());
                                                  }
                                               }
                                            }
                                         }, new ConsumerError() {
                                            // HTTP errors are only logged. An error ends the
                                            // interval stream, so no further polls follow.
                                            @Override
                                            public void onError(HttpExceptionHandle.ResponseThrowable e) {
                                               LogKit.e("error", e.msg);
                                            }
                                         }, () -> LogKit.i("打招呼结束")));
                              }));
                           }

                           @Override
                           public void onFailed(int code) {

                           }

                           @Override
                           public void onException(Throwable exception) {

                           }
                        });
                     }
                  }, AppUtils.randomInt(20, 10) * 1000);
               }
            } else {
               // Path for calls other than the first of the day. After a random delay it polls
               // like the completion branch above, but without the reply-flag and approval-status
               // checks.
               LogKit.e("Random3", TimeUtils.getCurTimeString());
               if (mMainHandler != null) {
                  mMainHandler.postDelayed(() -> {
                     LogKit.e("Random3", TimeUtils.getCurTimeString());
                     int randomInt = AppUtils.randomInt(3, 1);
                     LogKit.e("Random4", "" + randomInt);
                     // The random value is logged and used as the poll count; zero or less skips
                     // polling.
                     if (randomInt > 0) {
                        Observable.interval(0L, 15L, TimeUnit.SECONDS).take(randomInt).observeOn(AndroidSchedulers.mainThread())
                                .flatMap(tick -> {
                                   BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
                                   Map<String, String> options = new HashMap<>();
                                   options.put("count", "1");
                                   entity.setOptions(options);
                                   return HttpRetrofit.getInstance().apiService.pushWomanUserNew(entity)
                                           .compose(HttpRetrofit.getInstance().toTransformerHeart((ResultBean<PushWomanUserNewBean> resultBean) -> {
                                              if (!resultBean.getCommon().isOk()) {
                                                 LogKit.e("errorHttp", "" + resultBean.getCommon().getDesc());
                                              }
                                              return resultBean.getOptions();
                                           }));
                                })
                                .subscribe((PushWomanUserNewBean bean) -> {
                                   NotificationsUtils utils = new NotificationsUtils();
                                   if (bean.getUser().size() > 0) {
                                      PushWomanUserNewBean.DataBean userBean = bean.getUser().get(0);
                                      if (!AppUtils.isFemale() && userBean.getGeet() != null) {
                                         if (!TextUtils.isEmpty(userBean.getImg())) {
                                            if (userBean.getGeet() != null) {
                                               utils.sendImg(userBean.getImg(), userBean.getUser().getUserId(), userBean.getGeet().getContent());
                                            }
                                         } else if (userBean.getAudio() != null) {
                                            utils.sendAudio(userBean.getAudio(), userBean.getUser().getUserId(), userBean.getGeet().getContent());
                                         }
                                      }
                                   }
                                }, new ConsumerError() {
                                   @Override
                                   public void onError(HttpExceptionHandle.ResponseThrowable e) {
                                      LogKit.e("error", e.msg);
                                   }
                                }, () -> LogKit.e("打招呼结束"));
                     }
                  }, AppUtils.randomInt(20, 10) * 1000L);
               }
            }
         }

         @Override
         public void onFailed(int code) {
            // A failure to send the first greeting is only logged, and nothing else in the chain
            // runs.
            LogKit.e("order", "onFailed  i  = " + code);
         }

         @Override
         public void onException(Throwable exception) {
            LogKit.e("order", "onException thro = " + exception.getMessage());
         }
      });
   }

   /**
    * Sends one greeting from the given user. It returns without sending for female users or under
    * approval status. With a greeting attached, an image is preferred, then audio, and both use
    * the given callback or an empty one when it is null. With neither, the greeting text is only
    * inserted locally as a P2P text message and the callback is never called. Without a greeting
    * nothing happens.
    */
   private void sendMsg(PushWomanUserNewBean.DataBean bean, RequestCallback<Void> callback) {
      if (AppUtils.isFemale()) {
         return;
      }
      if (AppConfigKits.isApprovalStatus()) {
         return;
      }
      NotificationsUtils utils = new NotificationsUtils();
      if (!AppUtils.isFemale() && bean.getGeet() != null) {
         if (!TextUtils.isEmpty(bean.getImg())) {
            if (bean.getGeet() != null) {
               utils.sendImg(bean.getImg(), bean.getUser().getUserId(), bean.getGeet().getContent(),
                       callback == null ? new RequestCallback<Void>() {
                          @Override
                          public void onSuccess(Void result) {

                          }

                          @Override
                          public void onFailed(int code) {

                          }

                          @Override
                          public void onException(Throwable exception) {

                          }
                       } : callback);
            }
         } else if (bean.getAudio() != null) {
            utils.sendAudio(bean.getAudio(), bean.getUser().getUserId(), bean.getGeet().getContent(),
                    callback == null ? new RequestCallback<Void>() {
                       @Override
                       public void onSuccess(Void result) {

                       }

                       @Override
                       public void onFailed(int code) {

                       }

                       @Override
                       public void onException(Throwable exception) {

                       }
                    } : callback);
         } else if (bean.getGeet() != null) {
            NimMsgServiceKit.insertLocalMessage(MessageBuilder.createTextMessage(bean.getUser().getUserId(),
                    SessionTypeEnum.P2P, bean.getGeet().getContent()), bean.getUser().getUserId());
         }
      }
   }

   /**
    * Two presses within 3000 ms of uptime exit. Example: a press at 10 000 ms shows the toast and
    * stores 10 000; a press at 12 500 ms is 2 500 ms later and exits, while one at 13 500 ms
    * instead stores the new time and shows the toast again.
    */
   @Override
   public void onBackPressed() {
      long mCurrentTime = SystemClock.uptimeMillis();
      if (mCurrentTime - mBackPressedTime < 3000) {
         ActivityStackManager.getInstance().exitApp(this);
         ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
         activityManager.killBackgroundProcesses("com.calnelio.play");
      } else {
         mBackPressedTime = mCurrentTime;
         ToastKit.showRes(R.string.tip_double_click_exit, 3000);
      }
   }

   /**
    * Runs alongside the radio group's checked-change listener and only detects double taps.
    * Example: taps at uptime 5 000 and 5 600 post the scroll-to-top event. A third tap at 5 900
    * fires it again, because the stored time stays 5 000 after a double tap.
    */
   @OnClick({R.id.radio_btn_home, R.id.radio_btn_msg, R.id.radio_btn_dynamic})
   public void onClick(View view) {

      switch (view.getId()) {
         case R.id.radio_btn_home: {
            long current = SystemClock.uptimeMillis();
            if (current - home < 1000) {
               // 双击首页置顶
               RxBus.getInstance().post("homeDoubleTop");
               // A home double tap goes out on both RxBus, as a string, and the EventBus helper,
               // so listeners on either bus see it. A message-tab double tap uses only the default
               // EventBus.
               DoubleTopEvent grayEvent = new DoubleTopEvent("homeDoubleTop");
               EventBusHelper.with(DoubleTopEvent.class).post(grayEvent);
            } else {
               home = current;
            }
            break;
         }
         case R.id.radio_btn_msg: {
            long current = SystemClock.uptimeMillis();
            if (current - msg < 1000) {
               // 双击消息置顶
               EventBus.getDefault().post(new Event.GotoMsgTopEvent());
            } else {
               msg = current;
            }
            break;
         }
         case R.id.radio_btn_dynamic: {
            long current = SystemClock.uptimeMillis();
            if (current - dynamic < 1000) {
               // 双击动态置顶
               RxBus.getInstance().post("dynamicDoubleTop");
               DoubleTopEvent grayEvent = new DoubleTopEvent("dynamicDoubleTop");
               EventBusHelper.with(DoubleTopEvent.class).post(grayEvent);
            } else {
               dynamic = current;
            }
            break;
         }
      }
   }

   /**
    * Obtained in onCreate before super.onCreate, null-checked before every use and cleared in
    * onDestroy.
    */
   private SystemHeartController systemHeartController;

   /**
    * Users returned by the presenter's greeting fetch. pushWomanUserNew and its nested callbacks
    * share this list and read it by index 0, 1 and 2.
    */
   private ArrayList<PushWomanUserNewBean.DataBean> pushWomanUsers = new ArrayList<>();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Assigned before super.onCreate so it is already set for any setup that super.onCreate
      // runs; initView reads it when scheduling jobs.
      systemHeartController = SystemHeartController.Companion.get(AppContext.context());
      super.onCreate(savedInstanceState);
      // After recreation, the fragments are looked up by the keys written in onSaveInstanceState,
      // and the mine fragment is cast according to gender.
      if (savedInstanceState != null) {
         mPresenter.mHomeFragment = (HomeFragment) getSupportFragmentManager().getFragment(savedInstanceState, "home");
         mPresenter.mMsgFragment = (MsgFragment) getSupportFragmentManager().getFragment(savedInstanceState, "msg");
         if (AppUtils.isFemale()) {
            mPresenter.mMineFemaleFragment = (MineFemaleFragment) getSupportFragmentManager().getFragment(savedInstanceState, "mine");

         } else {
            mPresenter.mMineFragment = (MineMaleFragment) getSupportFragmentManager().getFragment(savedInstanceState, "mine");
         }
         mPresenter.switchFragment(selectId, getSupportFragmentManager());
      }
      // Resets the greeting state on each launch: the female send counter, the reply flag and both
      // sender ids used by pushWomanUserNew.
      Constants.SYSTEM_MSG_FEMALE_SEND_COUNT = 0;
      MMKVUtils.saveBoolean("SYSTEM_MSG_IS_BACK", false);
      MMKVUtils.saveString("SYSTEM_MSG_BACK_USER1_ID", "");
      MMKVUtils.saveString("SYSTEM_MSG_BACK_USER2_ID", "");

      // MALE_DAY_START, used for both genders, holds the date of the last launch as yyyy-MM-dd. A
      // mismatch with today marks the first launch of the day. It is rewritten at the end of
      // onCreate, so this comparison must stay before that write.
      if (!AppUtils.isFemale()) {
         // 男用户
         String maleDayStart = MMKVUtils.getString("MALE_DAY_START", "");
         String curT = TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd"));
         if (!maleDayStart.equals(curT)) {
            // 当天首次打开
            if (mMainHandler != null) {
               // On the first launch of the day, 3 users are requested with isFirst true after a
               // short random delay, and the message job starts after 120 s. Later launches
               // request 1 user and start the job after 30 s.
               mMainHandler.postDelayed(() -> mPresenter.pushWomanUserNew("3", true), AppUtils.randomInt(5, 3) * 1000L);
            }
            if (mMainHandler != null) {
               mMainHandler.postDelayed(() -> {
                  if (systemHeartController != null) {
                     systemHeartController.startJobMsgServiceV2();
                  }
               }, 120 * 1000);
            }
         } else {
            // 当天非首次打开
            if (mMainHandler != null) {
               mMainHandler.postDelayed(() -> mPresenter.pushWomanUserNew("1", false), AppUtils.randomInt(5, 3) * 1000L);
            }
            if (mMainHandler != null) {
               mMainHandler.postDelayed(() -> {
                  if (systemHeartController != null) {
                     systemHeartController.startJobMsgServiceV2();
                  }
               }, 30 * 1000);

            }
         }
      } else {
         // 女用户
         String maleDayStart = MMKVUtils.getString("MALE_DAY_START", "");
         String curT = TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd"));
         if (!maleDayStart.equals(curT)) {
            // 当天首次打开
            DaoProvider.getUserInfoDayFirstDao().deleteEntityByTime(TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd")));
            mPresenter.onlineUserListInitNew("3", "common");
            if (mMainHandler != null) {
               mMainHandler.postDelayed(() -> {
                  // The counter reset above, as raised during the 120 s, decides the tier. Exactly
                  // 3 pushes to pay users, 1 or more otherwise (including values above 3) pushes
                  // to potential users, and 0 starts startJobService5MV2 right away.
                  if (Constants.SYSTEM_MSG_FEMALE_SEND_COUNT == 3) {
                     // 给充值用户推送
                     mPresenter.onlineUserListInitNew("3", "pay");
                     // 延迟约2 - 3 分钟
                     if (mMainHandler != null) {
                        mMainHandler.postDelayed(() -> {
                           if (systemHeartController != null) {
                              systemHeartController.startJobServiceV2(true);
                           }
                        }, 1000 * AppUtils.randomInt(180, 120));
                     }
                  } else if (Constants.SYSTEM_MSG_FEMALE_SEND_COUNT >= 1) {
                     // 给潜力用户推送
                     mPresenter.onlineUserListInitNew("3", "potential");
                     // 延迟约2 - 3 分钟
                     if (mMainHandler != null) {
                        mMainHandler.postDelayed(() -> {
                           if (systemHeartController != null) {
                              systemHeartController.startJobServiceV2(true);
                           }
                        }, 1000 * AppUtils.randomInt(180, 120));
                     }
                  } else {
                     if (systemHeartController != null) {
                        systemHeartController.startJobService5MV2(true);
                     }
                  }
               }, 120 * 1000);
            }
         } else {
            // 当天非首次打开
            mPresenter.onlineUserListInitNew("3", "all");
            // 延迟约2 - 3 分钟
            if (mMainHandler != null) {
               // On later launches of the day, all online users are requested at once and the job
               // starts after the random delay.
               mMainHandler.postDelayed(() -> {
                  if (systemHeartController != null) {
                     systemHeartController.startJobServiceV2(true);
                  }
               }, 1000 * AppUtils.randomInt(180, 120));
            }
         }
      }
      // Written last so that today's date counts only after this launch has chosen its branch.
      MMKVUtils.saveString("MALE_DAY_START", TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd")));
   }

   /**
    * Stays 1 until the first queryConfigure result, so the unread counts are seeded only once per
    * instance.
    */
   private int firstInMain = 1;

   /**
    * Stores the combined server configuration in the key-value store and updates tab visibility.
    * It runs for each configuration response, which includes every onResume when the combined API
    * is on.
    */
   @Override
   public void queryConfigure(ConfigureBean data) {

      LogKit.i("configure:%s", GsonUtils.toJson(data));
      if (data == null) {
         return;
      }
      //新消息横幅时间与间隔
      MMKVUtils.saveLong(Constants.NEW_MSG_BANNER_TIME, data.newsBannerTime * 1000L);
      MMKVUtils.saveLong(Constants.NEW_MSG_BANNER_INTERVAL, data.newsBannerInterval * 1000L);
      SwitchHelper.saveSwitchStatus(data.privacySetup);

      // approval_status holds greetDetailVersion; the same value is written again further down.
      MMKVUtils.saveString("approval_status", data.greetDetailVersion);
      MMKVUtils.saveInt("CHARGE_STATUS", data.potential);
      MMKVUtils.saveInt("account_safety", data.accountSafeSwitch);
      MMKVUtils.saveInt("extra_open_snapshot", data.videoScreenshotFlag);
      MMKVUtils.saveString("extra_service_head", data.serviceHeadImg);
      MMKVUtils.saveString("EXTRA_QIYU_SERVICE", data.qiyuService);
      ActivityInfoBean activityInfoBean = new ActivityInfoBean();
      activityInfoBean.activityList = data.activityList;
      MMKVUtils.saveString("ACTIVE_PARTY_INTO_NEW", new Gson().toJson(activityInfoBean));

      //首次进入时刷新未读数
      if (firstInMain == 1) {
         //自定义上报记录
         Tracker.getInstance().operationPoint("","登录页面","无","登录");
         if (AppConfigKits.isHuaweiFlavorApprovalStatus()) {
            mVUnreadNumberTip.setVisibility(View.GONE);
         } else {
            // The badge here shows the raw IM unread count, without the 99+ cap that
            // onUnreadNumChanged applies.
            int unreadNum = NIMClient.getService(MsgService.class).getTotalUnreadCount();
            LogKit.i(TAG + " unreadNum>>> " + unreadNum);
            if (unreadNum > 0) {
               mVUnreadNumberTip.setText(String.valueOf(unreadNum));
               mVUnreadNumberTip.setVisibility(View.VISIBLE);
            } else {
               mVUnreadNumberTip.setVisibility(View.GONE);

            }
            int notReadCount = DaoProvider.getOnlinePeopleDao().getNotReadCount(AppContext.getInstance().getCurrentUserId());
            UnreadManager.getInstance().updateUnreadNum(unreadNum + MMKVUtils.getInt("EXTRA_SYS_MSG_NOT_READ", 0) + notReadCount);
         }
         // Any value other than 1 turns this block off for the rest of this instance.
         firstInMain++;
      }

      MMKVUtils.saveString("isTakePic", data.isTakePic);

      // For male users the register gift flag is set to "2" on every response; onStart asks for
      // the gift only when the flag is "1".
      if (!AppUtils.isFemale()) {
         // 送钻状态 默认不展示
         MMKVUtils.saveString("EXTRA_REGISTER_GIFT", "2");
      }
      //配置
      MMKVUtils.saveString("extra_wo_man_dynamic", data.woManDynamic);
      MMKVUtils.saveString("extra_man_dynamic", data.manDynamic);
      MMKVUtils.saveString(Constants.GREETING_INTERVAL, data.greetInterval);
      MMKVUtils.saveString("approval_status", data.greetDetailVersion);
      // Dynamic tab visibility follows the flag for the user's gender, and only "1" shows it.
      if (AppUtils.isFemale()) {
         mRadioBtnDynamic.setVisibility("1".equals(data.woManDynamic) ? View.VISIBLE : View.GONE);
         rlDynamic.setVisibility("1".equals(data.woManDynamic) ? View.VISIBLE : View.GONE);
      } else {
         mRadioBtnDynamic.setVisibility("1".equals(data.manDynamic) ? View.VISIBLE : View.GONE);
         rlDynamic.setVisibility("1".equals(data.manDynamic) ? View.VISIBLE : View.GONE);
      }
      //运营点
      MMKVUtils.saveString(Constants.OPERATION_POINT, data.operationPoint);
      MMKVUtils.saveString("common", data.commonManUrl);
      MMKVUtils.saveString("potential", data.potentialManUrl);
      MMKVUtils.saveString("pay", data.payManUrl);
      //客服
      if (data.userServiceMap != null) {
         MMKVUtils.saveString("EXTRA_CUSTOMER_SERVICE_USER_ID", data.userServiceMap.getUserId());
      }
      // Raw values are posted on the default EventBus, where subscribers receive them by runtime
      // type.
      EventBus.getDefault().post(data.isDiscount);
      EventBus.getDefault().post(data.activityList);
      EventBus.getDefault().post(data.appVersions);

      // Text flags become booleans: switchVideo, fateConfig and ageItemStatus are on for "1",
      // isShowKeyVoice and percentage for "2", and newcomerTab for "1".
      MMKVUtils.saveBoolean("switchVideo", TextUtils.equals(data.switchVideo, "1"));
      MMKVUtils.saveBoolean("fateConfig", TextUtils.equals(data.fateConfig, "1"));
      MMKVUtils.saveInt("switchVideoTime", data.duration);
      MMKVUtils.saveBoolean("isShowKeyVoice", TextUtils.equals("2", data.isShowKeyVoice));
      MMKVUtils.saveBoolean("homeTab", TextUtils.equals("2", data.percentage));
      MMKVUtils.saveBoolean("newTab", TextUtils.equals("1", data.newcomerTab));
      EventBus.getDefault().post(new Event.NearbyShowCase(data.isShowKeyVoice, data.percentage, data.newcomerTab, data.greetDetailVersion));
      MMKVUtils.saveBoolean("homeSearch", TextUtils.equals(data.ageItemStatus, "1"));

      if (AppConfigKits.isHuaweiFlavor()) {
         //华为渠道版本按审核状态开关混合推送
         NIMClient.getService(MixPushService.class).enable(AppConfigKits.isApprovalStatus()).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
               LogKit.i("MixPushService enable:%s", "onSuccess");
            }

            @Override
            public void onFailed(int i) {
               LogKit.i("MixPushService onFailed:%s", i);
            }

            @Override
            public void onException(Throwable throwable) {
               LogKit.e(throwable, "MixPushService onFailed:%s", throwable.getMessage());
            }
         });
      }
   }

   /**
    * Shows the register gift popup with the given amount. The flag is set to "2" first so onStart
    * does not ask again. Tapping the button accepts the gift through the presenter and closes the
    * popup, and any failure to show the popup is caught and printed.
    */
   @Override
   public void querySysConfig(String amount) {
      MMKVUtils.saveString("EXTRA_REGISTER_GIFT", "2");
      PopupWindow giftWindow = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.popup_new_gift, null, false));
      giftWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      giftWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      ImageView ivBtn = (ImageView) giftWindow.getContentView().findViewById(R.id.iv_btn);
      ((TextView) giftWindow.getContentView().findViewById(R.id.tv_amount)).setText(amount);
      ivBtn.setOnClickListener(v -> {
         mPresenter.acceptLoginGift();
         giftWindow.dismiss();
      });
      giftWindow.setFocusable(true);
      giftWindow.setOutsideTouchable(true);
      giftWindow.setAnimationStyle(R.style.take_photo_anim);
      try {
         giftWindow.showAtLocation(frameLayout, Gravity.CENTER, 0, 0);
      } catch (Throwable e) {
         e.printStackTrace();
      }
   }

   @Override
   public void querySysDynamicConfig(String status) {
      // Only "1" shows the dynamic tab; any other status hides it.
      if (status.equals("1")) {
         mRadioBtnDynamic.setVisibility(View.VISIBLE);
         rlDynamic.setVisibility(View.VISIBLE);
      } else {
         mRadioBtnDynamic.setVisibility(View.GONE);
         rlDynamic.setVisibility(View.GONE);
      }
   }

   /**
    * Records the requested state so setMineUnReadCount can restore the dot when the count returns
    * to zero.
    */
   public void setMineRedPoint(int visibility) {
      isVisible = visibility == View.VISIBLE;
      vUnreadNumberTipMine.setVisibility(visibility);
   }

   /**
    * A positive count replaces the red dot with a number capped at 99+, so 150 shows "99+" and 42
    * shows "42". Zero hides the number and brings the dot back only if setMineRedPoint last asked
    * for it. Negative counts change nothing.
    */
   public void setMineUnReadCount(int count) {
      if (count == 0) {
         tv_red_count.setVisibility(View.GONE);
         if (isVisible) {
            vUnreadNumberTipMine.setVisibility(View.VISIBLE);
         } else {
            vUnreadNumberTipMine.setVisibility(View.GONE);
         }
      } else if (count > 0) {
         vUnreadNumberTipMine.setVisibility(View.GONE);
         tv_red_count.setVisibility(View.VISIBLE);
         if (count > 99) {
            tv_red_count.setText("99+");
         } else {
            tv_red_count.setText("" + count);
         }
      }
   }

   @Override
   public void showMessage(String message) {
      ToastKit.show(message);
   }

   /**
    * Any tab name other than "msg" selects home. check() fires the checked-change listener, which
    * switches the fragment.
    */
   @Override
   public void switchTab(String tab) {
      if (tab.equals("msg")) {
         radioGroup.check(R.id.radio_btn_msg);
         return;
      }
      radioGroup.check(R.id.radio_btn_home);
   }

   @Override
   public void womanUserFirstInfo(String info) {
      hideLoadingDialog();
   }

   @Override
   public void userApproveListCase(MineVerBean data) {
      AppUtils.isFemale();
   }

   @Override
   public void updateUserAuthorityCase() { }

   /**
    * Called after the presenter connects a one-key offer; builds the chat entry from the offer and
    * enters the chat room. Offer type "1" becomes an audio call and anything else a video call.
    * The one-click price fills both price fields, and the entry is marked one-key with from "4"
    * and callActive "2".
    */
   @Override
   public void connectOrder(OneKeyVoiceMsgBean oneKeyVoiceMsgBean) {
      AppUtils.umengEventObject(this, UmengEvent.EVEN_ALLOCATION_SPONSOR_ROB_ANSWER_SUCCESS);
      ToastKit.show("您已抢单成功，语音接通中");
      ChatOneKeyEntity chatOneKeyEntity = new ChatOneKeyEntity();
      chatOneKeyEntity.account = oneKeyVoiceMsgBean.getData().getFromUserId();
      chatOneKeyEntity.avChatType = oneKeyVoiceMsgBean.getData().getType().equals("1") ? AVChatType.AUDIO : AVChatType.VIDEO;
      chatOneKeyEntity.userName = oneKeyVoiceMsgBean.getData().getNickName();
      chatOneKeyEntity.isOneKeyVoice = true;
      chatOneKeyEntity.headImg = oneKeyVoiceMsgBean.getData().getHeadImg();
      chatOneKeyEntity.from = "4";
      chatOneKeyEntity.price = oneKeyVoiceMsgBean.getData().getOneClickVoicePrice() + "";
      chatOneKeyEntity.priceTitle = oneKeyVoiceMsgBean.getData().getOneClickVoicePrice() + "";
      chatOneKeyEntity.callActive = "2";
      ChatRoomManager.getInstance().enterChatRoom(chatOneKeyEntity, this);
   }

   private void setOnKeyRvHeight() {
      // Posted so the first row has been laid out before its height is read. With more than three
      // offers the list is capped at three rows; for example, 120 px rows give 360 px. With three
      // or fewer offers, or before any row exists, the height is left as it is.
      mRecyclerCall.post(() -> {
         int itemCount = mOneKeyVoiceMsgDatas.size();
         if (itemCount <= 3) {
            return;
         }
         View childAt = mRecyclerCall.getChildAt(0);
         if (childAt == null) {
            return;
         }
         int rvHeight = childAt.getHeight() * 3;
         ViewGroup.LayoutParams layoutParams = mRecyclerCall.getLayoutParams();
         layoutParams.height = rvHeight;
         mRecyclerCall.setLayoutParams(layoutParams);
      });
   }

   private void showPopOpenPermissionDialog(int showType) {
      Activity mActivity = this.mActivity;
      // Shows only when the activity passes ContextChecker. The popup cannot be dismissed by back
      // or by touching outside, so it stays until the user acts in it.
      if (mActivity != null && ContextChecker.check(mActivity)) {
         AppUtils.umengEventObject(this, UmengEvent.EVEN_PERMISSION_SHOW);
         new XPopup.Builder(this.mActivity)
                 .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                 .dismissOnBackPressed(Boolean.FALSE)
                 .dismissOnTouchOutside(Boolean.FALSE)
                 .asCustom(new PopOpenPermission(this.mActivity, showType))
                 .show();
      }
   }

   @Override
   protected void onNewIntent(Intent intent) {
      // setIntent makes the new intent visible to onParseIntent through getIntent().
      super.onNewIntent(intent);
      setIntent(intent);
      onParseIntent();

      // toHome selects a tab: 0 or missing means home, 1 the message tab and 2 the mine tab.
      // performClick goes through both the click handler and the checked-change listener, and is
      // skipped when that tab is already checked.
      int toMedia = intent.getIntExtra("toHome", 0);
      if (toMedia == 0 && !radioBtnHome.isChecked()) {
         radioBtnHome.performClick();

      } else if (toMedia == 1 && !radioBtnMsg.isChecked()) {
         radioBtnMsg.performClick();
      } else if (toMedia == 2 && !radioBtnMine.isChecked()) {
         radioBtnMine.performClick();
      }
      JPushInterface.setAlias(AppContext.context(), 1001, AppContext.getInstance().getCurrentUserId());
   }

   @Override
   protected void onPause() {
      super.onPause();
   }

   @Override
   protected void onResume() {
      super.onResume();
      // With the combined API, configuration is fetched on every resume and handled by
      // queryConfigure; otherwise onStart makes the separate requests.
      if (AppConfigKits.INSTANCE.isUseCombinationApi()) {
         mPresenter.queryConfigure("1");
      }

      LogUtils.i("onResume-------------------------------------");
      // Shows the female return dialog once, when the flag is set and this activity is on top of
      // the stack, then clears the flag.
      if (MMKVUtils.getBoolean("FEMALE_DIALOG_BACK", false) && ((ActivityStackManager.getInstance().peek()) instanceof MainActivity)) {
         FemaleBackDialog femaleBackDialog = FemaleBackDialog.newInstance();
         femaleBackDialog.show(getSupportFragmentManager(), "FemaleBackDialog");
         MMKVUtils.saveBoolean("FEMALE_DIALOG_BACK", false);
      }

      // For female users: registers the one-key feeds if needed (onDestroy stops them), shows any
      // pending offers and starts the expiry timer if it is not running.
      if (AppUtils.isFemale()) {
         if (mRxManageForSnatch == null) {
            registerRxManager();
         }
         if (mOneKeyVoiceMsgDatas.size() > 0) {
            mRecyclerCall.setVisibility(View.VISIBLE);
            onKeyCallNewAdapter.notifyItemRangeChanged(0, 3);
            if (mDisposableOrder == null) {
               removeOrder();
            }
         }
      }

      // Female users whose stored verification status is not "1" (missing counts as "2") get the
      // first-info dialog on every resume; its button opens picture verification.
      if (AppUtils.isFemale() && !TextUtils.equals(MMKVUtils.getString("EXTRA_USER_VER", "2"), "1")) {
         WomanUserIFirstInfoDialog dialog = WomanUserIFirstInfoDialog.newInstance();
         dialog.setOnClickListener(v -> {
            AppUtils.umengEventObject(this, "even_authentication");
            PictureVerActivity.start(this);
         });
         dialog.show(getSupportFragmentManager(), "femaleDialog");
      }
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      // Keys match the lookups in onCreate, and null fragments are not saved.
      if (mPresenter.mHomeFragment != null)
         getSupportFragmentManager().putFragment(outState, "home", mPresenter.mHomeFragment);
      if (mPresenter.mMsgFragment != null)
         getSupportFragmentManager().putFragment(outState, "msg", mPresenter.mMsgFragment);
      if (mPresenter.mMineFragment != null)
         getSupportFragmentManager().putFragment(outState, "mine", mPresenter.mMineFragment);
      super.onSaveInstanceState(outState);
   }

   @Override
   protected void onStart() {
      super.onStart();
      // 上报权限状态：1 已授权，2 未授权
      if (MMKVUtils.getString("EXTRA_GENDER", "").equals("1")) {
         // For gender "1", reports camera and audio permission state. The first value comes from
         // CAMERA_AUDIO_PERMISSIONS[1] and the second from [0].
         mPresenter.updateUserAuthorityCase(
                 ContextCompat.checkSelfPermission(this, Constants.CAMERA_AUDIO_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED ? "1" : "2",
                 ContextCompat.checkSelfPermission(this, Constants.CAMERA_AUDIO_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED ? "1" : "2"
         );
         if (!AppConfigKits.INSTANCE.isUseCombinationApi()) {
            // Without the combined API, the gift popup is requested only while the flag is "1";
            // querySysConfig sets it to "2" before showing.
            if (MMKVUtils.getString("EXTRA_REGISTER_GIFT", "2").equals("1")) {
               mPresenter.querySysConfig("RegisterGiftDiamond");
            }
         }
      } else {
         if (!AppConfigKits.INSTANCE.isUseCombinationApi()) {
            mPresenter.womanUserFirstInfo();
         }
      }
      // Without the combined API, these separate requests fill the values queryConfigure would
      // otherwise store: service user, dynamic tab, potential images and the greeting interval.
      if (!AppConfigKits.INSTANCE.isUseCombinationApi()) {

         mPresenter.queryUserService();
         if (AppUtils.isFemale()) {
            mPresenter.querySysDynamicConfig("WoManDynamic");
         } else {
            mPresenter.querySysDynamicConfig("ManDynamic");
         }
         mPresenter.potentialImgs();

         BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
         Map<String, String> optionsMap = new HashMap<>();
         optionsMap.put("configName", Constants.GREET_INTERVAL);
         baseReqEntity.setOptions(optionsMap);
         HttpRetrofit.getInstance().apiService.querySysConfig(baseReqEntity)
                 .compose(HttpRetrofit.getInstance().toTransformer())
                 .subscribe(map -> {
                    LogKit.i("GREETING_INTERVAL>> " + map.toString());
                    // Stores the systemConfig entry as the greeting interval. Errors are ignored
                    // and leave the earlier value in place.
                    String greetInterval = map.get("systemConfig");
                    MMKVUtils.saveString(Constants.GREETING_INTERVAL, greetInterval);
                 }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {

                    }
                 });
      }


   }


   /**
    * Opens a chat when the activity was started from an IM notification carrying the message. Only
    * P2P messages are handled, and senders whose account id is exactly 8 characters long do not
    * open a chat.
    */
   private void onParseIntent() {
      if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
         IMMessage message = (IMMessage) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
         LogKit.test(BaseActivity.TAG, "-- " + message.getFromAccount() + " -- " + message.getSessionId());
         switch (message.getSessionType()) {
            case P2P:
               if (message.getFromAccount().length() != 8) {
                  com.calnelio.play.ui.msg.im.detail.ChatRoomActivity.start(this, message.getFromAccount(), message.getFromNick());
               }
               break;
            default:
               break;
         }
      }
   }

   @Override
   public void showLoading() {

   }

   @Override
   public void hideLoading() {

   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Only key-down events are handled here. For back it returns true and consumes the key: a
      // second press within 3000 ms destroys the chat room and then exits, and any other press
      // only shows the toast.
      if (event.getAction() != KeyEvent.ACTION_DOWN)
         return super.onKeyDown(keyCode, event);
      switch (keyCode) {
         case KeyEvent.KEYCODE_BACK:
            long mCurrentTime = SystemClock.uptimeMillis();
            if (mCurrentTime - mBackPressedTime < 3000) {
               ChatRoomManager.getInstance().destroyRoom();
               ActivityStackManager.getInstance().exitApp(this);
               ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
               activityManager.killBackgroundProcesses("com.calnelio.play");
            } else {
               mBackPressedTime = mCurrentTime;
               ToastKit.showRes(R.string.tip_double_click_exit, 3000);
            }
            return true;
      }
      return super.onKeyDown(keyCode, event);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Teardown order: bus and unread listeners first, then the call observer, location, the
      // observer reference, pending handler posts, the greeting subscriptions and the one-key
      // feeds.
      EventBus.getDefault().unregister(this);
      UnreadManager.getInstance().unregisterUnreadListener(this);
      registerAVChatIncomingCallObserver(false);
      if (mLocationClient != null) {
         mLocationClient.stop();
      }
      this.mLocationClient = null;
      mObserver = null;
      if(mMainHandler!=null){
         // Removes every pending post of the shared static handler, including ones posted by
         // another instance.
         mMainHandler.removeCallbacksAndMessages(null);
      }
      mGreetDisposables.dispose();
      unregisterRxManager();
      if (systemHeartController != null) {
         systemHeartController = null;
      }
   }


   /**
    * Message-tab badge: above 99 shows "99+" (for example 120), 1 to 99 shows the number, and zero
    * or less hides it. Under the flavor approval check the badge is always hidden.
    */
   @Override
   public void onUnreadNumChanged(UnreadCount unreadCount) {
      //消息数
      int unreadNum = unreadCount.getUnread();
      LogKit.i("onUnreadNumChanged unread: %s", unreadNum);
      if (AppConfigKits.isHuaweiFlavorApprovalStatus()) {
         mVUnreadNumberTip.setVisibility(View.GONE);
      } else {
         String num = unreadNum > 99 ? "99+" : String.valueOf(unreadNum);
         if (unreadNum > 0) {
            mVUnreadNumberTip.setText(num);
            mVUnreadNumberTip.setVisibility(View.VISIBLE);
         } else {
            mVUnreadNumberTip.setVisibility(View.GONE);
         }
      }
   }

   /**
    * Stores a non-empty online user list as JSON for the current user. read is 0 (unread) when
    * online notices are on and 1 otherwise. A notification is posted only when notices are on and
    * approval status is off.
    */
   @Override
   public void onlineUserListInitNew(OnLineUserListBean bean) {
      if (bean != null && bean.getUserList() != null && bean.getUserList().size() > 0) {
         OnlinePeopleEntity entity = new OnlinePeopleEntity();
         entity.content = new Gson().toJson(bean.getUserList());
         entity.userId = AppContext.getInstance().getCurrentUserId();
         entity.read = SwitchHelper.isOnlineNotice() ? 0 : 1;
         entity.requestTime = TimeUtils.getCurTimeMills();
         DaoProvider.getOnlinePeopleDao().insert(entity);
         if (SwitchHelper.isOnlineNotice()) {
            if (!AppConfigKits.isApprovalStatus()) {
               NotificationsUtils notificationsUtils = new NotificationsUtils();
               notificationsUtils.sendNotification("有新用户上线了...", "");
            }
         }
      }
   }

   /**
    * Missing keys are stored as the text "null", because null + "" produces that string.
    */
   @Override
   public void potentialImgs(Map<String, String> map) {
      MMKVUtils.saveString("common", map.get("commonManUrl") + "");
      MMKVUtils.saveString("potential", map.get("potentialManUrl") + "");
      MMKVUtils.saveString("pay", map.get("payManUrl") + "");
   }

   /**
    * Subscribes to two RxBus streams delivered on the main thread: new one-key offers, and
    * removals of offers taken elsewhere. Both change mOneKeyVoiceMsgDatas through the adapter.
    */
   private void registerRxManager() {
      if (mRxManageForSnatch == null) {
         mRxManageForSnatch = new RxManage();
      }

      mRxManageForSnatch.add(RxBus.getInstance().toObservable(OneKeyVoiceMsgBean.class)
              .onBackpressureBuffer()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(item -> {
                 LogKit.business("收到一键拨打信息: %s", GsonUtils.toJson(item));
                 // Offers are dropped when null, when they have no data, under approval status, or
                 // when receiving one-click calls is switched off.
                 if (item == null) {
                    return;
                 }
                 OneKeyVoiceMsgBean.DataBean data = item.getData();
                 if (data == null) {
                    return;
                 }
                 if (AppConfigKits.isApprovalStatus()) {
                    return;
                 }
                 if (!SwitchHelper.isReceiveOneClick()) {
                    return;
                 }

                 // Arrival time stamp that removeOrder uses for its 30 s expiry.
                 data.setLocalTime(TimeUtils.getCurTimeMills());
                 String type = data.getType();
                 // Only type "2" offers enter the list, and an id that is already present is not
                 // added twice.
                 if ("2".equals(type)) {
                    //给女用户的抢单信息
                    boolean isContain = false;
                    for (OneKeyVoiceMsgBean oneKeyVoiceMsgBean : mOneKeyVoiceMsgDatas) {
                       if (oneKeyVoiceMsgBean.getData().getId().equals(data.getId())) {
                          isContain = true;
                          break;
                       }
                    }
                    if (!isContain) {
                       onKeyCallNewAdapter.addData(item);
                       mOneKeyVoiceMsgDatas = onKeyCallNewAdapter.getData();
                       setOnKeyRvHeight();
                    }
                    if (mOneKeyVoiceMsgDatas.size() > 0) {
                       mRecyclerCall.setVisibility(View.VISIBLE);
                    }

                    // With one or two entries, the last row is refreshed. With more, no
                    // notification is sent here.
                    if (mOneKeyVoiceMsgDatas.size() <= 2) {
                       if (TextUtils.equals("2", type)) {
                          onKeyCallNewAdapter.notifyItemRangeChanged(mOneKeyVoiceMsgDatas.size() - 1, 1);
                       }
                    }
                 }
                 // Starts the expiry timer here if it is not already running.
                 if (mDisposableOrder == null) {
                    removeOrder();
                 }
              }, LogKit::e)
      );
      //已被抢
      mRxManageForSnatch.add(RxBus.getInstance()
              .toObservable(OneKeyRemoveBean.class)
              .onBackpressureBuffer()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(item -> {
                 LogKit.i("收到系统移除一键拨打信息: %s", GsonUtils.toJson(item));
                 LogKit.i("抢听列表 mOneKeyVoiceMsgDatas: %s ", GsonUtils.toJson(mOneKeyVoiceMsgDatas));
                 // Only type "2" removals apply. The first offer with the same id is removed, the
                 // top three rows are refreshed if it was among them, and the list hides when it
                 // becomes empty.
                 if (TextUtils.equals("2", item.getData().getType())) {
                    OneKeyVoiceMsgBean bean = null;
                    for (int i = 0; i < mOneKeyVoiceMsgDatas.size(); i++) {
                       bean = mOneKeyVoiceMsgDatas.get(i);
                       if (bean.getData().getId().equals(item.getData().getId())) {
                          onKeyCallNewAdapter.remove(bean);
                          if ((i < 3)) {
                             onKeyCallNewAdapter.notifyItemRangeChanged(0, 3);
                          }
                          if (mOneKeyVoiceMsgDatas.size() <= 0) {
                             mRecyclerCall.setVisibility(View.INVISIBLE);
                          }
                          break;
                       }
                    }
                    mOneKeyVoiceMsgDatas = onKeyCallNewAdapter.getData();
                    setOnKeyRvHeight();
                 }
              }, throwable -> {
                 LogKit.e("系统移除拨打监听异常： %s", throwable);
              })
      );
   }

   /**
    * Expiry timer for one-key offers. Once a second, on the main thread, the oldest offer is
    * removed when it is 30 000 ms old or more; for example, an offer stamped at 10 000 ms stays at
    * 39 999 and goes at 40 000. At most one offer expires per tick, and the timer disposes itself
    * once the list is empty.
    */
   private void removeOrder() {
      if (mDisposableOrder != null) {
         return;
      }
      mDisposableOrder = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(aLong -> {
         // If the list is empty at this point, get(0) throws and the stream ends in the error
         // handler below, which resets mDisposableOrder so a later offer can start a new timer.
         final OneKeyVoiceMsgBean item = mOneKeyVoiceMsgDatas.get(0);
         if (item != null) {
            long localTime = item.getData().getLocalTime();
            if (TimeUtils.getCurTimeMills() - localTime >= 30000) {
               LogKit.business("超时未接听，移除一键拨打信息: %s", GsonUtils.toJson(item));
               onKeyCallNewAdapter.remove(item);
               mOneKeyVoiceMsgDatas = onKeyCallNewAdapter.getData();
               setOnKeyRvHeight();
               runOnUiThread(() -> {
                  onKeyCallNewAdapter.notifyItemRangeChanged(0, 3);
                  //最后一个
                  if (mOneKeyVoiceMsgDatas.size() <= 0) {
                     if (mRecyclerCall != null) {
                        mRecyclerCall.setVisibility(View.INVISIBLE);
                     }
                  }
               });
            }
         }
         if (mOneKeyVoiceMsgDatas.size() <= 0) {
            if (mDisposableOrder != null && !mDisposableOrder.isDisposed()) {
               mDisposableOrder.dispose();
               // Nulling lets removeOrder, called from onResume or the offer feed, start a fresh
               // timer for the next offer.
               mDisposableOrder = null;
            }
         }
      }, throwable -> runOnUiThread(() -> {
         LogKit.test("mDisposableOrder throwable: " + throwable);
         if (mDisposableOrder != null && !mDisposableOrder.isDisposed()) {
            mDisposableOrder.dispose();
         }
         mDisposableOrder = null;
         if (mOneKeyVoiceMsgDatas.size() <= 0) {
            onKeyCallNewAdapter.setList(mOneKeyVoiceMsgDatas);
         }
      }));

   }

   /**
    * Stops both feeds and the timer and empties the pending list and the adapter. Afterwards
    * mRxManageForSnatch is null, so onResume registers the feeds again.
    */
   public void unregisterRxManager() {
      // 不用了 取消消息监听
      if (mRxManageForSnatch != null) {
         mRxManageForSnatch.clear();
      }
      if (mDisposableOrder != null) {
         mDisposableOrder.dispose();
      }
      mRxManageForSnatch = null;
      mDisposableOrder = null;
      if (mOneKeyVoiceMsgDatas != null) {
         mOneKeyVoiceMsgDatas.clear();
         onKeyCallNewAdapter.setList(mOneKeyVoiceMsgDatas);
      }
   }


   /**
    * Handler that holds the activity through a weak reference; this class uses it for postDelayed
    * runnables.
    */
   private static class MainHandler extends Handler {
      private final WeakReference<MainActivity> mActivityReference;

      public MainHandler(MainActivity activity) {
         mActivityReference = new WeakReference<>(activity);
      }

      @Override
      public void handleMessage(Message msg) {
         final MainActivity activity = mActivityReference.get();
         super.handleMessage(msg);
      }
   }

   /**
    * 500 ms after start-up, shows a location explanation popup when either location permission is
    * missing and the user is not marked no-ask, then requests the main permission set. The result
    * closes the popup, starts a location fix whatever the outcome, and marks no-ask when a denied
    * permission no longer offers a rationale.
    */
   private void requestPermisstion() {
      if (mMainHandler == null) {
         return;
      }
      mMainHandler.postDelayed(() -> {
         if (!MMKVUtils.getBoolean("IS_NO_ASK", false)) {
            if (!com.permissionx.guolindev.PermissionX.isGranted(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    !com.permissionx.guolindev.PermissionX.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
               PermissionsBean bean = new PermissionsBean();
               bean.setName(getString(R.string.require_location_introduce_title));
               bean.setInfo(getString(R.string.require_location_introduce_tip));
               DialogUtils.getInstance().showTopPop(mActivity, bean, frameLayout, new DialogUtils.CommonDismissClickListener() {
                  @Override
                  public void dismissView(PopupWindow popupWindow) {
                     MainActivity.this.popupWindow = popupWindow;
                  }
               });
            }
         }
         com.permissionx.guolindev.PermissionX.init(this)
                 // 设置权限组
                 .permissions(Constants.MAIN_PERMISSIONS)
                 // 设置回调监听
                 .request((allGranted, grantedList, deniedList) -> {
                    if (popupWindow != null) {
                       popupWindow.dismiss();
                    }
                    getLocationInfo();
                    if (!allGranted) {
                       for (String permission : deniedList) {
                          // shouldShowRequestPermissionRationale returns false once the user chose
                          // not to be asked again, so the explanation popup is skipped on later
                          // launches.
                          if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                             MMKVUtils.saveBoolean("IS_NO_ASK", true);
                          }
                       }
                    }
                 });
      }, 500);
   }

   private void getLocationInfo() {
      // Each call builds a new client, and its listener stops it on the first result. Only GPS,
      // network or offline fixes are used: the coordinates are stored as text, a refresh event is
      // posted, and the presenter saves the city, or the district when the city is empty.
      LocationClient mLocationClient = new LocationClient(AppContext.getInstance().getApplicationContext());
      //注册监听函数
      mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
         @Override
         public void onReceiveLocation(BDLocation bdLocation) {
            mLocationClient.stop();
            if (null != bdLocation && (bdLocation.getLocType() == BDLocation.TypeGpsLocation
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation || bdLocation.getLocType() == BDLocation.TypeOffLineLocation)) {
               String city = bdLocation.getCity();
               MMKVUtils.saveString("Latitude", bdLocation.getLatitude() + "");
               MMKVUtils.saveString("Longitude", bdLocation.getLongitude() + "");


               EventBus.getDefault().post(new OnRefreshEvent());
               if (mPresenter != null) {
                  mPresenter.saveUserLocationCase(TextUtils.isEmpty(city) ? bdLocation.getDistrict() : city, bdLocation.getLongitude() + "", bdLocation.getLatitude() + "");
               }
            }
         }
      });
      LocationClientOption option = new LocationClientOption();
      option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
      option.setCoorType("gcj02"); //可选，默认gcj02，设置返回的定位结果坐标系
      int span = 0;
      option.setScanSpan(span); //可选，默认0，即仅定位一次，设置发起连续定位请求的间隔需要大于等于1000ms才是有效的
      option.setIsNeedAddress(true); //可选，设置是否需要地址信息，默认不需要
      option.setIsNeedLocationDescribe(true); //可选，设置是否需要地址描述
      option.setLocationNotify(true);  //可选，设置是否当gps有效时按照1S1次频率输出GPS结果，默认false
      option.setIgnoreKillProcess(true);
      option.SetIgnoreCacheException(false);   //可选，默认false，设置是否收集CRASH信息，默认收集
      option.setOpenGps(true);  //可选，默认false，设置是否使用gps
      option.setIsNeedAltitude(false);
      mLocationClient.setLocOption(option);
      mLocationClient.start();
   }

   /**
    * Every LocationEvent triggers another one-shot location fix.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEventLocation(LocationEvent event) {
      LogUtils.i("LocationEvent-------------------------------------");
      getLocationInfo();
   }

   /**
    * 强制退出
    */
   private void outLogin(String toast, int errorCode) {
      // Clears the login session, shows the toast (which may be empty), clears component state and
      // opens the login screen.
      AppContext.getInstance().outLogin();
      ToastKit.show(toast);
      ComponentManager.getInstance().clear();
      LoginTelCodeActivity.start(this);
   }

   /**
    * Sticky, so an exit event posted before registration is still delivered. Codes 2 and 3 show
    * the event's reason, 30001 shows it only on the first receipt, and other codes show an empty
    * toast. Example: a first 30001 logs out with its reason, and any later event only raises the
    * counter.
    */
   @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
   public void onEventMainThread(EventMainExit event) {
      if (event == null) {
         return;
      }
      LogKit.i("onEventMainThread EventMainExit: %s", GsonUtils.toJson(event));
      receiveTokenInvalidCount++;
      String toast = "";
      switch (event.errorCode) {
         case 2:
         case 3:
            toast = event.exitReason;
            break;
         case 30001:
            if (receiveTokenInvalidCount == 1) {
               toast = event.exitReason;
            }
            break;
      }
      //只在首次收到时退出登录
      if (receiveTokenInvalidCount == 1) {
         outLogin(toast, event.errorCode);
      }

   }


   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEventRestart(Event.RestartPulseEvent event) {
      LogUtils.i("onEventRestart-------------------------------------");
      reStartEvent();
   }

   /**
    * Restarts the heartbeat job 1 s after a restart pulse, without the START_HEART flag check used
    * in initView.
    */
   private void reStartEvent() {
      if (mMainHandler != null) {
         mMainHandler.postDelayed(() -> {
            if (systemHeartController != null) {
               systemHeartController.startJobHeartService();
            }
         }, 1000);
      }
   }

   // ############### 来电监听 #################
   Observer<AVChatData> mObserver = data -> {
      //1. 获取推送额外信息。
      String extra = data.getExtra();
      // This observer is assigned at construction. registerAVChatIncomingCallObserver replaces it
      // with its own observer when registering. The extra is parsed as a raw Map, so JSON
      // numbers arrive as Double. Every value read as a String later must be a JSON string in the
      // extra. Unlike the observer built in registerAVChatIncomingCallObserver, this one never
      // writes extra_call_active, so callActive comes from the extra itself.
      Map<String, String> stringMap = new Gson().fromJson(extra, Map.class);
      LogKit.i("来电监听>> registerAVChatIncomingCallObserver Extra Message-> " + extra);

      //2. 判断用户的状态
      if (PhoneCallStateReceiver.getInstance().getPhoneCallState() != PhoneCallStateReceiver.State.IDLE
              || AVChatManager.getInstance().getCurrentChatId() != 0) {
         // A busy line, meaning the phone is not idle or a call is already in progress, rejects
         // the call with a control command and returns.
         Log.i("TAG", "reject incoming call data =" + data.toString() + " as local phone is not idle");
         AVChatManager.getInstance().sendControlCommand(data.getChatId(), (byte) 9, null);
         return;
      }
      //3. 正常处理逻辑。
      if (AppConfigKits.isApprovalStatus()) {
         return;
      }
      if (Constants.AV_CHAT_STATUS) {
         return;
      }

      // 应用在后台时先拉起到前台
      if (AppUtils.isAppBackground(this)) {
         isRunningForegroundToApp1(this, MainActivity.class);
      }

      if (ActivityStackManager.getInstance().containsClass(ChatRoomActivity.class)) {
         return;
      }
      if (ActivityStackManager.getInstance().containsClass(VideoMusicPopupActivity.class)) {
         return;
      }
      if (ActivityStackManager.getInstance().containsClass(BeautySettingActivity.class)) {
         return;
      }
      if (data.getChatType() == AVChatType.VIDEO) {
         AppUtils.umengEventObject(this, "even_chat_video_passivity");
      } else if (data.getChatType() == AVChatType.AUDIO) {
         AppUtils.umengEventObject(this, "even_chat_voice_passivity");
      }

      if (ActivityStackManager.getInstance().size() > 0) {
         // Routing matches the registered observer below.
         if (stringMap.get("isOneKeyVoice") != null && stringMap.get("isOneKeyVoice").equals("1")) {
            ActivityStackManager.getInstance().finishFirstOfClass(OneKeyVoiceActivity.class);
            ActivityStackManager.getInstance().finishFirstOfClass(ChangeUserActivity.class);
            ChatRoomManager.getInstance().enterChatRoom(getIncomeCallEntity(data, stringMap, true), this);
         } else {
            // 栈顶为一键语音相关页面
            final FragmentActivity topActivity = ActivityStackManager.getInstance().peek();
            if (topActivity != null && (topActivity instanceof OneKeyVoiceActivity || topActivity instanceof ChangeUserActivity)) {
               if (stringMap.get("isOneKeyVoice") == null) {
                  ActivityStackManager.getInstance().finishFirstOfClass(OneKeyVoiceActivity.class);
                  ActivityStackManager.getInstance().finishFirstOfClass(ChangeUserActivity.class);
                  ChatRoomManager.getInstance().enterChatRoom(getIncomeCallEntity(data, stringMap, true), this);
               }
               return;
            }
            // 语音必须先判断是否语音权限已打开
            if (SwitchHelper.isReceiveVoice() && data.getChatType() == AVChatType.AUDIO) {
               ChatRoomManager.getInstance().enterChatRoom(getIncomeCallEntity(data, stringMap, false), this);
            }
            //视频必须先判断是否视频权限已打开
            if (SwitchHelper.isReceiveVideo() && data.getChatType() == AVChatType.VIDEO) {
               ChatRoomManager.getInstance().enterChatRoom(getIncomeCallEntity(data, stringMap, false), this);
            }

         }
      } else {
         // 语音必须先判断是否语音权限已打开
         if (SwitchHelper.isReceiveVoice() && data.getChatType() == AVChatType.AUDIO) {
            ChatRoomManager.getInstance().enterChatRoom(getIncomeCallEntity(data, stringMap, false), this);
         }
         //视频必须先判断是否视频权限已打开
         if (SwitchHelper.isReceiveVideo() && data.getChatType() == AVChatType.VIDEO) {
            ChatRoomManager.getInstance().enterChatRoom(getIncomeCallEntity(data, stringMap, false), this);
         }
      }
   };

   private void registerAVChatIncomingCallObserver(boolean register) {
      // The same instance must be passed for register and unregister. onDestroy unregisters before
      // it clears mObserver for that reason. On registration, a new observer is built here, and
      // that one does write extra_call_active.
      if (!register && mObserver != null) {
         AVChatManager.getInstance().observeIncomingCall(mObserver, register);
         return;
      }
      mObserver = data -> {
         //1. 获取推送额外信息。

         if (data == null) {
            return;
         }
         String extra = data.getExtra();
         Map<String, String> stringMap = new Gson().fromJson(extra, Map.class);
         LogKit.i("来电监听>> registerAVChatIncomingCallObserver Extra Message-> " + extra);

         //2. 判断用户的状态
         if (PhoneCallStateReceiver.getInstance().getPhoneCallState() != PhoneCallStateReceiver.State.IDLE
                 || AVChatManager.getInstance().getCurrentChatId() != 0) {
            // Busy when the phone is not idle or a call is already in progress. The call is then
            // rejected with a control command and never shown.
            Log.i("TAG", "reject incoming call data =" + data.toString() + " as local phone is not idle");
            AVChatManager.getInstance().sendControlCommand(data.getChatId(), (byte) 9, null);
            return;
         }
         //3. 正常处理逻辑。
         if (AppConfigKits.isApprovalStatus()) {
            return;
         }
         if (Constants.AV_CHAT_STATUS) {
            return;
         }

         // 应用在后台时先拉起到前台
         if (AppUtils.isAppBackground(this)) {
            isRunningForegroundToApp1(this, MainActivity.class);
         }

         if (ActivityStackManager.getInstance().containsClass(ChatRoomActivity.class)) {
            return;
         }
         if (ActivityStackManager.getInstance().containsClass(VideoMusicPopupActivity.class)) {
            return;
         }
         if (ActivityStackManager.getInstance().containsClass(BeautySettingActivity.class)) {
            return;
         }
         if (data.getChatType() == AVChatType.VIDEO) {
            AppUtils.umengEventObject(this, "even_chat_video_passivity");
         } else if (data.getChatType() == AVChatType.AUDIO) {
            AppUtils.umengEventObject(this, "even_chat_voice_passivity");
         }

         // getIncomeCallEntity later copies this value into callActive.
         if (AppUtils.isFemale()) {
            stringMap.put("extra_call_active", "2");
         } else {
            stringMap.put("extra_call_active", "1");
         }

         if (ActivityStackManager.getInstance().size() > 0) {
            // A one-key call (isOneKeyVoice "1") closes the one-key and change-user screens and
            // always enters the room. An ordinary call while one of those screens is on top enters
            // as one-key only when the key is absent, and is dropped otherwise. Every other call
            // enters only if the matching voice or video receive switch is on.
            if (stringMap.get("isOneKeyVoice") != null && stringMap.get("isOneKeyVoice").equals("1")) {
               ActivityStackManager.getInstance().finishFirstOfClass(OneKeyVoiceActivity.class);
               ActivityStackManager.getInstance().finishFirstOfClass(ChangeUserActivity.class);
               ChatRoomManager.getInstance().enterChatRoom(getIncomeCallEntity(data, stringMap, true), this);
            } else {
               // 栈顶为一键语音相关页面
               final FragmentActivity topActivity = ActivityStackManager.getInstance().peek();
               if (topActivity != null && (topActivity instanceof OneKeyVoiceActivity || topActivity instanceof ChangeUserActivity)) {
                  if (stringMap.get("isOneKeyVoice") == null) {
                     ActivityStackManager.getInstance().finishFirstOfClass(OneKeyVoiceActivity.class);
                     ActivityStackManager.getInstance().finishFirstOfClass(ChangeUserActivity.class);
                     ChatRoomManager.getInstance().enterChatRoom(getIncomeCallEntity(data, stringMap, true), this);
                  }
                  return;
               }
               // 语音必须先判断是否语音权限已打开
               if (SwitchHelper.isReceiveVoice() && data.getChatType() == AVChatType.AUDIO) {
                  ChatRoomManager.getInstance().enterChatRoom(getIncomeCallEntity(data, stringMap, false), this);
               }
               //视频必须先判断是否视频权限已打开
               if (SwitchHelper.isReceiveVideo() && data.getChatType() == AVChatType.VIDEO) {
                  ChatRoomManager.getInstance().enterChatRoom(getIncomeCallEntity(data, stringMap, false), this);
               }

            }
         } else {
            // 语音必须先判断是否语音权限已打开
            if (SwitchHelper.isReceiveVoice() && data.getChatType() == AVChatType.AUDIO) {
               // With an empty activity stack the one-key checks are skipped, and only the receive
               // switches decide.
               ChatRoomManager.getInstance().enterChatRoom(getIncomeCallEntity(data, stringMap, false), this);
            }
            //视频必须先判断是否视频权限已打开
            if (SwitchHelper.isReceiveVideo() && data.getChatType() == AVChatType.VIDEO) {
               ChatRoomManager.getInstance().enterChatRoom(getIncomeCallEntity(data, stringMap, false), this);
            }
         }
      };
      AVChatManager.getInstance().observeIncomingCall(mObserver, register);
   }

   /**
    * Copies the call extras into the entity the chat room shows. age must be a string of digits:
    * empty or missing gives 0, and text such as "25.0" throws NumberFormatException. isOneKeyVoice
    * comes from the caller, not from the map.
    */
   private IncomeCallEntity getIncomeCallEntity(AVChatData data, Map<String, String> stringMap, boolean isOneKeyVoice) {
      IncomeCallEntity entity = new IncomeCallEntity();
      String age = stringMap.get("age");
      entity.userName = stringMap.get("userName");
      entity.age = TextUtils.isEmpty(age) ? 0 : Integer.parseInt(age);
      entity.age = TextUtils.isEmpty(age) ? 0 : Integer.parseInt(age);
      entity.city = stringMap.get("city");
      entity.headImg = stringMap.get("headImg");
      entity.data = data;
      entity.price = stringMap.get("price");
      entity.from = stringMap.get("from");
      entity.priceTitle = stringMap.get("priceTitle");
      entity.isOneKeyVoice = isOneKeyVoice;
      entity.callActive = stringMap.get("extra_call_active");
      entity.isMalePay = stringMap.get("isMalePay");
      entity.isNewVersion = stringMap.get("isNewVersion");
      LogKit.i("来电实例：" + entity.toString());
      return entity;
   }

   /**
    * Shows the return dialog only when this activity is on top, then clears the flag; otherwise
    * the flag is left for onResume to handle.
    */
   @Override
   public void femaleDialogBack() {
      if ((ActivityStackManager.getInstance().peek()) instanceof MainActivity) {
         FemaleBackDialog femaleBackDialog = FemaleBackDialog.newInstance();
         femaleBackDialog.setOnClickListener(v -> {
         });
         femaleBackDialog.show(getSupportFragmentManager(), "FemaleBackDialog");
         MMKVUtils.saveBoolean("FEMALE_DIALOG_BACK", false);
      }
   }

   /**
    * Shows the update dialog only when every requested storage permission was granted. Before
    * that, on Android 8.0 or later with notifications off, it asks for notification access.
    * Constraint "1" is passed to the dialog as true, and the dialog's button opens the download
    * dialog with the app url.
    */
   private void showUpdateDialog(final AppVersionsBean appVersionsBean, boolean allGranted, java.util.List grantedList, java.util.List deniedList) {
      if (allGranted) {
         //是否开启通知
         if (!NotificationsUtils.isNotificationEnabled(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationsUtils.requestNotify(this);
         }
         UpdateVersionDialog dialog = UpdateVersionDialog.newInstance(appVersionsBean.getAppVersions().getVersionsDetails(), appVersionsBean.getAppVersions().getConstraint().equals("1"));
         dialog.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               UpdateVersionLoadingDialog.newInstance(appVersionsBean.getAppVersions().getApp_url()).show(getSupportFragmentManager(), "UpdateVersionLoadingDialog");
            }
         });
         dialog.show(getSupportFragmentManager(), "UpdateVersionDialog");
      }
   }


   @Override
   public void appVersions(final AppVersionsBean appVersionsBean) {
      // Only a version code above 18201 prompts: for example, 18202 requests storage permissions,
      // while 18201 does nothing.
      if (appVersionsBean.getAppVersions().getVersions_code() > 18201) {
         com.permissionx.guolindev.PermissionX.init(this)
                 // 设置权限组
                 .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                 // 设置回调监听
                 .request((allGranted, grantedList, deniedList) -> {
                    showUpdateDialog(appVersionsBean, allGranted, grantedList, deniedList);
                 });
      }
   }
}
