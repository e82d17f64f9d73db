/*
 * Wraps an OkHttp response so that reading its body reports download progress. Length and content
 * type are read from the wrapped body. The returned source forwards each read. After each read it
 * passes a percentage to DownLoadService.updateNotification and posts a FileLoadingBean with the
 * total and read byte counts on RxBus.
 */
package com.calnelio.play.service.update.fileload;

import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.service.update.service.DownLoadService;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileResponseBody extends ResponseBody {

   Response originalResponse;

   public FileResponseBody(Response originalResponse){
      this.originalResponse = originalResponse;
   }

   @Override
   public long contentLength() {
      return originalResponse.body().contentLength();
   }

   @Override
   public MediaType contentType() {
      return originalResponse.body().contentType();
   }

   @Override
   public BufferedSource source() {
      return Okio.buffer(new ForwardingSource(originalResponse.body().source()) {

         //当前读取字节长度
         long bytesReaded = 0;

         @Override
         public long read(Buffer sink, long byteCount) throws IOException {
            // The delegate returns -1 at end of stream. Counting that as 0 leaves the total
            // unchanged, while the -1 is still returned to the caller.
            long byteRead = super.read(sink, byteCount);
            long read = byteRead == -1?0:byteRead;
            bytesReaded += read;

            // Resolves to the outer FileResponseBody.contentLength(), the wrapped body's declared
            // length, and is queried again on every read.
            long contentLength = contentLength();

            // Whole percent of bytes read so far, e.g. 512 of 2048 bytes gives 25.
            DownLoadService.updateNotification(bytesReaded * 100 / contentLength);

            RxBus.getInstance().post(new FileLoadingBean(contentLength,bytesReaded));

            return byteRead;
         }
      });
   }
}
