package com.calnelio.play.service.update.fileload;

import com.calnelio.play.common.rx.RxBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves a downloaded body as destFileDir/destFileName and reports it through onSuccess; progress
 * (FileLoadingBean from FileResponseBody) reaches onLoading while the download runs.
 */
public abstract class FileCallback implements Callback<ResponseBody> {
    private final String destFileDir;
    private final String destFileName;
    /** Disposed when onResponse ends; onFailure, which Retrofit also calls directly, must dispose it too. */
    protected Disposable progress;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
        progress = RxBus.getInstance().toObservable(FileLoadingBean.class)
                .subscribe(bean -> onLoading(bean.getTotal(), bean.getProgress()));
    }

    public abstract void onSuccess(File file);

    public abstract void onLoading(long total, long progress);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            if (!response.isSuccessful() || response.body() == null) {
                onFailure(call, new IOException("HTTP " + response.code()));
                return;
            }
            onSuccess(saveFile(response.body()));
        } catch (IOException e) {
            onFailure(call, e);
        } finally {
            progress.dispose();
        }
    }

    private File saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        return file;
    }
}
