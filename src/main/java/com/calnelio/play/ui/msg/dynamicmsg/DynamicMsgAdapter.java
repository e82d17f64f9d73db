/*
 * Shows interaction messages in a RecyclerView, one row per entry of the list passed to the
 * constructor. The adapter keeps that list by reference, so the owner adds or removes entries and
 * then calls a notify method. Each row is inflated from item_dynamic_msg and bound with the
 * entry's nickname, content, formatted time, a circular avatar and a post image. Tapping a row
 * opens the post detail only when both status fields equal "1".
 */
package com.calnelio.play.ui.msg.dynamicmsg;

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
import com.calnelio.play.common.bean.InteractListBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.common.widget.RadiusImageView;
import com.calnelio.play.ui.dynamic.detail.DynamicDetailActivity;

import java.util.ArrayList;

import toast.ToastKit;

public class DynamicMsgAdapter extends RecyclerView.Adapter<DynamicMsgAdapter.DynamicMsgViewHolder> {

    private Context mContext;
    private ArrayList<InteractListBean.InteractList> mInteractLists;
    private LayoutInflater mLayoutInflater;

    /**
     * The context is used for inflating, image loading, the analytics event and starting the
     * detail screen.
     */
    public DynamicMsgAdapter(Context context, ArrayList<InteractListBean.InteractList> interactLists) {
        this.mContext = context;
        this.mInteractLists = interactLists;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public DynamicMsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new DynamicMsgViewHolder(mLayoutInflater
                .inflate(R.layout.item_dynamic_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(DynamicMsgViewHolder holder, int position) {
        holder.tvUserName.setText(mInteractLists.get(position).getNickname());
        holder.tvCommentContent.setText(mInteractLists.get(position).getContent());
        holder.tvCommentTime.setText(TimeUtils.milliseconds2String(mInteractLists.get(position).getInsdt()));
        // The avatar is loaded as a circle. Both image URLs are built from the entry's path plus
        // the same image-processing query.
        GlideImageLoader.loadAdapterCircle(mContext, StringUtils.getAliImageUrl(
                mInteractLists.get(position).getHeadImg(), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), holder.ivUserIcon);
        GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(
                mInteractLists.get(position).getImgUrl(), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), holder.ivDynamicImg);
        // A new listener is set on every bind, replacing the one left from the entry this recycled
        // row showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the post status is not "1", the tap only shows a toast and stops.
                if(!mInteractLists.get(position).getDynamicStatus().equals("1")){
                    ToastKit.show("\u5f53\u524d\u52a8\u6001\u88ab\u5220\u9664");
                    return;
                }
                // When the check status is not "1", the tap is ignored without any message.
                if(!mInteractLists.get(position).getDynamicCheckStatus().equals("1")){
                    return;
                }
                // Records an analytics event, then opens the detail screen with the entry's post
                // id.
                AppUtils.umengEventObject(mContext, "even_bline_date_assistant_click_message");
                DynamicDetailActivity.start(mContext,mInteractLists.get(position).getDynamicId());
            }
        });
        // Only the last row hides its divider. With 3 entries, position 2 gets GONE and positions
        // 0 and 1 get VISIBLE. The else branch is needed because a recycled holder may still be
        // GONE from an earlier last position.
        if (position == mInteractLists.size() - 1) {
            holder.mView.setVisibility(View.GONE);
        } else {
            holder.mView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mInteractLists.size();
    }

    /**
     * Its annotated fields are filled by the binding class when ButterKnife.bind runs in the
     * constructor.
     */
    public class DynamicMsgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_icon)
        ImageView ivUserIcon;
        @BindView(R.id.iv_dynamic_img)
        RadiusImageView ivDynamicImg;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.tv_comment_time)
        TextView tvCommentTime;
        @BindView(R.id.view_line)
        View mView;

        public DynamicMsgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
