/*
 * Keeps at most nine urls and builds one center-cropped ImageView per url, loaded through Glide.
 * The images are laid out as square cells. Measuring and layout share columns() and cellSize(),
 * which depend only on the url count and the available width, so the two passes agree. setUrlList
 * rebuilds all children and requests a new layout.
 */
package com.calnelio.play.common.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine images in a grid: one image takes two thirds of the width, four go two by two, any
 * other count three to a row. A tap reports the image view, its index and its url.
 */
public class NineGridImageLayout extends ViewGroup {

    public interface OnImgClickListener {
        void onImgClick(View view, int position, String url);
    }

    private static final int MAX_COUNT = 9;

    private final List<String> mUrlList = new ArrayList<>();
    private OnImgClickListener mOnImgClickListener;
    private final int mSpacing;

    public NineGridImageLayout(Context context) {
        this(context, null);
    }

    public NineGridImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setOnImgClickListener(OnImgClickListener listener) {
        mOnImgClickListener = listener;
    }

    public void setUrlList(List<String> urlList) {
        mUrlList.clear();
        if (urlList != null) {
            for (String url : urlList) {
                // Urls past the ninth are dropped.
                if (mUrlList.size() == MAX_COUNT) {
                    break;
                }
                mUrlList.add(url);
            }
        }
        removeAllViews();
        for (int i = 0; i < mUrlList.size(); i++) {
            // A per-iteration copy of i for the click lambda, which reports this index and its url
            // from mUrlList.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (mOnImgClickListener != null) {
                    mOnImgClickListener.onImgClick(v, position, mUrlList.get(position));
                }
            });
            addView(imageView);
            Glide.with(getContext()).load(mUrlList.get(i)).into(imageView);
        }
        requestLayout();
    }

    private int columns() {
        int count = mUrlList.size();
        if (count == 1) return 1;
        if (count == 2 || count == 4) return 2;
        return 3;
    }

    private int cellSize(int width) {
        if (mUrlList.size() == 1) {
            // A single image gets a larger square, two thirds of the width. Otherwise a cell is a
            // third of the width left after two spacings, so two- and four-image grids use the
            // same cell size as three columns.
            return width * 2 / 3;
        }
        return (width - mSpacing * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = mUrlList.size();
        if (count == 0) {
            // With no images the view collapses to zero height.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
            return;
        }
        int cell = cellSize(width);
        // Ceiling division: 5 images in 3 columns gives (5 + 2) / 3 = 2 rows.
        int rows = (count + columns() - 1) / columns();
        int childSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // rows cells plus rows - 1 gaps: two rows of 100px cells with 8px spacing give 208px plus
        // padding.
        int height = rows * cell + (rows - 1) * mSpacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int cell = cellSize(width);
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columns;
            int col = i % columns;
            // Cells step by cell plus spacing; with 3 columns, child 4 lands at row 1, column 1.
            int left = getPaddingLeft() + col * (cell + mSpacing);
            int top = getPaddingTop() + row * (cell + mSpacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
