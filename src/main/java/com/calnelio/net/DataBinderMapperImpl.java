package com.calnelio.net;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This mapper registers no layouts. With both tables empty, bindings always come back null and
 * layout ids come back as 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so with an empty table this tag check
        // never throws.
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only BR id 0 has a name. Any other id gives null.
        return BrIdMap.names.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // The only dependency is the library's base adapters mapper.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int layoutId) {
        // A null or empty view array returns null without any tag check.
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
        // A null tag and an unregistered tag both give 0.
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
