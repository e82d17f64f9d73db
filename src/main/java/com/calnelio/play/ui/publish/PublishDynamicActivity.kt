/*
 * Lets the user write a short text post, attach up to nine compressed photos and publish it.
 * initData asks the view model for an upload signature, and initBinding stores it, resets the
 * shared upload client when the stored expiry has passed, and waits for the upload outcome. The
 * publish button checks the text, the photos and the signature, then hands mSelected to the view
 * model's upload. A successful upload returns a string that is sent as the post's images, and a
 * successful post broadcasts a refresh event and closes the page. Photos are picked through a
 * permission dialog, the album opened with request code 1001, and background compression, and they
 * land in the list that the grid adapter shares.
 */
package com.calnelio.play.ui.publish

import com.huantansheng.easyphotos.EasyPhotos
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.AppContext
import com.calnelio.play.R
import com.calnelio.play.Constants
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.bean.OssInfoBean
import com.calnelio.play.common.glide.GlideEngine
import com.calnelio.play.common.rx.RxBus
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.FileUtils
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.widget.DialogUtils
import com.calnelio.play.databinding.ActivityPublishDynamicBinding
import com.calnelio.play.ui.dynamic.UploadResult
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity
import com.huantansheng.easyphotos.models.album.entity.Photo
import ext.throttleClick
import com.calnelio.play.common.utils.LogKit
import com.permissionx.guolindev.PermissionX
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import toast.ToastKit
import top.zibin.luban.Luban
import java.util.Locale

class PublishDynamicActivity : ArchToolbarActivity<ActivityPublishDynamicBinding>(R.layout.activity_publish_dynamic) {
    private val viewModel by viewModels<PublishDynamicViewModel>()
    /**
     * Set after a denied permission request from shouldShowRequestPermissionRationale and passed
     * to the tip dialog, so the dialog knows the system will no longer show its own prompt.
     */
    private var isNoAsk = false
    /**
     * The same list instance is handed to PublishImgAdapter, so every add or remove here must be
     * followed by a notify call to keep the grid in step.
     */
    private val mSelected = ArrayList<Photo>()
    private lateinit var mPublishImgAdapter: PublishImgAdapter
    /**
     * Stays null until ossSignState delivers, and the publish button refuses to upload while it is
     * null.
     */
    private var mOssInfoBean : OssInfoBean?= null

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // Customer service accounts do not open the publish page
            if (MMKVUtils.getBoolean("isCustomerService",false)){
                return
            }
            // A null context still builds the intent, but the safe call then skips startActivity,
            // so nothing opens.
            val intent = Intent(context, PublishDynamicActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun initView() {
        AppUtils.umengEventObject(this, "even_issue_icon")
        mPublishImgAdapter = PublishImgAdapter(mSelected)
        binding.nineGridLayout.setHasFixedSize(true)
        // Four cells per row.
        binding.nineGridLayout.layoutManager = GridLayoutManager(this, 4)
        binding.nineGridLayout.adapter = mPublishImgAdapter
        binding.nineGridLayout.itemAnimator = null
    }

    override fun initData() {
        viewModel.getOssSign()
    }

    override fun initBinding() {
        viewModel.apply {
            ossSignState.observe(this@PublishDynamicActivity){
                mOssInfoBean = it.options
                // The shared client is dropped when the stored expiry time has passed or no client
                // exists yet. The new expiry comes from the signature, or 0 when it has none,
                // which makes the next check reset the client again.
                if (System.currentTimeMillis() >= AppContext.getInstance().expiration || AppContext.getInstance().ossClient == null) {
                    AppContext.getInstance().ossClient = null
                    AppContext.getInstance().expiration = mOssInfoBean?.expire?:0
                }
            }
            uploadResult.observe(this@PublishDynamicActivity){
                when(it?.resultCode){
                    // Code 0 means every image was uploaded, and resultMsg then carries the
                    // uploaded image string that becomes the post's image field. The text is read
                    // from the input at this moment, not when the button was pressed.
                    0 -> this@PublishDynamicActivity.addUserDynamicCase(binding.etPublishContent.text.toString(), it.resultMsg)
                    else -> ToastKit.show(it!!.resultMsg)
                }
            }
        }
    }

    private fun addUserDynamicCase(dynamicTitle: String, dynamicImgs: String) {
        // Only the success case is handled here: it shows a toast, posts the "dynamicRefresh"
        // event so other screens can reload, and closes the page.
        launchAndCollect({
            viewModel.addUserDynamicCase(dynamicTitle, dynamicImgs)
        }) {
            onSuccess {
                ToastKit.show("发布成功，审核通过后显示～")
                RxBus.getInstance().post("dynamicRefresh")
                finish()
            }
        }
    }

    override fun setListener() {
        binding.etPublishContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 140, so typing "hello" shows "5/140".
                binding.tvContentNum.text = "${binding.etPublishContent.text?.length}/140"
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.etPublishContent.setOnFocusChangeListener { view, b ->
            if (b) {
                AppUtils.umengEventObject(this, "even_compileeven_compile")
            }
        }


        mPublishImgAdapter.setOnMyClickListener(object : PublishImgAdapter.OnItemClickListener {
            override fun onItemAddClick(position: Int) {
                AppUtils.umengEventObject(this@PublishDynamicActivity, "even_photograph_uploading")
                // An explanation dialog comes first, and the real permission request only runs
                // from its callback.
                DialogUtils.getInstance().permissionsPreListDialog(this@PublishDynamicActivity, false, true, false, true){
                    requestPerMisstion()
                }
            }

            override fun onItemDelClick(position: Int) {
                // The position from the adapter indexes straight into mSelected, and a full
                // refresh then redraws the remaining cells.
                mSelected.removeAt(position)
                mPublishImgAdapter.notifyDataSetChanged()
            }

            override fun onItemPicClick(position: Int) {
                val imagePath = ArrayList<String>()
                // Paths are copied in list order, so the viewer can open at the same position as
                // the tapped cell.
                for (i in 0 until mSelected.size) {
                    imagePath.add(mSelected[i].path)
                }
                ImageListShowActivity.start(this@PublishDynamicActivity, imagePath, position)
            }

        })

        // Repeated taps within the throttle window are ignored, which keeps the same photos from
        // being uploaded twice.
        binding.btnPublish.throttleClick(300){
            //处理输入框空格或者换行问题
            val s = binding.etPublishContent.text.toString()
            // Drops leading and trailing spaces, newlines and other control characters, so input
            // made only of blank lines counts as empty.
            val str = s.trim { it <= ' ' }
            if (str.isEmpty()) {
                ToastKit.show("文本不能为空")
                return@throttleClick
            }
            if (mSelected.size == 0) {
                ToastKit.show("请添加图片～")
                return@throttleClick
            }
            if (mOssInfoBean == null) {
                ToastKit.show("网络不佳，请稍后重试")
                return@throttleClick
            }
            showLoading()
            // Clears the view model's upload progress and collected path before each attempt, so a
            // retry after a failure does not carry over old values.
            viewModel.index = 0
            viewModel.serverPath = ""
            // A signature can arrive without an access key, and then the loading shown just above
            // is dismissed again.
            if(TextUtils.isEmpty(mOssInfoBean?.accessKeyId)){
                dismissLoading()
                ToastKit.show("网络不佳，请稍后重试")
                return@throttleClick
            }
            AppUtils.umengEventObject(this, "even_issue_button")
            AppUtils.umengEventObject(this, "even_my_news_publish_submit")
            viewModel.uploadFiles(mOssInfoBean, mSelected)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 matches the request code passed to the album in requestPerMisstion, and a cancelled
        // pick is ignored.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            showLoading()
            // A result without the photo extra becomes an empty list, so nothing is added and
            // loading is still dismissed.
            val selectPhotos =
                data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                    ?: ArrayList()
            Observable.just(selectPhotos).map {
                    for (p in it) {
                        val cameraFile = FileUtils.getImageCachePath()
                        val sTime = SystemClock.elapsedRealtime()
                        LogKit.print(p.path)
                        // Compress each picture, skipping gifs
                        val result = Luban.with(this).ignoreBy(200)
                            .filter { path ->
                                !TextUtils.isEmpty(path) && !path.lowercase(
                                    Locale.getDefault()
                                ).contains(".gif")
                            }
                            .setFocusAlpha(true)
                            .load(p.path)
                            .get()
                        // Each Photo is changed in place to point at its compressed copy before it
                        // is added to mSelected.
                        p.path = result[0].absolutePath
                    }
                    it
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread after all compression on the io scheduler has
                    // finished, so the grid is updated once with the whole batch.
                    mSelected.addAll(it)
                    mPublishImgAdapter.notifyDataSetChanged()
                    dismissLoading()
                }, {
                    // A failure while compressing drops the whole batch, and none of the picked
                    // photos are added.
                    dismissLoading()
                })

        }
    }

    private fun requestPerMisstion() {
        PermissionX.init(this)
            .permissions(*Constants.EDIT_PERMISSIONS)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    EasyPhotos.createAlbum(this, true,
                        false,
                        GlideEngine.getInstance()
                    )
                        .setFileProviderAuthority(Constants.PROVIDER_AUTHORITY)
                        .setCameraLocation(0)
                        .setCount(9 - mSelected.size)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(1001)
                } else {
                    // Each denied permission overwrites isNoAsk, so the value left over comes from
                    // the last entry in deniedList.
                    for (deniedPermission in deniedList) {
                        isNoAsk =
                            !ActivityCompat.shouldShowRequestPermissionRationale(this, deniedPermission)
                    }
                    showPerDialog()
                }
            }
    }


    private fun showPerDialog() {
        // The dialog's callback calls requestPerMisstion again, so the user can keep retrying
        // until the permissions are granted.
        DialogUtils.getInstance().permissionsTipDialog(this, isNoAsk
        ) { requestPerMisstion() }
    }

    override fun pageTitle(): CharSequence {
        return getString(R.string.publish_title)
    }

    override fun onDestroy() {
        // The back event is logged before the base class tears the page down.
        AppUtils.umengEventObject(this, "even_back")
        super.onDestroy()
    }
}
