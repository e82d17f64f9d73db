/*
 * Shows a user's profile as one twelve-column grid of rows and sends taps on it to other screens.
 * setUserData turns a UserInfoData into a flat list of UserInfoSection rows, which are album and
 * dynamic headers with up to three previews each, an info block and a gift block. It passes that
 * list to the adapter and keeps the adapter's list for the span lookup. The item and child click
 * listeners read each row's type and data type. They then open screens using the userId, userName,
 * actionType and image URLs that setUserData last stored, and rows only reach the screen once
 * initView has created the adapter.
 */
package com.calnelio.play.ui.home.userinfo.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseFragment;
import com.calnelio.play.common.bean.OtherUserInfoBean;
import com.calnelio.play.common.bean.QueryUserInfoBean;
import com.calnelio.play.common.bean.EditInfoBean.UserImgsBean;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.http.request.Tracker;
import com.calnelio.play.ui.dynamic.detail.DynamicDetailActivity;
import com.calnelio.play.ui.home.userinfo.album.PhotoAlbumActivity;
import com.calnelio.play.ui.home.userinfo.giftwall.GiftWallActivity;
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity;
import com.calnelio.play.ui.home.userinfo.otherdynamic.OtherDynamicActivity;
import com.calnelio.play.ui.mine.dynamic.MineDynamicActivity;
import com.calnelio.play.ui.mine.info.bean.UserInfoData;
import com.calnelio.play.ui.mine.info.bean.UserInfoSection;

import java.util.ArrayList;
import java.util.List;

public class InfoFragment extends BaseFragment {
    /**
     * These values are compared against actionType, which setUserData copies from the data. MINE
     * opens the viewer's own dynamic list, while OTHER opens the other user's list and also calls
     * Tracker.
     */
    public static final int USER_TYPE_MINE = 1;
    public static final int USER_TYPE_OTHER = 2;
    @BindView(R.id.recycler_user_tag)
    RecyclerView recyclerUserTag;

    private String userId = "";
    private String userName = "";
    /**
     * Stays -1 until setUserData runs. That matches neither user type, so dynamic taps open
     * nothing before data arrives.
     */
    private int actionType = -1;
    private UserTagAdapter userTagAdapter;
    /**
     * Rows the span lookup reads by position. After each setList it is replaced by the adapter's
     * own list so the positions match.
     */
    private List<UserInfoSection> mUserInfoSections = new ArrayList<>();
    /**
     * Holds every non-empty album URL from the last setUserData, not only the three previews, and
     * the album screen receives the whole list.
     */
    private ArrayList<String> imgUrls = new ArrayList<>();
    private ArrayList<String> userDynamicUrls = new ArrayList<>();

    /**
     * The arguments bundle is empty, and profile data arrives later through setUserData.
     */
    public static InfoFragment newInstance() {
        Bundle args = new Bundle();

        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info;
    }

    @Override
    protected void initView(View view) {
        recyclerUserTag.setHasFixedSize(true);
        // Twelve columns let rows split evenly: a span of 12 fills a row, 4 gives three cells per
        // row and 3 gives four.
        recyclerUserTag.setLayoutManager(new GridLayoutManager(getContext(), 12));
        recyclerUserTag.setItemAnimator(null);
        userTagAdapter = new UserTagAdapter();
        // Each position's span comes from the matching row in mUserInfoSections, which must hold
        // the same rows in the same order as the adapter.
        userTagAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> mUserInfoSections.get(position).getSpanSize());
        userTagAdapter.setAnimationEnable(false);
        recyclerUserTag.setAdapter(userTagAdapter);
        userTagAdapter.setOnItemClickListener((baseQuickAdapter, v, position) -> {
            List<UserInfoSection> data = userTagAdapter.getData();
            // Rejects positions outside the current data, such as a negative position, before
            // getItem is called.
            if (position < 0 || position >= data.size()) {
                return;
            }
            UserInfoSection userInfoSection = userTagAdapter.getItem(position);
            LogKit.i("setOnItemClickListener position: %s; type: %s；DataType:%s；actionType:%s; userId: %s; userName: %s", position, userInfoSection.getType(), userInfoSection.getDataType(), actionType, userId, userName);
            // Rows are dispatched first by type (header, preview cell, gift cell or empty-gift
            // hint) and then by data type (2 album, 3 dynamics, 5 gifts), matching the values
            // setUserData passes when building rows.
            switch (userInfoSection.getType()) {
                // 标题栏
                case 1:
                    switch (userInfoSection.getDataType()) {
                        case 2:
                            // 查看相册界面
                            if (imgUrls != null && imgUrls.size() > 0) {
                                PhotoAlbumActivity.jump(getContext(), userName, imgUrls);
                            }
                            if (actionType == USER_TYPE_OTHER) {
                                Tracker.getInstance().operationPoint(userId, "个人主页", "无", "查看相册");
                                AppUtils.umengEventObject(getContext(), UmengEvent.EVEN_PERSONAL_HOMEPAGE_ALL_PHOTO);
                            }
                            break;
                        case 3:
                            // 查看动态界面
                            LogKit.i("setOnItemClickListener TYPE_DATA_DYNAMIC click actionType:%s", actionType);
                            AppUtils.umengEventObject(getContext(), "even_dynamic_click");
                            // While actionType is still -1 neither branch runs, so only the log
                            // and the event are recorded.
                            if (actionType == USER_TYPE_MINE) {
                                MineDynamicActivity.start(getContext());
                            } else if (actionType == USER_TYPE_OTHER) {
                                Tracker.getInstance().operationPoint(userId, "个人主页", "无", "查看动态");
                                AppUtils.umengEventObject(getContext(), UmengEvent.EVEN_PERSONAL_HOMEPAGE_ALL_DYNAMIC);
                                OtherDynamicActivity.start(getContext(), userId, userName);
                            }
                            break;
                        case 5:
                            // 查看礼物界面
                            GiftWallActivity.start(getContext(), userId, userName);
                            break;
                    }
                    break;
                // 相册图片或动态条目
                case 2:
                    switch (userInfoSection.getDataType()) {
                        case 2:
                            if (actionType == USER_TYPE_OTHER) {
                                Tracker.getInstance().operationPoint(userId, "个人主页", "无", "查看相册");
                                AppUtils.umengEventObject(getContext(), UmengEvent.EVEN_PERSONAL_HOMEPAGE_CLICK_PHOTO);
                            }
                            //点击相册图片
                            AppUtils.umengEventObject(getContext(), "even_click_picture");
                            // Only the tapped cell's image goes in, so the viewer starts at index
                            // 0 of a one-item list instead of paging through the album.
                            ArrayList<String> images = new ArrayList<>();
                            if (userInfoSection.getImg() != null) {
                                String modifyImageUrl = StringUtils.getAliImageUrl(userInfoSection.getImg().getImgUrl(), "");
                                images.add(modifyImageUrl);
                            }
                            if (images.size() > 0) {
                                ImageListShowActivity.start(getContext(), images, 0);
                            }
                            break;
                        case 3:
                            if (actionType == USER_TYPE_OTHER) {
                                Tracker.getInstance().operationPoint(userId, "个人主页", "无", "查看动态");
                                AppUtils.umengEventObject(getContext(), UmengEvent.EVEN_PERSONAL_HOMEPAGE_CLICK_DYNAMIC);
                            }
                            QueryUserInfoBean.UserDynamic userDynamic = userInfoSection.getDynamic();
                            // The detail screen is skipped when the dynamic or its id is missing.
                            if (userDynamic != null && !TextUtils.isEmpty(userDynamic.dynamicId)) {
                                DynamicDetailActivity.start(getContext(), userDynamic.dynamicId);
                            }
                            break;
                    }
                    break;
                // 礼物条目或无礼物提示
                case 5:
                // Gift cells and the empty-gift hint both open the full gift wall.
                case 6:
                    GiftWallActivity.start(getContext(), userId, userName);
                    break;
            }
        });

        userTagAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            List<UserInfoSection> data = userTagAdapter.getData();
            if (position < 0 || position >= data.size()) {
                return;
            }
            UserInfoSection userInfoSection = userTagAdapter.getItem(position);
            UserInfoSection userInfoSectionHead = userTagAdapter.getItem(position);
            // Only taps on the more view are handled. The dispatch uses the row's data type alone
            // and never calls Tracker, unlike the item click path.
            if (v.getId() == R.id.tv_more) {
                int type = userInfoSectionHead.getDataType();
                switch (type) {
                    case 2:
                        // 查看相册界面
                        //点击查看全部相册
                        if (imgUrls != null && imgUrls.size() > 0) {
                            AppUtils.umengEventObject(getContext(), UmengEvent.EVEN_PERSONAL_HOMEPAGE_ALL_PHOTO);
                            PhotoAlbumActivity.jump(getContext(), userName, imgUrls);
                        }
                        break;
                    case 3:
                        // 查看动态界面
                        if (actionType == USER_TYPE_MINE) {
                            MineDynamicActivity.start(getContext());
                        } else if (actionType == USER_TYPE_OTHER) {
                            AppUtils.umengEventObject(getContext(), UmengEvent.EVEN_PERSONAL_HOMEPAGE_ALL_DYNAMIC);
                            OtherDynamicActivity.start(getContext(), userId, userName);
                        }
                        break;
                }

            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUserInfoSections != null) {
            mUserInfoSections.clear();
            mUserInfoSections = null;
        }
        userTagAdapter = null;
    }

    public void setUserData(UserInfoData userData) {
        // Each call builds a new row list in this order: album, dynamics, personal info, then
        // gifts.
        List<UserInfoSection> newInfoList = new ArrayList<>();
        // Null data empties the grid but keeps userId, userName, actionType and imgUrls from the
        // previous call.
        if (userData == null) {
            if (userTagAdapter != null) {
                userTagAdapter.setList(newInfoList);
            }
            return;
        }
        // otherUserMap is read without a null check, so callers must supply it.
        userId = userData.otherUserMap.getOtherUserId();
        userName = userData.otherUserMap.getNickname();
        actionType = userData.actionType;

        List<OtherUserInfoBean.InfoItem> infoItems = userData.userInfoItemList;
        List<UserImgsBean> userImgsBeans = userData.imgList;
        List<OtherUserInfoBean.GiftBean> giftsList = userData.userGiftList;
        List<QueryUserInfoBean.UserDynamic> userDynamicList = userData.userDynamicList;

        // 个人相册
        if (userImgsBeans != null && userImgsBeans.size() > 0) {
            // Cleared only when new album data exists. If the album is empty, the previous URLs
            // remain.
            imgUrls.clear();
            // The header count comes from userImgNum, while each preview row gets the size of the
            // returned list instead.
            newInfoList.add(new UserInfoSection("个人相册", userData.userImgNum, 2, 1, 12));
            for (int i = 0; i < userImgsBeans.size(); i++) {
                UserImgsBean item = userImgsBeans.get(i);
                if (i < 3) {
                    // Only indexes 0 to 2 become preview cells, and the flag is true for the
                    // third. For example, five images give three cells with the last one flagged,
                    // plus five cached URLs.
                    newInfoList.add(new UserInfoSection(item, userImgsBeans.size(), 2, 2, 4, i == 2));
                }
                // 直接缓存照片地址
                if (!TextUtils.isEmpty(item.getImgUrl())) {
                    imgUrls.add(item.getImgUrl());
                }
            }
        }

        if (userDynamicList != null && userDynamicList.size() > 0) {
            // Uses the same three-preview layout as the album, with the header count taken from
            // userDynamicNum.
            newInfoList.add(new UserInfoSection("动态", userData.userDynamicNum, 3, 1, 12));
            for (int i = 0; i < userDynamicList.size(); i++) {
                QueryUserInfoBean.UserDynamic item = userDynamicList.get(i);
                if (i < 3) {
                    newInfoList.add(new UserInfoSection(item, userDynamicList.size(), 3, 2, 4, i == 2));
                }
                if (!TextUtils.isEmpty(item.dynamicImgs)) {
                    userDynamicUrls.add(item.dynamicImgs);
                }
            }
        }

        // 个人信息
        if (infoItems == null) {
            // A missing list becomes an empty one, so the header, ID and level rows still appear.
            infoItems = new ArrayList<>();
        }
        newInfoList.add(new UserInfoSection("个人信息", 0, 4, 1, 12));
        if (!TextUtils.isEmpty(userData.identityId)) {
            // The ID row goes first, and it is inserted into the list held by userData itself
            // rather than into a copy.
            infoItems.add(0, new OtherUserInfoBean.InfoItem("ID", userData.identityId, 0, 7));
        }
        // The level rows go in at index 1, or at index 0 when the list is empty. With an ID the order
        // becomes ID, 豪气值, 魅力值, then the remaining items.
        int levelIndex = Math.min(1, infoItems.size());
        infoItems.add(levelIndex, new OtherUserInfoBean.InfoItem("豪气值", String.valueOf(userData.costLevel), R.mipmap.icon_user_pride, 8));
        infoItems.add(levelIndex + 1, new OtherUserInfoBean.InfoItem("魅力值", String.valueOf(userData.incomeLevel), R.mipmap.icon_user_charm, 9));
        // Every item, including the inserted ID and level rows, becomes a row of type 4 and data
        // type 4 with -1 as its count.
        infoItems.stream().forEach(userInfoBean -> newInfoList.add(new UserInfoSection(userInfoBean, -1, 4, 4, 4)));

        // 礼物
        if (giftsList == null) {
            giftsList = new ArrayList<>();
        }
        // The gift header is added even when there are no gifts.
        newInfoList.add(new UserInfoSection("收到的礼物", -1, 5, 1, 12));
        if (giftsList.size() > 0) {
            // giftsList is reassigned above, and a lambda may only capture effectively final
            // locals, so it is copied into one first.
            List<OtherUserInfoBean.GiftBean> finalGiftsList = giftsList;
            giftsList.stream().forEach(e -> newInfoList.add(new UserInfoSection(e, finalGiftsList.size(), 5, 5, 3)));
        } else {
            // 暂无礼物提示
            newInfoList.add(new UserInfoSection("该用户可能比较内向，暂时还未收到礼物", 0, 5, 6, 12));
        }

        // Before initView creates the adapter, the built list is discarded and mUserInfoSections
        // keeps its old rows.
        if (userTagAdapter != null) {
            userTagAdapter.setList(newInfoList);
            // The span lookup reads this list, so it is pointed at the adapter's data to keep
            // positions identical.
            mUserInfoSections = userTagAdapter.getData();
        }
    }

}
