/*
 * Shows a list of settings rows, one per SetBean. Each row has a title and either a right-hand
 * text with an arrow (type 1) or an on/off switch (type 0). Switch states live in MMKV, keyed by
 * the row's right title, and are written back whenever the user flips a switch. Positions decide
 * the group dividers. A row click is passed to an optional OnItemClickListener along with the
 * row's position.
 */
package com.calnelio.play.ui.mine.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.MMKVUtils;

import java.util.ArrayList;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.SettingViewHolder> {


    /**
     * The caller's list is kept by reference, not copied, so changes to it show only after the
     * owner notifies the adapter.
     */
    private ArrayList<SetBean> mSettingRight;

    private Context mContext;

    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    public SettingAdapter(Context context, ArrayList<SetBean> functionRights) {
        this.mContext = context;
        this.mSettingRight = functionRights;
        this.mLayoutInflater = LayoutInflater.from(context);

    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        return new SettingAdapter.SettingViewHolder(mLayoutInflater.inflate(R.layout.item_setting, parent, false));
    }

    @Override
    public int getItemCount() {
        return mSettingRight.size();
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        holder.tvTitle.setText(mSettingRight.get(position).getTitle());
        holder.tvRight.setText(mSettingRight.get(position).getRightTitle());
        // Any type other than 0 or 1 leaves these three views as the recycled holder last had
        // them.
        if (mSettingRight.get(position).getType() == 1) {
            holder.switchBtn.setVisibility(View.GONE);
            holder.tvRight.setVisibility(View.VISIBLE);
            holder.ivRightArrow.setVisibility(View.VISIBLE);
        } else if (mSettingRight.get(position).getType() == 0) {
            holder.switchBtn.setVisibility(View.VISIBLE);
            holder.tvRight.setVisibility(View.GONE);
            holder.ivRightArrow.setVisibility(View.GONE);
        }
        //设置switchButton状态
        holder.switchBtn.setOnCheckedChangeListener(null);
        // A key with no stored value counts as on. A row that was never touched therefore shows
        // its switch checked.
        if (MMKVUtils.getBoolean(mSettingRight.get(position).getRightTitle(), true)) {
            holder.switchBtn.setChecked(true);
        } else {
            holder.switchBtn.setChecked(false);
        }
        if (mSettingRight.get(position).getType() == 0) {
        } else {
            holder.ivRightArrow.setVisibility(View.VISIBLE);
        }
        //监听switchButton状态
        holder.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is the one captured when the row was bound. The saved key is that row's
                // right title.
                MMKVUtils.saveBoolean(mSettingRight.get(position).getRightTitle(), isChecked);
                // An analytics event is sent only for female users, and only when the switch at
                // position 3, 4 or 5 changes. This happens whether the switch is turned on or off.
                if (AppUtils.isFemale()) {
                    if (position == 3) {
                        AppUtils.umengEventObject(mContext, "even_new_messages_inform_close");
                    }
                    if (position == 4) {
                        AppUtils.umengEventObject(mContext, "even_online_notice_close");
                    }
                    if (position == 5) {
                        AppUtils.umengEventObject(mContext, "even_online_notice_warning_tone_close");
                    }
                }
            }
        });
        // Positions 2 and 5 end a group, so they show the bottom spacer and hide the thin divider.
        if (position == 2 || position == 5) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }
        // The last row also hides its divider. For example, with 8 items position 7 shows none.
        if (position == 2 || position == 5 || position == getItemCount() - 1) {
            holder.mView.setVisibility(View.GONE);
        } else {
            holder.mView.setVisibility(View.VISIBLE);
        }
        // The row listener is only added when a listener was already set at bind time. Rows bound
        // before setOnItemClickListener keep no click handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onClick(v, position));
        }
    }

    public class SettingViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.viewTop)
        View viewTop;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.switch_btn)
        @SuppressLint("UseSwitchCompatOrMaterialCode")
        Switch switchBtn;
        @BindView(R.id.view)
        View mView;
        @BindView(R.id.viewBottom)
        View viewBottom;
        @BindView(R.id.iv_right_arrow)
        ImageView ivRightArrow;

        public SettingViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor makes every widget field available before the first
            // onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
