/*
 * Runs a real-name verification screen where the user types a name and ID number and uploads
 * photos of the ID card front, the back and the user holding the card. Each photo is picked from
 * an album after the permission flow, shown locally, then uploaded through the view model using
 * the storage signature held in mOssInfoBean. Upload success records the returned address per
 * photo type, and every change re-evaluates whether the commit button is enabled. Commit sends all
 * five values for approval, and a "1" check status closes the screen and posts a refresh event.
 */
package com.calnelio.play.ui.mine.certification.idcard

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.permissionx.guolindev.callback.RequestCallback
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.calnelio.play.AppContext
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.VerRefreshEvent
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.bean.OssInfoBean
import com.calnelio.play.common.glide.GlideEngine
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.permissionsDeniedTip
import com.calnelio.play.common.widget.DialogUtils
import com.calnelio.play.databinding.ActivityIDCardBinding
import com.huantansheng.easyphotos.models.album.entity.Photo
import eventbus.EventBusHelper
import ext.throttleClick
import com.permissionx.guolindev.PermissionX
import com.huantansheng.easyphotos.EasyPhotos
import toast.ToastKit
import toolkit.toJson

/**
 * 实名认证
 */
class IDCardActivity : ArchToolbarActivity<ActivityIDCardBinding>(R.layout.activity_i_d_card) {
    /**
     * Stays null until the signature request succeeds; while null, onResume requests it again, and
     * it is passed to every upload.
     */
    var mOssInfoBean: OssInfoBean? = null
    /**
     * Local paths of the picked front and back photos; commit refuses to proceed unless both are
     * non-empty.
     */
    private var localLeft = ""
    private var localRight = ""
    /**
     * Addresses returned by successful uploads; each stays empty until its photo's upload
     * succeeds, and all three must be non-empty to commit.
     */
    private var idCardFrontImg = ""
    private var idCardBackImg = ""
    private var idCardHoldImg = ""
    private var isNoAsk = false
    override fun pageTitle(): CharSequence = getString(R.string.mine_id_card_ver)

    private val viewModel: IDCardViewModel by viewModels()

    override fun initBinding() {
        viewModel.ossSignState.observeState(this) {
            onSuccess {
                mOssInfoBean = it
                // The shared client is discarded and the new expiry stored only when the stored
                // expiry has passed or no client exists; otherwise the existing client and expiry
                // are kept.
                if (System.currentTimeMillis() >= AppContext.getInstance()
                        .getExpiration() || AppContext.getInstance().ossClient == null
                ) {
                    AppContext.getInstance().ossClient = null
                    AppContext.getInstance().setExpiration(it.expire)
                }
            }
        }

        viewModel.userIdCardApproveState.observeState(this) {
            onSuccess {
                // Only a check status of "1" counts as approved; any other value just shows the
                // returned message and leaves the screen open.
                if (it.checkStatus == "1") {
                    ToastKit.show("认证成功")
                    finish()
                    EventBusHelper.of(VerRefreshEvent::class.java).post(VerRefreshEvent())
                } else {
                    ToastKit.show(it.checkMsg)
                }
            }
        }
    }

    override fun initView() {
        binding.btnCommit.isEnabled = false
        binding.etCardNum.run {
            // Shows the ID number as typed instead of masking it, while the key listener limits
            // input to digits and an uppercase X.
            transformationMethod = HideReturnsTransformationMethod.getInstance()
            keyListener = DigitsKeyListener.getInstance("1234567890X")
        }
    }

    /**
     * True only when all three uploads have produced addresses and both text fields are non-empty;
     * recomputed after each text edit and each upload success.
     */
    private val isCommitEnabled: Boolean
        get() = idCardFrontImg.isNotEmpty() && idCardBackImg.isNotEmpty()
                && idCardHoldImg.isNotEmpty() && binding.etRealName.text.toString().isNotEmpty() && binding.etCardNum.text.toString().isNotEmpty()

    override fun setListener() {
        binding.etRealName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnCommit.isEnabled = isCommitEnabled
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etCardNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnCommit.isEnabled = isCommitEnabled
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Each photo slot starts the same permission flow, and its request code later decides
        // which slot the picked image fills.
        binding.rlFrontIdCard.throttleClick(300) {
            permissionsPreListDialog(REQUEST_CODE_FRONT_ID_CARD)
        }
        binding.rlBack.throttleClick(300) {
            permissionsPreListDialog(REQUEST_CODE_BACK_ID_CARD)
        }
        binding.rlHold.throttleClick(300) {
            permissionsPreListDialog(REQUEST_CODE_HAND_HELD_ID_CARD)
        }
        binding.btnCommit.throttleClick(300) {
            AppUtils.umengEventObject(this, "even_ID_auth_submit")
            val realName = binding.etRealName.text.toString()
            val userIdNo = binding.etCardNum.text.toString()
            // Checks run in order (local front/back paths, name, ID number, length, uploaded
            // addresses), so only the first failing check's message is shown. The hand-held photo
            // has no local path field and is checked only through its uploaded address.
            if (localLeft.isNotEmpty() && localRight.isNotEmpty()) {
                when {
                    realName.isEmpty() -> {
                        ToastKit.show("姓名不能为空")
                    }
                    userIdNo.isEmpty() -> {
                        ToastKit.show("身份证号不能为空")
                    }
                    // Rejects numbers shorter than 18 characters; longer input is not rejected
                    // here.
                    userIdNo.length < 18 -> {
                        ToastKit.show("身份证号不正确")

                    }
                    idCardFrontImg.isEmpty() || idCardBackImg.isEmpty()
                            || idCardHoldImg.isEmpty() -> {
                        ToastKit.show("请上传证件照")
                    }
                    else -> {
                        AppUtils.umengEventObject(this, "even_real_name_auth_submit")
                        viewModel.userIdCardApprove(
                            realName, userIdNo, idCardFrontImg,
                            idCardBackImg, idCardHoldImg
                        )
                    }
                }
            } else {
                ToastKit.show("请上传身份证")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == REQUEST_CODE_BACK_ID_CARD || requestCode == REQUEST_CODE_FRONT_ID_CARD || requestCode == REQUEST_CODE_HAND_HELD_ID_CARD && resultCode == RESULT_OK)
            && data != null
        ) {
            // A missing extra becomes an empty list, so the method returns without changing
            // anything.
            val photos: ArrayList<Photo> =
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult") ?: arrayListOf()
            if (photos.isEmpty()) {
                return
            }
            // Only the first picked photo is used.
            val imagePath = photos[0].path
            when (requestCode) {
                REQUEST_CODE_BACK_ID_CARD -> {
                    // The picked image is previewed and its label hidden immediately, before the
                    // upload finishes, so the preview can show while the uploaded address is still
                    // empty.
                    localRight = imagePath
                    GlideImageLoader.load(this, imagePath, binding.ivBack)
                    binding.tvIdCardBack.visibility = View.INVISIBLE
                    uploadImg(localRight, TYPE_BACK_ID_CARD)
                }
                REQUEST_CODE_FRONT_ID_CARD -> {
                    localLeft = imagePath
                    GlideImageLoader.load(this, imagePath, binding.ivFront)
                    uploadImg(localLeft, TYPE_FRONT_ID_CARD)
                    binding.tvIdCardPositive.visibility = View.INVISIBLE
                }
                REQUEST_CODE_HAND_HELD_ID_CARD -> {
                    GlideImageLoader.load(this, imagePath, binding.ivHandHeld)
                    binding.tvHandHeld.visibility = View.INVISIBLE
                    uploadImg(imagePath,
                        TYPE_HAND_HELD_ID_CARD
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the signature only while none has been received, so returning to the screen
        // does not refetch once one is stored.
        if (mOssInfoBean == null)
            viewModel.getOssSign()
    }

    private fun permissionsPreListDialog(requestCode: Int) {
        DialogUtils.getInstance()
            .permissionsPreListDialog(
                this, false, true, false, true,
                object : DialogUtils.CommonConfirmOnClickListener {
                    override fun onConfirmClick(view: View?) {
                        // Permissions are requested only after the user confirms the
                        // pre-permission dialog.
                        requestPermissions(requestCode)
                    }
                })
    }

    fun requestPermissions(requestCode: Int) {
        PermissionX.init(this)
            .permissions(Constants.EDIT_PERMISSIONS.toList())
            .request(object : RequestCallback {
                override fun onResult(
                    allGranted: Boolean,
                    grantedList: List<String>,
                    deniedList: List<String>
                ) {
                    if (allGranted) {
                        LogKit.i("All permissions : " + grantedList.toJson() + " has granted")
                        // The album result comes back through onActivityResult under the same
                        // request code the slot passed in.
                        EasyPhotos.createAlbum(
                            this@IDCardActivity,
                            true,
                            false,
                            GlideEngine.getInstance()
                        )
                            .setCount(0)
                            .setFileProviderAuthority(Constants.PROVIDER_AUTHORITY)
                            .setCleanMenu(false)
                            .setCompress(false)
                            .start(requestCode)
                    } else {
                        // Each loop pass overwrites the flag, so the last permission in deniedList
                        // decides which denied-permission prompt is shown; its retry action
                        // restarts this request with the same code.
                        var isNoAsk = false
                        for (permission in deniedList) {
                            isNoAsk = !ActivityCompat
                                .shouldShowRequestPermissionRationale(this@IDCardActivity, permission)
                        }
                        LogKit.i("Permissions : " + grantedList.toJson() + " has granted")
                        LogKit.i("Permissions : " + deniedList.toJson() + " has denied")
                        this@IDCardActivity.permissionsDeniedTip(isNoAsk) {
                            requestPermissions(requestCode)
                        }
                    }
                }
            })
    }

    /**
     * 上传图片
     */
    private fun uploadImg(path: String, type: String) {
        // On success, the callback's first argument is stored as the address for the given type;
        // on failure, a toast asks for a re-upload and a new signature is requested, which the
        // ossSignState observer then stores.
        viewModel.uploadImg(mOssInfoBean, path, this,
            { `object`, request, result ->
                uploadSuccess(`object`, type)
            }) { request: PutObjectRequest?, _: ClientException, _: ServiceException -> ToastKit.show("上传失败,请重新上传"); viewModel.getOssSign() }
    }

    /**
     * 上传成功后记录图片地址并刷新提交按钮状态
     */
    private fun uploadSuccess(path: String?, type: String) {
        // A null path is stored as an empty string, which keeps that photo counted as not
        // uploaded, so the commit button stays disabled.
        when (type) {
            TYPE_FRONT_ID_CARD -> {
                idCardFrontImg = path ?: ""
            }
            TYPE_BACK_ID_CARD -> {
                idCardBackImg = path ?: ""
            }
            TYPE_HAND_HELD_ID_CARD -> {
                idCardHoldImg = path ?: ""
            }
        }
        binding.btnCommit.isEnabled = isCommitEnabled


    }

    companion object {
        /**
         * Upload types select which address field uploadSuccess fills, while the request codes
         * below route album results in onActivityResult.
         */
        private const val TYPE_FRONT_ID_CARD = "1"//身份证正面
        private const val TYPE_BACK_ID_CARD = "2" // 身份证反面
        private const val TYPE_HAND_HELD_ID_CARD = "3" // 手持身份证
        private const val REQUEST_CODE_BACK_ID_CARD = 1002
        private const val REQUEST_CODE_FRONT_ID_CARD = 1003
        private const val REQUEST_CODE_HAND_HELD_ID_CARD = 1004

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, IDCardActivity::class.java))
        }
    }
}
