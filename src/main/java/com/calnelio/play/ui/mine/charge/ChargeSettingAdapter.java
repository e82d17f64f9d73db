/*
 * Shows a fixed list of settings rows whose titles come from the string array
 * array_mine_charge_setting, so that array's length is the row count. Rows 0, 1 and 3 show price
 * text from the stored ChargeSettingBean. Rows 2, 4, 5, 6 and the last row show a switch whose
 * state comes from MMKV or from the isSignUp flag. Switch toggles and row taps both go to one
 * OnItemClickListener. The setters only store values and do not notify the adapter.
 */
package com.calnelio.play.ui.mine.charge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.ChargeSettingBean;
import com.calnelio.play.common.utils.MMKVUtils;

public class ChargeSettingAdapter extends RecyclerView.Adapter<ChargeSettingAdapter.ChargeViewHolder> {
    /**
     * Row titles are loaded once in the constructor. Their count also decides which index counts
     * as the last row.
     */
    private String[] mStrings;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private ChargeSettingBean mUserChargesBeans;
    /**
     * Only the value "1" checks the row-5 switch. Any other value, including the initial empty
     * string, leaves it off.
     */
    private String isSignUp = "";

    public ChargeSettingAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        mStrings = mContext.getResources().getStringArray(R.array.array_mine_charge_setting);
    }

    @Override
    public int getItemCount() {
        return mStrings.length;
    }

    /**
     * The new flag takes effect the next time row 5 is bound.
     */
    public void setIsSignUp(String isSignUp) {
        this.isSignUp = isSignUp;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The bean is read only during binding. While it is null, no price text is set on rows 0, 1
     * and 3.
     */
    public void setUserChargesBeans(ChargeSettingBean chargeSettingBean) {
        mUserChargesBeans = chargeSettingBean;
    }

    @Override
    public void onBindViewHolder(ChargeViewHolder holder, int position) {
        // Rows 0, 2 and 4 show viewBottom and hide mView, and every other row does the reverse.
        // For example, row 1 shows mView and hides viewBottom.
        holder.viewBottom.setVisibility(position == 0 || position == 2|| position == 4 ? View.VISIBLE : View.GONE);
        holder.mView.setVisibility(position == 0 || position == 2|| position == 4 ? View.GONE : View.VISIBLE);
        holder.tvTitle.setText(mStrings[position]);

        // The old listener is removed first, so the setChecked calls below do not report a change
        // to the listener left on a recycled holder.
        holder.switchBtn.setOnCheckedChangeListener(null);
        // A row gets a switch when it is row 2, 4, 5, 6 or the last index. With 9 titles the last
        // index is 8. With exactly 7 titles, index 6 matches both checks, so the
        // video_snatch_ringtone value set later wins.
        if (position == 2 || position == 4 || position == 5 || position == 6 || position==(getItemCount()-1)) {
            if (position == 2) {
                // The MMKV default of true means a key never saved shows its switch on.
                holder.switchBtn.setChecked(MMKVUtils.getBoolean("online_notify",true));
            }
            if (position==4){
                holder.switchBtn.setChecked(MMKVUtils.getBoolean("online_voice",true));
            }
            if (position == 5) {
                holder.switchBtn.setChecked(TextUtils.equals("1",isSignUp));
            }
            if (position == 6) {  //通知权限是否打开
                holder.switchBtn.setChecked(MMKVUtils.getBoolean("notify_permission",true));
            }
            if (position==getItemCount()-1){
                holder.switchBtn.setChecked(MMKVUtils.getBoolean("video_snatch_ringtone",true));
            }
            holder.switchBtn.setVisibility(View.VISIBLE);
            // INVISIBLE keeps tvRight's space in the layout, while GONE on the switch in the other
            // branch removes it.
            holder.tvRight.setVisibility(View.INVISIBLE);
        } else {
            holder.tvRight.setVisibility(View.VISIBLE);
            holder.switchBtn.setVisibility(View.GONE);
        }

        if (mUserChargesBeans != null) {
            if (position == 0) {
                // A price of 0 shows a fixed text. Otherwise the number is converted to a string
                // and formatted with append_amount, so 30 fills that resource with "30".
                holder.tvRight.setText(mUserChargesBeans.getUserCharges().getPriceText() == 0 ? "免费" : mContext.getResources().getString(R.string.append_amount, ""+mUserChargesBeans.getUserCharges().getPriceText()));
            }
            if (position == 1) {
                // Rows 1 and 3 both use the per-minute resource append_minute, with the voice and
                // video prices.
                holder.tvRight.setText(mUserChargesBeans.getUserCharges().getPriceVoice() == 0 ? "免费" : mContext.getResources().getString(R.string.append_minute, ""+mUserChargesBeans.getUserCharges().getPriceVoice()));
            }
            if (position == 3) {
                holder.tvRight.setText(mUserChargesBeans.getUserCharges().getPriceVideo() == 0 ? "免费" : mContext.getResources().getString(R.string.append_minute, ""+mUserChargesBeans.getUserCharges().getPriceVideo()));
            }
        }

        // A toggle reports the holder's adapter position at the time of the change together with
        // the new checked state.
        holder.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mOnItemClickListener.onItemClick(compoundButton, holder.getAdapterPosition(), b);
            }
        });

        // Row taps are wired only if a listener is set at bind time. They report the position this
        // bind was called with.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }


    @Override
    public ChargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ChargeViewHolder(mLayoutInflater.inflate(R.layout.item_charge_setting, parent, false));
    }


    public class ChargeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout ll_root;
        @BindView(R.id.viewTop)
        View viewTop;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.view)
        View mView;
        @BindView(R.id.viewBottom)
        View viewBottom;
        @BindView(R.id.switch_btn)
        @SuppressLint("UseSwitchCompatOrMaterialCode")
        Switch switchBtn;

        public ChargeViewHolder(View view) {
            super(view);
            // Fills the @BindView fields of this holder from the row view.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The two-argument overload carries row taps. The three-argument one carries switch changes
     * with the new checked value.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClick(View compoundButton, int adapterPosition, boolean b);
    }
}
