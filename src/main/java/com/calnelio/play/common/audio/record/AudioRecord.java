/*
 * Records microphone audio to an AAC file under external storage's Audio folder and reports the
 * outcome through OnAudioRecordListener. startRecord and stopRecord queue their work on one
 * single-thread executor, so release, start, stop and cleanup run one at a time in the order they
 * were requested. doStart builds and starts a MediaRecorder and fills recorder, mAudioFile and
 * mStartRecordTime, which doStop later reads to decide between keeping and deleting the file.
 * Results from doStop and the cleanup in deleteFailedRecording go through mMainHandler, which has
 * no null check and must be assigned before a stop is requested.
 */
package com.calnelio.play.common.audio.record;

import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;

import com.calnelio.play.common.utils.LogKit;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioRecord {

    public MediaRecorder recorder;
    public File mAudioFile;
    public Handler mMainHandler;

    /**
     * One worker thread keeps a stop queued after a start from running before that start has
     * finished.
     */
    public ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    private OnAudioRecordListener mOnAudioRecordListener;
    /**
     * Set only after recorder.start() succeeds, so the measured duration begins when capture
     * actually begins.
     */
    public long mStartRecordTime = 0;
    public long mEndRecordTime;

    /**
     * onStartRecord is called on the executor thread; onError and onEndRecord are posted to
     * mMainHandler, except the no-recorder case in doStop.
     */
    public interface OnAudioRecordListener {
        void onError(String msg);

        void onStartRecord();

        void onEndRecord(String path, long duration);
    }

    public void startRecord() {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                // A recorder left from an earlier start is released first, so overwriting the
                // field does not leak it.
                releaseResources();
                if (!doStart()) {
                    deleteFailedRecording();
                }
            }
        });

    }

    //开始录音
    public boolean doStart() {
        try {
            recorder = new MediaRecorder();
            String suffixName = ".aac";
            // The name is the current time in milliseconds, so each start normally writes a new
            // file; mkdirs creates the Audio folder on first use.
            String audioFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Audio/" + System.currentTimeMillis();
            String finalPath = audioFilePath + suffixName;
            mAudioFile = new File(finalPath);
            mAudioFile.getParentFile().mkdirs();
            mAudioFile.createNewFile();
            //设置录音的声音来源
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            //设置录制的声音的输出格式（必须在设置声音编码格式之前设置）
            recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            //设置声音编码格式
            recorder.setAudioSamplingRate(44100);//设置采样率
            // The encoder has to be set after the output format; MediaRecorder throws
            // IllegalStateException when setters run in the wrong state.
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioEncodingBitRate(96000);//设置编码比特率
            //设置录制声音的保存的路径
            recorder.setOutputFile(mAudioFile.getAbsolutePath());
            //准备、开始录制
            recorder.prepare();
            recorder.start();
            mStartRecordTime = System.currentTimeMillis();
            if (mOnAudioRecordListener != null) {
                mOnAudioRecordListener.onStartRecord();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // A false result makes startRecord call deleteFailedRecording, which deletes the created file.
            return false;
        }
    }

    public void stopRecord(boolean onlyStartCancel) {
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                // doStop runs before releaseResources because stop needs a live recorder; release
                // runs whether or not the stop worked.
                if (!doStop(onlyStartCancel)) {
                    deleteFailedRecording();
                }
                releaseResources();
            }
        });
    }

    //停止录音
    public boolean doStop(boolean onlyStartCancel) {
        try {
            if (null != recorder) {
                // MediaRecorder.stop throws a RuntimeException when no valid data was captured,
                // for example when stopped right after starting; the catch below handles that.
                recorder.stop();
                mEndRecordTime = System.currentTimeMillis();
                // Duration is truncated to whole seconds: 1999 ms gives 1 and counts as too short,
                // 2000 ms gives 2 and is kept.
                int time = (int) ((mEndRecordTime - mStartRecordTime) / 1000);
                // A cancel always discards the file, whatever its length; mAudioFile keeps
                // pointing at the deleted file.
                if (time < 2 || onlyStartCancel) {
                    if (mAudioFile.exists()) {
                        mAudioFile.delete();
                    }
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mOnAudioRecordListener != null) {
                                mOnAudioRecordListener.onError("最少录制2s");
                            }
                        }
                    });
                } else {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mOnAudioRecordListener != null) {
                                // mAudioFile is read when the posted runnable runs on the main
                                // thread, not when it is posted.
                                mOnAudioRecordListener.onEndRecord(
                                        mAudioFile == null ? "" : mAudioFile.getPath(),
                                        time);
                            }
                        }
                    });
                }
                return true;
            } else {
                // With no recorder, onEndRecord gets duration 0 on the calling thread, not posted.
                // The path is "" after deleteFailedRecording has cleared the file.
                if (mOnAudioRecordListener != null) {
                    mOnAudioRecordListener.onEndRecord(
                            mAudioFile == null ? "" : mAudioFile.getPath(),
                            0);
                }
                return true;
            }
        } catch (RuntimeException stopException) {
            stopException.printStackTrace();
            LogKit.e("public", "doStop: " + stopException);
            // Every stop failure reports the same minimum-length message; returning false then
            // makes stopRecord delete the file.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mOnAudioRecordListener != null) {
                        mOnAudioRecordListener.onError("最少录制2s");
                    }
                }
            });
        }
        return false;
    }

    /**
     * Safe to call repeatedly: the null check and reset make later calls no-ops.
     */
    public void releaseResources() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public void setOnAudioRecordListener(OnAudioRecordListener onAudioRecordListener) {
        mOnAudioRecordListener = onAudioRecordListener;

    }

    /**
     * Clearing mAudioFile makes a later doStop without a recorder report an empty path.
     */
    public void deleteFailedRecording() {
        if (null != mAudioFile && mAudioFile.exists()) {
            mAudioFile.delete();
        }
        mAudioFile = null;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

}
