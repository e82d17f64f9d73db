/*
 * Holds typed references to seven views under a LinearLayout root in the framgent_msg layout: a
 * ConstraintLayout, two ImageViews, a TabLayout, two TextViews and a ViewPager2. inflate always
 * inflates the view detached and then calls bind, which finds each child by ID in a fixed order.
 * If all seven lookups succeed, it builds the holder. The first failure stops the search and
 * throws with the resource name of that ID, so the message names one view even when several are
 * absent.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calnelio.play.R;
import com.google.android.material.tabs.TabLayout;

public final class FramgentMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clNotice;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivImNotice;

    @NonNull
    public final TabLayout tabLayoutMsg;

    @NonNull
    public final TextView tvNoticeTips;

    @NonNull
    public final TextView tvOpenNotice;

    @NonNull
    public final ViewPager2 viewPagerMsg;

    private FramgentMsgBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clNotice,
            @NonNull ImageView ivClose, @NonNull ImageView ivImNotice,
            @NonNull TabLayout tabLayoutMsg, @NonNull TextView tvNoticeTips,
            @NonNull TextView tvOpenNotice, @NonNull ViewPager2 viewPagerMsg) {
        this.rootView = rootView;
        this.clNotice = clNotice;
        this.ivClose = ivClose;
        this.ivImNotice = ivImNotice;
        this.tabLayoutMsg = tabLayoutMsg;
        this.tvNoticeTips = tvNoticeTips;
        this.tvOpenNotice = tvOpenNotice;
        this.viewPagerMsg = viewPagerMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FramgentMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FramgentMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the new root rather than the
        // parent. Attaching is done by hand only when asked, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.framgent_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FramgentMsgBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so the code after this block knows which view was
        // missing. For a layout lacking tab_layout_msg, the first three lookups succeed and the
        // break leaves id at tab_layout_msg.
        missingId: {
            id = R.id.cl_notice;
            ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
            if (clNotice == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_im_notice;
            ImageView ivImNotice = ViewBindings.findChildViewById(rootView, id);
            if (ivImNotice == null) {
                break missingId;
            }

            id = R.id.tab_layout_msg;
            TabLayout tabLayoutMsg = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutMsg == null) {
                break missingId;
            }

            id = R.id.tv_notice_tips;
            TextView tvNoticeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeTips == null) {
                break missingId;
            }

            id = R.id.tv_open_notice;
            TextView tvOpenNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenNotice == null) {
                break missingId;
            }

            id = R.id.view_pager_msg;
            ViewPager2 viewPagerMsg = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerMsg == null) {
                break missingId;
            }

            // The root cast throws a ClassCastException when the view handed in is not a
            // LinearLayout.
            return new FramgentMsgBinding((LinearLayout) rootView, clNotice, ivClose, ivImNotice,
                    tabLayoutMsg, tvNoticeTips, tvOpenNotice, viewPagerMsg);
        }
        // This is reached only through a break, since a full match returns above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
