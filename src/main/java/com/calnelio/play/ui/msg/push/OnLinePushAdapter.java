/*
 * Two-level list: each outer row shows a push time and hosts its own RecyclerView, whose
 * UserAdapter lists the users of that push. The outer adapter reads the list the activity fills,
 * and on every bind it builds a fresh UserAdapter from the row's users, position and time string.
 * Send clicks travel up through OnItemSendMsgClickListener carrying both the outer and inner
 * positions, so the activity can find the user. A user's send icon turns gray once that user is
 * marked sent or once more than five minutes have passed since the push time.
 */
package com.calnelio.play.ui.msg.push;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.OnLineUserListBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.umeng_event.UmengEvent;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.TimeUtils;
import com.calnelio.play.ui.home.userinfo.UserInfoActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OnLinePushAdapter extends RecyclerView.Adapter<OnLinePushAdapter.OnLinePushViewHolder> {
    private Context mContext;
    private List<OnlineDataBean> mOnlineDataBeans;
    private LayoutInflater mLayoutInflater;
    private int[] mColors = new int[]{Color.parseColor("#60D3FF"), Color.parseColor("#FF7777"), Color.parseColor("#FD44BE"), Color.parseColor("#8736FF")};
    private int[] mDrawable = new int[]{R.drawable.shape_tag_online_push_bg1, R.drawable.shape_tag_online_push_bg2, R.drawable.shape_tag_online_push_bg3, R.drawable.shape_tag_online_push_bg4};
    private OnItemSendMsgClickListener mOnItemSendMsgClickListener;

    public OnLinePushAdapter(Context mContext, List<OnlineDataBean> mOnlineDataBeans) {
        this.mContext = mContext;
        // The list is kept by reference, not copied, so changes the activity makes show up after
        // it notifies this adapter.
        this.mOnlineDataBeans = mOnlineDataBeans;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mOnlineDataBeans.size();
    }

    public void setOnItemSendMsgClickListener(OnItemSendMsgClickListener onItemSendMsgClickListener) {
        mOnItemSendMsgClickListener = onItemSendMsgClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull OnLinePushViewHolder holder, int position) {
        // The nested list is reconfigured on each bind. Nested scrolling is turned off so that
        // only the outer list scrolls.
        holder.recyclerUser.setHasFixedSize(true);
        holder.recyclerUser.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recyclerUser.setNestedScrollingEnabled(false);
        // A new inner adapter on every bind picks up changes such as a user's send flag after
        // notifyItemChanged.
        holder.recyclerUser.setAdapter(
                new UserAdapter(
                        mContext,
                        mOnlineDataBeans.get(position).getUserInfoBeans(),
                        mOnItemSendMsgClickListener,
                        position,
                        mOnlineDataBeans.get(position).getTime()
                )
        );
        holder.tvPushTime.setText(mOnlineDataBeans.get(position).getTime());
    }

    @NonNull
    @Override
    public OnLinePushViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OnLinePushViewHolder(
                mLayoutInflater.inflate(R.layout.item_online_push, viewGroup, false)
        );
    }

    public static class OnLinePushViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_push_time)
        TextView tvPushTime;
        @BindView(R.id.recycler_user)
        RecyclerView recyclerUser;

        public OnLinePushViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemSendMsgClickListener {
        /**
         * position is the outer row index, and childPosition is the index inside that row's user
         * list.
         */
        void onClick(View view, int position, int childPosition);
    }

    /**
     * Lists the users of one push record. It copies the source list into mData, so later changes
     * to the source list are seen only when a new UserAdapter is built.
     */
    public static class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {
        private Context mContext;
        private ArrayList<OnLineUserListBean.UserList> mData = new ArrayList<>();
        private OnItemSendMsgClickListener mOnItemSendMsgClickListener;
        private int mParentPosition;
        private long mTime;
        private Drawable mDrawable;

        public UserAdapter(Context context, List<OnLineUserListBean.UserList> data, OnItemSendMsgClickListener onItemSendMsgClickListener, int parentPosition, String time) {
            mContext = context;
            mOnItemSendMsgClickListener = onItemSendMsgClickListener;
            mParentPosition = parentPosition;
            // The displayed minute-precision string is parsed back with the same pattern, so the
            // five-minute window is measured from the start of that minute.
            mTime = TimeUtils.string2Milliseconds(time, new SimpleDateFormat("yyyy-MM-dd HH:mm"));
            mData.clear();
            mData.addAll(data);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public class UserViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_user_icon)
            ImageView ivUserIcon;
            @BindView(R.id.tv_user_name)
            TextView tvUserName;
            @BindView(R.id.tv_year_and_address)
            TextView tvYearAndAddress;
            @BindView(R.id.iv_send_msg)
            ImageView ivSendMsg;
            @BindView(R.id.view_line)
            View view;

            public UserViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull UserViewHolder userViewHolder, int position) {
            // Age and city are joined by a separator: an age of 24 shows as "24 丨 " followed by
            // the city.
            userViewHolder.tvYearAndAddress.setText(mData.get(position).getAge() + " 丨 " + mData.get(position).getCity());
            if (mData.get(position).getRecharge() > 0) {
                mDrawable = mContext.getDrawable(R.mipmap.ic_on_line_user_tag_recharge);
                // setCompoundDrawables needs explicit bounds, so the badge is sized to its minimum
                // width and height. The else branch clears the badge because holders are recycled.
                mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
                userViewHolder.tvUserName.setCompoundDrawables(null, null, mDrawable, null);
            } else {
                userViewHolder.tvUserName.setCompoundDrawables(null, null, null, null);
            }
            userViewHolder.tvUserName.setText(mData.get(position).getNickname());
            // The suffix requests a resized 400 by 400 webp version of the avatar, which is then
            // shown as a circle.
            GlideImageLoader.loadAdapterCircle(
                    mContext,
                    StringUtils.getAliImageUrl(mData.get(position).getHeadImg(), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"),
                    userViewHolder.ivUserIcon
            );
            // Only the last user row hides its divider. Setting VISIBLE in the other branch undoes
            // the hiding on recycled holders.
            if (position == mData.size() - 1) {
                userViewHolder.view.setVisibility(View.INVISIBLE);
            } else {
                userViewHolder.view.setVisibility(View.VISIBLE);
            }
            // The icon is gray when the user is already sent or when the push is older than 5 * 60
            // * 1000 = 300000 ms. For example, a push stamped 10:00 turns gray at the first bind
            // after 10:05. The gray icon does not block clicks; the activity only checks the sent
            // flag.
            if (mData.get(position).isSend() || (TimeUtils.getCurTimeMills() - mTime) > 5 * 60 * 1000) {
                userViewHolder.ivSendMsg.setImageResource(R.mipmap.ic_on_line_push_send_gray);
            } else {
                userViewHolder.ivSendMsg.setImageResource(R.mipmap.ic_on_line_push_send);
            }
            if (mOnItemSendMsgClickListener != null) {
                userViewHolder.ivSendMsg.setOnClickListener(view -> {
                    AppUtils.umengEventObject(mContext, UmengEvent.EVEN_ONLINE_NOTIFICATION_SAY_HELLO);
                    // getAdapterPosition is read at click time, so the index follows the holder's
                    // current slot.
                    mOnItemSendMsgClickListener.onClick(view, mParentPosition, userViewHolder.getAdapterPosition());
                });
            }
            userViewHolder.ivUserIcon.setOnClickListener(view -> {
                AppUtils.umengEventObject(mContext, UmengEvent.EVEN_ONLINE_NOTIFICATION_CLICK_USER);
                // position is captured at bind time, and the click opens the profile of the user
                // at that index.
                UserInfoActivity.start(mContext, mData.get(position).getUserId());
            });
        }

        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new UserViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_on_line_user, viewGroup, false));
        }
    }
}
