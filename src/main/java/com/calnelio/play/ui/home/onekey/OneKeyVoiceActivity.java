/*
 * Drives the one-tap matching screen: a self-scrolling strip of head images with a count, plus
 * buttons that start a voice match (type "1") or a video match (type "2") through the presenter.
 * Results come back through the view callbacks: initOneKeyVoice stores the order bean and refills
 * the strip, initOneKeyVoiceError restores the idle layout, and closeOrder or closeError end the
 * screen. The fields type and homeUserListBean hold the match state; a bean with a non-empty id is
 * an open order, so switching mode cancels it first and leaving the screen closes it. Video
 * matching needs a balance of 30 or a video card.
 */
package com.calnelio.play.ui.home.onekey;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.bean.HomeUserListBean;
import com.calnelio.play.common.dialog.EnterCloseDialogFragment;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.ViewUtil;
import com.calnelio.play.ui.msg.im.wighet.AutoPollRecyclerView;
import com.calnelio.play.common.widget.onekeyvoice.GalleryLayoutManager;
import com.calnelio.play.ui.mine.recharge.RechargeActivity;

import java.util.ArrayList;

import toast.ToastKit;

/**
 * 一键语音
 */
public class OneKeyVoiceActivity extends BaseActivity<OneKeyPresenter, OneKeyModel> implements OneKeyContract.View {

    @BindView(R.id.bg_video)
    View bgVideo;
    @BindView(R.id.bg_voice)
    View bgVoice;
    @BindView(R.id.recycler_user)
    AutoPollRecyclerView recyclerUser;
    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.iv_slogan)
    ImageView ivSlogan;
    @BindView(R.id.root_view)
    ConstraintLayout rootView;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    /**
     * Reread from the key-value store in each onResume; 30 is the threshold for video matching and
     * for the automatic start in initOneKeyVoice.
     */
    private int balance = 0;    //默认0
    /**
     * Kept as a string and compared with "0", so any other value, even "00", counts as having a
     * video card.
     */
    private String videoCardNum = "0";
    /**
     * Current order bean from the intent or the presenter; null or an empty id means no open
     * order, which picks between starting and cancelling in the click paths, onBackPressed and
     * onPause.
     */
    HomeUserListBean homeUserListBean;
    /**
     * Cleared after the first automatic video start, so later initOneKeyVoice results never start
     * one again.
     */
    private boolean isFirstInPage = true; //第一次进来
    /**
     * Set to the new mode only after cancelOrder has been handed the old value.
     */
    private String type = ""; //空为语音全部， 1为语音匹配， 2为视频匹配

    /**
     * The same list instance goes to every RecyclerViewAdapter built here, so clear and addAll
     * change what the adapter shows.
     */
    ArrayList<HomeUserListBean.HeadImgListBean> mHeadImgListBeans = new ArrayList<>();


    /**
     * Opens with no extras, so initRecyclerView shows the idle layout and onResume asks the
     * presenter for head images.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OneKeyVoiceActivity.class);
        context.startActivity(intent);
    }


    /**
     * Passes an existing order bean and mode; initRecyclerView then shows the matching layout and
     * starts the strip at once.
     */
    public static void start(Context context, HomeUserListBean homeUserListBean, String type) {
        Intent intent = new Intent(context, OneKeyVoiceActivity.class);
        intent.putExtra("userList", homeUserListBean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void showMessage(String message) {
        ToastKit.show(message);
    }

    /**
     * Presenter success callback: keeps the bean as the current order and rebuilds the strip from
     * its head images.
     */
    @Override
    public void initOneKeyVoice(HomeUserListBean listBean) {
        if (!TextUtils.isEmpty(listBean.getId())) {
            //匹配存在的时候
            if (type.equals("2")) {
            }
        }

        this.homeUserListBean = listBean;
        // Scrolling stops while the shared list is replaced and restarts below only when the user
        // can afford video.
        recyclerUser.stop();
        mHeadImgListBeans.clear();
        mHeadImgListBeans.addAll(listBean.getHeadImgList());
        recyclerUser.setAdapter(new RecyclerViewAdapter(this, mHeadImgListBeans, type));
        tvCount1.setText(listBean.getNumber());

        if (balance >= 30 || !TextUtils.equals(videoCardNum, "0"))
            recyclerUser.start();

        // Example: balance 50 with no card on the first result calls startVideoMatching; with type
        // still "" and an empty id it sets type to "2" and requests a video match, while a
        // non-empty id first cancels that order with next mode "2".
        if (balance >= 30 || !"0".equals(videoCardNum)) {
            if (isFirstInPage) {
                startVideoMatching();
                isFirstInPage = false;
            }
        }
    }

    /**
     * Presenter failure callback: returns to the idle layout with an animation, then shows the
     * recharge dialog when the message contains the balance word, otherwise toasts the message.
     */
    @Override
    public void initOneKeyVoiceError(String errorBean) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this, R.layout.activity_one_key_voice);
        // The cloned set carries only the layout file's constraints, so the toolbar's status-bar
        // offset has to be reapplied each time or applyTo would put the toolbar back at its file
        // position.
        constraintSet.connect(mToolbar.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ViewUtil.getStatusBarHeight(this));
        constraintSet.setVisibility(R.id.iv_slogan, View.VISIBLE);
        constraintSet.setVisibility(R.id.tv_title1, View.INVISIBLE);
        constraintSet.setVisibility(R.id.tv_title2, View.INVISIBLE);
        // Must come before applyTo so the visibility changes are animated.
        TransitionManager.beginDelayedTransition(rootView);
        constraintSet.applyTo(rootView);
        if (errorBean.contains("余额")) {
            showNoBalanceDialog();
        } else {
            ToastKit.show(errorBean);
        }
    }

    @Override
    public void switchVideoStart(HomeUserListBean listBean) {

    }

    /**
     * Both close callbacks end the screen.
     */
    @Override
    public void closeOrder() {
        finish();
    }

    @Override
    public void closeError() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_one_key_voice;
    }

    @Override
    protected void initView() {
        // initRecyclerView sets the status bar again, to white, after this call.
        StatusBarCompat.compat(this, Color.TRANSPARENT);
        initRecyclerView();
        MMKVUtils.saveString("oneClickGift", "2");
        AppUtils.umengEventObject(this, "even_heartbeat_chat");
    }

    private void initRecyclerView() {
        tvTitle.setText("心动匹配");
        StatusBarCompat.compat(this, Color.WHITE);
        mToolbar.setNavigationIcon(R.mipmap.ic_back);
        // The back arrow goes through onBackPressed so an open order gets the leave confirmation.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ConstraintSet constraintSet = new ConstraintSet();
        //根据另一个constraintLayout初始化
        constraintSet.clone(this, R.layout.activity_one_key_voice);
        constraintSet.connect(mToolbar.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ViewUtil.getStatusBarHeight(this));
        constraintSet.applyTo(rootView);
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL);
        layoutManager.attach(recyclerUser, 1000000);
        layoutManager.setCallbackInFling(true);
        layoutManager.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RecyclerView recyclerView, View item, int position) {
            }
        });
        layoutManager.attach(recyclerUser, 30);
        // Items shrink as they move away from the centre; see ScaleTransformer.
        layoutManager.setItemTransformer(new ScaleTransformer());

        // The bean only exists when started with the three-argument start, and type is read from
        // the intent only then, so the no-bean path keeps type as "".
        homeUserListBean = (HomeUserListBean) getIntent().getParcelableExtra("userList");
        if (homeUserListBean != null) {
            type = getIntent().getStringExtra("type");
            // Both branches apply the same matching layout; only type "2" also switches the video
            // label to its searching text.
            if (TextUtils.equals("2", type)) {
                tvVideo.setText("正在寻找缘分...");
                ConstraintSet constraintSet1 = new ConstraintSet();
                constraintSet1.clone(this, R.layout.activity_one_key_voice);
                constraintSet1.connect(mToolbar.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ViewUtil.getStatusBarHeight(this));
                constraintSet1.setVisibility(R.id.iv_slogan, View.GONE);
                constraintSet1.setVisibility(R.id.tv_title1, View.VISIBLE);
                constraintSet1.setVisibility(R.id.tv_title2, View.VISIBLE);
                TransitionManager.beginDelayedTransition(rootView);
                constraintSet1.applyTo(rootView);
            }else {
                ConstraintSet constraintSet1 = new ConstraintSet();
                constraintSet1.clone(this, R.layout.activity_one_key_voice);
                constraintSet1.connect(mToolbar.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ViewUtil.getStatusBarHeight(this));
                constraintSet1.setVisibility(R.id.iv_slogan, View.GONE);
                constraintSet1.setVisibility(R.id.tv_title1, View.VISIBLE);
                constraintSet1.setVisibility(R.id.tv_title2, View.VISIBLE);
                TransitionManager.beginDelayedTransition(rootView);
                constraintSet1.applyTo(rootView);
            }
            // The list is still empty here, and the strip starts without the balance check that
            // initOneKeyVoice makes.
            mHeadImgListBeans.addAll(homeUserListBean.getHeadImgList());
            recyclerUser.setAdapter(new RecyclerViewAdapter(this, mHeadImgListBeans, type));
            tvCount1.setText(homeUserListBean.getNumber());
            recyclerUser.start();
        } else {
            // The idle adapter wraps the empty list, so it shows nothing until initOneKeyVoice
            // installs a new adapter.
            ivSlogan.setVisibility(View.VISIBLE);
            tvTitle1.setVisibility(View.INVISIBLE);
            tvTitle2.setVisibility(View.INVISIBLE);
            recyclerUser.setAdapter(new RecyclerViewAdapter(this, mHeadImgListBeans, "2"));
        }
    }


    /**
     * Shared handler for the voice and video labels and their backgrounds; the body runs only when
     * AppUtils.isFastClick1000() returns true.
     */
    @OnClick({R.id.bg_video, R.id.bg_voice, R.id.tv_voice, R.id.tv_video})
    public void onClick(View view) {
        if (AppUtils.isFastClick1000()) {
            switch (view.getId()) {
                case R.id.bg_voice:
                case R.id.tv_voice:
                    // Tapping the mode already in progress only toasts.
                    if (type.equals("1")) {
                        ToastKit.show("当前正在匹配中");
                        return;
                    }
                    // The loading dialog and matching layout appear before the presenter is
                    // called.
                    showLoading();
                    ConstraintSet constraintSet = new ConstraintSet();
                    //根据另一个constraintLayout初始化
                    constraintSet.clone(this, R.layout.activity_one_key_voice);
                    constraintSet.connect(mToolbar.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ViewUtil.getStatusBarHeight(this));
                    constraintSet.setVisibility(R.id.iv_slogan, View.GONE);
                    constraintSet.setVisibility(R.id.tv_title1, View.VISIBLE);
                    constraintSet.setVisibility(R.id.tv_title2, View.VISIBLE);
                    TransitionManager.beginDelayedTransition(rootView);
                    constraintSet.applyTo(rootView);
                    // No open order: request a voice match. Open order: cancel it, passing "1" as
                    // the next mode together with the old type, and only then switch type to "1".
                    if (homeUserListBean == null || TextUtils.isEmpty(homeUserListBean.getId())) {
                        type = "1";
                        AppUtils.umengEventObject(this, "even_voice_chat");
                        mPresenter.initOneKeyVoice(type);
                    } else {
                        AppUtils.umengEventObject(this, "even_voice_chat_stop_matching");
                        mPresenter.cancelOrder(homeUserListBean.getId(), "1", type);
                        type = "1";
                    }
                    break;

                case R.id.bg_video:
                case R.id.tv_video:
                    if (type.equals("2")) {
                        ToastKit.show("当前正在匹配中");
                        return;
                    }

                    // Video needs a balance of at least 30 or a video card. For example, 29 with no
                    // cards opens the recharge dialog and starts nothing.
                    if (balance < 30 && TextUtils.equals(videoCardNum, "0")) {
                        showNoBalanceDialog();
                        return;
                    }
                     // Same path as the automatic first start in initOneKeyVoice.
                     startVideoMatching();
                    break;
            }

        }
    }


    /**
     * 余额不足弹窗
     */
    private void showNoBalanceDialog() {
        EnterCloseDialogFragment fragment = showEnterClose("钻石余额不足，请先获取钻石", getString(R.string.cancel), "充值");
        // Confirm opens RechargeActivity; leaving for it runs onPause, which closes any open
        // order, and onResume rereads the balance on return.
        fragment.setOnClickListener(v -> {
            AppUtils.umengEventObject(this, "even_voice_recharg");
            RechargeActivity.start(OneKeyVoiceActivity.this, "101", "");
        });
        fragment.setOnCancelClickListener(v -> AppUtils.umengEventObject(this, "even_voice_recharge_cancle"));
    }

    /**
     * Starts video matching or switches to it; called from onClick after its balance check and
     * from the first initOneKeyVoice result.
     */
    private void startVideoMatching() {
        if (type.equals("2")) {
            ToastKit.show("当前正在匹配中");
        } else {
            tvVideo.setText("正在寻找缘分...");
            // The label stops taking taps; taps on its background are stopped by the type check
            // above once type is "2".
            tvVideo.setClickable(false);
            showLoading();
            ConstraintSet constraintSet = new ConstraintSet();
            //根据另一个constraintLayout初始化
            constraintSet.clone(this, R.layout.activity_one_key_voice);
            constraintSet.connect(mToolbar.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ViewUtil.getStatusBarHeight(this));
            constraintSet.setVisibility(R.id.iv_slogan, View.GONE);
            constraintSet.setVisibility(R.id.tv_title1, View.VISIBLE);
            constraintSet.setVisibility(R.id.tv_title2, View.VISIBLE);
            TransitionManager.beginDelayedTransition(rootView);
            constraintSet.applyTo(rootView);
            // Same start-or-cancel rule as the voice branch with "2" as the next mode; cancelOrder
            // sees the previous type because the assignment comes after it.
            if (homeUserListBean == null || TextUtils.isEmpty(homeUserListBean.getId())) {
                type = "2";
                AppUtils.umengEventObject(this, "even_video_chat");
                // 重新初始化数据
                mPresenter.initOneKeyVoice(type);
            } else {
                LogKit.e("缘分Id------------: " + homeUserListBean.getId());
                // 先取消匹配
                mPresenter.cancelOrder(homeUserListBean.getId(), "2", type);
                AppUtils.umengEventObject(this, "even_video_chat_stop_matching");
                type = "2";
            }
        }
    }

    /**
     * Disposed and cleared in onPause and onDestroy when set.
     */
    io.reactivex.rxjava3.disposables.Disposable mDisposable;

    /**
     * Leaves at once when no order is open; otherwise asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        if (homeUserListBean == null || TextUtils.isEmpty(homeUserListBean.getId())) {
            super.onBackPressed();
        } else {
            EnterCloseDialogFragment fragment = showEnterClose("退出心动匹配，将有可能错过缘分", "不等", "再等等");
            // The cancel button is the leave choice: it sets isHangUp so onPause does not close
            // the order a second time, then asks the presenter to close it.
            fragment.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isHangUp = true;
                    if (homeUserListBean == null || TextUtils.isEmpty(homeUserListBean.getId())) {

                    } else {
                        mPresenter.closeOrder(homeUserListBean.getId(), type);
                    }
                }
            });
        }
    }

    /**
     * Set only by the leave choice in onBackPressed and not reset in this class.
     */
    private boolean isHangUp = false;

    /**
     * Any move off the screen, including to RechargeActivity, closes an open order unless the
     * leave dialog already did, and logs the stop event for the current mode.
     */
    @Override
    protected void onPause() {
        recyclerUser.stop();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (!isHangUp && homeUserListBean != null && !TextUtils.isEmpty(homeUserListBean.getId())) {
            mPresenter.closeOrder(homeUserListBean.getId(), type);
            AppUtils.umengEventObject(this, type.equals("2") ? "even_video_chat_stop_matching" : "even_voice_chat_stop_matching");
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume so a recharge made elsewhere is picked up; both defaults mean no
        // funds, which opens the recharge dialog.
        balance = MMKVUtils.getInt("EXTRA_BALANCE", 0);
        videoCardNum = MMKVUtils.getString("videoCardNum", "0");
        if (balance < 30 && TextUtils.equals(videoCardNum, "0"))
            showNoBalanceDialog();
        // Head images are queried only when no bean came with the intent or from an earlier
        // result.
        if (homeUserListBean == null) {
            mPresenter.queryHeadImgList();
        }
    }

    @Override
    protected void onDestroy() {
        // Same cleanup as onPause, without closing the order.
        recyclerUser.stop();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * Scales each item around its centre by 1 - 0.3 * |fraction|: fraction 0 keeps full size, 0.5
     * gives 0.85 and 1 or -1 gives 0.7.
     */
    public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {

        @Override
        public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
            item.setPivotX(item.getWidth() / 2f);
            item.setPivotY(item.getHeight() / 2f);
            float scale = 1 - Math.abs(fraction) * 0.3f;
            item.setScaleX(scale);
            item.setScaleY(scale);
        }
    }


}
