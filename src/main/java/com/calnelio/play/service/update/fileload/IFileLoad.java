/*
 * Retrofit interface that issues a GET to a URL supplied with each call.
 */
package com.calnelio.play.service.update.fileload;

import retrofit2.http.GET;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface IFileLoad {

      //动态指定的URL
      @GET
      Call<ResponseBody> loadFile(@Url String url);

}
