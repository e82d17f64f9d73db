/*
 * RecyclerView adapter that shows each RespWindowItem's name as one row of item_list_single_choice
 * and reports the item's type when a row is tapped. A null list counts as empty. Each row has a
 * bottom divider, hidden only on the last row of a list with more than one item.
 */
package com.calnelio.play.common.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

import java.util.List;

public class ListItemMenuAdapterV2 extends RecyclerView.Adapter<ListItemMenuAdapterV2.ViewHolder> {
    private List<RespWindowItem> mList;
    private OnItemClickListener mOnItemClickListener;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvContent;
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvContent = itemView.findViewById(R.id.tv_content);
            line = itemView.findViewById(R.id.v_bottom_full_line);
        }
    }

    public ListItemMenuAdapterV2(List<RespWindowItem> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mTvContent.setText(mList.get(position).name);
        // The handler captures the position given at bind time and passes
        // mList.get(position).type, so the listener receives a type code, not an index.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(mList.get(position).type);
            }

        });
        // With 3 items, rows 0 and 1 keep the divider and row 2 hides it, while a single row keeps
        // it. Both branches set visibility because holders are reused.
        if(getItemCount()>1&&position==getItemCount()-1){
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is still
        // passed so the layout params fit it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_single_choice, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Despite the parameter name, ListItemMenuAdapterV2 passes RespWindowItem.type here.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
