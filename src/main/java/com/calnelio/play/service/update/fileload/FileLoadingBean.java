package com.calnelio.play.service.update.fileload;

/**
 * Download progress posted by FileResponseBody: total bytes and bytes read so far.
 */
public class FileLoadingBean {
    private final long total;
    private final long progress;

    public FileLoadingBean(long total, long progress) {
        this.total = total;
        this.progress = progress;
    }

    public long getTotal() {
        return total;
    }

    public long getProgress() {
        return progress;
    }
}
