/*
 * Handles the picture-verification screen's network work: it fetches OSS upload credentials,
 * uploads a compressed local image, and runs a head-versus-real face comparison. getOssSign posts
 * an OssInfoBean to ossSignState, and uploadImg needs that bean to upload anything. uploadImg
 * compresses on the IO dispatcher, uploads through AppContext, and calls back on the main thread.
 * Comparison results go to a StateFlow, while updateUserInfoCase and userHeadImgDetect are suspend
 * calls the caller awaits directly.
 */
package com.calnelio.play.ui.mine.certification.picture

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.AppContext
import com.calnelio.play.common.bean.OssInfoBean
import com.calnelio.play.common.bean.UserIdCardApproveBean
import com.calnelio.play.common.utils.FileUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.http.NetConfig
import com.calnelio.play.http.repository.CommonRepository
import com.calnelio.play.http.repository.LoginRepository
import responseobserver.ApiResponseLiveData
import java.io.IOException
import java.util.Locale
import mainthread.runOnMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import top.zibin.luban.Luban

class PictureVerViewModel : BaseViewModel() {

    private val loginRepository by lazy { LoginRepository() }
    private val commonRepository by lazy { CommonRepository() }

    /**
     * Seeded with an empty ApiResponse so collectors get a value before any comparison runs; each
     * new result replaces the previous one.
     */
    private val _userHeadFaceCompareState = MutableStateFlow(ApiResponse<UserIdCardApproveBean>())
    val userHeadFaceCompareState = _userHeadFaceCompareState.asStateFlow()

    private val _ossSignState = ApiResponseLiveData<OssInfoBean>()
    val ossSignState: ApiResponseLiveData<OssInfoBean> = _ossSignState

    fun getOssSign() {
        launchNetScope({ commonRepository.getOssSign() }, {
            // postValue lets the result be set from whatever thread the callback runs on.
            _ossSignState.postValue(it)
        })
    }

    /**
     * Plain suspend pass-through, so the caller supplies the coroutine and handles the response
     * itself.
     */
    suspend fun updateUserInfoCase(body: String) = loginRepository.updateUserInfoCase(body)

    /**
     * 上传图片
     */
    fun uploadImg(bean: OssInfoBean?, imgPath: String?, context: Activity, doSuccess: (ossFileName: String, request: PutObjectRequest?, result: PutObjectResult?) -> Unit, doFailure: (request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) -> Unit) {
        // A null bean returns without firing doSuccess or doFailure, so the caller gets no signal.
        bean ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // Starts as the original path, so if compression throws, the uncompressed file is
            // uploaded instead.
            var newPath = imgPath ?: ""
            val ossDirPath = NetConfig.createOSSFileDir()
            val suffix = FileUtils.getFileExtensionFromUrl(imgPath)
            // A path with no extension gets a name built from "jpg".
            val ossFileName = NetConfig.createOSSFileName(if (suffix.isEmpty()) "jpg" else suffix)
            try {
                // compress everything except empty paths and GIFs
                val fileList = Luban.with(context).ignoreBy(200).filter { path: String ->
                    path.isNotEmpty() && !path.lowercase(Locale.ROOT).endsWith(".gif")
                }.setFocusAlpha(true).load(imgPath).get()
                // Only one path is loaded, so index 0 holds its result.
                newPath = fileList[0].absolutePath
            } catch (e: IOException) {
                // Only IOException is caught here, and the upload still goes ahead with newPath.
                e.printStackTrace()
            }
            // The object key is directory plus file name, but doSuccess receives only the file
            // name without the directory.
            AppContext.getInstance().uploadFile(bean, ossDirPath + ossFileName, newPath, object :
                OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    // Callbacks are switched to the main thread so they may touch UI.
                    runOnMain { doFailure(request, clientException, serviceException) }
                }

                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    runOnMain {
                        LogKit.Forest.i("UploadSuccess")
                        doSuccess(ossFileName, request, result)
                    }
                }
            })

        }
    }

    fun userHeadFaceCompare(headImg: String, realImg: String) {
        launchNetScope({
            loginRepository.userHeadFaceCompare(headImg, realImg)
        }, {
            // Setting value emits to collectors only when the new response differs from the
            // current one.
            _userHeadFaceCompareState.value = it
        })
    }

    suspend fun userHeadImgDetect(headImg: String, realImg: String) = loginRepository.userHeadImgDetect(headImg, realImg)

}
