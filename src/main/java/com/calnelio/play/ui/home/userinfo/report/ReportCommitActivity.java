/*
 * Collects a report's details, optional photos and a contact phone, then sends them through the
 * presenter. The reason name and id, the target user id and the phone arrive as intent extras
 * written by start. initView fills the header, locks the phone field when a phone was given, and
 * sets up a four-column photo grid over mSelected. On submit, the text and phone are checked
 * first. The photos are then uploaded with the report sent from uploadFilesSuccess, or the report
 * is sent at once with no image URLs. On success, userComplain posts a type-1 finish event so the
 * reason list closes as well, then closes this screen.
 */
package com.calnelio.play.ui.home.userinfo.report;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.ReportItemBean;
import com.calnelio.play.common.eventbus.EventFinishActivity;
import com.calnelio.play.common.glide.GlideEngine;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.http.ali_oss.UpPictureBean;
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

import com.huantansheng.easyphotos.EasyPhotos;
import toast.ToastKit;

import org.greenrobot.eventbus.EventBus;

public class ReportCommitActivity extends ToolbarActivity<ReportPresenter, ReportModel> implements ReportContract.View {

    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.et_report)
    EditText etReport;
    @BindView(R.id.nineGridLayout)
    RecyclerView nineGridLayout;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.et_phone)
    EditText et_phone;
    private ReportImgAdapter mReportImgAdapter;
    /**
     * Shared with ReportImgAdapter and given to the picker as its preselection. It is changed in
     * place so the adapter sees every update.
     */
    ArrayList<Photo> mSelected = new ArrayList<> ();
    private OssInfoBean mOssInfoBean;
    /**
     * The phone from the intent; when it is non-empty, initView fills the phone field and locks
     * it.
     */
    private String phone;

    /**
     * The extra keys written here are read back under the same names in initView and when the
     * report is sent.
     */
    public static void start(Context context, String report, String reportId, String userId, String phone) {
        Intent intent = new Intent(context, ReportCommitActivity.class);
        intent.putExtra("report", report);
        intent.putExtra("reportId", reportId);
        intent.putExtra("userId", userId);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_submit_report, R.id.tv1})
    void click(View view) {
        if (view.getId() == R.id.btn_submit_report) {
            // The text is trimmed before it is measured, so "  abcd  " counts as 4 characters and
            // is rejected with a toast.
            if (etReport.getText().toString().trim().isEmpty() || etReport.getText().toString().trim().length() < 5) {
                ToastKit.show("详细说明不低于5个字");
                return;
            }
            // Only an empty phone field is rejected, and the value is not trimmed before the
            // check.
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                ToastKit.show("请输入联系方式，更好的与你沟通问题");
                return;
            }
            // The loading dialog stays up until the userComplain callback hides it.
            showLoading();
            AppUtils.umengEventObject(this, UmengEvent.EVEN_SUBMIT_REPORT);
            // With photos, the report waits for uploadFiles. The URLs come back through
            // uploadFilesSuccess, which sends the same fields.
            if (mSelected.size() != 0) {
                List<UpPictureBean<Integer>> images = new ArrayList<>();
                for (int i = 0; i < mSelected.size(); i++) {
                    UpPictureBean<Integer> pictureBean = new UpPictureBean<>(mSelected.get(i).path, "image");
                    // Each upload carries its index in mSelected under "position"; for example,
                    // the third photo gets 2.
                    pictureBean.params.put("position", i);
                    images.add(pictureBean);
                }
                mPresenter.uploadFiles(images);
            } else {
                // Without photos, the image URL argument is an empty string.
                mPresenter.userComplain(getIntent().getStringExtra("userId"), getIntent().getStringExtra("reportId"),
                        tvReport.getText().toString(), "", etReport.getText().toString(), et_phone.getText().toString ());
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_report_commit;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    public void complainItemCase(ReportItemBean reportItemBean) {

    }

    @Override
    public void userComplain() {
        // Records the success event against the application context.
        AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_SUBMIT_REPORT_SUCCESS);
        hideLoading();
        // Posted before finish so ReportActivity, which listens for type 1, closes too and the
        // user does not land back on the reason list.
        EventBus.getDefault().post(new EventFinishActivity(1));
        finish();
        ToastKit.show("举报成功");
    }

    @Override
    public void getOssSign(OssInfoBean ossSign) {
        mOssInfoBean = ossSign;
        // When the stored expiry has passed or no client exists, the shared OSS client is dropped
        // and the new expiry is stored. Otherwise the existing client and its stored expiry are
        // left untouched.
        if (System.currentTimeMillis() >= AppContext.getInstance().getExpiration() || AppContext.getInstance().ossClient == null) {
            AppContext.getInstance().ossClient = null;
            AppContext.getInstance().setExpiration(ossSign.getExpire());
        }
    }

    @Override
    public void uploadFilesSuccess(String imageUrls) {
        // Uses the same arguments as the no-photo path, except that imageUrls replaces the empty
        // string.
        mPresenter.userComplain(getIntent().getStringExtra("userId"), getIntent().getStringExtra("reportId"),
                tvReport.getText().toString(), imageUrls, etReport.getText().toString(), et_phone.getText().toString ());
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

    @Override
    protected void initView() {
        setTvTitle(R.string.report);
        tvReport.setText(getIntent().getStringExtra("report"));
        phone = getIntent ().getStringExtra ("phone");
        // A phone handed over from the reason list is shown read-only; without one, the user types
        // it.
        if (!TextUtils.isEmpty (phone)) {
            et_phone.setText (phone);
            et_phone.setEnabled (false);
        } else {
            et_phone.setEnabled (true);
        }
        mReportImgAdapter = new ReportImgAdapter(this, mSelected);
        nineGridLayout.setHasFixedSize(true);
        // The photo grid shows four cells per row.
        nineGridLayout.setLayoutManager(new GridLayoutManager(this, 4));
        nineGridLayout.setAdapter(mReportImgAdapter);
        mReportImgAdapter.setOnItemClickListener(new ReportImgAdapter.OnItemClickListener() {
            @Override
            public void deleteClick(View view, int position) {
                // A position of -1 is ignored before mSelected is indexed.
                if (position == -1) return;
                mSelected.remove(position);
                // Only the removed cell is animated out, and every later cell moves back by one
                // index.
                mReportImgAdapter.notifyItemRemoved(position);
            }

            @Override
            public void onItemClick(View view, int position) {
                // the slot after the last photo opens the picker while fewer than 9 are selected
                if (mSelected.size() != 9 && position == mSelected.size()) {
                    // The picker allows at most 9 photos and opens with the current photos already
                    // selected. Its result arrives in onActivityResult under request code 1001.
                    EasyPhotos.createAlbum(ReportCommitActivity.this, true, false, GlideEngine.getInstance())
                            .setFileProviderAuthority(Constants.PROVIDER_AUTHORITY)
                            .setMinCount(0)
                            .setCount(9)
                            .setPuzzleMenu(false)
                            .setCleanMenu(false)
                            .setSelectedPhotos(mSelected)
                            .start(1001);
                } else {
                    // Any other cell opens the viewer on all selected paths at the tapped index.
                    // With 9 photos there is no add cell, so every tap lands here.
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < mSelected.size(); i++) {
                        list.add(mSelected.get(i).path);
                    }
                    ImageListShowActivity.start(ReportCommitActivity.this, list, position);
                }
            }
        });
        etReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count comes from the field's current text; for example, 12 characters shows
                // "12/400".
                tvTextNum.setText(etReport.getText().length() + "/400");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks leave the selection unchanged.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // The picker returns the full selection, so the list is replaced rather than appended
            // to.
            mSelected.clear();
            mSelected.addAll(resultPhotos);
            mReportImgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves at once only when there is no text and no photo. Otherwise a confirmation dialog
        // is shown, and text made only of spaces still counts as content.
        if (etReport.getText().toString().isEmpty() && mSelected.size() == 0) {
            super.onBackPressed();
        } else {
            // ReportCommitActivity.super bypasses this override, so confirming leaves without
            // running the check again.
            showEnterClose("内容未保存，是否确认退出", "否", "是")
                    .setOnClickListener(v -> ReportCommitActivity.super.onBackPressed());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A signature is requested each time the screen becomes visible, so getOssSign can reset
        // the shared client and its expiry before any upload.
        mPresenter.getOssSign();
    }
}
