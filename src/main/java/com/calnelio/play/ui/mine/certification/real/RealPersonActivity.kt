/*
 * Lets the user start real-person verification by taking a photo with the camera. Tapping commit
 * shows a permission pre-prompt dialog, and its callback requests permissions through PermissionX.
 * If all are granted, the camera is launched with request code 1003 and told to write into a
 * timestamped file under external storage. onActivityResult then joins the shared save directory
 * and file name into path. If any permission is refused, a tip dialog is shown, and its callback
 * runs the request again.
 */
package com.calnelio.play.ui.mine.certification.real

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.params.RequestParams
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.widget.DialogUtils
import com.calnelio.play.databinding.ActivityRealPersonBinding
import com.calnelio.play.ui.mine.setting.privacy.PrivacyViewModel
import ext.throttleClick
import com.permissionx.guolindev.PermissionX
import kit.initToolbar
import java.io.File

class RealPersonActivity : AbsBaseActivity<ActivityRealPersonBinding>(R.layout.activity_real_person) {
    companion object{
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, RealPersonActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<PrivacyViewModel>()

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        initToolbar(this,binding.toolbar,true)
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun initBinding() {
        userAnonymitySetup()
        binding.btnCommit.throttleClick(300) {
            // The dialog opens only when AppUtils.isFastClick returns true, on top of the 300 ms
            // throttle on the button.
            if (AppUtils.isFastClick()){
                AppUtils.umengEventObject(this,"even_real_authentication")
                DialogUtils.getInstance()
                    .permissionsPreListDialog(
                        this,
                        false,
                        true,
                        false,
                        true) {
                        requestePerMisstion()
                    }
            }

        }

        binding.llAgreement.setOnClickListener {
            // Each tap adds one to checkClickCount, and userAnonymitySetup then only logs the
            // AUTOMATIC_GREETING type.
            checkClickCount++
            userAnonymitySetup()
        }


    }

    /**
     * 检查权限结束 后判断是否需要显示缺失权限提示
     */
    private var isNoAsk = false
    private fun showPerDialog() {
        // The retry callback goes back into requestePerMisstion, so the user can be asked again as
        // many times as they keep tapping.
        DialogUtils.getInstance().permissionsTipDialog(this, isNoAsk) { requestePerMisstion() }

    }


    private var checkClickCount = 0
    private fun userAnonymitySetup(){
        val type = RequestParams.UserAnonymitySetup.AUTOMATIC_GREETING.type()
        LogKit.Forest.i("userAnonymitySetup type:$type")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1003 matches the request code used when the camera is launched. The path is set only
        // when the result is RESULT_OK, so a cancelled capture leaves path unchanged.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK){
            path = photoSavePath + photoSaveName
        }

    }

    private var photoSaveName // 图片名
            : String? = null
    private var photoSavePath // 图片目录
            : String? = null
    private var path:String = ""
    private fun requestePerMisstion() {
        PermissionX.init(this)
            .permissions(Constants.EDIT_PERMISSIONS.toList())
            .request { all, granted, deny ->
                if (all) {//人脸识别需要相机权限
                    // The save directory ends in a slash so that onActivityResult can build the
                    // full file path by plain concatenation. For example, the directory plus the
                    // name "12345.png" gives ".../ClipHeadPhoto/cache/12345.png".
                    photoSavePath = Environment.getExternalStorageDirectory().toString() + "/ClipHeadPhoto/cache/"
                    photoSaveName = System.currentTimeMillis().toString() + ".png"
                    // The folder is created before the camera starts, so the target file's parent
                    // directory exists when the camera app writes into it.
                    val file = File(Environment.getExternalStorageDirectory(), "ClipHeadPhoto/cache")
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    val intentFromCapture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val imgUri: Uri
                    imgUri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        FileProvider.getUriForFile(
                            this,
                            Constants.PROVIDER_AUTHORITY,
                            File(photoSavePath, photoSaveName)
                        )
                    } else {
                        Uri.fromFile(File(photoSavePath, photoSaveName))
                    }
                    // These extras only ask for the front camera; whether it is used depends on
                    // the camera app that handles the intent.
                    intentFromCapture.putExtra("android.intent.extras.CAMERA_FACING", 1)//调用摄像头
                    intentFromCapture.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)//调用前置摄像头
                    intentFromCapture.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                    intentFromCapture.putExtra("orientation", 0)
                    intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, imgUri)
                    startActivityForResult(intentFromCapture, 1003)
                }else {
                    // isNoAsk becomes true when any one of the three permissions no longer asks
                    // for a rationale. It is false only when all three still do.
                    isNoAsk = !(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
                    showPerDialog()
                }
            }
    }
}
