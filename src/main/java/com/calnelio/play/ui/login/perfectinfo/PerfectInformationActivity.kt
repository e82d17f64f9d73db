/*
 * Runs the first-time profile screen after login, where the user picks gender, nickname, age, head
 * image and, when enabled, an invitation code. Default data from the view model seeds the
 * nickname, the head image and an optional exit dialog. Gender radio changes then swap between the
 * default name and a random nickname, and show or hide the invitation-code fields. A head image
 * passes through a permission check, the photo chooser and a square crop, and each step returns
 * through onActivityResult into headImg. Submitting checks the fields and then either uploads the
 * image or sends the profile directly; the success observer saves the returned values to MMKV,
 * pushes name and avatar to the NIM user profile and opens the next screen.
 */
package com.calnelio.play.ui.login.perfectinfo

import android.content.Context
import android.content.Intent
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.calnelio.arch.app.base.ActivityStackManager
import com.calnelio.component.base.dpToPx
import com.calnelio.component.base.spannable.span.ColorSpan
import com.calnelio.play.AppContext
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.StatusBarCompat
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.bean.FirstUpdateUserInfoBean
import com.calnelio.play.common.bean.UserDefaultBean
import com.calnelio.play.common.dialog.FirstUpdateInfoDialog
import com.calnelio.play.common.glide.GlideEngine
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AgeUtil
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.CropUtil
import com.calnelio.play.common.utils.DirectorManager
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.ReUtil
import com.calnelio.play.common.utils.permissionsDeniedTip
import com.calnelio.play.common.widget.DialogUtils
import com.calnelio.play.common.widget.wheelview.StringArrayWheelAdapter
import com.calnelio.play.databinding.ActivityPerfectInformationBinding
import com.calnelio.play.databinding.PopWindowCommentBinding
import com.calnelio.play.http.ali_oss.UpPictureBean
import com.calnelio.play.main.MainActivity
import com.calnelio.play.pop.PopConfirm
import com.calnelio.play.pop.PopSelectPhoto
import com.calnelio.play.ui.login.LoginTelCodeActivity
import com.calnelio.play.ui.login.NIMClientKits
import com.calnelio.play.ui.login.TrackerViewModel
import com.calnelio.play.ui.login.bindtel.BindTelActivity
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.yalantis.ucrop.UCrop
import toolkit.MessageJsonKit
import toast.ToastKit
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.PermissionX
import com.huantansheng.easyphotos.EasyPhotos
import spans.appendSpans
import ext.KeyboardHelper
import ext.VISIBLE
import ext.inVisible
import ext.onClick
import ext.show

/**
 * 完善资料
 *
 */
class PerfectInformationActivity : AbsBaseActivity<ActivityPerfectInformationBinding>(R.layout.activity_perfect_information) {
    /**
     * Built only when the default data has show == "1". commitInfo shows it once, to a male user
     * who has no head image or kept the default name, and then clears the field.
     */
    private var enterCloseDialogV2: FirstUpdateInfoDialog? = null
    private val viewModel by viewModels<PerfectInformationViewModel>()
    private val trackerViewModel by viewModels<TrackerViewModel>()
    /**
     * This is an index into the age wheel, not a number of years. It positions the wheel when the
     * picker opens and is overwritten with the confirmed index.
     */
    var age = 10
    /**
     * Set to 1 when the server's default data asks for the invitation-code field; the female
     * branch of the gender listener reveals that field only in that case.
     */
    private var showInvitationCode = 0        //是否展示邀请码
    private var userName = ""
    /**
     * Holds the local path of the cropped image, or the head image from the default data for a
     * male user. Empty means no image, which blocks a female submit and selects the direct-submit
     * path otherwise. After a successful update it is replaced by the server's value.
     */
    private var headImg = ""
    private var invitationCode = ""
    /**
     * Set by the age picker, or derived in commitInfo from the age field while still empty.
     */
    var birthday = ""
    /**
     * The server's default nickname; a female user must change it before submitting.
     */
    private var mDefalultName = ""
    /**
     * The nickname restored when male is chosen, taken from the default data or from the last
     * random-name result.
     */
    var mRandomNickname = ""
    companion object {
        /**
         * onActivityResult uses these codes to tell the chooser result from the crop result.
         */
        private const val REQUEST_SELECT_PIC = 1002   ///选择图片
        private const val REQUEST_CROP_HEAD_IMG = 2003  // 剪切头像
        /**
         * Width and height passed to CropUtil together with a 1:1 ratio.
         */
        private const val CROP_WIDTH = 1440       //剪切的宽
        private const val CROP_HEIGHT = 1440      //剪切的高
        /**
         * Opens the screen and carries the caller's flag as the "registerGift" extra.
         */
        @JvmStatic
        fun start(context: Context, flag: String?) {
            val intent = Intent(context, PerfectInformationActivity::class.java)
            intent.putExtra("registerGift", flag)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        StatusBarCompat.compat(this, 0)
        AppUtils.uploadBehaviorV2("用户注册页", "", "浏览")
        binding.tv1.text =
            getString(R.string.perfect_title_1).appendSpans("\n").appendSpans(getString(R.string.perfect_title_2),
                ColorSpan("#5D5D5D"), AbsoluteSizeSpan(18, true))
        // Reports the local device identifiers to the tracker view model once, when the view is
        // built.
        val localImei: String = AppUtils.getLocalImei()
        val localOaid: String = AppUtils.getLocalOaid()
        val localDeviceId: String = AppUtils.getLocalDeviceId()
        val uniqueDeviceId: String = AppUtils.getLocalUniqueDeviceId()
        trackerViewModel.userDeviceUse(localImei, localOaid, localDeviceId, uniqueDeviceId, "",
            "", "", "", "", "1", "", "")
        // The age field starts filled, so the empty-age check in commitInfo fails only if this
        // text is cleared.
        binding.tvChooseAgeTips.VISIBLE()
        binding.etAge.setText("28岁")
        AppUtils.umengEventObject(this@PerfectInformationActivity, "even_register")
    }

    override fun setListener() {
        // Opening the age wheel also hides the soft keyboard so that it does not cover the bottom
        // popup.
        binding.etAge.onClick(300) { //年龄
            AppUtils.umengEventObject(this@PerfectInformationActivity, "even_date_birth")
            popSelector(R.array.array_edit_info_age, binding.etAge)
            KeyboardHelper.hide(this@PerfectInformationActivity) }
        binding.btnCommitInfo.onClick(300) { //确定
            commitInfo(binding)
        }
        binding.ivHeadImg.onClick(300) {
            //头像
            selectPicture()
        }
        binding.tvChangeName.onClick(300) {//换一个
            // When isFastClick(2000) is false, the tap only shows a frequency toast and no new
            // name is requested.
            if (!AppUtils.isFastClick(2000)) {
                ToastKit.show("您操作过于频繁")
                return@onClick
            }
            AppUtils.umengEventObject(this, UmengEvent.EVEN_REGISTER_RANDOM_NICKNAME) //注册完善资料时随机昵称
            // The result comes back through randomNicknameState, which initBinding observes.
            viewModel.randomNickname("1")
        }
        binding.etUserName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                AppUtils.umengEventObject(this, "even_nickname")
            }
        }
        // The gender choice swaps the name field and the invitation-code row. For example,
        // choosing female with showInvitationCode 1 reveals the row, shows the bundled default
        // avatar and warns that gender cannot be changed later. Only the displayed image changes;
        // headImg keeps its value.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_btn_female -> {//女
                    AppUtils.umengEventObject(this, "even_gender_female")
                    if (showInvitationCode == 1) {
                        binding.tvChangeName.show()
                        binding.tvTextInvitationCode.VISIBLE()
                        binding.etInvitationCode.VISIBLE()
                        binding.ivHeadImg.VISIBLE()
                        binding.viewLineInvitationCodeBottom.VISIBLE()
                        GlideImageLoader.loadAdapterCircle(this,
                            R.mipmap.ic_perfect_head_img,
                            binding.ivHeadImg)
                        PopConfirm.show(this, "性别确认后不能修改哦，请如实选择", "", "确定")
                    }
                    // Female always falls back to the default name, which commitInfo rejects until
                    // the user edits it.
                    binding.etUserName.setText(mDefalultName)
                    binding.tvChooseAgeTips.inVisible()
                }
                R.id.radio_btn_male -> {//男
                    AppUtils.umengEventObject(this, "even_gender_male")
                    binding.tvChooseAgeTips.VISIBLE()
                    binding.tvChangeName.show()
                    // Male restores the last random nickname and redraws headImg, whose value
                    // survived the female branch.
                    binding.etUserName.setText(mRandomNickname)
                    GlideImageLoader.loadAdapterCircle(this, headImg, binding.ivHeadImg)
                    binding.tvTextInvitationCode.inVisible()
                    binding.etInvitationCode.inVisible()
                    binding.ivHeadImg.show()
                    binding.viewLineInvitationCodeBottom.inVisible()
                }
            }
        }
    }

    override fun initData() {
        viewModel.userDefaultName()
    }

    override fun initBinding() {
        // The results of the view-model calls come back through these observers. The first three
        // act only on success.
        viewModel.userDefaultNameState.observeState(this@PerfectInformationActivity) {
            onSuccess { result -> setUserDefaultData(result) }
        }
        viewModel.firstUpdateUserInfoState.observeState(this@PerfectInformationActivity) {
            onSuccess { result -> updateFirstUserInfoData(result) }
        }
        viewModel.randomNicknameState.observeState(this@PerfectInformationActivity) {
            // A random name is applied only while male is checked, so a late result cannot
            // overwrite a female user's entry.
            onSuccess { result ->
                if (result.randomNickname.isNotEmpty() && binding.radioBtnMale.isChecked) {
                    mRandomNickname = result.randomNickname
                    binding.etUserName.setText(result.randomNickname)
                }
            }
        }
        // Receives a head-image path from the view model and sends the full profile with it. It
        // reads the sex and age from the views, and the userName, birthday and invitationCode that
        // commitInfo stored in fields.
        viewModel.userHeadImgDetectState.observe(this@PerfectInformationActivity) { picPath ->
            val age = AgeUtil.getIntStr(binding.etAge.text.toString())   //拿到导整型年龄
            viewModel.firstUpdateUserInfoCase(picPath.toString(),
                sex = if (binding.radioBtnMale.isChecked) "1" else "2",
                nickName = userName, birth = birthday, age = age, invitationCode = invitationCode)
        }
    }

    //第一次设置信息
    private fun commitInfo(binding: ActivityPerfectInformationBinding) {
        // The checks run in a fixed order: head image (female only), then nickname, then age. Each
        // failure shows a toast, records a behaviour event and returns before loading starts.
        AppUtils.umengEventObject(this, "even_button")
        val sex = if (binding.radioBtnFemale.isChecked) "女" else "男"
        AppUtils.uploadBehaviorV2("用户注册页 ${sex}", "", "用户注册页保存按钮点击")
        val isFemale: Boolean = binding.radioBtnFemale.isChecked//女
        if (headImg.isEmpty() && isFemale) {
            ToastKit.show("请上传真实头像!")
            AppUtils.uploadBehaviorV2("用户注册页", "", "头像为空")
            return
        }
        // Stored in the field because the head-image observer in initBinding reads it later.
        userName = binding.etUserName.text.toString().trim()
        if (isFemale) {//女
            if (userName.isEmpty() || mDefalultName == userName) {
                ToastKit.show("请修改昵称")
                AppUtils.uploadBehaviorV2("用户注册页", "", "昵称为空")
                return
            }
        } else {//男
            if (userName.isEmpty()) {
                ToastKit.show("昵称不能为空")
                AppUtils.uploadBehaviorV2("用户注册页", "", "昵称为空")
                return
            }
        }
        if (!ReUtil.verifyNickname(userName)) {
            userName = "请修改昵称"
        }
        val age = binding.etAge.text.toString()
        // Kept in a field for the same reason as userName, and read even when the row is hidden.
        invitationCode = binding.etInvitationCode.text.toString()
        val ageInt = AgeUtil.getIntStr(age)
        if (age.isEmpty()) {
            ToastKit.show("年龄不能为空")
            AppUtils.uploadBehaviorV2("用户注册页", "", "生日为空")
            return
        }
        if (birthday.isEmpty()) {
            birthday = AgeUtil.getYearBirth(AgeUtil.getInt(age))
        }
        // The gender codes sent are "1" for male and "2" for female.
        if (binding.radioBtnMale.isChecked) {//男
            // A male user with no image or with the unchanged default name sees the dialog.
            // Submission then runs only from its cancel click. Because the field is cleared
            // afterwards, a second tap on commit skips this branch.
            if ((headImg.isNullOrEmpty() || mDefalultName == userName) && enterCloseDialogV2 != null) {
                enterCloseDialogV2?.setOnCancelClickListener {
                    showLoading()
                    if (headImg.isNullOrEmpty()) {
                        val gender = if (!binding.radioBtnMale.isChecked) "2" else "1"
                        viewModel.firstUpdateUserInfoCase("",
                            sex = gender, nickName = userName, birth = birthday, age = ageInt,
                            invitationCode)
                    } else {
                        // With an image, the local path goes to uploadFiles as a single "image"
                        // entry whose position param is -1. Without one, the profile is sent with
                        // an empty picture path.
                        val list = ArrayList<UpPictureBean<Int>>()
                        val bean = UpPictureBean<Int>(headImg, "image")
                        bean.params["position"] = -1
                        list.add(bean)
                        val gender = if (!binding.radioBtnMale.isChecked) "2" else "1"
                        viewModel.uploadFiles(list, gender, userName, birthday, age = ageInt,
                            invitationCode)
                    }
                }
                enterCloseDialogV2?.show(supportFragmentManager, "EnterCloseDialogV2")
                enterCloseDialogV2 = null
                return
            } else {
                showLoading()
                if (headImg.isEmpty()) {
                    val gender = if (!binding.radioBtnMale.isChecked) "2" else "1"
                    viewModel.firstUpdateUserInfoCase("",
                        sex = gender, nickName = userName, birth = birthday, age = ageInt, invitationCode)
                } else {
                    val list = ArrayList<UpPictureBean<Int>>()
                    val bean = UpPictureBean<Int>(headImg, "image")
                    bean.params["position"] = -1
                    list.add(bean)
                    val gender = if (!binding.radioBtnMale.isChecked) "2" else "1"
                    viewModel.uploadFiles(list, gender, userName, birthday, age = ageInt,
                        invitationCode)
                }
            }
        } else {
            // Reached when male is not checked; it uses the same upload-or-direct split as the
            // male branch.
            showLoading()
            if (headImg.isEmpty()) {
                val gender = if (!binding.radioBtnMale.isChecked) "2" else "1"
                viewModel.firstUpdateUserInfoCase("",
                    sex = gender, nickName = userName, birth = birthday, age = ageInt, invitationCode)
            } else {
                val list = ArrayList<UpPictureBean<Int>>()
                val bean = UpPictureBean<Int>(headImg, "image")
                bean.params["position"] = -1
                list.add(bean)
                val gender = if (!binding.radioBtnMale.isChecked) "2" else "1"
                viewModel.uploadFiles(list, gender, userName, birthday, age = ageInt,
                    invitationCode)
            }
        }
    }

    /**
     * Shows the age wheel as a bottom popup filled from the string array. Confirming writes the
     * chosen entry into editTv and updates age and birthday.
     */
    private fun popSelector(arrayRes: Int, editTv:EditText?) {
        val commentBinding = PopWindowCommentBinding.inflate(layoutInflater)
        val popWindow = PopupWindow(commentBinding.root).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Focusable and outside-touchable, so a tap outside the popup closes it.
            isFocusable = true
            isOutsideTouchable = true
            animationStyle = R.style.take_photo_anim
        }
        commentBinding.idProvince.apply {
            TEXT_SIZE = dpToPx(16)
            adapter = adapter
            setVisibleItems(5)
            showShadow(true)
            // Starts at the last confirmed index, or at 10 on the first open.
            currentItem = age
        }

        val list = resources.getStringArray(arrayRes).toList()
        val adapter = StringArrayWheelAdapter().apply {
            commentBinding.idProvince.adapter = this
            setList(list)
        }
        commentBinding.tvCancelChose.onClick(300) {// 取消
            popWindow.dismiss()
        }
        commentBinding.tvOkMoney.onClick(300) {// 完成

            editTv?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_right_gray, 0)
            age = commentBinding.idProvince.currentItem
            // birthday is derived from the number in the chosen entry. If the picker is never
            // confirmed, commitInfo derives it from the prefilled age field.
            val intyear = AgeUtil.getInt(list[commentBinding.idProvince.currentItem])
            birthday = AgeUtil.getYearBirth(intyear)
            // The entry text itself, not the index, becomes the field value that commitInfo later
            // parses.
            val date = list[commentBinding.idProvince.currentItem]

            editTv?.setText(date)
            popWindow.dismiss()
        }
        // 设置特定位置弹出
        popWindow.showAtLocation(binding.toolbar,
            Gravity.BOTTOM, 0, 0)
        // Dims the window to half alpha while the popup is open. The dismiss listener restores
        // full alpha however the popup closes.
        AppContext.instance.backgroundAlpha(this, 0.5f)//0.0-1.0
        popWindow.setOnDismissListener {
            AppContext.instance.backgroundAlpha(this, 1f)
        }
    }

    // 请求权限
    fun requestPermissions() {
        // Requests Constants.EDIT_PERMISSIONS, and the photo chooser opens only when all of them
        // are granted.
        PermissionX.init(this)
            .permissions(Constants.EDIT_PERMISSIONS.toList())
            .request(object : RequestCallback {
                override fun onResult(isAllGranted: Boolean,
                    grantedList: List<String>,
                    deniedList: List<String>) {
                    if (isAllGranted) {
                        LogKit.i("All permissions : " + MessageJsonKit.toJson(grantedList) + " has granted")
                        AppUtils.uploadBehaviorV2("用户注册页", "", "权限同意")
                        showPopupWindow()  //拿到权限调用pop弹窗
                    } else {
                        // isNoAsk becomes true if any denied permission no longer shows a
                        // rationale, which the system reports after a permanent denial.
                        // permissionsDeniedTip receives this value, and its callback asks again by
                        // calling this method.
                        var isNoAsk = false
                        for (perm in deniedList) {
                            isNoAsk = isNoAsk ||
                                !ActivityCompat.shouldShowRequestPermissionRationale(this@PerfectInformationActivity,
                                    perm)
                        }
                        LogKit.i("Permissions : " + MessageJsonKit.toJson(grantedList) + " has granted")
                        LogKit.i("Permissions : " + MessageJsonKit.toJson(deniedList) + " has denied")
                        this@PerfectInformationActivity.permissionsDeniedTip(isNoAsk) {
                            AppUtils.uploadBehaviorV2("用户注册页", "", "权限拒绝")
                            requestPermissions()
                        }
                    }
                }
            })
    }

    // 选择头像
    private fun selectPicture() {

        AppUtils.umengEventObject(this@PerfectInformationActivity, "even_uploading_photograph")
        AppUtils.uploadBehaviorV2("用户注册页", "", "点击选择头像")
        // A pre-permission explanation dialog comes first. Its confirm button starts the
        // permission request, which leads to showPopupWindow and then to onActivityResult.
        DialogUtils.getInstance()
            .permissionsPreListDialog(this@PerfectInformationActivity, false, true, false, true,
                object : DialogUtils.CommonConfirmOnClickListener {
                    override fun onConfirmClick(v: View) {
                        requestPermissions()
                    }
                })
    }

    /**
     * Applies the server defaults: the nickname falls back to name when nickname is empty, and the
     * cursor is placed at the end of it.
     */
    private fun setUserDefaultData(result: UserDefaultBean) {
        result.apply {
            mDefalultName = if (nickname.isNullOrEmpty()) name else nickname
            binding.etUserName.setText(mDefalultName)
            binding.etUserName.setSelection(mDefalultName.length)
            if (show == "1") {
                // The exit dialog exists only when show is "1"; otherwise commitInfo never shows
                // it.
                enterCloseDialogV2 = FirstUpdateInfoDialog.newInstance(title, content, close, enter)
            }

            this@PerfectInformationActivity.showInvitationCode = this.showInvitationCode
            if (this@PerfectInformationActivity.showInvitationCode == 1) {
                // Visibility here follows the stored gender from AppUtils.isFemale(), not the
                // radio buttons. The gender listener takes over once the user changes the choice.
                if (AppUtils.isFemale()) {
                    binding.tvTextInvitationCode.VISIBLE()
                    binding.etInvitationCode.VISIBLE()
                    binding.viewLineInvitationCodeBottom.VISIBLE()
                    binding.ivHeadImg.VISIBLE()
                } else {
                    binding.tvTextInvitationCode.inVisible()
                    binding.etInvitationCode.inVisible()
                    binding.viewLineInvitationCodeBottom.inVisible()
                    binding.ivHeadImg.show()
                }
                // Prefilled from the saved "invitationCode" value, which defaults to empty.
                binding.etInvitationCode.setText(MMKVUtils.getString("invitationCode", ""))
            }
            if (binding.radioBtnMale.isChecked) {//默认选择男
                // A non-empty headerImg from the server replaces headImg; otherwise the current
                // value, possibly empty, is kept.
                headImg = if (headerImg.isNullOrEmpty()) {
                    headImg
                } else {
                    headerImg
                }
                binding.ivHeadImg.show()
                GlideImageLoader.loadAdapterCircle(this@PerfectInformationActivity,
                    headImg,
                    binding.ivHeadImg)
                // With no server nickname, a random one is requested. Otherwise that nickname
                // becomes the one restored whenever male is chosen again.
                if (nickname.isNullOrEmpty()) {
                    viewModel.randomNickname("1")
                } else {
                    mRandomNickname = nickname
                }

            }
        }
    }

    // 弹出底部弹窗
    fun showPopupWindow() {
        // Item type 4 opens the album and type 3 the system camera, and both return under
        // REQUEST_SELECT_PIC. Other types do nothing here.
        PopSelectPhoto.show(this, viewModel.getPopItems(), { item ->
            when (item.type) {
                4 -> {
                    EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                        .setCount(0)
                        .setFileProviderAuthority(Constants.PROVIDER_AUTHORITY)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(REQUEST_SELECT_PIC)

                }
                //系统相机
                3 -> {
                    EasyPhotos.createCamera(this, false)
                        .setFileProviderAuthority(Constants.PROVIDER_AUTHORITY)
                        .start(REQUEST_SELECT_PIC)
                }
            }
        })

    }

    private fun updateFirstUserInfoData(result: FirstUpdateUserInfoBean) {
        // Counts missing from the server are stored as "0".
        MMKVUtils.saveString("oneClickGift", result.oneClickGift ?: "0")
        MMKVUtils.saveString("videoCardNum",
            result.videoCardNum ?: "0")
        MMKVUtils.saveString("diamond", result.diamond ?: "0")

        // The stored age is the number parsed from the field text.
        MMKVUtils.saveInt("EXTRA_USER_AGE", AgeUtil.getInt(binding.etAge.text.toString()))
        MMKVUtils.saveString("EXTRA_USER_NAME", result.nickName)
        val shareId = MMKVUtils.getString("openInstallInfo", "") ?: ""
        // An invite is accepted only when a non-empty "openInstallInfo" value was saved earlier.
        if (shareId.length > 0) {
            viewModel.acceptInvite(shareId,
                result.headImg ?: "")
        }
        MMKVUtils.saveString("EXTRA_USER_NAME", binding.etUserName.text.toString())
        MMKVUtils.saveBoolean("extra_token", false)
        MMKVUtils.saveString("EXTRA_GENDER", if (binding.radioBtnMale.isChecked) "1" else "2")
        // extend is built before headImg is replaced, so it carries the previous local or default
        // value. AVATAR carries the server's head image, or empty if none came back.
        val extend = mapOf(Pair("headImg", headImg))
        headImg = result.headImg ?: ""
        val extras = mapOf(
            Pair(UserInfoFieldEnum.EXTEND, extend),
            Pair(UserInfoFieldEnum.Name, userName),
            Pair(UserInfoFieldEnum.AVATAR, headImg)
        )
        NIMClientKits.updateUserInfo(extras)
        NIMClient.getService(UserService::class.java).getUserInfo(AppContext.instance.currentUserId)
        // The first instance of this activity is finished before the next screen starts.
        ActivityStackManager.getInstance().finishFirstOfClass(PerfectInformationActivity::class.java)
        // When "bindTel" is saved as "2", a female user goes to phone binding and a male user to
        // the main screen. Any other value, including the default "1", goes to the main screen.
        if (MMKVUtils.getString("bindTel", "1") == "2") {
            if (binding.radioBtnMale.isChecked) {//男
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtras(bundleOf())
                startActivity(intent)
            } else if (binding.radioBtnFemale.isChecked) {//绑定手机号
                val intent = Intent(this, BindTelActivity::class.java)
                intent.putExtras(bundleOf())
                startActivity(intent)
            }
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtras(bundleOf())
            startActivity(intent)
        }
    }

    /**
     * Back signs the user out and reopens the login screen before this activity closes, so leaving
     * here abandons the registration.
     */
    override fun onBackPressed() {
        AppUtils.uploadBehaviorV2("用户注册页", "", "用户注册页退出登录按钮点击")
        AppContext.instance.outLogin()
        LoginTelCodeActivity.start(this@PerfectInformationActivity)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; a cancelled chooser or crop leaves headImg
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CROP_HEAD_IMG) {// 随机头像
            if (data != null) {
                // Becomes an empty string if UCrop returns no output, which commitInfo treats as
                // no head image.
                headImg =
                    UCrop.getOutput(data)?.path ?: ""//裁剪后图片的路径
                GlideImageLoader.loadAdapterCircle(this, headImg, binding.ivHeadImg)
                AppUtils.uploadBehaviorV2("用户注册页", "", "裁剪完成")
            } else {
                AppUtils.uploadBehaviorV2("用户注册页", "", "裁剪失败")
            }
        }

        //选择图片回调
        else if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_PIC) {
            val selectedPhotos: ArrayList<Photo> =
                data?.getParcelableArrayListExtra("keyOfEasyPhotosResult") ?: arrayListOf()
            if (selectedPhotos.isEmpty()) {
                return
            }
            // doPicture processes the chosen photos. Its callback then crops only the first one
            // into a time-stamped file under the disk cache's images folder.
            viewModel.doPicture(this@PerfectInformationActivity, selectedPhotos) {
                AppUtils.uploadBehaviorV2("用户注册页", "", "选择完图片 去裁剪图片")
                val toPath = DirectorManager.getDiskCachePath(this) + "/images/" + System.currentTimeMillis()
                CropUtil.startCropForResult(it[0].path, toPath, 1f, 1f, CROP_WIDTH, CROP_HEIGHT,
                    this@PerfectInformationActivity, REQUEST_CROP_HEAD_IMG)
            }
        }
    }

}
