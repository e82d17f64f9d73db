/*
 * Gives typed access to the views of the fragment_im layout, each stored once in a public final
 * field and never reassigned. The two inflate overloads inflate the layout detached and pass the
 * root to bind. bind searches for each required view by id, stops at the first one that is absent
 * and reports it through a NullPointerException carrying the resource name. A binding is therefore
 * only created when every listed view exists, so callers can use each field without null checks.
 * The root is never looked up; it is cast to RelativeLayout only when the binding is built.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.component.base.widget.RecyclerViewAtViewPager;
import com.calnelio.component.base.widget.UPMarqueeView;
import com.calnelio.play.R;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentImBinding implements ViewBinding {
    /**
     * The inflated root returned by getRoot. It is the same view that was passed to bind, not a
     * child found by id.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the banner library's Banner. If a view of another class carries this id, bind fails
     * at its assignment with ClassCastException rather than with the missing-view error.
     */
    @androidx.annotation.NonNull
    public final Banner bannerView;

    @androidx.annotation.NonNull
    public final Button btnToHome;

    @androidx.annotation.NonNull
    public final ConstraintLayout clLoading;

    @androidx.annotation.NonNull
    public final ConstraintLayout itemHelp;

    @androidx.annotation.NonNull
    public final ConstraintLayout itemNoReply;

    @androidx.annotation.NonNull
    public final ConstraintLayout itemOnlinePush;

    @androidx.annotation.NonNull
    public final ConstraintLayout itemSysMsg;

    @androidx.annotation.NonNull
    public final ImageView ivHelp;

    @androidx.annotation.NonNull
    public final ImageView ivLoading;

    @androidx.annotation.NonNull
    public final ImageView ivNoReply;

    @androidx.annotation.NonNull
    public final ImageView ivOnlinePush;

    @androidx.annotation.NonNull
    public final TextView ivRule;

    @androidx.annotation.NonNull
    public final ImageView ivSysMsgIcon;

    @androidx.annotation.NonNull
    public final NestedScrollView nestedScrollView;

    @androidx.annotation.NonNull
    public final RecyclerViewAtViewPager recyclerIm;

    @androidx.annotation.NonNull
    public final SuperRefreshLayout refreshView;

    @androidx.annotation.NonNull
    public final TextView textView39;

    @androidx.annotation.NonNull
    public final TextView tvHelpLastMessage;

    @androidx.annotation.NonNull
    public final TextView tvHelpLastTime;

    @androidx.annotation.NonNull
    public final TextView tvHelpMsgNum;

    @androidx.annotation.NonNull
    public final TextView tvHelpName;

    @androidx.annotation.NonNull
    public final TextView tvLastTime;

    @androidx.annotation.NonNull
    public final TextView tvMsgNum;

    @androidx.annotation.NonNull
    public final TextView tvNoReplyLastMessage;

    @androidx.annotation.NonNull
    public final TextView tvNoReplyLastTime;

    @androidx.annotation.NonNull
    public final TextView tvNoReplyMsgNum;

    @androidx.annotation.NonNull
    public final TextView tvNoReplyName;

    @androidx.annotation.NonNull
    public final TextView tvOnlinePushLastMessage;

    @androidx.annotation.NonNull
    public final TextView tvOnlinePushName;

    @androidx.annotation.NonNull
    public final TextView tvSysMsg;

    @androidx.annotation.NonNull
    public final TextView tvSysMsgLastMessage;

    @androidx.annotation.NonNull
    public final TextView tvSysMsgLastTime;

    @androidx.annotation.NonNull
    public final TextView tvSysMsgNum;

    @androidx.annotation.NonNull
    public final UPMarqueeView upGift;

    @androidx.annotation.NonNull
    public final View view18;

    @androidx.annotation.NonNull
    public final ConstraintLayout viewEmpty;

    @androidx.annotation.NonNull
    public final View viewLine;

    @androidx.annotation.NonNull
    public final View viewLine2;

    @androidx.annotation.NonNull
    public final View viewLine3;

    @androidx.annotation.NonNull
    public final View viewLine4;

    @androidx.annotation.NonNull
    public final View viewTop;

    /**
     * Private, so instances come only from bind, which has already found every argument; this
     * matches the NonNull annotations.
     */
    private FragmentImBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull Banner bannerView, @androidx.annotation.NonNull Button btnToHome,
            @androidx.annotation.NonNull ConstraintLayout clLoading, @androidx.annotation.NonNull ConstraintLayout itemHelp,
            @androidx.annotation.NonNull ConstraintLayout itemNoReply,
            @androidx.annotation.NonNull ConstraintLayout itemOnlinePush,
            @androidx.annotation.NonNull ConstraintLayout itemSysMsg, @androidx.annotation.NonNull ImageView ivHelp,
            @androidx.annotation.NonNull ImageView ivLoading, @androidx.annotation.NonNull ImageView ivNoReply,
            @androidx.annotation.NonNull ImageView ivOnlinePush, @androidx.annotation.NonNull TextView ivRule,
            @androidx.annotation.NonNull ImageView ivSysMsgIcon,
            @androidx.annotation.NonNull NestedScrollView nestedScrollView,
            @androidx.annotation.NonNull RecyclerViewAtViewPager recyclerIm,
            @androidx.annotation.NonNull SuperRefreshLayout refreshView, @androidx.annotation.NonNull TextView textView39,
            @androidx.annotation.NonNull TextView tvHelpLastMessage, @androidx.annotation.NonNull TextView tvHelpLastTime,
            @androidx.annotation.NonNull TextView tvHelpMsgNum, @androidx.annotation.NonNull TextView tvHelpName,
            @androidx.annotation.NonNull TextView tvLastTime, @androidx.annotation.NonNull TextView tvMsgNum,
            @androidx.annotation.NonNull TextView tvNoReplyLastMessage,
            @androidx.annotation.NonNull TextView tvNoReplyLastTime,
            @androidx.annotation.NonNull TextView tvNoReplyMsgNum, @androidx.annotation.NonNull TextView tvNoReplyName,
            @androidx.annotation.NonNull TextView tvOnlinePushLastMessage,
            @androidx.annotation.NonNull TextView tvOnlinePushName, @androidx.annotation.NonNull TextView tvSysMsg,
            @androidx.annotation.NonNull TextView tvSysMsgLastMessage,
            @androidx.annotation.NonNull TextView tvSysMsgLastTime, @androidx.annotation.NonNull TextView tvSysMsgNum,
            @androidx.annotation.NonNull UPMarqueeView upGift, @androidx.annotation.NonNull View view18,
            @androidx.annotation.NonNull ConstraintLayout viewEmpty, @androidx.annotation.NonNull View viewLine,
            @androidx.annotation.NonNull View viewLine2, @androidx.annotation.NonNull View viewLine3,
            @androidx.annotation.NonNull View viewLine4, @androidx.annotation.NonNull View viewTop) {
        // Only stores references. No listener, visibility or text is set, so the views keep the
        // state defined by the layout.
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnToHome = btnToHome;
        this.clLoading = clLoading;
        this.itemHelp = itemHelp;
        this.itemNoReply = itemNoReply;
        this.itemOnlinePush = itemOnlinePush;
        this.itemSysMsg = itemSysMsg;
        this.ivHelp = ivHelp;
        this.ivLoading = ivLoading;
        this.ivNoReply = ivNoReply;
        this.ivOnlinePush = ivOnlinePush;
        this.ivRule = ivRule;
        this.ivSysMsgIcon = ivSysMsgIcon;
        this.nestedScrollView = nestedScrollView;
        this.recyclerIm = recyclerIm;
        this.refreshView = refreshView;
        this.textView39 = textView39;
        this.tvHelpLastMessage = tvHelpLastMessage;
        this.tvHelpLastTime = tvHelpLastTime;
        this.tvHelpMsgNum = tvHelpMsgNum;
        this.tvHelpName = tvHelpName;
        this.tvLastTime = tvLastTime;
        this.tvMsgNum = tvMsgNum;
        this.tvNoReplyLastMessage = tvNoReplyLastMessage;
        this.tvNoReplyLastTime = tvNoReplyLastTime;
        this.tvNoReplyMsgNum = tvNoReplyMsgNum;
        this.tvNoReplyName = tvNoReplyName;
        this.tvOnlinePushLastMessage = tvOnlinePushLastMessage;
        this.tvOnlinePushName = tvOnlinePushName;
        this.tvSysMsg = tvSysMsg;
        this.tvSysMsgLastMessage = tvSysMsgLastMessage;
        this.tvSysMsgLastTime = tvSysMsgLastTime;
        this.tvSysMsgNum = tvSysMsgNum;
        this.upGift = upGift;
        this.view18 = view18;
        this.viewEmpty = viewEmpty;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewTop = viewTop;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
     */
    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root is neither attached nor given a container's layout params.
     */
    @androidx.annotation.NonNull
    public static FragmentImBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentImBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root instead of the parent.
        // When attachToParent is set, the root is added below, after the parent has supplied its
        // layout params.
        View root = inflater.inflate(R.layout.fragment_im, parent, false);
        // A null parent with attachToParent set to true throws NullPointerException at addView,
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view surfaces as an exception even though
        // the root may already sit in the parent.
        return bind(root);
    }

    /**
     * Checks the required views one by one. The order matters only for which id is reported when
     * several are missing, since the first null ends the search.
     */
    @androidx.annotation.NonNull
    public static FragmentImBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id of the view being searched for; after a break it still names the view that
        // was not found.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below,
        // skipping the constructor call.
        missingId: {
            id = R.id.banner_view;
            // Searches the subtrees of rootView's children, so the root's own id is never matched;
            // null means no descendant carries banner_view.
            Banner bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            // The target type is Button, so any Button subclass found under btn_to_home also
            // satisfies this lookup.
            id = R.id.btn_to_home;
            Button btnToHome = ViewBindings.findChildViewById(rootView, id);
            if (btnToHome == null) {
                break missingId;
            }

            id = R.id.cl_loading;
            ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
            if (clLoading == null) {
                break missingId;
            }

            id = R.id.item_help;
            ConstraintLayout itemHelp = ViewBindings.findChildViewById(rootView, id);
            if (itemHelp == null) {
                break missingId;
            }

            id = R.id.item_no_reply;
            ConstraintLayout itemNoReply = ViewBindings.findChildViewById(rootView, id);
            if (itemNoReply == null) {
                break missingId;
            }

            id = R.id.item_online_push;
            ConstraintLayout itemOnlinePush = ViewBindings.findChildViewById(rootView, id);
            if (itemOnlinePush == null) {
                break missingId;
            }

            id = R.id.item_sys_msg;
            ConstraintLayout itemSysMsg = ViewBindings.findChildViewById(rootView, id);
            if (itemSysMsg == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.iv_no_reply;
            ImageView ivNoReply = ViewBindings.findChildViewById(rootView, id);
            if (ivNoReply == null) {
                break missingId;
            }

            id = R.id.iv_online_push;
            ImageView ivOnlinePush = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlinePush == null) {
                break missingId;
            }

            id = R.id.iv_rule;
            // The assignment target is TextView, so the view under iv_rule must be a TextView or a
            // subclass; an ImageView there would throw ClassCastException at this line.
            TextView ivRule = ViewBindings.findChildViewById(rootView, id);
            if (ivRule == null) {
                break missingId;
            }

            id = R.id.iv_sys_msg_icon;
            ImageView ivSysMsgIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSysMsgIcon == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // A match here must be a RecyclerViewAtViewPager. A plain RecyclerView under
            // recycler_im throws ClassCastException at this assignment instead of breaking out.
            id = R.id.recycler_im;
            RecyclerViewAtViewPager recyclerIm = ViewBindings.findChildViewById(rootView, id);
            if (recyclerIm == null) {
                break missingId;
            }

            id = R.id.refreshView;
            SuperRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.textView39;
            TextView textView39 = ViewBindings.findChildViewById(rootView, id);
            if (textView39 == null) {
                break missingId;
            }

            // Searched from rootView, not from itemHelp, so this lookup succeeds wherever in the
            // tree the id sits.
            id = R.id.tv_help_last_message;
            TextView tvHelpLastMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpLastMessage == null) {
                break missingId;
            }

            id = R.id.tv_help_last_time;
            TextView tvHelpLastTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpLastTime == null) {
                break missingId;
            }

            id = R.id.tv_help_msg_num;
            TextView tvHelpMsgNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpMsgNum == null) {
                break missingId;
            }

            id = R.id.tv_help_name;
            TextView tvHelpName = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpName == null) {
                break missingId;
            }

            id = R.id.tv_last_time;
            TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastTime == null) {
                break missingId;
            }

            id = R.id.tv_msg_num;
            TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgNum == null) {
                break missingId;
            }

            id = R.id.tv_no_reply_last_message;
            TextView tvNoReplyLastMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvNoReplyLastMessage == null) {
                break missingId;
            }

            id = R.id.tv_no_reply_last_time;
            TextView tvNoReplyLastTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNoReplyLastTime == null) {
                break missingId;
            }

            id = R.id.tv_no_reply_msg_num;
            TextView tvNoReplyMsgNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNoReplyMsgNum == null) {
                break missingId;
            }

            id = R.id.tv_no_reply_name;
            TextView tvNoReplyName = ViewBindings.findChildViewById(rootView, id);
            if (tvNoReplyName == null) {
                break missingId;
            }

            id = R.id.tv_online_push_last_message;
            TextView tvOnlinePushLastMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlinePushLastMessage == null) {
                break missingId;
            }

            id = R.id.tv_online_push_name;
            TextView tvOnlinePushName = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlinePushName == null) {
                break missingId;
            }

            id = R.id.tv_sys_msg;
            TextView tvSysMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvSysMsg == null) {
                break missingId;
            }

            id = R.id.tv_sys_msg_last_message;
            TextView tvSysMsgLastMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSysMsgLastMessage == null) {
                break missingId;
            }

            id = R.id.tv_sys_msg_last_time;
            TextView tvSysMsgLastTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSysMsgLastTime == null) {
                break missingId;
            }

            id = R.id.tv_sys_msg_num;
            TextView tvSysMsgNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSysMsgNum == null) {
                break missingId;
            }

            id = R.id.up_gift;
            UPMarqueeView upGift = ViewBindings.findChildViewById(rootView, id);
            if (upGift == null) {
                break missingId;
            }

            // Typed as a plain View, so this lookup can fail only when the view is absent, never
            // because of its type.
            id = R.id.view18;
            View view18 = ViewBindings.findChildViewById(rootView, id);
            if (view18 == null) {
                break missingId;
            }

            id = R.id.view_empty;
            ConstraintLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            // view_line through view_line4 are separate required ids. Dropping any one of them
            // from the layout makes bind throw for that id.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            id = R.id.view_line4;
            View viewLine4 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine4 == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means every earlier lookup found
            // a view of its declared type.
            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all lookups, so a root of
            // another type fails with ClassCastException after the whole search has succeeded.
            return new FragmentImBinding((RelativeLayout) rootView, bannerView, btnToHome, clLoading, itemHelp,
                    itemNoReply, itemOnlinePush, itemSysMsg, ivHelp, ivLoading, ivNoReply, ivOnlinePush,
                    ivRule, ivSysMsgIcon, nestedScrollView, recyclerIm, refreshView, textView39, tvHelpLastMessage,
                    tvHelpLastTime, tvHelpMsgNum, tvHelpName, tvLastTime, tvMsgNum, tvNoReplyLastMessage,
                    tvNoReplyLastTime, tvNoReplyMsgNum, tvNoReplyName, tvOnlinePushLastMessage, tvOnlinePushName,
                    tvSysMsg, tvSysMsgLastMessage, tvSysMsgLastTime, tvSysMsgNum, upGift, view18, viewEmpty,
                    viewLine, viewLine2, viewLine3, viewLine4, viewTop);
        }
        // missingId is both the block label and this local; Java keeps labels in a separate
        // namespace, so the two do not clash. getResourceName gives the id in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported. With both view_line2 and view_line4 absent, the
        // break happens at view_line2, and the message reads Missing required view with ID:
        // <package>:id/view_line2.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
