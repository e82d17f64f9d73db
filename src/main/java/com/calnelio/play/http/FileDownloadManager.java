/*
 * Wraps the FileDownloader library. setUp configures it once at application start, with one
 * network thread and a connection count per task chosen by file size. The two start methods queue
 * a list of tasks to download one after another. Each start call builds a fresh
 * FileDownloadQueueSet bound to one of the two listener fields.
 */
package com.calnelio.play.http;

import android.app.Application;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.util.List;

/**
 *
 * <p>负责外部文件的下载</p>
 */

public class FileDownloadManager {

    /**
     * Created lazily by instance; the constructor is private, so instance is the only way to
     * obtain one.
     */
    private static FileDownloadManager manager;
    private FileDownloadManager() {
    }

    /**
     * Queue listener for startDownloadAndUnZip; every set built by getUnZipSet reports its tasks'
     * events here.
     */
    private FileDownloadListener unzipListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void completed(BaseDownloadTask task) {
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {

        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }

    };
    private FileDownloadQueueSet getUnZipSet(){
        return new FileDownloadQueueSet(unzipListener);
    }
    public static FileDownloadManager instance() {
        if (manager == null) {
            manager = new FileDownloadManager();
        }
        return manager;
    }

    //Application#onCreate
    public static void setUp(Application application) {
        // The chained settings take effect only through the final commit call.
        FileDownloader.setupOnApplicationOnCreate(application)
                .connectionCountAdapter(new FileDownloadHelper.ConnectionCountAdapter() {

                    /** the connection count's upper limit(for one task) */
                    private static final long TWO_CONNECTION_UPPER_LIMIT = (1 << 20) * 10; // 10MB
                    private static final long THREE_CONNECTION_UPPER_LIMIT = (1 << 20) * 50; // 50MB
                    private static final long FOUR_CONNECTION_UPPER_LIMIT = (1 << 20) * 100; // 100MB

                    // Picks the connection count from the file size in bytes: under 10 MiB one,
                    // under 50 MiB two, under 100 MiB four, otherwise six. For example, a 30 MiB
                    // file (31,457,280 bytes) is not below 10,485,760 but is below 52,428,800, so
                    // it gets two.
                    @Override
                    public int determineConnectionCount(int downloadId, String url, String path, long totalLength) {
                        if (totalLength < TWO_CONNECTION_UPPER_LIMIT) {
                            return 1;
                        } else if (totalLength < THREE_CONNECTION_UPPER_LIMIT) {
                            return 2;
                        } else if (totalLength < FOUR_CONNECTION_UPPER_LIMIT) {
                            return 4;
                        }
                        return 6;
                    }
                })
                .maxNetworkThreadCount(1)
                .commit();
    }


    public void startDownloadAndUnZip(List<BaseDownloadTask> tasks) {
        if (!CollectionUtil.isEmpty(tasks)) {
            FileDownloadQueueSet set = getUnZipSet();
            // Tasks are registered for sequential download before start, so each begins after the
            // previous one ends; an empty list skips all of this and queues nothing.
            set.downloadSequentially(tasks);
            // One automatic retry per failed task is set before start so that it applies to this
            // run.
            set.setAutoRetryTimes(1);
            set.start();
        }
    }

    /**
     * Listener attached to every set from getAttireMountUnZipSet, kept separate from
     * unzipListener.
     */
    private FileDownloadListener attireMountUnzipListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void completed(BaseDownloadTask task) {

        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {

        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };

    private FileDownloadQueueSet getAttireMountUnZipSet() {
        return new FileDownloadQueueSet(attireMountUnzipListener);
    }
    /**
     * Same as startDownloadAndUnZip, but with attireMountUnzipListener and without the setAutoRetryTimes(1) call.
     */
    public void startDownloadAttireMountAndUnZip(List<BaseDownloadTask> tasks) {
        if (!CollectionUtil.isEmpty(tasks)) {
            FileDownloadQueueSet set = getAttireMountUnZipSet();
            set.downloadSequentially(tasks);
            set.start();
        }
    }
}
