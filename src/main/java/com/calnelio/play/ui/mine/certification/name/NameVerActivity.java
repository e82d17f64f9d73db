/*
 * Collects a real name and an ID card number, checks them on the device, and submits them through
 * MineVerPresenter.addName. The presenter answers through the MineVerContract.View callbacks
 * implemented here. Submitting opens a loading dialog, and addSuccess or showMessage closes it
 * again. On success the screen finishes and posts "verRefresh" on RxBus. The list and OSS
 * callbacks of the shared contract have empty bodies here.
 */
package com.calnelio.play.ui.mine.certification.name;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import toast.ToastKit;
import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.ui.mine.certification.MineVerContract;
import com.calnelio.play.ui.mine.certification.MineVerModel;
import com.calnelio.play.ui.mine.certification.MineVerPresenter;

public class NameVerActivity extends ToolbarActivity<MineVerPresenter, MineVerModel> implements MineVerContract.View {

    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected int getLayout() {
        return R.layout.activity_name_ver;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        setTvTitle(R.string.name_ver_title_bar);
    }

    /**
     * Starts the screen from the given Context with a plain Intent and no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,NameVerActivity.class));
    }

    @Override
    public void onBackPressed() {
        // The default back navigation runs only inside the listener returned by showEnterClose, so
        // the dialog sits between the key press and leaving the screen.
        showEnterClose("还未提交认证信息\n是否确认退出","否","是").setOnClickListener(view -> super.onBackPressed());
    }

    @OnClick({R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                //点击立即提交
                if(etUserName.getText().toString().isEmpty()){
                    ToastKit.show("姓名不能为空");
                    return;
                }
                if(etIdCard.getText().toString().isEmpty()){
                    ToastKit.show("身份证号不能为空");
                    return;
                }

                // Only a minimum length is checked here. A 17-character entry is rejected, and an
                // 18-character one goes on to addName.
                if(etIdCard.getText().toString().length()<18){
                    ToastKit.show("身份证号不正确");
                    return;
                }

                // The dialog opened here is closed by addSuccess or showMessage, whichever the
                // presenter calls back.
                showLoading();
                mPresenter.addName(etUserName.getText().toString(),etIdCard.getText().toString());
                break;
        }
    }

    @Override
    public void userApproveListCase(MineVerBean dataBean) { }

    @Override
    public void getOssSign(OssInfoBean ossInfoBean) { }

    @Override
    public void addSuccess() {
        hideLoading();
        ToastKit.show("提交成功，1个工作日内，展示审核结果");
        finish();
        RxBus.getInstance().post("verRefresh");
    }

    @Override
    public void showMessage(String message) {
        // Error text from the presenter arrives here. The dialog is hidden first so the form can
        // be used again after a failed submit.
        hideLoading();
        ToastKit.show(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
