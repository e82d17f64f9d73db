/*
 * Shows the signed-in user's profile page: a header with avatar, name, gender and age, ID, like
 * and visitor counters, levels and diamond balance, above a list of menu rows that open other
 * screens. initView builds the fixed menu by pairing seven icons with a string array, and doResume
 * asks the presenter for the user's info on every resume. The presenter answers through
 * myUserInfoApplyCase, which fills the header, hands state to the adapter, caches values in MMKV
 * and merges server-sent menu rows into the same list. Header taps reach onClick and row taps
 * reach the adapter listener; both open activities, except the invite row, which asks the
 * presenter for a token that comes back in getwebtk.
 */
package com.calnelio.play.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import toast.ToastKit;
import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseFragment;
import com.calnelio.play.common.bean.MineBean;
import com.calnelio.play.common.dialog.MineInfoDialog;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.DensityUtil;
import com.calnelio.play.common.utils.MMKVUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.calnelio.play.common.utils.StatusBarUtil;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.main.MainActivity;
import com.calnelio.play.ui.mine.backpack.BackpackActivity;
import com.calnelio.play.ui.mine.callrecord.CallRecordActivity;
import com.calnelio.play.ui.mine.certification.MineCertificationActivity;
import com.calnelio.play.ui.mine.dynamic.MineDynamicActivity;
import com.calnelio.play.ui.mine.editinfo.EditInfoActivity;
import com.calnelio.play.ui.mine.info.MineUserInfoActivity;
import com.calnelio.play.ui.mine.like.LikeActivity;
import com.calnelio.play.ui.mine.recharge.RechargeActivity;
import com.calnelio.play.ui.mine.setting.SettingActivity;
import com.calnelio.play.ui.mine.web.WebViewActivity;
import com.calnelio.play.ui.msg.wholook.WhoLookActivity;
import com.calnelio.play.ui.publish.PublishDynamicActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineFragmentV2 extends BaseFragment<MinePresenter, MineModel> implements MineContract.View {
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_user_pride)
    TextView tvUserPride;
    @BindView(R.id.tv_user_charm)
    TextView tvUserCharm;
    @BindView(R.id.recycler_mine)
    RecyclerView recyclerMine;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_gender_age)
    TextView tvGenderAge;
    @BindView(R.id.tv_identityId)
    TextView tvIdentityId;
    @BindView(R.id.tv_mine_like_num)
    TextView tvMineLikeNum;
    @BindView(R.id.tv_who_like_num)
    TextView tvWhoLikeNum;
    @BindView(R.id.tv_who_look_num)
    TextView tvWhoLookNum;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.iv_edit_new)
    TextView ivEditNew;

    private MineAdapterV2 mMineAdapter;
    /**
     * Backing list shared with mMineAdapter and read by the row click handler, so a clicked
     * position indexes the same entries the adapter shows; it grows when myUserInfoApplyCase
     * inserts server menu rows and is never cleared.
     */
    private ArrayList<MineAdapter.MineItemBean> mMineItemBeans = new ArrayList<>();
    private String[] mStrings;
    /**
     * Seven icons, one per fixed menu row, in display order; entry i is paired with title i of the
     * string array loaded in initView.
     */
    private int[] mImagesFemale=new int[]{R.mipmap.ic_mine_call_record,R.mipmap.ic_mine_backpack,R.mipmap.ic_mine_edit,R.mipmap.ic_mine_dynamic,R.mipmap.ic_mine_invite,R.mipmap.ic_mine_certification,R.mipmap.ic_mine_setting};

    /**
     * Arguments are attached but empty; nothing in this class reads them.
     */
    public static MineFragmentV2 newInstance(){
        MineFragmentV2 fragment = new MineFragmentV2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_v2;
    }

    @Override
    protected void initView(View view) {
        // The string array must hold at least seven titles, or the loop below throws
        // ArrayIndexOutOfBoundsException when it reaches mStrings[i].
        mStrings = getContext().getResources().getStringArray(R.array.array_mine_male_title);
        for (int i = 0; i < mImagesFemale.length; i++) {
            // Fixed rows get an empty click URL, so they reach the default branch of the click
            // switch only if their title matches none of its cases, and then nothing opens.
            mMineItemBeans.add(new MineAdapter.MineItemBean("",mImagesFemale[i],mStrings[i],""));
        }

        mMineAdapter = new MineAdapterV2(getContext(), mMineItemBeans);
        // The cast needs the scroll view's parent to be a LinearLayout; the top margin equal to
        // the status bar height keeps the content below it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mNestedScrollView.getLayoutParams();
        params.setMargins(0, StatusBarUtil.getStatusBarHeight(), 0, 0);
        recyclerMine.setHasFixedSize(true);
        tvBalance.getPaint().setFakeBoldText(true);
        tvRecharge.getPaint().setFakeBoldText(true);
        recyclerMine.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerMine.setAdapter(mMineAdapter);
        mMineAdapter.setOnItemClickListener(new MineAdapterV2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Here the row proceeds only when isFastClick returns true, the same rule onClick
                // applies by returning early on false.
                if (AppUtils.isFastClick()) {
                    // Rows are routed by their display title, not by position, so rows inserted by
                    // myUserInfoApplyCase keep working wherever they land; a title matching none
                    // of the cases opens its click URL, if any, in a web view.
                    switch (mMineItemBeans.get(position).getItemName()) {
                        case "通话记录":
                            CallRecordActivity.start(getContext());
                            break;
                        case "背包":
                            BackpackActivity.start(getContext());
                            break;
                        case "完善信息":
                            ivEditNew.setVisibility(View.GONE);
                            EditInfoActivity.start(getContext());
                            break;
                        case "我的动态":
                            MineDynamicActivity.start(getContext());
                            break;
                        case "我的认证":
                            MineCertificationActivity.start(getContext());
                            break;
                        case "设置":
                            SettingActivity.start(getContext());
                            break;
                        case "邀请分红":
                            AppUtils.umengEventObject(getContext(), "even_invitation");
                            // The invite page needs a token first; the presenter replies through
                            // getwebtk, which opens the page.
                            mPresenter.getwebtk();
                            break;
                        default:
                            if (!TextUtils.isEmpty(mMineItemBeans.get(position).getClickUrl())){
                                WebViewActivity.start(getActivity(), mMineItemBeans.get(position).getClickUrl(), mMineItemBeans.get(position).getItemName());
                            }
                            break;
                    }
                }
            }

            @Override
            public void onPublishClick(View view, int position) {
                //发布动态
                PublishDynamicActivity.start(getContext());
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Clears isPrepared the first time the fragment is both prepared and visible, so later
        // calls return early; no data is loaded here, since loading happens in doResume.
        if (!isPrepared || !isVisible) {
            return;
        }
        isPrepared = false;
    }

    @Override
    protected void doResume() {
        // Starts the user-info request whose result arrives asynchronously in myUserInfoApplyCase;
        // the adapter refresh below runs with the state set by the previous response.
        mPresenter.myUserInfoApplyCase();
        mMineAdapter.setTitle();
        mMineAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_user_icon
            , R.id.ll_i_like
            , R.id.ll_like_me
            , R.id.ll_who_look
            , R.id.tv_recharge
            , R.id.rl1
            , R.id.iv_copy
            , R.id.imageView1
            ,R.id.iv_edit_new
            ,R.id.view_to_edit
    })
    public void onClick(View view) {
        if (!AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_edit_new:
            case R.id.imageView1:
            case R.id.view_to_edit:
            case R.id.iv_user_icon://个人中心
                MineUserInfoActivity.start(getContext());
                break;
            case R.id.iv_copy://复制
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the ID without the "ID：" prefix that myUserInfoApplyCase puts in front of
                // it, so "ID：10086" becomes "10086".
                ClipData clip = ClipData.newPlainText("Label", tvIdentityId.getText().toString().replace("ID：", ""));
                clipboard.setPrimaryClip(clip);
                ToastKit.showShort("复制成功");
                break;
            case R.id.tv_recharge:
            case R.id.rl1://充值
                RechargeActivity.start(getContext(), "14");
                break;
            case R.id.ll_like_me://喜欢我的人
                // LikeActivity takes 2 here and 1 for the R.id.ll_i_like case below; the two
                // header cells open the same activity with different modes.
                LikeActivity.start(getContext(), 2);
                break;
            case R.id.ll_who_look://看过的人
                WhoLookActivity.start(getContext());
                break;
            case R.id.ll_i_like://我喜欢的人
                LikeActivity.start(getContext(), 1);
                break;
            default:
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastKit.show(message);
    }

    @Override
    public void myUserInfoApplyCase(MineBean data) {
        // Every value below is read from data.getUserMap(), so a null data or user map throws
        // NullPointerException before anything is drawn.
        mMineAdapter.setIdId(data.getUserMap().getIdentityId());
        tvMineLikeNum.setText("" + data.getUserMap().getMyLikeCount());
        tvWhoLikeNum.setText("" + data.getUserMap().getLikeMyCount());
        tvUserName.setText(data.getUserMap().getNickname());
        tvIdentityId.setText("ID：" + data.getUserMap().getIdentityId());
        // A sex of "1" selects the gender_1 icon and the male background; any other non-null value
        // selects the other pair, and a null sex throws NullPointerException.
        Drawable mipmap = getContext().getResources().getDrawable(data.getUserMap().getSex().equals("1") ? R.mipmap.ic_chat_room_gender_1 : R.mipmap.ic_chat_room_gender_2);
        if (data.getUserMap().getSex().equals("1")) {
            tvGenderAge.setBackgroundResource(R.drawable.shape_year_old_male_msg_bg);
        } else {
            tvGenderAge.setBackgroundResource(R.drawable.shape_year_old_msg_bg);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without these bounds the
        // icon would have zero size and not show.
        mipmap.setBounds(0, 0, mipmap.getMinimumWidth(), mipmap.getMinimumHeight());
        tvGenderAge.setCompoundDrawables(mipmap, null, null, null);
        tvGenderAge.setVisibility(View.VISIBLE);
        tvGenderAge.setText(data.getUserMap().getAge());
        tvWhoLookNum.setText("" + data.getUserMap().getVisitCount());
        GlideImageLoader.loadAdapterCircle(getContext(), StringUtils.getAliImageUrl(data.getUserMap().getHeadImg(), ""), ivUserIcon);
        // Levels are turned into strings and put into the format resources; for example an
        // incomeLevel of 3 fills the charm text with "3".
        tvUserCharm.setText(getContext().getResources().getString(R.string.mine_charm_num, data.getUserMap().getIncomeLevel() + ""));
        tvUserPride.setText(getContext().getResources().getString(R.string.mine_pride_num, data.getUserMap().getCostLevel() + ""));
        //备份用户头像昵称到本地
        MMKVUtils.saveString("EXTRA_HEAD_IMG", data.getUserMap().getHeadImg());
        MMKVUtils.saveString("EXTRA_USER_NAME", data.getUserMap().getNickname());
        // Diamond must be a decimal integer string within int range; null or empty stores 0. "12.5"
        // throws NumberFormatException and skips the rest of this method. "1500" stores 1500.
        MMKVUtils.saveInt("EXTRA_BALANCE", TextUtils.isEmpty(data.getUserMap().getDiamond()) ? 0 : Integer.parseInt(data.getUserMap().getDiamond()));
        // Unlike the balance above, there is no empty check here, so a null, empty or non-integer
        // diamondIncome throws NumberFormatException and ends the method.
        MMKVUtils.saveLong("diamondIncome", Long.parseLong(data.getUserMap().getDiamondIncome()));
        mMineAdapter.setApprove(data.getUserMap().getApprove());
        mMineAdapter.setDynamicCount(data.getUserMap().getDynamicNum());
        mMineAdapter.setPerfectRate(data.getUserMap().getPerfectRate());
        // A missed-call hint appears only when the last call log has a nickname and its
        // connectType is anything but "1"; otherwise the hint is cleared.
        if (!TextUtils.isEmpty(data.getUserMap().getCallLog().getNickname()) && !TextUtils.equals(data.getUserMap().getCallLog().getConnectType(), "1")) {
            mMineAdapter.setCallLogStr("未接通：" + data.getUserMap().getCallLog().getNickname());
        } else {
            mMineAdapter.setCallLogStr("");
        }
        // The cast requires the host activity to be MainActivity; the red point there stays
        // visible until perfectRate is exactly "1".
        MainActivity activity = (MainActivity) getActivity();
        if (!TextUtils.equals(data.getUserMap().getPerfectRate(), "1")) {
            activity.setMineRedPoint(View.VISIBLE);
        } else {
            activity.setMineRedPoint(View.GONE);
        }
        mMineAdapter.setPerfectRateStr(data.getUserMap().getPerfectRateStr());
        mMineAdapter.setBackpackNew(MMKVUtils.getBoolean("BACKPACK_IS_NEW", false));
        // Gson returns null for a null or empty menuButton string, and the loop below then adds
        // nothing.
        List<MineAdapter.MineItemBean> list = new Gson().fromJson(data.getUserMap().getMenuButton(), new TypeToken<List<MineAdapter.MineItemBean>>() {
        }.getType());
        // A server row is inserted only when no existing row has the same title, so repeated
        // responses on each resume don't add it twice.
        for (int i = 0; list != null && i < list.size(); i++) {
            boolean equalsState = false;
            for (int j = 0; j < mMineItemBeans.size(); j++) {
                if (mMineItemBeans.get(j).getItemName().equals(list.get(i).getItemName())) {
                    equalsState = true;
                    break;
                }
            }
            if (!equalsState){
                // The row's index must parse as an int from 0 to the list's current size, or
                // parseInt or add throws; for example index "2" puts the row third and shifts the
                // rest down.
                mMineItemBeans.add(Integer.parseInt(list.get(i).getIndex()),list.get(i));
            }
        }
        mMineAdapter.notifyDataSetChanged();
        //判读第一次进入弹框提示 资料完善度
        if (MMKVUtils.getBoolean("isFirstMineInfoDialog" + AppContext.getInstance().getCurrentUserId(), true) && !TextUtils.equals("1", data.getUserMap().getPerfectRate())) {
            //弹框提醒
            MineInfoDialog mineInfoDialog = MineInfoDialog.newInstance("完善资料", "完善资料增加你的桃花运", "资料完善度越高，更能快速吸引异性，获得更多关注度，早日寻得意中人！");
            // Tapping the dialog's action does the same as the edit-info row: hides the badge and
            // opens EditInfoActivity.
            mineInfoDialog.setOnClickListener(view -> {
                ivEditNew.setVisibility(View.GONE);
                EditInfoActivity.start(getContext());
            });
            mineInfoDialog.show(getParentFragmentManager(), "MineInfoDialog");
            MMKVUtils.saveBoolean("isFirstMineInfoDialog" + AppContext.getInstance().getCurrentUserId(), false);
        }
        if (!MMKVUtils.getString("mineEditPop","").equals(TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd"))) && !TextUtils.equals(data.getUserMap().getPerfectRate(), "1")) {
            ivEditNew.setVisibility(View.GONE);
        } else {
            ivEditNew.setVisibility(View.GONE);
        }
        MMKVUtils.saveString("mineDayDialog", TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd")));
        //余额
        SpanUtils.with(tvBalance)
                .append("余额  ")
                .append(data.getUserMap().getDiamond())
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(DensityUtil.dp2px(21f))
                .setBold()
                .append("  钻石")
                .create();

    }

    @Override
    public void getwebtk(Map<String, String> data) {
        // Reply to the presenter call made by the invite row; the "tk" value is passed to the
        // fixed invite page together with its URL and title.
        WebViewActivity.start(getActivity(), Constants.H5Url.YaoQing.url(), Constants.H5Url.YaoQing.title(), data.get("tk"));
    }

}
