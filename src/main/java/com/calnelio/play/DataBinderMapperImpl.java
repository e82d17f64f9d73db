/*
 * Turns a layout resource id and its inflated root view into the matching generated binding object
 * for 112 layouts, and maps tag strings back to layout ids. getDataBinder translates the R.layout
 * id through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id, requires the root view to carry a
 * tag, and hands off to one of three internalGetViewDataBinding methods chosen by which bucket of
 * 50 ids the internal id falls in. That method compares the tag with one fixed string and either
 * constructs the layout's BindingImpl or throws IllegalArgumentException. getLayoutId runs the
 * reverse path through InnerLayoutIdLookup, convertBrIdToString reads a three-entry BR name table,
 * and collectDependencies lists the mappers of other modules. All tables are static, filled once
 * in static initializers and only read afterwards by the shown code.
 */
package com.calnelio.play;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.databinding.ActivityAccountSafetyBindingImpl;
import com.calnelio.play.databinding.ActivityBackpackBindingImpl;
import com.calnelio.play.databinding.ActivityBeautySettingV2BindingImpl;
import com.calnelio.play.databinding.ActivityBindTelBindingImpl;
import com.calnelio.play.databinding.ActivityBlackListBindingImpl;
import com.calnelio.play.databinding.ActivityCallRecordBindingImpl;
import com.calnelio.play.databinding.ActivityCancelAccountBindingImpl;
import com.calnelio.play.databinding.ActivityChargeSettingBindingImpl;
import com.calnelio.play.databinding.ActivityCloseFriendBindingImpl;
import com.calnelio.play.databinding.ActivityCommonPhrasesBindingImpl;
import com.calnelio.play.databinding.ActivityDynamicDetailBindingImpl;
import com.calnelio.play.databinding.ActivityExpenditureListBindingImpl;
import com.calnelio.play.databinding.ActivityFeedBackBindingImpl;
import com.calnelio.play.databinding.ActivityIDCardBindingImpl;
import com.calnelio.play.databinding.ActivityIncomeBindingImpl;
import com.calnelio.play.databinding.ActivityIncomeListBindingImpl;
import com.calnelio.play.databinding.ActivityLikeBindingImpl;
import com.calnelio.play.databinding.ActivityLoginTelCodeBindingImpl;
import com.calnelio.play.databinding.ActivityMaleChargeSettingBindingImpl;
import com.calnelio.play.databinding.ActivityMineCertificationBindingImpl;
import com.calnelio.play.databinding.ActivityMineDynamicBindingImpl;
import com.calnelio.play.databinding.ActivityMyGuardBindingImpl;
import com.calnelio.play.databinding.ActivityNewFriendBindingImpl;
import com.calnelio.play.databinding.ActivityNoReplyBindingImpl;
import com.calnelio.play.databinding.ActivityOtherDynamicBindingImpl;
import com.calnelio.play.databinding.ActivityPerfectInformationBindingImpl;
import com.calnelio.play.databinding.ActivityPermissionsBindingImpl;
import com.calnelio.play.databinding.ActivityPhotoAlbumBindingImpl;
import com.calnelio.play.databinding.ActivityPictureVerV2BindingImpl;
import com.calnelio.play.databinding.ActivityPrivacyBindingImpl;
import com.calnelio.play.databinding.ActivityPublishDynamicBindingImpl;
import com.calnelio.play.databinding.ActivityRealPersonBindingImpl;
import com.calnelio.play.databinding.ActivityRechargeBindingImpl;
import com.calnelio.play.databinding.ActivityRechargeOrderBindingImpl;
import com.calnelio.play.databinding.ActivitySearchUserBindingImpl;
import com.calnelio.play.databinding.ActivitySettingBindingImpl;
import com.calnelio.play.databinding.ActivitySysPermissionBindingImpl;
import com.calnelio.play.databinding.ActivitySystemMsgBindingImpl;
import com.calnelio.play.databinding.ActivityTelVerificationBindingImpl;
import com.calnelio.play.databinding.ActivityVideoPlayerBindingImpl;
import com.calnelio.play.databinding.ActivityWebviewV2BindingImpl;
import com.calnelio.play.databinding.ActivityWhoLookBindingImpl;
import com.calnelio.play.databinding.ActivityWithdrawListBindingImpl;
import com.calnelio.play.databinding.DialogGuardInviteBindingImpl;
import com.calnelio.play.databinding.FragmentBackPackBindingImpl;
import com.calnelio.play.databinding.FragmentDynamicBindingImpl;
import com.calnelio.play.databinding.FragmentGuardDialogBindingImpl;
import com.calnelio.play.databinding.FragmentIncomeBindingImpl;
import com.calnelio.play.databinding.FragmentMaleUnreadMsgBindingImpl;
import com.calnelio.play.databinding.FragmentMineFemaleBindingImpl;
import com.calnelio.play.databinding.FragmentMineMaleBindingImpl;
import com.calnelio.play.databinding.FragmentMyGuardBindingImpl;
import com.calnelio.play.databinding.FragmentRechargeBindingImpl;
import com.calnelio.play.databinding.FragmentSettlementBindingImpl;
import com.calnelio.play.databinding.ItemBackPacketBindingImpl;
import com.calnelio.play.databinding.ItemCallRecordBindingImpl;
import com.calnelio.play.databinding.ItemCertificationBindingImpl;
import com.calnelio.play.databinding.ItemChatCommonWordsBindingImpl;
import com.calnelio.play.databinding.ItemCloseFriendBindingImpl;
import com.calnelio.play.databinding.ItemCommonPhrasesBindingImpl;
import com.calnelio.play.databinding.ItemCustomerServiceBindingImpl;
import com.calnelio.play.databinding.ItemDynamicBindingImpl;
import com.calnelio.play.databinding.ItemDynamicCommentBindingImpl;
import com.calnelio.play.databinding.ItemExpenditureBindingImpl;
import com.calnelio.play.databinding.ItemGift2BindingImpl;
import com.calnelio.play.databinding.ItemGiftCountBindingImpl;
import com.calnelio.play.databinding.ItemGuardDialogBindingImpl;
import com.calnelio.play.databinding.ItemGuardEmptyViewBindingImpl;
import com.calnelio.play.databinding.ItemImMsgBindingImpl;
import com.calnelio.play.databinding.ItemIncomeBindingImpl;
import com.calnelio.play.databinding.ItemIndividualizationViewBindingImpl;
import com.calnelio.play.databinding.ItemMineIncomeBindingImpl;
import com.calnelio.play.databinding.ItemMineNewBindingImpl;
import com.calnelio.play.databinding.ItemMyGuardBindingImpl;
import com.calnelio.play.databinding.ItemNewFriendBindingImpl;
import com.calnelio.play.databinding.ItemOneKeyCallBindingImpl;
import com.calnelio.play.databinding.ItemOptionsBindingImpl;
import com.calnelio.play.databinding.ItemPhotoAlbumBindingImpl;
import com.calnelio.play.databinding.ItemPrivacySettingBindingImpl;
import com.calnelio.play.databinding.ItemPublishAddBindingImpl;
import com.calnelio.play.databinding.ItemPublishImgBindingImpl;
import com.calnelio.play.databinding.ItemRechargeBindingImpl;
import com.calnelio.play.databinding.ItemRechargeOrderBindingImpl;
import com.calnelio.play.databinding.ItemSearchIdentityIdBindingImpl;
import com.calnelio.play.databinding.ItemSetting2BindingImpl;
import com.calnelio.play.databinding.ItemSettlementBindingImpl;
import com.calnelio.play.databinding.ItemSnatchBindingImpl;
import com.calnelio.play.databinding.ItemSysMsgBindingImpl;
import com.calnelio.play.databinding.ItemUserCardAlbumBindingImpl;
import com.calnelio.play.databinding.ItemUserInfoHeaderTitleBindingImpl;
import com.calnelio.play.databinding.ItemUserTagBindingImpl;
import com.calnelio.play.databinding.ItemWhoLookBindingImpl;
import com.calnelio.play.databinding.ItemWithdrawListBindingImpl;
import com.calnelio.play.databinding.LayoutArchToolbarBindingImpl;
import com.calnelio.play.databinding.LayoutLoadingBindingImpl;
import com.calnelio.play.databinding.PopBottomOptionBindingImpl;
import com.calnelio.play.databinding.PopConfirmBindingImpl;
import com.calnelio.play.databinding.PopGiftBindingImpl;
import com.calnelio.play.databinding.PopGreetingsBindingImpl;
import com.calnelio.play.databinding.PopNewMsgBindingImpl;
import com.calnelio.play.databinding.PopOpenPermissionSettingsBindingImpl;
import com.calnelio.play.databinding.PopPayBindingImpl;
import com.calnelio.play.databinding.PopPrivacyAgreementBindingImpl;
import com.calnelio.play.databinding.PopRechargeBindingImpl;
import com.calnelio.play.databinding.PopSelectPhotoBindingImpl;
import com.calnelio.play.databinding.PopShareBindingImpl;
import com.calnelio.play.databinding.PopSmashGoldenEggBindingImpl;
import com.calnelio.play.databinding.PopSmashGoldenEggWinLotteryBindingImpl;
import com.calnelio.play.databinding.PopUserExtraRewardBindingImpl;
import com.calnelio.play.databinding.PopViewVideoBindingImpl;
import com.calnelio.play.databinding.PopWebViewBindingImpl;
import com.calnelio.play.databinding.PopWebViewFullScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the binding framework can call its overrides. It
 * declares no instance fields and keeps all its data in static tables, so separate instances give
 * identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids for the bound layouts. They run without gaps from 1 to 112, in the same order as
   * the tables below. The value decides which internalGetViewDataBinding method owns the case, so
   * renumbering means moving cases between methods. 0 must stay unused because it is the lookup's
   * not-found result.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSAFETY = 1;

  private static final int LAYOUT_ACTIVITYBACKPACK = 2;

  private static final int LAYOUT_ACTIVITYBEAUTYSETTINGV2 = 3;

  private static final int LAYOUT_ACTIVITYBINDTEL = 4;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 5;

  private static final int LAYOUT_ACTIVITYCALLRECORD = 6;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYCHARGESETTING = 8;

  private static final int LAYOUT_ACTIVITYCLOSEFRIEND = 9;

  private static final int LAYOUT_ACTIVITYCOMMONPHRASES = 10;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 11;

  private static final int LAYOUT_ACTIVITYEXPENDITURELIST = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  /**
   * The constant reads IDCARD, but the layout resource and its tag spell activity_i_d_card, with
   * an underscore between each letter. The tag literal in the case and the InnerLayoutIdLookup key
   * must keep that exact spelling.
   */
  private static final int LAYOUT_ACTIVITYIDCARD = 14;

  private static final int LAYOUT_ACTIVITYINCOME = 15;

  private static final int LAYOUT_ACTIVITYINCOMELIST = 16;

  private static final int LAYOUT_ACTIVITYLIKE = 17;

  private static final int LAYOUT_ACTIVITYLOGINTELCODE = 18;

  private static final int LAYOUT_ACTIVITYMALECHARGESETTING = 19;

  private static final int LAYOUT_ACTIVITYMINECERTIFICATION = 20;

  private static final int LAYOUT_ACTIVITYMINEDYNAMIC = 21;

  private static final int LAYOUT_ACTIVITYMYGUARD = 22;

  private static final int LAYOUT_ACTIVITYNEWFRIEND = 23;

  private static final int LAYOUT_ACTIVITYNOREPLY = 24;

  private static final int LAYOUT_ACTIVITYOTHERDYNAMIC = 25;

  private static final int LAYOUT_ACTIVITYPERFECTINFORMATION = 26;

  private static final int LAYOUT_ACTIVITYPERMISSIONS = 27;

  private static final int LAYOUT_ACTIVITYPHOTOALBUM = 28;

  private static final int LAYOUT_ACTIVITYPICTUREVERV2 = 29;

  private static final int LAYOUT_ACTIVITYPRIVACY = 30;

  private static final int LAYOUT_ACTIVITYPUBLISHDYNAMIC = 31;

  private static final int LAYOUT_ACTIVITYREALPERSON = 32;

  private static final int LAYOUT_ACTIVITYRECHARGE = 33;

  private static final int LAYOUT_ACTIVITYRECHARGEORDER = 34;

  private static final int LAYOUT_ACTIVITYSEARCHUSER = 35;

  private static final int LAYOUT_ACTIVITYSETTING = 36;

  private static final int LAYOUT_ACTIVITYSYSPERMISSION = 37;

  private static final int LAYOUT_ACTIVITYSYSTEMMSG = 38;

  private static final int LAYOUT_ACTIVITYTELVERIFICATION = 39;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 40;

  private static final int LAYOUT_ACTIVITYWEBVIEWV2 = 41;

  private static final int LAYOUT_ACTIVITYWHOLOOK = 42;

  private static final int LAYOUT_ACTIVITYWITHDRAWLIST = 43;

  /**
   * Id 44 is the first layout after the activity_ group. Up to 109 the ids follow resource-name
   * order by prefix (activity, dialog, fragment, item, layout, pop). Ids 110 to 112 are appended
   * after the pop_ names, out of alphabetical order.
   */
  private static final int LAYOUT_DIALOGGUARDINVITE = 44;

  /**
   * Differs from LAYOUT_ACTIVITYBACKPACK only by prefix. Its tag is fragment_back_pack, while the
   * activity's tag is activity_backpack, so copying a case between the two also means changing the
   * literal.
   */
  private static final int LAYOUT_FRAGMENTBACKPACK = 45;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 46;

  private static final int LAYOUT_FRAGMENTGUARDDIALOG = 47;

  private static final int LAYOUT_FRAGMENTINCOME = 48;

  private static final int LAYOUT_FRAGMENTMALEUNREADMSG = 49;

  /**
   * Id 50 is the last id in bucket 0, because (50 - 1) / 50 = 0. Its case must therefore stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTMINEFEMALE = 50;

  /**
   * Id 51 opens bucket 1, because (51 - 1) / 50 = 1. If its case were moved into
   * internalGetViewDataBinding0, getDataBinder would still send it to internalGetViewDataBinding1,
   * find no case there, and return null.
   */
  private static final int LAYOUT_FRAGMENTMINEMALE = 51;

  private static final int LAYOUT_FRAGMENTMYGUARD = 52;

  private static final int LAYOUT_FRAGMENTRECHARGE = 53;

  private static final int LAYOUT_FRAGMENTSETTLEMENT = 54;

  private static final int LAYOUT_ITEMBACKPACKET = 55;

  private static final int LAYOUT_ITEMCALLRECORD = 56;

  private static final int LAYOUT_ITEMCERTIFICATION = 57;

  private static final int LAYOUT_ITEMCHATCOMMONWORDS = 58;

  private static final int LAYOUT_ITEMCLOSEFRIEND = 59;

  private static final int LAYOUT_ITEMCOMMONPHRASES = 60;

  private static final int LAYOUT_ITEMCUSTOMERSERVICE = 61;

  private static final int LAYOUT_ITEMDYNAMIC = 62;

  private static final int LAYOUT_ITEMDYNAMICCOMMENT = 63;

  private static final int LAYOUT_ITEMEXPENDITURE = 64;

  /**
   * The digit sits directly after gift in both the resource name item_gift2 and the tag
   * layout/item_gift2_0, with no underscore before it.
   */
  private static final int LAYOUT_ITEMGIFT2 = 65;

  private static final int LAYOUT_ITEMGIFTCOUNT = 66;

  private static final int LAYOUT_ITEMGUARDDIALOG = 67;

  private static final int LAYOUT_ITEMGUARDEMPTYVIEW = 68;

  private static final int LAYOUT_ITEMIMMSG = 69;

  private static final int LAYOUT_ITEMINCOME = 70;

  private static final int LAYOUT_ITEMINDIVIDUALIZATIONVIEW = 71;

  private static final int LAYOUT_ITEMMINEINCOME = 72;

  private static final int LAYOUT_ITEMMINENEW = 73;

  private static final int LAYOUT_ITEMMYGUARD = 74;

  private static final int LAYOUT_ITEMNEWFRIEND = 75;

  private static final int LAYOUT_ITEMONEKEYCALL = 76;

  private static final int LAYOUT_ITEMOPTIONS = 77;

  private static final int LAYOUT_ITEMPHOTOALBUM = 78;

  private static final int LAYOUT_ITEMPRIVACYSETTING = 79;

  private static final int LAYOUT_ITEMPUBLISHADD = 80;

  private static final int LAYOUT_ITEMPUBLISHIMG = 81;

  private static final int LAYOUT_ITEMRECHARGE = 82;

  private static final int LAYOUT_ITEMRECHARGEORDER = 83;

  private static final int LAYOUT_ITEMSEARCHIDENTITYID = 84;

  /**
   * As with item_gift2, the tag is layout/item_setting2_0, with the digit joined to the word.
   */
  private static final int LAYOUT_ITEMSETTING2 = 85;

  private static final int LAYOUT_ITEMSETTLEMENT = 86;

  private static final int LAYOUT_ITEMSNATCH = 87;

  private static final int LAYOUT_ITEMSYSMSG = 88;

  private static final int LAYOUT_ITEMUSERCARDALBUM = 89;

  private static final int LAYOUT_ITEMUSERINFOHEADERTITLE = 90;

  private static final int LAYOUT_ITEMUSERTAG = 91;

  private static final int LAYOUT_ITEMWHOLOOK = 92;

  private static final int LAYOUT_ITEMWITHDRAWLIST = 93;

  /**
   * The doubled LAYOUT in the name comes from a resource that itself starts with layout_. That
   * gives the tag layout/layout_arch_toolbar_0.
   */
  private static final int LAYOUT_LAYOUTARCHTOOLBAR = 94;

  private static final int LAYOUT_LAYOUTLOADING = 95;

  private static final int LAYOUT_POPBOTTOMOPTION = 96;

  private static final int LAYOUT_POPCONFIRM = 97;

  private static final int LAYOUT_POPGIFT = 98;

  private static final int LAYOUT_POPNEWMSG = 99;

  /**
   * Id 100 closes bucket 1, because (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_POPOPENPERMISSIONSETTINGS = 100;

  /**
   * Id 101 is the first id of bucket 2, because (101 - 1) / 50 = 2. It is handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_POPPAY = 101;

  private static final int LAYOUT_POPPRIVACYAGREEMENT = 102;

  private static final int LAYOUT_POPRECHARGE = 103;

  private static final int LAYOUT_POPSELECTPHOTO = 104;

  private static final int LAYOUT_POPSHARE = 105;

  private static final int LAYOUT_POPUSEREXTRAREWARD = 106;

  private static final int LAYOUT_POPVIEWVIDEO = 107;

  private static final int LAYOUT_POPWEBVIEW = 108;

  private static final int LAYOUT_POPWEBVIEWFULLSCREEN = 109;

  /**
   * Ids 110 to 112 come after LAYOUT_POPWEBVIEWFULLSCREEN even though their names sort earlier.
   * They keep that position in the put block, in InnerLayoutIdLookup and in
   * internalGetViewDataBinding2. Only the numeric value decides dispatch, so the position has no
   * effect on lookup.
   */
  private static final int LAYOUT_POPGREETINGS = 110;

  private static final int LAYOUT_POPSMASHGOLDENEGG = 111;

  /**
   * 112 is the highest id. It gives (112 - 1) / 50 = 2, the top bucket getDataBinder handles.
   */
  private static final int LAYOUT_POPSMASHGOLDENEGGWINLOTTERY = 112;

  /**
   * Maps R.layout resource ids to the small internal ids above, sized for the 112 puts in the
   * static block. If a layout gets a constant and a case but no put here, it is treated as unknown
   * and getDataBinder returns null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Runs once when the class is initialized, before any method can read the table.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so put order does not
    // matter. Putting the same R.layout id twice would keep only the later internal id, since put
    // replaces an existing mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safety, LAYOUT_ACTIVITYACCOUNTSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backpack, LAYOUT_ACTIVITYBACKPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty_setting_v2, LAYOUT_ACTIVITYBEAUTYSETTINGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_tel, LAYOUT_ACTIVITYBINDTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_record, LAYOUT_ACTIVITYCALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_setting, LAYOUT_ACTIVITYCHARGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_friend, LAYOUT_ACTIVITYCLOSEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_phrases, LAYOUT_ACTIVITYCOMMONPHRASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expenditure_list, LAYOUT_ACTIVITYEXPENDITURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_i_d_card, LAYOUT_ACTIVITYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income, LAYOUT_ACTIVITYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_list, LAYOUT_ACTIVITYINCOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like, LAYOUT_ACTIVITYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_tel_code, LAYOUT_ACTIVITYLOGINTELCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_male_charge_setting, LAYOUT_ACTIVITYMALECHARGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_certification, LAYOUT_ACTIVITYMINECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_dynamic, LAYOUT_ACTIVITYMINEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_guard, LAYOUT_ACTIVITYMYGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_friend, LAYOUT_ACTIVITYNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_reply, LAYOUT_ACTIVITYNOREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_dynamic, LAYOUT_ACTIVITYOTHERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_information, LAYOUT_ACTIVITYPERFECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_album, LAYOUT_ACTIVITYPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_ver_v2, LAYOUT_ACTIVITYPICTUREVERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_dynamic, LAYOUT_ACTIVITYPUBLISHDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_person, LAYOUT_ACTIVITYREALPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_order, LAYOUT_ACTIVITYRECHARGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_permission, LAYOUT_ACTIVITYSYSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_msg, LAYOUT_ACTIVITYSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tel_verification, LAYOUT_ACTIVITYTELVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_v2, LAYOUT_ACTIVITYWEBVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_who_look, LAYOUT_ACTIVITYWHOLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_list, LAYOUT_ACTIVITYWITHDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guard_invite, LAYOUT_DIALOGGUARDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_back_pack, LAYOUT_FRAGMENTBACKPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guard_dialog, LAYOUT_FRAGMENTGUARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income, LAYOUT_FRAGMENTINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_male_unread_msg, LAYOUT_FRAGMENTMALEUNREADMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_female, LAYOUT_FRAGMENTMINEFEMALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_male, LAYOUT_FRAGMENTMINEMALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_guard, LAYOUT_FRAGMENTMYGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settlement, LAYOUT_FRAGMENTSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_back_packet, LAYOUT_ITEMBACKPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_record, LAYOUT_ITEMCALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification, LAYOUT_ITEMCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_common_words, LAYOUT_ITEMCHATCOMMONWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_close_friend, LAYOUT_ITEMCLOSEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_phrases, LAYOUT_ITEMCOMMONPHRASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_service, LAYOUT_ITEMCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_comment, LAYOUT_ITEMDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expenditure, LAYOUT_ITEMEXPENDITURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift2, LAYOUT_ITEMGIFT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_count, LAYOUT_ITEMGIFTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guard_dialog, LAYOUT_ITEMGUARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guard_empty_view, LAYOUT_ITEMGUARDEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_msg, LAYOUT_ITEMIMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income, LAYOUT_ITEMINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_individualization_view, LAYOUT_ITEMINDIVIDUALIZATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_income, LAYOUT_ITEMMINEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_new, LAYOUT_ITEMMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_guard, LAYOUT_ITEMMYGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_friend, LAYOUT_ITEMNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one_key_call, LAYOUT_ITEMONEKEYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_options, LAYOUT_ITEMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_album, LAYOUT_ITEMPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy_setting, LAYOUT_ITEMPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_add, LAYOUT_ITEMPUBLISHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_img, LAYOUT_ITEMPUBLISHIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_order, LAYOUT_ITEMRECHARGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_identity_id, LAYOUT_ITEMSEARCHIDENTITYID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting2, LAYOUT_ITEMSETTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settlement, LAYOUT_ITEMSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_snatch, LAYOUT_ITEMSNATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sys_msg, LAYOUT_ITEMSYSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_card_album, LAYOUT_ITEMUSERCARDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_header_title, LAYOUT_ITEMUSERINFOHEADERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_tag, LAYOUT_ITEMUSERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_who_look, LAYOUT_ITEMWHOLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_list, LAYOUT_ITEMWITHDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_arch_toolbar, LAYOUT_LAYOUTARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_option, LAYOUT_POPBOTTOMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_confirm, LAYOUT_POPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_gift, LAYOUT_POPGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_new_msg, LAYOUT_POPNEWMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_open_permission_settings, LAYOUT_POPOPENPERMISSIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_pay, LAYOUT_POPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_privacy_agreement, LAYOUT_POPPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_recharge, LAYOUT_POPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_photo, LAYOUT_POPSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share, LAYOUT_POPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_user_extra_reward, LAYOUT_POPUSEREXTRAREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_view_video, LAYOUT_POPVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_web_view, LAYOUT_POPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_web_view_full_screen, LAYOUT_POPWEBVIEWFULLSCREEN);
    // pop_greetings is put after the full-screen web view entry, matching its id 110.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_greetings, LAYOUT_POPGREETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_smash_golden_egg, LAYOUT_POPSMASHGOLDENEGG);
    // This is the last put, leaving 112 entries, the same as the initial capacity, so the arrays
    // do not grow during class initialization.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_smash_golden_egg_win_lottery, LAYOUT_POPSMASHGOLDENEGGWINLOTTERY);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case compares the view's tag with the
   * one literal its layout uses and constructs that layout's BindingImpl from the component and
   * the root view. Any other tag, including one that is not a String, ends in an
   * IllegalArgumentException naming the layout and the received tag. An id with no case here falls
   * out of the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A switch on int needs every case label to be a compile-time constant expression. That is why
    // the LAYOUT_ fields are static final ints with literal initializers.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTSAFETY: {
        // Calling equals on the literal rather than on tag keeps the comparison valid for any tag
        // object. A tag with different letter case, or without the layout/ prefix or the _0
        // suffix, fails the match.
        if ("layout/activity_account_safety_0".equals(tag)) {
          // A fresh binding is created on every call and nothing is cached, so two calls with the
          // same view yield two distinct objects.
          return new ActivityAccountSafetyBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, separates a known layout with a wrong tag from
        // an unknown layout, which getDataBinder reports as null. The message appends the received
        // tag through string concatenation, which uses its toString.
        throw new IllegalArgumentException("The tag for activity_account_safety is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKPACK: {
        if ("layout/activity_backpack_0".equals(tag)) {
          return new ActivityBackpackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backpack is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEAUTYSETTINGV2: {
        if ("layout/activity_beauty_setting_v2_0".equals(tag)) {
          return new ActivityBeautySettingV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beauty_setting_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDTEL: {
        if ("layout/activity_bind_tel_0".equals(tag)) {
          return new ActivityBindTelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_tel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLACKLIST: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLRECORD: {
        if ("layout/activity_call_record_0".equals(tag)) {
          return new ActivityCallRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELACCOUNT: {
        if ("layout/activity_cancel_account_0".equals(tag)) {
          return new ActivityCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGESETTING: {
        if ("layout/activity_charge_setting_0".equals(tag)) {
          return new ActivityChargeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSEFRIEND: {
        if ("layout/activity_close_friend_0".equals(tag)) {
          return new ActivityCloseFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONPHRASES: {
        if ("layout/activity_common_phrases_0".equals(tag)) {
          return new ActivityCommonPhrasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_phrases is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
        if ("layout/activity_dynamic_detail_0".equals(tag)) {
          return new ActivityDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPENDITURELIST: {
        if ("layout/activity_expenditure_list_0".equals(tag)) {
          return new ActivityExpenditureListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expenditure_list is invalid. Received: " + tag);
      }
      // The tag uses feed_back with an underscore, although the constant spells FEEDBACK and the
      // class FeedBack as one word.
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      // This case matches only the exact string layout/activity_i_d_card_0, the same key
      // InnerLayoutIdLookup stores. A tag written as activity_id_card would reach the throw below.
      case  LAYOUT_ACTIVITYIDCARD: {
        if ("layout/activity_i_d_card_0".equals(tag)) {
          return new ActivityIDCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_i_d_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOME: {
        if ("layout/activity_income_0".equals(tag)) {
          return new ActivityIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMELIST: {
        if ("layout/activity_income_list_0".equals(tag)) {
          return new ActivityIncomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIKE: {
        if ("layout/activity_like_0".equals(tag)) {
          return new ActivityLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINTELCODE: {
        if ("layout/activity_login_tel_code_0".equals(tag)) {
          return new ActivityLoginTelCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_tel_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALECHARGESETTING: {
        if ("layout/activity_male_charge_setting_0".equals(tag)) {
          return new ActivityMaleChargeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_male_charge_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECERTIFICATION: {
        if ("layout/activity_mine_certification_0".equals(tag)) {
          return new ActivityMineCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEDYNAMIC: {
        if ("layout/activity_mine_dynamic_0".equals(tag)) {
          return new ActivityMineDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYGUARD: {
        if ("layout/activity_my_guard_0".equals(tag)) {
          return new ActivityMyGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWFRIEND: {
        if ("layout/activity_new_friend_0".equals(tag)) {
          return new ActivityNewFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOREPLY: {
        if ("layout/activity_no_reply_0".equals(tag)) {
          return new ActivityNoReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERDYNAMIC: {
        if ("layout/activity_other_dynamic_0".equals(tag)) {
          return new ActivityOtherDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERFECTINFORMATION: {
        if ("layout/activity_perfect_information_0".equals(tag)) {
          return new ActivityPerfectInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfect_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONS: {
        if ("layout/activity_permissions_0".equals(tag)) {
          return new ActivityPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOALBUM: {
        if ("layout/activity_photo_album_0".equals(tag)) {
          return new ActivityPhotoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREVERV2: {
        if ("layout/activity_picture_ver_v2_0".equals(tag)) {
          return new ActivityPictureVerV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_ver_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHDYNAMIC: {
        if ("layout/activity_publish_dynamic_0".equals(tag)) {
          return new ActivityPublishDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALPERSON: {
        if ("layout/activity_real_person_0".equals(tag)) {
          return new ActivityRealPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEORDER: {
        if ("layout/activity_recharge_order_0".equals(tag)) {
          return new ActivityRechargeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHUSER: {
        if ("layout/activity_search_user_0".equals(tag)) {
          return new ActivitySearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSPERMISSION: {
        if ("layout/activity_sys_permission_0".equals(tag)) {
          return new ActivitySysPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sys_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMSG: {
        if ("layout/activity_system_msg_0".equals(tag)) {
          return new ActivitySystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTELVERIFICATION: {
        if ("layout/activity_tel_verification_0".equals(tag)) {
          return new ActivityTelVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tel_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      // activity_webview_v2 writes webview as one word, unlike pop_web_view further down, so the
      // two literals are not interchangeable.
      case  LAYOUT_ACTIVITYWEBVIEWV2: {
        if ("layout/activity_webview_v2_0".equals(tag)) {
          return new ActivityWebviewV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHOLOOK: {
        if ("layout/activity_who_look_0".equals(tag)) {
          return new ActivityWhoLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_who_look is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWLIST: {
        if ("layout/activity_withdraw_list_0".equals(tag)) {
          return new ActivityWithdrawListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_list is invalid. Received: " + tag);
      }
      // This is the only layout with the dialog_ prefix, and it goes through the same tag check as
      // the others.
      case  LAYOUT_DIALOGGUARDINVITE: {
        if ("layout/dialog_guard_invite_0".equals(tag)) {
          return new DialogGuardInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guard_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBACKPACK: {
        if ("layout/fragment_back_pack_0".equals(tag)) {
          return new FragmentBackPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_back_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMIC: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDDIALOG: {
        if ("layout/fragment_guard_dialog_0".equals(tag)) {
          return new FragmentGuardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCOME: {
        if ("layout/fragment_income_0".equals(tag)) {
          return new FragmentIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALEUNREADMSG: {
        if ("layout/fragment_male_unread_msg_0".equals(tag)) {
          return new FragmentMaleUnreadMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_male_unread_msg is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. A layout with id 51 or above placed here would never be
      // reached, because getDataBinder sends those ids to the next method.
      case  LAYOUT_FRAGMENTMINEFEMALE: {
        if ("layout/fragment_mine_female_0".equals(tag)) {
          return new FragmentMineFemaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_female is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1..50. getDataBinder never passes such an id here,
    // so within this class the line is not hit.
    return null;
  }

  /**
   * Applies the same tag check and construction as the method above, for internal ids 51 through
   * 100. With the cases split across three methods, each switch holds at most 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of bucket 1. fragment_mine_male follows fragment_mine_female (id 50) across the
      // method boundary, so these two neighbouring layouts are built in different methods.
      case  LAYOUT_FRAGMENTMINEMALE: {
        if ("layout/fragment_mine_male_0".equals(tag)) {
          return new FragmentMineMaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_male is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGUARD: {
        if ("layout/fragment_my_guard_0".equals(tag)) {
          return new FragmentMyGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTLEMENT: {
        if ("layout/fragment_settlement_0".equals(tag)) {
          return new FragmentSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settlement is invalid. Received: " + tag);
      }
      // The tag is item_back_packet, a third spelling beside activity_backpack and
      // fragment_back_pack. Each literal must match its own resource name.
      case  LAYOUT_ITEMBACKPACKET: {
        if ("layout/item_back_packet_0".equals(tag)) {
          return new ItemBackPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_back_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLRECORD: {
        if ("layout/item_call_record_0".equals(tag)) {
          return new ItemCallRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCERTIFICATION: {
        if ("layout/item_certification_0".equals(tag)) {
          return new ItemCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATCOMMONWORDS: {
        if ("layout/item_chat_common_words_0".equals(tag)) {
          return new ItemChatCommonWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_common_words is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOSEFRIEND: {
        if ("layout/item_close_friend_0".equals(tag)) {
          return new ItemCloseFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_close_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONPHRASES: {
        if ("layout/item_common_phrases_0".equals(tag)) {
          return new ItemCommonPhrasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_phrases is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERSERVICE: {
        if ("layout/item_customer_service_0".equals(tag)) {
          return new ItemCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMIC: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICCOMMENT: {
        if ("layout/item_dynamic_comment_0".equals(tag)) {
          return new ItemDynamicCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPENDITURE: {
        if ("layout/item_expenditure_0".equals(tag)) {
          return new ItemExpenditureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expenditure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFT2: {
        if ("layout/item_gift2_0".equals(tag)) {
          return new ItemGift2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTCOUNT: {
        if ("layout/item_gift_count_0".equals(tag)) {
          return new ItemGiftCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUARDDIALOG: {
        if ("layout/item_guard_dialog_0".equals(tag)) {
          return new ItemGuardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guard_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUARDEMPTYVIEW: {
        if ("layout/item_guard_empty_view_0".equals(tag)) {
          return new ItemGuardEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guard_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMMSG: {
        if ("layout/item_im_msg_0".equals(tag)) {
          return new ItemImMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCOME: {
        if ("layout/item_income_0".equals(tag)) {
          return new ItemIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDIVIDUALIZATIONVIEW: {
        if ("layout/item_individualization_view_0".equals(tag)) {
          return new ItemIndividualizationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_individualization_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEINCOME: {
        if ("layout/item_mine_income_0".equals(tag)) {
          return new ItemMineIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINENEW: {
        if ("layout/item_mine_new_0".equals(tag)) {
          return new ItemMineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGUARD: {
        if ("layout/item_my_guard_0".equals(tag)) {
          return new ItemMyGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWFRIEND: {
        if ("layout/item_new_friend_0".equals(tag)) {
          return new ItemNewFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONEKEYCALL: {
        if ("layout/item_one_key_call_0".equals(tag)) {
          return new ItemOneKeyCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_key_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONS: {
        if ("layout/item_options_0".equals(tag)) {
          return new ItemOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOALBUM: {
        if ("layout/item_photo_album_0".equals(tag)) {
          return new ItemPhotoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIVACYSETTING: {
        if ("layout/item_privacy_setting_0".equals(tag)) {
          return new ItemPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLISHADD: {
        if ("layout/item_publish_add_0".equals(tag)) {
          return new ItemPublishAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLISHIMG: {
        if ("layout/item_publish_img_0".equals(tag)) {
          return new ItemPublishImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGE: {
        if ("layout/item_recharge_0".equals(tag)) {
          return new ItemRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEORDER: {
        if ("layout/item_recharge_order_0".equals(tag)) {
          return new ItemRechargeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHIDENTITYID: {
        if ("layout/item_search_identity_id_0".equals(tag)) {
          return new ItemSearchIdentityIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_identity_id is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTING2: {
        if ("layout/item_setting2_0".equals(tag)) {
          return new ItemSetting2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTLEMENT: {
        if ("layout/item_settlement_0".equals(tag)) {
          return new ItemSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settlement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSNATCH: {
        if ("layout/item_snatch_0".equals(tag)) {
          return new ItemSnatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_snatch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSMSG: {
        if ("layout/item_sys_msg_0".equals(tag)) {
          return new ItemSysMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sys_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCARDALBUM: {
        if ("layout/item_user_card_album_0".equals(tag)) {
          return new ItemUserCardAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_card_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOHEADERTITLE: {
        if ("layout/item_user_info_header_title_0".equals(tag)) {
          return new ItemUserInfoHeaderTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_header_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERTAG: {
        if ("layout/item_user_tag_0".equals(tag)) {
          return new ItemUserTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHOLOOK: {
        if ("layout/item_who_look_0".equals(tag)) {
          return new ItemWhoLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_look is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWLIST: {
        if ("layout/item_withdraw_list_0".equals(tag)) {
          return new ItemWithdrawListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARCHTOOLBAR: {
        if ("layout/layout_arch_toolbar_0".equals(tag)) {
          return new LayoutArchToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_arch_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADING: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new LayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBOTTOMOPTION: {
        if ("layout/pop_bottom_option_0".equals(tag)) {
          return new PopBottomOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bottom_option is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCONFIRM: {
        if ("layout/pop_confirm_0".equals(tag)) {
          return new PopConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_POPGIFT: {
        if ("layout/pop_gift_0".equals(tag)) {
          return new PopGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_POPNEWMSG: {
        if ("layout/pop_new_msg_0".equals(tag)) {
          return new PopNewMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_new_msg is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this method. Any layout numbered 100 or below must be added
      // here, not in internalGetViewDataBinding2.
      case  LAYOUT_POPOPENPERMISSIONSETTINGS: {
        if ("layout/pop_open_permission_settings_0".equals(tag)) {
          return new PopOpenPermissionSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_open_permission_settings is invalid. Received: " + tag);
      }
    }
    // Only reached for ids outside 51..100. As in internalGetViewDataBinding0, an unexpected id
    // gives null rather than an exception.
    return null;
  }

  /**
   * Handles internal ids 101 through 112. This group is partly filled and can take 38 more layouts
   * (up to id 150) before a fourth method and a "case 3" in getDataBinder are needed.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch lists twelve cases, one for each id from 101 to 112.
    switch(internalId) {
      // pop_pay is the first layout whose id lands in this bucket. The boundary falls between
      // pop_open_permission_settings (100) and this one.
      case  LAYOUT_POPPAY: {
        if ("layout/pop_pay_0".equals(tag)) {
          return new PopPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPRIVACYAGREEMENT: {
        if ("layout/pop_privacy_agreement_0".equals(tag)) {
          return new PopPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_POPRECHARGE: {
        if ("layout/pop_recharge_0".equals(tag)) {
          return new PopRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSELECTPHOTO: {
        if ("layout/pop_select_photo_0".equals(tag)) {
          return new PopSelectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHARE: {
        if ("layout/pop_share_0".equals(tag)) {
          return new PopShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUSEREXTRAREWARD: {
        if ("layout/pop_user_extra_reward_0".equals(tag)) {
          return new PopUserExtraRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_user_extra_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIEWVIDEO: {
        if ("layout/pop_view_video_0".equals(tag)) {
          return new PopViewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_view_video is invalid. Received: " + tag);
      }
      // The tag is exactly layout/pop_web_view_0. The full-screen variant has its own longer tag
      // and case, and equals never matches on a prefix.
      case  LAYOUT_POPWEBVIEW: {
        if ("layout/pop_web_view_0".equals(tag)) {
          return new PopWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_web_view is invalid. Received: " + tag);
      }
      // Id 109. The capacities of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are sized to
      // the highest id, 112.
      case  LAYOUT_POPWEBVIEWFULLSCREEN: {
        if ("layout/pop_web_view_full_screen_0".equals(tag)) {
          return new PopWebViewFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_web_view_full_screen is invalid. Received: " + tag);
      }
      // Id 110, placed after 109 to match the constant and put order.
      case  LAYOUT_POPGREETINGS: {
        if ("layout/pop_greetings_0".equals(tag)) {
          return new PopGreetingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_greetings is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSMASHGOLDENEGG: {
        if ("layout/pop_smash_golden_egg_0".equals(tag)) {
          return new PopSmashGoldenEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_smash_golden_egg is invalid. Received: " + tag);
      }
      // Id 112, the highest internal id and the last case any caller can reach.
      case  LAYOUT_POPSMASHGOLDENEGGWINLOTTERY: {
        if ("layout/pop_smash_golden_egg_win_lottery_0".equals(tag)) {
          return new PopSmashGoldenEggWinLotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_smash_golden_egg_win_lottery is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101..112. The caller gets null.
    return null;
  }

  /**
   * Supplies the mappers of the other modules and libraries whose bindings this app uses, so their
   * layouts and BR ids can be resolved through them. Each call allocates a new list and new mapper
   * instances, so a caller owns the list it receives.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the number of adds below. Adding another dependency only causes an
    // ArrayList resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The androidx base-adapters mapper comes first. The list keeps the order in which the entries
    // are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // From here on, the entries reference DataBinderMapperImpl classes in other packages directly,
    // so each must be on the compile classpath.
    result.add(new com.calnelio.app.server.DataBinderMapperImpl());
    result.add(new com.calnelio.arch.app.base.DataBinderMapperImpl());
    result.add(new com.calnelio.component.base.DataBinderMapperImpl());
    result.add(new com.calnelio.net.DataBinderMapperImpl());
    result.add(new com.calnelio.nim.DataBinderMapperImpl());
    result.add(new com.faceunity.DataBinderMapperImpl());
    result.add(new com.iceteck.silicompressorr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a layout with a single root view. It resolves the R.layout id to an internal
   * id and returns null when the layout is not one of the 112. It then requires a non-null tag on
   * the root view and dispatches by bucket. The binding comes straight from the chosen internal
   * method, and a known layout with a wrong tag throws IllegalArgumentException from there.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Internal ids start at 1, so 0 means the
    // layout belongs to another mapper or has no binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids proceed. This keeps 0 out of the bucket formula, where (0 - 1) / 50 is 0
    // under Java's truncating division and would send an unknown id into method 0.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts never need a
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws RuntimeException, not IllegalArgumentException, and is raised
        // before any bucket method runs.
        throw new RuntimeException("view must have a tag");
      }
      // lookup is split into groups of 50 layouts
      switch((localizedLayoutId-1) / 50) {
        // Handles ids 1 to 50. For example, id 50 gives 49 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Handles ids 51 to 100. For example, id 73 (LAYOUT_ITEMMINENEW) gives 72 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Bucket 2 covers ids 101 to 150; only 101 to 112 are in use. No valid internal id reaches
        // a bucket above 2, so the switch has no default.
        case 2: {
          // Id 112 gives 111 / 50 = 2, the highest bucket value any put in
          // INTERNAL_LAYOUT_ID_LOOKUP can produce.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for layouts without an internal id. Every known id has a case that either
    // returns a binding or throws.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id. It returns 0 when the tag is null or is
   * not one of this module's 112 tags. The result can be passed as getDataBinder's layoutId, as
   * the trace at the first InnerLayoutIdLookup put shows.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so sKeys.get(null) would also give null and then 0. The guard
    // returns early without touching InnerLayoutIdLookup, which also avoids initializing that
    // class.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map. The key match is
    // exact and case-sensitive.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check avoids a NullPointerException from unboxing a missing entry into the
    // int return type.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts inflated as several root views. For every input it either returns null or
   * throws. Null or empty arrays and unknown layouts give null, and a known layout whose first
   * view has no tag throws RuntimeException. None of the 112 layouts gets a binding built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so indexing views[0] below does not fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same internal-id translation as the single-view overload. An unknown layout gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Maps a BR field id to its name through InnerBrLookup. SparseArray.get returns null for an id
   * without an entry, so any id other than 0, 1 and 2 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here initializes that holder class on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class for the BR name table. Java initializes it only when sKeys is first read, so the
   * table is built lazily and only once.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are the int ids passed to convertBrIdToString, and values are the names returned for
      // them; 0, 1 and 2 map to the three strings in order.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "userWord");
    }
  }

  /**
   * Holder for the tag-to-layout map. It is initialized on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings and values are R.layout resource ids, not the internal 1..112 ids.
     * A tag can therefore go straight from getLayoutId into getDataBinder as its layoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Trace: getLayoutId("layout/activity_account_safety_0") returns
      // R.layout.activity_account_safety. getDataBinder maps that to internal id 1, (1 - 1) / 50 =
      // 0 selects internalGetViewDataBinding0, and the matching tag builds
      // ActivityAccountSafetyBindingImpl.
      sKeys.put("layout/activity_account_safety_0", R.layout.activity_account_safety);
      // HashMap does not keep insertion order, so the sequence of puts here has no effect on
      // lookups.
      sKeys.put("layout/activity_backpack_0", R.layout.activity_backpack);
      sKeys.put("layout/activity_beauty_setting_v2_0", R.layout.activity_beauty_setting_v2);
      sKeys.put("layout/activity_bind_tel_0", R.layout.activity_bind_tel);
      sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
      sKeys.put("layout/activity_call_record_0", R.layout.activity_call_record);
      sKeys.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
      sKeys.put("layout/activity_charge_setting_0", R.layout.activity_charge_setting);
      sKeys.put("layout/activity_close_friend_0", R.layout.activity_close_friend);
      sKeys.put("layout/activity_common_phrases_0", R.layout.activity_common_phrases);
      sKeys.put("layout/activity_dynamic_detail_0", R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_expenditure_list_0", R.layout.activity_expenditure_list);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      // The key keeps the i_d spelling, so it equals the literal checked in the activity_i_d_card
      // case.
      sKeys.put("layout/activity_i_d_card_0", R.layout.activity_i_d_card);
      sKeys.put("layout/activity_income_0", R.layout.activity_income);
      sKeys.put("layout/activity_income_list_0", R.layout.activity_income_list);
      sKeys.put("layout/activity_like_0", R.layout.activity_like);
      sKeys.put("layout/activity_login_tel_code_0", R.layout.activity_login_tel_code);
      sKeys.put("layout/activity_male_charge_setting_0", R.layout.activity_male_charge_setting);
      sKeys.put("layout/activity_mine_certification_0", R.layout.activity_mine_certification);
      sKeys.put("layout/activity_mine_dynamic_0", R.layout.activity_mine_dynamic);
      sKeys.put("layout/activity_my_guard_0", R.layout.activity_my_guard);
      sKeys.put("layout/activity_new_friend_0", R.layout.activity_new_friend);
      sKeys.put("layout/activity_no_reply_0", R.layout.activity_no_reply);
      sKeys.put("layout/activity_other_dynamic_0", R.layout.activity_other_dynamic);
      sKeys.put("layout/activity_perfect_information_0", R.layout.activity_perfect_information);
      sKeys.put("layout/activity_permissions_0", R.layout.activity_permissions);
      sKeys.put("layout/activity_photo_album_0", R.layout.activity_photo_album);
      sKeys.put("layout/activity_picture_ver_v2_0", R.layout.activity_picture_ver_v2);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_publish_dynamic_0", R.layout.activity_publish_dynamic);
      sKeys.put("layout/activity_real_person_0", R.layout.activity_real_person);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_order_0", R.layout.activity_recharge_order);
      sKeys.put("layout/activity_search_user_0", R.layout.activity_search_user);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sys_permission_0", R.layout.activity_sys_permission);
      sKeys.put("layout/activity_system_msg_0", R.layout.activity_system_msg);
      sKeys.put("layout/activity_tel_verification_0", R.layout.activity_tel_verification);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_webview_v2_0", R.layout.activity_webview_v2);
      sKeys.put("layout/activity_who_look_0", R.layout.activity_who_look);
      sKeys.put("layout/activity_withdraw_list_0", R.layout.activity_withdraw_list);
      sKeys.put("layout/dialog_guard_invite_0", R.layout.dialog_guard_invite);
      sKeys.put("layout/fragment_back_pack_0", R.layout.fragment_back_pack);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_guard_dialog_0", R.layout.fragment_guard_dialog);
      sKeys.put("layout/fragment_income_0", R.layout.fragment_income);
      sKeys.put("layout/fragment_male_unread_msg_0", R.layout.fragment_male_unread_msg);
      sKeys.put("layout/fragment_mine_female_0", R.layout.fragment_mine_female);
      sKeys.put("layout/fragment_mine_male_0", R.layout.fragment_mine_male);
      sKeys.put("layout/fragment_my_guard_0", R.layout.fragment_my_guard);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_settlement_0", R.layout.fragment_settlement);
      sKeys.put("layout/item_back_packet_0", R.layout.item_back_packet);
      sKeys.put("layout/item_call_record_0", R.layout.item_call_record);
      sKeys.put("layout/item_certification_0", R.layout.item_certification);
      sKeys.put("layout/item_chat_common_words_0", R.layout.item_chat_common_words);
      sKeys.put("layout/item_close_friend_0", R.layout.item_close_friend);
      sKeys.put("layout/item_common_phrases_0", R.layout.item_common_phrases);
      sKeys.put("layout/item_customer_service_0", R.layout.item_customer_service);
      sKeys.put("layout/item_dynamic_0", R.layout.item_dynamic);
      sKeys.put("layout/item_dynamic_comment_0", R.layout.item_dynamic_comment);
      sKeys.put("layout/item_expenditure_0", R.layout.item_expenditure);
      sKeys.put("layout/item_gift2_0", R.layout.item_gift2);
      sKeys.put("layout/item_gift_count_0", R.layout.item_gift_count);
      sKeys.put("layout/item_guard_dialog_0", R.layout.item_guard_dialog);
      sKeys.put("layout/item_guard_empty_view_0", R.layout.item_guard_empty_view);
      sKeys.put("layout/item_im_msg_0", R.layout.item_im_msg);
      sKeys.put("layout/item_income_0", R.layout.item_income);
      sKeys.put("layout/item_individualization_view_0", R.layout.item_individualization_view);
      sKeys.put("layout/item_mine_income_0", R.layout.item_mine_income);
      sKeys.put("layout/item_mine_new_0", R.layout.item_mine_new);
      sKeys.put("layout/item_my_guard_0", R.layout.item_my_guard);
      sKeys.put("layout/item_new_friend_0", R.layout.item_new_friend);
      sKeys.put("layout/item_one_key_call_0", R.layout.item_one_key_call);
      sKeys.put("layout/item_options_0", R.layout.item_options);
      sKeys.put("layout/item_photo_album_0", R.layout.item_photo_album);
      sKeys.put("layout/item_privacy_setting_0", R.layout.item_privacy_setting);
      sKeys.put("layout/item_publish_add_0", R.layout.item_publish_add);
      sKeys.put("layout/item_publish_img_0", R.layout.item_publish_img);
      sKeys.put("layout/item_recharge_0", R.layout.item_recharge);
      sKeys.put("layout/item_recharge_order_0", R.layout.item_recharge_order);
      sKeys.put("layout/item_search_identity_id_0", R.layout.item_search_identity_id);
      sKeys.put("layout/item_setting2_0", R.layout.item_setting2);
      sKeys.put("layout/item_settlement_0", R.layout.item_settlement);
      sKeys.put("layout/item_snatch_0", R.layout.item_snatch);
      sKeys.put("layout/item_sys_msg_0", R.layout.item_sys_msg);
      sKeys.put("layout/item_user_card_album_0", R.layout.item_user_card_album);
      sKeys.put("layout/item_user_info_header_title_0", R.layout.item_user_info_header_title);
      sKeys.put("layout/item_user_tag_0", R.layout.item_user_tag);
      sKeys.put("layout/item_who_look_0", R.layout.item_who_look);
      sKeys.put("layout/item_withdraw_list_0", R.layout.item_withdraw_list);
      sKeys.put("layout/layout_arch_toolbar_0", R.layout.layout_arch_toolbar);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
      sKeys.put("layout/pop_bottom_option_0", R.layout.pop_bottom_option);
      sKeys.put("layout/pop_confirm_0", R.layout.pop_confirm);
      sKeys.put("layout/pop_gift_0", R.layout.pop_gift);
      sKeys.put("layout/pop_new_msg_0", R.layout.pop_new_msg);
      sKeys.put("layout/pop_open_permission_settings_0", R.layout.pop_open_permission_settings);
      sKeys.put("layout/pop_pay_0", R.layout.pop_pay);
      sKeys.put("layout/pop_privacy_agreement_0", R.layout.pop_privacy_agreement);
      sKeys.put("layout/pop_recharge_0", R.layout.pop_recharge);
      sKeys.put("layout/pop_select_photo_0", R.layout.pop_select_photo);
      sKeys.put("layout/pop_share_0", R.layout.pop_share);
      sKeys.put("layout/pop_user_extra_reward_0", R.layout.pop_user_extra_reward);
      sKeys.put("layout/pop_view_video_0", R.layout.pop_view_video);
      sKeys.put("layout/pop_web_view_0", R.layout.pop_web_view);
      sKeys.put("layout/pop_web_view_full_screen_0", R.layout.pop_web_view_full_screen);
      sKeys.put("layout/pop_greetings_0", R.layout.pop_greetings);
      sKeys.put("layout/pop_smash_golden_egg_0", R.layout.pop_smash_golden_egg);
      // A new layout needs three entries spelled identically: a key here, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP, and a case literal in the internal method for its bucket. If
      // any one is missing, the round trip from tag to binding breaks.
      sKeys.put("layout/pop_smash_golden_egg_win_lottery_0", R.layout.pop_smash_golden_egg_win_lottery);
    }
  }
}
