/*
 * Feeds a RecyclerView list of MineItemBean rows in two kinds: an image-only row for the item
 * named exactly "我的师徒奖励" and a standard row with icon, title, right-hand status text and divider.
 * The host pushes status strings in through the setters, and onBindViewHolder reads them when it
 * draws matching rows, so new values appear only once those rows are bound again. getItemViewType
 * both picks the row kind and sets isHasApprentice, which decides how standard rows get rounded
 * backgrounds. Row taps go to an optional OnItemClickListener along with the position at bind
 * time.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.StringUtils;

import java.util.ArrayList;

public class MineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and read by onCreateViewHolder to choose the
     * layout.
     */
    public final static int TYPE_IMAGE = 0;
    public final static int TYPE_OTHER = 1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<MineItemBean> mMineItemBeans;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Becomes true the first time getItemViewType is asked about the image row's position, and no
     * code here sets it back to false.
     */
    private boolean isHasApprentice = false;

    /**
     * Status strings start as "", so a row bound before its setter runs takes the non-matching
     * branch of each check; for example approve "" is not "2", so that row shows "已认证" with no
     * marker.
     */
    private String idId = "";
    private String perfectRate = "";
    private String perfectRateStr = "";
    private String approve = "";
    private String audio = "";
    private String video = "";
    private String dynamicCount = "";

    private String callLogStr = "";

    private String wordNum = "";


    /**
     * Loaded once and shared by all rows: drawableRight is the trailing arrow on every status row,
     * and drawable is the leading marker that the status checks below add or remove.
     */
    Drawable drawableRight;
    Drawable drawable;

    public MineAdapter(Context context, ArrayList<MineItemBean> mineItemBeans) {
        this.mContext = context;

        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mMineItemBeans = mineItemBeans;

        drawableRight =  this.mContext.getDrawable(R.mipmap.ic_arrow_right_gray);
        // setCompoundDrawables uses each drawable's own bounds, so without these setBounds calls
        // the drawables would draw with zero size.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        drawable = this.mContext.getDrawable(R.drawable.view_circle_red_8);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter shows no rows instead of failing.
        return null == mMineItemBeans ? 0 : mMineItemBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The match is exact string equality, unlike the contains checks in onBindViewHolder, and
        // it has the side effect of setting isHasApprentice.
        if ("我的师徒奖励".equals(mMineItemBeans.get(position).getItemName())) {
            isHasApprentice = true;
            return TYPE_IMAGE;
        } else {
            return TYPE_OTHER;
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, which gives the same kind that
        // onCreateViewHolder used because both read the same list entry.
        int type = getItemViewType(position);
        String itemImg = mMineItemBeans.get(position).getItemImg();
        switch (type) {
            case TYPE_IMAGE:
                MineImageViewHolder ivHolder = (MineImageViewHolder) holder;
                // The image row loads the remote image when itemImg is non-empty and falls back to
                // the bundled R.mipmap.img_teacher otherwise.
                if (!TextUtils.isEmpty(itemImg)) {
                    GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(itemImg, ""), ivHolder.iv_item);
                } else {
                    GlideImageLoader.load(mContext, R.mipmap.img_teacher, ivHolder.iv_item);
                }
                break;
            case TYPE_OTHER:
                MineViewHolder viewHolder = (MineViewHolder) holder;
                // Standard rows use the localImg resource id only when there is no remote image
                // name.
                if (TextUtils.isEmpty(itemImg)) {
                    GlideImageLoader.load(mContext, mMineItemBeans.get(position).getLocalImg(), viewHolder.ivTitle);
                } else {
                    GlideImageLoader.load(mContext, StringUtils.getAliImageUrl(itemImg, ""), viewHolder.ivTitle);
                }
                viewHolder.tvTitle.setText(mMineItemBeans.get(position).getItemName());
                // The right-hand text is set only when the stored EXTRA_GENDER value equals "2"
                // (the default when nothing is stored is "1"); otherwise this method leaves
                // tvRight untouched.
                if(MMKVUtils.getString("EXTRA_GENDER","1").equals("2")){
                    // Branches match on contains and the first match wins, so itemName must be
                    // non-null here, and a name that contains two keys gets the earlier branch.
                    if(mMineItemBeans.get(position).getItemName().contains("完善资料")){
                        viewHolder.tvRight.setText(perfectRateStr);
                        viewHolder.tvRight.setTextColor(Color.parseColor("#ACAEAD"));
                        // The marker is hidden only when perfectRate is exactly "1"; any other
                        // value, including "", shows it before the arrow.
                        viewHolder.tvRight.setCompoundDrawables(TextUtils.equals("1",perfectRate)?null:drawable,null,drawableRight,null);
                    }else if(mMineItemBeans.get(position).getItemName().contains("我的认证")){
                        // When approve is "2" the row shows "未认证" with the marker, and any other
                        // value shows "已认证" without it.
                        viewHolder.tvRight.setText(TextUtils.equals("2",approve)?"未认证":"已认证");
                        viewHolder.tvRight.setTextColor(Color.parseColor("#ACAEAD"));
                        viewHolder.tvRight.setCompoundDrawables(TextUtils.equals("2",approve)?drawable:null,null,drawableRight,null);
                    }else if(mMineItemBeans.get(position).getItemName().contains("我的录音")){
                        viewHolder.tvRight.setTextColor(Color.parseColor("#ACAEAD"));
                        // When audio is "0" the row shows "未上传" with the marker; otherwise the
                        // text is empty and there is no marker.
                        viewHolder.tvRight.setText(TextUtils.equals("0",audio)?"未上传":"");
                        viewHolder.tvRight.setCompoundDrawables(TextUtils.equals("0",audio)?drawable:null,null,drawableRight,null);
                    }else if(mMineItemBeans.get(position).getItemName().contains("我的动态")){
                        viewHolder.tvRight.setTextColor(Color.parseColor("#ACAEAD"));
                        viewHolder.tvRight.setText(dynamicCount);
                        viewHolder.tvRight.setCompoundDrawables(null,null,drawableRight,null);
                    }
                    else if(mMineItemBeans.get(position).getItemName().contains("邀请分红")){
                        viewHolder.tvRight.setText("邀请得奖励");
                        viewHolder.tvRight.setTextColor(Color.parseColor("#ED355A"));
                        viewHolder.tvRight.setCompoundDrawables(null,null,drawableRight,null);
                    } else if(mMineItemBeans.get(position).getItemName().contains("我的主页视频")){
                        // Same pattern as audio: video "0" shows "去设置" with the marker, and
                        // anything else clears the text.
                        viewHolder.tvRight.setText(TextUtils.equals("0",video)?"去设置":"");
                        viewHolder.tvRight.setTextColor(Color.parseColor("#ACAEAD"));
                        viewHolder.tvRight.setCompoundDrawables(TextUtils.equals("0",video)?drawable:null,null,drawableRight,null);
                    }else if(mMineItemBeans.get(position).getItemName().contains("通话记录")){
                        viewHolder.tvRight.setText(callLogStr);
                        viewHolder.tvRight.setTextColor(Color.parseColor("#ED355A"));
                        viewHolder.tvRight.setCompoundDrawables(null,null,drawableRight,null);
                    }else if(mMineItemBeans.get(position).getItemName().contains("我的常用语")){
                        viewHolder.tvRight.setTextColor(Color.parseColor("#ACAEAD"));
                        viewHolder.tvRight.setText(wordNum);
                        viewHolder.tvRight.setCompoundDrawables(null,null,drawableRight,null);
                    } else {
                        viewHolder.tvRight.setText("");
                        viewHolder.tvRight.setTextColor(Color.parseColor("#ACAEAD"));
                        viewHolder.tvRight.setCompoundDrawables(null,null,drawableRight,null);
                    }

                }

                /**
                 * 背景圆角
                 */
                if (isHasApprentice) {
                    if (0 == position) {
                    } else if (1 == position) {
                        viewHolder.rl_root.setBackgroundResource(R.drawable.shape_mine_wihte_radius_top_8);
                    } else if (position == getItemCount() - 1) {
                        viewHolder.rl_root.setBackgroundResource(R.drawable.shape_mine_wihte_radius_bottom_8);
                    } else {
                        viewHolder.rl_root.setBackgroundResource(R.drawable.shape_mine_wihte);
                    }
                } else {
                    // Without an image row, in a 5-row list position 0 gets the top-rounded shape,
                    // 1 to 3 the plain one and 4 the bottom-rounded one; a 1-row list takes the
                    // first branch, so its single row gets only the top shape.
                    if (0 == position) {
                        viewHolder.rl_root.setBackgroundResource(R.drawable.shape_mine_wihte_radius_top_8);
                    } else if (position == getItemCount() - 1) {
                        viewHolder.rl_root.setBackgroundResource(R.drawable.shape_mine_wihte_radius_bottom_8);
                    } else {
                        viewHolder.rl_root.setBackgroundResource(R.drawable.shape_mine_wihte);
                    }
                }
                // The last row hides its divider and every other row shows it, so a recycled
                // holder always gets the right visibility.
                if (position == getItemCount() - 1) {
                    viewHolder.viewBottom.setVisibility(View.GONE);
                } else {
                    viewHolder.viewBottom.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        // The lambda captures the position at bind time; with no listener set, this method
        // attaches no click handler.
        if (null != mOnItemClickListener) {
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onClick(v, position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_IMAGE falls back to the standard row, so this method never
        // returns null.
        RecyclerView.ViewHolder result = null;
        if (TYPE_IMAGE == viewType) {
            result = new MineImageViewHolder(
                    mLayoutInflater.inflate(R.layout.item_mine_image, parent, false));
        } else if (TYPE_OTHER == viewType) {
            result = new MineViewHolder(
                    mLayoutInflater.inflate(R.layout.item_mine, parent, false));
        } else {
            result = new MineViewHolder(
                    mLayoutInflater.inflate(R.layout.item_mine, parent, false));
        }
        return result;
    }

    /**
     * The setters only store their value; the adapter doesn't refresh itself, so rows already
     * drawn keep the old text until they are bound again.
     */
    public void setIdId(String idId){
        this.idId = idId;
    }

    /**
     * perfectRate is compared against "1" to decide the marker, while perfectRateStr is the text
     * shown.
     */
    public void setPerfectRate(String perfectRate){
        this.perfectRate = perfectRate;
    }
    public void setPerfectRateStr(String perfectRateStr){
        this.perfectRateStr = perfectRateStr;
    }

    public void setApprove(String approve){
        this.approve = approve;
    }
    public void setAudio(String audio){
        this.audio = audio;
    }

    public void setDynamicCount(String dynamicCount){
        this.dynamicCount = dynamicCount;
    }

    public void setVideo(String video){
        this.video = video;
    }

    public void setCallLogStr(String callLogStr) {
        this.callLogStr = callLogStr;
    }

    public void setWordNum(String wordNum) {
        this.wordNum = wordNum;
    }

    /**
     * Data for one row: a non-empty itemImg wins over the localImg resource id, and itemName
     * decides both the view type and the status branch. This adapter never reads clickUrl or
     * index, and the no-argument constructor leaves itemName null.
     */
    public static class MineItemBean {
        private String itemImg;
        private int localImg;
        private String itemName;
        private String clickUrl;
        private String index;

        public MineItemBean(){}

        public MineItemBean(String itemImg, int localImg, String itemName, String clickUrl) {
            this.itemImg = itemImg;
            this.localImg = localImg;
            this.itemName = itemName;
            this.clickUrl = clickUrl;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public String getIndex() {
            return index;
        }

        public String getItemImg() {
            return itemImg;
        }

        public String getItemName() {
            return itemName;
        }

        public int getLocalImg() {
            return localImg;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setItemImg(String itemImg) {
            this.itemImg = itemImg;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setLocalImg(int localImg) {
            this.localImg = localImg;
        }

        @Override
        public String toString() {
            return "MineItemBean{" +
                    "itemImg='" + itemImg + '\'' +
                    ", localImg=" + localImg +
                    ", itemName='" + itemName + '\'' +
                    ", clickUrl='" + clickUrl + '\'' +
                    ", index='" + index + '\'' +
                    '}';
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * onClick is called from row taps with the bind-time position; this adapter never calls
     * onPublishClick.
     */
    public interface OnItemClickListener {
        void onClick(View v, int position);

        void onPublishClick(View v, int position);
    }

    /**
     * ButterKnife.bind fills iv_item through MineAdapter$MineImageViewHolder_ViewBinding, which
     * throws if the inflated item layout lacks that id.
     */
    public class MineImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item)
        ImageView iv_item;

        public MineImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The fields are package-private so that the binding class in the same package can assign them
     * directly; bind runs in the constructor, so they are set before onBindViewHolder uses them.
     */
    public class MineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_title)
        ImageView ivTitle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_root)
        RelativeLayout rl_root;
        @BindView(R.id.view_line)
        View viewBottom;

        @BindView(R.id.tv_right)
        TextView tvRight;


        public MineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
