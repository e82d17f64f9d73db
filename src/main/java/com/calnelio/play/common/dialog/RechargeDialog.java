/*
 * Shows a full-screen, bottom-aligned recharge dialog that lists diamond packages in a
 * three-column grid, lets the user pick a package and a payment method, and starts an Alipay or
 * WeChat payment. The package list comes either from the fragment arguments or from a rechargeInfo
 * request. In both cases setChatRechargeList fills the shared list that both the adapter and the
 * recharge button index into. Pressing recharge builds a RechargeAliReq from the selected item,
 * the arguments and device identifiers. The Alipay path creates an order, runs PayTask on a worker
 * thread and posts the result to mHandler on the main looper. The WeChat path opens a web page
 * with the order id. Pending requests live in mRxManage, which is cleared on dismiss and destroy
 * and recreated in onViewCreated.
 */
package com.calnelio.play.common.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;
import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeAliReq;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.RechargeWxBean;
import com.calnelio.play.common.rx.RxManage;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.NetInfoProvider;
import com.calnelio.play.ui.mine.recharge.PayResult;
import com.calnelio.play.ui.mine.recharge.RechargeAdapter;
import com.calnelio.play.ui.mine.web.WeChatPayWebActivity;
import com.calnelio.play.ui.mine.web.WebViewActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import toast.ToastKit;

import io.reactivex.rxjava3.functions.Consumer;

public class RechargeDialog extends DialogFragment {

    private static final String TAG = SignInSuccessDialog.class.getSimpleName();

    private final RechargeDialog self = this;

    private DialogInterface.OnDismissListener mOnDismissListener;
    private View.OnClickListener mOnClickListener;
    private View.OnClickListener mOnCancelClickListener;
    private Button btnRecharge;
    private RadioButton btnWx;
    private RadioGroup radioGroupPay;
    private RadioButton radioBtnAli;
    private RadioButton radioBtnWechat;
    private TextView tvBalance;

    private RecyclerView recyclerTag;
    private RechargeAdapter rechargeAdapter;
    /**
     * Holds the subscriptions of the network calls. onDestroyView, onDismiss and onDestroy each
     * clear it and set it to null. onViewCreated creates a new one when it is null, so a
     * re-created view can add requests again.
     */
    private RxManage mRxManage = new RxManage();

    private CheckBox ruleCheckBox;

    private LinearLayout ll_agreement;
    private TextView tv_agreement;
    /**
     * Counts taps on the agreement row. An even count checks the box and an odd count unchecks it,
     * so the taps alternate starting with checked.
     */
    private int count = 0;
    private String oaid;

    /**
     * Passes a prefetched package list, so onViewCreated shows it without a request. "from" is
     * later sent as extendParams.
     */
    public static RechargeDialog newInstance(String from,RechargeListBean rechargeListBean) {
        RechargeDialog self = new RechargeDialog();
        Bundle args = new Bundle();
        args.putParcelable("rechargeListBean", rechargeListBean);
        args.putString("from", from);
        self.setArguments(args);
        return self;
    }

    /**
     * Also stores toUserId, which the recharge button sends as fromUid.
     */
    public static RechargeDialog newInstance(String from,RechargeListBean rechargeListBean,String toUserId) {
        RechargeDialog self = new RechargeDialog();
        Bundle args = new Bundle();
        args.putParcelable("rechargeListBean", rechargeListBean);
        args.putString("from", from);
        args.putString("toUserId", toUserId);
        self.setArguments(args);
        return self;
    }

    /**
     * Without a list argument, onViewCreated finds no parcelable and calls chatRechargeList
     * instead.
     */
    public static RechargeDialog newInstance(String from) {
        RechargeDialog self = new RechargeDialog();
        Bundle args = new Bundle();
        args.putString("from", from);
        self.setArguments(args);
        return self;
    }

    /**
     * Message code that the payment thread posts and that mHandler handles.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Bound to the main looper, so the result toasts run on the UI thread even though PayTask runs
     * on a background thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Gson gson = new Gson();
                    // msg.obj is the Map returned by payV2. Serializing it to JSON and parsing
                    // that into PayResult maps the map's keys onto PayResult's fields.
                    PayResult alipayModel = gson.fromJson(gson.toJson(msg.obj),PayResult.class);
                    String result = alipayModel.getResult();
                    String resultStatus = alipayModel.getResultStatus();
                    LogKit.i(result);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastKit.showSuccess(R.string.pay_already);
                    } else {
                        ToastKit.showError(alipayModel.getMemo());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Shared by the adapter and the recharge button, so adapter positions equal list indices. When
     * a discount exists, index 0 holds a null placeholder for the discount cell.
     */
    ArrayList<RechargeListBean.RechargeListDTO> list = new ArrayList<>();

    /**
     * A null bean leaves the list untouched. Otherwise the list is rebuilt. With a discount, null
     * is inserted at 0 and the selection moves to 1, the first real package. For example, a
     * discount plus three packages gives size 4 with select 1. Without a discount, the selection
     * stays where it was, which is 0 from onViewCreated.
     */
    private void setChatRechargeList(RechargeListBean bean){
        if(bean == null){
            return;
        }
        list.clear();
        if (bean.getDiscount() != null) {
            list.add(0, null);
            rechargeAdapter.setDiscountBean(bean.getDiscount());
            // Only urlType "2" stores the service order id, which the item click sends along with
            // the discount when the discount cell is tapped.
            if (bean.getDiscount().getUrlType().equals("2")) {
                rechargeAdapter.setServiceOrderIdBean(bean.getDiscount().getServiceOrderId());
            }
            rechargeAdapter.setSelect(1);
        }
        list.addAll(bean.getRechargeList());
        rechargeAdapter.notifyDataSetChanged();
        // Appending "" turns the diamond balance into the text shown.
        tvBalance.setText(bean.getDiamond()+"");
    }

    /**
     * Sends an empty options map. On success the response goes through setChatRechargeList, and on
     * failure the error message is toasted. The subscription is kept in mRxManage so that closing
     * the dialog clears it.
     */
    public void chatRechargeList() {
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        reqEntity.setOptions(new HashMap<String, String>());
        mRxManage.add(HttpRetrofit.getInstance().apiService.rechargeInfo(reqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer())
                .subscribe(new Consumer<RechargeListBean>() {
                    @Override
                    public void accept(RechargeListBean bean) throws Throwable {
                        setChatRechargeList(bean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable error) {
                        ToastKit.showError(error.msg);
                    }
                }));
    }

    /**
     * Asks the server to create an Alipay order. On success, the returned payStr is handed to
     * doDiamondRechargeAliPay.
     */
    public void doDiamondRechargeAli(RechargeAliReq req) {
        BaseReqEntity<RechargeAliReq> reqEntity = new BaseReqEntity<>();
        reqEntity.setOptions(req);
        mRxManage.add(HttpRetrofit.getInstance().apiService.doDiamondRechargeAli(reqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer())
                .subscribe(new Consumer<RechargeAliBean>() {
                    @Override
                    public void accept(RechargeAliBean bean) {
                        doDiamondRechargeAliPay(bean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable error) {
                        ToastKit.showError(error.msg);
                    }
                }));
    }

    /**
     * payV2 blocks until the payment flow ends, so it runs on a new thread. Its result map is then
     * posted to mHandler.
     */
    public void doDiamondRechargeAliPay(RechargeAliBean bean) {
        final String orderInfo = bean.getData().getPayStr();   // 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Asks the server to create a WeChat order. On success, WeChatPayWebActivity opens a page that
     * carries the order id, the AppUtils.isDebug() value as evType, and the response bean.
     */
    public void doDiamondRechargeWx(RechargeAliReq req) {
        BaseReqEntity<RechargeAliReq> reqEntity = new BaseReqEntity<>();
        reqEntity.setOptions(req);
        mRxManage.add(HttpRetrofit.getInstance().apiService.doDiamondRechargeWx(reqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer())
                .subscribe(new Consumer<RechargeWxBean>() {
                    @Override
                    public void accept(RechargeWxBean bean) {
                        WeChatPayWebActivity.start(getActivity(), Constants.WEB_URL+"st/calnelio/wxRecharge.html?orderId="
                                        +bean.getOrderId()+"&evType="+ AppUtils.isDebug()+"&type=calnelio",
                                "test",bean);
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable error) {
                        ToastKit.showError(error.msg);
                    }
                }));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_call_recharge, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mRxManage != null) {
            mRxManage.clear();
        }
        mRxManage = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the listener here means a dismiss that arrives after the view is destroyed does
        // not call it.
        mOnDismissListener = null;
        if(mRxManage != null) {
            mRxManage.clear();
        }
        mRxManage = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The caller's listener runs first. The pending requests are cleared only after it
        // returns.
        if(mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
        if(mRxManage != null) {
            mRxManage.clear();
        }
        mRxManage = null;
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Makes the window fill the screen, anchored bottom and horizontally centred. The
        // transparent background lets the layout draw its own backdrop. The edited attributes only
        // take effect once setAttributes is called.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        StatusBarCompat.compat(getActivity(),0);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view re-created after onDestroyView finds mRxManage null, so a new one is needed
        // before any request is added.
        if (mRxManage == null) {
            mRxManage = new RxManage();
        }

        recyclerTag = view.findViewById(R.id.recycler_recharge);
        ruleCheckBox = view.findViewById(R.id.cb_recharge_rule);
        ll_agreement = view.findViewById(R.id.ll_agreement);
        tv_agreement = view.findViewById(R.id.tv_agreement);
        btnRecharge = view.findViewById(R.id.btn_recharge);
        btnWx = view.findViewById(R.id.radio_btn_wechat);
        radioBtnAli = view.findViewById(R.id.radio_btn_ali);
        radioBtnWechat = view.findViewById(R.id.radio_btn_wechat);
        radioGroupPay = view.findViewById(R.id.radio_group_pay);
        tvBalance = view.findViewById(R.id.tv_balance);
        // dismissAllowingStateLoss closes the dialog even when the host state is already saved.
        view.findViewById(R.id.back).setOnClickListener(v -> dismissAllowingStateLoss());

        rechargeAdapter = new RechargeAdapter(getContext(), list);
        // Starts on position 0. setChatRechargeList moves it to 1 when a discount cell occupies
        // position 0.
        rechargeAdapter.setSelect(0);
        rechargeAdapter.setOnItemClickListener(new RechargeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the discount cell only when a discount bean exists. Tapping it
                // opens the discount web page instead of changing the selection. urlType "1" sends
                // the discount JSON, "2" also sends the service order JSON, and any other urlType
                // does nothing. Without a discount, position 0 is an ordinary package and is
                // simply selected.
                if(position == 0){
                    AppUtils.umengEventObject(getContext(), "even_recharge_page");
                    if (rechargeAdapter.getDiscountBean() != null) {
                        if (TextUtils.equals("1", rechargeAdapter.getDiscountBean().getUrlType())) {
                            WebViewActivity.start(getContext(),Constants.WEB_URL+"st/page/app/payDiscount/index.html",
                                    "",true,new Gson().toJson(rechargeAdapter.getDiscountBean()));
                        } else if (TextUtils.equals("2",rechargeAdapter.getDiscountBean().getUrlType())) {
                            WebViewActivity.start(getContext(),Constants.WEB_URL+"st/page/app/payDiscount/index.html",
                                    "",true,new Gson().toJson(rechargeAdapter.getDiscountBean())
                                    ,new Gson().toJson(rechargeAdapter.getServiceOrderIdBean()));
                        }
                    }else{
                        rechargeAdapter.setSelect(position);
                        rechargeAdapter.notifyDataSetChanged();
                    }
                }else{
                    rechargeAdapter.setSelect(position);
                    rechargeAdapter.notifyDataSetChanged();
                }
            }
        });

        // Tapping anywhere on the row toggles the box through count instead of reading the box's
        // current state.
        ll_agreement.setOnClickListener(view1 -> {
            ruleCheckBox.setChecked(count % 2 == 0 ? true : false);
            count++;
        });

        // Builds a grey prefix followed by the red agreement title, which opens the recharge
        // agreement page. updateDrawState sets only the colour and does not call super, so the
        // default link colour and underline are not applied.
        SpanUtils.with(tv_agreement)
                .append("已阅读并同意").setForegroundColor(Color.parseColor("#B5B1B0")).setFontSize(13, true)
                .append("《用户充值协议》").setForegroundColor(Color.parseColor("#F95865")).setFontSize(13, true)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        if (getContext() != null) {
                            WebViewActivity.start(getContext(), Constants.H5Url.Recharge.url(), "用户充值协议");
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#F95865"));
                    }
                })
                .create();
        // Three packages per row. Nested scrolling is turned off so the grid scrolls with its
        // parent.
        recyclerTag.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerTag.setNestedScrollingEnabled(false);
        recyclerTag.setAdapter(rechargeAdapter);

        btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Checks run in order: agreement accepted, a selection present, a non-empty list.
                // Any failure stops before a request is built.
                if(!ruleCheckBox.isChecked()){
                    ToastKit.showWarning(R.string.recharge_rule_msg);
                    return;
                }
                if(rechargeAdapter.getSelect() == null){
                    return;
                }
                if(list.size() == 0){
                    return;
                }
                RechargeAliReq req = new RechargeAliReq();
                req.setCurrencyType("CNY");
                // With a discount, the selection is moved off the null placeholder at 0 and a tap
                // on 0 does not select it, so the item read here is a real package.
                RechargeListBean.RechargeListDTO item = list.get(rechargeAdapter.getSelect());
                int ownMoney = item.getOwnMoney();
                req.setOwnMoney(ownMoney+"");
                req.setRechargeId(item.getId());
                req.setRechargeMoney(item.getRechargeMoney()+"");
                // A missing "from" key falls back to "18", and a missing toUserId falls back to an
                // empty string. Without arguments, only extendParams is set and fromUid stays
                // unset.
                if(getArguments() != null){
                    req.setExtendParams(getArguments().getString("from","18"));
                    req.setFromUid(getArguments().getString("toUserId",""));
                }else{
                    req.setExtendParams("18");
                }
                // The androidId field gets NetInfoProvider.getU(), and the imei field gets the
                // device id. When getDeviceId returns an empty value, getUniqueDeviceId is used
                // instead.
                String deviceId = AppUtils.getDeviceId(AppContext.context());
                String u = NetInfoProvider.getU();
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = AppUtils.getUniqueDeviceId(AppContext.context());
                }
                req.setAndroidId(u);
                req.setImei(deviceId);

                // Stays an empty string when MMKV holds no stored OAID, so the request always
                // carries a non-null value.
                String oaid = "";
                if (MMKVUtils.getString(Constants.LOCAL_OAID) != null) {
                    oaid = MMKVUtils.getString(Constants.LOCAL_OAID);
                }
                req.setOaid(oaid);
                // Only a checked Alipay button selects Alipay. Any other state, including neither
                // button checked, goes to WeChat.
                if(radioBtnAli.isChecked()){
                    req.setDriverId("aliDirectDiamond");
                    doDiamondRechargeAli(req);
                }else{
                    req.setDriverId("weixinDiamond");
                    doDiamondRechargeWx(req);
                }
            }
        });

        // Swaps the selected and normal backgrounds between the two payment buttons and logs an
        // analytics event for the chosen method.
        radioGroupPay.setOnCheckedChangeListener((radioGroup, i) -> {
            if(i == R.id.radio_btn_ali){
                AppUtils.umengEventObject(getContext(), "even_alipay_payment");
                radioBtnWechat.setBackgroundResource(R.drawable.shape_pay_way_normal);
                radioBtnAli.setBackgroundResource(R.drawable.shape_pay_way_selected);
            } else if(i == R.id.radio_btn_wechat){
                AppUtils.umengEventObject(getContext(), "even_wechat_payment");
                radioBtnWechat.setBackgroundResource(R.drawable.shape_pay_way_selected);
                radioBtnAli.setBackgroundResource(R.drawable.shape_pay_way_normal);
            }
        });
        // Loading happens only when arguments exist. A list passed in is shown directly, and
        // otherwise it is fetched from the server.
        if(getArguments() != null){
            RechargeListBean rechargeListBean = getArguments().getParcelable("rechargeListBean");
            if(rechargeListBean == null){
                chatRechargeList();
            }else{
                setChatRechargeList(rechargeListBean);
            }
        }
    }

    public void setOnCancelClickListener(View.OnClickListener mOnCancelClickListener) {
        this.mOnCancelClickListener = mOnCancelClickListener;
    }

    public void setOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * The listener is called from onDismiss and cleared in onDestroyView.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener mOnDismissListener) {
        this.mOnDismissListener = mOnDismissListener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Returns without showing when manager.isStateSaved() is true. Any exception from the transaction or
        // show is printed, and the dialog then stays hidden.
        if(manager.isStateSaved()) return;
        try {
            // Removes this instance from the manager, if it was added, before super.show adds it
            // again under the given tag.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
