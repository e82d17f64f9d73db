/*
 * Renders a list of IM messages as one-line, colored transcript entries in a single TextView per
 * row. Each bind picks a speaker prefix from the message direction. It then fills gift text or
 * body text: custom messages are examined by attachment type, and all other types use their plain
 * content. The pieces are added as colored spans through SpanUtils and set on the row's TextView
 * when create() runs.
 */
package com.calnelio.play.ui.msg.im.detail.call;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.GuardMsgBean;
import com.calnelio.play.common.utils.LogKit;
import com.blankj.utilcode.util.SpanUtils;
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment;
import com.calnelio.play.ui.msg.im.detail.gift.GuardAttachment;
import com.calnelio.play.ui.msg.im.detail.gift.ServerAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

public class FaceTimeAdapter extends RecyclerView.Adapter<FaceTimeAdapter.FaceTimeViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private ArrayList<IMMessage> mIMMessages;

    public FaceTimeAdapter(Context context, ArrayList<IMMessage> IMMessages) {
        mContext = context;
        mIMMessages = IMMessages;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public FaceTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaceTimeViewHolder(mLayoutInflater.inflate(R.layout.item_msg_face_time, parent, false));
    }

    @Override
    public int getItemCount() {
        return mIMMessages.size();
    }

    @Override
    public void onBindViewHolder(FaceTimeViewHolder holder, int position) {
        IMMessage imMessage = mIMMessages.get(holder.getBindingAdapterPosition());
        LogKit.i("imMessage getDirect: %s,  MsgType:%s ",imMessage.getDirect(),imMessage.getMsgType());
        // Outgoing messages get one prefix and incoming messages another. A GuardAttachment below
        // replaces the prefix with a system label.
        String showName  = imMessage.getDirect() == MsgDirectionEnum.Out? "我：": "TA：";
        // Both strings start empty. For example, a custom message with an attachment of another
        // type renders only the prefix.
        String content = "";
        String giftText = "";
        if (imMessage.getMsgType() == MsgTypeEnum.custom) {
            MsgAttachment msgAttachment = imMessage.getAttachment();
            // GiftAttachment and ServerAttachment both fill giftText, so either one renders with
            // the gift lead-in span. Only GuardAttachment fills content.
            if (msgAttachment instanceof GiftAttachment) {
                GiftAttachment giftAttachment = (GiftAttachment) msgAttachment;
                giftText = giftAttachment.getGiftTitle();
            } else if (msgAttachment instanceof ServerAttachment) {
                ServerAttachment serverAttachment = (ServerAttachment) msgAttachment;
                giftText = serverAttachment.getServerCustomMsgBean().getContent();
            } else if (msgAttachment instanceof GuardAttachment) {
                showName = "系统提示：";
                GuardAttachment guardAttachment = (GuardAttachment) msgAttachment;
                GuardMsgBean guardMsgBean = guardAttachment.getGuard();
                content = guardMsgBean.content;
                // Every '#' in the guard text is replaced by the days value. For example, "keep #
                // days" with days "7" becomes "keep 7 days".
                if (content.contains("#")) {
                    content = guardMsgBean.content.replaceAll("#", guardMsgBean.days);
                }
            }
        } else {
            content = imMessage.getContent();
        }
        // The prefix color follows the message direction, even when a GuardAttachment has replaced
        // the prefix text.
        SpanUtils instance = SpanUtils.with(holder.tvMessage)
                .append(showName)
                .setForegroundColor(Color.parseColor(imMessage.getDirect() == MsgDirectionEnum.Out ? "#FFE494" : "#74FEF8"));
        // The fixed lead-in and the gift text are added together, each with its own color, and
        // both are skipped when giftText is empty.
        if (!TextUtils.isEmpty(giftText)) {
            instance.append("送出礼物 ").setForegroundColor(Color.parseColor("#D6D6D6"))
                    .append(giftText).setForegroundColor(Color.parseColor("#FFFFFF"));
        }
        // An empty body leaves just the prefix, plus any gift spans.
        if (!TextUtils.isEmpty(content)) {
            instance.append(content).setForegroundColor(Color.parseColor("#FFFFFF"));
        }
        // create() builds the spanned text and sets it on the TextView the builder was started
        // with. Without this call, a recycled row would keep its old text.
        instance.create();
    }


    /**
     * A static holder, so it holds no reference to the adapter. ButterKnife fills tvMessage in the
     * constructor.
     */
    public static class FaceTimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_message)
        TextView tvMessage;

        public FaceTimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
