/*
 * Drives the profile-editing screen: an avatar, a photo grid that ends in an add placeholder, a
 * signature box and a list of attribute rows whose order differs for female users. initView builds
 * the two lists and asks the presenter for the current profile; updateQueryUserInfoCase then fills
 * the rows, the grid and editInfoReqBean, which row edits and wheel pickers keep updating, with
 * picker choices held as 1-based codes in int fields. Photos go through permission checks, the
 * photo picker, compression on an IO thread and, for the avatar, a square crop. Saving validates,
 * hands the images to the presenter's uploadFiles, and uploadFilesSuccess then completes and
 * submits the request bean; updateUserInfoCase caches name and age and closes the screen. The
 * isUpdate flag records unsaved edits and decides which dialog the back key shows.
 */
package com.calnelio.play.ui.mine.editinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.EditInfoBean;
import com.calnelio.play.common.bean.EditInfoReqBean;
import com.calnelio.play.common.dialog.EnterCloseDialogFragment;
import com.calnelio.play.common.dialog.EnterCloseDialogV2;
import com.calnelio.play.common.glide.GlideEngine;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.popup.BirthdayPop;
import com.calnelio.play.common.popup.RespWindowItem;
import com.calnelio.play.common.utils.AgeUtil;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.CropUtil;
import com.calnelio.play.common.utils.DensityUtil;
import com.calnelio.play.common.utils.DirectorManager;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.ReUtil;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.DialogUtils;
import com.calnelio.play.common.widget.wheelview.StringArrayWheelAdapter;
import com.calnelio.play.common.widget.wheelview.WheelView;
import com.calnelio.play.http.ali_oss.UpPictureBean;
import com.calnelio.play.pop.PopSelectPhoto;
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.yalantis.ucrop.UCrop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.permissionx.guolindev.PermissionX;
import com.huantansheng.easyphotos.EasyPhotos;
import toast.ToastKit;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.Luban;

/**
 * 编辑个人资料页
 */
public class EditInfoActivity extends ToolbarActivity<EditInfoPresenter, EditInfoModel> implements EditInfoContract.View , OnItemChildClickListener {
    /**
     * True when the queried profile's imgStatus equals "3"; set in updateQueryUserInfoCase.
     */
    private boolean isHeadInReview =false;
    /**
     * Photo source picked in showSelectPhotoPop, 4 for the album and 3 for the camera; it is kept
     * in a field because dealWithPermission reads it only after the permission dialogs return.
     */
    private int clickType;
    /**
     * Opens the screen with no "type" extra, so initView logs the mine-page source label and
     * uploadFilesSuccess sends firstType "1".
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, EditInfoActivity.class));
    }
    /**
     * Logs an analytics event and passes type as an extra; a non-null type changes the
     * behavior-log label in initView and is sent as firstType when saving.
     */
    public static void start(Context context, String type) {
        AppUtils.umengEventObject(context,"even_edit_info");
        Intent intent = new Intent(context, EditInfoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_info;
    }
    /**
     * Row values shared with mEditInfoAdapter; the list index is the adapter position used by both
     * switches in initView, so the order filled in updateQueryUserInfoCase must match those
     * switches.
     */
    private ArrayList<EditInfoAdapter.EditInfoRightBean> mEditInfoRightBeans = new ArrayList<>();
    private EditInfoImgAdapterNew mPublishImgAdapter;
    @BindView(R.id.nineGridLayout)
    RecyclerView mNineGridImageLayout;
    @BindView(R.id.et_user_signature)
    EditText etUserSignature;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.recycler_edit)
    RecyclerView recyclerEdit;
    /**
     * Outgoing profile request: seeded from the server in updateQueryUserInfoCase, patched by row
     * edits, checked by onBackPressed and saveUpload, and completed with images and signature in
     * uploadFilesSuccess.
     */
    EditInfoReqBean editInfoReqBean = new EditInfoReqBean();
    private EditInfoAdapter mEditInfoAdapter;
    /**
     * Birthday in epoch milliseconds; showSelectBirthday uses it as the picker's starting value
     * and stores the confirmed choice back into it.
     */
    private long mBirthday;
    /**
     * The picker codes from here to car are 1-based positions in their string arrays, with 0
     * meaning not set; for example education 3 is the third entry of array_edit_info_education.
     * age instead holds the raw wheel index.
     */
    private int education = 0;
    private int age = 10;
    private int marriage = 0;
    private int earning = 0;
    private int appointment = 0;
    private int cohabitation = 0;
    private int liveState = 0;
    private int house = 0;
    private int car = 0;
    /**
     * Avatar location: the server path from the query, then a local cropped file after a crop
     * result, then the uploaded URL from uploadFilesSuccess. An empty value or one starting with
     * /defaultImg counts as no avatar.
     */
    private String headImgPath = "";
    /**
     * Handed to the album picker as its preselected photos.
     */
    private ArrayList<Photo> mPhotos = new ArrayList<>();
    /**
     * Set only after a crop result and cleared in uploadFilesSuccess, so saveUpload sends the
     * avatar file only when it has changed.
     */
    private boolean isHeadNeedUpload = false; // 头像是否需要上传

    @Override
    protected void initView() {


        // Stores today's date, formatted yyyy-MM-dd, under the mineEditPop key.
        MMKVUtils.saveString("mineEditPop", TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd")));
        StatusBarCompat.setLightStatusBar(getWindow(), true);
        getTvTitle().setText(R.string.mine_edit_info_title);
        // Nested scrolling is turned off here and on recyclerEdit so both lists scroll with the
        // page; the photo grid shows 4 items per row.
        mNineGridImageLayout.setNestedScrollingEnabled(false);
        mNineGridImageLayout.setLayoutManager(new GridLayoutManager(this, 4));
        mPublishImgAdapter = new EditInfoImgAdapterNew();
        // The grid starts with one empty bean, which isPlusBtn treats as the add placeholder, so
        // the add tile works even before the query result arrives.
        mPublishImgAdapter.setList(Collections.singletonList(new EditInfoBean.UserImgsBean()));
        // Image and delete-button clicks inside grid items are routed to onItemChildClick.
        mPublishImgAdapter.setOnItemChildClickListener(this);
        mNineGridImageLayout.setAdapter(mPublishImgAdapter);
        mEditInfoAdapter = new EditInfoAdapter(this, mEditInfoRightBeans);
        recyclerEdit.setNestedScrollingEnabled(false);
        recyclerEdit.setLayoutManager(new LinearLayoutManager(this));
        recyclerEdit.setAdapter(mEditInfoAdapter);
        // Starts the profile query; updateQueryUserInfoCase is the view callback that fills rows,
        // photos and editInfoReqBean.
        mPresenter.updateQueryUserInfoCase();
        // A non-null type extra only changes the source label written to the behavior log.
        if(getIntent().getStringExtra("type")!=null){
            AppUtils.uploadBehaviorV2("我的页面", "","浏览编辑个人资料页","女性用户注册完善资料弹窗");
        }else{
            AppUtils.uploadBehaviorV2("我的页面", "","浏览编辑个人资料页","我的页面");
        }
        mEditInfoAdapter.setOnItemClickListener(new EditInfoAdapter.OnItemClickListener() {

            // Copies a row's value into editInfoReqBean by position. Free-text rows take the box
            // text, while picker rows take the int code set by popSelector rather than the
            // displayed text; for example after choosing the third marriage entry, position 2
            // writes "3". Female users have chest and waist at positions 5 and 6, which shifts
            // every later row by two.
            @Override
            public void onItemContentChange(EditText et_desc, int position) {
                if (AppUtils.isFemale()){
                    switch (position) {
                        case 0:
                            editInfoReqBean.setNickname(et_desc.getText().toString());
                            break;
                        case 1:
                            // Age goes through AgeUtil.getIntStr before it is stored, in both
                            // branches. updateUserInfoCase
                            // later parses this value with Integer.parseInt.
                            editInfoReqBean.setAge(AgeUtil.getIntStr(et_desc.getText().toString()));
                            break;
                        case 2:
                            editInfoReqBean.setLoveState(marriage + "");
                            break;
                        case 3:
                            editInfoReqBean.setStature(et_desc.getText().toString());
                            break;
                        case 4:
                            editInfoReqBean.setWeight(et_desc.getText().toString());
                            break;
                        case 5:
                            editInfoReqBean.setChestType(et_desc.getText().toString());
                            break;
                        case 6:
                            editInfoReqBean.setWaist(et_desc.getText().toString());
                            break;
                        case 7:
                            editInfoReqBean.setEarning(earning + "");
                            break;
                        case 8:
                            editInfoReqBean.setEducation(education + "");
                            break;
                        case 9:
                            editInfoReqBean.setAppointment(appointment + "");
                            break;
                        case 10:
                            editInfoReqBean.setCohabitation(cohabitation + "");
                            break;
                        case 11:
                            editInfoReqBean.setLiveState(liveState + "");
                            break;
                        case 12:
                            editInfoReqBean.setHouse(house + "");
                            break;
                        case 13:
                            editInfoReqBean.setCar(car + "");
                            break;

                    }
                }
                else {
                    switch (position) {
                        case 0:
                            editInfoReqBean.setNickname(et_desc.getText().toString());
                            break;
                        case 1:
                            editInfoReqBean.setAge(AgeUtil.getIntStr(et_desc.getText().toString()));
                            break;
                        case 2:
                            editInfoReqBean.setLoveState(marriage + "");
                            break;
                        case 3:
                            editInfoReqBean.setStature(et_desc.getText().toString());
                            break;
                        case 4:
                            editInfoReqBean.setWeight(et_desc.getText().toString());
                            break;
                        case 5:
                            editInfoReqBean.setEarning(earning + "");
                            break;
                        case 6:
                            editInfoReqBean.setEducation(education + "");
                            break;
                        case 7:
                            editInfoReqBean.setAppointment(appointment + "");
                            break;
                        case 8:
                            editInfoReqBean.setCohabitation(cohabitation + "");
                            break;
                        case 9:
                            editInfoReqBean.setLiveState(liveState + "");
                            break;
                        case 10:
                            editInfoReqBean.setHouse(house + "");
                            break;
                        case 11:
                            editInfoReqBean.setCar(car + "");
                            break;

                    }
                }
            }

            // Opens the wheel picker that matches the tapped row, using the same position maps as
            // onItemContentChange. Position 0, the nickname, has no case, so tapping it opens no
            // picker.
            @Override
            public void onItemClick(EditText currentFocusView, int position) {
                if (AppUtils.isFemale()) {
                    switch (position) {
                        case 1:
                            popSelector(R.array.array_edit_info_age, currentFocusView);
                            break;

                        case 2:
                            popSelector(R.array.array_edit_info_marriage, currentFocusView);
                            break;
                        case 3:
                            popSelector(R.array.array_edit_info_height, currentFocusView);

                            break;
                        case 4:
                            popSelector(R.array.array_edit_info_weight, currentFocusView);

                            break;
                        case 5:
                            popSelector(R.array.array_edit_info_bust, currentFocusView);

                            break;
                        case 6:
                            popSelector(R.array.array_edit_info_waist, currentFocusView);

                            break;
                        case 7:
                            popSelector(R.array.array_edit_info_earning, currentFocusView);

                            break;

                        case 8:
                            popSelector(R.array.array_edit_info_education, currentFocusView);
                            break;
                        case 9:
                            popSelector(R.array.array_edit_info_yes_no_appointment, currentFocusView);

                            break;
                        case 10:
                            popSelector(R.array.array_edit_info_yes_no_cohabitation, currentFocusView);

                            break;
                        case 11:
                            popSelector(R.array.array_edit_info_live_state, currentFocusView);

                            break;
                        case 12:
                            popSelector(R.array.array_edit_info_live_house, currentFocusView);

                            break;
                        case 13:
                            popSelector(R.array.array_edit_info_live_car, currentFocusView);

                            break;
                    }

                } else {
                    switch (position) {
                        case 1:
                            popSelector(R.array.array_edit_info_age, currentFocusView);
                            break;

                        case 2:
                            popSelector(R.array.array_edit_info_marriage, currentFocusView);
                            break;
                        case 3:
                            popSelector(R.array.array_edit_info_height, currentFocusView);
                            break;
                        case 4:
                            popSelector(R.array.array_edit_info_weight, currentFocusView);
                            break;

                        case 5:
                            popSelector(R.array.array_edit_info_earning, currentFocusView);

                            break;

                        case 6:
                            popSelector(R.array.array_edit_info_education, currentFocusView);
                            break;
                        case 7:
                            popSelector(R.array.array_edit_info_yes_no_appointment, currentFocusView);
                            break;
                        case 8:
                            popSelector(R.array.array_edit_info_yes_no_cohabitation, currentFocusView);
                            break;
                        case 9:
                            popSelector(R.array.array_edit_info_live_state, currentFocusView);

                            break;
                        case 10:
                            popSelector(R.array.array_edit_info_live_house, currentFocusView);

                            break;
                        case 11:
                            popSelector(R.array.array_edit_info_live_car, currentFocusView);

                            break;
                    }
                }
            }
        });
    }

    /**
     * Shows a bottom birthday popup preset to mBirthday. Its callback reads the chosen time in
     * milliseconds from the clicked view's tag, stores it in mBirthday, writes it as yyyy-MM-dd
     * into editText and adds the gray right arrow. The window is dimmed to half opacity while the
     * popup shows and restored on dismiss.
     */
    private void showSelectBirthday(EditText editText) {

        BirthdayPop pop = new BirthdayPop(this, v -> {
            long time = (long) v.getTag();
            Calendar curCal = Calendar.getInstance(Locale.CHINA);
            curCal.setTimeInMillis(time);
            mBirthday = time;
            editText.setText(TimeUtils.formatTime(mBirthday, "yyyy-MM-dd"));
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            editText.setCompoundDrawables(null, null, drawable, null);
        }, mBirthday);
        AppContext.getInstance().backgroundAlpha(this, 0.5f);
        pop.setOnDismissListener(() -> AppContext.getInstance().backgroundAlpha(this, 1f));
        pop.getBackground().setAlpha(0);
        pop.showAtLocation(recyclerEdit, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Every touch-down anywhere in the window hides the keyboard of the signature box before
     * normal dispatch, so tapping elsewhere closes the keyboard while the touch is still
     * delivered.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            hideSoftKeyboard(etUserSignature);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Unsaved-changes flag, set by picker confirms, signature typing, photo results and photo
     * deletes; this class never sets it back to false. onBackPressed reads it to choose between
     * the completion dialog, the save prompt and a plain back.
     */
    private boolean isUpdate;

    /**
     * 底部滚轮选择弹窗，确认后把选中项写回输入框并记录选中值
     */
    private void popSelector(int array_id, View currentFocusView) {
        PopupWindow menuWindow;
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_window_comment, null); // 设置视图
        menuWindow = new PopupWindow(contentView); // 实例化PopupWindow
        menuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT); // 设置窗口大小
        menuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        WheelView province = menuWindow.getContentView().findViewById(R.id.id_province);
        TextView tv_ok = menuWindow.getContentView().findViewById(R.id.tv_ok_money);
        TextView tv_cancel = menuWindow.getContentView().findViewById(R.id.tv_cancel_chose);
        // The cast needs an EditText; both callers in initView pass the row's EditText.
        EditText temp = (EditText) currentFocusView;
        tv_cancel.setOnClickListener(v -> menuWindow.dismiss());
        StringArrayWheelAdapter dropDownAdapter= new StringArrayWheelAdapter();
        // datas is the string array itself, so wheel index i shows datas.get(i) and the confirmed
        // text is that same entry.
        List<String> datas = Arrays.asList(getResources().getStringArray(array_id));
        // On confirm: mark the form changed, show the gray arrow on the row, store the choice,
        // then write the chosen label into the row and close. Coded fields store index + 1, so the
        // first entry becomes 1 and 0 stays free for not set; age keeps the raw index. Height,
        // weight, bust and waist store nothing here, so the text written into the box is their
        // only record.
        tv_ok.setOnClickListener(v -> {
            isUpdate = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            temp.setCompoundDrawables(null, null, drawable, null);
            switch (array_id) {
                case R.array.array_edit_info_education:
                    education = province.getCurrentItem() + 1;
                    break;
                case R.array.array_edit_info_earning:
                    earning = province.getCurrentItem() + 1;
                    break;
                case R.array.array_edit_info_marriage:
                    marriage = province.getCurrentItem() + 1;
                    break;
                case R.array.array_edit_info_yes_no_appointment:
                    appointment = province.getCurrentItem() + 1;
                    break;
                case R.array.array_edit_info_yes_no_cohabitation:
                    cohabitation = province.getCurrentItem() + 1;
                    break;
                case R.array.array_edit_info_live_state:
                    liveState = province.getCurrentItem() + 1;
                    break;
                case R.array.array_edit_info_live_house:
                    house = province.getCurrentItem() + 1;
                    break;
                case R.array.array_edit_info_live_car:
                    car = province.getCurrentItem() + 1;
                    break;
                case R.array.array_edit_info_age:
                    age = province.getCurrentItem();
                    break;

            }


            temp.setText(datas.get(province.getCurrentItem()));
            menuWindow.dismiss();
        });
        dropDownAdapter.setList(datas);
        // TEXT_SIZE is a public field of the wheel and is set before the adapter is attached.
        province.TEXT_SIZE = (DensityUtil.dp2px(16));
        province.setAdapter(dropDownAdapter);
        province.setVisibleItems(5);
        province.showShadow(true);
        // Preselects the wheel from the stored value. Coded fields subtract 1 to turn the code
        // back into an index, for example earning 4 selects entry 3; height always starts at the
        // first entry, age at its stored index, and the other arrays at the wheel's default.
        switch (array_id) {
            case R.array.array_edit_info_education:
                province.setCurrentItem(education - 1);

                break;
            case R.array.array_edit_info_earning:
                province.setCurrentItem(earning - 1);

                break;
            case R.array.array_edit_info_height:
                province.setCurrentItem(0);

                break;
            case R.array.array_edit_info_marriage:
                province.setCurrentItem(marriage - 1);
                break;
            case R.array.array_edit_info_age:
                province.setCurrentItem(age);
                break;


        }

        // Focusable together with outside-touchable lets a tap outside the popup or the back key
        // dismiss it, which runs the dismiss listener set below.
        menuWindow.setFocusable(true);
        menuWindow.setOutsideTouchable(true);
        menuWindow.setAnimationStyle(R.style.take_photo_anim);//动画效果
        // A failure to show the popup is printed and otherwise ignored.
        try {
            menuWindow.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Dims the window behind the popup; the dismiss listener restores full opacity whether the
        // popup closes by cancel, confirm or an outside tap.
        AppContext.getInstance().backgroundAlpha(this, 0.5f);
        menuWindow.setOnDismissListener(() -> AppContext.getInstance().backgroundAlpha(this, 1f));
    }


    /**
     * Chooses among three exits. With no edits and any required item missing, a completion dialog
     * appears: its cancel button finishes the screen and its confirm only logs, keeping the user
     * here. With edits, a save prompt either saves or leaves without saving. Otherwise back works
     * normally.
     */
    @Override
    public void onBackPressed() {
        // Missing means: no avatar or a /defaultImg path, a grid holding only the placeholder
        // (item count 1), an empty signature, an empty field, or a coded field still "0". For
        // non-female users chest and waist are replaced by "1", which is never empty, so those two
        // never count.
        if(!isUpdate && (headImgPath.startsWith("/defaultImg")|| headImgPath.isEmpty() || mPublishImgAdapter.getItemCount() == 1 ||
                etUserSignature.getText().toString().trim().isEmpty() ||TextUtils.isEmpty(editInfoReqBean.getNickname()) ||TextUtils.isEmpty(editInfoReqBean.getAge())
                ||TextUtils.isEmpty(editInfoReqBean.getLoveState()) || TextUtils.equals(editInfoReqBean.getLoveState(),"0") || TextUtils.isEmpty(editInfoReqBean.getStature()) ||TextUtils.isEmpty(editInfoReqBean.getEarning()) || TextUtils.equals(editInfoReqBean.getEarning(),"0")
                ||TextUtils.isEmpty(editInfoReqBean.getEducation()) || TextUtils.equals(editInfoReqBean.getEducation(),"0")||TextUtils.isEmpty(editInfoReqBean.getWeight())
                ||(TextUtils.isEmpty(AppUtils.isFemale()?editInfoReqBean.getChestType():"1") ||
                        TextUtils.isEmpty(AppUtils.isFemale()?editInfoReqBean.getWaist():"1")
                        ||TextUtils.isEmpty(editInfoReqBean.getAppointment()) || TextUtils.equals(editInfoReqBean.getAppointment(),"0")
                ||TextUtils.isEmpty(editInfoReqBean.getCohabitation()) ||TextUtils.equals(editInfoReqBean.getCohabitation(),"0")
                ||TextUtils.isEmpty(editInfoReqBean.getLiveState())|| TextUtils.equals(editInfoReqBean.getLiveState(),"0")
                ||TextUtils.isEmpty(editInfoReqBean.getHouse()) ||TextUtils.equals(editInfoReqBean.getHouse(),"0")
                ||TextUtils.isEmpty(editInfoReqBean.getCar()) || TextUtils.equals(editInfoReqBean.getCar(),"0")))) {
            AppUtils.umengEventObject(this, "even_complete_data");
            EnterCloseDialogV2 dialog = EnterCloseDialogV2.newInstance("完善信息", "填写补充完以上信息可获得更多关注，让心仪的Ta了解更多关于你的信息吧~~", "以后再说", "继续补充");
            dialog.setOnCancelClickListener(view -> {
                finish();
                AppUtils.umengEventObject(this, "even_later");
            });
            dialog.setOnClickListener(view -> {
                AppUtils.umengEventObject(this, "even_complete_continue_click");
            });
            dialog.show(getSupportFragmentManager(), "EnterCloseDialogV2");
        } else {
            if (isUpdate) {
                EnterCloseDialogFragment dialogFragment = showEnterClose("是否保存修改", "不保存", "保存");
                dialogFragment.setOnClickListener(view -> saveUpload());
                // Cancel calls the superclass back handler directly, skipping this override so the
                // prompt does not reopen.
                dialogFragment.setOnCancelClickListener(v -> EditInfoActivity.super.onBackPressed());
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Returns early when AppUtils.isFastClick() is false; otherwise a tap on the avatar opens the
     * photo source popup.
     */
    @OnClick({R.id.iv_user_icon})
    public void onClick(View view) {
        if (!AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_user_icon:
                //头像
                showSelectPhotoPop();
                break;
            default:
                break;
        }

    }

    /**
     * Offers album (type 4) or camera (type 3) for the avatar. The chosen type is stored first,
     * then a pre-permission explanation dialog runs, and its confirm leads to dealWithPermission,
     * which reads clickType.
     */
    private void showSelectPhotoPop() {
        ArrayList<RespWindowItem> mDatas = new ArrayList<>();
        mDatas.add(new RespWindowItem("从相册上传", 4, -1L));
        mDatas.add(new RespWindowItem("拍照上传", 3, -1L));
        PopSelectPhoto photo_pop = new PopSelectPhoto(this, mDatas);
        PopSelectPhoto.showPop(EditInfoActivity.this, photo_pop);
        photo_pop.addOptionListener(new PopSelectPhoto.OptionListener() {
            @Override
            public void doOption(RespWindowItem item) {
                clickType = item.type;
                DialogUtils.getInstance().permissionsPreListDialog(EditInfoActivity.this, false, true, false,true, new DialogUtils.CommonConfirmOnClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        dealWithPermission();
                    }
                });

            }
        });
    }

    // 是否已经得到了头像裁剪结果
    private boolean isResult;

    /**
     * Passed to permissionsTipDialog; true when the system reports that no rationale should be
     * shown for the last denied permission, as it does after a permanent denial.
     */
    private boolean isNoAsk = false;


    /**
     * Output size in pixels for the avatar crop, passed with a 1:1 ratio to CropUtil.
     */
    protected int mCropWidth = 1440;
    protected int mCropHeight = 1440;

    /**
     * Requests Constants.EDIT_PERMISSIONS. When all are granted it opens the album or camera by
     * clickType; both use request code 1002, so either route ends in the avatar crop. Any other
     * clickType opens nothing.
     */
    private void dealWithPermission() {
        // 请求权限
        PermissionX.init(this)
                .permissions(Constants.EDIT_PERMISSIONS)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        switch (clickType) {
                            case 4:
                                //相册选择
                                EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance()).setMinCount(0).setFileProviderAuthority(Constants.PROVIDER_AUTHORITY).setCleanMenu(false).setGif(false).start(1002);
                                break;
                            case 3:
                                //拍照
                                EasyPhotos.createCamera(this, false)
                                        .setFileProviderAuthority(Constants.PROVIDER_AUTHORITY).start(1002);
                                break;
                        }
                    } else {
                        // Each denied permission overwrites isNoAsk, so only the last entry in
                        // deniedList decides its value; the tip dialog then offers to retry.
                        for (String per : deniedList) {
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, per)) {
                                isNoAsk = true;
                            } else {
                                isNoAsk = false;
                            }
                        }
                        showPerDialog();
                    }
                });
    }

    /**
     * Confirming the tip dialog reruns the whole request, so the user can be asked again and again
     * until everything is granted or the dialog is left.
     */
    private void showPerDialog() {
        DialogUtils.getInstance().permissionsTipDialog(this, isNoAsk, new DialogUtils.CommonConfirmOnClickListener() {
            @Override
            public void onConfirmClick(View view) {
                dealWithPermission();
            }
        });
    }

    /**
     * Request code for the avatar crop, kept apart from the picker codes 1002 to 1004 that
     * processImg handles.
     */
    private static final int REQUEST_CROP_HEADIMG = 2003;

    /**
     * Only RESULT_OK is handled, so cancelled pickers and crops change nothing. A crop result is
     * shown at once and flags the avatar for upload; every other successful result, including the
     * picker codes, goes to processImg.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CROP_HEADIMG && data != null) {//头像裁剪
                isResult = true;
                Uri resultUri = UCrop.getOutput(data);
                headImgPath = resultUri.getPath();
                GlideImageLoader.load(EditInfoActivity.this, headImgPath, ivUserIcon);
                //头像需要 重新上传
                isHeadNeedUpload = true;
            } else {
                processImg(requestCode, data);

            }
        }
    }

    /**
     * Compresses the picked photos and routes them by request code. data must carry the picker's
     * result list under keyOfEasyPhotosResult; an empty list skips all work. isUpdate is set at
     * the end of every call, before the background work has finished.
     */
    private void processImg(int requestCode, Intent data) {
        {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos.size() > 0) {
                Observable.just(resultPhotos)
                        .map(new Function<ArrayList<Photo>, ArrayList<Photo>>() {
                            @Override
                            public ArrayList<Photo> apply(ArrayList<Photo> photoList) throws IOException {


                                // Runs on an IO thread because of subscribeOn. Each photo is
                                // compressed with Luban, which leaves files under 200 KB as they
                                // are and filters out GIFs, and its path is replaced in place with
                                // the compressed file, so resultPhotos itself now holds the new
                                // paths.
                                for (int i = 0, size = photoList.size(); i < size; i++) {
                                    Photo photo = photoList.get(i);
                                    File photoFile = Luban.with(EditInfoActivity.this).ignoreBy(200)
                                            .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif")
                                            ).setFocusAlpha(true).load(photo.path).get().get(0);
                                    photo.path = photoFile.getAbsolutePath();

                                }

                                return photoList;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<ArrayList<Photo>>() {
                            @Override
                            public void accept(ArrayList<Photo> photo) {
                                {
                                    // 1002: the first photo is cropped 1:1 to 1440 by 1440 pixels
                                    // into a disk-cache images file named by the current time in
                                    // milliseconds; the result returns with REQUEST_CROP_HEADIMG.
                                    if (requestCode == 1002) {//头像
                                        String picPath = photo.get(0).path;
                                        String outPath = DirectorManager.getDiskCachePath(EditInfoActivity.this) + "/images/" + System.currentTimeMillis();
                                        CropUtil.startCropForResult(picPath, outPath, 1, 1, mCropWidth, mCropHeight, EditInfoActivity.this, REQUEST_CROP_HEADIMG);
                                    } else if (requestCode == 1003) {//新增相册
                                        ArrayList<EditInfoBean.UserImgsBean> userImgsBeanArrayList = new ArrayList<>();
                                        for (Photo old : resultPhotos) {
                                            EditInfoBean.UserImgsBean userImgsBean = new EditInfoBean.UserImgsBean();
                                            userImgsBean.setLocalPath(old.path);
                                            userImgsBeanArrayList.add(userImgsBean);
                                        }
                                        firePlusImgs(userImgsBeanArrayList);
                                    } else if (requestCode == 1004) {//编辑
                                        EditInfoBean.UserImgsBean userImgsBean = mPublishImgAdapter.getItem(changeImgPos);
                                        if (!TextUtils.isEmpty(userImgsBean.getId())) {
                                            mPresenter.userDelImgCase(changeImgPos, userImgsBean.getId(), photo.get(0).path);
                                        } else {
                                            userImgsBean.setLocalPath(photo.get(0).path);
                                            mPublishImgAdapter.notifyItemChanged(changeImgPos);
                                        }

                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            }
        }
        isUpdate = true;
    }

    @Override
    public void showLoading() {
        showWaitDialog();
    }

    /**
     * Closes both the loading dialog opened by saveUpload and the wait dialog opened by
     * showLoading, so whichever is showing goes away.
     */
    @Override
    public void hideLoading() {

        hideLoadingDialog();
        hideWaitDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastKit.showMessage(message);
    }

    /**
     * Runs after the profile update succeeds. With stored gender "2" a notice says changes take
     * effect after review; then age and nickname are cached and the screen closes.
     */
    @Override
    public void updateUserInfoCase() {

        if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("2")){
            ToastKit.showMessage("提交成功，请等待审核，通过后生效");
        }
        if (!TextUtils.isEmpty(editInfoReqBean.getAge())){
            MMKVUtils.saveInt("EXTRA_USER_AGE",Integer.parseInt( editInfoReqBean.getAge()));
        }
        MMKVUtils.saveString("EXTRA_USER_NAME", editInfoReqBean.getNickname());
        finish();
    }

    /**
     * Second step of saving, after the images are uploaded. A non-empty headImgUrl replaces
     * headImgPath, otherwise the current path is sent unchanged. The signature, avatar, image URL
     * string and firstType (the type extra, or "1" without it) complete editInfoReqBean before the
     * update request is sent.
     */
    @Override
    public void uploadFilesSuccess(String headImgUrl, String imgUrls) {
        isHeadNeedUpload = false;
        if (!TextUtils.isEmpty(headImgUrl)) {
            headImgPath = headImgUrl;
        }
        editInfoReqBean.setDesc(etUserSignature.getText().toString().trim());
        editInfoReqBean.setHeadImg(headImgPath);
        editInfoReqBean.setImgUrls(imgUrls);
        editInfoReqBean.setFirstType(getIntent().getStringExtra("type") == null ? "1" : getIntent().getStringExtra("type"));
        mPresenter.updateUserInfoCase(editInfoReqBean);
    }

    /**
     * Appends an empty bean, which isPlusBtn treats as the add placeholder.
     */
    @Override
    public void addEndPlus() {
        mPublishImgAdapter.addData(new EditInfoBean.UserImgsBean());
    }

    /**
     * Grid index of the photo being replaced; set when a non-placeholder image is tapped and -1
     * until then.
     */
    private int changeImgPos = -1;

    /**
     * Handles the result of a server photo delete. An empty imgUrl means plain removal: the slot
     * goes and the placeholder comes back if the grid had been full. A non-empty imgUrl is the
     * replacement path from a 1004 pick: the slot at changeImgPos takes it as a local path and
     * loses its remote URL and id, so saveUpload treats it as a new upload.
     */
    @Override
    public void userDelImgCase(int position, String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            mPublishImgAdapter.removeAt(position);
            if (isNeedAddPlus()) {
                addEndPlus();
            }
        } else {
            mPublishImgAdapter.getItem(changeImgPos).setLocalPath(imgUrl);
            mPublishImgAdapter.getItem(changeImgPos).setImgUrl(null);
            mPublishImgAdapter.getItem(changeImgPos).setId(null);
            mPublishImgAdapter.notifyItemChanged(changeImgPos);

        }
        mPublishImgAdapter.notifyDataSetChanged();

    }

    /**
     * Handles the image and delete buttons of grid items. For both actions, a photo with a server
     * id and imgStatus "0" is blocked with a warning.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();

        EditInfoBean.UserImgsBean item = mPublishImgAdapter.getItem(position);
        if (id == R.id.item_img) {
            if (!TextUtils.isEmpty(item.getId()) && TextUtils.equals("0", item.getImgStatus())) {
                ToastKit.showWarning("该图片正在审核中");
                return;
            }
            if (!isPlusBtn(position)) {
                changeImgPos = position;

            }
            // Only the trailing placeholder opens the album. Inside this branch isPlusBtn is true,
            // so the count is 9 minus the item count and the request code is 1003; for example 5
            // photos plus the placeholder make 6 items and allow 3 more, for at most 8 photos.
            if (position == mPublishImgAdapter.getItemCount() - 1 && isPlusBtn(position)) {
                //新增相册
                EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                        .setFileProviderAuthority(Constants.PROVIDER_AUTHORITY)
                        .setMinCount(0)
                        .setCount(isPlusBtn(position) ? 9 - mPublishImgAdapter.getItemCount() : 1)
                        .setCleanMenu(false).setGif(false)
                        .setSelectedPhotos(mPhotos)
                        .start(isPlusBtn(position) ? 1003 : 1004);
            } else {
                //预览
                ArrayList<String> imgPaths = new ArrayList<>();
                // Builds preview paths from every slot, using the local path when imgUrl is empty
                // and a full image URL otherwise; the trailing placeholder's entry is then dropped
                // and the viewer opens at the tapped index.
                for (int i = 0; i < mPublishImgAdapter.getData().size(); i++) {
                    imgPaths.add(TextUtils.isEmpty(mPublishImgAdapter.getData().get(i).getImgUrl()) ? mPublishImgAdapter.getData().get(i).getLocalPath() : StringUtils.getAliImageUrl(mPublishImgAdapter.getData().get(i).getImgUrl(), ""));

                }
                if (isPlusBtn(mPublishImgAdapter.getItemCount() - 1)) {
                    imgPaths.remove(mPublishImgAdapter.getItemCount() - 1);
                }
                ImageListShowActivity.start(this, imgPaths, position);
            }
        } else if (id == R.id.tv_img_delete) {
            // -1 is RecyclerView's no-position value, so such a click is ignored.
            if (position == -1) {
                return;
            }
            isUpdate =true;
            if (!TextUtils.isEmpty(item.getId()) && TextUtils.equals("0", item.getImgStatus())) {
                ToastKit.showWarning("该图片正在审核中");
                return;
            }
            // Server photos go to the presenter's delete and leave the grid in userDelImgCase;
            // local ones are removed at once, with the placeholder restored if the grid had been
            // full.
            if (isNetImg(position)) {
                mPresenter.userDelImgCase(position, mPublishImgAdapter.getItem(position).getId(), null);
            } else {
                mPublishImgAdapter.removeAt(position);
                if (isNeedAddPlus()) {
                    addEndPlus();
                }
                mPublishImgAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * A slot counts as a server photo when it has an id.
     */
    private boolean isNetImg(int position) {
        return !TextUtils.isEmpty(mPublishImgAdapter.getItem(position).getId());
    }


    /**
     * The add placeholder is the bean with neither a remote URL nor a local path.
     */
    private boolean isPlusBtn(int position) {
        EditInfoBean.UserImgsBean bean = mPublishImgAdapter.getData().get(position);
        return bean != null && TextUtils.isEmpty(bean.getImgUrl()) && TextUtils.isEmpty(bean.getLocalPath());
    }

    /**
     * True when the grid holds 7 items and the last is a real photo, as after deleting one photo
     * from a full grid of 8, so the placeholder must come back. For example 8 photos, delete one,
     * 7 remain and the placeholder is appended.
     */
    private boolean isNeedAddPlus() {
        return mPublishImgAdapter.getData().size() == 7
                && !isPlusBtn(6);
    }

    /**
     * Rewrites each entry in place into a full image URL with a 200 by 200 resize suffix and
     * returns the same array.
     */
    private String[] setImgPath(String[] imgPaths) {
        for (int i = 0; i < imgPaths.length; i++) {
            imgPaths[i] = StringUtils.getAliImageUrl(imgPaths[i], "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp");
        }
        return imgPaths;
    }

    /**
     * Adds photos while keeping at most 8 in the grid. Nothing is added when the last item is not
     * the placeholder. If the total would reach 9 items, the placeholder is removed and photos are
     * taken until the grid holds 8; otherwise all are inserted before the placeholder.
     */
    private void firePlusImgs(List<EditInfoBean.UserImgsBean> userImgsBeanList) {
        if (userImgsBeanList == null || userImgsBeanList.size() == 0) {
            return;
        }

        if (isPlusBtn(mPublishImgAdapter.getItemCount() - 1)) {
            // Example: 5 photos plus the placeholder (6 items) and 3 new gives 6 + 3 = 9, so the
            // placeholder goes and the loop stops when 5 + i reaches 7 at i = 2, adding 3 photos
            // for 8 in all. With 2 photos plus the placeholder and 2 new, 3 + 2 = 5, so both go in
            // at index 2 and the placeholder stays last.
            if (mPublishImgAdapter.getItemCount() + userImgsBeanList.size() >= 9) {
                mPublishImgAdapter.removeAt(mPublishImgAdapter.getItemCount() - 1);
                List<EditInfoBean.UserImgsBean> userImgsBeans = new ArrayList<>();
                for (int i = 0; i < userImgsBeanList.size(); i++) {
                    userImgsBeans.add(userImgsBeanList.get(i));
                    if (mPublishImgAdapter.getItemCount() + (i) == 7) {
                        mPublishImgAdapter.addData(userImgsBeans);
                        break;
                    }

                }
            } else {
                mPublishImgAdapter.addData(mPublishImgAdapter.getItemCount() - 1, userImgsBeanList);
            }
        }
        mPublishImgAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the screen from the queried profile. Rows are appended in the fixed order the position
     * switches expect: nickname, age with a year suffix, love state, stature, weight, chest and
     * waist for female users only, then earning, education, appointment, cohabitation, live state,
     * house and car, which is 14 rows for female users and 12 for the rest.
     */
    @Override
    public void updateQueryUserInfoCase(EditInfoBean data) {
        // Cleared first so a repeated result replaces the rows instead of adding to them.
        mEditInfoRightBeans.clear();

        isHeadInReview = TextUtils.equals("3",data.getImgStatus());
        etUserSignature.setText(data.getUserInfoMap().getDesc());
        headImgPath = data.getUserInfoMap().getHeadImg();
        // Existing photos go in before the placeholder set up in initView.
        if (data.getUserImgs() != null && data.getUserImgs().size() > 0) {
            firePlusImgs(data.getUserImgs());
        }


        if (!headImgPath.isEmpty()) {

            // The icon loads through a 200 by 200 resize URL, while headImgPath keeps the unsized
            // path that is sent when saving.
            GlideImageLoader.load(EditInfoActivity.this, StringUtils.getAliImageUrl(headImgPath, "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), ivUserIcon);
        }

        mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean(data.getUserInfoMap().getNickname(), true));
        mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean(data.getUserInfoMap().getAge()+"岁", false));



        // Coded values arrive as strings. Null or "0" shows an empty row; otherwise the code is
        // parsed into its field and the label is array entry code - 1, for example loveState "2"
        // sets marriage to 2 and shows entry 1. The later coded fields follow the same pattern.
        if (data.getUserInfoMap().getLoveState() != null && !data.getUserInfoMap().getLoveState().equals("0")) {
            marriage = Integer.parseInt(data.getUserInfoMap().getLoveState());
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean(getResources().getStringArray(R.array.array_edit_info_marriage)[(marriage - 1)], false));
        } else {
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean("", false));

        }
        mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean(data.getUserInfoMap().getStature(), false));//3
        mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean(data.getUserInfoMap().getWeight(), false));//4
        if (AppUtils.isFemale()) {
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean(data.getUserInfoMap().getChestType(), false));//5
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean(data.getUserInfoMap().getWaist(), false));//6
        }

        // The trailing position notes in this part count the female layout; without chest and
        // waist each of these rows sits two places earlier.
        if (data.getUserInfoMap().getEarning() != null && !data.getUserInfoMap().getEarning().equals("0")) {
            earning = Integer.parseInt(data.getUserInfoMap().getEarning());
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean(getResources().getStringArray(R.array.array_edit_info_earning)[earning - 1], false));//7
        } else {
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean("", false));//7


        }
        if (data.getUserInfoMap().getEducation() != null && !data.getUserInfoMap().getEducation().equals("0")) {
            education = Integer.parseInt(data.getUserInfoMap().getEducation());
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean(getResources().getStringArray(R.array.array_edit_info_education)[education - 1], false));//8

        } else {
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean("", false));//8

        }

        if (data.getUserInfoMap().getAppointment() != null && !data.getUserInfoMap().getAppointment().equals("0")) {
            appointment = Integer.parseInt(data.getUserInfoMap().getAppointment());
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean(getResources().getStringArray(R.array.array_edit_info_yes_no_appointment)[appointment - 1], false));//9

        } else {
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean("", false));//9

        }
        if (data.getUserInfoMap().getCohabitation() != null && !data.getUserInfoMap().getCohabitation().equals("0")) {
            cohabitation = Integer.parseInt(data.getUserInfoMap().getCohabitation());
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean(getResources().getStringArray(R.array.array_edit_info_yes_no_cohabitation)[cohabitation - 1], false));//10
        } else {
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean("", false));//10
        }
        if (data.getUserInfoMap().getLiveState() != null && !data.getUserInfoMap().getLiveState().equals("0")) {
            liveState = Integer.parseInt(data.getUserInfoMap().getLiveState());
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean(getResources().getStringArray(R.array.array_edit_info_live_state)[liveState - 1], false));//11
        } else {
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean("", false));//11

        }

        if (data.getUserInfoMap().getHouse() != null && !data.getUserInfoMap().getHouse().equals("0")) {
            house = Integer.parseInt(data.getUserInfoMap().getHouse());
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean(getResources().getStringArray(R.array.array_edit_info_live_house)[house - 1], false));//12
        } else {
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean("", false));//12

        }

        if (data.getUserInfoMap().getCar() != null && !data.getUserInfoMap().getCar().equals("0")) {
            car = Integer.parseInt(data.getUserInfoMap().getCar());
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean(getResources().getStringArray(R.array.array_edit_info_live_car)[car - 1], false));
        } else {
            mEditInfoRightBeans.add(new EditInfoAdapter.EditInfoRightBean("", false));

        }
        mEditInfoAdapter.notifyDataSetChanged();
        // The watcher is attached after the signature text was set above, so loading the saved
        // signature does not mark the form changed, while any later typing does.
        etUserSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isUpdate = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The request is seeded with the server values so fields the user never touches are sent
        // back unchanged; chest and waist are set only for female users, matching the rows.
        editInfoReqBean.setNickname(data.getUserInfoMap().getNickname());
        editInfoReqBean.setAge(data.getUserInfoMap().getAge()+"");
        editInfoReqBean.setLoveState(data.getUserInfoMap().getLoveState());
        editInfoReqBean.setStature(data.getUserInfoMap().getStature());
        editInfoReqBean.setWeight(data.getUserInfoMap().getWeight());
        if (AppUtils.isFemale()) {
            editInfoReqBean.setWaist(data.getUserInfoMap().getWaist());
            editInfoReqBean.setChestType(data.getUserInfoMap().getChestType());
        }
        editInfoReqBean.setEarning(data.getUserInfoMap().getEarning());
        editInfoReqBean.setEducation(data.getUserInfoMap().getEducation());
        editInfoReqBean.setAppointment(data.getUserInfoMap().getAppointment());
        editInfoReqBean.setCohabitation(data.getUserInfoMap().getCohabitation());
        editInfoReqBean.setLiveState(data.getUserInfoMap().getLiveState());
        editInfoReqBean.setHouse(data.getUserInfoMap().getHouse());
        editInfoReqBean.setCar(data.getUserInfoMap().getCar());

    }


    /**
     * Validates and starts the two-step save. With stored gender "2" every item must be present,
     * checked in the order below, and the first gap stops with a warning. Every user then needs a
     * nickname that passes ReUtil.verifyNickname.
     */
    private void saveUpload() {
        AppUtils.umengEventObject(this, "even_edit_info_save");

        //校验
        String nickName = editInfoReqBean.getNickname();
        if(MMKVUtils.getString("EXTRA_GENDER", "1").equals("2")){
            if (headImgPath.startsWith("/defaultImg")|| headImgPath.isEmpty() ) {
                ToastKit.showWarning("请添加头像");
                return;
            }
            if ( mPublishImgAdapter.getItemCount() ==1) {
                ToastKit.showWarning("请添加相册");
                return;
            }
            if (etUserSignature.getText().toString().trim().isEmpty()) {
                ToastKit.showWarning("请输入独白");
                return;
            }
            if (TextUtils.isEmpty(nickName)) {
                ToastKit.showWarning("请输入昵称");
                return;
            }
            if(TextUtils.isEmpty(editInfoReqBean.getAge())){
                ToastKit.showWarning("请输入年龄");
                return;
            }
            if(TextUtils.isEmpty(editInfoReqBean.getLoveState()) || TextUtils.equals(editInfoReqBean.getLoveState(),"0")){
                ToastKit.showWarning("请输入情感状态");
                return;
            }
            if (TextUtils.isEmpty(editInfoReqBean.getStature())) {
                ToastKit.showWarning("请输入身高");
                return;
            }
            if (TextUtils.isEmpty(editInfoReqBean.getEarning()) || TextUtils.equals(editInfoReqBean.getEarning(),"0")) {
                ToastKit.showWarning("请输入月收入");
                return;
            }

            if (TextUtils.isEmpty(editInfoReqBean.getEducation()) ||TextUtils.equals(editInfoReqBean.getEducation(),"0")) {
                ToastKit.showWarning("请输入学历");
                return;
            }
            if (TextUtils.isEmpty(editInfoReqBean.getWeight())) {
                ToastKit.showWarning("请输入体重");
                return;
            }
            if (TextUtils.isEmpty(editInfoReqBean.getChestType())) {
                ToastKit.showWarning("请输入胸围");
                return;
            }
            if (TextUtils.isEmpty(editInfoReqBean.getWaist())) {
                ToastKit.showWarning("请输入腰围");
                return;
            }
            if (TextUtils.isEmpty(editInfoReqBean.getAppointment())|| TextUtils.equals(editInfoReqBean.getAppointment(),"0")) {
                ToastKit.showWarning("请输入是否接受约会");
                return;
            }
            if (TextUtils.isEmpty(editInfoReqBean.getCohabitation()) ||TextUtils.equals(editInfoReqBean.getCohabitation(),"0")) {
                ToastKit.showWarning("请输入是否婚前同居");
                return;
            }
            if (TextUtils.isEmpty(editInfoReqBean.getLiveState())|| TextUtils.equals(editInfoReqBean.getLiveState(),"0")) {
                ToastKit.showWarning("请输入居住状况");
                return;
            }
            if (TextUtils.isEmpty(editInfoReqBean.getHouse()) ||TextUtils.equals(editInfoReqBean.getHouse(),"0")) {
                ToastKit.showWarning("请输入是否购房");
                return;
            }
            if (TextUtils.isEmpty(editInfoReqBean.getCar()) ||TextUtils.equals(editInfoReqBean.getCar(),"0")) {
                ToastKit.showWarning("请输入是否购车");
                return;
            }

        }

        if (TextUtils.isEmpty(nickName)) {
            ToastKit.showWarning("请输入昵称");
            return;
        }
        if(!ReUtil.verifyNickname(nickName)){
            ToastKit.showWarning("请修改昵称");
            return;
        }
        editInfoReqBean.setNickname(nickName);

        // The loading dialog opened here is closed through hideLoading.
        showLoadingDialog();

        // Upload list: the avatar only when isHeadNeedUpload, tagged position -1 so it stays apart
        // from grid indexes 0 upward, then each grid slot that has a path or URL, tagged with its
        // index. Slots with a server id also carry their current URL as remoteUrl; the placeholder
        // is skipped.
        List<UpPictureBean<Integer>> upPictureBeans = new ArrayList<>();

        if (isHeadNeedUpload) {//头像重新设置过 才需要重新上传
            UpPictureBean<Integer> upPictureBean = new UpPictureBean<>(headImgPath, "image");
            upPictureBean.params.put("position", -1);
            upPictureBeans.add(upPictureBean);
        }
        for (int i = 0; i < mPublishImgAdapter.getData().size(); i++) {
            EditInfoBean.UserImgsBean userImgsBean = mPublishImgAdapter.getData().get(i);
            if (TextUtils.isEmpty(userImgsBean.getLocalPath()) && TextUtils.isEmpty(userImgsBean.getImgUrl())) {
                continue;
            }
            UpPictureBean<Integer> upPictureBean = new UpPictureBean<>(userImgsBean.getLocalPath(), "image");
            if (!TextUtils.isEmpty(userImgsBean.getId())) {
                upPictureBean.remoteUrl = userImgsBean.getImgUrl();
            }
            upPictureBean.params.put("position", i);

            upPictureBeans.add(upPictureBean);
        }

        // uploadFilesSuccess is the view callback that completes editInfoReqBean and sends the
        // profile update.
        mPresenter.uploadFiles(upPictureBeans);

    }

    /**
     * Adds the save action from menu_save.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate( R.menu.menu_save, menu);

        return true;
    }

    /**
     * The save action asks for confirmation first: confirm runs saveUpload and logs a saved event,
     * while cancel only logs.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        AppUtils.uploadBehaviorV2("我的页面", "","点击编辑个人资料页保存按钮");
        EnterCloseDialogFragment dialogFragment = showEnterClose("是否保存修改", "不保存", "保存");
        dialogFragment.setOnClickListener(view -> {
            saveUpload();
            AppUtils.uploadBehaviorV2("我的页面", "","点击编辑个人资料页保存确认弹窗保存按钮","成功保存");
        });
        dialogFragment.setOnCancelClickListener(v-> AppUtils.uploadBehaviorV2("我的页面", "","点击编辑个人资料页保存确认弹窗保存按钮","未成功保存"));
        return super.onMenuItemClick(item);
    }

    /**
     * Asks the presenter to cancel its pending tasks once the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.cancelAllTask();
    }
}
