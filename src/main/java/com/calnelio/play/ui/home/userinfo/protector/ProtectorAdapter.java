/*
 * Shows a ranking of users as one row per list entry, in the list's own order. Each bind reads the
 * list the constructor received, so the caller can change that list and then call
 * notifyDataSetChanged to refresh the rows. Rows 0 to 2 show a background image and a rank image,
 * while later rows show their rank as plain text instead. Each row loads the user's name and round
 * avatar, and a tap opens a chat with that user only when AppUtils.isFemale() returns true.
 */
package com.calnelio.play.ui.home.userinfo.protector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.ProtectorListBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;

import java.util.ArrayList;

public class ProtectorAdapter extends RecyclerView.Adapter<ProtectorAdapter.ProtectorViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The list is stored as given, not copied, so its size and entries are read again on every
     * call and must not be null.
     */
    private ArrayList<ProtectorListBean.UserCostListBean> mUserBeans;

    public ProtectorAdapter(Context context,ArrayList<ProtectorListBean.UserCostListBean> userBeans) {
        this.mContext=context;
        this.mUserBeans=userBeans;
        mLayoutInflater=LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mUserBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProtectorViewHolder protectorViewHolder, int position) {
        // Only the first three positions choose images. Because holders are recycled, the
        // visibility block below runs for every position so that a reused holder hides any image
        // left over from an earlier top-three row.
        if (position==0){
            protectorViewHolder.ivUserIconBg.setImageResource(R.mipmap.bg_protector_user_icon1);
            protectorViewHolder.ivRankImg.setImageResource(R.mipmap.ic_protector_rank1);
        }else if (position==1){
            protectorViewHolder.ivUserIconBg.setImageResource(R.mipmap.bg_protector_user_icon2);
            protectorViewHolder.ivRankImg.setImageResource(R.mipmap.ic_protector_rank2);
        }else if (position==2){
            protectorViewHolder.ivUserIconBg.setImageResource(R.mipmap.bg_protector_user_icon3);
            protectorViewHolder.ivRankImg.setImageResource(R.mipmap.ic_protector_rank3);
        }
        // For example, position 4 hides the background and rank image and shows the text "5".
        // Position 1 shows the second set of images and hides the text.
        if (position<3){
            protectorViewHolder.ivUserIconBg.setVisibility(View.VISIBLE);
            protectorViewHolder.ivRankImg.setVisibility(View.VISIBLE);
            protectorViewHolder.tvRankText.setVisibility(View.INVISIBLE);
        }else {
            protectorViewHolder.ivUserIconBg.setVisibility(View.INVISIBLE);
            protectorViewHolder.ivRankImg.setVisibility(View.INVISIBLE);
            protectorViewHolder.tvRankText.setVisibility(View.VISIBLE);
        }
        // The divider is hidden only on the last row. With three entries, position 2 hides it and
        // positions 0 and 1 show it.
        if (position==mUserBeans.size()-1){
            protectorViewHolder.viewBottom.setVisibility(View.INVISIBLE);
        }else {
            protectorViewHolder.viewBottom.setVisibility(View.VISIBLE);
        }
        // The displayed rank is one-based, so position 0 shows "1".
        protectorViewHolder.tvRankText.setText(position+1+"");
        protectorViewHolder.tvUserName.setText(mUserBeans.get(position).getNickname());
        GlideImageLoader.loadAdapterCircle(mContext, StringUtils.getAliImageUrl(mUserBeans.get(position).getHeadImg(), "?x-oss-process=image/resize,w_500,h_500/bright,15/format,webp"),protectorViewHolder.ivUserIcon);
        // A new listener replaces the old one on each bind, and it captures the position that this
        // bind received.
        protectorViewHolder.itemView.setOnClickListener(view -> {
            if (AppUtils.isFemale()){
                ChatRoomActivity.start(mContext, mUserBeans.get(position).getUserId(),mUserBeans.get(position).getNickname());
            }

        });
    }

    @NonNull
    @Override
    public ProtectorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches the
        // returned view itself.
        return new ProtectorViewHolder( mLayoutInflater.inflate(R.layout.item_protector,viewGroup,false));
    }

    /**
     * ButterKnife.bind fills these annotated fields through the matching generated binding class
     * when the holder is created.
     */
    public class ProtectorViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.iv_user_icon_bg)
        ImageView ivUserIconBg;
        @BindView(R.id.iv_user_icon)
        ImageView ivUserIcon;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_rank_text)
        TextView tvRankText;
        @BindView(R.id.iv_rank_img)
        ImageView ivRankImg;
        @BindView(R.id.view_bottom)
        View viewBottom;
        public ProtectorViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
