/*
 * Fills the rows of a RecyclerView from a list of MineAdapter.MineItemBean, each row showing an
 * icon, a title and a right-hand label. Status strings and one flag are pushed in through setters
 * and only read while a row is bound. The label's text, colour and side drawables depend on which
 * fixed label the row's name contains. A click listener set before binding receives the row's
 * position.
 */
package com.calnelio.play.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.StringUtils;

import java.util.ArrayList;

public class MineAdapterV2 extends RecyclerView.Adapter<MineAdapterV2.MineViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private boolean isBackpackNew;
    private String idId = "";
    private String perfectRate = "";//是否已完善资料
    private String perfectRateStr = "";
    private String callLogStr = "";//通话记录
    private String approve = "";//认证状态
    private String dynamicCount = "";//我的动态数量
    private Drawable mDrawable;
    private Drawable mDrawableRight;
    private ArrayList<MineAdapter.MineItemBean> mMineItemBeans;
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onClick(View view, int position);

        void onPublishClick(View view, int position);
    }

    public MineAdapterV2(Context context, ArrayList<MineAdapter.MineItemBean> mineItemBeans) {
        this.mContext = context;
        // The list is kept by reference, so the caller's later additions or removals show once the
        // adapter is refreshed. It must not be null, because getItemCount reads its size.
        this.mMineItemBeans = mineItemBeans;
        mLayoutInflater = LayoutInflater.from(context);

        mDrawable = mContext.getResources().getDrawable(R.drawable.view_circle_red_8);
        // setCompoundDrawables draws with the bounds already on the drawable, so without this the
        // dot and the arrow would have zero size and not appear. Both Drawable instances are
        // reused on every row.
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());

        mDrawableRight = mContext.getResources().getDrawable(R.mipmap.ic_arrow_right_gray);
        mDrawableRight.setBounds(0, 0, mDrawableRight.getMinimumWidth(), mDrawableRight.getMinimumHeight());
    }

    @Override
    public int getItemCount() {
        return mMineItemBeans.size();
    }

    /**
     * Like the other setters, this only stores the value. Rows already on screen keep their old
     * label until they are bound again.
     */
    public void setIdId(String idId) {
        this.idId = idId;
    }

    public void setPerfectRate(String perfectRate) {
        this.perfectRate = perfectRate;
    }

    public void setPerfectRateStr(String perfectRateStr) {
        this.perfectRateStr = perfectRateStr;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public void setDynamicCount(String dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public void setBackpackNew(boolean backpackNew) {
        this.isBackpackNew = backpackNew;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }


    public void setCallLogStr(String callLogStr) {
        this.callLogStr = callLogStr;
    }

    public void setTitle() {
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(MineViewHolder holder, final int position) {
        // An empty remote image name falls back to the item's local image. Otherwise the name is
        // turned into a URL by StringUtils.getAliImageUrl with an empty second argument.
        if (TextUtils.isEmpty(mMineItemBeans.get(position).getItemImg())) {
            GlideImageLoader.load(mContext, mMineItemBeans.get(position).getLocalImg(), holder.ivTitle);
        } else {
            GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(mMineItemBeans.get(position).getItemImg(), ""), holder.ivTitle);
        }

        holder.tvTitle.setText(mMineItemBeans.get(position).getItemName());
        // Rows are matched by substring of the item name, and only the first matching branch runs,
        // so a name containing two of these labels takes the earlier one. Every branch sets text,
        // colour and drawables, since a recycled holder would otherwise keep another row's values.
        if (mMineItemBeans.get(position).getItemName().contains("完善信息")) {
            holder.tvRight.setText(perfectRateStr);

            holder.tvRight.setTextColor(Color.parseColor("#ACAEAD"));

            // The dot goes on the left unless perfectRate is exactly "1", so the default empty
            // string shows the dot. The arrow is always on the right.
            holder.tvRight.setCompoundDrawables(TextUtils.equals("1", perfectRate) ? null : mDrawable, null, mDrawableRight, null);

        } else if (mMineItemBeans.get(position).getItemName().contains("背包")) {
            // When isBackpackNew is false, the label is empty and no dot is shown, but the arrow
            // stays.
            holder.tvRight.setText(isBackpackNew ? "新道具" : "");
            holder.tvRight.setTextColor(Color.parseColor("#ACAEAD"));
            Drawable dImg = isBackpackNew ? mDrawable : null;
            holder.tvRight.setCompoundDrawables(dImg, null, mDrawableRight, null);
        } else if (mMineItemBeans.get(position).getItemName().contains("我的认证")) {
            // Only the value "2" picks the first label. Any other value, including the empty
            // default, shows the second.
            holder.tvRight.setText(TextUtils.equals("2", approve) ? "未认证" : "已认证");
            holder.tvRight.setTextColor(Color.parseColor("#ACAEAD"));
            holder.tvRight.setCompoundDrawables(null, null, mDrawableRight, null);
        } else if (mMineItemBeans.get(position).getItemName().contains("我的动态")) {
            holder.tvRight.setTextColor(Color.parseColor("#ACAEAD"));
            holder.tvRight.setText(dynamicCount);
            holder.tvRight.setCompoundDrawables(null, null, mDrawableRight, null);
        } else if (mMineItemBeans.get(position).getItemName().contains("邀请分红")) {
            holder.tvRight.setText("邀请得奖励");
            holder.tvRight.setTextColor(Color.parseColor("#ED355A"));
            holder.tvRight.setCompoundDrawables(null, null, mDrawableRight, null);
        } else if (mMineItemBeans.get(position).getItemName().contains("我的主页视频")) {
            holder.tvRight.setText("去设置");
            holder.tvRight.setTextColor(Color.parseColor("#ACAEAD"));
            holder.tvRight.setCompoundDrawables(null, null, mDrawableRight, null);
        } else if (mMineItemBeans.get(position).getItemName().contains("通话记录")) {
            // Shows whatever setCallLogStr last stored, empty by default.
            holder.tvRight.setText(callLogStr);
            holder.tvRight.setTextColor(Color.parseColor("#ED355A"));
            holder.tvRight.setCompoundDrawables(null, null, mDrawableRight, null);
        } else {
            // Rows matching none of the labels get an empty label with only the arrow.
            holder.tvRight.setText("");

            holder.tvRight.setTextColor(Color.parseColor("#ACAEAD"));
            holder.tvRight.setCompoundDrawables(null, null, mDrawableRight, null);
        }


        // The listener is attached only if one was set before this bind. It reports the position
        // captured at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> mOnItemClickListener.onClick(view, position));
        }
    }


    @Override
    public MineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the row's layout params apply.
        return new MineViewHolder(mLayoutInflater.inflate(R.layout.item_mine_v2, parent, false));
    }


    public class MineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.view_line)
        View viewBottom;
        @BindView(R.id.iv_title)
        ImageView ivTitle;
        @BindView(R.id.tv_right)
        TextView tvRight;

        public MineViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields through the generated
            // MineAdapterV2$MineViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);

        }
    }
}
