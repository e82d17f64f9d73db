package com.calnelio.play.ui.msg.intimate;

import com.calnelio.play.AppContext;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.IntimateFriendListBean;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.IntimateFriendEntity;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.widget.ObservableTransformerUtil;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public class IntimatePresenter extends IntimateContract.Presenter {

    @Override
    public void onStartView() {
    }


    /**
     * Receives every List posted on RxBus and casts each element to RecentContact without a type
     * check.
     */
    public void addRecentContractUpdate() {
        mRxManage.add(RxBus.getInstance().toObservable(List.class)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List list) {
                        // An empty list is dropped and never reaches the view.
                        if (list.size() == 0) {
                            return;
                        }
                        // The current user's stored friends are loaded once per event, not once
                        // per contact.
                        List<IntimateFriendEntity> entityByUserIdAll = DaoProvider.getIntimateFriendDao().getEntityByUserIdAll(AppContext.getInstance().getCurrentUserId());
                        for (int i = 0; i < list.size(); i++) {
                            RecentContact recentContact = (RecentContact) list.get(i);
                            if (recentContact != null) {
                                recentContact.getUnreadCount();
                                for (IntimateFriendEntity intimateFriendEntity : entityByUserIdAll) {
                                    // A match needs the same id, intimate of at least 4 (for
                                    // example "4" or "4.5", but not "3.9"), and unread messages.
                                    // parseDouble throws on a null or non-numeric intimate.
                                    if (recentContact.getContactId().equals(intimateFriendEntity.userId) && Double.parseDouble(intimateFriendEntity.intimate) >= 4 && recentContact.getUnreadCount() > 0) {
                                        // The flag is saved before the string event is posted, so
                                        // listeners see it already set.
                                        MMKVUtils.saveBoolean("intimateMsgPush", true);
                                        RxBus.getInstance().post("intimateMsgPush");
                                        continue;
                                    } else {
                                        return;
                                    }
                                }

                            }
                        }
                        // The view can be detached by the time the event arrives.
                        if (mView != null) {
                            mView.queryUserInfoUpdate(list);
                        }

                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        LogKit.i(e.getMessage());
                    }
                }));
    }


    @Override
    public void appBannerCase(String bannerLocation) {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.appBannerCase(bannerLocation), transformer).subscribe(new Consumer<BannerListBean>() {
                    @Override
                    public void accept(BannerListBean result) throws Throwable {
                        if (mView != null) {
                            mView.appBannerCase(result);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        // A failed banner request only shows the error text; no loading state is
                        // changed.
                        if (mView != null) {
                            mView.showMessage(e.msg);
                        }
                    }
                }));
    }

    @Override
    public void intimateFriendList(String curDate, String isOnline, String orderType) {
        mRxManage.add(ObservableTransformerUtil.getInstance()
                .transformer(mModel.intimateFriendList(curDate, isOnline, orderType), transformer).subscribe(new Consumer<IntimateFriendListBean>() {
                    @Override
                    public void accept(IntimateFriendListBean result) throws Throwable {
                        if (mView != null) {
                            mView.intimateFriendList(result);
                        }
                    }
                }, new ConsumerError() {
                    @Override
                    public void onError(HttpExceptionHandle.ResponseThrowable e) {
                        // Loading is hidden before the message is shown, so a failed request does
                        // not leave a spinner behind.
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showMessage(e.msg);
                        }
                    }
                }));
    }

    @Override
    public void intimateFriendList(int page) {
        // This read runs on the calling thread before any scheduler applies. The success callback
        // later hands this same list to the view.
        List<IntimateFriendEntity> entityByUserIdAll = DaoProvider.getIntimateFriendDao().getEntityByUserIdAll(AppContext.getInstance().getCurrentUserId(), page);
        Observable.just(entityByUserIdAll)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<List<IntimateFriendEntity>, ObservableSource<List<RecentContact>>>() {
                    @Override
                    public ObservableSource<List<RecentContact>> apply(List<IntimateFriendEntity> intimateFriendEntities) throws Throwable {
                        List<RecentContact> recentContacts = new ArrayList<>();
                        Iterator<IntimateFriendEntity> iterator = intimateFriendEntities.iterator();
                        while (iterator.hasNext()) {
                            IntimateFriendEntity next = iterator.next();
                            // One recent-contact lookup per friend. Friends with no P2P recent
                            // contact are removed from the list passed in.
                            RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(next.userId, SessionTypeEnum.P2P);
                            if (recentContact != null) {
                                // Replaces the contact's extension with a map that marks it as an
                                // intimate friend.
                                Map<String, Object> map = new HashMap<>();
                                map.put("isIntimateFriend", "1");
                                recentContact.setExtension(map);
                                // This path only sets the flag; it never clears it.
                                if (recentContact.getUnreadCount() > 0) {
                                    MMKVUtils.saveBoolean("intimateMsgPush", true);
                                }
                                recentContacts.add(recentContact);
                            } else {
                                iterator.remove();
                            }
                        }
                        // 进行排序
                        Collections.sort(recentContacts, new SortClass());
                        // The entity list is reordered using the time-sorted contacts as the
                        // reference.
                        Collections.sort(entityByUserIdAll, new Comparator<IntimateFriendEntity>() {
                            @Override
                            public int compare(IntimateFriendEntity o1, IntimateFriendEntity o2) {
                                for (int i = 0; i < recentContacts.size(); i++) {
                                    if (o1.userId.equals(recentContacts.get(i).getContactId())) {
                                        return -1;
                                    } else if (o2.userId.equals(recentContacts.get(i).getContactId())) {
                                        return 1;
                                    }
                                }
                                return -1;
                            }
                        });
                        // Only contacts that were found are emitted, so the two lists given to the
                        // view can differ in length.
                        return Observable.just(recentContacts);
                    }
                })
                .subscribe(new Consumer<List<RecentContact>>() {
                    @Override
                    public void accept(List<RecentContact> recentContacts) throws Throwable {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.intimateFriendListLocal(entityByUserIdAll, recentContacts);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                        if (mView != null) {
                            mView.hideLoading();
                            // Any failure in the chain, including a lookup error, shows the same
                            // generic message.
                            mView.showMessage("网络错误");
                        }
                    }
                });
    }


    class Solution {
        /**
         * Checks for the complement before storing nums[i], so an element is never paired with
         * itself. For example, [2,7] with target 9 gives {1,0}, the later index first. Returns an
         * empty array when no pair exists.
         */
        public int[] twoSum(int[] nums, int target) {
            Map<Integer, Integer> map = new HashMap<Integer, Integer>();
            int n = nums.length;
            for (int i = 0; i < n; i++) {
                if (map.containsKey(target - nums[i])) {
                    return new int[]{i, map.get(target - nums[i])};
                }
                map.put(nums[i], i);
            }
            return new int[0];
        }

        public int majorityElement(int[] nums) {
            Map<Integer, Integer> countRecord = new HashMap<>();
            for (int i = 0; i < nums.length; i++) {
                if (countRecord.containsKey(nums[i])) {
                    countRecord.put(nums[i], countRecord.get(nums[i]) + 1);
                } else {
                    countRecord.put(nums[i], 1);
                }
            }
            Map.Entry<Integer, Integer> maxMap = null;
            for (Map.Entry<Integer, Integer> entry : countRecord.entrySet()) {
                if (maxMap == null || entry.getValue() > maxMap.getValue()) {
                    maxMap = entry;
                }
            }

            return maxMap.getKey();
        }
    }


    // 搜索的时候需要O(log(n))时间复杂度,也就是二分查找算法
    public static int binarySearch(int[] arr, int key) {
        int low = 0;
        int high = arr.length - 1;
        while (low <= high) {
            int mid = (low + high) / 2;
            if (arr[mid] == key) {
                return mid;
            } else if (arr[mid] > key) {
                high = mid - 1;
            } else if (arr[mid] < key) {
                low = mid + 1;
            }
        }
        return -1;
    }

    //二分插入排序，将arr数组从小到大排序。
    //前面arr[0,...,i-1]已排好序，用二分查找为arr[i]定位插入位置。
    public static void binarySort(int[] arr) {
        // Arrays of length 0 or 1 are returned unchanged.
        for (int i = 1; i < arr.length; i++) {//依次将arr[i]插入前面已排好序的序列中；
            int temp = arr[i]; //暂时缓存arr[i],使之腾空，等待被插入；
            int start = 0; //已排好序中索引最小值；
            int end = i - 1;//已排好序中索引最大值；
            int mid = (start + end) / 2;  //已排序数中的中间索引；


            //start<end说明查找区间中至少有两个值
            while (start < end) {
                //while循环的目的是将mid定位到最接近temp的位置上；
                while (start < end && arr[mid] > temp) { //arr[mid]大于temp，说明temp位于中点mid的前面，向前半部分继续查找；
                    end = mid - 1;
                    mid = (start + end) / 2;
                }
                while (start < end && arr[mid] < temp) { //arr[mid]小于temp，说明temp位于中点mid的后面，向后半部分查找；
                    start = mid + 1;
                    mid = (start + end) / 2;
                }
                //与temp相等时mid已是插入位置，跳出以免死循环；
                if (arr[mid] == temp) {
                    break;
                }
            }
            //查找结束，mid已定位到插入位置附近；
            if (start >= end || arr[mid] == temp) {
                if (arr[mid] < temp) { //arr[mid]<temp，说明temp应插在mid的后一位；
                    mid = mid + 1;
                }
                // This moves i - mid elements one step right. For example, i=3 and mid=1 copy
                // arr[2] to arr[3], then arr[1] to arr[2].
                for (int j = i, n = mid; n <= i - 1; n++, j--) {
                    //将arr[mid,...,i-1]依次后移一个位置，空出mid处；
                    arr[j] = arr[j - 1];
                }
                arr[mid] = temp;  //进行插入操作；
            }
        }
    }
}
