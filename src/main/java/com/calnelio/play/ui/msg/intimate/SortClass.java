package com.calnelio.play.ui.msg.intimate;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Comparator;

/**
 * Orders RecentContact items by getTime, later first. Elements of any other type throw
 * ClassCastException.
 */
public class SortClass implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        RecentContact recentContact2 = (RecentContact)o1;
        RecentContact recentContact1 = (RecentContact)o2;

        long time1 = recentContact2.getTime();
        long time2 = recentContact1.getTime();

        if(time1>time2){
            return -1;//如果o1大于o2,不用调换位置
        }else if(time1<time2){
            return 1;
        }else{
            return 0;
        }

    }
}
