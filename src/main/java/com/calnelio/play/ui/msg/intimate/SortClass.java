/*
 * Sorts RecentContact objects by getTime, newest first.
 */
package com.calnelio.play.ui.msg.intimate;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Comparator;

public class SortClass implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        RecentContact contact1 = (RecentContact)o1;
        RecentContact contact2 = (RecentContact)o2;

        long time1 = contact1.getTime();
        long time2 = contact2.getTime();

        // For example, times 200 and 100 return -1, which places the contact with time 200 first.
        if(time1>time2){
            return -1;//如果o1大于o2,不用调换位置
        }else if(time1<time2){
            return 1;
        }else{
            return 0;
        }

    }
}
