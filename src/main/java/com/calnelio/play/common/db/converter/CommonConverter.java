/*
 * Converts between a JSON array string and a list of OnlinePeopleEntity with GsonUtils' Gson. The
 * TypeToken keeps the List element type, so Gson builds OnlinePeopleEntity objects rather than
 * generic maps.
 */
package com.calnelio.play.common.db.converter;

import com.calnelio.play.common.db.entity.OnlinePeopleEntity;
import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

public class CommonConverter {

    public static List<OnlinePeopleEntity> json2OnlinePeopleList(String response) {
        return GsonUtils.getGson().fromJson(response, new TypeToken<List<OnlinePeopleEntity>>() {
        }.getType());
    }

    public static String onlinePeopleList2Json(List<OnlinePeopleEntity> list) {
        return GsonUtils.toJson(list);
    }
}
