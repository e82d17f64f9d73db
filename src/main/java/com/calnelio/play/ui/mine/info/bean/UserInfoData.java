/*
 * A plain data holder for one user's profile screen, with public fields for counts, levels,
 * identity, a nested map bean and lists of images, info items, gifts and dynamics. It has no
 * logic.
 */
package com.calnelio.play.ui.mine.info.bean;

import com.calnelio.play.common.bean.OtherUserInfoBean;
import com.calnelio.play.common.bean.OtherUserInfoMapBean;
import com.calnelio.play.common.bean.QueryUserInfoBean;
import com.calnelio.play.common.bean.EditInfoBean.UserImgsBean;

import java.util.List;

public class UserInfoData {

    public int userImgNum;
    public int userDynamicNum;
    public int incomeLevel;
    public int costLevel;
    public String identityId;
    public int actionType;
    public String nickName;
    public OtherUserInfoMapBean otherUserMap;
    /**
     * Nothing here ties userImgNum to the size of imgList, or userDynamicNum to the size of
     * userDynamicList, so each pair is filled separately.
     */
    public List<UserImgsBean> imgList;
    public List<OtherUserInfoBean.InfoItem> userInfoItemList;
    public List<OtherUserInfoBean.GiftBean> userGiftList;
    public List<QueryUserInfoBean.UserDynamic> userDynamicList;

}
