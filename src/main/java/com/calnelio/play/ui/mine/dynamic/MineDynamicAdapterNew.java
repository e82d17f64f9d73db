/*
 * Renders each of the user's own dynamic posts as a list row and opens detail or image screens on
 * taps. For every bound item, convert splits the comma-separated image field into two parallel URL
 * lists, one of grid thumbnails and one for the full-size viewer. It also fills the text views and
 * sets the click handlers. Taps on the delete icon and on the gift count are registered as child
 * clicks, so they go to the adapter's child-click listener rather than to handlers here.
 */
package com.calnelio.play.ui.mine.dynamic;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.MineDynamicListBean;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.ninegrid.NineGridImageLayout;
import com.calnelio.play.ui.dynamic.detail.DynamicDetailActivity;
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MineDynamicAdapterNew extends BaseQuickAdapter<MineDynamicListBean.MyDynamicListBean, BaseViewHolder> implements LoadMoreModule {

    public MineDynamicAdapterNew() {
        super(R.layout.item_mine_dynamic);
        addChildClickViewIds(R.id.iv_delete);
        addChildClickViewIds(R.id.tv_gift_count);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull MineDynamicListBean.MyDynamicListBean myDynamicListBean) {
        // Each check throws if its argument is null, which enforces the non-null contract on both
        // parameters.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(myDynamicListBean, "item");
        List<String> imgList = new ArrayList<>();
        ArrayList<String> imgBigList = new ArrayList<>();
        // The split breaks on every comma, with no limit and case-sensitive matching, so "a,b,c"
        // gives three URLs in each list.
        for (String str : StringsKt.split(
                myDynamicListBean.getDynamicImgs(),
                new String[]{","},
                false,
                0)) {
            // The thumbnail URL carries a resize, brightness and webp processing parameter for the
            // grid, while the big list gets its own URL from the same segment.
            String aliImageUrl = StringUtils.getAliImageUrl(str, "?x-oss-process=image/resize,w_500,h_500/bright,15/format,webp");
            Intrinsics.checkNotNullExpressionValue(aliImageUrl, "getAliImageUrl(\n        …pe.SIZE_500\n            )");
            imgList.add(aliImageUrl);
            imgBigList.add(StringUtils.getAliImageUrl(str, ""));
        }
        NineGridImageLayout nineGridImageLayout = (NineGridImageLayout) baseViewHolder.getView(R.id.nineGridLayout);
        nineGridImageLayout.setUrlList(imgList);
        nineGridImageLayout.setOnImgClickListener((imageView, position, imageUrl) -> {
            // The tapped position indexes imgBigList, and it lines up with the grid because both
            // lists are filled in the same loop order.
            ImageListShowActivity.start(getContext(), imgBigList, position);
        });
        ((TextView) baseViewHolder.getView(R.id.tv_dynamic_text)).setText(myDynamicListBean.getDynamicTitle());
        ((TextView) baseViewHolder.getView(R.id.tv_time_and_distance)).setText(TimeUtils.getDynamicTime(myDynamicListBean.getInsdt(), TimeUtils.getCurTimeMills()));
        ((TextView) baseViewHolder.getView(R.id.tv_gift_count)).setText(String.valueOf(myDynamicListBean.getGiftCount()));
        ((TextView) baseViewHolder.getView(R.id.tv_comment_count)).setText(String.valueOf(myDynamicListBean.getEvaluateCount()));
        View view = baseViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // Tapping anywhere on the row opens the detail screen for this post's id.
        view.setOnClickListener(v -> {
            DynamicDetailActivity.start(getContext(), myDynamicListBean.getId());
        });
    }
}
