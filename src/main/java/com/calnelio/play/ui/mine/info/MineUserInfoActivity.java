/*
 * Shows the signed-in user's own profile page. It has a collapsing header with an image banner,
 * name, age, status and verification badges, a muted looping intro video, a voice clip the user
 * can tap, a WeChat row, and an embedded InfoFragment. initView sets up the toolbar, the fragment,
 * the colour switching of the app bar and the rounded clip of the video view. The presenter then
 * delivers data through otherUserInfoCase, which fills the views, builds the banner, hands a
 * UserInfoData to the fragment and may start the clip at once. One MediaPlayer and one mDisposable
 * timer are shared by the tap path and the autoplay path. The lifecycle callbacks pause, resume
 * and finally release the players.
 */
package com.calnelio.play.ui.mine.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.bean.OtherUserInfoBean;
import com.calnelio.play.common.bean.OtherUserInfoMapBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.popup.RespWindowItem;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.DensityUtil;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.ViewUtil;
import com.calnelio.play.common.widget.AppBarStateChangeListener;
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity;
import com.calnelio.play.ui.home.userinfo.info.InfoFragment;
import com.calnelio.play.ui.mine.audio.MineAudioActivity;
import com.calnelio.play.ui.mine.editinfo.EditInfoActivity;
import com.calnelio.play.ui.mine.info.bean.UserInfoData;
import com.calnelio.play.ui.mine.setting.wxnumber.MyWxNumberActivity;
import com.calnelio.play.ui.mine.videomusic.VideoMusicActivity;
import com.calnelio.play.ui.player.VideoPlayerActivity;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import toast.ToastKit;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

public class MineUserInfoActivity extends BaseActivity<MineUserInfoPresenter, MineUserInfoModel> implements MineUserInfoContract.View {

    /**
     * Filled only in initBanner, with the head image first and then the gallery images.
     */
    @BindView(R.id.iv_user_image)
    Banner mBannerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_year_old)
    TextView tvYearOld;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.tv_user_status)
    TextView tvUserStatus;
    @BindView(R.id.tv_user_ver)
    TextView tv_user_ver;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.iv_greet_img)
    ImageView ivGreetImg;
    /**
     * Clipped to a rounded outline in initView; hidden for non-female users there and again in
     * otherUserInfoCase when no video exists.
     */
    @BindView(R.id.exoView)
    TXCloudVideoView mSurfaceView;
    /**
     * Both this background and the video view act as click targets for the video area.
     */
    @BindView(R.id.video_bg)
    View videoBg;
    @BindView(R.id.ll_audio)
    LinearLayout llAudio;
    @BindView(R.id.iv_audio_player)
    ImageView ivAudioPlayer;
    @BindView(R.id.iv_audio_status)
    ImageView ivAudioStatus;
    @BindView(R.id.tv_audio_player)
    TextView tvAudioPlayer;
    /**
     * Its visibility doubles as a flag: while it is visible, taps on the video area open
     * VideoMusicActivity instead of the full-screen player.
     */
    @BindView(R.id.tv_video_hint)
    TextView tvVideoHint;
    @BindView(R.id.ll_wx)
    LinearLayout ll_wx;

    /**
     * Created in initView; otherUserInfoCase checks it for null before pushing data, so data
     * arriving before initView is not forwarded.
     */
    private InfoFragment mInfoFragment;
    /**
     * Every use in the lifecycle methods is guarded by a null check, so those calls do nothing
     * while it is unset.
     */
    SimpleExoPlayer player;
    /**
     * Created anew in otherUserInfoCase whenever the data carries a video URL; the lifecycle
     * methods keep it muted on pause and resume.
     */
    private TXVodPlayer vodPlayer;
    /**
     * Filled in initView with one item per menu string, each typed by its index, e.g. three
     * strings give types 0, 1 and 2.
     */
    private ArrayList<RespWindowItem> mRespWindowItems = new ArrayList<>();

    /**
     * Built in the constructor so it exists before any tap or autoplay; onDestroy releases it and
     * sets it to null, which the onPrepared callbacks check.
     */
    MediaPlayer mediaPlayer;

    public MineUserInfoActivity() {
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Binds each URL through Glide with the resize query appended, opens the full-screen list on
     * tap, and turns off auto-loop only when exactly one image exists, e.g. a head image alone
     * stays still while head plus two gallery images loop.
     */
    private void initBanner(final ArrayList<String> imgUrls) {
        // The adapter receives the same list that the click handler later passes on, so banner
        // positions and viewer positions match.
        mBannerView.setAdapter(new BannerImageAdapter<String>(imgUrls) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                        //图片加载自己实现
                        GlideImageLoader.load(MineUserInfoActivity.this, StringUtils.getAliImageUrl(url, "?x-oss-process=image/resize,w_500,h_500/bright,15/format,webp"),
                                (ImageView) holder.itemView);

                    }
                })
                .addBannerLifecycleObserver(this)
                .setOnBannerListener(new OnBannerListener<String>() {
                    @Override
                    public void OnBannerClick(String data, int position) {
                        // Passes the whole list with the tapped index so the viewer opens on the
                        // same image.
                        ImageListShowActivity.start(MineUserInfoActivity.this, imgUrls, position);
                    }
                }).setIndicator(new CircleIndicator(this))
                .isAutoLoop(imgUrls.size() == 1 ? false : true);
    }

    /**
     * Always puts the current user's id under "userId", so this page only ever shows the signed-in
     * user.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MineUserInfoActivity.class);
        intent.putExtra("userId", AppContext.getInstance().getCurrentUserId());
        context.startActivity(intent);
    }

    /**
     * Builds a custom tab label: the selected tab is bold at 16, others plain at 12, with the
     * indicator drawable drawn 6 dp below the text.
     */
    TextView getTabText(TabLayout.Tab tab, boolean isSelect) {
        TextView text = new TextView(this);
        text.getPaint().setFakeBoldText(isSelect);
        text.setGravity(Gravity.BOTTOM);
        // TYPE_NULL equals the pixel unit, so applyDimension returns its input unchanged; 16 stays
        // 16 and is then applied as dp.
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                TypedValue.applyDimension(TypedValue.TYPE_NULL,
                        isSelect ? 16 : 12,
                        getResources().getDisplayMetrics()));
        text.setTextColor(getResources().getColor(R.color.color_black_2C2C2C));
        Drawable drawable = getResources().getDrawable(R.drawable.shape_user_info_indicator);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        text.setCompoundDrawablePadding(DensityUtil.dp2px(6));
        text.setCompoundDrawables(null, null, null, drawable);
        text.setText(tab.getText());
        return text;
    }

    /**
     * Must run before otherUserInfoCase, since that method relies on the fragment reference and on
     * the inflated menu item 0.
     */
    @Override
    protected void initView() {
        AppUtils.umengEventObject(this, "even_my_home_page");
        // Starts with a transparent bar and light icons, matching the expanded header over the
        // image; the app bar listener switches them on collapse.
        StatusBarCompat.compat(MineUserInfoActivity.this, Color.TRANSPARENT);
        StatusBarCompat.setLightStatusBar(getWindow(),false);
        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        // Item 0 of this menu is the icon the app bar listener swaps, so the menu must be inflated
        // before that listener fires.
        toolbar.inflateMenu(R.menu.menu_edit);

        // The toolbar's own params get a top margin equal to the status bar height, and the same
        // object is set on both the title row and the toolbar, so both sit below the transparent
        // bar.
        CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        lp.setMargins(0, ViewUtil.getStatusBarHeight(this), 0, 0);
        rlTitle.setLayoutParams(lp);
        toolbar.setLayoutParams(lp);
        TextPaint paint = tvUserName.getPaint();
        tvCity.setVisibility(View.GONE);
        //初始化加粗
        paint.setFakeBoldText(true);

        // The reference is kept so otherUserInfoCase can call setUserData directly without looking
        // the fragment up by tag.
        mInfoFragment = InfoFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(
                        R.id.fl_user_info,
                        mInfoFragment,
                        "user_info_tag")
                .commit();


        List<String> data = Arrays.asList(getResources().getStringArray(R.array.array_user_info_menu));

        for (int i = 0; i < data.size(); i++) {
            RespWindowItem windowItem = new RespWindowItem();
            windowItem.name = data.get(i);
            windowItem.type = i;
            mRespWindowItems.add(windowItem);
        }

        // Any menu item opens EditInfoActivity, since the handler never checks which item was
        // tapped.
        toolbar.setOnMenuItemClickListener(item -> {
            EditInfoActivity.start(this);
            return false;
        });

        // Only the fully expanded and fully collapsed states change colours; any other state
        // leaves the last colours in place.
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    StatusBarCompat.setLightStatusBar(getWindow(),false);
                    tvTitle.setTextColor(Color.WHITE);
                    tvCity.setTextColor(Color.WHITE);
                    toolbar.setNavigationIcon(R.mipmap.ic_back_white);
                    // Getting item 0 relies on the menu inflated above having at least one item.
                    toolbar.getMenu().getItem(0).setIcon(R.mipmap.ic_mine_user_info_edit);
                    //展开
                } else if (state == State.COLLAPSED) {
                    //折叠
                    StatusBarCompat.setLightStatusBar(getWindow(),true);
                    toolbar.setNavigationIcon(R.mipmap.ic_back);
                    tvTitle.setTextColor(Color.BLACK);
                    tvCity.setTextColor(Color.BLACK);
                    toolbar.getMenu().getItem(0).setIcon(R.mipmap.ic_mine_edit_info);

                }
            }
        });

        // The outline starts at the view's own origin and takes the size of its globally visible
        // rect, e.g. a view visible from (50,100) to (350,300) gets a rect of 300×200 with 40 px
        // corners.
        mSurfaceView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                int leftMargin = 0;
                int topMargin = 0;
                Rect selfRect = new Rect(leftMargin, topMargin,
                        rect.right - rect.left - leftMargin, rect.bottom - rect.top - topMargin);
                outline.setRoundRect(selfRect, 40);
            }
        });

        // Without clipping, the outline would only shape shadows and the video would still draw
        // square corners.
        mSurfaceView.setClipToOutline(true);
        // Non-female users never see the video or audio rows; otherUserInfoCase repeats these
        // visibility rules once data arrives.
        if (!AppUtils.isFemale()) {
            mSurfaceView.setVisibility(View.GONE);
            videoBg.setVisibility(View.GONE);
            llAudio.setVisibility(View.GONE);
        }
    }

    /**
     * Stays empty until the data carries a clip; while empty, a female user's tap opens the
     * recorder and no playback is started.
     */
    private String audioUrl = "";
    /**
     * Holds the head image path of the most recent data delivery.
     */
    private String userHeadImg = "";

    /**
     * Every branch runs only when AppUtils.isFastClick1000() returns true.
     */
    @OnClick({R.id.btn_to_edit, R.id.ll_audio, R.id.ll_wx})
    public void onClick(View v) {
        if (AppUtils.isFastClick1000()) {
            switch (v.getId()) {
                case R.id.btn_to_edit:
                    EditInfoActivity.start(this);
                    break;
                case R.id.ll_wx:
                    MyWxNumberActivity.start(this);
                    break;
                case R.id.ll_audio:
                    // A female user without a clip goes to the recording screen and returns before
                    // the behaviour log and the playback code.
                    if (AppUtils.isFemale()) {
                        if (TextUtils.isEmpty(audioUrl)) {
                            MineAudioActivity.start(MineUserInfoActivity.this);
                            return;
                        }
                    }
                    // Logs the tap on the voice bar before playback toggles.
                    AppUtils.uploadBehaviorV2("查看自己资料页", "", "点击语音条");
                    try {
                        // The tap acts as a toggle: a playing clip is stopped and reset back to
                        // idle so a later setDataSource is allowed, the icons revert, and the
                        // timer is disposed so its completion does not reset the player again.
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            ivAudioPlayer.setImageResource(R.mipmap.ic_user_info_audio);
                            mediaPlayer.pause();
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_player);
                            if (mDisposable != null && !mDisposable.isDisposed()) {
                                mDisposable.dispose();
                                mDisposable = null;
                            }
                        } else if (mediaPlayer != null && !audioUrl.isEmpty()) {
                            mediaPlayer.setDataSource(StringUtils.getAliAudioUrl(audioUrl));
                            mediaPlayer.prepareAsync();
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    // onDestroy may null the field before preparation finishes, so
                                    // the callback stops here in that case.
                                    if (mediaPlayer == null) {
                                        return;
                                    }
                                    mediaPlayer.start();
                                    GlideImageLoader.load(MineUserInfoActivity.this, R.mipmap.ic_user_info_player, ivAudioPlayer);

                                    ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_stop);
                                    // Ticks until the clip's duration has passed, then resets the player
                                    mDisposable = Observable.interval(0, 1, TimeUnit.MILLISECONDS).take(mediaPlayer.getDuration())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(mLong -> {

                                            }, throwable -> {
                                                // An error in the timer restores the same idle state
                                                // and icons as normal completion.
                                                try {
                                                    mediaPlayer.reset();
                                                    ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_player);
                                                    GlideImageLoader.load(MineUserInfoActivity.this, R.mipmap.ic_user_info_audio, ivAudioPlayer);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }, () -> {
                                                try {
                                                    mediaPlayer.reset();
                                                    ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_player);
                                                    GlideImageLoader.load(MineUserInfoActivity.this, R.mipmap.ic_user_info_audio, ivAudioPlayer);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            });
                                }
                            });
                        }
                    } catch (IllegalStateException | IOException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows presenter messages as a toast.
     */
    @Override
    public void showMessage(String message) {
        ToastKit.show(message);
    }

    /**
     * Loading hooks of the contract are left empty; no progress UI is shown on this page.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Timer for the clip currently playing; it is set in onPrepared, then disposed and nulled
     * whenever playback is stopped by a tap or by onDestroy.
     */
    private Disposable mDisposable;

    /**
     * Releases the MediaPlayer first, then the timer, the video players and the banner; each
     * resource is checked for null so a partly set-up page still closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }


        // Disposing the timer stops the completion handler from resetting a player that has
        // already been released.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }

        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        if (vodPlayer != null) {
            // The player is stopped and its field nulled so later lifecycle calls skip it.
            vodPlayer.stopPlay(true);
            vodPlayer = null;
        }

        // Stops the banner's looping and frees it.
        if (mBannerView != null) {
            mBannerView.stop();
            mBannerView.destroy();
        }
    }

    /**
     * Supplies the layout that BaseActivity inflates and binds against.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_mine_user_info;
    }

    /**
     * 该方法会在 Activity 进入后台时被调用
     */
    @Override
    protected void onPause() {
        // Pauses any video while the page is hidden; the VOD player is also muted.
        super.onPause();
        if (null != player) {
            player.pause();
        }
        if (vodPlayer != null) {
            vodPlayer.setMute(true);
            vodPlayer.pause();
        }
    }

    /**
     * 该方法会在 Activity 显示出来后被调用
     */
    @Override
    protected void onResume() {
        // Resumes video when the page returns; the VOD player stays muted, so the intro video
        // never plays sound here.
        super.onResume();
        if (null != player) {
            player.play();
        }
        if (vodPlayer != null) {
            vodPlayer.setMute(true);
            vodPlayer.resume();
        }
    }


    /**
     * Fills the page from one data delivery; each call rebuilds the banner and, when a video URL
     * exists, creates a new VOD player.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void otherUserInfoCase(final OtherUserInfoBean otherUserInfoBean) {
        // Only the top-level bean is null-checked; the map bean is used straight away for the
        // title.
        if (otherUserInfoBean == null) return;
        ArrayList<String> imgList = new ArrayList<>();
        OtherUserInfoMapBean bean = otherUserInfoBean.getOtherUserMap();
        tvTitle.setText(bean.getNickname());
        userHeadImg = otherUserInfoBean.getOtherUserMap().getHeadImg();
        Drawable drawable = null;
        // Status mapping: "1" is online with green, "3" and null get green with the just-active
        // text, "2" gets yellow with the away text; any other value leaves the drawable null, so
        // the icon is cleared and the text keeps its previous value.
        if ("1".equals(otherUserInfoBean.getOtherUserMap().getIsOnline())) {
            drawable = getResources().getDrawable(R.drawable.view_circle_green);
            tvUserStatus.setText(R.string.user_status_online);
        }
        if ("3".equals(otherUserInfoBean.getOtherUserMap().getIsOnline())) {
            drawable = getResources().getDrawable(R.drawable.view_circle_green);
            tvUserStatus.setText("刚刚活跃");
        }
        if ("2".equals(otherUserInfoBean.getOtherUserMap().getIsOnline())) {
            drawable = getResources().getDrawable(R.drawable.view_circle_yellow);
            tvUserStatus.setText("离开");
        }
        if (otherUserInfoBean.getOtherUserMap().getIsOnline() == null) {
            drawable = getResources().getDrawable(R.drawable.view_circle_green);
            tvUserStatus.setText("刚刚活跃");
        }
        // setCompoundDrawables draws with the bounds it is given, so bounds are set to the
        // drawable's minimum size first.
        if (null != drawable) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        tvUserStatus.setCompoundDrawables(drawable, null, null, null);
        OtherUserInfoMapBean otherUserMapBeanDto = bean;
        if (null != otherUserMapBeanDto) {
            // Only an approve value of "1" gives the blue badge with white text; any other value,
            // null included, gives the gray badge.
            if ("1".equals(otherUserMapBeanDto.getApprove())) {
                tv_user_ver.setBackgroundResource(R.drawable.shape_approve_yes_blue);
                tv_user_ver.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_approve, 0, 0, 0);
                tv_user_ver.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                tv_user_ver.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_approve_no, 0, 0, 0);
                tv_user_ver.setBackgroundResource(R.drawable.shape_approve_no_gray);
                tv_user_ver.setTextColor(Color.parseColor("#A8A8A8"));
            }
        }

        // An empty or null greeting image URL hides the view; otherwise it is shown and loaded.
        if (TextUtils.isEmpty(bean.getGreetImgUrl())) {
            ivGreetImg.setVisibility(View.GONE);
        } else {
            ivGreetImg.setVisibility(View.VISIBLE);
            GlideImageLoader.load(this, StringUtils.getAliImageUrl(bean.getGreetImgUrl(), ""), ivGreetImg);
        }
        // Banner order is head image first and then the gallery in list order, e.g. two gallery
        // images give three entries and the banner loops.
        imgList.add(StringUtils.getAliImageUrl(bean.getHeadImg(), ""));
        for (int i = 0; i < otherUserInfoBean.getUserImgs().size(); i++) {
            imgList.add(StringUtils.getAliImageUrl(otherUserInfoBean.getUserImgs().get(i).getImgUrl(), ""));
        }

        userHeadImg = otherUserInfoBean.getOtherUserMap().getHeadImg();
        initBanner(imgList);
        // Names longer than 10 characters show their first 9 characters plus "...", e.g. a
        // 12-character name becomes 9 characters followed by the dots; names of 10 or fewer show
        // in full.
        if (bean.getNickname().length() > 10) {
            tvUserName.setText(bean.getNickname().substring(0, 9) + "...");
        } else {
            tvUserName.setText(bean.getNickname());
        }

        // Stores the nickname in this activity's own intent extras under "userName", so later
        // getIntent() readers in this activity see it.
        getIntent().putExtra("userName", bean.getNickname());
        // A sex of "1" picks the male icon and male background; any other value picks the other
        // pair. The icon is bounded to an 8 dp square.
        Drawable sexDrawable = getDrawable(bean.getSex().equals("1") ? R.mipmap.ic_chat_room_gender_1 : R.mipmap.ic_chat_room_gender_2);
        sexDrawable.setBounds(0, 0, DensityUtil.dp2px(8), DensityUtil.dp2px(8));
        if (bean.getSex().equals("1")) {
            tvYearOld.setBackgroundResource(R.drawable.shape_year_old_male_msg_bg);
        } else {
            tvYearOld.setBackgroundResource(R.drawable.shape_year_old_msg_bg);
        }
        tvYearOld.setCompoundDrawables(sexDrawable, null, null, null);
        tvYearOld.setVisibility(View.VISIBLE);
        // Appending an empty string turns the numeric age into text for setText.
        tvYearOld.setText(bean.getAge() + "");
        // An empty signature hides the view, but its text is still set.
        if (TextUtils.isEmpty(bean.getDesc())) {
            tvSignature.setVisibility(View.GONE);
        }
        tvSignature.setText(bean.getDesc());

        // Packs the profile into a UserInfoData with actionType 1 and hands it to the embedded
        // fragment; the nickname, identity and level fields are copied only when the map bean is
        // non-null.
        if (mInfoFragment != null) {
            UserInfoData userInfoData = new UserInfoData();
            OtherUserInfoMapBean otherUserInfoMapBeanDto = bean;
            if (otherUserInfoMapBeanDto != null) {
                userInfoData.nickName = otherUserInfoMapBeanDto.getNickname();
                userInfoData.identityId = otherUserInfoMapBeanDto.getIdentityId();
                userInfoData.incomeLevel = otherUserInfoMapBeanDto.getIncomeLevel();
                userInfoData.costLevel = otherUserInfoMapBeanDto.getCostLevel();
            }
            userInfoData.userImgNum = otherUserInfoBean.userDynamicNum;
            userInfoData.userDynamicNum = otherUserInfoBean.userDynamicNum;
            userInfoData.actionType = 1;
            userInfoData.otherUserMap = otherUserInfoBean.getOtherUserMap();
            userInfoData.userDynamicList = otherUserInfoBean.userDynamicList;
            userInfoData.userGiftList = otherUserInfoBean.getUserGiftList();
            userInfoData.userInfoItemList = otherUserInfoBean.getUserInfoItemList();
            userInfoData.imgList = otherUserInfoBean.getUserImgs();
            mInfoFragment.setUserData(userInfoData);
        }

        // With a clip present, the duration text has its "s" replaced by a double prime, e.g. "8s"
        // shows as "8″", and the URL is kept for the tap handler.
        if (otherUserInfoBean.getUserAudio() != null) {
            tvAudioPlayer.setText(otherUserInfoBean.getUserAudio().getAudioTime().replace("s", "″"));
            audioUrl = otherUserInfoBean.getUserAudio().getAudioUrl();

            llAudio.setVisibility(View.VISIBLE);
            ivAudioPlayer.setVisibility(View.VISIBLE);

            // Autoplay follows the same stop-or-start toggle as a tap, but loads the playing icon
            // before preparation and leaves the status icon unchanged at start.
            if (otherUserInfoBean.getAutoplay().equals("1")) {

                try {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        ivAudioPlayer.setImageResource(R.mipmap.ic_user_info_audio);
                        mediaPlayer.pause();
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                            mDisposable = null;
                        }
                    } else if (mediaPlayer != null && !audioUrl.isEmpty()) {
                        GlideImageLoader.load(MineUserInfoActivity.this, R.mipmap.ic_user_info_player, ivAudioPlayer);
                        mediaPlayer.setDataSource(StringUtils.getAliAudioUrl(audioUrl));
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                if (mediaPlayer == null) {
                                    return;
                                }
                                mediaPlayer.start();
                                // Same duration timer as the tap path: completion or error resets
                                // the player to idle and restores both icons.
                                mDisposable = Observable.interval(0, 1, TimeUnit.MILLISECONDS).take(mediaPlayer.getDuration())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(mLong -> {

                                        }, throwable -> {
                                            try {
                                                mediaPlayer.reset();
                                                ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_player);
                                                GlideImageLoader.load(MineUserInfoActivity.this, R.mipmap.ic_user_info_audio, ivAudioPlayer);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }, () -> {
                                            try {
                                                mediaPlayer.reset();
                                                ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_player);
                                                GlideImageLoader.load(MineUserInfoActivity.this, R.mipmap.ic_user_info_audio, ivAudioPlayer);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        });
                            }
                        });
                    }
                } catch (IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no clip, a female user sees a recording label with the play icon hidden, and
            // audioUrl is cleared so a tap opens MineAudioActivity; other users lose the row.
            if (AppUtils.isFemale()) {
                tvAudioPlayer.setText("我的录音");
                ivAudioPlayer.setVisibility(View.GONE);
                audioUrl = "";
                llAudio.setVisibility(View.VISIBLE);
            } else {
                llAudio.setVisibility(View.GONE);
            }
        }

        // A video plays only when both the video object and its URL are present.
        if (otherUserInfoBean.getUserVideo() != null && !TextUtils.isEmpty(otherUserInfoBean.getUserVideo().getVideoUrl())) {

            vodPlayer = new TXVodPlayer(this);

            //创建 player 配置对象
            TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
            // getExternalFilesDir returns null when shared storage is unavailable; the cache
            // folder is then left unset and playback still starts.
            File sdcardDir = getExternalFilesDir(null);
            if (sdcardDir != null) {
                String sdcardPath = sdcardDir.getAbsolutePath();
                mPlayConfig.setCacheFolderPath(sdcardPath + "/txcache");
            }
            vodPlayer.enableHardwareDecode(true);
            // Loops automatically and muted, so the video runs as a silent preview behind the
            // header.
            vodPlayer.setLoop(true);
            vodPlayer.setRenderRotation(0);
            vodPlayer.setRenderMode(1);
            vodPlayer.setConfig(mPlayConfig);
            vodPlayer.setAutoPlay(true);
            vodPlayer.setMute(true);
            vodPlayer.setPlayerView(mSurfaceView);
            vodPlayer.startPlay(StringUtils.getAliVideoUrl(otherUserInfoBean.getUserVideo().getVideoUrl()));

            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                    .setBufferDurationsMs(2000
                            , 11000
                            , 500
                            , 2000)
                    .build();
            // Hiding the hint makes taps on the video area open the full-screen player.
            tvVideoHint.setVisibility(View.GONE);
            mSurfaceView.setVisibility(View.VISIBLE);
            videoBg.setVisibility(View.VISIBLE);
        } else {
            // Without a video, a female user sees the background with the hint, so a tap opens
            // VideoMusicActivity; other users see none of the three views.
            if (AppUtils.isFemale()) {
                videoBg.setVisibility(View.VISIBLE);
                mSurfaceView.setVisibility(View.GONE);
                tvVideoHint.setVisibility(View.VISIBLE);
            } else {
                mSurfaceView.setVisibility(View.GONE);
                videoBg.setVisibility(View.GONE);
                tvVideoHint.setVisibility(View.GONE);
            }
        }

        // The listener reads the hint's visibility at tap time, so it follows whichever branch
        // above ran last.
        mSurfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvVideoHint.getVisibility() == View.VISIBLE) {
                    VideoMusicActivity.start(MineUserInfoActivity.this);
                    return;
                }
                VideoPlayerActivity.start(MineUserInfoActivity.this, otherUserInfoBean.getUserVideo().getVideoUrl(),
                        false);
            }
        });


        // Same routing as the video view, so the background alone also handles taps when the video
        // view is hidden.
        videoBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvVideoHint.getVisibility() == View.VISIBLE) {
                    VideoMusicActivity.start(MineUserInfoActivity.this);
                    return;
                }
                VideoPlayerActivity.start(MineUserInfoActivity.this, otherUserInfoBean.getUserVideo().getVideoUrl(),
                        false);
            }
        });


        // Non-female users never see the WeChat row, and the method ends here for them.
        if (!AppUtils.isFemale()) {
            ll_wx.setVisibility(View.GONE);
            return;
        }
        // For female users the row shows only when the switch is exactly "1"; null or any other
        // value hides it.
        if (otherUserInfoBean.getUserWechatSwitch() != null) {
            if (TextUtils.equals(otherUserInfoBean.getUserWechatSwitch(), "1")) {
                ll_wx.setVisibility(View.VISIBLE);
            } else {
                ll_wx.setVisibility(View.GONE);
            }
        } else {
            ll_wx.setVisibility(View.GONE);
        }
    }
}
