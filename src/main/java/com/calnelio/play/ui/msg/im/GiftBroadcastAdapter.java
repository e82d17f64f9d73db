/*
 * Shows gift broadcasts in a RecyclerView, one row per PopupGiftBean.DataBean in the list passed
 * to the constructor. onCreateViewHolder inflates item_gift_broadcast, and GiftViewHolder fills
 * its annotated fields through ButterKnife. onBindViewHolder then writes the sender's avatar and
 * nickname, the receiver's nickname and the gift name into those fields. Both getItemCount and
 * binding read the caller's list directly.
 */
package com.calnelio.play.ui.msg.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.PopupGiftBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.StringUtils;

import java.util.ArrayList;

public class GiftBroadcastAdapter extends RecyclerView.Adapter<GiftBroadcastAdapter.GiftViewHolder> {

    /**
     * This is the caller's list, not a copy; it must be non-null because getItemCount calls size
     * on it.
     */
    private ArrayList<PopupGiftBean.DataBean> list;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public class GiftViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_gift)
        LinearLayout llGift;
        @BindView(R.id.iv_user_icon)
        ImageView ivUserIcon;
        @BindView(R.id.tv_form_name)
        TextView tvFormName;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_to_name)
        TextView tvToName;
        @BindView(R.id.tv_gift_name)
        TextView tvGiftName;

        public GiftViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView, so they are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    public GiftBroadcastAdapter(Context mContext, ArrayList<PopupGiftBean.DataBean> list) {
        this.mContext = mContext;
        // Built once from the context so each onCreateViewHolder call can reuse it.
        mLayoutInflater = LayoutInflater.from(mContext);
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(GiftBroadcastAdapter.GiftViewHolder holder, int position) {

        // Loads the sender's head image as a circle. The URL comes from StringUtils.getAliImageUrl
        // with a suffix that asks for a 400 by 400 brightened webp.
        GlideImageLoader.loadAdapterCircle(mContext, StringUtils.getAliImageUrl(list.get(position).getHeadImg(), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"),
                holder.ivUserIcon);
        holder.tvFormName.setText(list.get(position).getNickname());
        holder.tvToName.setText(list.get(position).getToNickname());
        holder.tvGiftName.setText(list.get(position).getGiftName());

        // Long gift names get a narrower receiver name. "Roses" (5 characters) caps it at 4 ems,
        // and "Car" (3) allows 5. Both branches set a value because recycled holders keep the
        // previous row's setting.
        if (list.get(position).getGiftName().length() >= 4) {
            holder.tvToName.setMaxEms(4);
        }else {
            holder.tvToName.setMaxEms(5);
        }
    }

    @Override
    public GiftBroadcastAdapter.GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent supplies layout params, and false leaves attaching the row to
        // RecyclerView.
        return new GiftViewHolder(mLayoutInflater.inflate(R.layout.item_gift_broadcast, parent, false));
    }
}
