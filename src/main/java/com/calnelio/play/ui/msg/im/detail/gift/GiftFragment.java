/*
 * Shows one page of gifts in a four-column grid and keeps the chosen gift in MMKV so that it
 * survives across pages and visits. onCreate fills the list from the "gift" argument before
 * initView builds the adapter over it. A click stores the position under "giftPosition", the
 * page's "vp" argument under "giftPositionVp", and the gift as JSON under "extra_gift_bean".
 * initView and onResume restore the highlight only when the stored page equals this fragment's
 * "vp". Otherwise onResume sets -1, so at most one page shows a selection.
 */
package com.calnelio.play.ui.msg.im.detail.gift;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseFragment;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;

import java.util.ArrayList;

public class GiftFragment extends BaseFragment {

    public static GiftFragment newInstance(String param1, String param2) {
        GiftFragment fragment = new GiftFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recycler_gift)
    RecyclerView recyclerGift;

    public GiftAdapter mGiftAdapter;

    /**
     * Filled once in onCreate, so it already holds the page's gifts when initView creates the
     * adapter from it.
     */
    private ArrayList<GiftBean.GiftListBean> mGiftListBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift;
    }

    @Override
    protected void initView(View view) {
        mGiftAdapter = new GiftAdapter(getContext(), mGiftListBeans);

        if (getArguments() != null) {
            // With nothing stored, both the page and the position default to 0, so the page whose
            // "vp" is 0 starts with its first gift selected.
            if (MMKVUtils.getInt("giftPositionVp", 0) == getArguments().getInt("vp")) {
                int giftPosition = MMKVUtils.getInt("giftPosition", 0);
                mGiftAdapter.setSelectPosition(giftPosition);
                // The stored index may be -1 or may belong to a larger page. For example, position
                // 8 on a six-gift page still sets the highlight index, but it saves no JSON and
                // avoids an out-of-range get.
                if (giftPosition != -1 && mGiftListBeans.size() > giftPosition) {
                    MMKVUtils.saveString("extra_gift_bean", GsonUtils.toJson(mGiftListBeans.get(giftPosition)));
                }
            }
        }

        recyclerGift.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerGift.setLayoutManager(layoutManager);
        recyclerGift.setAdapter(mGiftAdapter);

        mGiftAdapter.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mGiftAdapter.setSelectPosition(position);
                mGiftAdapter.notifyDataSetChanged();
                // The position is saved before the page index, so together they move the selection
                // to this page even when another page held it before.
                MMKVUtils.saveInt("giftPosition", position);
                if (position != -1) {
                    MMKVUtils.saveString("extra_gift_bean", GsonUtils.toJson(mGiftListBeans.get(position)));
                }
                if (getArguments() != null) {
                    MMKVUtils.saveInt("giftPositionVp", getArguments().getInt("vp"));
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            LogKit.i(getArguments().toString());
            // Whenever arguments are present, the "gift" list must be present as well, because it
            // is added to mGiftListBeans without a null check.
            mGiftListBeans.addAll(getArguments().getParcelableArrayList("gift"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            // This repeats the restore from initView on every resume, so that a selection made on
            // another page clears this page's highlight (-1) when the user returns.
            if (MMKVUtils.getInt("giftPositionVp", 0) == getArguments().getInt("vp")) {
                int giftPosition = MMKVUtils.getInt("giftPosition", 0);
                mGiftAdapter.setSelectPosition(giftPosition);
                if (giftPosition != -1 && mGiftListBeans.size() > giftPosition) {
                    MMKVUtils.saveString("extra_gift_bean", GsonUtils.toJson(mGiftListBeans.get(giftPosition)));
                }
            } else {
                mGiftAdapter.setSelectPosition(-1);
            }
        } else {
            mGiftAdapter.setSelectPosition(-1);
        }
        // Redraws every cell so that both the old highlight and the new one are updated.
        mGiftAdapter.notifyDataSetChanged();
    }
}
