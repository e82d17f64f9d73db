/*
 * Builder-style setters fix the two dot layouts and the dot count before build(). A dot is swapped
 * by replacing the child at an index with a new inflation of the other layout. current records
 * which index holds the checked dot.
 */
package com.calnelio.play.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Page dots for a banner: build() lays out one normal dot per page, and updateIndex(position)
 * shows the checked dot at that position instead.
 */
public class IndexerView extends LinearLayout {

    private int normalLayoutId;
    private int checkedLayoutId;
    private int indexSize;
    /**
     * -1 means no dot is checked yet.
     */
    private int current = -1;

    public IndexerView(Context context) {
        this(context, null);
    }

    public IndexerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public IndexerView setNoramlIndexLayoutId(int layoutId) {
        normalLayoutId = layoutId;
        return this;
    }

    public IndexerView setCheckedIndexLayoutId(int layoutId) {
        checkedLayoutId = layoutId;
        return this;
    }

    public IndexerView setIndexSize(int size) {
        indexSize = size;
        return this;
    }

    public void build() {
        removeAllViews();
        // Reset because the old children are gone and every new dot is a normal one.
        current = -1;
        for (int i = 0; i < indexSize; i++) {
            addView(LayoutInflater.from(getContext()).inflate(normalLayoutId, this, false));
        }
        // Checks the first dot.
        updateIndex(0);
    }

    public void updateIndex(int position) {
        // With no dots, the modulo below would divide by zero.
        if (indexSize == 0) {
            return;
        }
        // Wraps banner positions that run past the page count; position 7 with 5 dots checks dot
        // 2.
        int index = position % indexSize;
        if (index == current) {
            return;
        }
        // The old checked dot goes back to normal before the new one is checked.
        if (current >= 0 && current < getChildCount()) {
            replaceAt(current, normalLayoutId);
        }
        replaceAt(index, checkedLayoutId);
        current = index;
    }

    private void replaceAt(int index, int layoutId) {
        removeViewAt(index);
        View dot = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(dot, index);
    }
}
