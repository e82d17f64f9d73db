/*
 * Shows the user's WeChat number, QR code, unlock price and review status, and gates editing
 * behind identity checks. Each onResume asks the presenter for the WeChat info, and the answer
 * comes back through queryWxInfoCallBack. That callback either shows the empty view or fills the
 * card, then stores the review status in status and sets the button for that status. Tapping
 * tv_setting_wx asks the presenter for the approval list, and userApproveListCase then decides
 * which dialog or screen to open.
 */
package com.calnelio.play.ui.mine.setting.wxnumber;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.dialog.UIDialog;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.ui.home.bean.WxInfoBean;
import com.calnelio.play.ui.mine.certification.MineCertificationActivity;
import com.calnelio.play.ui.mine.setting.wxnumber.contract.MyWxNumberContract;
import com.calnelio.play.ui.mine.setting.wxnumber.model.MyWxNumModel;
import com.calnelio.play.ui.mine.setting.wxnumber.present.MyWxNumberPresent;

import screen.ScreenKit;

/**
 * 编辑微信号
 */
public class MyWxNumberActivity extends ToolbarActivity<MyWxNumberPresent, MyWxNumModel>
        implements MyWxNumberContract.View {

    /**
     * View fields are filled by MyWxNumberActivity_ViewBinding; tv_setting_wx is also the only
     * click target routed to onClick.
     */
    @BindView(R.id.tv_setting_wx)
    TextView tv_setting_wx;
    @BindView(R.id.ll_wx_top)
    LinearLayout ll_wx_top;
    @BindView(R.id.iv_wx_code)
    ImageView iv_wx_code;
    @BindView(R.id.iv_empty_wx)
    ImageView iv_empty_wx;
    @BindView(R.id.tv_wx_num)
    TextView tv_wx_num;
    @BindView(R.id.tv_set_status)
    TextView tv_set_status;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_wx_bottom)
    LinearLayout ll_wx_bottom;
    /**
     * Last non-null info from queryWxInfoCallBack, handed to SettingMyWxNumberActivity; a null
     * callback leaves the previous value in place, and before the first callback it is null.
     */
    private WxInfoBean mWxInfoBean;
    /**
     * Review status of the bound WeChat, "" until a callback with a number arrives; it is not
     * reset when a later callback shows the empty view.
     */
    private String status = "";



    /**
     * Opened when any of phone, real-name or ID-card approval is missing or not "1"; confirming
     * opens MineCertificationActivity and cancelling only closes the dialog.
     */
    private void certifyDiaLog() {
        final View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_wx_authentication, null);
        final UIDialog mTipDialog = new UIDialog.Builder(this)
                .setContentView(contentView)
                .setGravity(Gravity.CENTER)
                .setWidth(ScreenUtils.getScreenWidth() - ScreenKit.dp2px(95.0F))
                .build();
        mTipDialog.show();
        mTipDialog.setCanceledOnTouchOutside(true);
        contentView.findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
                MineCertificationActivity.start(MyWxNumberActivity.this);
            }
        });
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
            }
        });
    }

    /**
     * Confirmation before replacing an already approved WeChat; confirming logs an analytics
     * event, closes the dialog and opens SettingMyWxNumberActivity with the current mWxInfoBean.
     */
    private void showTipDialog() {
        final View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_wx_tip, null);
        final UIDialog mTipDialog = new UIDialog.Builder(this)
                .setContentView(contentView)
                .setGravity(Gravity.CENTER)
                .setWidth(ScreenUtils.getScreenWidth() - ScreenKit.dp2px(95.0F))
                .build();
        mTipDialog.show();
        mTipDialog.setCanceledOnTouchOutside(true);
        contentView.findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.umengEventObject(MyWxNumberActivity.this, UmengEvent.EVEN_MY_WECHAT_SET_ANEW);
                mTipDialog.dismiss();
                SettingMyWxNumberActivity.start(MyWxNumberActivity.this,mWxInfoBean);
            }
        });
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
            }
        });
    }

    /**
     * Information dialog whose title and body text are set in code over the dialog_wx_top_tip
     * layout; its single button only dismisses it.
     */
    private void showWxTipDialog() {
        final View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_wx_top_tip, null);
        final UIDialog mTipDialog = new UIDialog.Builder(this)
                .setContentView(contentView)
                .setGravity(Gravity.CENTER)
                .setWidth(ScreenUtils.getScreenWidth() - ScreenKit.dp2px(95.0F))
                .build();
        mTipDialog.show();
        TextView tv_top_title= contentView.findViewById(R.id.tv_top_title);
        TextView tv_content= contentView.findViewById(R.id.tv_content);
        tv_content.setText("解锁微信号的分成比例为30%");
        tv_top_title.setText("解锁微信收益说明");
        mTipDialog.setCanceledOnTouchOutside(true);
        contentView.findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
            }
        });
    }
    
    
    

    /**
     * Starts the screen without extras; all data is loaded later by onResume.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyWxNumberActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        AppUtils.umengEventObject(this, UmengEvent.EVEN_MY_WECHAT);
        setTvTitle("我的微信号");
    }

    /**
     * Logs the analytics event, then asks the presenter for the approval list; the answer arrives
     * in userApproveListCase.
     */
    @OnClick({ R.id.tv_setting_wx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_wx:
                AppUtils.umengEventObject(this, UmengEvent.EVEN_MY_WECHAT_SET);
                mPresenter.userApproveListCase();
                break;


        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Contract callbacks for messages and loading are left empty, so this screen shows neither.
     */
    @Override
    public void showMessage(String s) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_wx_number;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried on every resume so the card refreshes after returning from the settings or
        // certification screen.
        mPresenter.queryUserWx();
    }

    @Override
    public void queryWxInfoCallBack(WxInfoBean mWxInfoBean) {
        // A null answer shows the empty view and returns before assignment, keeping any earlier
        // mWxInfoBean.
        if (mWxInfoBean==null){
            showWxEmptyView();
            return;
        }
        this.mWxInfoBean=mWxInfoBean;
        // No WeChat record or no number counts as empty; status keeps its old value in that case.
        if (mWxInfoBean.getUserWechat()==null|| mWxInfoBean.getUserWechat().getWechatNo()==null){
            showWxEmptyView();
        }else {
            showWxCodeView();
            GlideImageLoader.load(this, StringUtils.getAliImageUrl(mWxInfoBean.getUserWechat().getWechatQrCode(),""), iv_wx_code);
            tv_wx_num.setText(mWxInfoBean.getUserWechat().getWechatNo());
            // String concatenation turns the unlock value into text before display.
            tv_price.setText(""+mWxInfoBean.getUserWechat().getUnlockIntimate());
            status=mWxInfoBean.getUserWechat().getCheckStatus();
            // "0" (under review) fades the button and disables it, so onClick cannot resubmit; "1"
            // and "2" restore the full gradient and enable it; any other value leaves the button
            // as it was.
            switch (mWxInfoBean.getUserWechat().getCheckStatus()) {
                case "0":  //审核中
                    tv_set_status.setText("审核中");
                    tv_setting_wx.setBackgroundResource(R.drawable.gradint_shape_radius_80ed305a_to_80fc6167);
                    tv_setting_wx.setEnabled(false);
                    break;
                case "1":    //审核通过
                    tv_set_status.setText("审核通过");
                    tv_setting_wx.setBackgroundResource(R.drawable.gradint_bg_ed305a_to_fc6167_to);
                    tv_setting_wx.setEnabled(true);
                    break;
                case "2":  //审核拒绝
                    tv_set_status.setText("审核拒绝");
                    tv_setting_wx.setBackgroundResource(R.drawable.gradint_bg_ed305a_to_fc6167_to);
                    tv_setting_wx.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the QR card views and hides the empty image; showWxEmptyView sets the same four views
     * the opposite way.
     */
    public void showWxCodeView(){
        iv_empty_wx.setVisibility(View.GONE);
        ll_wx_top.setVisibility(View.VISIBLE);
        iv_wx_code.setVisibility(View.VISIBLE);
        ll_wx_bottom.setVisibility(View.VISIBLE);
    }
    
    public void showWxEmptyView(){
        iv_empty_wx.setVisibility(View.VISIBLE);
        ll_wx_top.setVisibility(View.GONE);
        iv_wx_code.setVisibility(View.GONE);
        ll_wx_bottom.setVisibility(View.GONE);
    }
    
    


    /**
     * Answer to the approval query; a null bean or any missing approval section is treated as not
     * certified.
     */
    @Override
    public void userApproveListCase(MineVerBean approveBean) {
        if (approveBean==null|| approveBean.getPhoneApprove()==null || approveBean.getRealApproveNew()==null || approveBean.getIdCardApproveNew()==null){
            certifyDiaLog();
            return;
        }
        //手机号、实名、身份证都通过
        if (TextUtils.equals(approveBean.getPhoneApprove().getCheckStatus(), "1") &&
                TextUtils.equals(approveBean.getRealApproveNew().getCheckStatus(), "1")  && TextUtils.equals(approveBean.getIdCardApproveNew().getCheckStatus(), "1")) {

            // An approved WeChat ("1") needs the replacement confirmation first; a rejected or
            // absent one ("2" or "") opens the settings screen at once.
            if (TextUtils.equals(status,"1")){
                showTipDialog();
            }else {
                SettingMyWxNumberActivity.start(this,mWxInfoBean);
            }

        } else {
            certifyDiaLog();
        }
    }

}
