/*
 * Runs a verification screen with two photos: a square-cropped head image and a camera-taken
 * verification photo, both uploaded through the presenter and then face-compared. The head image
 * starts as the "EXTRA_HEAD_IMG" value from MMKV. An album pick replaces it after a 1:1 crop and
 * is uploaded at once with pathType true. The camera photo is uploaded only on commit, with
 * pathType false, and updatePath turns that result into userHeadFaceCompare. A checkbox sends "1"
 * or "2" for AUTOMATIC_GREETING and flips its icon only when the presenter reports success.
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
import com.calnelio.play.common.params.RequestParams;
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

public class PictureVerActivity extends ToolbarActivity<PictureVerPresenter, PictureVerModel> implements PictureVerContract.View {

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.cb_agreement)
    ImageView cb_agreement;

    @BindView(R.id.iv_add_picture)
    ImageView ivAddPicture;

    @BindView(R.id.iv_normal_img2)
    ImageView ivNormalImg;

    /**
     * Switch values sent to userAnonymitySetup: SWITCH_OPEN turns the greeting on and SWITCH_CLOSE
     * turns it off.
     */
    String SWITCH_OPEN = "1";
    String SWITCH_CLOSE = "2";
    /**
     * Changed only in userAnonymitySetupSuccess, so it follows the last state the server accepted
     * rather than the last tap.
     */
    boolean isChecked = false;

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
     * Upload credentials set by getOssSign and passed to every uploadImg call; they stay null
     * until getOssSign runs.
     */
    private OssInfoBean mOssInfoBean;
    private static final int REQUEST_CROP_HEADIMG = 2003;

    /**
     * Head image reference for face comparison: it starts as the stored "EXTRA_HEAD_IMG" value and
     * is replaced by the path returned from a head upload; while empty, commit stops with a
     * prompt.
     */
    private String headImgUrl = "";
    /**
     * Filled from the verification-photo upload result and sent with headImgUrl to
     * userHeadFaceCompare.
     */
    private String verImgUrl = "";//认证照片

    /**
     * Directory and file name chosen when the camera is launched; onActivityResult joins them to
     * find the captured photo, so both must be set before code 1003 returns.
     */
    private String photoSavePath;
    private String photoSaveName;

    /**
     * Set from the denied permissions just before showPerDialog, so the dialog can tell a
     * permanent refusal from one that may be asked again.
     */
    private boolean isNoAsk;

    /**
     * Requests Constants.EDIT_PERMISSIONS. When all are granted, it opens the camera, writing into
     * a new timestamped PNG under ClipHeadPhoto/cache on external storage. Any denial shows the
     * permission dialog instead, whose confirm button calls this method again.
     */
    private void requestPerMisstion() {
        PermissionX.init(this)
                .permissions(Constants.EDIT_PERMISSIONS)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean grantedAll, List<String> grantedList, List<String> deniedList) {

                        if (grantedAll) {
                            // The trailing slash lets onActivityResult build the file path by
                            // plain concatenation, for example <external>/ClipHeadPhoto/cache/ +
                            // <millis>.png.
                            photoSavePath = Environment.getExternalStorageDirectory() + "/ClipHeadPhoto/cache/";
                            photoSaveName = System.currentTimeMillis() + ".png";
                            // Creates the cache directory before the camera is told to write into
                            // it.
                            File myCaptureFile = new File(Environment.getExternalStorageDirectory(), "ClipHeadPhoto/cache");
                            if (!myCaptureFile.exists()) {
                                myCaptureFile.mkdirs();
                            }
                            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            File fileUri = new File(photoSavePath, photoSaveName);
                            Uri uritempFile = Uri.fromFile(fileUri);
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                uritempFile = FileProvider.getUriForFile(PictureVerActivity.this, Constants.PROVIDER_AUTHORITY, new File(photoSavePath, photoSaveName));
                            }
                            // Extra keys asking the camera app to start on the front camera; a
                            // camera app may ignore them.
                            openCameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                            openCameraIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                            openCameraIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                            openCameraIntent.putExtra("orientation", 0);
                            // With EXTRA_OUTPUT set, the image goes to that file, so
                            // onActivityResult reads photoSavePath + photoSaveName instead of the
                            // returned Intent.
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
                            startActivityForResult(openCameraIntent, 1003);
                        } else {
                            // isNoAsk is overwritten on each pass, so it ends up describing only
                            // the last denied permission. A false from
                            // shouldShowRequestPermissionRationale after a denial counts as
                            // permanent refusal.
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
     * Confirming the dialog restarts the request, so denial and this dialog can repeat until the
     * user grants or dismisses.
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
     * Maps the checkbox state to the switch values: true gives "1", false gives "2".
     */
    public String cbStatus(boolean isCheck) {
        if (isCheck) {
            return SWITCH_OPEN;
        }
        return SWITCH_CLOSE;
    }

    /**
     * Passes no extras, so initView takes its starting head image from MMKV.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PictureVerActivity.class);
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
     * Stores the credentials. If the stored expiration time has passed or no shared OSS client
     * exists, it clears the client in AppContext and records the bean's expire value. A client
     * still in date keeps its expiration.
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
     * Loads the stored head image with an OSS resize suffix and sends SWITCH_OPEN for
     * AUTOMATIC_GREETING. isChecked starts false, so a successful reply turns the checkbox on.
     */
    @Override
    protected void initView() {
        setTvTitle(R.string.mine_picture_ver);
        headImgUrl = MMKVUtils.getString("EXTRA_HEAD_IMG", "");
        GlideImageLoader.load(this, StringUtils.getAliImageUrl(MMKVUtils.getString("EXTRA_HEAD_IMG", ""), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), ivNormalImg);
        isChecked = false;
        mPresenter.userAnonymitySetup(RequestParams.UserAnonymitySetup.AUTOMATIC_GREETING.type(), SWITCH_OPEN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop branch returns whatever the result code, so a cancelled crop never reaches the
        // camera or album handling below.
        if (requestCode == REQUEST_CROP_HEADIMG) {
            if (resultCode == RESULT_OK) {
                Uri resultUri = UCrop.getOutput(data);
                // The cropped file is shown at once and uploaded with pathType true; updatePath
                // then replaces headImgUrl with the uploaded path.
                imgHeadPath = resultUri.getPath();
                GlideImageLoader.load(this, imgHeadPath, ivNormalImg);
                mPresenter.uploadImg(mOssInfoBean, imgHeadPath, this, true);
            }
            return;
        }
        // 1003: camera capture, 1004: album pick
        if ((requestCode == 1003 || requestCode == 1004) && resultCode == RESULT_OK) {
            if (requestCode == 1003) {
                // The photo lies in the file chosen before launch, so the returned Intent is not
                // read.
                imgPath = photoSavePath + photoSaveName;
                GlideImageLoader.load(this, imgPath, ivAddPicture);
                return;
            }
            if (data == null) {
                return;
            }
            // The album returns its picks under "keyOfEasyPhotosResult"; only the first photo is
            // used.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos.size() > 0) {
                GlideImageLoader.load(this, resultPhotos.get(0).path, requestCode == 1003 ? ivAddPicture : ivNormalImg);
                if (requestCode == 1003) {
                    imgPath = photoSavePath + photoSaveName;
                    GlideImageLoader.load(this, imgPath, ivAddPicture);
                } else {
                    // Starts a 1:1 crop of the pick, sized mCropWidth × mCropHeight, into a
                    // timestamp-named file under the disk cache images folder; the result returns
                    // with REQUEST_CROP_HEADIMG.
                    CropUtil.startCropForResult(resultPhotos.get(0).path, DirectorManager.getDiskCachePath(this) + "/images/" + System.currentTimeMillis(),
                            1.0f, 1.0f, mCropWidth, mCropHeight, this, REQUEST_CROP_HEADIMG);
                }
            }
        }
    }

    /**
     * The head image and its label open the album. The photo area and tv3 open the camera after a
     * pre-permission dialog. Commit uploads the camera photo, and the checkbox asks the server to
     * flip the greeting switch.
     */
    @OnClick({R.id.tv_normal, R.id.btn_commit, R.id.iv_normal_img2, R.id.tv3, R.id.iv_add_picture, R.id.cb_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_normal:
            case R.id.iv_normal_img2:
                if (AppUtils.isFastClick()) {
                    // Opens the album with its camera option off; the pick comes back with request
                    // code 1004.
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
                    // Only the confirm button of this explanation dialog starts the real
                    // permission request and the camera.
                    DialogUtils.getInstance().permissionsPreListDialog(this, false, true, false, true, new DialogUtils.CommonConfirmOnClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            requestPerMisstion();
                        }
                    });
                }
                break;
            case R.id.btn_commit:
                // Posted so the scroll runs after the current event; it runs even when the click
                // check below fails.
                new android.os.Handler().post(new Runnable() {
                    public void run() {
                        scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                });
                if (AppUtils.isFastClick()) {
                    // Both a camera photo and a head image reference are needed. Only the camera
                    // photo is uploaded here, and updatePath chains its result into face
                    // comparison.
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
            case R.id.cb_agreement:
                // Sends the opposite of the current state with no click check. The icon and
                // isChecked change only on success, so a failed request leaves the checkbox as it
                // was.
                if (isChecked) {
                    mPresenter.userAnonymitySetup(RequestParams.UserAnonymitySetup.AUTOMATIC_GREETING.type(), SWITCH_CLOSE);
                } else {
                    mPresenter.userAnonymitySetup(RequestParams.UserAnonymitySetup.AUTOMATIC_GREETING.type(), SWITCH_OPEN);
                }
                break;
        }
    }

    /**
     * pathType true marks a head image, false the verification photo. Both branches enable commit
     * again after userHeadImgDetectError. The comparison uses whatever headImgUrl holds then: the
     * stored value or the last uploaded crop.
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
     * Marks the user verified under "EXTRA_USER_VER" and closes every activity except MainActivity
     * and MineCertificationActivity. It then posts "verRefresh" on RxBus for subscribers.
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
     * Commit stays disabled until the next updatePath call enables it.
     */
    @Override
    public void userHeadImgDetectError(String message) {
        ToastKit.show(message);
        btnCommit.setEnabled(false);
    }

    /**
     * Each success flips isChecked and the icon once, so the display matches the value the request
     * just sent.
     */
    @Override
    public void userAnonymitySetupSuccess() {
        if (isChecked) {
            cb_agreement.setImageResource(R.drawable.ic_login_ca_normal);
            isChecked = false;
        } else {
            cb_agreement.setImageResource(R.drawable.ic_login_ca_selector);
            isChecked = true;
        }
    }
}
