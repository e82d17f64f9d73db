/*
 * Shows a waiting screen during matching: the user's cached avatar over a looping pulse, and up to
 * four other avatars that blink one at a time. onStart asks OneKeyPresenter for an avatar list.
 * The list comes back through switchVideoStart, which starts a one-second timer kept in
 * mDisposable. Hang-up cancels through closeOrder when an order id is known, and onDestroy stops
 * the timer.
 */
package com.calnelio.play.ui.home.onekey;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewPropertyAnimatorListener;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.bean.HomeUserListBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.AnimatorUtils;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;

import java.util.concurrent.TimeUnit;

import toast.ToastKit;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

public class ChangeUserActivity extends BaseActivity<OneKeyPresenter, OneKeyModel> implements OneKeyContract.View {
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ChangeUserActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_anim_bg)
    ImageView ivAnimBg;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;

    @BindViews({R.id.iv_user_icon1, R.id.iv_user_icon2, R.id.iv_user_icon3, R.id.iv_user_icon4})
    ImageView[] ivUserIcons;

    /**
     * The one blinking timer, replaced on each new avatar list and stopped in onDestroy.
     */
    Disposable mDisposable;

    /**
     * Set by switchVideoStart; hang-up only sends a cancel once this holds a non-empty id.
     */
    private HomeUserListBean mHomeUserListBean;

    @Override
    protected void initView() {
        StatusBarCompat.compat(this, 0);
        StatusBarCompat.setLightStatusBar(getWindow(), false);
        // mViewPropertyAnimatorListener restarts this animation whenever it ends, so the pulse
        // loops until the screen is destroyed.
        AnimatorUtils.scaleBigHide(ivAnimBg, mViewPropertyAnimatorListener);
        String headPhote = MMKVUtils.getString("EXTRA_HEAD_IMG", "");
        String aliImageUrl = StringUtils.getAliImageUrl(headPhote, "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp");
        GlideImageLoader.loadAdapterCircle(this, aliImageUrl, ivUserIcon);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_user;
    }

    @OnClick(R.id.tv_hang_up)
    public void onClick(View view){
        int id = view.getId();
        if (id == R.id.tv_hang_up) {
            // With no known order id there is nothing to cancel, so the screen just closes.
            if (mHomeUserListBean == null || TextUtils.isEmpty(mHomeUserListBean.getId())) {
                finish();
            } else {
                // closeOrder and closeError both call finish, so the screen closes whether the
                // cancel succeeds or fails.
                mPresenter.closeOrder(mHomeUserListBean.getId(), "2");
            }
        }
    }

    @Override
    public void closeOrder() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // From here on, a restart in onAnimationEnd is handed null instead of this listener.
        mViewPropertyAnimatorListener = null;
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastKit.show(message);
    }

    @Override
    public void initOneKeyVoice(HomeUserListBean mHomeUserListBean) {

    }

    @Override
    public void initOneKeyVoiceError(String message) {
        ToastKit.show(message);
        finish();
    }

    @Override
    public void closeError() {
        finish();
    }

    @Override
    public void switchVideoStart(HomeUserListBean mHomeUserListBean) {
        this.mHomeUserListBean = mHomeUserListBean;
        // Only the first ivUserIcons.length entries are shown: a list of 6 fills slots 0 to 3,
        // while a list of 2 leaves slots 2 and 3 as they were.
        for (int i = 0; i < mHomeUserListBean.getHeadImgList().size(); i++) {
            if (i < ivUserIcons.length) {
                String url = mHomeUserListBean.getHeadImgList().get(i).getHeadImg();
                String aliImageUrl = StringUtils.getAliImageUrl(url, "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp");
                GlideImageLoader.loadAdapterCircle(this, aliImageUrl, ivUserIcons[i]);
            }
        }
        // onStart can deliver a list more than once, so the old timer is stopped first to keep
        // only one running.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Ticks at once, then every second; observeOn puts each tick on the main thread, where the
        // views may be changed.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((l) -> {
                    // Used as a 1-based slot, so it must lie within 1 to ivUserIcons.length. All
                    // icons are shown again, then only slot i - 1 is hidden, leaving one blank
                    // avatar per tick.
                    int i = AppUtils.randomInt(4, 1);
                    for (int j = 0; j < ivUserIcons.length; j++) {
                        //设置每个图片可用
                        ivUserIcons[j].setVisibility(View.VISIBLE);
                    }
                    ivUserIcons[i - 1].setVisibility(View.INVISIBLE);
                }, (e) -> e.printStackTrace(), () -> {});

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the avatar list is fetched again after a return from the
        // background.
        mPresenter.switchVideoStart();
    }

    ViewPropertyAnimatorListener mViewPropertyAnimatorListener = new ViewPropertyAnimatorListener() {
        @Override
        public void onAnimationStart(View view) { }

        @Override
        public void onAnimationEnd(View view) {
            // ivAnimBg can be null once bindings are cleared, and then nothing is restarted.
            if (ivAnimBg == null) {
                return;
            }
            ivAnimBg.setScaleX(0.5f);
            ivAnimBg.setScaleY(0.5f);
            ivAnimBg.setAlpha(1f);
            AnimatorUtils.scaleBigHide(ivAnimBg, mViewPropertyAnimatorListener);
        }

        @Override
        public void onAnimationCancel(View view) {}
    };
}
