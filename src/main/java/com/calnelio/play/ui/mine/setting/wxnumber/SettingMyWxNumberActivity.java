/*
 * Collects a wx number, a picture and an unlock price, then submits them through the presenter.
 * Tapping the image row shows a permission notice, requests permissions, and opens an EasyPhotos
 * album. The picked photo returns in onActivityResult and is compressed with Luban on an io thread
 * before imagePath and img_wx are set. The price row opens a wheel popup filled from mWxInfoBean,
 * and choosing OK sets price. On commit the fields are validated and the picture is uploaded.
 * uploadFilesSuccess then sends the number, upload response and price, and commitWxCallBack closes
 * the screen.
 */
package com.calnelio.play.ui.mine.setting.wxnumber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.dialog.UIDialog;
import com.calnelio.play.common.dialog.WomanUserIFirstInfoDialog;
import com.calnelio.play.common.glide.GlideEngine;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.DensityUtil;
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.common.widget.wheelview.StringArrayWheelAdapter;
import com.calnelio.play.common.widget.wheelview.WheelView;
import com.calnelio.play.http.ali_oss.UpPictureBean;
import com.calnelio.play.ui.home.bean.WxInfoBean;
import com.calnelio.play.ui.mine.certification.MineCertificationActivity;
import com.calnelio.play.ui.mine.setting.wxnumber.contract.SettingMyWxNumberContract;
import com.calnelio.play.ui.mine.setting.wxnumber.model.SettingWxNumModel;
import com.calnelio.play.ui.mine.setting.wxnumber.present.SettingWxNumberPresent;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.permissionx.guolindev.PermissionX;

import com.permissionx.guolindev.callback.RequestCallback;

import com.huantansheng.easyphotos.EasyPhotos;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import screen.ScreenKit;

import toast.ToastKit;

public class SettingMyWxNumberActivity extends ToolbarActivity<SettingWxNumberPresent, SettingWxNumModel> implements SettingMyWxNumberContract.View {

    @BindView(R.id.img_wx)
    ImageView img_wx;
    @BindView(R.id.et_wx_num)
    EditText et_wx_num;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Request code for the album; processImg only applies a result whose code matches it.
     */
    private static final int REQUEST_IMAGE = 2003;
    /**
     * Passed to permissionsTipDialog; set from the denied permissions in requestPerMisstion's
     * loop.
     */
    private boolean isNoAsk;
    private String imagePath;
    /**
     * Raw prices from mWxInfoBean; list holds their labels at the same indices, so a wheel index
     * can be read back from strList.
     */
    private List<Integer> strList;
    private List<String> list;
    /**
     * Zero means no price chosen yet; the commit branch refuses to submit while it stays zero.
     */
    private int price = 0;
    /**
     * Null when the one-argument start is used, in which case the price popup never opens.
     */
    private WxInfoBean mWxInfoBean;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingMyWxNumberActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the bean as a Serializable extra under "mWxInfoBean", the key initView reads back.
     */
    public static void start(Context context, WxInfoBean mWxInfoBean) {
        Intent intent = new Intent(context, SettingMyWxNumberActivity.class);
        intent.putExtra("mWxInfoBean", mWxInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting_my_wx_number;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        setTvTitle("设置微信号");
        // Caps the wx number at 32 characters while typing.
        et_wx_num.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        mWxInfoBean = (WxInfoBean) getIntent().getSerializableExtra("mWxInfoBean");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so any earlier imagePath and preview stay in place.
        if (resultCode == Activity.RESULT_OK) {
            processImg(requestCode, data);

        }
    }

    private void processImg(int code, Intent data) {
        ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        // An empty result list skips processing entirely.
        if (resultPhotos.size() > 0)
            Observable
                    .just(resultPhotos)

                    .map(new Function<ArrayList<Photo>, ArrayList<Photo>>() {
                        @Override
                        public ArrayList<Photo> apply(ArrayList<Photo> photoArrayList) throws IOException {
                            for (Photo photo : photoArrayList) {
                                // Luban's get() blocks, which is why the chain subscribes on
                                // Schedulers.io(); paths that are empty or end in .gif are
                                // filtered out, and ignoreBy(200) sets the size threshold below
                                // which Luban skips compression.
                                List<File> files = top.zibin.luban.Luban.with(SettingMyWxNumberActivity.this).ignoreBy(200).filter(path -> !(TextUtils.isEmpty(path) || (path.toLowerCase().endsWith(".gif")))).setFocusAlpha(true).load(photo.path).get();
                                // Replaces each photo's path with the first returned file, so
                                // later steps see the compressed copy.
                                photo.path = files.get(0).getAbsolutePath();
                            }
                            return photoArrayList;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ArrayList<Photo>>() {
                        @Override
                        public void accept(ArrayList<Photo> photoList) {

                            if (code == REQUEST_IMAGE) {
                                // Only the first photo is kept; imagePath is what the commit check
                                // and the upload use.
                                imagePath = photoList.get(0).path;
                                GlideImageLoader.load(SettingMyWxNumberActivity.this, photoList.get(0).path, img_wx);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Any compression failure lands here and asks the user to pick again,
                            // leaving imagePath unchanged.
                            throwable.printStackTrace();
                            ToastKit.show("图片处理失败，请重新选择");
                        }
                    });
    }


    private void requestPerMisstion() {
        PermissionX.init(this)
                .permissions(Constants.EDIT_PERMISSIONS)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
                        if (allGranted) {
                            // The album result comes back through onActivityResult with
                            // REQUEST_IMAGE.
                            EasyPhotos.createAlbum(SettingMyWxNumberActivity.this, true, false, GlideEngine.getInstance()).setCount(0).setFileProviderAuthority(Constants.PROVIDER_AUTHORITY).setCompress(false).setGif(false).start(REQUEST_IMAGE);
                        } else {
                            // Each denied permission overwrites isNoAsk, so it ends up reflecting
                            // the last one in the list; shouldShowRequestPermissionRationale
                            // returns false when the user chose not to be asked again.
                            for (String permission : denied) {
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                                    isNoAsk = true;
                                } else {
                                    isNoAsk = false;
                                }
                            }
                            showPerDialog();
                        }
                    }
                });

    }

    /**
     * 没有授权去设置
     */
    private void showPerDialog() {
        // Confirming runs the request again, so the cycle repeats until permissions are granted or
        // the dialog is left.
        DialogUtils.getInstance().permissionsTipDialog(this, isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View v) {
                requestPerMisstion();
            }
        });
    }

    @OnClick({R.id.rl_image, R.id.rl_open_price, R.id.tv_commit_wx, R.id.iv_explain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_image:
                DialogUtils.getInstance().permissionsPreListDialog(SettingMyWxNumberActivity.this, false, true, false, true, new DialogUtils.CommonConfirmOnClickListener() {
                    @Override
                    public void onConfirmClick(View v) {
                        requestPerMisstion();
                    }
                });
                break;
            case R.id.iv_explain:
                showWxTipDialog();
                break;
            case R.id.rl_open_price:
                // Without a bean or with an empty price list there is nothing to choose, so the
                // tap is ignored.
                if (mWxInfoBean == null || mWxInfoBean.getUnlockIntimateList() == null || mWxInfoBean.getUnlockIntimateList().size() == 0) {
                    return;
                }
                popSelector();
                break;
            case R.id.tv_commit_wx:
                AppUtils.umengEventObject(this, UmengEvent.EVEN_MY_WECHAT_SUBMIT);
                if (TextUtils.isEmpty(imagePath)) {
                    ToastKit.show("请上传微信图片");
                    return;
                }
                if (TextUtils.isEmpty(et_wx_num.getText().toString())) {
                    ToastKit.show("请填写微信号");
                    return;
                }

                // Checks run in order: picture, number, price, prefix; the first failure shows its
                // toast and stops.
                if (price == 0) {
                    ToastKit.show("请选择解锁价格");
                    return;
                }
                String s = et_wx_num.getText().toString();
                // The length check keeps substring(0, 4) in range: "wxid_abc" gives "wxid" and is
                // rejected, while "wxi" is too short and passes.
                if (s.length() > 3) {
                    String substring = s.substring(0, 4);
                    if (substring.contains("wxid")) {
                        ToastKit.show("不支持输入默认微信号");
                        return;
                    }
                }

                // Only the upload starts here; commitWx follows in uploadFilesSuccess once the
                // presenter reports the response.
                uploadImamge();
                break;
        }
    }

    private void popSelector() {
        PopupWindow popupWindow = new PopupWindow(LayoutInflater.from(this).inflate(R.layout.pop_window_open_price, null));
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置弹窗宽度
        popupWindow.setHeight(ScreenKit.dpToPx(300f));

        WheelView province = popupWindow.getContentView().findViewById(R.id.id_province);
        TextView tv_ok_money = popupWindow.getContentView().findViewById(R.id.tv_ok_money);
        TextView tv_cancel_chose = popupWindow.getContentView().findViewById(R.id.tv_cancel_chose);
        StringArrayWheelAdapter stringArrayWheelAdapter = new StringArrayWheelAdapter();

        // The lists are rebuilt on every open; for example, prices [10, 20] become labels "10度"
        // and "20度".
        if (mWxInfoBean != null) {
            strList = mWxInfoBean.getUnlockIntimateList();
            list = new ArrayList<>();
            for (Integer integer : strList) {
                list.add(integer + "度");
            }
        }
        stringArrayWheelAdapter.setList(list);
        // Text size is 17dp converted to pixels for the wheel.
        province.TEXT_SIZE = DensityUtil.dp2px(17f);//滚轮文字大小
        tv_cancel_chose.setOnClickListener(v -> popupWindow.dismiss());
        province.setAdapter(stringArrayWheelAdapter);
        province.setVisibleItems(5);
        province.showShadow(true);

        // A view keeps a single click listener, so this one replaces the lambda set a few lines
        // above.
        tv_cancel_chose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                province.showShadow(true);
                popupWindow.dismiss();
            }
        });

        tv_ok_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel index maps straight into strList; with [10, 20] and the second item
                // selected, price becomes 20.
                int currentItem = province.getCurrentItem();
                price = strList.get(currentItem);
                tv_price.setText(price + "度");
                tv_price.setTextColor(getBaseContext().getResources().getColor(R.color.color_black_333333));
                popupWindow.dismiss();
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // The popup is anchored to the toolbar's window at the bottom; errors from showing it are
        // only printed.
        try {
            popupWindow.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The window is dimmed to half alpha while the popup is open; the dismiss listener
        // restores it to 1.0.
        AppContext.getInstance().backgroundAlpha(this, 0.5f);
        popupWindow.setOnDismissListener(() -> {
            AppContext.getInstance().backgroundAlpha(this, 1.0f);
        });
    }

    /**
     * Shows the certification prompt; its click opens MineCertificationActivity.
     */
    private void certifyDiaLog() {
        WomanUserIFirstInfoDialog newInstance = WomanUserIFirstInfoDialog.newInstance();
        newInstance.setOnClickListener(v -> {
            MineCertificationActivity.start(this);
        });
        newInstance.show(getSupportFragmentManager(), "femaleDialog");
    }

    private void showWxTipDialog() {
        View contentView = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.dialog_wx_top_tip, null);
        UIDialog mTipDialog = new UIDialog.Builder(this)
                .setContentView(contentView)
                .setGravity(Gravity.CENTER)
                .setWidth(ScreenUtils.getScreenWidth() - ScreenKit.dpToPx(95f))
                .build();
        mTipDialog.show();
        TextView tv_title = contentView.findViewById(R.id.tv_top_title);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        tv_content.setText("打开微信 - 打开[我的] - 打开[个人信息] - 打开[二维码名片] - 点击更多[保存到手机]");
        tv_title.setText("获取微信二维码");

        mTipDialog.setCanceledOnTouchOutside(true);
        contentView.findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImamge() {
        showLoading();
        List<UpPictureBean<Integer>> listPath = new ArrayList<>();
        // A single upload entry built from imagePath with the type "image".
        listPath.add(new UpPictureBean(imagePath, "image"));
        mPresenter.uploadFiles(listPath);
    }

    @Override
    public void uploadFilesSuccess(String response) {
        hideLoading();
        // The upload response is sent as the picture reference, together with the typed number and
        // the price converted to a string.
        mPresenter.commitWx(et_wx_num.getText().toString(), response, price + "");
    }

    @Override
    public void commitWxCallBack() {
        ToastKit.show("提交成功，审核通过后展示");
        // The screen closes once the submission is accepted.
        finish();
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

    }

    @Override
    public void userApproveListCase(MineVerBean mineVerBean) {
        // A null bean or any missing approval section counts as uncertified and shows the prompt.
        if (mineVerBean == null || mineVerBean.getPhoneApprove() == null || mineVerBean.getRealApproveNew() == null || mineVerBean.getIdCardApproveNew() == null) {
            certifyDiaLog();
            return;
        }

        // All three statuses must equal "1"; any other value shows the certification dialog.
        if (TextUtils.equals(mineVerBean.getPhoneApprove().getCheckStatus(), "1") &&
                TextUtils.equals(mineVerBean.getRealApproveNew().getCheckStatus(), "1") && TextUtils.equals(mineVerBean.getIdCardApproveNew().getCheckStatus(), "1")) {


        } else {
            certifyDiaLog();
        }
    }
}
