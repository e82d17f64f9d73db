/*
 * Plain RecyclerView adapter over a caller-supplied list of users, inflating
 * item_home_recommend_female for each row. Binding fills the avatar, name, age and city, and shows
 * or hides the video and mic icons. Tapping a row opens UserInfoActivity for that user. Views are
 * reached through fields that ButterKnife binds in the holder.
 */
package com.calnelio.play.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.RecommendMaleBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.widget.RadiusImageView;
import com.calnelio.play.ui.home.userinfo.UserInfoActivity;

import java.util.ArrayList;

/**
 * @Description: 首页推荐列表适配器
 */
public class RecommendFemaleAdapter extends RecyclerView.Adapter<RecommendFemaleAdapter.RecommendViewHolder> {

    /**
     * Held by reference, so after changing the list the caller must notify the adapter itself.
     */
    private ArrayList<RecommendMaleBean.UserListBean> mUserListBeans;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Changed through setNearby and read on each bind.
     */
    private boolean isNearby = false;

    public RecommendFemaleAdapter(Context context, ArrayList<RecommendMaleBean.UserListBean> userListBeans) {
        mContext = context;
        mUserListBeans = userListBeans;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so the list passed to the constructor must not be null.
        return mUserListBeans.size();
    }

    public void setNearby(boolean isNearby) {
        // Does not call notify, so the change shows only on rows bound afterwards.
        this.isNearby = isNearby;
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder helper, final int position) {
        /*头像*/
        GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(mUserListBeans.get(helper.getAdapterPosition()).getHeadImg(), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), helper.ivUserImage);
        /*用户名*/
        helper.tvUserName.setText(mUserListBeans.get(position).getNickname());
        /*年龄*/
        helper.tvYearOld.setText(mUserListBeans.get(position).getAge() + "");
        /*城市*/
        helper.tvCity.setText(mUserListBeans.get(position).getCity());
        /*跳转*/
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound to pick the user whose profile
                // opens.
                UserInfoActivity.start(mContext, mUserListBeans.get(position).getUserId());
            }
        });

        /*城市*/
        if (isNearby) {
            helper.tvCity.setText(mUserListBeans.get(position).getCity());
        } else {
            helper.tvCity.setText(mUserListBeans.get(position).getCity());
        }
        /*视频图片*/
        helper.ivIsVideo.setVisibility(mUserListBeans.get(position).getVideoAuthority().equals("1") ? View.VISIBLE : View.INVISIBLE);
        /*声音图片*/
        helper.ivIsMic.setVisibility(mUserListBeans.get(position).getVoiceAuthority().equals("1") ? View.VISIBLE : View.INVISIBLE);


    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new RecommendViewHolder(mLayoutInflater.inflate(R.layout.item_home_recommend_female, parent, false));
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_image)
        RadiusImageView ivUserImage;
        @BindView(R.id.tv_user_status)
        TextView tvUserStatus;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_year_old)
        TextView tvYearOld;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.iv_is_video)
        ImageView ivIsVideo;
        @BindView(R.id.iv_is_mic)
        ImageView ivIsMic;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding; these fields must be set
            // before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }

}
