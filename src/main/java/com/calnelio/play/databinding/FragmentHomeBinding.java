/*
 * Holds direct references to the views of the fragment_home layout, so callers need no repeated
 * findViewById calls. Both inflate overloads inflate the layout and pass the new root to bind.
 * bind looks up every required child by id and returns a binding only when all of them are
 * present; otherwise it throws NullPointerException naming the first id it could not find. The
 * root RelativeLayout is exposed twice: privately as rootView for getRoot, and publicly as
 * coordinatorLayout.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calnelio.play.R;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentHomeBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout coordinatorLayout;

    @androidx.annotation.NonNull
    public final FragmentContainerView fragmentUnread;

    @androidx.annotation.NonNull
    public final ImageView ivActiveImg;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivClose;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivMakeFriends;

    @androidx.annotation.NonNull
    public final SVGAImageView ivOneKeyVoice;

    @androidx.annotation.NonNull
    public final ImageView ivRecharge;

    @androidx.annotation.NonNull
    public final LinearLayout llMakeFriend;

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final ViewPager2 viewPager;

    private FragmentHomeBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull RelativeLayout coordinatorLayout,
            @androidx.annotation.NonNull FragmentContainerView fragmentUnread,
            @androidx.annotation.NonNull ImageView ivActiveImg,
            @androidx.annotation.NonNull AppCompatImageView ivClose,
            @androidx.annotation.NonNull AppCompatImageView ivMakeFriends,
            @androidx.annotation.NonNull SVGAImageView ivOneKeyVoice,
            @androidx.annotation.NonNull ImageView ivRecharge,
            @androidx.annotation.NonNull LinearLayout llMakeFriend,
            @androidx.annotation.NonNull TabLayout tabLayout,
            @androidx.annotation.NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.fragmentUnread = fragmentUnread;
        this.ivActiveImg = ivActiveImg;
        this.ivClose = ivClose;
        this.ivMakeFriends = ivMakeFriends;
        this.ivOneKeyVoice = ivOneKeyVoice;
        this.ivRecharge = ivRecharge;
        this.llMakeFriend = llMakeFriend;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    @androidx.annotation.NonNull
    public static FragmentHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, because with true LayoutInflater.inflate would return the parent
        // rather than the inflated root, and bind needs the root. The parent still supplies layout
        // params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails at the first missing view. Each lookup stores its id in id before searching, so when a
     * lookup returns null, the break leaves id naming that view.
     */
    @androidx.annotation.NonNull
    public static FragmentHomeBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException rather than the missing-view error.
            RelativeLayout root = (RelativeLayout) rootView;
            id = R.id.fragment_unread;
            // findChildViewById searches only the views under rootView, so the root's own id is
            // never matched.
            FragmentContainerView fragmentUnread = ViewBindings.findChildViewById(rootView, id);
            if (fragmentUnread == null) {
                break missingId;
            }
            id = R.id.iv_active_img;
            ImageView ivActiveImg = ViewBindings.findChildViewById(rootView, id);
            if (ivActiveImg == null) {
                break missingId;
            }
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_make_friends;
            AppCompatImageView ivMakeFriends = ViewBindings.findChildViewById(rootView, id);
            if (ivMakeFriends == null) {
                break missingId;
            }
            id = R.id.iv_one_key_voice;
            SVGAImageView ivOneKeyVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivOneKeyVoice == null) {
                break missingId;
            }
            id = R.id.iv_recharge;
            ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
            if (ivRecharge == null) {
                break missingId;
            }
            id = R.id.ll_make_friend;
            LinearLayout llMakeFriend = ViewBindings.findChildViewById(rootView, id);
            if (llMakeFriend == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentHomeBinding((RelativeLayout) rootView, root, fragmentUnread, ivActiveImg,
                    ivClose, ivMakeFriends, ivOneKeyVoice, ivRecharge, llMakeFriend, tabLayout, viewPager);
        }
        // Reached only through a break. getResourceName turns the numeric id into
        // package:type/entry form. For example, if iv_recharge is absent after five successful
        // lookups, the message reads Missing required view with ID: <package>:id/iv_recharge.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
