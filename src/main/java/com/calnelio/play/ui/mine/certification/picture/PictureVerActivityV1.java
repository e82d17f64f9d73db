/*
 * Runs a verification screen with two photos: a square-cropped head image and a camera-taken
 * verification photo, both uploaded through the presenter and then face-compared. The head image
 * starts as the "EXTRA_HEAD_IMG" value from MMKV. An album pick replaces it after a 1:1 crop and
 * is uploaded at once with pathType true. The camera photo is uploaded only on commit, with
 * pathType false. updatePath records each returned path and turns the verification result into
 * userHeadFaceCompare.
 */
package com.calnelio.play.ui.mine.certification.picture;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnelio.arch.app.base.ActivityStackManager;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.glide.GlideEngine;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.CropUtil;
import com.calnelio.play.common.utils.DirectorManager;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.main.MainActivity;
import com.calnelio.play.ui.mine.certification.MineCertificationActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.yalantis.ucrop.UCrop;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import toast.ToastKit;
import com.huantansheng.easyphotos.EasyPhotos;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureVerActivityV1 extends ToolbarActivity<PictureVerPresenter, PictureVerModel> implements PictureVerContract.View {

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.iv_add_picture)
    ImageView ivAddPicture;

    @BindView(R.id.iv_normal_img2)
    ImageView ivNormalImg;

    private String path = "";
    /**
     * Local file of the camera photo; while it is empty, commit stops with a prompt.
     */
    private String imgPath = "";
    /**
     * Local path of the last cropped head image, as returned by the crop screen.
     */
    private String imgHeadPath = "";
    /**
     * Size passed with a 1:1 ratio to the crop of album picks, 1440 × 1440.
     */
    protected int mCropWidth = 1440;
    protected int mCropHeight = 1440;

    /**
     * Upload credentials set by getOssSign and used by every uploadImg call; they remain null
     * until getOssSign runs.
     */
    private OssInfoBean mOssInfoBean;
    private static final int REQUEST_CROP_HEADIMG = 2003;

    /**
     * Starts as the stored "EXTRA_HEAD_IMG" value and is replaced by the path returned from a head
     * upload; while empty, commit stops with a prompt.
     */
    private String headImgUrl = "";
    /**
     * Filled from the verification-photo upload result and compared against headImgUrl.
     */
    private String verImgUrl = "";//认证照片

    /**
     * Chosen when the camera is launched; onActivityResult concatenates them to locate the
     * captured photo.
     */
    private String photoSavePath;
    private String photoSaveName;

    /**
     * Set from the denied permissions before showPerDialog, telling the dialog whether the refusal
     * is permanent.
     */
    private boolean isNoAsk;

    /**
     * Requests Constants.EDIT_PERMISSIONS. When all are granted, it opens the camera aimed at a
     * new timestamped PNG in ClipHeadPhoto/cache on external storage. Otherwise it shows a dialog
     * whose confirm button calls this method again.
     */
    private void requestPerMisstion() {
        PermissionX.init(this)
                .permissions(Constants.EDIT_PERMISSIONS)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean grantedAll, List<String> grantedList, List<String> deniedList) {

                        if (grantedAll) {
                            // The trailing slash lets later concatenation form a full path, for
                            // example <external>/ClipHeadPhoto/cache/ + <millis>.png.
                            photoSavePath = Environment.getExternalStorageDirectory() + "/ClipHeadPhoto/cache/";
                            photoSaveName = System.currentTimeMillis() + ".png";
                            // Makes sure the target directory exists before the camera is told to
                            // write there.
                            File myCaptureFile = new File(Environment.getExternalStorageDirectory(), "ClipHeadPhoto/cache");
                            if (!myCaptureFile.exists()) {
                                myCaptureFile.mkdirs();
                            }
                            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            File fileUri = new File(photoSavePath, photoSaveName);
                            Uri uritempFile = Uri.fromFile(fileUri);
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                uritempFile = FileProvider.getUriForFile(PictureVerActivityV1.this, Constants.PROVIDER_AUTHORITY, new File(photoSavePath, photoSaveName));
                            }
                            // Extra keys asking the camera app to start on the front camera; an
                            // app may ignore them.
                            openCameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                            openCameraIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                            openCameraIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                            openCameraIntent.putExtra("orientation", 0);
                            // The image is written to this file, which is why the camera result is
                            // read from photoSavePath + photoSaveName.
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
                            startActivityForResult(openCameraIntent, 1003);
                        } else {
                            // Each pass overwrites isNoAsk, so only the last denied permission
                            // decides it. A false rationale answer after denial counts as
                            // permanent.
                            for (String per : deniedList
                            ) {
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, per)) {
                                    isNoAsk = true;//权限被永久拒绝
                                } else {
                                    isNoAsk = false;//权限被拒绝
                                }
                            }
                            showPerDialog();
                        }
                    }
                });
    }

    /**
     * Confirming restarts requestPerMisstion, so denial and this dialog can repeat.
     */
    private void showPerDialog() {
        DialogUtils.getInstance().permissionsTipDialog(this, isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View view) {
                requestPerMisstion();
            }
        });
    }

    /**
     * Passes no extras; initView reads the starting head image from MMKV.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PictureVerActivityV1.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_real_person;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    /**
     * Keeps the credentials. The shared OSS client in AppContext is cleared, and the bean's expire
     * value recorded, only when the stored expiration time has passed or no client exists.
     */
    @Override
    public void getOssSign(OssInfoBean bean) {
        mOssInfoBean = bean;
        if (System.currentTimeMillis() >= AppContext.getInstance().getExpiration() || AppContext.getInstance().ossClient == null) {
            AppContext.getInstance().ossClient = null;
            AppContext.getInstance().setExpiration(mOssInfoBean.getExpire());
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastKit.show(message);
    }

    /**
     * Shows the stored head image through an OSS resize suffix and seeds headImgUrl, so commit can
     * succeed without picking a new head image.
     */
    @Override
    protected void initView() {
        setTvTitle(R.string.mine_picture_ver);
        headImgUrl = MMKVUtils.getString("EXTRA_HEAD_IMG", "");
        GlideImageLoader.load(this, StringUtils.getAliImageUrl(MMKVUtils.getString("EXTRA_HEAD_IMG", ""), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), ivNormalImg);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns whatever the result code, so a cancelled crop never reaches the camera or album
        // branches.
        if (requestCode == REQUEST_CROP_HEADIMG) {
            if (resultCode == RESULT_OK) {
                Uri resultUri = UCrop.getOutput(data);
                // The cropped file is previewed and uploaded with pathType true; updatePath then
                // replaces headImgUrl.
                imgHeadPath = resultUri.getPath();
                GlideImageLoader.load(this, imgHeadPath, ivNormalImg);
                mPresenter.uploadImg(mOssInfoBean, imgHeadPath, this, true);
            }
            return;
        }
        // 1003: camera capture, 1004: album pick
        if ((requestCode == 1003 || requestCode == 1004) && resultCode == RESULT_OK) {
            if (requestCode == 1003) {
                // The returned Intent is not read; the photo is in the file set before launch.
                imgPath = photoSavePath + photoSaveName;
                GlideImageLoader.load(this, imgPath, ivAddPicture);
                return;
            }
            if (data == null) {
                return;
            }
            // Album picks arrive under "keyOfEasyPhotosResult"; only the first is used.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos.size() > 0) {
                GlideImageLoader.load(this, resultPhotos.get(0).path, requestCode == 1003 ? ivAddPicture : ivNormalImg);
                if (requestCode == 1003) {
                    imgPath = photoSavePath + photoSaveName;
                    GlideImageLoader.load(this, imgPath, ivAddPicture);
                } else {
                    // Crops the pick at a 1:1 ratio, sized mCropWidth × mCropHeight, into a
                    // timestamp-named file in the disk cache images folder; the result comes back
                    // as REQUEST_CROP_HEADIMG.
                    CropUtil.startCropForResult(resultPhotos.get(0).path, DirectorManager.getDiskCachePath(this) + "/images/" + System.currentTimeMillis(),
                            1.0f, 1.0f, mCropWidth, mCropHeight, this, REQUEST_CROP_HEADIMG);
                }
            }
        }
    }

    /**
     * The head image and its label open the album. The photo area and tv3 lead to the camera
     * through a pre-permission dialog, and commit uploads the camera photo.
     */
    @OnClick({R.id.tv_normal, R.id.btn_commit, R.id.iv_normal_img2, R.id.tv3, R.id.iv_add_picture})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_normal:
            case R.id.iv_normal_img2:
                if (AppUtils.isFastClick()) {
                    // Opens the album with its own camera option off; the result uses request code
                    // 1004.
                    EasyPhotos
                            .createAlbum(this, true, false, GlideEngine.getInstance())
                            .setMediaType(0)
                            .setFileProviderAuthority(Constants.PROVIDER_AUTHORITY)
                            .setCameraEnabled(false)
                            .setMixedSource(false)
                            .start(1004);
                }
                break;
            case R.id.iv_add_picture:
            case R.id.tv3:
                if (AppUtils.isFastClick()) {

                    // The real permission request and the camera start only from this dialog's
                    // confirm button.
                    DialogUtils.getInstance().permissionsPreListDialog(this, false, true, false, true, new DialogUtils.CommonConfirmOnClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            requestPerMisstion();
                        }
                    });
                }
                break;
            case R.id.btn_commit:
                // Posted to run after the current event; the scroll happens even when the click
                // check below fails.
                new android.os.Handler().post(new Runnable() {
                    public void run() {
                        scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                });
                if (AppUtils.isFastClick()) {
                    // Both a camera photo and a head reference are required. Only the camera photo
                    // is uploaded here, and its updatePath result starts face comparison.
                    if (imgPath.isEmpty()) {
                        ToastKit.show("请添加认证照～");
                        return;
                    }
                    if (headImgUrl.isEmpty()) {
                        ToastKit.show("请添加头像～");
                        return;
                    }

                    AppUtils.umengEventObject(this, "even_certification_immediately_button");
                    mPresenter.uploadImg(mOssInfoBean, imgPath, this, false);
                }
                break;
        }
    }

    /**
     * pathType true marks a head image, false the verification photo. Both enable commit again
     * after userHeadImgDetectError, and the comparison uses whatever headImgUrl holds at that
     * moment.
     */
    @Override
    public void updatePath(String resultPath, boolean pathType) {
        if (pathType) {
            headImgUrl = resultPath;
        } else {
            verImgUrl = resultPath;
        }
        if (pathType) {
            btnCommit.setEnabled(true);
        } else {
            btnCommit.setEnabled(true);
            mPresenter.userHeadFaceCompare(headImgUrl, verImgUrl);
        }
    }

    /**
     * Stores "1" under "EXTRA_USER_VER", finishes every activity except MainActivity and
     * MineCertificationActivity, and posts "verRefresh" on RxBus for subscribers.
     */
    @Override
    public void addSuccess() {
        hideLoading();
        MMKVUtils.saveString("EXTRA_USER_VER", "1");
        ToastKit.show("认证通过");
        ActivityStackManager.getInstance().finishAllExcept(MainActivity.class, MineCertificationActivity.class);
        RxBus.getInstance().post("verRefresh");
    }

    /**
     * Commit stays disabled until a later updatePath call enables it.
     */
    @Override
    public void userHeadImgDetectError(String message) {
        ToastKit.show(message);
        btnCommit.setEnabled(false);
    }

    /**
     * Does nothing; this screen keeps no switch state to update.
     */
    @Override
    public void userAnonymitySetupSuccess() {

    }
}
