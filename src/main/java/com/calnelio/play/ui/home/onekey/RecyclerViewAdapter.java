/*
 * Feeds the head-image strip on the one-tap matching screen. It reads a list owned by the caller,
 * reports a near-endless item count so the strip can keep scrolling, and maps each position back
 * onto the list with a modulo when binding. Each item loads a resized head image and shows a voice
 * or video badge chosen by the type string.
 */
package com.calnelio.play.ui.home.onekey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.HomeUserListBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.widget.RadiusImageView;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.RecyclerViewHolder> {
    private Context mContext;
    /**
     * The same list object the activity fills; changes there show up here with no copy.
     */
    private List<HomeUserListBean.HeadImgListBean> mHeadImgListBeans;

    private Integer[] mImgs = {R.drawable.ic_launcher,
            R.drawable.ic_launcher,
            R.drawable.ic_launcher,
            R.drawable.ic_launcher,
            R.drawable.ic_launcher,
            R.drawable.ic_launcher
    };

    /**
     * Optional; without it item taps do nothing and log nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Read at bind time: "2" shows the video badge, "1" the voice badge, anything else hides it.
     */
    private String type = "";

    public RecyclerViewAdapter(Context context, List<HomeUserListBean.HeadImgListBean> mHeadImgListBeans, String type) {
        this.mContext = context;
        this.mHeadImgListBeans = mHeadImgListBeans;
        this.type = type;
    }

    /**
     * An empty list gives 0, so the modulo in onBindViewHolder never divides by zero; otherwise
     * Integer.MAX_VALUE positions all map back onto the list.
     */
    @Override
    public int getItemCount() {
        if (mHeadImgListBeans.size() == 0) {
            return 0;
        }
        // 伪无限
        return Integer.MAX_VALUE;
    }


    /**
     * Affects only items bound after the call, since nothing here notifies the view.
     */
    public void setType(String type) {
        this.type = type;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    public void setmOnItemClickListener(OnRecyclerViewItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // 取模并设置图片
        RadiusImageView radiusImageView = holder.itemView.findViewById(R.id.iv_big);
        ImageView imageViewType = holder.itemView.findViewById(R.id.iv_type);
        // Position wraps onto the list: with 5 images, position 12 shows image 12 % 5 = 2; the
        // appended query requests a 200 by 200 webp.
        GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(mHeadImgListBeans.get(position % mHeadImgListBeans.size()).getHeadImg(),
                "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), radiusImageView);
        // The tag keeps the raw adapter position, not the wrapped index, and the click listener
        // reports it as a string.
        holder.itemView.setTag(position);
        if (type.equals("2")) {
            imageViewType.setImageResource(R.mipmap.ic_one_key_item_video);
            imageViewType.setVisibility(View.VISIBLE);
        } else if (type.equals("1")) {
            imageViewType.setImageResource(R.mipmap.ic_one_key_item_voice);
            imageViewType.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space, so item layout stays the same for an unknown
            // type.
            imageViewType.setVisibility(View.INVISIBLE);
        }
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, view.getTag().toString());
                    AppUtils.umengEventObject(mContext,"even_heartbeat_chat_head_portrait");
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 给ViewHolder设置布局文件
        // 给ItemView绑定布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_one_key_voice, null);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    /**
     * Keeps the item view so onBindViewHolder can attach its click listener.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private View view;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        public View getView() {
            return view;
        }

    }

}
