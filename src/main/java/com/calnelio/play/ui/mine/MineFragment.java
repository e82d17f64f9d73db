/*
 * Shows the signed-in user's own profile page: a header of profile values and counters above a
 * menu list. initView builds the fixed menu rows by pairing mImagesFemale with the title string
 * array by index, and routes row clicks by matching each row's name. Every doResume asks the
 * presenter for user info. The presenter answers through myUserInfoApplyCase, which fills the
 * header, pushes counts into MineAdapter, caches values in MMKV, merges menu rows sent by the
 * server and may show prompt dialogs. getwebtk is the presenter's answer for the invite row, and
 * onClick routes taps on the header views.
 */
package com.calnelio.play.ui.mine;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseFragment;
import com.calnelio.play.common.bean.MineBean;
import com.calnelio.play.common.dialog.EnterCloseDialogFragment;
import com.calnelio.play.common.dialog.MineInfoDialog;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StatusBarUtil;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.main.MainActivity;
import com.calnelio.play.ui.mine.audio.MineAudioActivity;
import com.calnelio.play.ui.mine.callrecord.CallRecordActivity;
import com.calnelio.play.ui.mine.certification.MineCertificationActivity;
import com.calnelio.play.ui.mine.charge.ChargeSettingActivity;
import com.calnelio.play.ui.mine.commonphrases.CommonPhrasesActivity;
import com.calnelio.play.ui.mine.dynamic.MineDynamicActivity;
import com.calnelio.play.ui.mine.editinfo.EditInfoActivity;
import com.calnelio.play.ui.mine.income.IncomeActivity;
import com.calnelio.play.ui.mine.info.MineUserInfoActivity;
import com.calnelio.play.ui.mine.like.LikeActivity;
import com.calnelio.play.ui.mine.recharge.RechargeActivity;
import com.calnelio.play.ui.mine.setting.BeautySettingActivity;
import com.calnelio.play.ui.mine.setting.SettingActivity;
import com.calnelio.play.ui.mine.videomusic.VideoMusicActivity;
import com.calnelio.play.ui.mine.web.WebViewActivity;
import com.calnelio.play.ui.msg.wholook.WhoLookActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment<MinePresenter, MineModel> implements MineContract.View {
    @BindView(R.id.recycler_mine)
    RecyclerView recyclerMine;
    @BindView(R.id.scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_mine_like_num)
    TextView tvMineLikeNum;
    @BindView(R.id.tv_who_like_num)
    TextView tvWhoLikeNum;
    @BindView(R.id.tv_who_look_num)
    TextView tvWhoLookNum;
    @BindView(R.id.tv_gender_age)
    TextView tvGenderAge;
    @BindView(R.id.tv_identityId)
    TextView tvIdentityId;
    @BindView(R.id.iv_edit_new)
    TextView ivEditNew;
    @BindView(R.id.tv_user_pride)
    TextView tvUserPride;
    @BindView(R.id.tv_user_charm)
    TextView tvUserCharm;
    @BindView(R.id.tv_charge_setting)
    TextView tvChargeSetting;

    /**
     * Titles from R.array.array_mine_title, read by the same index as mImagesFemale, so the array
     * needs at least as many entries as mImagesFemale or initView throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] mStrings;
    private MineAdapter mMineAdapter;
    /**
     * Menu rows: the fixed entries added in initView plus server entries merged in
     * myUserInfoApplyCase. The row click listener resolves its position against this list.
     */
    private ArrayList<MineAdapter.MineItemBean> mMineItemBeans = new ArrayList<>();
    /**
     * Icon order sets the order of the fixed menu rows; entry i is shown with title mStrings[i].
     */
    private int[] mImagesFemale = {
            R.mipmap.ic_mine_edit,
            R.mipmap.ic_mine_audio,
            R.mipmap.ic_mine_video_music,
            R.mipmap.ic_mine_common_phrases,
            R.mipmap.ic_mine_dynamic,
            R.mipmap.ic_mine_certification,
            R.mipmap.ic_mine_call_record,
            R.mipmap.ic_mine_invite,
            R.mipmap.ic_mine_setting
    };
    /**
     * Starts true and is cleared at the end of the first myUserInfoApplyCase, so only the first
     * info response for this fragment instance can show the profile-completion dialog.
     */
    private boolean mineDayDialog = true;

    /**
     * Arguments are an empty Bundle; the fragment reads no arguments.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    protected void doResume() {
        // Asks for fresh user info on every resume; the result arrives later in
        // myUserInfoApplyCase.
        mPresenter.myUserInfoApplyCase();
        // Redraws the current rows at once, before the new info has arrived.
        mMineAdapter.notifyDataSetChanged();
    }

    @Override
    public void getwebtk(Map<String, String>stringMap) {
        // Opens the invite web page with the token under key "tk"; if the map has no such key, get
        // returns null and the page is started with a null token.
        WebViewActivity.start(getActivity(), Constants.H5Url.YaoQing.url(), Constants.H5Url.YaoQing.title(),
                stringMap.get("tk"));
    }

    @Override
    protected void initView(View view) {
        // Must run before the loop below, which indexes into mStrings.
        mStrings = getContext().getResources().getStringArray(R.array.array_mine_title);
        mMineAdapter = new MineAdapter(getContext(), mMineItemBeans);
        // Every fixed row starts with an empty click URL, so a fixed row whose title matches no
        // case below does nothing in the default branch.
        for (int i = 0; i < mImagesFemale.length; i++) {
            mMineItemBeans.add(new MineAdapter.MineItemBean("", mImagesFemale[i], mStrings[i], ""));
        }
        // The cast assumes the scroll view's parent is a LinearLayout. A top margin equal to the
        // status bar height keeps the content below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mNestedScrollView.getLayoutParams();
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(), 0, 0);
        tvRecharge.getPaint().setFakeBoldText(true);
        tvIncome.getPaint().setFakeBoldText(true);
        tvChargeSetting.getPaint().setFakeBoldText(true);
        recyclerMine.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with the enclosing NestedScrollView instead of
        // scrolling on its own.
        recyclerMine.setNestedScrollingEnabled(false);
        recyclerMine.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerMine.setAdapter(mMineAdapter);
        mMineAdapter.setOnItemClickListener(new MineAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The click is handled only when isFastClick returns true; otherwise the tap is
                // dropped.
                if (AppUtils.isFastClick()) {
                    // Rows are matched by their exact name text, not by position. Changing a title
                    // in the string array would send that row to the default branch.
                    switch (mMineItemBeans.get(position).getItemName()) {
                        case "完善资料":
                            // Hides the edit badge before opening the edit screen.
                            ivEditNew.setVisibility(View.GONE);
                            EditInfoActivity.start(getContext());
                            break;
                        case "我的录音":
                            MineAudioActivity.start(getContext());
                            break;
                        case "我的主页视频":
                            VideoMusicActivity.start(getContext());
                            break;
                        case "我的常用语":
                            CommonPhrasesActivity.jump(getContext());
                            break;
                        case "我的动态":
                            MineDynamicActivity.start(getContext());
                            break;
                        case "我的认证":
                            MineCertificationActivity.start(getContext());
                            break;
                        case "通话记录":
                            CallRecordActivity.start(getContext());
                            break;
                        case "邀请分红":
                            // Logs the analytics event and then requests a token; the web page
                            // itself opens later in getwebtk.
                            AppUtils.umengEventObject(getContext(), "even_invitation");
                            mPresenter.getwebtk();
                            break;
                        case "设置":
                            SettingActivity.start(getContext());
                            break;
                        case "美颜设置":
                            // Camera permission is requested first. If it is granted, beauty
                            // settings open; if it is denied, nothing happens; if the request
                            // errors, only the message is logged.
                            new RxPermissions(MineFragment.this).request(Manifest.permission.CAMERA)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) {
                                            if (aBoolean) {
                                                BeautySettingActivity.start(getContext());
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) {
                                            LogKit.i(throwable.getMessage());
                                        }
                                    });
                            break;
                        default:
                            // Rows sent by the server carry a clickUrl and open it in a WebView
                            // titled with the row name. Rows with an empty URL are ignored.
                            if (!TextUtils.isEmpty(mMineItemBeans.get(position).getClickUrl())) {
                                if ("我的师徒奖励".equals(mMineItemBeans.get(position).getItemName())) {
                                    // This one server row also sends an analytics event before the
                                    // page opens.
                                    AppUtils.umengEventObject(requireContext(), UmengEvent.EVEN_INVITE_DISCIPLE);
                                }
                                WebViewActivity.start(getActivity(), mMineItemBeans.get(position).getClickUrl(), mMineItemBeans.get(position).getItemName());
                            }
                            break;
                    }
                }
            }

            // Publish clicks from the adapter are ignored on this screen.
            @Override
            public void onPublishClick(View view, int position) {

            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Runs only once the view is prepared and visible, and then just clears isPrepared. Data
        // loading happens in doResume instead.
        if (!isPrepared || !isVisible) {
            return;
        }
        isPrepared = false;
    }

    @Override
    public void myUserInfoApplyCase(MineBean mineBean) {
        // Fills the header and adapter from mineBean.getUserMap(), caches some values, merges
        // server menu rows and then decides whether to show the prompt dialogs.
        mMineAdapter.setIdId(mineBean.getUserMap().getIdentityId());
        mMineAdapter.setIdId(mineBean.getUserMap().getIdentityId());
        tvMineLikeNum.setText("" + mineBean.getUserMap().getMyLikeCount());
        tvWhoLikeNum.setText("" + mineBean.getUserMap().getLikeMyCount());
        tvUserName.setText(mineBean.getUserMap().getNickname());
        tvIdentityId.setText("ID：" + mineBean.getUserMap().getIdentityId());
        // A sex value of "1" selects one gender icon and background; any other value selects the
        // other pair.
        Drawable drawable = getContext().getResources().getDrawable(mineBean.getUserMap().getSex().equals("1") ?
                R.mipmap.ic_chat_room_gender_1 : R.mipmap.ic_chat_room_gender_2);

        if (mineBean.getUserMap().getSex().equals("1")) {
            tvGenderAge.setBackgroundResource(R.drawable.shape_year_old_male_msg_bg);
        } else {
            tvGenderAge.setBackgroundResource(R.drawable.shape_year_old_msg_bg);
        }
        // setCompoundDrawables draws a drawable using its existing bounds, so bounds are set to
        // the drawable's minimum size first. Without them the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvGenderAge.setCompoundDrawables(drawable, null, null, null);
        tvGenderAge.setVisibility(View.VISIBLE);
        tvGenderAge.setText(mineBean.getUserMap().getAge());
        tvWhoLookNum.setText("" + mineBean.getUserMap().getVisitCount());
        GlideImageLoader.loadAdapterCircle(getContext(), StringUtils.getAliImageUrl(mineBean.getUserMap().getHeadImg(), ""), ivUserIcon);
        tvUserCharm.setText(getContext().getResources().getString(R.string.mine_charm_num, "" + mineBean.getUserMap().getIncomeLevel()));
        tvUserPride.setText(getContext().getResources().getString(R.string.mine_pride_num, "" + mineBean.getUserMap().getCostLevel()));
        // Caches the avatar and nickname in MMKV so other screens can read them without a request.
        MMKVUtils.saveString("EXTRA_HEAD_IMG", mineBean.getUserMap().getHeadImg());
        MMKVUtils.saveString("EXTRA_USER_NAME", mineBean.getUserMap().getNickname());
        // The balance is stored as an int, so getDiamond must be empty (stored as 0) or a decimal
        // string within int range, or parseInt throws NumberFormatException. The income value
        // below must be a decimal string within long range.
        MMKVUtils.saveInt("EXTRA_BALANCE", TextUtils.isEmpty(mineBean.getUserMap().getDiamond()) ? 0 : Integer.parseInt(mineBean.getUserMap().getDiamond()));
        MMKVUtils.saveLong("diamondIncome", Long.parseLong(mineBean.getUserMap().getDiamondIncome()));
        mMineAdapter.setApprove(mineBean.getUserMap().getApprove());


        mMineAdapter.setDynamicCount(mineBean.getUserMap().getDynamicNum());
        mMineAdapter.setWordNum(mineBean.getUserMap().getWordNum());
        mMineAdapter.setPerfectRate(mineBean.getUserMap().getPerfectRate());
        // The missed-call text is shown only when the last call has a nickname and its connectType
        // is not "1"; otherwise the adapter gets an empty string.
        if (!TextUtils.isEmpty(mineBean.getUserMap().getCallLog().getNickname()) &&
                !TextUtils.equals(mineBean.getUserMap().getCallLog().getConnectType(), "1")) {
            mMineAdapter.setCallLogStr("未接通：" + mineBean.getUserMap().getCallLog().getNickname());
        } else {
            mMineAdapter.setCallLogStr("");
        }
        // The cast assumes the host activity is MainActivity. The tab red point is hidden only
        // when perfectRate is "1", approve is "1" and the audio count is non-zero; any other
        // combination shows it.
        MainActivity activity = (MainActivity) getActivity();
        if (TextUtils.equals(mineBean.getUserMap().getPerfectRate(), "1") &&
                TextUtils.equals("1", mineBean.getUserMap().getApprove()) && mineBean.getUserMap().getAudioNum() != 0) {
            activity.setMineRedPoint(View.GONE);
        } else {
            activity.setMineRedPoint(View.VISIBLE);
        }
        mMineAdapter.setPerfectRateStr(mineBean.getUserMap().getPerfectRateStr());
        mMineAdapter.setAudio("" + mineBean.getUserMap().getAudioNum());
        mMineAdapter.setVideo("" + mineBean.getUserMap().getVideoNum());
        LogKit.i("mineBean.getUserMap().getMenuButton()>>> " + mineBean.getUserMap().getMenuButton());
        // menuButton holds a JSON array of menu rows. Gson returns null for null or empty input,
        // and the loop guard below then skips the merge.
        List<MineAdapter.MineItemBean> itemBeans = new Gson().fromJson(mineBean.getUserMap().getMenuButton(), new TypeToken<List<MineAdapter.MineItemBean>>() {
        }.getType());
        // Insert server menu entries that are not shown yet
        for (int i = 0; itemBeans != null && i < itemBeans.size(); i++) {
            // Matching by name keeps repeated resumes from adding the same server row again.
            boolean create = true;
            for (int j = 0; j < mMineItemBeans.size(); j++) {
                if (mMineItemBeans.get(j).getItemName().equals(itemBeans.get(i).getItemName())) {
                    create = false;
                    break;
                }
            }
            if (create) {
                // This named row is always placed at the top of the list.
                if ("我的师徒奖励".equals(itemBeans.get(i).getItemName())) {
                    mMineItemBeans.add(0, itemBeans.get(i));
                } else {
                    // Other rows are inserted at their own index, which must parse as an int
                    // between 0 and the current list size. For example, with the 9 fixed rows an
                    // index of "3" puts the row at position 3 and shifts the old rows 3 to 8 down
                    // by one.
                    mMineItemBeans.add(Integer.parseInt(itemBeans.get(i).getIndex()), itemBeans.get(i));
                }
            }
        }
        // A single refresh after the merge covers both the header counts pushed to the adapter and
        // any inserted rows.
        mMineAdapter.notifyDataSetChanged();
        // The profile-completion dialog appears only for the first response and only while
        // perfectRate is not "1". Its button hides the edit badge and opens the edit screen.
        if (mineDayDialog && !TextUtils.equals("1", mineBean.getUserMap().getPerfectRate())) {
            MineInfoDialog newInstance = MineInfoDialog.newInstance("完善资料", "资料完善可享受特权及奖励", "完善你的资料，吸引更多的目光，帮助他在茫茫人海中更快地找到你，提高牵手成功率！");
            newInstance.setOnClickListener(view -> {
                ivEditNew.setVisibility(View.GONE);
                EditInfoActivity.start(getContext());
            });
            newInstance.show(getParentFragmentManager(), "MineInfoDialog");
        }

        // The flag defaults to true and is saved as false right after the dialog is shown, so this
        // video prompt appears once until the stored flag changes.
        if (MMKVUtils.getBoolean("isUploadVideo", true)) {
            EnterCloseDialogFragment dialogFragment = EnterCloseDialogFragment.newInstance("上传你的主页视频，吸引更多异性，通话成功率更高哦", "", "立即体验");
            dialogFragment.setClose(true);
            // Not cancelable, so it can't be dismissed with back or an outside tap; setClose(true)
            // is passed to the dialog.
            dialogFragment.setCancelable(false);
            dialogFragment.setOnClickListener(view -> MineUserInfoActivity.start(getContext()));
            dialogFragment.show(getParentFragmentManager(), "MineInfoVideoDialog");
            MMKVUtils.saveBoolean("isUploadVideo", false);
        }

        // Cleared after both dialog checks, so later resumes only refresh the data.
        mineDayDialog = false;
        if (MMKVUtils.getString("mineEditPop", "").equals(TimeUtils.getCurTimeString(new SimpleDateFormat("yyyy-MM-dd")))
                && !TextUtils.equals(mineBean.getUserMap().getPerfectRate(), "1")) {
            ivEditNew.setVisibility(View.GONE);
        } else {
            ivEditNew.setVisibility(View.GONE);
        }


    }

    @OnClick({R.id.tv_recharge, R.id.tv_income, R.id.ll_who_look, R.id.ll_i_like, R.id.ll_like_me, R.id.iv_user_icon,
            R.id.iv_edit_new, R.id.iv_copy, R.id.imageView1, R.id.tv_charge_setting, R.id.view_to_edit})
    public void onClick(View view) {
        // Header taps get the same fast-click gate as menu rows.
        if (AppUtils.isFastClick()) {
            switch (view.getId()) {
                // The avatar, imageView1, the edit badge and view_to_edit all open the same
                // profile screen.
                case R.id.iv_user_icon:
                case R.id.imageView1:
                case R.id.iv_edit_new:
                case R.id.view_to_edit:
                    MineUserInfoActivity.start(getContext());
                    break;
                case R.id.tv_recharge:
                    RechargeActivity.start(getContext(),"14");
                    break;
                case R.id.tv_income:
                    IncomeActivity.start(getContext());
                    break;
                case R.id.tv_charge_setting:
                    ChargeSettingActivity.start(getContext());
                    break;
                case R.id.ll_who_look:
                    WhoLookActivity.start(getContext());
                    break;
                case R.id.ll_i_like:
                    LikeActivity.start(getContext(), 1);
                    break;
                case R.id.ll_like_me:
                    LikeActivity.start(getContext(), 2);
                    break;
                case R.id.iv_copy:
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Strips the "ID：" prefix that myUserInfoApplyCase puts in front, so the
                    // clipboard holds only the bare identity ID.
                    ClipData mClipData = ClipData.newPlainText("Label", tvIdentityId.getText().toString().replace("ID：", ""));
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    // Confirms the copy with a short toast.
                    ToastKit.showShort("复制成功");
                    break;
                default:
                    break;
            }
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
}
