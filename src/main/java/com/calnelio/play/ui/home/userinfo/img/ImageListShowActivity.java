/*
 * Full-screen image gallery: start() packs a list of image URLs and a starting index into an
 * Intent, and initView turns each URL into a zoomable page in a swipeable pager opened at that
 * index. The extras keys written in start() must match the keys read back in initView.
 */
package com.calnelio.play.ui.home.userinfo.img;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;
import com.calnelio.play.common.base.BaseActivity;
import com.calnelio.play.common.base.BaseFragment;
import com.calnelio.play.common.widget.TouchViewPager;

import java.util.ArrayList;
import java.util.List;

import screen.ScreenKit;

public class ImageListShowActivity extends BaseActivity {
    @BindView(R.id.vp)
    TouchViewPager mVp;
    /**
     * Pages handed to the adapter, one per URL, in Intent order.
     */
    private List<BaseFragment> mImageList = new ArrayList<>();
    private Toolbar toolbar;

    public static void start(Context context, ArrayList<String> imgs, int currentPhoto) {
        Intent intent = new Intent(context, ImageListShowActivity.class);
        intent.putExtra("data", imgs);
        intent.putExtra("position", currentPhoto);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_image_list;
    }

    @Override
    protected void initView() {
        StatusBarCompat.compat(this, R.color.black);
        toolbar = findViewById(R.id.toolbar);
        // Top padding equal to the status-bar height keeps the toolbar content below the status
        // bar.
        toolbar.setPadding(0, ScreenKit.getStatusBarHeight(this), 0, 0);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ArrayList<String> imageList = getIntent().getStringArrayListExtra("data");
        // A missing list leaves the pager with no pages.
        if (imageList != null) {
            for (String url : imageList) {
                ImageShowFragment fragment = new ImageShowFragment();
                Bundle bundle = new Bundle();
                bundle.putString("image", url);
                // A true showSave enables the long-press save option on each page.
                bundle.putBoolean("showSave", true);
                fragment.setArguments(bundle);
                mImageList.add(fragment);
            }
        }
        ImageListAdapter imageListAdapter = new ImageListAdapter(getSupportFragmentManager(), mImageList);
        mVp.setAdapter(imageListAdapter);
        // Defaults to the first page when no index was passed.
        int position = getIntent().getIntExtra("position", 0);
        mVp.setCurrentItem(position);
    }
}
