/*
 * Helpers around the NIM message service that keep per-conversation data in each RecentContact's
 * extension map. Readers pull typed values from a message's remote extension or from a contact's
 * extension. Writers merge new keys into the contact's existing map with putAll, set the map back
 * and save it with updateRecent, or with updateRecentAndNotify when the change should be
 * announced. saveInteractive and saveUserInfo feed these writers, and getNewRecentContacts later
 * splits contacts by the isInteractive flag they wrote.
 */
package com.calnelio.play.common.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.common.bean.RecentContactExtension;
import com.calnelio.play.ui.msg.im.detail.gift.ServerAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class NimKits {
    public static String TAG = "NimKits";
    private NimKits() {
    }

    public static MsgService getMsgService() {
        return NIMClient.getService(MsgService.class);
    }


    /**
     * 从消息中获取扩展信息
     */
    @SuppressWarnings("unchecked")
    public static <T> T getExtensionData(IMMessage iMMessage, String key, T defaultValue) {
        LogKit.i("imMessage.getRemoteExtension():%s", GsonUtils.toJson(iMMessage.getRemoteExtension()));
        // Double, Integer and Float values are turned into strings, so 3 becomes "3" and 2.5
        // becomes "2.5"; any other type, Long included, is returned as stored. The cast to T is
        // unchecked, so a wrong T shows up as a ClassCastException where the caller uses the
        // result.
        Map<String, Object> remoteExtension = iMMessage.getRemoteExtension();
        if (remoteExtension == null) {
            return defaultValue;
        }
        // 数字类型的扩展字段统一转为字符串
        Object data =
                remoteExtension.get(key) instanceof Double || remoteExtension.get(key) instanceof Integer || remoteExtension.get(key) instanceof Float ?
                        String.valueOf(remoteExtension.get(key))
                        :
                        remoteExtension.get(key);

        if (data == null) {
            return defaultValue;
        } else {
            return (T) data;
        }
    }

    /**
     * 从会话中获取扩展信息
     */
    @SuppressWarnings("unchecked")
    public static <T> T getExtensionData(RecentContact recentContact, String key, T defaultValue) {
        // Unlike the message overload, this does no number conversion, so the stored value must
        // already have the type the caller expects.
        if (recentContact == null) {
            return defaultValue;
        }
        Map<String, Object> extension = recentContact.getExtension();
        if (extension == null) {
            return defaultValue;
        }
        Object data = extension.get(key);
        if (data == null) {
            return defaultValue;
        } else {
            return (T) data;
        }
    }

    /**
     * 获取亲密值，字段为 intimate
     */
    public static double getIntimate(RecentContact recentContact) {
        // The stored value must be a String. A missing key, an empty string or the literal "null"
        // yields 0.0, "1.5" yields 1.5, and a non-numeric string makes parseDouble throw.
        String intimate = NimKits.getExtensionData(recentContact, "intimate", "0");
        intimate = TextUtils.isEmpty(intimate) || "null".equals(intimate) ? "0" : intimate;
        return Double.parseDouble(intimate);
    }


    /**
     * 获取云信拓展信息
     */
    public static RecentContactExtension getRecentContactExtension(RecentContact recentContact){
        if (recentContact == null) { return null; }

        Map<String, Object> extension = recentContact.getExtension();
        if (extension==null){ return null;}

        // The map is written to JSON and read back to bind it onto the bean, and Gson drops any
        // key that has no matching field.
        return GsonUtils.fromJson(GsonUtils.toJson(extension), RecentContactExtension.class);
    }

    /**
     * 查询单聊最近会话
     */
    public static RecentContact getRecentContact(String accId){
        return NIMClient.getService(MsgService.class).queryRecentContact(accId, SessionTypeEnum.P2P);
    }

    /**
     * 将通话列表合并为一个List,并且保存云信用户头像和昵称信息到本地
     */
    @SuppressWarnings("AwaitNotInLoop")
    public static List<RecentContact> getRecentContacts(List<RecentContact> recentContacts,
                                                        List<NimUserInfo> nimUserFriends) {
        // Collectors.toMap throws IllegalStateException when two users share an account, so each
        // account must appear only once in the friend list.
        Map<String, NimUserInfo> nimUserFriendsMap = nimUserFriends.stream()
                .collect(Collectors.toMap(NimUserInfo::getAccount, nimUserInfo -> nimUserInfo));
        // Contacts come back unchanged and in order. The map step exists for its side effect of
        // writing user info into each contact's extension.
        List<RecentContact> mapToList = recentContacts.stream()
                .map(recentContact -> {
                    NimUserInfo nimUserInfo = nimUserFriendsMap.get(recentContact.getContactId());
                    //保存用户信息到本地
                    saveUserInfo(recentContact, nimUserInfo);
                    return recentContact;
                }).collect(Collectors.toList());

        LogKit.i("云信SDK的会话添加用户信息合并成功 size：%s", mapToList.size());
        return mapToList;
    }


    //保存云信用户头像和昵称信息
    public static void saveUserInfo(RecentContact recentContact, NimUserInfo nimUserInfo) {
        if (recentContact == null) {
            return;
        }
        // Only the keys set here are overwritten, because updateRecentContactExtension merges into
        // the existing map, so values such as intimate survive.
        Map<String, Object> extension = new HashMap<>();
        if (nimUserInfo != null) {
            extension.put("account", nimUserInfo.getAccount());
            extension.put("name", nimUserInfo.getName());
            extension.put("avatar", nimUserInfo.getAvatar());
            extension.put("signature", nimUserInfo.getSignature());
            extension.put("genderEnum", nimUserInfo.getGenderEnum());
            extension.put("extension", nimUserInfo.getExtension());
            extension.put("extensionMap", nimUserInfo.getExtensionMap());
            extension.put("email", nimUserInfo.getEmail());
            extension.put("birthday", nimUserInfo.getBirthday());
            extension.put("mobile", nimUserInfo.getMobile());
        } else {
            // With no user info, a placeholder name is stored and the contact id is saved as the
            // account.
            extension.put("name", "未知用户");
            extension.put("account", recentContact.getContactId());
        }

        updateRecentContactExtension(recentContact, extension);
    }

    /**
     * 保存亲密值
     */
    public static void saveInteractive(IMMessage iMMessage) {
        if (iMMessage == null) { return; }

        //跳过系统消息会话
        if (AppConfigKits.isNimSysMsgContactId(iMMessage.getSessionId())) { return; }

        // Only conversations that already exist are updated; a message for a session with no
        // recent contact changes nothing.
        RecentContact recentContact = NimKits.getRecentContact(iMMessage.getSessionId());
        if (recentContact == null) { return; }

        int direct = iMMessage.getDirect().getValue();
        Map<String, Object> extension = new HashMap<>();

        // Adds messageOut or messageIn according to direction. Neither key is removed later, so a
        // contact can end up holding both.
        if (direct == MsgDirectionEnum.Out.getValue()) {
            extension.put("messageOut", "Out");
        } else if (direct == MsgDirectionEnum.In.getValue()) {
            extension.put("messageIn", "In");
        }

        String intimate = NimKits.getExtensionData(iMMessage, "intimate", "0");

        //为空时置为0
        if (TextUtils.isEmpty(intimate)) { intimate = "0"; }

        //类型为5的服务端附件消息，亲密值记为0.1
        if (iMMessage.getAttachment()!=null){
            // A ServerAttachment of type 5 forces the value to 0.1 whatever the extension held, so
            // such a message always counts as interactive.
            if (iMMessage.getAttachment() instanceof ServerAttachment) {
                if (((ServerAttachment) iMMessage.getAttachment()).type == 5){
                    intimate = "0.1";
                }
            }
        }

        // Example: intimate "2" stores "2" with isInteractive true and notifies observers. A
        // missing or "0" value stores "0" with isInteractive false and updates quietly,
        // overwriting any earlier true flag.
        if (Double.parseDouble(intimate) > 0) {
            extension.put("intimate", intimate);
            extension.put("isInteractive", true);
            updateRecentContactNotify(recentContact, extension);
        } else {
            extension.put("intimate", "0");
            extension.put("isInteractive", false);
            updateRecentContactExtension(recentContact, extension);
        }
    }

    /**
     * 保存亲密值
     */
    public static void saveInteractive(List<IMMessage> messages) {
        if (messages == null) { return; }

        // Messages are handled one at a time in list order, and each message that passes the
        // checks queues its own background update.
        messages.stream().forEach(NimKits::saveInteractive);
    }


    /**
     * 获取新会话
     *
     * @param isInteractive   true = 互动会话，false="匹配的会话"
     */
    @SuppressWarnings("AwaitNotInLoop")
    public static ArrayList<RecentContact> getNewRecentContacts(List<RecentContact> allContacts, boolean isInteractive) {
        ArrayList<RecentContact> recentContacts = new ArrayList<>();
        ArrayList<RecentContact> interactiveContacts = new ArrayList<>();
        // A null or empty input gives a new empty list rather than null.
        if (allContacts == null || allContacts.size() == 0) {
            return new ArrayList<>();
        } else {
            LogKit.i("getNewRecentContactData size %s ", allContacts.size());

            try {
                ListIterator<RecentContact> recentContactsIterator = allContacts.listIterator();
                while (recentContactsIterator.hasNext()) {
                    RecentContact next = recentContactsIterator.next();
                    //跳过系统消息会话
                    if (AppConfigKits.isNimSysMsgContactId(next.getContactId())){ continue; }

                    // The flag must be stored as a Boolean. A missing flag counts as false, so
                    // contacts that saveInteractive never touched land in the matched list.
                    Boolean interactive = NimKits.getExtensionData(next, "isInteractive", false);
                    if (interactive) {
                        interactiveContacts.add(next);
                    } else {
                        recentContacts.add(next);
                    }
                }

            } catch (Exception e) {
                // On any failure, such as a non-Boolean flag, both partial lists are discarded and
                // an empty one is returned.
                e.printStackTrace();

                return  new ArrayList<>();
            }

            // Only one of the two built lists is returned, and system-message contacts appear in
            // neither.
            return isInteractive ? interactiveContacts : recentContacts;

        }

    }

    /**
     * 存储被喜欢信息
     *
     * @param accountId         收到喜欢的人
     * @param userLikeYouExtend 存入扩展字段的值
     * @param userLikeYouKey    likesYou 或 youLike
     */
    public static void saveUserLikeNotify(String accountId, String userLikeYouExtend, String userLikeYouKey) {
        HashMap<String, Object> extension = new HashMap<>();

        // Only the two known keys are written. For any other key the map stays empty, yet
        // updateRecentAndNotify still runs and may create a new empty contact.
        if ("likesYou".equals(userLikeYouKey)) {
            extension.put("likesYou", userLikeYouExtend);
        }

        if ("youLike".equals(userLikeYouKey)) {
            extension.put("youLike", userLikeYouExtend);
        }



        updateRecentAndNotify(accountId, extension);
    }

    /**
     * 保存会话到云
     */
    public static void updateRecentAndNotify(String accountId, HashMap<String, Object> extension) {
        // The query, creation and save run on the calling thread, unlike the two update methods
        // below, which post to networkIO.
        if (TextUtils.isEmpty(accountId) || extension == null) { return; }
        RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(accountId, SessionTypeEnum.P2P);

        if (recentContact != null) {
            // A contact with neither a sender nor content is treated as blank and deleted, and its
            // old extension is not read, since a fresh contact is created below.
            if (TextUtils.isEmpty(recentContact.getFromAccount()) && TextUtils.isEmpty(recentContact.getContent())) {
                //当是空白会话的时候，先删除它，然后在下面 createEmptyRecentContact
                NIMClient.getService(MsgService.class).deleteRecentContact(recentContact);
                recentContact=null;
            }
        }

        // Records whether the contact was just created: a new contact is saved with updateRecent,
        // an existing one with updateRecentAndNotify.
        AtomicBoolean newRecentContact= new AtomicBoolean(false);
        if (recentContact == null) {
            newRecentContact.set(true);
            recentContact = NIMClient.getService(MsgService.class).createEmptyRecentContact(accountId, SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
        }

        if (recentContact == null) { return; }

        Map<String, Object> recentContactExtension = recentContact.getExtension();

        if (recentContactExtension == null) {
            recentContactExtension = new HashMap<>();
        }

        recentContactExtension.putAll(extension);
        recentContact.setExtension(recentContactExtension);

        if (newRecentContact.get()) {
            NIMClient.getService(MsgService.class).updateRecent(recentContact);
            LogKit.i("会话ID：【%s】扩展字段【%s】更新成功", recentContact.getContactId(), GsonUtils.toJson(recentContactExtension));
        }else {
            NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
            LogKit.i("会话ID：【%s】扩展字段【%s】更新成功,并通知会话更新", recentContact.getContactId(), GsonUtils.toJson(recentContactExtension));
        }
    }

    /**
     * 更新云信会话的扩展字段
     */
    public static void updateRecentContactExtension(RecentContact recentContact, Map<String, Object> extension) {
        // The contact's map is changed in place before the background save, so code on this thread
        // sees the new keys at once. extension must be non-null for putAll.
        if (recentContact == null) { return; }

        Map<String, Object> recentContactExtension = recentContact.getExtension();
        if (recentContactExtension == null) {
            recentContactExtension = new HashMap<>();
        }

        recentContactExtension.putAll(extension);
        recentContact.setExtension(recentContactExtension);

        // Saves without notification on the networkIO executor, so the method returns before the
        // save happens.
        AppExecutors.getInstance().networkIO().execute(() -> {
            NIMClient.getService(MsgService.class).updateRecent(recentContact);
        });
    }

    /**
     * Does the same merge as updateRecentContactExtension but saves with updateRecentAndNotify.
     * The log shows only the newly merged keys, not the full map.
     */
    public static void updateRecentContactNotify(RecentContact recentContact, Map<String, Object> extension) {
        if (recentContact == null) { return; }

        Map<String, Object> recentContactExtension = recentContact.getExtension();
        if (recentContactExtension == null) {
            recentContactExtension = new HashMap<>();
        }

        recentContactExtension.putAll(extension);
        recentContact.setExtension(recentContactExtension);

        AppExecutors.getInstance().networkIO().execute(() -> {
            NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
            LogKit.i("会话ID：【%s】扩展字段【%s】更新成功", recentContact.getContactId(), GsonUtils.toJson(extension));

        });

    }

}
