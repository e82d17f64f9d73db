package com.calnelio.play.ui.msg.im.detail.min;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.graphics.Color;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.AnimalMsgBean;
import com.calnelio.play.common.bean.ChatRecharge;
import com.calnelio.play.common.bean.RechargeAliReq;
import com.calnelio.play.common.dialog.EnterCloseDialogFragment;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.SpanUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.NetInfoProvider;
import com.calnelio.play.http.request.ChatRoomRequest;
import com.calnelio.play.pop.PopPay;
import com.calnelio.play.ui.mine.recharge.RechargeActivity;
import com.calnelio.play.ui.msg.im.detail.ChargeContract;
import com.calnelio.play.ui.msg.im.detail.ChargePresenter;
import com.calnelio.play.ui.msg.im.detail.call.FaceTimeAdapter;
import com.faceunity.FURenderer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import toast.ToastKit;

import io.reactivex.rxjava3.core.Observable;

/*
 * Chat room call view: call control handling, beauty setup, the face-time
 * panel and the recharge offer.
 */
public class RoomVp extends FrameLayout implements ChargeContract.View {

	private FaceTimeAdapter mFaceTimeAdapter;
	private boolean isActive = false;
	private String userName,headImg;
	private TextView tvFaceTime ;
	private AVChatSurfaceViewRenderer smallRender;
	private ChargePresenter mPresenter;
	private int state=0;
	private boolean acceptSwitch;
	@BindView(R.id.surface_big_view)
	AVChatSurfaceViewRenderer bigView;
	@BindView(R.id.surface_small_view)
	LinearLayout smallView;
	private String price;
	private String priceTitle;
	private ChatRoomActivity mActivity;
	io.reactivex.rxjava3.disposables.Disposable mDisposable;
	private ChatRecharge mChatRecharge;
	@BindView(R.id.tv_recharge)
	TextView tv_recharge;
	@BindView(R.id.tv_recharge_content)
	TextView tv_recharge_content;
	@BindView(R.id.cl_recharge_bg)
	ConstraintLayout cl_recharge_bg;
	private RecyclerView mRecyclerMessage;
	private String account;
	PopupWindow popupWindow;
	private long mAvChatDataChatId = 0L;
	public String mWhoHangUp = "";
	/**
	 * volatile, so the write made on the hang-up path is seen by reads on other threads.
	 */
	private volatile boolean needRelease = false;
	/**
	 * The same list instance is handed to the face-time adapter.
	 */
	private final ArrayList<IMMessage> mIMMessages = new ArrayList<>();
	private void initBeauty() {
		// Builds the renderer only when the library is initialised and the activity passes the
		// check. onSurfaceCreated runs before the beauty config is applied.
		if (FURenderer.isLibInit() && ContextChecker.check(mActivity)) {
			mFURenderer = new FURenderer
					.Builder(mActivity)
					.setInputTextureType(0)
					.setCameraType(Camera.CameraInfo.CAMERA_FACING_FRONT)
					.setInputImageOrientation(j4.a_2.g(1))
					.setOnTrackingStatusChangedListener(new FURenderer.OnTrackingStatusChangedListener() {
						@Override
						public void onTrackingStatusChanged(int status) {
							// The latest tracking status is kept in faceStatus.
							faceStatus = status;
						}
					})
					.build();
			mFURenderer.onSurfaceCreated();
			setBeautyConfig();
		}
	}

	private void initChatRechargeData() {
		// The response is stored before the null check, so a null response makes the click handler
		// return early. With no recharge offer, the panel is hidden and the presenter is asked for
		// the list by chat id, which is "0" until the id is set.
		ChatRoomRequest.getInstance().chatRecharge().subscribe(mChatRecharge -> {
			LogKit.i("充值特惠 chatRecharge>>> " + GsonUtils.toJson(mChatRecharge));
			this.mChatRecharge = mChatRecharge;
			if (null == mChatRecharge) {
				return;
			}
			ChatRecharge.RechargeBean recharge = mChatRecharge.recharge;
			if(recharge == null) {
				cl_recharge_bg.setVisibility(GONE);
				mPresenter.chatRechargeList(mAvChatDataChatId+"");
				return;
			}
			cl_recharge_bg.setVisibility(VISIBLE);
			// ownMoney must parse as an integer. Only 60 and 190 send a show event.
			if(Integer.parseInt(recharge.ownMoney) == 60) {
				AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_VIDEO_CARD_RECHARGE_PREFERENTIAL_6_SHOW);
			} else if(Integer.parseInt(recharge.ownMoney) == 190) {
				AppUtils.umengEventObject(mActivity,UmengEvent.EVEN_VIDEO_CARD_RECHARGE_PREFERENTIAL_19_SHOW);
			}
			String param1 = recharge.param1;
			if (!TextUtils.isEmpty(param1)) {
				// The content text is built only when param1 has a '#'. With three parts, discount
				// goes between the second and third parts, so "A#B#C" reads A, ownMoney, B,
				// discount, C, then param2 on a new line.
				if (param1.contains("#")) {
					String[] split = param1.split("#");
					SpanUtils spanUtils = SpanUtils.with(tv_recharge_content);
					spanUtils.append(split[0]).setForegroundColor(Color.parseColor("#FFFFFF")).setFontSize(13,true)
							.append(" ").append(recharge.ownMoney).setForegroundColor(Color.parseColor("#F95865"))
							.setFontSize(20,true).append(" ");
					if (split.length==2) {
						spanUtils.setForegroundColor(Color.parseColor("#F95865")).setFontSize(20,true)
								.append(" ").append(split[1]).setForegroundColor(Color.parseColor("#FFFFFF")).setFontSize(13,true);
					}
					if (split.length==3) {
						spanUtils.append(split[1]).setForegroundColor(Color.parseColor("#FFFFFF")).setFontSize(13,true)
								.append(" ").append(recharge.discount).setForegroundColor(Color.parseColor("#F95865"))
								.setFontSize(20,true).append(" ").append(split[2]).setForegroundColor(Color.parseColor("#FFFFFF"))
								.setFontSize(13,true);
					}
					spanUtils.append("\n").append(recharge.param2).setForegroundColor(Color.parseColor("#FFDA4A"))
							.setFontSize(12, true);
					if (!TextUtils.isEmpty(recharge.discount)) {
						spanUtils.setStrikethrough();
					}
					spanUtils.create();

				}
			}
			// newRechargeMoney is divided by 100 for display, so 1990 shows "充值19.9元". Division by
			// 100 always terminates, so divide without a rounding mode cannot throw here.
			BigDecimal bigDecimal = BigDecimal.valueOf(recharge.newRechargeMoney).divide(new BigDecimal(100));
			String ownMoney = bigDecimal.toString();
			SpanUtils.with(tv_recharge).append("充值").append(ownMoney).append("元").create();

		}, new ConsumerError() {
			@Override
			public void onError(HttpExceptionHandle.ResponseThrowable e) {

			}
		});

		// Registered whether or not the request succeeds. Clicks within 2000 ms, with no activity,
		// or before a response arrives do nothing.
		tv_recharge.setOnClickListener(v -> {
			if (!AppUtils.isFastClick(2000)) {
				return;
			}
			if (null == mActivity) {
				return;
			}
			if (null == mChatRecharge) {
				return;
			}
			BigDecimal bigDecimal = BigDecimal.valueOf(mChatRecharge.recharge.newRechargeMoney).divide(new BigDecimal(100));
			String ownMoney = bigDecimal.toString();
			PopPay payPop = new PopPay(mActivity, ownMoney)
					.addPayListener((payWay, money) -> {
						if (Integer.parseInt(mChatRecharge.recharge.ownMoney) == 60) {
							AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_VIDEO_CARD_RECHARGE_PREFERENTIAL_6_GO);
						} else if (Integer.parseInt(mChatRecharge.recharge.ownMoney) == 190) {
							AppUtils.umengEventObject(mActivity, UmengEvent.EVEN_VIDEO_CARD_RECHARGE_PREFERENTIAL_19_GO);
						}
						String deviceId = AppUtils.getDeviceId(mActivity);
						String androidId = NetInfoProvider.getU();
						// Falls back to the unique device id when the plain device id is empty.
						if (TextUtils.isEmpty(deviceId)) {
							deviceId = AppUtils.getUniqueDeviceId(mActivity);
						}
						// A null stored OAID is sent as an empty string. The driver id is the Ali
						// one only for "pay_way_to_ali"; every other pay way gets the WeChat one.
						RechargeAliReq rechargeAliReq = new RechargeAliReq.Builder()
								.setCurrencyType("CNY")
								.setOwnMoney(mChatRecharge.recharge.ownMoney)
								.setRechargeId(mChatRecharge.recharge.id)
								.setRechargeMoney(String.valueOf(mChatRecharge.recharge.rechargeMoney))
								.setExtendParams("403")
								.setFromUid(account)
								.setAndroidId(androidId)
								.setImei(deviceId)
								.setOaid(MMKVUtils.getString(Constants.LOCAL_OAID)==null?"":MMKVUtils.getString(Constants.LOCAL_OAID))
								.setDriverId("pay_way_to_ali".equals(payWay) ? "aliDirectDiamond" : "weixinDiamond")
								.build();
						LogKit.i("充值特惠确认 rechargeAliReq " + GsonUtils.toJson(rechargeAliReq));
						// A pay way other than these two sends no request, but the panel is still
						// hidden below.
						switch (payWay) {
							case "pay_way_to_ali":
								mPresenter.doDiamondRechargeAli(rechargeAliReq);
								break;
							case "pay_type_to_wechat":
								mPresenter.doDiamondRechargeWx(rechargeAliReq);
								break;
						}
						// Hidden as soon as the request is sent, whatever the payment outcome.
						if (null != cl_recharge_bg) {
							cl_recharge_bg.setVisibility(GONE);
						}
					});
			PopPay.showPop(mActivity, payPop);
		});
	}

	private void initView(){
		cl_recharge_bg.setVisibility(GONE);
	}

	private boolean mIsInComingCall = false;
	private void initFaceTime() {
		mPresenter.diamondAndCharge(AppContext.getInstance().getCurrentUserId());
		mPresenter.queryUserTotal(account);
		TextView mIvHangUp = (TextView) findViewById(R.id.iv_hang_up_face_time);
		ImageView ivUserIcon = (ImageView) findViewById(R.id.iv_user_icon_faceTime);
		TextView mTvUserName = (TextView) findViewById(R.id.tv_user_name_faceTime);
		LinearLayout beauty_layout=findViewById(R.id.beauty_layout);
		sbBeautyWhite = (SeekBar) findViewById(R.id.sb_beauty_white);
		sbBeautySkin = (SeekBar) findViewById(R.id.sb_beauty_skin);
		sbBeautyFace = (SeekBar) findViewById(R.id.sb_beauty_face);
		sbBeautyRed = (SeekBar) findViewById(R.id.sb_beauty_red);
		sbBeautyEye = (SeekBar) findViewById(R.id.sb_beauty_eye);
		sbBeautyWhite.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
		sbBeautySkin.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
		sbBeautyFace.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
		sbBeautyRed.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
		sbBeautyEye.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
		tvFaceTime  = (TextView) findViewById(R.id.tv_face_time);
		TextView  mTvSwitchCamera = (TextView) findViewById(R.id.tv_switch_camera);
		CheckBox mCbMicStatus = (CheckBox) findViewById(R.id.check_mic_status);
		TextView  mTvGiftSend = (TextView) findViewById(R.id.tv_gift_send);
		TextView mTvExchange = (TextView) findViewById(R.id.tv4_face_time);
		TextView tv_key_board=(TextView) findViewById(R.id.tv_key_board);
		TextView tv_reset=(TextView) findViewById(R.id.tv_reset);
		if(tv_reset!=null) {
			tv_reset.setOnClickListener(v -> {
				defaultBeauty();
			});
		}
		Switch switch_btn=(Switch) findViewById(R.id.switch_btn);
		// The beauty switch is persisted under "isOpenBeauty" and defaults to on.
		switch_btn.setChecked(MMKVUtils.getBoolean("isOpenBeauty",true));
		isOpenBeauty=MMKVUtils.getBoolean("isOpenBeauty",true);
		switch_btn.setOnCheckedChangeListener((buttonView, isChecked) -> {
			MMKVUtils.saveBoolean("isOpenBeauty",isChecked);
			isOpenBeauty=isChecked;
		});
		if(isOpenBeauty) {
			setBeautyConfig();
		}
		tv_key_board.setOnClickListener(v -> {
			if (null == mActivity) {
				return;
			}
			// Reloads the persisted switch value each time the beauty panel opens.
			switch_btn.setChecked(isOpenBeauty=MMKVUtils.getBoolean("isOpenBeauty",isOpenBeauty));
			beauty_layout.setVisibility(VISIBLE);
		});
		beauty_layout.setOnClickListener(v -> {
			beauty_layout.setVisibility(GONE);
		});
		TextView mTvPriceNumFaceTime = (TextView) findViewById(R.id.tv_price_num_face_time);
		mRecyclerMessage = (RecyclerView) findViewById(R.id.recycler_message);
		mRecyclerMessage.setLayoutManager(new LinearLayoutManager(getContext()));
		mFaceTimeAdapter = new FaceTimeAdapter(getContext(), mIMMessages);
		mRecyclerMessage.setAdapter(mFaceTimeAdapter);
		String perValue = "";
		if(AppUtils.isFemale()) {
			perValue = priceTitle;
		} else {
			perValue = price;
		}
		// A female user sees priceTitle, anyone else sees price. Only the exact value "0" shows
		// free and hides the exchange button. An empty value still shows the diamond suffix.
		if (!TextUtils.isEmpty(perValue) && TextUtils.equals("0",perValue) ) {
			mTvPriceNumFaceTime.setText("免费");
			mTvExchange.setVisibility(INVISIBLE);
		} else {
			mTvPriceNumFaceTime.setText(String.format("%s钻", perValue));
			mTvExchange.setVisibility(VISIBLE);
		}

		mTvGiftSend.setOnClickListener(v -> {
			if (null == mActivity) {
				return;
			}
			showGiftPop();
		});

		mTvSwitchCamera.setOnClickListener(v -> {
			onSwitchCameraClick(v);
		});

		mCbMicStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
			onMicCheckedChanged(buttonView, isChecked);
		});

		mIvHangUp.setOnClickListener(v -> {
			onHangUpClick(v);
		});
		GlideImageLoader.loadAdapterCircle(AppContext.getInstance(),
				StringUtils.getAliImageUrl(headImg,"?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"),
				ivUserIcon);
		mTvUserName.setText(userName);
		// 每秒刷新一次通话时长
		if (null != mDisposable && !mDisposable.isDisposed()) {
			mDisposable.dispose();
			mDisposable = null;
		}
		mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(aLong -> onFaceTimeTick(aLong), throwable -> onFaceTimeTickError(throwable));
	}

	private void initSurfaceView(final String account) {
		LogKit.i("surface",account);
		// Both bound views are needed. Without them, no render is set up and initFaceTime does not
		// run.
		if (smallView == null || bigView == null) {
			return;
		}
		if (null != smallView) {
			smallView.setVisibility(VISIBLE);
		}
		AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
		// The remote render is skipped when account equals the id stored under EXTRA_USER_ID. A
		// setup failure is only printed, and the local preview still goes ahead.
		if (!MMKV.defaultMMKV().decodeString("EXTRA_USER_ID","").equals(account)) {
			try {
				AVChatManager.getInstance().setupRemoteVideoRender(account, bigView, true, 2);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		AVChatManager.getInstance().setupLocalVideoRender(smallRender, false, 2);
		addIntoSmallSizePreviewLayout(smallRender);
		// Runs after the renders are attached, which also starts the call-time ticker.
		initFaceTime();
		if (null != smallView) {
			smallView.setOnClickListener(v -> onSmallViewClick(account, v));
		}
	}

	/**
	 * Clears the stored gift position to -1 and the stored gift bean.
	 */
	private static void resetGiftState() {
		MMKVUtils.saveInt("giftPosition", -1);
		MMKVUtils.saveString("extra_gift_bean", "");
	}



	private void onAnimalSvgaReceive(AnimalMsgBean animalMsgBean) throws Throwable {

		playSvga(animalMsgBean);
	}


	private void openGiftRecharge(View v) {
		RechargeActivity.start(getContext(), "401", account);
	}

	private void clearGiftAndDismiss(View v) {
		MMKVUtils.saveString("extra_gift_bean", "");
		// popupWindow must already be set.
		popupWindow.dismiss();
	}

	private void handleCallControl(AVChatControlEvent netCallControlNotification) {
		// Control events for any chat other than the current one are ignored.
		if (AVChatManager.getInstance().getCurrentChatId() != netCallControlNotification.getChatId()) {
			return;
		}
		byte control = netCallControlNotification.getControlCommand();
		switch (control) {
		case 3:
		case 4:
			AVChatType.VIDEO.getValue();
			break;
		// A female user also notifies the presenter before the dialog. The dialog is shown only
		// while mActivity is set.
		case 5:
			//对方请求音频切换为视频
			if(AppUtils.isFemale()) {
				mPresenter.voiceToVideoRequest();
			}
			if(mActivity != null) {
				EnterCloseDialogFragment fragment = mActivity.showEnterClose("对方想通过视频了解你，是否同意切换？",
						"拒绝", "同意");
				fragment.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						DialogUtils.getInstance()
								.permissionsPreListDialog(mActivity, false, true, true,
										true, new DialogUtils.CommonConfirmOnClickListener() {
											@Override
											public void onConfirmClick(View mView) {
												requestSwithchPerMisstion();
											}
										});
					}
				});

				// The cancel button passes true to receiveAudioToVideo and shows a refusal toast
				// on the agree callback.
				fragment.setOnCancelClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						receiveAudioToVideo(new AVSwitchListener() {
							@Override
							public void onReceiveAudioToVideoAgree() {
								ToastKit.show("已拒绝请求");
							}

							@Override
							public void onAudioToVideo() {

							}
						}, true);
					}
				});

			}
			break;
		case 6:
			//同意音频切换为视频
			LogKit.i("对方同意切成视频: AVChatControlCommand.SWITCH_AUDIO_TO_VIDEO_AGREE");
			// state and acceptSwitch are set before switchVideo so the switch sees the video
			// state.
			state = AVChatType.VIDEO.getValue();
			acceptSwitch=true;
			switchVideo(true);
			break;
		case 7:
			//不同意音频切换为视频
			ToastKit.show("对方不同意音频切换为视频！");
			break;
		default:
			break;
		}
		
	}

	private boolean isNoBalance=false;
	/**
	 * Reports at most once per balance run-out: the flag is cleared before toReport, and nothing
	 * is sent once isActive shows the local user hung up. mWhoHangUp is "2" for a female user and
	 * "1" otherwise.
	 */
	private void isNoBanlanceReport() {
		if(isNoBalance&&!isActive) {
			isNoBalance=false;
			mWhoHangUp= AppUtils.isFemale()?"2":"1";
			toReport(true);
		}
	}

	/**
	 * Clears AV_CHAT_STATUS and sets needRelease before the renderer is destroyed. Code 6 hangs up
	 * with 2 and destroys the room; any other code releases video and passes the code on to
	 * onHangUp.
	 */
	private void hangUpByOther(int code) {
		Constants.AV_CHAT_STATUS=false;
		needRelease = true;
		destroyFuRenderder();
		if (code == 6) {
			hangUp(2);
			ChatRoomManager.getInstance().destroyRoom();
		} else {
			releaseVideo();
			onHangUp(code);
		}
	}


	/**
	 * isActive is set before reporting so a later isNoBanlanceReport sends no second report.
	 * Passes 2 to manualHangUp for an incoming call and 20 otherwise.
	 */
	private void handUpByUser(View v) {
		isActive=true;
		toReport(false);
		manualHangUp(mIsInComingCall?2:20);

	}
	
	private FURenderer mFURenderer;
	private SeekBar sbBeautyWhite = null;
	private SeekBar sbBeautySkin = null;
	private SeekBar sbBeautyFace = null;
	private SeekBar sbBeautyRed = null;
	private SeekBar sbBeautyEye = null;
	private int faceStatus = 0;
	private boolean isOpenBeauty=true;

}
