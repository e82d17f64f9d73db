/*
 * Shows one image from a URL passed in the arguments, as a page of the gallery pager. GIFs are
 * played in a plain ImageView and the method returns early, so they get no zoom, progress
 * indicator, tap or long-press handling. Other images are decoded to a bitmap and put into the
 * zoomable PhotoView, with the progress bar shown while loading. A tap on the photo closes the
 * host activity, and when the showSave flag is set a long press offers to save the image to the
 * gallery once storage permissions are granted.
 */
package com.calnelio.play.ui.home.userinfo.img;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.bumptech.glide.request.target.SimpleTarget;

import butterknife.BindView;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseFragment;
import com.calnelio.play.common.dialog.EnterCloseDialogFragment;
import com.calnelio.play.common.glide.ImageLoaderKit;
import com.calnelio.play.common.utils.FileUtils;
import com.calnelio.play.common.utils.ImageUtils;
import com.calnelio.play.common.widget.photoview.PhotoView;
import com.calnelio.play.common.widget.photoview.PhotoViewAttacher;

import com.permissionx.guolindev.PermissionX;

import java.io.File;

import toast.ToastKit;

public class ImageShowFragment extends BaseFragment {
    @BindView(R.id.iv_show)
    PhotoView mIvShow;
    @BindView(R.id.iv_image)
    ImageView mImage;

    @BindView(R.id.v_progress)
    ContentLoadingProgressBar mVProgress;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_show;
    }

    /**
     * Empty: all loading happens in initView.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View view) {
        // The arguments Bundle is read without a null check, so the fragment must be given
        // arguments holding an "image" URL, as ImageListShowActivity does.
        Bundle bundle = getArguments();
        String aliImageUrl = bundle.getString("image");
        boolean showSave = bundle.getBoolean("showSave");
        String extension = FileUtils.getFileExtensionFromUrl(aliImageUrl);
        // Only a URL whose extension is gif, in any letter case, takes the animated path.
        if("gif".equalsIgnoreCase(extension)){
            Glide.with(getContext()).asGif().load(aliImageUrl).error(ImageLoaderKit.getDefaultImage())
                    .placeholder(ImageLoaderKit.getDefaultImage())
                    .into(mImage);
            return;
        }
        // A custom target is used instead of the view so the progress bar can follow each load
        // stage.
        Glide.with(getContext()).asBitmap().load(aliImageUrl).error(ImageLoaderKit.getDefaultImage())
                .placeholder(ImageLoaderKit.getDefaultImage())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                        // Callbacks can arrive after the fragment is detached, so views are only
                        // touched while it is added.
                        if (isAdded()) {
                            mVProgress.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (isAdded()) {
                            mVProgress.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (isAdded()) {
                            mVProgress.setVisibility(View.VISIBLE);
                        }
                    }
                    // The PhotoView is only set here, so placeholder and error drawables are not
                    // drawn into it.
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (isAdded()) {
                            mVProgress.setVisibility(View.GONE);
                            mIvShow.setImageBitmap(resource);
                        }
                    }
                });
        // 设置点击事件
        mIvShow.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // Any tap on the photo itself closes the whole gallery activity, not just this
                // page.
                getActivity().finish();
            }
            @Override
            public void onOutsidePhotoTap() {
            }
        });
        if (showSave) {
            // 设置长按事件
            mIvShow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Each long press opens a new confirm dialog with localized cancel and confirm
                    // labels.
                    EnterCloseDialogFragment viewDialogGetCash = showEnterClose("保存到手机", getString(R.string.cancel), getString(R.string.enter));
                    viewDialogGetCash.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Storage permissions are requested on each save, and the download
                            // only starts when all of them are granted.
                            PermissionX.init(getActivity()).permissions(Constants.BASIC_EXTERNAL_PERMISSIONS)
                                    .request((allGranted, grantedPermissions, deniedPermissions) -> {
                                        if (allGranted) {
                                            // asFile() has Glide fetch the image as a local file,
                                            // which is passed to saveFileToGallery only if it
                                            // exists and is readable.
                                            Glide.with(getContext()).asFile().load(aliImageUrl).into(new SimpleTarget<File>() {
                                                @Override
                                                public void onResourceReady(File resource, Transition<? super File> transition) {
                                                    if (resource.exists() && resource.canRead()) {
                                                        ImageUtils.saveFileToGallery(getActivity(), resource);
                                                        ToastKit.show("已保存至图库");
                                                    } else {
                                                        ToastKit.show("保存失败");
                                                    }
                                                }
                                            });
                                        } else {
                                            ToastKit.show("保存图片需要开启存储权限,请开启权限");
                                        }
                                    });
                        }
                    });
                    // Returning false reports the long click as not consumed.
                    return false;
                }
            });
        }
    }
}
