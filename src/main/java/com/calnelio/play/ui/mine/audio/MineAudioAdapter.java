/*
 * Feeds a RecyclerView with the user's audio entries. Adapter position 0 is drawn as an "add
 * audio" tile, and each later position shows the bean at the same list index. onBindViewHolder
 * reads state set from outside (selected position, playing position, manager mode, listener) to
 * pick icons, visibility and highlight, so callers change that state and then request a rebind to
 * see it. Row actions, including every edit of the title field, go to OnItemClickListener with the
 * row's current adapter position.
 */
package com.calnelio.play.ui.mine.audio;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.AudioListBean;
import com.calnelio.play.common.utils.DensityUtil;

import java.util.ArrayList;

public class MineAudioAdapter extends RecyclerView.Adapter<MineAudioAdapter.MineAudioViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<AudioListBean.AudioBean> mAudioBeans;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Adapter position drawn with the selection outline; null means none, and it may be 0, the add
     * tile.
     */
    private Integer selectPosition = null;
    /**
     * Adapter position whose play icon is replaced by a pause icon; null means nothing is playing.
     */
    private Integer isPlayer = null;

    public Integer getIsPlayer() {
        return isPlayer;
    }

    public void setIsPlayer(Integer isPlayer) {
        this.isPlayer = isPlayer;
    }

    /**
     * When true, rows show the editable title field and the delete button instead of the plain
     * title.
     */
    private boolean isManager = false;

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setSelectPosition(Integer selectPosition) {
        this.selectPosition = selectPosition;
    }

    public Integer getSelectPosition() {
        return selectPosition;
    }


    public MineAudioAdapter(Context context, ArrayList<AudioListBean.AudioBean> audioBeans) {
        this.mContext = context;
        this.mAudioBeans = audioBeans;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MineAudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MineAudioViewHolder(mLayoutInflater.inflate(R.layout.item_mine_audio, parent, false));
    }

    @Override
    public void onBindViewHolder(MineAudioViewHolder holder, int position) {
        // The holder may be recycled from another row, so its old watcher is removed first. The
        // new watcher is attached only further down, so the setText on etAudioName below does not
        // report a text change.
        if (holder.nameWatcher != null) {
            holder.etAudioName.removeTextChangedListener(holder.nameWatcher);
            holder.nameWatcher = null;
        }
        // The first item is the "add audio" entry
        if (holder.getAdapterPosition() == 0) {
            // Padding and background are reset because a recycled holder may come from an audio
            // row that set them.
            holder.ivAudio.setPadding(0, 0, 0, 0);
            holder.ivAudio.setImageResource(R.mipmap.ic_audio_add);
            holder.ivAudio.setBackground(null);
            holder.ivAudioBg.setImageResource(R.mipmap.bg_audio_item_gray);
            holder.ivAudioStatus.setVisibility(View.GONE);
            holder.tvAudioName.setText(R.string.mine_audio_add);
            holder.tvDeleteAudio.setVisibility(View.GONE);
            holder.tvIsUse.setVisibility(View.INVISIBLE);
            holder.etAudioName.setVisibility(View.GONE);
        } else {
            holder.ivAudio.setImageResource(R.mipmap.ic_audio_player);
            holder.ivAudio.setBackgroundResource(R.drawable.shape_audio_top);
            holder.ivAudio.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10));
            holder.ivAudioBg.setImageResource(R.mipmap.bg_audio_item_white);
            holder.tvAudioName.setText(mAudioBeans.get(holder.getAdapterPosition()).getTitle());
            // Review status: "0" shows the review icon, "2" the pass icon and "1" hides the icon.
            // For any other value the icon keeps its last bound image and stays visible.
            if (mAudioBeans.get(holder.getAdapterPosition()).getAudioStatus().equals("0")) {
                holder.ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_review);
            } else if (mAudioBeans.get(holder.getAdapterPosition()).getAudioStatus().equals("2")) {
                holder.ivAudioStatus.setImageResource(R.mipmap.ic_audio_status_pass);
            }
            holder.ivAudioStatus.setVisibility(mAudioBeans.get(holder.getAdapterPosition()).getAudioStatus().equals("1") ? View.GONE : View.VISIBLE);

            // Comparing the Integer with an int unboxes it, so the null check must come first. For
            // example, isPlayer 3 shows the pause icon only on row 3, overriding the player icon
            // set above.
            if (isPlayer != null && isPlayer == holder.getAdapterPosition()) {
                holder.ivAudio.setImageResource(R.mipmap.ic_mine_audio_pause);
            } else {
                holder.ivAudio.setImageResource(R.mipmap.ic_audio_player);
            }
            holder.tvDeleteAudio.setVisibility(isManager ? View.VISIBLE : View.GONE);
            holder.etAudioName.setVisibility(isManager ? View.VISIBLE : View.GONE);
            holder.tvAudioName.setVisibility(isManager ? View.INVISIBLE : View.VISIBLE);
            holder.etAudioName.setText(mAudioBeans.get(holder.getAdapterPosition()).getTitle());
            // An in-use entry shows its tag and hides the delete button with INVISIBLE, which
            // keeps its space, even in manager mode.
            if (mAudioBeans.get(holder.getAdapterPosition()).getUserdStatus().equals("1")){
                holder.tvIsUse.setVisibility(View.VISIBLE);
                holder.tvDeleteAudio.setVisibility(View.INVISIBLE);
            }else{
                holder.tvIsUse.setVisibility(View.INVISIBLE);

            }
        }
        // The highlight applies to both tile kinds, so selecting position 0 outlines the add tile
        // too.
        if (selectPosition != null && selectPosition == holder.getAdapterPosition()) {
            holder.ivAudioBg.setBackgroundResource(R.drawable.shape_audio_selector);
        } else {
            holder.ivAudioBg.setBackground(null);
        }
        // The handlers are created on each bind and capture this holder. They read
        // getAdapterPosition when the event fires, not the position passed to this bind.
        if (mOnItemClickListener != null) {
            holder.nameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires on every keystroke and reports the whole current text, not the changed
                    // range.
                    mOnItemClickListener.onTextChange(holder.etAudioName,holder.etAudioName.getText().toString(),holder.getAdapterPosition());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            holder.etAudioName.addTextChangedListener(holder.nameWatcher);
            holder.itemView.setOnClickListener(v -> {
                if (holder.getAdapterPosition() == 0) {
                    mOnItemClickListener.addAudioClick(v, holder.getAdapterPosition());
                } else {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
            holder.ivAudio.setOnClickListener(v -> {
                // getAdapterPosition returns -1 while the row has no valid position, and this
                // check keeps mAudioBeans.get from being called with it.
                if (holder.getAdapterPosition() != -1) {
                    if (holder.getAdapterPosition() == 0) {
                        mOnItemClickListener.addAudioClick(v, holder.getAdapterPosition());
                    } else {
                        mOnItemClickListener.playerAudio(v, mAudioBeans.get(holder.getAdapterPosition()).getAudioUrl(), holder.getAdapterPosition());
                    }

                }
            });
            // Passes only the row position, not the bean.
            holder.tvDeleteAudio.setOnClickListener(v -> mOnItemClickListener.deleteClick(v, holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the whole list, so the list must hold an element at index 0 for the add tile.
        // That element's fields are never read while binding.
        return mAudioBeans.size();
    }

    public class MineAudioViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_audio_bg)
        ImageView ivAudioBg;
        @BindView(R.id.iv_audio)
        ImageView ivAudio;
        @BindView(R.id.tv_audio_name)
        TextView tvAudioName;

        @BindView(R.id.et_audio_name)
        EditText etAudioName;
        @BindView(R.id.tv_is_use)
        TextView tvIsUse;

        @BindView(R.id.iv_audio_status)
        ImageView ivAudioStatus;
        @BindView(R.id.tv_delete_audio)
        TextView tvDeleteAudio;

        /**
         * The watcher attached at the last bind, kept so the next bind can detach it.
         */
        TextWatcher nameWatcher;

        public MineAudioViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemClick and playerAudio are called only for positions above 0; clicks on position 0 go
     * to addAudioClick.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);

        void addAudioClick(View view, int pos);

        void playerAudio(View view, String audioUrl, int pos);

        void deleteClick(View view, int pos);

        void onTextChange(View view, String content, int pos);
    }

}
