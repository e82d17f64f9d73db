/*
 * Data-binding mapper with no layouts of its own: its tag table and layout map are empty, so
 * binder lookups return null and getLayoutId returns 0. Unlike the app.server mapper it lists two
 * dependencies, the base adapters mapper and the app.server mapper, and it likewise names only BR
 * id 0 as "_all".
 */
package com.calnelio.arch.app.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * An empty table: get returns 0 for every layout id, so the tag checks never throw.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids other than 0 return null.
        return BrIdMap.names.get(id);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below.
        ArrayList<androidx.databinding.DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.calnelio.app.server.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] viewArr, int layoutId) {
        // Only the first view's tag is checked; a null or empty array returns null directly.
        if (viewArr != null && viewArr.length != 0) {
            if (tagRequiredIds.get(layoutId) > 0) {
                if (viewArr[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // Returns 0 for a null tag or any tag not in the empty map.
        if (tag == null || (num = LayoutIdMap.layouts.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    private static class BrIdMap {
        static final SparseArray<String> names;

        private BrIdMap() {
        }

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            names = sparseArray;
            sparseArray.put(0, "_all");
        }
    }

    private static class LayoutIdMap {
        static final HashMap<String, Integer> layouts;

        private LayoutIdMap() {
        }

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(0);
            layouts = hashMap;
        }
    }
}
