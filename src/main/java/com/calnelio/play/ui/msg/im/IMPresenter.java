/*
 * Backs the recent-conversation list of a messaging screen with the NetEase NIM SDK plus server
 * calls made through mModel. queryRecentContacts loads stored contacts, drops system and empty
 * ones, fetches intimacy values for the rest, and doUserIntimateList writes those values into each
 * contact's extension. On a worker thread it deletes stale or excess contacts, splits the rest by
 * interaction, and returns to the main thread to hand one page to parseRecentData, which merges
 * user profiles before reaching the view. messageObserver feeds live updates along a shorter path.
 * onStartView registers the SDK observers and onDestroy unregisters them and clears mView, so
 * every later callback has to tolerate a null view.
 */
package com.calnelio.play.ui.msg.im;

import android.text.TextUtils;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.Constants;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.GiftBroadcastListBean;
import com.calnelio.play.common.bean.InteractListBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.IntimateEntity;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.AppConfigKits;
import com.calnelio.play.common.utils.AppExecutors;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.NimKits;
import com.calnelio.play.common.utils.PageKit;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.functions.Consumer;

public class IMPresenter extends IMContract.Presenter {

    /**
     * Passed as the second argument of doQueryRecentContacts so the view can tell a full query
     * result from a live update; FROM_MESSAGE_OBSERVER has the same value as the literal 2 used in
     * messageObserver.
     */
    public static final int FROM_QUERY_RECENT_CONTACTS=1;
    public static final int FROM_MESSAGE_OBSERVER=2;
    /**
     * Upper size of each of the two buckets, interactive and non-interactive, for female users;
     * MALE_RECENT_COUNT plays the same role for everyone else.
     */
    private static final int FEMALE_RECENT_COUNT = 150;
    private static final int MALE_RECENT_COUNT = 100;
    /**
     * 监听消息会话
     */
    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        // Receives changed recent contacts from the SDK, filters them, posts them raw on RxBus,
        // then fetches their profiles and pushes the merged list to the view.
        @Override
        public void onEvent(List<RecentContact> messages) {
            LogKit.i("messageObserver RecentContact>>>  " + GsonUtils.toJson(messages));
            // An empty batch ends here, so no bus post and no profile fetch happen.
            if (messages.size() == 0) return;
            List<String> idList = new ArrayList<>();
            List<RecentContact> list = new ArrayList<>();
            for (RecentContact message : messages) {
                // Skips contacts with no sender or no content, and any whose extension marks
                // isCurrentChat as "1"; an absent key reads as "" and so does not match.
                if (TextUtils.isEmpty(message.getFromAccount()) || TextUtils.isEmpty(message.getContent()) ||
                        TextUtils.equals("1", (String) NimKits.getExtensionData(message, "isCurrentChat", ""))) {
                    continue;
                }
                // A fresh map for each contact; it is only filled and persisted for
                // customer-service contacts.
                Map<String, Object> extension = new HashMap<>();
                // The id is recorded before any swap below, which is harmless because the
                // replacement is looked up by this same id.
                idList.add(message.getContactId());
                // When the event carries no extension, the locally stored contact with the same id
                // is used instead (if one exists), so the extension reads below see stored values.
                if (message.getExtension() == null) {
                    RecentContact recent = NimKits.getRecentContact(message.getContactId());
                    if (recent != null) {
                        message = recent;
                    }
                }
                // Customer-service contacts are forced interactive; intimate is raised to "1" only
                // when it is "0" or absent, so a stored value such as "5" is kept.
                if (AppConfigKits.isCustomerServiceUser(message.getContactId())) {
                    extension.put("isInteractive", true);
                    String intimate = (String) NimKits.getExtensionData(message, "intimate", "0");
                    if ("0".equals(intimate)) {
                        extension.put("intimate", "1");
                    }
                    NimKits.updateRecentContactExtension(message, extension);
                }
                list.add(message);
            }
            // When every contact was filtered out, nothing is posted or fetched.
            if (list.size() == 0) {
                return;
            }
            // Subscribers receive these contacts before profiles are merged in.
            RxBus.getInstance().post(list);
            NIMClient.getService(UserService.class).fetchUserInfo(idList).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> data) {
                    // onDestroy may have cleared the view before the SDK answers.
                    if (mView==null) return;
                    // With no profiles returned, nothing is sent to the view.
                    if (list.size() > 0 && data != null && data.size() > 0) {
                        List<RecentContact> recentContacts = NimKits.getRecentContacts(list, data);
                        mView.doQueryRecentContacts(recentContacts,2);
                        mView.hideLoading();
                    }
                }

                @Override
                public void onFailed(int code) {
                    if (mView!=null){
                        mView.hideLoading();
                    }
                }

                @Override
                public void onException(Throwable exception) {
                    if (mView!=null){
                        mView.showMessage(exception.getMessage());
                        mView.hideLoading();
                    }
                }
            });
        }
    };

    Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
        }
    };

    Observer<RecentContact> messageDeletedObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recent) {
        }
    };

    /**
     * One flag toggles all three SDK observers: true from onStartView and false from onDestroy.
     * The same field instances have to be passed both times for the unregister to match the
     * earlier register.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(messageObserver, register);
        service.observeMsgStatus(statusObserver, register);
        service.observeRecentContactDeleted(messageDeletedObserver, register);
    }


    /**
     * Scrolls the given view to the top whenever the string "msgDoubleTop" is posted on RxBus. The
     * weak reference keeps the subscription from holding the view alive, and observeOn moves
     * fullScroll onto the main thread as a view call requires.
     */
    public void addDoubleTop(NestedScrollView scrollView){
        WeakReference<NestedScrollView> weakReference = new WeakReference<>(scrollView);
        mRxManage.add(RxBus.getInstance().toObservable(String.class)
                .onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    // Any other string posted on the bus is ignored.
                    if (s.equals("msgDoubleTop")) {
                        if (weakReference.get() != null) {
                            weakReference.get().fullScroll(ScrollView.FOCUS_UP);
                        }
                    }
                }, new ConsumerError() {
                    // Errors on this stream are only logged; the subscription is not retried.
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        LogKit.i(responseThrowable.getMessage());
                    }
                }));
    }
    /**
     * Static, so it is shared by all instances; each query overwrites it, and its callback reads
     * it to log how long the SDK query took.
     */
    public static long startTime = 0L;
    /**
     * Shows loading, reads all stored recent contacts from the SDK, and starts the intimacy lookup
     * that leads to doUserIntimateList.
     */
    @Override
    public void queryRecentContacts() {
        if (mView!=null){
            mView.showLoading();
        }
        startTime = System.currentTimeMillis();
        LogKit.i("queryRecentContacts startTime:%s ms", startTime);
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                long queryRecentContactsTime = System.currentTimeMillis();
                LogKit.i("queryRecentContacts queryRecentContactsTime:%s ms", queryRecentContactsTime - startTime);
                // A null list gives an empty list to parseRecentData, which hides loading and
                // sends that empty list to the view.
                if (recents==null){
                    parseRecentData(new ArrayList<>(),0);
                }else {
                    LogKit.i("queryRecentContacts size:%s", recents.size());
                    final List<RecentContact>  recentContacts=new ArrayList<>();
                    final List<String>  recentIds=new ArrayList<>();
                    // The filter drops the system-message contact and contacts without sender or
                    // content. peek copies each kept contact and its id into the two lists as a
                    // side effect while map and joining build the id string; for example, kept ids
                    // a and b give "a,b". The terminal collect is what pulls every element through
                    // peek.
                    String ids = recents.stream().filter(recentContact -> {
                        return !AppConfigKits.isNimSysMsgContactId(recentContact.getContactId()) && !(TextUtils.isEmpty(recentContact.getFromAccount()) || TextUtils.isEmpty(recentContact.getContent()));
                    }).peek(recentContact -> {
                        recentContacts.add(recentContact);
                        recentIds.add(recentContact.getContactId());
                    }).map(RecentContact::getContactId).collect(Collectors.joining(","));
                    LogKit.i("queryRecentContacts takeTime:%s ms, recentContacts size:%S ", System.currentTimeMillis()-queryRecentContactsTime,recentContacts.size());
                    // Sends the joined ids to the server and passes the returned intimacy list,
                    // together with the kept contacts, on for tagging.
                    mRxManage.add(mModel.userIntimateList(ids).subscribe(userIntimateListBean -> {
                        List<IntimateEntity> intimateList = userIntimateListBean.list;
                        LogKit.i("queryRecentContacts intimateList size:%s",intimateList.size());
                        doUserIntimateList(intimateList,recentContacts);
                    },new ConsumerError(){

                        @Override
                        public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                            // On error only loading is hidden, so the view gets no list from this
                            // query.
                            LogKit.e(responseThrowable,"queryRecentContacts userIntimateList onError");
                            if (mView!=null){
                                mView.hideLoading();
                            }
                        }
                    }));

                }
            }
        });
    }

    /**
     * Tags each contact with intimate and isInteractive, then on a worker thread removes stale
     * non-interactive contacts, sorts the rest into buckets by gender and interaction, and trims
     * each bucket to its cap. It then returns to the main thread to give the buckets to the view
     * and the first page to parseRecentData.
     */
    private void doUserIntimateList(List<IntimateEntity> intimateList,List<RecentContact> recentContacts) {
        // Collectors.toMap throws IllegalStateException if the server returns the same user id
        // twice.
        Map<String, IntimateEntity> userIdMaps = intimateList.stream().collect(Collectors.toMap(IntimateEntity::getUserId, intimateEntity -> intimateEntity));
        List<RecentContact> intimateRecentData = recentContacts.stream().map(recentContact -> {
            // Each contact id must appear in intimateList, because the looked-up entry is
            // dereferenced without a check.
            IntimateEntity intimateEntity = userIdMaps.get(recentContact.getContactId());
            String intimate = intimateEntity.intimate;
            Map<String, Object> extension = recentContact.getExtension();
            if (extension == null) {
                extension = new HashMap<>();
            }
            // Customer-service contacts count as intimate "1" whatever the server returned.
            if (AppConfigKits.isCustomerServiceUser(recentContact.getContactId())) {
                intimate = "1";
            }
            extension.put("intimate", intimate);
            // The value must parse as a number: "0" gives false, while "0.5" or "3" give true; a
            // non-numeric value throws NumberFormatException.
            boolean isInteractive = Double.parseDouble(intimate) > 0;
            extension.put("isInteractive", isInteractive);
            // The map is written back onto the contact object, which is what the worker thread
            // reads below.
            recentContact.setExtension(extension);
            return recentContact;
        }).collect(Collectors.toList());
        long currentTimeMillis = System.currentTimeMillis();
        // The bucketing, the deletions and the SDK calls run on the networkIO executor instead of
        // the calling thread.
        AppExecutors.getInstance().networkIO().execute(() -> {
            List<RecentContact> maleInteractiveDatas = new ArrayList<>();
            List<RecentContact> maleNoInteractiveDatas = new ArrayList<>();
            List<RecentContact> femaleInteractiveDatas = new ArrayList<>();
            List<RecentContact> femaleNoInteractiveDatas = new ArrayList<>();
            List<RecentContact> parseRecentDatas = new ArrayList<>();
            for (int i = 0; i < intimateRecentData.size(); i++) {
                RecentContact recentContact = intimateRecentData.get(i);
                if (recentContact == null) {
                    continue;
                }
                // Read back from the extension written above, with "0" as the default, so a
                // missing value counts as non-interactive.
                String intimate = NimKits.getExtensionData(recentContact, "intimate", "0");
                boolean currentIsInteractive = Double.parseDouble(intimate) > 0;
                long currentTime = TimeUtils.getCurTimeMills();
                // last message older than three days
                boolean isDelete = currentTime - recentContact.getTime() >= 259200000L;
                // Only stale contacts that are also non-interactive are removed: server history,
                // local history and the recent entry are cleared, and the contact joins no bucket.
                // Stale interactive contacts fall through and are kept.
                if (isDelete) {
                    LogKit.i("聊天ID: %s,最后回复时间超过三天", recentContact.getContactId());
                    if (!currentIsInteractive) {
                        LogKit.i("会话聊天ID: %s,没互动动过,删除会话", recentContact.getContactId());
                        NIMClient.getService(MsgService.class).clearServerHistory(recentContact.getContactId(), SessionTypeEnum.P2P, false, "");
                        NIMClient.getService(MsgService.class).clearChattingHistory(recentContact.getContactId(), SessionTypeEnum.P2P, true);
                        NIMClient.getService(MsgService.class).deleteRecentContact(recentContact);
                        recentContacts.remove(recentContact);
                        continue;
                    }
                }
                // The gender check picks which pair of buckets is filled, so only one pair holds
                // data in any run.
                if (AppUtils.isFemale()){
                    if (currentIsInteractive) {
                        femaleInteractiveDatas.add(recentContact);
                    } else {
                        femaleNoInteractiveDatas.add(recentContact);
                    }
                }else {
                    if (currentIsInteractive) {
                        maleInteractiveDatas.add(recentContact);
                    } else {
                        maleNoInteractiveDatas.add(recentContact);
                    }
                }

            }
            // If trimming throws, the stack trace is printed and the buckets are shown as they
            // stand at that point.
            try {
                if (AppUtils.isFemale()) {
                    // skip(150) keeps the first 150 in input order. For 160 non-interactive
                    // contacts, 10 are deleted. Each branch also removes the overflow from the
                    // list that gets displayed.
                    if (femaleNoInteractiveDatas.size() > FEMALE_RECENT_COUNT) {
                        List<RecentContact> overflowDatas = femaleNoInteractiveDatas.stream().skip(FEMALE_RECENT_COUNT).collect(Collectors.toList());
                        femaleNoInteractiveDatas.removeAll(overflowDatas);
                        deleteRecentContacts(overflowDatas);
                    }
                    // Each bucket is capped on its own, so a female user can keep up to 300
                    // contacts in total, and anyone else up to 200.
                    if (femaleInteractiveDatas.size() > FEMALE_RECENT_COUNT) {
                        List<RecentContact> overflowDatas = femaleInteractiveDatas.stream().skip(FEMALE_RECENT_COUNT).collect(Collectors.toList());
                        femaleInteractiveDatas.removeAll(overflowDatas);
                        deleteRecentContacts(overflowDatas);
                    }
                } else {
                    if (maleNoInteractiveDatas.size() > MALE_RECENT_COUNT) {
                        List<RecentContact> overflowDatas = maleNoInteractiveDatas.stream().skip(MALE_RECENT_COUNT).collect(Collectors.toList());
                        maleNoInteractiveDatas.removeAll(overflowDatas);
                        deleteRecentContacts(overflowDatas);
                    }
                    if (maleInteractiveDatas.size() > MALE_RECENT_COUNT) {
                        List<RecentContact> overflowDatas = maleInteractiveDatas.stream().skip(MALE_RECENT_COUNT).collect(Collectors.toList());
                        maleInteractiveDatas.removeAll(overflowDatas);
                        deleteRecentContacts(overflowDatas);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For female users this variable refers to femaleInteractiveDatas itself, and
            // parseRecentDatas holds interactive contacts first and then non-interactive ones,
            // unsorted. For other users it combines both male buckets.
            List<RecentContact> recentInteractiveData = new ArrayList<>();
            if (AppUtils.isFemale()) {
                recentInteractiveData = femaleInteractiveDatas;
                parseRecentDatas.addAll(femaleInteractiveDatas);
                parseRecentDatas.addAll(femaleNoInteractiveDatas);
            } else {
                recentInteractiveData.addAll(maleInteractiveDatas);
                recentInteractiveData.addAll(maleNoInteractiveDatas);
            }
            // newest tag first, then newest message first
            List<RecentContact> interactiveList = recentInteractiveData.stream().sorted(Collections.reverseOrder(Comparator.comparing(RecentContact::getTag)).<RecentContact>thenComparing(Collections.reverseOrder(Comparator.comparing(RecentContact::getTime)))).collect(Collectors.toList());
            // The view is touched only after returning to the main thread.
            AppExecutors.getInstance().mainThread().execute(() -> {
                if (mView != null) {
                    // Female users get the unsorted interactive-then-non-interactive list, while
                    // others get the sorted combined list; both are followed by the two buckets
                    // that match the user's gender.
                    mView.parseRecentData(AppUtils.isFemale() ? parseRecentDatas : interactiveList, AppUtils.isFemale() ? femaleInteractiveDatas : maleInteractiveDatas, AppUtils.isFemale() ? femaleNoInteractiveDatas : maleNoInteractiveDatas);
                }
                LogKit.i("parseRecentDatas.size(%s)\nrecentContacts.size(%s)\ninteractiveList.size(%s)\nnoInteractiveList.size(%s)", interactiveList.size(),AppUtils.isFemale() ? parseRecentDatas.size() : interactiveList.size(), AppUtils.isFemale() ? femaleInteractiveDatas.size() : maleInteractiveDatas.size(), AppUtils.isFemale() ? femaleNoInteractiveDatas.size() : maleNoInteractiveDatas.size());
                long dealAfterTime = System.currentTimeMillis();
                // Bus subscribers receive the whole sorted list, not just the first page.
                RxBus.getInstance().post(interactiveList);
                LogKit.i("queryRecentContacts dealAfterTime:%s ms", dealAfterTime - currentTimeMillis);
                // Starts page 0 of the sorted list, which fetches profiles and sends that page to
                // the view.
                parseRecentData(interactiveList, 0);
            });
        });
    }

    /**
     * Removes trimmed overflow contacts from the SDK in parallel, one task per contact. Local chat
     * history is cleared only when the extension's isInteractive is false and the contact is not
     * customer service. Customer-service contacts keep their recent entry here, even though the
     * caller has already dropped them from its bucket.
     */
    private void deleteRecentContacts(List<RecentContact> femaleInteractiveDatas) {
        LogKit.i("queryRecentContacts deleteRecentContacts size: %s", femaleInteractiveDatas.size());
        // An empty list is logged and returns without starting the parallel stream.
        if (femaleInteractiveDatas.size() == 0) {
            return;
        }
        try {
        femaleInteractiveDatas.parallelStream().forEach(femaleInteractiveData -> {
            // A missing isInteractive key reads as false, so such a contact's history is cleared.
            boolean isInteractive = NimKits.getExtensionData(femaleInteractiveData, "isInteractive", false);
            if (!isInteractive&&!AppConfigKits.isCustomerServiceUser(femaleInteractiveData.getContactId())) {
                NIMClient.getService(MsgService.class).clearChattingHistory(femaleInteractiveData.getContactId(), SessionTypeEnum.P2P, true);
            }
            if (!AppConfigKits.isCustomerServiceUser(femaleInteractiveData.getContactId())) {
                NIMClient.getService(MsgService.class).deleteRecentContact(femaleInteractiveData);
            }
        });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Loads one page of the gift broadcast list, with start and rows passed to the model
     * unchanged, through the shared transformer; success hides loading and hands the bean to the
     * view.
     */
    @Override
    public void giftBroadcastList(int start, int rows) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.giftBroadcastList(start, rows),transformer)
                .subscribe(new Consumer<GiftBroadcastListBean>() {
                    @Override
                    public void accept(GiftBroadcastListBean giftBroadcastListBean) {
                        mView.hideLoading();
                        mView.giftBroadcastList(giftBroadcastListBean);
                    }
                }
                , new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        LogKit.i("giftBroadcastList onError");
                        if (mView!=null){
                            mView.hideLoading();
                        }
                    }
                }));
    }

    /**
     * Loads one page of the interaction list; no request is made while mModel is null.
     */
    @Override
    public void interactList(int start, int rows) {
        if (mModel==null) return;
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.interactList(start, rows),transformer)
                .subscribe(new Consumer<InteractListBean>() {
                    @Override
                    public void accept(InteractListBean interactListBean) {
                        if (mView!=null){
                            mView.hideLoading();
                            mView.interactList(interactListBean);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        LogKit.i("interactList onError");
                        if (mView!=null){
                            mView.hideLoading();
                        }
                    }
                }));


    }

    /**
     * Fetches intimacy values for the comma-separated ids and stores the converted entities in the
     * intimate table before passing them, with the given profiles and contacts, to the view.
     * Errors are swallowed.
     */
    @Override
    public void userIntimateList(List<NimUserInfo> userInfoList, List<RecentContact> recentContacts, String ids) {
        mRxManage.add(mModel.userIntimateList(ids).subscribe(userIntimateListBean -> {
            DaoProvider.getIntimateDao().insert(userIntimateListBean.transformer());
            if (mView != null) {
                mView.userIntimateList(userInfoList, recentContacts, userIntimateListBean);
            }
        },new ConsumerError(){

            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {

            }
        }));
    }

    /**
     * Refreshes the local liked-user table from the server; the view is not notified, and errors
     * are swallowed.
     */
    @Override
    public void myLikeUserList() {
        mRxManage.add(mModel.myLikeUserList().subscribe(likeUserListBean -> {
            DaoProvider.getMyLikeUserDao().insert(likeUserListBean.transformer());
        },new ConsumerError(){
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {

            }
        }));
    }

    /**
     * Undoes onStartView. Once mView is null, every callback that checks it does nothing.
     */
    @Override
    public void onDestroy() {
        registerObservers(false);
        mView = null;
    }

    /**
     * Starts live contact updates and refreshes the liked-user table; calls to it have to be
     * paired with onDestroy so the observers are released.
     */
    @Override
    public void onStartView() {
        registerObservers(true);
        myLikeUserList();
    }

    /**
     * Loads banners for the given code; on error, the server's message is shown as well as loading
     * being hidden.
     */
    @Override
    public void appBannerCase(String code) {
        mRxManage.add(ObservableTransformerUtil.getInstance().transformer(mModel.appBannerCase(code),transformer)
                .subscribe(new Consumer<BannerListBean>() {
                    @Override
                    public void accept(BannerListBean bannerListBean) {
                        if (mView!=null){
                            mView.hideLoading();
                            mView.appBannerCase(bannerListBean);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable responseThrowable) {
                        if (mView!=null){
                            mView.hideLoading();
                            mView.showMessage(responseThrowable.msg);
                        }
                    }
                }));

    }


    /**
     * pageIndex is zero-based and is converted to the one-based page that PageKit.startPage takes,
     * so pageIndex 0 asks for page 1 of IMFragment.pageSize items. A null or empty list hides
     * loading and is passed to the view as it is.
     */
    public void parseRecentData(List<RecentContact> datas,int pageIndex) {
        if (datas==null||datas.size()==0){
            if (mView!=null){
                mView.hideLoading();
                mView.doQueryRecentContacts(datas, FROM_QUERY_RECENT_CONTACTS);
            }
            return;
        }
        LogKit.i("parseRecentData size: %s ", datas.size());
        List<RecentContact> recentContactList = PageKit.startPage(datas,pageIndex+1,IMFragment.pageSize);
        /**填充用户数据*/
        final List<RecentContact> recentData = new ArrayList<>(recentContactList);
        List<String> accounts = recentData.stream().map(RecentContact::getContactId).collect(Collectors.toList());
        // The system-message id is left out of the profile request, though its contact stays in
        // recentData; remove(Object) drops only the first match.
        if (accounts!=null&&accounts.contains(Constants.NIM_SYS_MSG_CONTACT_ID)){
            accounts.remove(Constants.NIM_SYS_MSG_CONTACT_ID);
        }
        LogKit.i("collect>>> " + GsonUtils.toJson(accounts));
        long fetchUserInfoTime = System.currentTimeMillis();
        NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> useInfoDatas) {
                if (mView==null) return;
                // With no profiles returned, nothing is sent, but loading is still hidden.
                if (recentData.size() > 0 && useInfoDatas != null && useInfoDatas.size() > 0) {
                    List<RecentContact> recentContacts = NimKits.getRecentContacts(recentData, useInfoDatas);
                    LogKit.i("queryRecentContacts fetchUserInfoTime:%s ms", System.currentTimeMillis() - fetchUserInfoTime);
                    mView.doQueryRecentContacts(recentContacts,FROM_QUERY_RECENT_CONTACTS);
                }
                mView.hideLoading();
            }

            @Override
            public void onFailed(int code) {
                // On failure the code is only logged; the view shows a fixed failure text.
                LogKit.i(""+code);
                if (mView!=null){
                    mView.showMessage("获取失败");
                    mView.hideLoading();
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (mView!=null){
                    mView.showMessage(exception.getMessage());
                    mView.hideLoading();
                }
            }
        });

    }

}
