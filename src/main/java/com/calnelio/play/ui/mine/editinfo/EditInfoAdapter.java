/*
 * Shows a fixed list of profile rows, each a title beside an editable value. Row count and titles
 * come from a string array chosen by the user's gender through AppUtils, while values and
 * editability come from a caller-supplied list of EditInfoRightBean read by the same position. On
 * each bind the holder's old text watcher is removed before a new one is added, so edits report
 * only the position now shown. Taps and text changes go to one OnItemClickListener, which has
 * effect only on rows bound after it is set.
 */
package com.calnelio.play.ui.mine.editinfo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.utils.AppUtils;

import java.util.ArrayList;

public class EditInfoAdapter extends RecyclerView.Adapter<EditInfoAdapter.EditInfoViewHolder> {
    private Context mContext;
    private String[] mStrings;
    private ArrayList<EditInfoRightBean> mDataRight;

    /**
     * Marker drawn at the start of rows whose value is unset.
     */
    private Drawable mDrawable;
    /**
     * Arrow drawn at the end of every row that has values applied.
     */
    private Drawable mDrawableRight;

    public class EditInfoViewHolder extends RecyclerView.ViewHolder {
        public EditInfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
        @BindView(R.id.tv_left) TextView tvLeft;
        @BindView(R.id.et_right) EditText etRight;
        @BindView(R.id.view_line) View viewLine;
        /**
         * The watcher currently attached to etRight, kept so the next bind of this holder can
         * detach it.
         */
        TextWatcher textWatcher;
    }
    public EditInfoAdapter(Context context, ArrayList<EditInfoRightBean> data) {
        this.mContext = context;
        this.mDataRight = data;
        // Titles are fixed at construction, so a later gender change does not reach an adapter
        // that already exists.
        this.mStrings = context.getResources().getStringArray(AppUtils.isFemale()? R.array.array_edit_info_title : R.array.array_edit_info_title1);
        mDrawable = mContext.getResources().getDrawable(R.drawable.view_circle_red_8);
        // setCompoundDrawables draws with the drawable's bounds as given, so these bounds are set
        // once here to give both icons their natural size.
        mDrawable.setBounds(0 , 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        mDrawableRight = mContext.getResources().getDrawable(R.mipmap.ic_arrow_right_gray);
        mDrawableRight.setBounds(0 , 0, mDrawableRight.getMinimumWidth(), mDrawableRight.getMinimumHeight());
    }
    @Override
    public int getItemCount() {
        // Count follows the titles, not the value list, so the value list may be shorter.
        return mStrings.length;
    }

    @Override
    public EditInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new EditInfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_edit_info,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(EditInfoViewHolder holder, int position) {
        // A recycled holder still carries the watcher from its earlier position; left in place,
        // the setText calls below would fire it and report a change for that old position.
        if (holder.textWatcher != null){
            holder.etRight.removeTextChangedListener(holder.textWatcher);
            holder.textWatcher = null;
        }
        holder.tvLeft.setText(mStrings[position]);
        // Values are applied only when the list covers every title; otherwise etRight keeps
        // whatever text and style it had before, such as from a recycled row.
        if (mDataRight.size() >= mStrings.length){
            holder.etRight.setFocusable(mDataRight.get(position).isEnable());
            // The row whose title equals this exact string is capped at 10 characters; every other
            // row at 100.
            if (TextUtils.equals(mStrings[position],"昵称")){
                holder.etRight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            }else {
                holder.etRight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            }
            // A null or empty title shows placeholder text in grey with the marker on the left; a
            // filled value shows dark text with only the arrow.
            if (TextUtils.isEmpty(mDataRight.get(position).getTitle())){
                holder.etRight.setCompoundDrawables(mDrawable,null,mDrawableRight,null);
                holder.etRight.setText("未设置");
                holder.etRight.setTextColor(Color.parseColor("#ACAEAD"));
            }else {
                holder.etRight.setText(mDataRight.get(position).getTitle());
                holder.etRight.setCompoundDrawables(null,null,mDrawableRight,null);
                holder.etRight.setTextColor(Color.parseColor("#2C2C2C"));
            }
        }
        // The divider is hidden on the last row, e.g. position 7 of 8 titles; both branches set it
        // because holders are reused.
        if (position == mStrings.length - 1){
            holder.viewLine.setVisibility(View.INVISIBLE);
        }else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        if (null != mOnItemClickListener){
            // The watcher is added after setText, so filling the row does not itself report a
            // change.
            holder.textWatcher = new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires on every text change with the EditText and the position captured at
                    // bind time.
                    mOnItemClickListener.onItemContentChange(holder.etRight,position);
                }
                @Override public void afterTextChanged(Editable s) {
                }
            };
            holder.etRight.addTextChangedListener(holder.textWatcher);
            // Both the row and the field forward to onItemClick, so a tap on either part reaches
            // the listener.
            holder.itemView.setOnClickListener(view -> {mOnItemClickListener.onItemClick(holder.etRight,position);});
            holder.etRight.setOnClickListener(view -> {mOnItemClickListener.onItemClick(holder.etRight,position);});
        }
    }

    /**
     * One row's value: title is the shown text, where null or empty means unset, and enable
     * decides whether the field can take focus.
     */
    public static class EditInfoRightBean{
        public EditInfoRightBean(String title,boolean enable){
            this.title = title;
            this.enable = enable;
        }
        public EditInfoRightBean(){

        }
        private String title;
        private boolean enable;

        public String getTitle() {
            return title;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick reports taps on a row or its field; onItemContentChange reports each text change
     * in a row's field.
     */
    public interface OnItemClickListener {
        void onItemClick(EditText view, int position);
        void onItemContentChange(EditText view, int position);
    }
}
