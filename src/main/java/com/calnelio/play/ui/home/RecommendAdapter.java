/*
 * Binds recommended-user rows for a quick adapter with load-more support. A full bind runs
 * refreshPart then initHolder. A payload bind, such as the one notifyPartUiByPos triggers, runs
 * only refreshPart, so the like view updates without reloading the avatar. The stored EXTRA_GENDER
 * value decides the content: "1" shows the like state and count, and any other value shows city
 * and the video and voice icons.
 */
package com.calnelio.play.ui.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.RecommendMaleBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 首页推荐列表适配器
 */
public class RecommendAdapter extends BaseQuickAdapter<RecommendMaleBean.UserListBean, BaseViewHolder> implements LoadMoreModule {
    private static final String TAG = "RecommendAdapter";

    public RecommendAdapter(int layoutId) {
        super(layoutId);
        // Registers the like-count view for child click callbacks, so taps on it reach the
        // adapter's child click listener.
        addChildClickViewIds(R.id.tv_like_num);
    }

    public void initHolder(BaseViewHolder helper, final RecommendMaleBean.UserListBean item) {
        /*头像*/
        GlideImageLoader.load(getContext(), StringUtils.getAliImageUrl(item.getHeadImg(), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), (ImageView) helper.getView(R.id.iv_user_image));
        /*用户名*/
        helper.setText(R.id.tv_user_name, item.getNickname());
        /*年龄*/
        helper.setText(R.id.tv_year_old, item.getAge() + "");
        // An unset EXTRA_GENDER counts as "1", which skips the city and icon fields.
        if (!MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")) {
            /*城市*/
            helper.setText(R.id.tv_city, item.getCity());
            /*视频图片*/
            helper.setGone(R.id.iv_is_video, !item.getVideoAuthority().equals("1"));
            /*声音图片*/
            helper.setGone(R.id.iv_is_mic, !item.getVoiceAuthority().equals("1"));
        }

    }

    public void notifyPartUiByPos(int position) {
        // The non-null payload routes the rebind to the payload convert, which refreshes only the
        // like view.
        notifyItemChanged(position, "RecommendAdapter");
    }

    public void refreshPart(BaseViewHolder helper, final RecommendMaleBean.UserListBean item) {
        // Applies only when EXTRA_GENDER is "1" or unset. Otherwise the like view is left as
        // inflated.
        if (MMKVUtils.getString("EXTRA_GENDER", "1").equals("1")) {
            /*点赞人数*/
            helper.getView(R.id.tv_like_num).setSelected(item.getLike().equals("1"));
            helper.setText(R.id.tv_like_num, item.getLikeCount() + "");
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecommendMaleBean.UserListBean item, @NotNull List<?> payloads) {
        super.convert(helper, item, payloads);
        refreshPart(helper, item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecommendMaleBean.UserListBean item) {
        refreshPart(helper, item);
        initHolder(helper, item);
    }

}
