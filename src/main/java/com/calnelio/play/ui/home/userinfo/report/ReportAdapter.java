/*
 * Renders report reasons as one row per item and tracks which row is highlighted. It reads the
 * caller's list directly, so the caller changes that list and then calls a notify method. A tap
 * goes to the registered listener with the row's position. setSelect stores the highlighted index,
 * which takes effect on the next bind.
 */
package com.calnelio.play.ui.home.userinfo.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.ReportItemBean;

import java.util.ArrayList;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {
    private Context mContext;
    /**
     * Shared with the owning activity; the constructor stores the reference it is given.
     */
    private ArrayList<ReportItemBean.ComplainItemsBean> mComplainItemsBeans;
    private LayoutInflater mLayoutInflater;
    private ReportAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * null means no row is highlighted.
     */
    private Integer mSelect = null;

    public ReportAdapter(Context context, ArrayList<ReportItemBean.ComplainItemsBean> complainItemsBeans) {
        mContext = context;
        mComplainItemsBeans = complainItemsBeans;
        mLayoutInflater = LayoutInflater.from (context);
    }

    @Override
    public int getItemCount() {
        return mComplainItemsBeans.size ();
    }

    public void setOnItemClickListener(ReportAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setSelect(Integer select) {
        mSelect = select;
    }

    @Override
    public void onBindViewHolder(ReportAdapter.ReportViewHolder holder, int position) {
        // The selected state is set on both branches because rows are recycled, and without the
        // else a reused row would keep an old highlight. For example, with mSelect = 2 only the
        // row at position 2 is selected.
        if (mSelect != null && position == mSelect) {
            holder.radioBtnReason.setSelected (true);
        } else {
            holder.radioBtnReason.setSelected (false);
        }
        holder.radioBtnReason.setText (mComplainItemsBeans.get (position).getComplainName ());
        // A click handler is attached only if a listener was registered before this row was bound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener (view -> {
                // Hands the listener the position captured when this row was bound.
                mOnItemClickListener.onItemClick (view, position);
            });
        }
    }

    @Override
    public ReportAdapter.ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves it to RecyclerView to add the row to the
        // parent.
        return new ReportViewHolder (mLayoutInflater.inflate (R.layout.item_report, parent, false));
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.radio_btn_reason)
        TextView radioBtnReason;

        public ReportViewHolder(View itemView) {
            super (itemView);
            // Fills radioBtnReason from the row view.
            ButterKnife.bind (this, itemView);
        }
    }
}
