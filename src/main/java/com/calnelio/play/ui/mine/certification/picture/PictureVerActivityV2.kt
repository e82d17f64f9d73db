/*
 * Runs the photo verification screen, which pairs a cropped avatar with a front-camera photo and
 * asks the server to compare them. The avatar path is permission dialog, album, 1:1 crop, upload,
 * then a head-image check that stores the uploaded URL in headImgUrl. The certification path is
 * permission dialog, camera capture into a known file, then imgPath. Commit uploads imgPath, runs
 * the face compare on headImgUrl and verImgUrl, and on a match updates the profile and closes back
 * to the certification screen. An OSS sign fetched in onResume must be present before any upload.
 */
package com.calnelio.play.ui.mine.certification.picture

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import eventbus.EventBusHelper
import com.calnelio.arch.app.base.ActivityStackManager
import com.calnelio.component.base.launchAndCollect
import com.calnelio.component.base.launchAndCollectIn
import com.calnelio.component.base.launchWithLoadingAndCollect
import com.calnelio.play.AppContext
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.VerRefreshEvent
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.bean.OssInfoBean
import com.calnelio.play.common.glide.GlideEngine
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.params.RequestParams
import com.calnelio.play.common.utils.AppConfigKits
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.CropUtil
import com.calnelio.play.common.utils.DirectorManager
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.common.utils.permissionsDeniedTip
import com.calnelio.play.common.widget.DialogUtils
import com.calnelio.play.databinding.ActivityPictureVerV2Binding
import com.calnelio.play.main.MainActivity
import com.calnelio.play.ui.mine.certification.MineCertificationActivity
import com.calnelio.play.ui.mine.setting.privacy.PrivacyViewModel
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.yalantis.ucrop.UCrop
import mainthread.MainThreadHelper
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import toolkit.MessageJsonKit
import toast.ToastKit
import ext.click
import java.io.File

/**
 * The head image and the certification photo are separate flows that meet only at commit, where
 * both headImgUrl and imgPath must be non-empty.
 */
class PictureVerActivityV2 : ArchToolbarActivity<ActivityPictureVerV2Binding>(R.layout.activity_picture_ver_v2) {

    private val viewModel: PictureVerViewModel by viewModels()
    private val privacyViewModel: PrivacyViewModel by viewModels()

    /**
     * The parity of this counter holds the greeting switch: odd means on. Each successful setup
     * call increments it, which flips the state sent by the next call.
     */
    private var checkClickCount = 0
    /**
     * Stays null until the sign request succeeds, and onResume keeps requesting it while it is
     * null.
     */
    private var mOssInfoBean: OssInfoBean? = null
    private var photoSavePath = ""//保存路径
    private var photoSaveName = ""//图片名
    /**
     * Starts as the stored avatar, so an existing avatar allows commit without a new pick. After
     * that it changes only when a new upload passes userHeadImgDetect.
     */
    private var headImgUrl = ""//头像
    /**
     * Set from the upload result of the certification photo, then sent at once to the face
     * compare.
     */
    private var verImgUrl = ""//认证时照片

    override fun initBinding() {
        viewModel.ossSignState.observeState(this) {
            onSuccess {
                mOssInfoBean = it
                // The shared client and its expiry are reset only when the expiry has passed or no
                // client exists, so a still-valid client is kept across sign refreshes.
                if (System.currentTimeMillis() >= AppContext.getInstance().expiration || AppContext.getInstance().ossClient == null) {
                    AppContext.getInstance().ossClient = null
                    AppContext.getInstance().expiration = it.expire
                }
            }
        }

        // Receives the result of the face compare started in uploadImg when the certification
        // photo finishes uploading.
        viewModel.userHeadFaceCompareState.launchAndCollectIn(this, Lifecycle.State.CREATED) {
            onSuccess {
                // A checkStatus of "1" counts as a match. Any other value shows the server's
                // checkMsg, and the profile is not updated.
                if (it.checkStatus == "1") {
                    updateUserInfoCase(headImgUrl)
                } else {
                    ToastKit.show(it.checkMsg)
                }
            }
        }
    }

    override fun initView() {
        // The stored avatar is shown through an OSS resize/format suffix, while headImgUrl keeps
        // the raw stored value.
        headImgUrl = MMKVUtils.getString(Constants.EXTRA_HEAD_IMG, "")
        GlideImageLoader.load(this,StringUtils.getAliImageUrl(MMKVUtils.getString(Constants.EXTRA_HEAD_IMG, ""),"?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), binding.ivNormalImg)
        val automaticGreeting = MMKVUtils.getString(Constants.AUTOMATIC_GREETING, Constants.SWITCH_OPEN)
        // A missing stored value counts as open. For example, open gives 1, so the box is checked,
        // and closed gives 0.
        checkClickCount = if ((automaticGreeting ?: Constants.SWITCH_OPEN) == Constants.SWITCH_OPEN) 1 else 0
        binding.cbAgreement.isChecked = checkClickCount % 2 != 0
    }

    /**
     * Pushes the current switch state to the server once on entry. On success this also advances
     * checkClickCount.
     */
    override fun initViewData() {
        userAnonymitySetup()
    }

    override fun setListener() {
        // Both the avatar image and its label start the same permission flow, and the request code
        // later routes the result to the album.
        click(listOf(binding.ivNormalImg, binding.tvNormal),action = {
            permissionsPreListDialog(REQUEST_CODE_NORMAL)
        })
        click(listOf(binding.ivAddPicture, binding.tv3),action = {
            permissionsPreListDialog(REQUEST_CODE_ADD_PICTURE)
        })
        // Each tap resends the state implied by the current parity of checkClickCount. A failed
        // call leaves the count unchanged, so the next tap sends the same state again.
        click(binding.llAgreement){
            userAnonymitySetup()
        }

        click(binding.btnCommit){
            // The scroll is posted with a delay so it runs after the current layout pass, and it
            // happens even when validation fails below.
            MainThreadHelper.postDelayed(100) {
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            if (imgPath.isEmpty()) {
                ToastKit.show("请添加认证照～")
                return@click
            }
            if (headImgUrl.isEmpty()) {
                ToastKit.show("请添加头像～")
                return@click
            }
            AppUtils.umengEventObject(this, "even_certification_immediately_button")
            // Only the certification photo is uploaded here. The avatar was uploaded and checked
            // when it was cropped.
            uploadImg(imgPath, false)
        }
    }

    override fun pageTitle(): CharSequence {
        return getString(R.string.mine_picture_ver)
    }

    /**
     * Shows an explanation dialog first, and the real system permission request runs only from its
     * callback.
     */
    private fun permissionsPreListDialog(requestCode: Int) {
        DialogUtils.getInstance().permissionsPreListDialog(this, false, true, false, true) {
            requestPermissions(requestCode)
        }
    }

    private fun requestPermissions(requestCode: Int) {
        val requestPermissionList: List<String> = Constants.EDIT_PERMISSIONS.asList()
        PermissionX.init(this)
            .permissions(requestPermissionList)
            .request(object : com.permissionx.guolindev.callback.RequestCallback {
                override fun onResult(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
                    if (allGranted) {
                        LogKit.i("All permissions : ${MessageJsonKit.toJson(grantedList)} has granted")
                        // The request code chosen by the tapped view decides whether the album or
                        // the camera opens.
                        when (requestCode) {
                            REQUEST_CODE_NORMAL -> {//请求头像
                                com.huantansheng.easyphotos.EasyPhotos.createAlbum(this@PictureVerActivityV2, true, false, GlideEngine.getInstance())
                                    .setCameraLocation(0)
                                    .setFileProviderAuthority(Constants.PROVIDER_AUTHORITY)
                                    .setPuzzleMenu(false)
                                    .setGif(false)
                                    .start(requestCode)
                            }
                            REQUEST_CODE_ADD_PICTURE -> { //原图
                                // Path and name are kept in fields because onActivityResult
                                // rebuilds the saved file path from them. The trailing slash makes
                                // photoSavePath + photoSaveName equal File(photoSavePath,
                                // photoSaveName).
                                photoSavePath = Environment.getExternalStorageDirectory().toString() + "/ClipHeadPhoto/cache/"
                                photoSaveName = System.currentTimeMillis().toString() + ".png"
                                val pictureFileDir = File(Environment.getExternalStorageDirectory(), "ClipHeadPhoto/cache")
                                if (!pictureFileDir.exists()) {
                                    pictureFileDir.mkdirs()
                                }
                                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                val imageUri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                    //通过FileProvider创建一个content类型的Uri
                                    FileProvider.getUriForFile(this@PictureVerActivityV2, Constants.PROVIDER_AUTHORITY, File(photoSavePath, photoSaveName))
                                } else {
                                    Uri.fromFile(File(photoSavePath, photoSaveName))
                                }
                                // These extras ask the camera app to open the front lens, and
                                // camera apps that don't know them ignore them.
                                captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                                captureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                                captureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                                captureIntent.putExtra("orientation", 0)
                                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                                startActivityForResult(captureIntent, requestCode)
                            }
                        }
                    } else {
                        // The loop overwrites isNoAsk on each pass, so the last entry of
                        // deniedList decides which tip permissionsDeniedTip shows. Its retry
                        // callback reopens the explanation dialog.
                        var isNoAsk = false
                        for (permission in deniedList) {
                            isNoAsk = !ActivityCompat.shouldShowRequestPermissionRationale(this@PictureVerActivityV2, permission)
                        }
                        LogKit.i("Permissions : ${MessageJsonKit.toJson(grantedList)} has granted")
                        LogKit.i("Permissions : ${MessageJsonKit.toJson(deniedList)} has denied")
                        this@PictureVerActivityV2.permissionsDeniedTip(isNoAsk) {
                            permissionsPreListDialog(requestCode)
                        }
                    }
                }
            })
    }

    /**
     * Local path of the cropped avatar, used only to start its upload.
     */
    private var imgHeadPath = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled album, crop or camera returns here with no change to any field.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_NORMAL -> {
                if(data ==null) return
                // An absent or empty selection ends the flow without starting a crop.
                val selected: ArrayList<Photo> = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult") ?: ArrayList()
                if (selected.isEmpty()) return
                GlideImageLoader.load(this@PictureVerActivityV2, selected[0].path, binding.ivNormalImg)
                // Crops at a 1:1 ratio to 1440×1440 into a timestamp-named file in the disk cache,
                // and the output comes back under REQUEST_CROP_HEAD_IMG.
                CropUtil.startCropForResult(selected[0].path, DirectorManager.getDiskCachePath(this) + "/images/" + System.currentTimeMillis(), 1f, 1f, CROP_WIDTH, CROP_HEIGHT, this, REQUEST_CROP_HEAD_IMG)
            }
            REQUEST_CROP_HEAD_IMG -> { //裁剪头像
                if(data == null) return
                // A missing crop output gives an empty path, and it is still passed to the upload.
                val mHeadImgPath = UCrop.getOutput(data)?.path ?: ""
                imgHeadPath = mHeadImgPath
                GlideImageLoader.load(this@PictureVerActivityV2, mHeadImgPath, binding.ivNormalImg)
                uploadImg(imgHeadPath, true)
            }
            REQUEST_CODE_ADD_PICTURE -> { //拍摄的认证照
                // No data is read here: the camera wrote to the EXTRA_OUTPUT file, so the path
                // comes from the saved fields.
                imgPath = photoSavePath + photoSaveName
                GlideImageLoader.load(this@PictureVerActivityV2, this.imgPath, binding.ivAddPicture)
            }

        }
    }

    /**
     * Only a successful upload moves the flow on. A head image goes to userHeadImgDetect, and a
     * certification photo goes to the face compare.
     */
    private fun uploadImg(filePath: String, isHeadImg: Boolean) {
        val imgType = if (AppUtils.isFemale()) {
            "2"
        } else {
            "1"
        }
        // Success re-enables commit, which the failure branches of the detect and update calls
        // turn off.
        viewModel.uploadImg(mOssInfoBean, filePath, this, { resultUrl, _, _ ->
            binding.btnCommit.isEnabled = true
            if (isHeadImg) {
                userHeadImgDetect(imgType, resultUrl)
            } else {
                verImgUrl = resultUrl
                viewModel.userHeadFaceCompare(headImgUrl, verImgUrl)
            }
        }, { _, _, _ ->
            ToastKit.show("上传失败,请重新上传")
            // Dropping the shared client and fetching a new sign lets the next upload start with
            // fresh credentials, because the sign observer rebuilds expiry when the client is
            // null.
            AppContext.getInstance().ossClient = null
            viewModel.getOssSign()
        })
    }

    private fun updateUserInfoCase(headImg: String) {
        launchAndCollect({ viewModel.updateUserInfoCase(headImg) }) {
            onFailed { _, _ ->
                binding.btnCommit.isEnabled = false
            }
            onError {
                binding.btnCommit.isEnabled = false
            }
            onSuccess {
                // The stored avatar and the verified flag are written before the stack is cleared,
                // so screens left open can read the new state.
                MMKVUtils.saveString(Constants.EXTRA_HEAD_IMG, headImg)
                MMKVUtils.saveString("EXTRA_USER_VER", "1")
                ToastKit.show("认证通过")
                // Closes every activity except the main and certification screens, including this
                // one, and then posts the refresh event for those that remain.
                ActivityStackManager.getInstance().finishAllExcept(MainActivity::class.java, MineCertificationActivity::class.java)
                EventBusHelper.get(VerRefreshEvent::class.java).post(VerRefreshEvent())
            }
        }
    }

    /**
     * Set only from a camera result, so commit is blocked until a photo has been taken.
     */
    private var imgPath = ""

    private fun userAnonymitySetup() {
        val type = RequestParams.UserAnonymitySetup.AUTOMATIC_GREETING.type()
        // For example, a count of 1 sends the "on" status and a count of 2 sends "off".
        val isAutoGreeting = AppConfigKits.getSwitchStatus(checkClickCount % 2 != 0)
        LogKit.i("type:$type")
        launchWithLoadingAndCollect({ privacyViewModel.userAnonymitySetup(type, isAutoGreeting) }) {
            onSuccess {
                LogKit.i("自动招呼 :${if (binding.cbAgreement.isChecked) "已打开" else "已关闭"}")
                MMKVUtils.saveString(Constants.AUTOMATIC_GREETING, isAutoGreeting)
                binding.cbAgreement.isChecked = checkClickCount % 2 != 0
                // Incremented only after the checkbox is synced, so the box shows the state just
                // saved and the next call sends the opposite.
                checkClickCount++
            }
            onError {
                LogKit.e("自动招呼设置异常 :${it.message}")
            }
        }

    }

    /**
     * 性别 1：男 2：女
     * 验证头像人
     */
    private fun userHeadImgDetect(sex: String, resultUrl: String){
        // headImgUrl changes only on success, so a rejected avatar leaves the previous one in use
        // for the face compare.
        launchAndCollect({ viewModel.userHeadImgDetect(resultUrl, sex) }) {
            onFailed { _, _ ->
                binding.btnCommit.isEnabled = false
            }
            onError {
                binding.btnCommit.isEnabled = false
            }
            onSuccess {
                headImgUrl = resultUrl
            }
        }
    }

    /**
     * Requesting here instead of once at creation retries a failed sign fetch each time the screen
     * returns to the front.
     */
    override fun onResume() {
        super.onResume()
        if (mOssInfoBean == null) {
            viewModel.getOssSign()
        }
    }

    companion object {
        /**
         * These codes are checked in both the permission callback and onActivityResult, so their
         * values must stay distinct.
         */
        private const val REQUEST_CODE_NORMAL = 1004//相册
        private const val REQUEST_CODE_ADD_PICTURE = 1003//添加认证照片

        private const val REQUEST_CROP_HEAD_IMG = 2003//裁剪

        /**
         * Passed to CropUtil as the output size and used with the 1:1 ratio.
         */
        private const val CROP_WIDTH = 1440    //裁剪大小
        private const val CROP_HEIGHT = 1440

        /**
         * Opens the screen from any Context without extras, because all its state comes from MMKV
         * and the ViewModels.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PictureVerActivityV2::class.java))
        }
    }

}
