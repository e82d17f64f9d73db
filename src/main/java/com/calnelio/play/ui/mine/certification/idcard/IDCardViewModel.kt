/*
 * A view model for ID-card certification that fetches object-storage signing data, compresses and
 * uploads an image, and submits the user's details for approval. The signing and approval requests
 * publish their outcomes to two ApiResponseLiveData fields that the screen observes. Upload
 * results go to caller-supplied callbacks instead. uploadImg takes an OssInfoBean, which is the
 * type getOssSign delivers, so the signing data is fetched before any upload.
 */
package com.calnelio.play.ui.mine.certification.idcard

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.calnelio.component.base.BaseViewModel
import com.calnelio.play.AppContext
import com.calnelio.play.common.bean.OssInfoBean
import com.calnelio.play.common.bean.UserIdCardApproveBean
import com.calnelio.play.common.utils.FileUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.http.NetConfig
import com.calnelio.play.http.repository.CommonRepository
import com.calnelio.play.http.repository.LoginRepository
import mainthread.MainThreadHelper
import toolkit.json
import responseobserver.ApiResponseLiveData
import top.zibin.luban.Luban
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IDCardViewModel : BaseViewModel() {

    private val loginRepository: LoginRepository by lazy { LoginRepository() }

    private val commonRepository: CommonRepository by lazy { CommonRepository() }
    /**
     * 用户身份证信息
     * UserIdCardApproveBean
     */
    private val _userIdCardApproveState = ApiResponseLiveData<UserIdCardApproveBean>()
    val userIdCardApproveState: ApiResponseLiveData<UserIdCardApproveBean> = _userIdCardApproveState
    /**
     * oss图片上传
     */
    private val _ossSignState = ApiResponseLiveData<OssInfoBean>()
    val ossSignState: ApiResponseLiveData<OssInfoBean> = _ossSignState

    fun getOssSign() {
        launchNetScope(
            {
                commonRepository.getOssSign()
            },
            _ossSignState::setValue
        )
    }


    /**
     * Runs on the IO dispatcher and shows loading through a main-thread post. Every exit hides
     * loading again: a blank compressed path, a null bean, a null OSS client, or either upload
     * callback. Only the last two paths reach doSuccess or doFailure, both on the main thread
     * after hideLoading. doSuccess gets fileName alone, not the full object key fileDir +
     * fileName.
     */
    fun uploadImg(
        bean: OssInfoBean?,
        imgPath: String?,
        context: Activity,
        doSuccess: ((fileName: String, request: PutObjectRequest?, result: PutObjectResult?) -> Unit)? = null,
        doFailure: ((request: PutObjectRequest?, clientExcepion: ClientException, serviceException: ServiceException) -> Unit)? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            MainThreadHelper.post { showLoading() }
            val fileDir = NetConfig.createOSSFileDir()
            // A path with no extension yields an empty string, which becomes "jpg", so the
            // generated name always carries an extension.
            var postfix = FileUtils.getFileExtensionFromUrl(imgPath) ?: ""
            postfix = if (postfix.isEmpty()) "jpg" else postfix
            val fileName = NetConfig.createOSSFileName(postfix)

            var compressPath: String = ""
            try {
                // Luban skips compression for images under the ignoreBy threshold of 200 KB. The
                // filter keeps empty paths and paths containing ".gif" out of compression. Only
                // the first returned file is used.
                val fileList = Luban.with(context)
                    .ignoreBy(200)
                    .filter { path ->
                        !(TextUtils.isEmpty(path) || path
                            .lowercase(Locale.ROOT)
                            .contains(".gif"))
                    }
                    .setFocusAlpha(true)
                    .load(imgPath).get()
                compressPath = fileList[0].absolutePath ?: ""
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // This early return fires no failure callback, so the caller learns only that loading
            // stopped.
            if (compressPath.isNullOrBlank()) {
                MainThreadHelper.post { hideLoading() }
                return@launch
            }
            // With a null bean, the run block below is skipped and neither callback fires.
            if (bean == null) MainThreadHelper.post { hideLoading() }
            bean?.run {
                val request =
                    PutObjectRequest(bucketName, fileDir + fileName, compressPath)
                // Progress is only logged; no progress value reaches the UI.
                request.progressCallback =
                    OSSProgressCallback { request, currentSize, totalSize ->
                        LogKit.i("request: ${request.json()}\ncurrentSize: $currentSize\ntotalSize: $totalSize")
                    }
                val oss = AppContext.getInstance().getOss(bean)
                // A null client likewise ends the upload silently after hiding loading.
                if (oss == null) MainThreadHelper.post { hideLoading() }
                oss?.asyncPutObject(request, object :
                    OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientExcepion: ClientException,
                        serviceException: ServiceException
                    ) {
                        // Drops the ossClient held on AppContext after any upload failure.
                        AppContext.getInstance().ossClient = null
                        MainThreadHelper.post {
                            hideLoading()
                            doFailure?.invoke(request, clientExcepion, serviceException)
                        }
                    }

                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        MainThreadHelper.post {
                            hideLoading()
                            doSuccess?.invoke(fileName, request, result)
                        }
                    }
                })
            }
        }

    }


    /**
     * Forwards all five strings unchanged to the repository under launchWithLoading, and stores
     * the response in _userIdCardApproveState.
     */
    fun userIdCardApprove(name: String, idCard: String, idCardFrontImg: String, idCardBackImg: String, idCardHoldImg: String) {
        launchWithLoading(
            {
                loginRepository.userIdCardApprove(name, idCard, idCardFrontImg, idCardBackImg, idCardHoldImg)
            },
            _userIdCardApproveState::setValue
        )
    }
}
