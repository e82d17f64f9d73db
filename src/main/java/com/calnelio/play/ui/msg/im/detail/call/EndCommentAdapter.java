/*
 * Shows two parallel columns of evaluation choices with one row per index: the disappointment item
 * and the satisfaction item at the same position share a row. onBindViewHolder reads each bean's
 * title and check state, hides the side whose list has no entry at that index, and sends taps to
 * the listener with the row position. The adapter keeps the lists the caller passed in, so changes
 * to those beans show up on the next bind.
 */
package com.calnelio.play.ui.msg.im.detail.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.EvaluateItemBean;

import java.util.ArrayList;

public class EndCommentAdapter extends RecyclerView.Adapter<EndCommentAdapter.EndCommentViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private ArrayList<EvaluateItemBean.SatisfactionEvaluateItemBean> mSatisfactionEvaluateItemBeans;
    private ArrayList<EvaluateItemBean.DisappointmentEvaluateItemBean> mDisappointmentEvaluateItemBeans;
    private OnItemClickListener mOnItemClickListener;

    public EndCommentAdapter(Context context, ArrayList<EvaluateItemBean.SatisfactionEvaluateItemBean> satisfactionEvaluateItemBeans, ArrayList<EvaluateItemBean.DisappointmentEvaluateItemBean> disappointmentEvaluateItemBeans) {
        mContext = context;
        mSatisfactionEvaluateItemBeans = satisfactionEvaluateItemBeans;
        mDisappointmentEvaluateItemBeans = disappointmentEvaluateItemBeans;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public EndCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EndCommentViewHolder(mLayoutInflater.inflate(R.layout.item_popup_end, parent, false));
    }

    @Override
    public int getItemCount() {
        // The row count is the length of the longer list. For example, 3 disappointment items and
        // 5 satisfaction items give 5 rows, and equal sizes give that size.
        return mDisappointmentEvaluateItemBeans.size() == mSatisfactionEvaluateItemBeans.size() ? mDisappointmentEvaluateItemBeans.size() :
                Math.max(mDisappointmentEvaluateItemBeans.size(), mSatisfactionEvaluateItemBeans.size());
    }

    /**
     * 设置回调接口
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Click handlers are attached only in onBindViewHolder. Rows bound before this is set stay
        // without handlers until they are bound again.
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(EndCommentViewHolder holder, int position) {
        // The index check stops the shorter list from throwing. With 3 and 5 items, rows 3 and 4
        // skip this block.
        if (position < mDisappointmentEvaluateItemBeans.size()) {
            holder.checkDisappointment.setText(mDisappointmentEvaluateItemBeans.get(position).getEvaluateTitle());
            holder.checkDisappointment.setChecked(mDisappointmentEvaluateItemBeans.get(position).isCheck());
            if (mOnItemClickListener != null) {
                // The lambda captures the position at bind time, so the row must be rebound for a
                // later list change to reach the callback.
                holder.checkDisappointment.setOnClickListener(view -> mOnItemClickListener.onDisappointment(view, position));
            }
        }
        if (position < mSatisfactionEvaluateItemBeans.size()) {
            holder.checkSatisfied.setText(mSatisfactionEvaluateItemBeans.get(position).getEvaluateTitle());
            holder.checkSatisfied.setChecked(mSatisfactionEvaluateItemBeans.get(position).isCheck());
            if (mOnItemClickListener != null) {
                holder.checkSatisfied.setOnClickListener(view -> mOnItemClickListener.onSatisfactionClick(view, position));
            }
        }
        // Visibility is set on every bind because a recycled holder keeps the previous row's text,
        // check state and listener. INVISIBLE, unlike GONE, keeps the hidden box's space in the
        // layout.
        holder.checkDisappointment.setVisibility(position < mDisappointmentEvaluateItemBeans.size() ? View.VISIBLE : View.INVISIBLE);
        holder.checkSatisfied.setVisibility(position < mSatisfactionEvaluateItemBeans.size() ? View.VISIBLE : View.INVISIBLE);
    }

    public class EndCommentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_disappointment)
        CheckBox checkDisappointment;
        @BindView(R.id.check_satisfied)
        CheckBox checkSatisfied;

        public EndCommentViewHolder(View itemView) {
            super(itemView);
            // Fills checkDisappointment and checkSatisfied from the row view. Without this call,
            // both fields stay null.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 回调接口
     */
    public interface OnItemClickListener {
        /**
         * position indexes the satisfaction list.
         */
        void onSatisfactionClick(View view, int position);

        /**
         * position indexes the disappointment list.
         */
        void onDisappointment(View view, int position);
    }
}
