/*
 * Shows the friend list in a RecyclerView, one row per entry of a list it shares with its owner,
 * which adds to it and calls the notify methods itself. A null entry draws a fixed new-friends row
 * with an arrow and an optional dot, and any other entry draws the friend's avatar and nickname.
 * Taps and long presses go to the registered OnItemClickListener with the holder's current adapter
 * position.
 */
package com.calnelio.play.ui.msg.friend;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.FriendListBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;

import java.util.ArrayList;

public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.FriendViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private Drawable mDrawable;

    /**
     * The very list passed to the constructor, not a copy, so changes made by the owner show up
     * here after a notify call.
     */
    private ArrayList<FriendListBean.UserFriendListBean> mUserFriendListBeans;

    private OnItemClickListener mOnItemClickListener;

    public FriendAdapter(Context context, ArrayList<FriendListBean.UserFriendListBean> userFriendListBeans) {
        mContext = context;
        mUserFriendListBeans = userFriendListBeans;
        mLayoutInflater = LayoutInflater.from(context);
        // The arrow drawable gets explicit bounds, its minimum size, because setCompoundDrawables
        // draws nothing for a drawable whose bounds were never set.
        mDrawable = mContext.getDrawable(R.mipmap.ic_arrow_right_black);
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
    }

    @Override
    public int getItemCount() {
        return mUserFriendListBeans.size();
    }

    public class FriendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_icon)
        ImageView ivUserIcon;
        @BindView(R.id.view_circle)
        View viewCircle;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;

        public FriendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public FriendAdapter.FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FriendViewHolder(mLayoutInflater.inflate(R.layout.item_friend, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final FriendViewHolder holder, int position) {

        // Both branches set the compound drawable and the dot's visibility, since a recycled
        // holder may still carry them from the other kind of row.
        if (mUserFriendListBeans.get(holder.getAdapterPosition()) == null) {
            GlideImageLoader.loadAdapterCircle(mContext, R.mipmap.ic_friend_new, holder.ivUserIcon);
            holder.tvUserName.setCompoundDrawables(null, null, mDrawable, null);
            holder.tvUserName.setText("新的朋友");
            holder.tvUserName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The dot shows only while the stored flag friendMsgPush is true; it defaults to
            // false.
            if (MMKVUtils.getBoolean("friendMsgPush", false)) {
                holder.viewCircle.setVisibility(View.VISIBLE);
            } else {
                holder.viewCircle.setVisibility(View.GONE);
            }
        } else {
            holder.viewCircle.setVisibility(View.GONE);
            GlideImageLoader.loadAdapterCircle(mContext, StringUtils.getAliImageUrl(mUserFriendListBeans.get(holder.getAdapterPosition()).getHeadImg(), "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), holder.ivUserIcon);
            holder.tvUserName.setCompoundDrawables(null, null, null, null);
            holder.tvUserName.setText(mUserFriendListBeans.get(holder.getAdapterPosition()).getNickname());
        }

        // Listeners are attached only if one was registered before this bind; the position is read
        // at click time, so it follows later insertions and removals.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The null row never gets a long-press callback, yet true is still returned so
                    // the press is consumed.
                    if (mUserFriendListBeans.get(holder.getAdapterPosition()) != null) {
                        mOnItemClickListener.onLongClick(view, holder.getAdapterPosition());
                    }
                    return true;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
