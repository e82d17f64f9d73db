/*
 * Shows the list of report reasons for a user and hands the chosen reason to the commit screen.
 * initView builds the adapter over mComplainItemsBeans, onStart asks the presenter for the
 * reasons, and complainItemCase refills that same list, which the adapter reads directly. A tap
 * highlights the row, records an event and starts ReportCommitActivity. It passes the reason's
 * name and id, the target user id from this screen's intent and the phone from the last response.
 * The screen stays subscribed to EventBus from initView until onDestroy, so a type-1 finish event
 * can close it.
 */
package com.calnelio.play.ui.home.userinfo.report;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.ReportItemBean;
import com.calnelio.play.common.eventbus.EventFinishActivity;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;

import java.util.ArrayList;

import toast.ToastKit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReportActivity extends ToolbarActivity<ReportPresenter, ReportModel> implements ReportContract.View {

    @BindView(R.id.radio_btn_reason1)
    RadioButton radioBtnReason1;
    @BindView(R.id.radio_btn_reason2)
    RadioButton radioBtnReason2;
    @BindView(R.id.radio_btn_reason3)
    RadioButton radioBtnReason3;
    @BindView(R.id.radio_btn_reason4)
    RadioButton radioBtnReason4;
    @BindView(R.id.radio_btn_reason5)
    RadioButton radioBtnReason5;
    @BindView(R.id.recycler_report)
    RecyclerView recyclerReport;

    private ReportAdapter mReportAdapter;
    /**
     * Stays empty until the first complainItemCase response, and that value is passed on unchanged
     * to the commit screen.
     */
    private String phone = "";
    /**
     * This is the same list instance the adapter holds, so it must be cleared and refilled in
     * place, not replaced, or the adapter would keep showing the old list.
     */
    private ArrayList<ReportItemBean.ComplainItemsBean> mComplainItemsBeans = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_report;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    /**
     * Stores the target user id under "userId", which the item click reads back from getIntent.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra ("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void complainItemCase(ReportItemBean reportItemBean) {
        phone = reportItemBean.getPhone ();
        // Clearing before addAll keeps the list from doubling. onStart reloads it each time the
        // screen becomes visible, including on return from the commit screen.
        mComplainItemsBeans.clear ();
        mComplainItemsBeans.addAll (reportItemBean.getComplainItems ());
        mReportAdapter.notifyDataSetChanged ();
    }

    @Override
    public void userComplain() {

    }

    @Override
    public void getOssSign(OssInfoBean ossSign) {

    }

    @Override
    protected void initView() {
        // Registration here is undone in onDestroy. Without it, onEventFinish never receives the
        // event the commit screen posts after a successful report.
        EventBus.getDefault ().register (this);
        setTvTitle (R.string.report);

        mReportAdapter = new ReportAdapter (this, mComplainItemsBeans);
        recyclerReport.setHasFixedSize (true);
        recyclerReport.setLayoutManager (new LinearLayoutManager (this));
        recyclerReport.setAdapter (mReportAdapter);
        mReportAdapter.setOnItemClickListener ((view, position) -> {
            // Storing the new index and then notifying the whole list repaints every row, so the
            // previously highlighted row is cleared.
            mReportAdapter.setSelect (position);
            mReportAdapter.notifyDataSetChanged ();
            AppUtils.umengEventObject (this, UmengEvent.EVEN_CHOOSE_REPORT_CAUSE);
            // The position is the index bound in onBindViewHolder, so it indexes
            // mComplainItemsBeans directly.
            ReportCommitActivity.start (this, mComplainItemsBeans.get (position).getComplainName (), mComplainItemsBeans.get (position).getId (), getIntent ().getStringExtra ("userId"), phone);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy ();
        EventBus.getDefault ().unregister (this);
    }

    @Subscribe
    public void onEventFinish(EventFinishActivity event) {
        // Only type 1 closes this screen. ReportCommitActivity posts type 1 after a report
        // succeeds, so both screens close together.
        if (event.type == 1) {
            finish ();
        }
    }

    @Override
    protected void onStart() {
        super.onStart ();
        // Runs on every onStart, so the reason list is fetched again whenever the screen returns
        // to the foreground.
        mPresenter.complainItemCase ();
    }

    @Override
    public void uploadFilesSuccess(String imageUrls) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastKit.show (message);
    }

}
