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
import com.calnelio.play.databinding.FragmentMaleUnreadMsgBinding;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import eventbus.EventBusHelper;

/**
 * The male user's unread-message panel on the home tab: a marquee with one line for each one-to-one
 * conversation that has unread messages; a tap on a line opens that conversation. Posts
 * MaleUnreadMsgTipsEvent whenever the conversations change, which shows or hides the panel.
 */
public class MaleUnreadMsgFragment extends Fragment {

    private FragmentMaleUnreadMsgBinding binding;

    public static MaleUnreadMsgFragment newInstance() {
        MaleUnreadMsgFragment fragment = new MaleUnreadMsgFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private final Observer<List<RecentContact>> recentObserver = contacts -> refresh();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMaleUnreadMsgBinding.inflate(inflater, container, false);
        return binding.getRoot();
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
        if (binding == null) return;
        List<View> views = new ArrayList<>();
        if (contacts != null) {
            for (RecentContact contact : contacts) {
                if (contact.getSessionType() != SessionTypeEnum.P2P || contact.getUnreadCount() <= 0) continue;
                TextView line = new TextView(requireContext());
                line.setText(getString(R.string.male_unread_msg_screens1, contact.getUnreadCount(), contact.getContent()));
                line.setOnClickListener(v -> ChatRoomActivity.start(requireContext(), contact.getContactId(), ""));
                views.add(line);
            }
        }
        binding.upMarqueeUnread.setViews(views);
        EventBusHelper.get(MaleUnreadMsgTipsEvent.class).post(new MaleUnreadMsgTipsEvent(!views.isEmpty()));
    }
}
