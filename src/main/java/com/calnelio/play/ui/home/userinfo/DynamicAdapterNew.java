/*
 * Fills the same item_dynamic row as DynamicAdapter through BaseQuickAdapter, which supplies the
 * holder and calls convert once per item. convert loads the post images into the nine-grid and
 * sets the title, avatar, nickname and time; it registers no click handlers. Unlike
 * DynamicAdapter, it shows the full nickname, uses the avatar's image suffix for post images too,
 * and formats time with getDynamicTime.
 */
package com.calnelio.play.ui.home.userinfo;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.OtherDynamicListBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.ninegrid.NineGridImageLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DynamicAdapterNew extends BaseQuickAdapter<OtherDynamicListBean.DynamicListBean, BaseViewHolder> {
    /**
     * The layout id is handed to the base class, which inflates it for each new holder.
     */
    public DynamicAdapterNew() {
        super(R.layout.item_dynamic);
    }

    @SuppressLint({"SimpleDateFormat"})
    @Override
    protected void convert(
            @NotNull BaseViewHolder baseViewHolder,
            @NotNull OtherDynamicListBean.DynamicListBean dynamicListBean
    ) {
        // The Kotlin Intrinsics checks throw at once if the holder, the item or the image string
        // is null.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(dynamicListBean, "item");
        List<String> urlList = new ArrayList<>();
        String dynamicImgs = dynamicListBean.getDynamicImgs();
        Intrinsics.checkNotNullExpressionValue(dynamicImgs, "item.dynamicImgs");
        // Splits on "," with case-sensitive matching and no limit; each part becomes one processed
        // URL, so "a.jpg,b.jpg" yields two.
        for (String str : StringsKt.split(dynamicImgs, new String[]{","}, false, 0)) {
            String aliImageUrl = StringUtils.getAliImageUrl(str, "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp");
            Intrinsics.checkNotNullExpressionValue(aliImageUrl, "getAliImageUrl(\n        …pe.SIZE_200\n            )");
            urlList.add(aliImageUrl);
        }
        ((NineGridImageLayout) baseViewHolder.getView(R.id.nineGridLayout)).setUrlList(urlList);
        // setText returns a holder, which is reused to chain the name and time texts below.
        BaseViewHolder textHolder = baseViewHolder.setText(R.id.tv_dynamic_text, dynamicListBean.getDynamicTitle());
        GlideImageLoader.loadAdapterCircle(getContext(), StringUtils.getAliImageUrl(dynamicListBean.getHeadImg(),
                "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), (ImageView) baseViewHolder.getView(R.id.iv_user_icon));

        // Time is formatted with getDynamicTime from insdt and the current time.
        textHolder.setText(R.id.tv_user_name, dynamicListBean.getNickname())
                .setText(R.id.tv_time_and_distance, TimeUtils.getDynamicTime(dynamicListBean.getInsdt(), TimeUtils.getCurTimeMills()));
    }
}
