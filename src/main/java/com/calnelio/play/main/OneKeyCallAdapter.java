/*
 * Shows one-key voice call entries as list rows, at most two at a time, from a list the caller
 * passes in. Each row gets a price text, a circular avatar, a name and an answer icon chosen by
 * the item type. Its answer and hang-up buttons report the row position to an OnItemClickListener.
 * Rows are inflated from item_one_key_call, and ButterKnife finds their views in the holder
 * constructor.
 */
package com.calnelio.play.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.nim.login.utils.ImageAcceptView;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.OneKeyVoiceMsgBean;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.utils.StringUtils;

import java.util.ArrayList;

public class OneKeyCallAdapter extends RecyclerView.Adapter<OneKeyCallAdapter.OneKeyCallViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, so changes the caller makes to the list show up on the next bind.
     */
    private ArrayList<OneKeyVoiceMsgBean> mOneKeyVoiceMsgBeans;

    private OnItemClickListener mOnItemClickListener;

    public OneKeyCallAdapter(Context context, ArrayList<OneKeyVoiceMsgBean> arrayList) {
        mOneKeyVoiceMsgBeans = arrayList;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at two: 5 items give 2, 1 item gives 1, and an empty list gives 0.
        return mOneKeyVoiceMsgBeans.size() <= 2 ? mOneKeyVoiceMsgBeans.size() : 2;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull OneKeyCallViewHolder oneKeyCallViewHolder, int i) {
        // Skips positions the list no longer has, leaving that row's previous content in place.
        if (i >= mOneKeyVoiceMsgBeans.size()) {
            return;
        }
        oneKeyCallViewHolder.tvTimeAmount.setText(mOneKeyVoiceMsgBeans.get(i).getData().getOneClickVoicePrice() + "钻/分钟");
        GlideImageLoader.loadAdapterCircle(mContext, StringUtils.getAliImageUrl(
                mOneKeyVoiceMsgBeans.get(i).getData().getHeadImg(), "?x-oss-process=image/resize,w_400,h_400/bright,15/format,webp"), oneKeyCallViewHolder.ivHead);
        oneKeyCallViewHolder.tvFormName.setText(mOneKeyVoiceMsgBeans.get(i).getData().getNickName());
        // TextUtils.equals treats null as unequal to "2", so a missing type falls through to
        // ic_main_call_type1.
        if (TextUtils.equals("2", mOneKeyVoiceMsgBeans.get(i).getData().getType())) {
            oneKeyCallViewHolder.ivAnswer.setImageResource(R.mipmap.ic_main_call_type2);
        } else {
            oneKeyCallViewHolder.ivAnswer.setImageResource(R.mipmap.ic_main_call_type1);
        }

        // Click handlers are attached only if a listener is set at bind time. Rows bound before
        // setOnItemClickListener get none until they are rebound. The lambdas capture i as it was
        // at bind time, so after an insert or removal without a rebind they report the old
        // position.
        if (mOnItemClickListener != null) {
            oneKeyCallViewHolder.ivAnswer.setOnClickListener(v -> mOnItemClickListener.acceptClick(v, i));

            oneKeyCallViewHolder.ivHangUp.setOnClickListener(v -> mOnItemClickListener.deleteClick(v, i));

        }
    }

    @NonNull
    @Override
    public OneKeyCallViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OneKeyCallViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_one_key_call, viewGroup, false));
    }

    public class OneKeyCallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_amount)
        TextView tvTimeAmount;
        @BindView(R.id.iv_answer)
        ImageAcceptView ivAnswer;
        @BindView(R.id.iv_hang_up)
        ImageView ivHangUp;
        @BindView(R.id.iv_user_icon)
        ImageView ivHead;
        @BindView(R.id.tv_form_name)
        TextView tvFormName;

        public OneKeyCallViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void acceptClick(View v, int position);

        void deleteClick(View v, int position);
    }
}
