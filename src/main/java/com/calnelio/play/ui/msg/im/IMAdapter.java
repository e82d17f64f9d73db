package com.calnelio.play.ui.msg.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.MyLikeUserEntity;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent-conversation list. Row i pairs mNimUserInfos[i] with mRecentContacts[i], so both lists
 * must stay in the same order.
 */
public class IMAdapter extends RecyclerView.Adapter<IMAdapter.ImViewHolder> {

    private List<RecentContact> mRecentContacts;
    private List<String> mStrings = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private ArrayList<NimUserInfo> mNimUserInfos;
    private OnItemClickListener mOnItemClickListener;

    public IMAdapter(Context mContext, List<RecentContact> mRecentContacts, ArrayList<NimUserInfo> mNimUserInfos) {
        this.mContext = mContext;
        this.mRecentContacts = mRecentContacts;
        this.mNimUserInfos = mNimUserInfos;
        mLayoutInflater = LayoutInflater.from(mContext);

        // Caches the liked users' ids for the current account, so binding checks a list instead of
        // querying the database for each row.
        List<MyLikeUserEntity> likeUserEntityList = DaoProvider.getMyLikeUserDao().getEntityByUserIdAll(AppContext.getInstance().getCurrentUserId());
        for (MyLikeUserEntity likeUserEntity : likeUserEntityList){
            mStrings.add(likeUserEntity.userId);
        }
        LogKit.i("MyLikeUserEntity: " + TextUtils.join(",", mStrings));

    }

    @Override
    public int getItemCount() {
        // Uses the shorter of the two lists so binding never reads past the end of either.
        return Math.min(mNimUserInfos.size(), mRecentContacts.size());
    }

    public class ImViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_icon)
        ImageView ivUserIcon;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_last_message)
        TextView tvLastMessage;
        @BindView(R.id.tv_last_time)
        TextView tvLastTime;
        @BindView(R.id.tv_msg_num)
        TextView tvMsgNum;
        @BindView(R.id.view_line)
        View mView;
        @BindView(R.id.tv_intimate_num)
        ImageView tvIntimateNum;

        public ImViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Reloads the liked-user ids. Rows only show the new like markers once they are bound again.
     */
    public void updateId() {
        List<MyLikeUserEntity> likeUserEntityList = DaoProvider.getMyLikeUserDao().getEntityByUserIdAll(AppContext.getInstance().getCurrentUserId());
        mStrings.clear();
        for (MyLikeUserEntity likeUserEntity : likeUserEntityList){
            mStrings.add(likeUserEntity.userId);
        }
    }

    @Override
    public void onBindViewHolder(ImViewHolder holder, int position) {

        holder.tvUserName.setText(mNimUserInfos.get(holder.getAdapterPosition()).getName());

        GlideImageLoader.loadAdapterCircle(mContext, StringUtils.getAliImageUrl(mNimUserInfos.get(holder.getAdapterPosition()).getAvatar(), "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"),
                holder.ivUserIcon);

        // A null contact blanks only the time and preview text.
        if (mRecentContacts.get(holder.getAdapterPosition()) != null) {
            holder.tvLastTime.setText(TimeUtils.getTimeShowString(mRecentContacts.get(holder.getAdapterPosition()).getTime(), true));
            if (mStrings.contains(mRecentContacts.get(position).getContactId())){
                if (AppUtils.isFemale()) {
                    holder.tvIntimateNum.setImageResource(R.mipmap.ic_msg_like_me);
                } else {
                    holder.tvIntimateNum.setImageResource(R.mipmap.ic_msg_my_like);
                }
            }else {
                // Resource 0 clears the image. A recycled row could otherwise keep the previous
                // contact's like marker.
                holder.tvIntimateNum.setImageResource(0);
            }
            if (mRecentContacts.get(holder.getAdapterPosition()).getMsgType() == MsgTypeEnum.custom) {
                if (mRecentContacts.get(holder.getAdapterPosition()).getAttachment() instanceof GiftAttachment) {
                    // A gift attachment of type "9" shows friend-request text instead of [礼物],
                    // worded by the viewer's gender.
                    if (TextUtils.equals("9", ((GiftAttachment) mRecentContacts.get(holder.getAdapterPosition()).getAttachment()).getGiftListBean().getType())) {
                        if (AppUtils.isFemale()) {
                            holder.tvLastMessage.setText("申请添加你为好友，等待你的回应~");
                        }else {
                            holder.tvLastMessage.setText("已申请添加对方为好友，等待回应~");
                        }
                    }else {
                        holder.tvLastMessage.setText("[礼物]");
                    }
                } else {
                    holder.tvLastMessage.setText("[未知类型消息]");
                }
            } else if (mRecentContacts.get(holder.getAdapterPosition()).getMsgType() == MsgTypeEnum.avchat) {
                if (((AVChatAttachment) mRecentContacts.get(holder.getAdapterPosition()).getAttachment()).getType() == AVChatType.VIDEO) {
                    holder.tvLastMessage.setText("[视频通话]");
                } else {
                    holder.tvLastMessage.setText("[音频通话]");
                }
            } else {
                holder.tvLastMessage.setText(mRecentContacts.get(holder.getAdapterPosition()).getContent());
            }

            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // when the count reaches zero.
            if (mRecentContacts.get(holder.getAdapterPosition()).getUnreadCount() == 0) {
                holder.tvMsgNum.setVisibility(View.INVISIBLE);
            } else {
                holder.tvMsgNum.setVisibility(View.VISIBLE);
            }

            // Counts above 99 are capped in the badge: 150 shows "99+", while 99 shows "99".
            if (mRecentContacts.get(holder.getAdapterPosition()).getUnreadCount() > 99) {
                holder.tvMsgNum.setText("99+");
            } else {
                holder.tvMsgNum.setText(mRecentContacts.get(holder.getAdapterPosition()).getUnreadCount() + "");
            }
        } else {
            holder.tvLastTime.setText("");
            holder.tvLastMessage.setText("");
        }

        // Listeners are attached only if one is set at bind time. They read getAdapterPosition on
        // each click, so a row that moved after binding reports its current position.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onClick(view, holder.getAdapterPosition());
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onLongClick(v, holder.getAdapterPosition());
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public IMAdapter.ImViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImViewHolder(mLayoutInflater.inflate(R.layout.item_im_msg, parent, false));
    }
}
