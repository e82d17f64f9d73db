/*
 * Screen that records a short voice clip while the user holds the mic image, lets them replay it,
 * name it and upload it, or throw it away and record again. A touch listener on ivPlayer drives
 * AudioRecord. A press starts recording and a 0 to 10 second on-screen timer, sliding outside the
 * button turns the release into a cancel, and the release either discards or keeps the clip. The
 * AudioRecord listener callbacks then switch the views to review mode and set isRecordSuccess,
 * after which the same image acts as a play/stop toggle through onClick. Saving hands the file
 * path, name and duration to the presenter, and addAudio tells other screens to refresh.
 */
package com.calnelio.play.ui.mine.audio.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnelio.play.R;
import com.calnelio.play.common.VerRefreshEvent;
import com.calnelio.play.common.audio.record.AudioRecord;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.FileUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.widget.AudioRecordView;
import com.calnelio.play.http.ali_oss.UpPictureBean;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import toast.ToastKit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import eventbus.EventBusHelper;

/**
 * View side of the record-audio contract. The presenter answers through randomSentence and
 * addAudio, and the fields below carry state between the touch handler, the recorder callbacks and
 * the click handler.
 */
public class RecordAudioActivity extends ToolbarActivity<RecordAudioPresenter, RecordAudioModel> implements RecordAudioContract.View {


    @BindView(R.id.view_anim)
    AudioRecordView viewAnim;
    @BindView(R.id.iv_player)
    ImageView ivPlayer;
    @BindView(R.id.et_audio_name)
    EditText etAudioName;
    @BindView(R.id.btn_save_audio)
    Button btnSaveAudio;
    @BindView(R.id.tv_restart_record)
    TextView tvRestartRecord;
    @BindView(R.id.tv_hint_record)
    TextView tvHintRecord;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R.id.tv_audio_hint)
    TextView tvAudioHint;
    @BindView(R.id.tv_touch_title)
    TextView tvTouchTitle;
    @BindView(R.id.tv_hint_reload)
    TextView tvAudioHintReload;
    /**
     * True only after a recording has finished and been kept. While it is true the touch listener
     * steps aside so taps reach onClick for playback. Error, cancel, restart and a missing file
     * all set it back to false.
     */
    private boolean isRecordSuccess = false;
    /**
     * Duration in the form "<seconds>s", set in onEndRecord. Playback strips the s to time its
     * reset, and saving sends the value unchanged.
     */
    private String recordTime = "";//时长
    private AudioRecord mAudioRecord;
    private OssInfoBean mOssInfoBean;


    /**
     * Subscription of the on-screen timer. It is disposed and nulled on end, error and cancel, so
     * an old timer cannot stop a later recording.
     */
    Disposable mDisposable;


    /**
     * 结束录制后
     */
    private void endRecordInit() {
        // Switches to review mode: the animation and record hint are hidden, and the restart link,
        // name field and save button are shown.
        tvHintRecord.setVisibility(View.VISIBLE);
        viewAnim.setVisibility(View.GONE);
        tvHintRecord.setVisibility(View.GONE);
        tvRestartRecord.setVisibility(View.VISIBLE);

        etAudioName.setVisibility(View.VISIBLE);
        btnSaveAudio.setVisibility(View.VISIBLE);
    }


    /**
     * A release counts as a cancel when the finger is left or right of the view, or more than 40
     * px above its top; below the view never cancels. Example: view at screen (100, 500) with
     * width 200, raw point (90, 520) cancels, (150, 470) does not, (150, 450) does.
     */
    private static boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 40) {
            return true;
        }
        return false;
    }

    /**
     * The isVer extra is read back when saving and in addAudio, and it defaults to false when
     * absent.
     */
    public static void start(Context context,boolean isVer) {
        Intent intent = new Intent(context, RecordAudioActivity.class);
        intent.putExtra("isVer",isVer);
        context.startActivity(intent);
    }

    /**
     * Resets to the ready-to-record state: mic icon, hint shown, review controls hidden. Called on
     * first show, on every press and on restart.
     */
    private void startRecordInit() {
        tvHintRecord.setVisibility(View.GONE);
        viewAnim.setVisibility(View.GONE);
        tvHintRecord.setVisibility(View.VISIBLE);
        if (ivPlayer != null) {
            ivPlayer.setImageResource(R.mipmap.ic_audio_record);
        }
        tvRestartRecord.setVisibility(View.GONE);
        etAudioName.setVisibility(View.GONE);
        btnSaveAudio.setVisibility(View.GONE);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_record_audio;
    }

    /**
     * Set on ACTION_DOWN, so only an up or move that follows a press stops the recording or
     * updates the tip.
     */
    private boolean touched = false;

    /**
     * Lives as long as the activity and is released and nulled in onDestroy, which is why the
     * callbacks below check it for null.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean cancelled = false;
    /**
     * Main-thread handler that resets the player once the clip's duration has passed.
     */
    private final Handler playHandler = new Handler(Looper.getMainLooper());

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        setTvTitle(R.string.mine_audio_record);
        // The handler and single-thread executor are assigned before any recording can start, and
        // onDestroy shuts the executor down.
        mAudioRecord = new AudioRecord();
        mAudioRecord.mMainHandler = new Handler(Looper.getMainLooper());
        mAudioRecord.mExecutorService = Executors.newSingleThreadExecutor();
        startRecordInit();
        mAudioRecord.setOnAudioRecordListener(new AudioRecord.OnAudioRecordListener() {
            @Override
            public void onStartRecord() {
                // interval(0, 1s).take(11) emits 0 through 10, so the label runs from 00:00 to
                // 00:10. Completion comes right after the value 10 and stops the recording as a
                // kept clip, which caps its length at about ten seconds.
                mDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .take(11L)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            // Local variable that leaves the recordTime field untouched.
                            // DecimalFormat("00") turns 7 into "07", giving "00:07".
                            String recordTime = new StringBuilder().append("00:").append(new DecimalFormat("00").format(integer)).toString();
                            tvRecordTime.setText(recordTime);
                        }, throwable -> {

                        }, () -> {
                            mAudioRecord.stopRecord(false);
                        });
            }

            @Override
            public void onEndRecord(String audioPath, long recordTimeTemp) {
                viewAnim.stop();
                endRecordInit();
                isRecordSuccess = true;
                // Example: a recordTimeTemp of 7 gives "7s".
                recordTime = recordTimeTemp + "s";
                if (ivPlayer != null) {
                    ivPlayer.setImageResource(R.mipmap.ic_audio_player);
                }
                // Stops the timer so its completion handler cannot call stopRecord after this
                // recording has already ended.
                if (mDisposable != null && !mDisposable.isDisposed()) {
                    mDisposable.dispose();
                    mDisposable = null;
                }
                mAudioRecord.releaseResources();

                tvTouchTitle.setText("按住说话");
                tvTouchTitle.setTextColor(Color.parseColor("#333333"));
                // The title stays hidden in review mode, and restart shows it again.
                tvTouchTitle.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onError(final String error) {
                if (mDisposable != null && !mDisposable.isDisposed()) {
                    mDisposable.dispose();
                    mDisposable = null;
                }
                // The UI reset goes through runOnUiThread, so it runs on the main thread whichever
                // thread reports the error.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isRecordSuccess = false;
                        ToastKit.show(error);
                        if (ivPlayer != null) {
                            ivPlayer.setImageResource(R.mipmap.ic_audio_record);
                        }
                        viewAnim.setVisibility(View.INVISIBLE);
                        viewAnim.stop();
                        tvRecordTime.setText("00:00");
                        tvTouchTitle.setText("按住说话");
                        tvTouchTitle.setTextColor(Color.parseColor("#333333"));
                        tvTouchTitle.setVisibility(View.VISIBLE);

                    }
                });
            }
        });

        // While no clip is kept, every event is consumed, which also keeps a click on ivPlayer
        // from reaching onClick. Once a clip is kept, it returns false so the tap reaches onClick
        // for playback.
        ivPlayer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                if (isRecordSuccess) {
                    return false;
                }
                // A press resets the views, starts the ripple only if it is not already running,
                // starts recording and shows the slide-up hint.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touched = true;
                    startRecordInit();
                    viewAnim.setVisibility(View.VISIBLE);
                    if (!viewAnim.isDiffuse()) {
                        viewAnim.start();
                    }
                    mAudioRecord.startRecord();
                    //设置上滑取消录音
                    tvTouchTitle.setText("上划取消");
                    tvTouchTitle.setTextColor(Color.parseColor("#333333"));
                    if (tvTouchTitle.getVisibility() != View.VISIBLE) {
                        tvTouchTitle.setVisibility(View.VISIBLE);
                    }

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (touched) {
                        touched = false;
                        if (!isRecordSuccess) {
                            // A cancel resets the views and the timer and discards the clip with
                            // stopRecord(true), so onEndRecord does not run and isRecordSuccess
                            // stays false.
                            if (isCancelled(v, event)) {//判断是否手指离开录音按钮的区域，是则取消录音
                                isRecordSuccess = false;
                                if (ivPlayer != null) {
                                    ivPlayer.setImageResource(R.mipmap.ic_audio_record);
                                }
                                viewAnim.setVisibility(View.INVISIBLE);
                                viewAnim.stop();
                                tvRecordTime.setText("00:00");
                                if (mDisposable != null && !mDisposable.isDisposed()) {
                                    mDisposable.dispose();
                                    mDisposable = null;
                                }
                                mAudioRecord.stopRecord(true);

                                tvTouchTitle.setText("按住说话");
                                tvTouchTitle.setTextColor(Color.parseColor("#333333"));
                            } else {//结束录音
                                // The finger was released over the button, so the clip is kept.
                                mAudioRecord.stopRecord(false);
                            }
                        }
                    }

                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (touched) {
                        updateTimerTip(isCancelled(v, event));
                    }
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // ACTION_CANCEL only refreshes the tip. It neither stops the recording nor
                    // clears touched.
                    updateTimerTip(isCancelled(v, event));
                }
                return true;
            }
        });
    }


    @OnClick({R.id.iv_player, R.id.btn_save_audio, R.id.tv_restart_record, R.id.tv_hint_reload})
    public void onClick(View v) {
        // Goes on only when AppUtils.isFastClick() returns true; any other click is dropped here.
        if (!AppUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_player:
                if (mediaPlayer == null) {
                    return;
                }
                if (isRecordSuccess) {
                    try {
                        // A second tap during playback stops and resets the player and restores
                        // the play icon, which makes the image a play/stop toggle.
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            if (ivPlayer != null) {
                                ivPlayer.setImageResource(R.mipmap.ic_audio_player);
                            }
                            return;
                        }
                        File audioFile = mAudioRecord.mAudioFile;
                        // With no file, this falls back to the same reset as the restart link.
                        if (audioFile == null) {
                            ToastKit.show("音频文件损坏请重新录制");
                            startRecordInit();
                            tvRecordTime.setText("00:00");
                            isRecordSuccess = false;

                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                                mediaPlayer.stop();
                                mediaPlayer.reset();
                            }
                            File record = mAudioRecord.mAudioFile;
                            if (record != null) {
                                FileUtils.deleteFile(record.getPath());
                            }
                            tvTouchTitle.setVisibility(View.VISIBLE);
                            return;
                        }
                        String path = audioFile.getPath();
                        if (ivPlayer != null) {
                            ivPlayer.setImageResource(R.mipmap.ic_mine_audio_pause);
                        }
                        // The reset lets a player left in any earlier state take a new data
                        // source. prepare runs synchronously on the main thread before start.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(path);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        //按录音时长等待播放完毕
                        playHandler.removeCallbacksAndMessages(null);
                        // Any pending reset is cleared first, so an old delay cannot cut the new
                        // playback short. Example: "7s" becomes 7 and then 7000 ms. recordTime is
                        // not empty here because onEndRecord sets it along with isRecordSuccess.
                        playHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (ivPlayer != null) {
                                    ivPlayer.setImageResource(R.mipmap.ic_audio_player);
                                }
                                if (mediaPlayer != null) {
                                    mediaPlayer.reset();
                                }
                            }
                        }, Long.parseLong(recordTime.replace("s", "")) * 1000);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.btn_save_audio:

                //保存音频
                if (mAudioRecord.mAudioFile == null) {
                    // Both checks return before showLoading, so no loading dialog is left open
                    // when they fail.
                    ToastKit.showError("上传错误，请重新录制");
                    return;
                }
                if (etAudioName.getText().toString().isEmpty()) {
                    ToastKit.show("请输入名称");
                    return;
                }
                showLoading();
                List<UpPictureBean<Integer>> mUpPictureBean = new ArrayList<>();
                // One-entry list holding the clip's path and the "audio" tag.
                mUpPictureBean.add(new UpPictureBean(mAudioRecord.mAudioFile.getPath(), "audio"));
                // The upload carries the isVer extra, the typed name and the "<n>s" duration.
                mPresenter.uploadFile(mUpPictureBean, getIntent().getBooleanExtra("isVer",false),etAudioName.getText().toString(), recordTime);
                break;
            case R.id.tv_restart_record:
                // Throws away the current clip: stops any playback, deletes the file and shows the
                // hold-to-talk title again.
                startRecordInit();
                tvRecordTime.setText("00:00");
                isRecordSuccess = false;

                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }
                File record = mAudioRecord.mAudioFile;
                if (record != null) {
                    FileUtils.deleteFile(record.getPath());
                }
                tvTouchTitle.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_hint_reload:
                // Asks the presenter for a new prompt sentence.
                mPresenter.randomSentence();
                break;
        }
    }


    /**
     * cancelled is the result of isCancelled. true shows the red release-to-cancel hint, and false shows
     * the normal one.
     */
    private void updateTimerTip(boolean cancelled) {
        if (cancelled) {
            tvTouchTitle.setText("松手取消");
            tvTouchTitle.setTextColor(Color.parseColor("#D9041B"));
        } else {
            tvTouchTitle.setText("上划取消");
            tvTouchTitle.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    protected boolean isBack() {
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released and nulled first, so a pending playHandler reset finds null and
        // skips the player.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        try {
            try {
                // The recorder stop has its own catch, so an exception there still lets
                // releaseResources and the executor shutdown run.
                if (mAudioRecord.recorder != null) {
                    mAudioRecord.recorder.stop();//先stop ,再 release
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                LogKit.e("doStop: " + e.getCause());
            }
            mAudioRecord.releaseResources();
            // shutdownNow drops any work still queued on the recorder's executor.
            mAudioRecord.mExecutorService.shutdownNow();
        } catch (RuntimeException e) {
            e.printStackTrace();
            LogKit.e("doStop: " + e.getCause());
            // Reached only if releasing or shutting down throws.
            mAudioRecord = null;
        }
    }

    @Override
    protected void onStart() {
        // Runs each time the screen comes back to the foreground, so the prompt sentence changes
        // every time.
        super.onStart();
        //获取随机文案
        mPresenter.randomSentence();
    }

    @Override
    public void randomSentence(String sentence) {
        tvAudioHint.setText(sentence);
    }

    @Override
    public void addAudio(String audio) {

        ToastKit.show("保存成功，1个工作日内，显示审核结果");
        // Leaves the screen first. Without isVer, "audio" is posted on RxBus after 500 ms; with
        // isVer, a VerRefreshEvent is posted at once.
        onBackPressed();
        if (!getIntent().getBooleanExtra("isVer",false)){
            // This Handler uses the looper of the calling thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RxBus.getInstance().post("audio");
                }
            },500);
        }else {
            EventBusHelper.get(VerRefreshEvent.class).post(new VerRefreshEvent());
        }

    }

    @Override
    public void showMessage(String message) {
        ToastKit.show(message);
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
