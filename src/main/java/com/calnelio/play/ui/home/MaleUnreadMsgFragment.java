package com.calnelio.play.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calnelio.play.R;
import com.calnelio.play.common.MaleUnreadMsgTipsEvent;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import eventbus.EventBusHelper;

/**
 * The male user's unread-message panel on the home tab: the newest one-to-one conversation with
 * unread messages and the unread total. Posts MaleUnreadMsgTipsEvent whenever the conversations
 * change, which shows or hides the panel; a tap opens that conversation.
 */
public class MaleUnreadMsgFragment extends Fragment {

    private TextView tvUnread;
    private RecentContact unreadContact;

    public static MaleUnreadMsgFragment newInstance() {
        MaleUnreadMsgFragment fragment = new MaleUnreadMsgFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private final Observer<List<RecentContact>> recentObserver = contacts -> refresh();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_male_unread_msg, container, false);
        tvUnread = view.findViewById(R.id.tv_unread_msg);
        view.setOnClickListener(v -> {
            if (unreadContact != null) {
                ChatRoomActivity.start(requireContext(), unreadContact.getContactId(), "");
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        refresh();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroyView();
    }

    private void refresh() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new com.netease.nimlib.sdk.RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> contacts) {
                show(contacts);
            }

            @Override
            public void onFailed(int code) {
                show(null);
            }

            @Override
            public void onException(Throwable exception) {
                show(null);
            }
        });
    }

    private void show(List<RecentContact> contacts) {
        unreadContact = null;
        int total = 0;
        if (contacts != null) {
            for (RecentContact contact : contacts) {
                if (contact.getSessionType() != SessionTypeEnum.P2P || contact.getUnreadCount() <= 0) continue;
                total += contact.getUnreadCount();
                if (unreadContact == null || contact.getTime() > unreadContact.getTime()) {
                    unreadContact = contact;
                }
            }
        }
        if (tvUnread != null) {
            tvUnread.setText(getString(R.string.male_unread_msg_screens1, total));
        }
        EventBusHelper.get(MaleUnreadMsgTipsEvent.class).post(new MaleUnreadMsgTipsEvent(total > 0));
    }
}
