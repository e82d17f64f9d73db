/*
 * Drives the profile-completion step after login: it fetches a default or random nickname,
 * compresses picked photos, uploads the head image and submits the profile through
 * LoginRepository. Each request publishes its result into a private LiveData, which the screen
 * observes through a matching read-only public property. The usual path is doPicture, then
 * uploadFiles, which saves the uploaded URL under "EXTRA_HEAD_IMG". After that, sex "1" goes
 * straight to firstUpdateUserInfoCase, while sex "2" first goes through userHeadImgDetect.
 */
package com.calnelio.play.ui.login.perfectinfo

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.calnelio.component.base.BaseViewModel
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.common.bean.FirstUpdateUserInfoBean
import com.calnelio.play.common.bean.RandomNicknameBean
import com.calnelio.play.common.bean.UserDefaultBean
import com.calnelio.play.common.popup.RespWindowItem
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.http.ali_oss.OSSUtils
import com.calnelio.play.http.ali_oss.UpPictureBean
import com.calnelio.play.http.repository.LoginRepository
import com.huantansheng.easyphotos.models.album.entity.Photo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mainthread.runOnMainThread
import toast.ToastKit
import responseobserver.ApiResponseLiveData
import responseobserver.SingleLiveData
import top.zibin.luban.Luban

class PerfectInformationViewModel : BaseViewModel() {
    /**
     * Created on first use and shared by every request this ViewModel makes.
     */
    private val loginRepository by lazy { LoginRepository() }

    private val _firstUpdateUserInfoState: ApiResponseLiveData<FirstUpdateUserInfoBean> = ApiResponseLiveData()

    /**
     * 编辑信息
     */
    val firstUpdateUserInfoState: ApiResponseLiveData<FirstUpdateUserInfoBean> = _firstUpdateUserInfoState

    private val _userDefaultNameState: ApiResponseLiveData<UserDefaultBean> = ApiResponseLiveData()

    /**
     * 默认名称
     */
    val userDefaultNameState: ApiResponseLiveData<UserDefaultBean> = _userDefaultNameState

    private val _randomNicknameState: ApiResponseLiveData<RandomNicknameBean> = ApiResponseLiveData()

    /**
     * 推荐昵称
     */
    val randomNicknameState: ApiResponseLiveData<RandomNicknameBean> = _randomNicknameState

    /**
     * Receives the checked head image URL, a String typed as Any, only when detection succeeds.
     */
    private val _userHeadImgDetectState: SingleLiveData<Any> = SingleLiveData()
    val userHeadImgDetectState: SingleLiveData<Any> = _userHeadImgDetectState


    /**
     * Sends the whole profile in one repository call and stores the response in
     * firstUpdateUserInfoState; uploadFiles also calls this when sex is "1".
     */
    fun firstUpdateUserInfoCase(
        headImg: String,
        sex: String,
        nickName: String,
        birth: String,
        age: String,
        invitationCode: String,
    ) {
        launchWithLoading(
            {
                loginRepository.firstUpdateUserInfoCase(headImg, sex, nickName, birth, age, invitationCode)
            },
            {
                _firstUpdateUserInfoState.setValue(it)
            }
        )
    }


    /**
     * Options for the avatar source popup, with the album first and the camera second.
     */
    fun getPopItems(): List<RespWindowItem> {
        return listOf(
            RespWindowItem("从相册上传", 4, -1L),
            RespWindowItem("拍照上传", 3, -1L)
        )
    }

    /**
     * The suggested nickname depends on the sex value passed in.
     */
    fun randomNickname(sex: String) {
        launchWithLoading(
            { loginRepository.randomNickname(sex) },
            { _randomNicknameState.setValue(it) }
        )
    }


    //上传多张图片
    fun uploadFiles(list: List<UpPictureBean<Int>>?, sex: String, nickName: String, birth: String, age: String, invitationCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is shown through the main thread because this coroutine runs on the IO
            // dispatcher.
            runOnMainThread { showLoading() }
            val onUploadListener: OSSUtils.OnUploadListener<Int> = object : OSSUtils.OnUploadListener<Int> {
                override fun onItemUploadSuccess(remoteUrl: String, items: List<UpPictureBean<Int>>) {
                }

                // Only the first uploaded bean's URL is used. For a sex value other than "1" or
                // "2", the URL is only saved and nothing is submitted.
                override fun onAllUploadSuccess(serverPath: List<String>, uploadBeans: List<UpPictureBean<Int>>) {
                    runOnMainThread { hideLoading() }
                    MMKVUtils.saveString("EXTRA_HEAD_IMG",uploadBeans[0].remoteUrl)
                    if (sex == "1") {
                        firstUpdateUserInfoCase(uploadBeans[0].remoteUrl, sex, nickName, birth, age, invitationCode)
                    } else if (sex == "2") {
                        userHeadImgDetect(uploadBeans[0].remoteUrl, sex)
                    }
                }

                override fun onUploadError() {
                    ToastKit.show("上传图片失败")
                    hideLoading()
                }
            }
            // The listener is registered on the shared OSSUtils instance before the upload starts,
            // so every completion callback reaches it.
            OSSUtils.getInstance<Int>().addOnUploadListener(onUploadListener)?.uploadFiles(list, "image")
        }
    }


    /**
     * Uses launchNetScope rather than launchWithLoading, unlike the other profile requests.
     */
    fun userDefaultName() {
        launchNetScope(
            { loginRepository.userDefaultName() },
            { _userDefaultNameState.setValue(it) }
        )
    }

    fun doPicture(context: Context, resultPhotos: ArrayList<Photo>, block: ((List<Photo>) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            flow {
                // Wrapping the selection in a one-element list makes the flow emit exactly one
                // value: the whole photo list.
                listOf(resultPhotos).forEach { emit(it) }
            }.map { list ->
                try {
                    //压缩图片，放在IO线程中
                    list.forEach { photo ->
                        val result = Luban.with(context).ignoreBy(200)
                            .filter { path -> path.isNotEmpty() && !path.lowercase().contains(".gif") } // 过滤规则
                            .setFocusAlpha(true)
                            .load(photo.path)
                            .get()
                        // Each Photo's path is overwritten in place, so block gets the same
                        // objects pointing at the compressed files. Luban leaves files under 200
                        // KB, GIFs and empty paths uncompressed, and their original paths come
                        // back.
                        photo.path = result[0].absolutePath
                    }
                } catch (e: Exception) {

                }
                list
            }.catch {

            }.collectLatest {
                // Runs on the IO dispatcher, so the caller must switch threads before touching UI.
                block.invoke(it)
            }
        }
    }

    /**
     * Only success is handled; it forwards the same headImg the screen can then submit.
     */
    fun userHeadImgDetect(headImg: String, sex: String) {
        launchAndCollect(
            viewModelScope,
            {
                loginRepository.userHeadImgDetect(headImg, sex)
            },
            listenerBuilder = {
                onSuccess {
                    _userHeadImgDetectState.setValue(headImg)
                }
            }
        )
    }

    /**
     * On success the stored "openInstallInfo" string is cleared; a failure leaves it stored.
     */
    fun acceptInvite(inviteUserId:String,url:String) {
        launchAndCollect(
            viewModelScope,
            {
                loginRepository.acceptInvite(inviteUserId)
            },
            listenerBuilder = {
                onSuccess {
                    MMKVUtils.saveString("openInstallInfo", "")
                }
            }
        )
    }

}
