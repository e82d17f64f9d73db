package com.calnelio.play.ui.home.userinfo;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.a.a.b_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.OtherDynamicListBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.ninegrid.NineGridImageLayout;

import g.d0.c.h_2;
import g.i0.e_2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the same item_dynamic layout with fewer fields: no counts, badges, greet image, sex icon
 * or click handling.
 */
public final class DynamicAdapterNew extends b_2<OtherDynamicListBean.DynamicListBean, BaseViewHolder> {
    public DynamicAdapterNew() {
        super(R.layout.item_dynamic, null, 2, null);
    }

    @SuppressLint({"SimpleDateFormat"})
    @Override
    protected void convert(
            @NotNull BaseViewHolder baseViewHolder,
            @NotNull OtherDynamicListBean.DynamicListBean dynamicListBean
    ) {
        h_2.e(baseViewHolder, "holder");
        h_2.e(dynamicListBean, "item");
        List<String> urlList = new ArrayList<>();
        String dynamicImgs = dynamicListBean.getDynamicImgs();
        h_2.d(dynamicImgs, "item.dynamicImgs");
        // Each entry of dynamicImgs, with "," as the separator, is turned into its 200x200 webp
        // URL, smaller than the 500x500 used by DynamicAdapter.
        for (String str : e_2.K(dynamicImgs, new String[]{","}, false, 0, 6, null)) {
            String aliImageUrl = StringUtils.getAliImageUrl(str, "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp");
            h_2.d(aliImageUrl, "getAliImageUrl(\n        …pe.SIZE_200\n            )");
            urlList.add(aliImageUrl);
        }
        ((NineGridImageLayout) baseViewHolder.getView(R.id.nineGridLayout)).setUrlList(urlList);
        BaseViewHolder textHolder = baseViewHolder.setText(R.id.tv_dynamic_text, dynamicListBean.getDynamicTitle());
        GlideImageLoader.loadAdapterCircle(getContext(), StringUtils.getAliImageUrl(dynamicListBean.getHeadImg(),
                "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), (ImageView) baseViewHolder.getView(R.id.iv_user_icon));

        // The full nickname is shown with no 7-character cut. The time comes from getDynamicTime
        // rather than getOtherDynamicTime.
        textHolder.setText(R.id.tv_user_name, dynamicListBean.getNickname())
                .setText(R.id.tv_time_and_distance, TimeUtils.getDynamicTime(dynamicListBean.getInsdt(), TimeUtils.getCurTimeMills()));
    }
}
