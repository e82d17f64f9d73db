/*
 * Shows recommended users as RecyclerView rows, each with an avatar, name, age, like count and
 * city. Each holder inflates item_home_recommend_male and ButterKnife binds its views;
 * onBindViewHolder then fills them from the user at that position. Tapping a row opens
 * UserInfoActivity for that user's id. A tap on the like count goes to the OnItemClickListener,
 * which receives the view and the row position.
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
import com.calnelio.play.ui.home.userinfo.UserInfoActivity;

import java.util.ArrayList;

public class RecommendMaleAdapter extends RecyclerView.Adapter<RecommendMaleAdapter.RecommendViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The adapter keeps the caller's list itself, not a copy, so the row count and the bound data
     * follow whatever the caller puts into it.
     */
    private ArrayList<RecommendMaleBean.UserListBean> mUserListBeans;
    private OnItemClickListener mOnItemClickListener;
    private boolean isNearby = false;

    public RecommendMaleAdapter(Context context, ArrayList<RecommendMaleBean.UserListBean> userListBeans) {
        this.mContext = context;
        this.mUserListBeans = userListBeans;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mUserListBeans.size();
    }

    public void setNearby(boolean nearby) {
        isNearby = nearby;
    }

    /**
     * Set this before rows are bound: onBindViewHolder attaches the like-count click only when a
     * listener is present at that moment.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendViewHolder(mLayoutInflater.inflate(R.layout.item_home_recommend_male, parent, false));
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        // The suffix asks the image service for a 400x400 resize, a bright,15 step and webp
        // output; the loader draws the image into the avatar view with radius 6.
        GlideImageLoader.loadAdapterRadius(mContext, StringUtils.getAliImageUrl(mUserListBeans.get(holder.getAdapterPosition()).getHeadImg(),
                "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"),
                holder.ivUserImage, 6);
        // The like count shows as selected only when getLike() is exactly "1"; a null getLike()
        // would throw here.
        holder.tvLikeNum.setSelected(mUserListBeans.get(position).getLike().equals("1"));
        holder.tvUserName.setText(mUserListBeans.get(position).getNickname());
        // Concatenating with an empty string passes text to setText, so a number is never taken as
        // a resource id.
        holder.tvYearOld.setText("" + mUserListBeans.get(position).getAge());
        holder.tvLikeNum.setText("" + (mUserListBeans.get(position).getLikeCount()));
        if (isNearby) {
            holder.tvCity.setText((mUserListBeans.get(position).getCity()));
        } else {
            holder.tvCity.setText(mUserListBeans.get(position).getCity());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The opened user comes from position as it was when this row was bound.
                UserInfoActivity.start(mContext, mUserListBeans.get(position).getUserId());
            }
        });
        if (mOnItemClickListener != null) {
            holder.tvLikeNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onAddLike(v,position);
                }
            });
        }
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_image)
        ImageView ivUserImage;
        @BindView(R.id.tv_user_status)
        TextView tvUserStatus;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_year_old)
        TextView tvYearOld;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.tv_city)
        TextView tvCity;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onAddLike(View view,int position);
    }
}
