/*
 * Uploads the picked photos to OSS one at a time and then hands back their joined file paths,
 * while also exposing calls that fetch the OSS sign and add a dynamic post. getOssSign posts the
 * sign response to ossSignState, and the OssInfoBean taken from it is what uploadFiles needs. Each
 * successful upload advances index, appends to serverPath and calls uploadFiles again, until the
 * last photo posts UploadResult(serverPath, 0) and any failure posts code 1. index and serverPath
 * persist between calls and are not reset by this class, so a new batch needs them back at 0 and
 * empty.
 */
package com.calnelio.play.ui.publish

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.AppContext
import com.calnelio.play.common.bean.OssInfoBean
import com.calnelio.play.common.utils.FileUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.http.NetConfig
import com.calnelio.play.http.repository.CommonRepository
import com.calnelio.play.http.repository.DynamicRepository
import com.calnelio.play.ui.dynamic.UploadResult
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.calnelio.play.common.utils.AppExecutors
import responseobserver.ApiResponseLiveData
import responseobserver.SingleLiveData

class PublishDynamicViewModel: BaseViewModel() {
    private val repository: DynamicRepository by lazy { DynamicRepository() }
    private val commonRepository: CommonRepository by lazy { CommonRepository() }
    /**
     * Recomputed by uploadFiles for every photo, so it and ossFilePath describe the photo
     * currently being uploaded.
     */
    var extension: String? = null
    /*file目录*/
    var ossFileDir: String? = null
    var ossFilePath: String?= null
    private val _ossSignState = ApiResponseLiveData<OssInfoBean>()
    val ossSignState = _ossSignState
    private val _uploadResult = SingleLiveData<UploadResult>()
    val uploadResult = _uploadResult
    /**
     * Position in photoList of the photo in flight; it only moves forward after a successful
     * upload.
     */
    var index = 0

    /**
     * Comma-joined ossFilePath values of the uploaded photos, without ossFileDir; after three
     * successes it reads "p1,p2,p3".
     */
    var serverPath: String = ""

    suspend fun addUserDynamicCase(content: String,extra:String): ApiResponse<Any> {
        return repository.addUserDynamicCase(content,extra)
    }

    /**
     * The second lambda posts the repository's result to ossSignState for observers.
     */
    fun getOssSign() {
        launchNetScope({
            commonRepository.getOssSign()
        }, {
            _ossSignState.postValue(it)
        })
    }

    /**
     * Precondition: index must be a valid position in photoList, otherwise the lookup below
     * throws; an empty list fails at once.
     */
    fun uploadFiles(bean: OssInfoBean?,photoList: ArrayList<Photo>){
        ossFileDir = NetConfig.createOSSFileDir() //使用阿里云时候
        extension = FileUtils.getFileExtensionFromUrl(photoList[index].path)
        LogKit.i("$index")
        // TextUtils.isEmpty is true for both null and "", so either case falls back to jpg.
        if (TextUtils.isEmpty(extension)){
            extension = "jpg"
        }
        ossFilePath = NetConfig.createOSSFileName(extension)
        doUploadFile(bean,photoList)
    }

    private fun doUploadFile(bean: OssInfoBean?,photoList: ArrayList<Photo>) {
        // With no bean the upload just stops, and nothing is posted to uploadResult.
        if (bean == null){
            return
        }
        viewModelScope.runCatching {
            // 构造上传请求。
            val put = PutObjectRequest(bean.bucketName, ossFileDir + ossFilePath, photoList[index].path)
            put.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
                LogKit.i("currentSize: $currentSize totalSize: $totalSize")
            }
            AppContext.getInstance().getOss(bean).asyncPutObject(
                put,
                object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        // 上传成功。
                        LogKit.i("UploadSuccess")
                        //轮询上传
                        index++
                        serverPath = if (serverPath.isEmpty()) ossFilePath ?: "" else "$serverPath,$ossFilePath"
                        // With three photos, the first two successes re-enter uploadFiles and the
                        // third, with index now 3, posts the final result.
                        if (index < photoList.size){
                            uploadFiles(bean,photoList)
                        }else{
                            AppExecutors.getInstance().diskIO().execute {
                                _uploadResult.postValue(UploadResult(serverPath,0))
                            }
                        }

                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientExcepion: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // 请求异常。
                        clientExcepion?.let {
                            // 本地异常，如网络异常等。
                            it.printStackTrace()
                            LogKit.e(it.toString())
                        }
                        serviceException?.let {
                            // 服务异常。
                            LogKit.e(it.errorCode)
                            LogKit.e(it.requestId)
                            LogKit.e(it.hostId)
                            LogKit.e(it.rawMessage)
                        }
                        // A failure ends the chain: index stays on the failed photo, later photos
                        // are skipped, and serverPath keeps the earlier paths.
                        AppExecutors.getInstance().diskIO().execute {
                            _uploadResult.postValue(UploadResult("上传出现错误",1))
                        }
                    }
                })
        }
    }
}
