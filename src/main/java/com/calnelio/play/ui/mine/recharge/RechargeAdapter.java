/*
 * Shows recharge packages in a RecyclerView, one card per list entry, and highlights the card
 * whose position equals the selected index. A null entry at position 0 is drawn from the discount
 * bean instead, as a special offer card. The caller sets the selection, the discount bean and the
 * service order bean through setters and reads them back through getters; the adapter never
 * changes them itself. Clicks on a card go to the listener with the bound position.
 */
package com.calnelio.play.ui.mine.recharge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.DiscountBean;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.utils.AppUtils;
import com.blankj.utilcode.util.SpanUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.RechargeViewHolder> {

    /**
     * Used only to load the first-gift string resource.
     */
    private Context mContext;
    /**
     * Kept for the caller and returned by the getter. Binding never reads it.
     */
    private RechargeListBean.ServiceOrderIdBean mServiceOrderIdBean;
    private RechargeAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * The caller's list is stored by reference, so changes to it show on the next notify and
     * rebind.
     */
    private ArrayList<RechargeListBean.RechargeListDTO> mRechargeListDTOS;
    /**
     * Index of the highlighted card. It starts at 1, so the second card is highlighted until
     * setSelect is called, and null highlights none.
     */
    private Integer mSelect = 1;
    private LayoutInflater mLayoutInflater;
    /**
     * Must be set before a null entry at position 0 is bound, since that branch calls its getters
     * without a null check.
     */
    private DiscountBean mDiscountBean;

    public RechargeAdapter(Context context, ArrayList<RechargeListBean.RechargeListDTO> rechargeListDTOS) {
        mContext = context;
        mRechargeListDTOS = rechargeListDTOS;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public DiscountBean getDiscountBean() {
        return mDiscountBean;
    }

    @Override
    public int getItemCount() {
        return mRechargeListDTOS.size();
    }

    public Integer getSelect() {
        return mSelect;
    }

    public RechargeListBean.ServiceOrderIdBean getServiceOrderIdBean() {
        return mServiceOrderIdBean;
    }

    public void setDiscountBean(DiscountBean discountBean) {
        mDiscountBean = discountBean;
    }

    public void setOnItemClickListener(RechargeAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setSelect(Integer select) {
        mSelect = select;
    }

    public void setServiceOrderIdBean(RechargeListBean.ServiceOrderIdBean serviceOrderIdBean) {
        mServiceOrderIdBean = serviceOrderIdBean;
    }

    /**
     * Both branches set the visibility, colour and background of every view they use. A recycled
     * holder may carry the other branch's state, for example a special card being reused for a
     * normal entry.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(RechargeViewHolder holder, int position) {
        // A null entry at position 0 stands for the special discount offer
        if (mRechargeListDTOS.get(position) != null || position != 0) {
            holder.tvRechargeNum.setText("" + mRechargeListDTOS.get(position).getOwnMoney());
            // The amount goes through a string and a double, is divided by 100 and gets two
            // decimals. For example, 1990 becomes ￥19.90.
            holder.tvRmbNum.setText("￥" + new DecimalFormat("0.00").format(Double.parseDouble("" + mRechargeListDTOS.get(position).getRechargeMoney()) / 100));
            // The gift text is shown only when firstDiamond is above zero. INVISIBLE keeps its
            // space so the card layout does not shift.
            holder.tvGiveNum.setVisibility(mRechargeListDTOS.get(position).getFirstDiamond() > 0 ? View.VISIBLE : View.INVISIBLE);
            holder.tvGiveNum.setText(mContext.getResources().getString(R.string.recharge_first_gift, "" + mRechargeListDTOS.get(position).getFirstDiamond()));
            // Clears the strike-through that the special branch may have left on a reused holder.
            holder.tvRmbNum.getPaint().setFlags(0);
            holder.tv_recharge_special.setVisibility(View.GONE);
            holder.tvRechargeNum.setVisibility(View.VISIBLE);
            holder.tvRmbNum.setVisibility(View.VISIBLE);
            holder.tvRechargeNum.setTextColor(Color.parseColor("#2C2C2C"));
            holder.tvRmbNum.setTextColor(Color.parseColor("#ACAEAD"));
            // The null check comes first because mSelect is an Integer, and unboxing null would
            // throw.
            if (mSelect != null && mSelect == position) {
                holder.back.setBackgroundResource(R.drawable.shape_recharge_item_selector);
            } else {
                holder.back.setBackgroundResource(R.drawable.shape_recharge_item_normal);
            }
            // The label stays hidden when AppUtils.isFemale() is true, even if the entry has one.
            if (!TextUtils.isEmpty(mRechargeListDTOS.get(position).getShowLabel()) && !AppUtils.isFemale()) {
                holder.tvRechargeTag.setVisibility(View.VISIBLE);
                holder.tvRechargeTag.setText(mRechargeListDTOS.get(position).getShowLabel());
            } else {
                holder.tvRechargeTag.setVisibility(View.GONE);
            }
            String discountText = mRechargeListDTOS.get(position).discount;
            if (TextUtils.isEmpty(discountText)) {
                holder.tv_discount_text.setVisibility(View.GONE);
            } else {
                holder.tv_discount_text.setVisibility(View.VISIBLE);
                holder.tv_discount_text.setText(discountText);
            }
            holder.tvRechargeNum.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_recharge_item_diamond_n, 0, 0, 0);
        } else {
            holder.tvRechargeNum.setText(mDiscountBean.getParam2());
            holder.tvRmbNum.setText("  " + mDiscountBean.getParam3() + "  ");
            holder.back.setBackgroundResource(R.drawable.shape_recharge_item_normal);
            // The offer text below uses giveNum.substring(3), so giveNum must be non-null and at
            // least three characters long. For example, "abc12" yields "12".
            String giveNum = mDiscountBean.getParam4();
            holder.tvGiveNum.setText(giveNum);
            holder.tvRmbNum.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvGiveNum.setTextColor(Color.parseColor("#EC3059"));
            holder.tvGiveNum.setBackgroundResource(R.drawable.shape_recharge_give_num_selector);
            holder.tvRechargeNum.setTextColor(Color.parseColor("#FFC533"));
            holder.tvRmbNum.setTextColor(Color.parseColor("#FFFFFF"));
            SpanUtils.with(holder.tv_recharge_special)
                    .append(String.format("充值特惠%s起", giveNum.substring(3)))
                    .setFontSize(14, true)
                    .setBold()
                    .append("\n")
                    .append("点击立即领取")
                    .setFontSize(12, true)
                    .create();
            // Overrides the normal background set a few lines above, so the special card always
            // ends with this image.
            holder.back.setBackgroundResource(R.mipmap.bg_recharge_special);
            holder.tv_recharge_special.setVisibility(View.VISIBLE);
            holder.tvRechargeTag.setVisibility(View.GONE);
            holder.tv_discount_text.setVisibility(View.GONE);
            // The number views become invisible rather than gone, keeping the card's size while
            // tv_recharge_special shows the offer text.
            holder.tvRechargeNum.setVisibility(View.INVISIBLE);
            holder.tvRmbNum.setVisibility(View.INVISIBLE);
            holder.tvGiveNum.setVisibility(View.INVISIBLE);
        }
        // The listener is attached only if it was set before binding. The lambda keeps the
        // position from this bind, so items that move without a rebind report their old position.
        if (mOnItemClickListener != null) {
            holder.back.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position));
        }
    }

    @Override
    public RechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new RechargeViewHolder(mLayoutInflater.inflate(R.layout.item_recharge, parent, false));
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter. Its annotated fields are filled
     * by ButterKnife.bind in the constructor.
     */
    public class RechargeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_recharge_num)
        TextView tvRechargeNum;
        @BindView(R.id.tv_rmb_num)
        TextView tvRmbNum;
        @BindView(R.id.tv_give_num)
        TextView tvGiveNum;
        @BindView(R.id.tv_recharge_tag)
        TextView tvRechargeTag;
        @BindView(R.id.tv_discount_text)
        TextView tv_discount_text;
        @BindView(R.id.tv_recharge_special)
        TextView tv_recharge_special;
        @BindView(R.id.back)
        ConstraintLayout back;

        public RechargeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
