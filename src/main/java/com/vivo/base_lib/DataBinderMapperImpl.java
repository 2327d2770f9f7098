/*
 * Maps layout ids and binding field ids for data binding in this module. Both layout lookups are
 * empty, so getDataBinder always ends in null or an exception, and getLayoutId always returns 0.
 * The only field id is 0, named "_all". collectDependencies returns one more mapper, from the
 * data-binding base-adapters library.
 */
package com.vivo.base_lib;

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
 * DataBinder mapper class that handles Bindable classes and create appropriate bindings for them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get() returns SparseIntArray's default 0 for every id and the tag checks below
     * never run.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public static class InnerBrLookup {
        /**
         * Sized for its single entry, which matches BR._all.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }

        private InnerBrLookup() {
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Holds no entries, so getLayoutId finds no tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);

        private InnerLayoutIdLookup() {
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned on every path that does not throw.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array returns null before view[0] is read.
        if (view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives "_all" for 0; any other id gets SparseArray's null.
        String id = InnerBrLookup.sKeys.get(localId);
        return id;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes only a found value; a missing key gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }
}
