/*
 * Shows a list of dynamic posts in a RecyclerView, one item_dynamic row per entry.
 * onCreateViewHolder inflates a row, and DynamicViewHolder binds its views through ButterKnife.
 * onBindViewHolder then fills that row from the list entry, loading avatar and greeting images
 * with GlideImageLoader and the post images into a nine-grid. Row clicks open the detail screen,
 * and row, image and gift-count taps are forwarded to the optional OnItemClickListener using the
 * position given at bind time. The mIsHide flag and the stored isCustomerService flag decide
 * whether the chat icon shows and which screen it opens.
 */
package com.calnelio.play.ui.home.userinfo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.OtherDynamicListBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.ninegrid.NineGridImageLayout;
import com.calnelio.play.ui.dynamic.detail.DynamicDetailActivity;
import com.calnelio.play.ui.msg.customer.CustomerServiceActivity;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.DynamicViewHolder> {

    private Context mContext;
    /**
     * Backing list, kept as passed in; counts and binds read it directly, so changes need a notify
     * call to show.
     */
    private ArrayList<OtherDynamicListBean.DynamicListBean> mMyDynamicListBeans;
    private LayoutInflater mLayoutInflater;
    /**
     * Optional; when null, image and gift taps do nothing and row taps only open the detail
     * screen.
     */
    private OnItemClickListener mOnItemClickListener;

    public DynamicAdapter(Context context, ArrayList<OtherDynamicListBean.DynamicListBean> myDynamicListBeans, boolean hide) {
        mContext = context;
        mMyDynamicListBeans = myDynamicListBeans;
        // hide=true removes the chat icon from every row.
        mIsHide = hide;
        mLayoutInflater = LayoutInflater.from(context);

    }

    private boolean mIsHide = false;
    /**
     * Reused across binds; holds the sex icon chosen for the row currently being bound.
     */
    Drawable mDrawable;

    /**
     * Rewrites each entry of strList in place with the image-processing suffix appended by
     * getAliImageUrl and returns the same array.
     */
    private String[] setImgPath(String[] strList) {
        for (int i = 0; i < strList.length; i++) {
            String url = StringUtils.getAliImageUrl(strList[i],
                    "?x-oss-process=image/resize,w_500,h_500/bright,15/format,webp");
            strList[i] = url;
        }
        return strList;
    }

    @Override
    public int getItemCount() {
        return mMyDynamicListBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final DynamicViewHolder holder, final int i) {


        // getDynamicImgs is a comma-separated list; e.g. "a.jpg,b.jpg" becomes two URLs for the
        // grid.
        holder.mNineGridImageLayout.setUrlList(Arrays.asList(setImgPath(mMyDynamicListBeans.get(holder.getAdapterPosition()).getDynamicImgs().split(","))));
        holder.tvDynamicText.setText(mMyDynamicListBeans.get(holder.getAdapterPosition()).getDynamicTitle());
        GlideImageLoader.loadAdapterCircle(mContext, StringUtils.getAliImageUrl(mMyDynamicListBeans.get(i).getHeadImg(),
                "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), holder.ivUserIcon);
        // Names longer than seven characters are cut to seven plus "..."; e.g. "Alexandrina" shows
        // as "Alexand...".
        if (mMyDynamicListBeans.get(i).getNickname().length() > 7) {
            holder.tvUserName.setText(mMyDynamicListBeans.get(i).getNickname().substring(0, 7) + "...");
        } else {
            holder.tvUserName.setText(mMyDynamicListBeans.get(i).getNickname());
        }


        // The image listener is installed only if a listener exists at bind time, and it reports
        // the row index i together with the tapped image's index.
        if (mOnItemClickListener != null) {
            holder.mNineGridImageLayout.setOnImgClickListener((view, imgIndex, url) ->
                    mOnItemClickListener.onImgClick(view, i, imgIndex)
            );
        }
        // Time text comes from the post's insdt compared with the current time.
        holder.tvTimeAndDistance.setText(TimeUtils.getOtherDynamicTime(mMyDynamicListBeans.get(holder.getAdapterPosition()).getInsdt(), TimeUtils.getCurTimeMills()));
        // The badge shows only when approve equals "1"; INVISIBLE keeps its space so the row
        // layout does not shift.
        if (mMyDynamicListBeans.get(i).getApprove() != null && mMyDynamicListBeans.get(i).getApprove().equals("1")) {
            holder.tvVer.setVisibility(View.VISIBLE);
        } else {
            holder.tvVer.setVisibility(View.INVISIBLE);
        }
        if (mIsHide) {
            holder.ivToIm.setVisibility(View.GONE);
        } else {
            holder.ivToIm.setVisibility(View.VISIBLE);
        }
        holder.ivToIm.setOnClickListener(v -> {
            // The flag is read at click time, so a change to it takes effect without rebinding.
            if (MMKVUtils.getBoolean("isCustomerService", false)) {
                CustomerServiceActivity.start(mContext, mMyDynamicListBeans.get(i).getUserId());
                return;
            }
            ChatRoomActivity.start(mContext,
                    mMyDynamicListBeans.get(i).getUserId(),
                    mMyDynamicListBeans.get(i).getNickname());
        });
        holder.tvUserYearOld.setText(mMyDynamicListBeans.get(i).getAge());
        // Sex "1" picks the first icon and background; any other value, including null, picks the
        // second.
        if (mMyDynamicListBeans.get(i).getSex() != null && mMyDynamicListBeans.get(i).getSex().equals("1")) {
            mDrawable = mContext.getDrawable(R.mipmap.ic_user_sex_1);
            holder.tvUserYearOld.setBackgroundResource(R.mipmap.bg_dynamic_sex_1);
        } else {
            mDrawable = mContext.getDrawable(R.mipmap.ic_user_sex_2);
            holder.tvUserYearOld.setBackgroundResource(R.mipmap.bg_dynamic_sex_2);
        }
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its minimum
        // size first.
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        holder.tvUserYearOld.setCompoundDrawables(mDrawable, null, null, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转评论
                DynamicDetailActivity.start(mContext, mMyDynamicListBeans.get(i).getId());
                // The detail screen opens first; the listener, if any, is told afterwards.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, i);
                }

            }
        });
        // Appending "" passes a String to setText.
        holder.tvGiftCount.setText(mMyDynamicListBeans.get(i).getGiftCount() + "");
        holder.tvCommentCount.setText(mMyDynamicListBeans.get(i).getEvaluateCount() + "");
        // Tapping the gift count does nothing without a listener.
        holder.tvGiftCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemGiftClick(v, i);
                }
            }
        });

        // GONE drops the greeting icon from the layout when there is no URL; otherwise it is
        // loaded with an empty suffix.
        if (TextUtils.isEmpty(mMyDynamicListBeans.get(i).getGreetImgUrl())) {
            //问候标识
            holder.ivGreetImg.setVisibility(View.GONE);
        } else {
            //问候标识
            holder.ivGreetImg.setVisibility(View.VISIBLE);
            GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(mMyDynamicListBeans.get(i).getGreetImgUrl(), ""), holder.ivGreetImg);
        }

    }

    @Override
    public DynamicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new DynamicViewHolder(mLayoutInflater.inflate(R.layout.item_dynamic, viewGroup, false));
    }

    public class DynamicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nineGridLayout)
        NineGridImageLayout mNineGridImageLayout;
        @BindView(R.id.iv_user_icon)
        ImageView ivUserIcon;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_dynamic_text)
        TextView tvDynamicText;
        @BindView(R.id.tv_time_and_distance)
        TextView tvTimeAndDistance;
        @BindView(R.id.tv_user_year_old)
        TextView tvUserYearOld;
        @BindView(R.id.tv_ver)
        TextView tvVer;
        @BindView(R.id.iv_to_im)
        ImageView ivToIm;
        @BindView(R.id.iv_greet_img)
        ImageView ivGreetImg;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.tv_gift_count)
        TextView tvGiftCount;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields above from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Positions passed are the adapter index given to onBindViewHolder when the row was bound.
     */
    public interface OnItemClickListener {
        void onImgClick(View view, int postion, int imgPostion);

        void onItemClick(View view, int postion);

        void onItemGiftClick(View view, int position);
    }
}
