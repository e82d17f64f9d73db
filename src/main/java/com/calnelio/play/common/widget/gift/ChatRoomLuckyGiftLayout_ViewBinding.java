/*
 * Looks up the lucky-gift layout's two linear containers, its relative container and its SVGA
 * animation view by id and stores them in the layout's fields, then clears them again on unbind.
 * The constructor fills the fields and unbind nulls them and drops the target, so unbind is
 * expected to run once after binding.
 */
package com.calnelio.play.common.widget.gift;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ChatRoomLuckyGiftLayout_ViewBinding implements Unbinder {
    private ChatRoomLuckyGiftLayout target;


    public ChatRoomLuckyGiftLayout_ViewBinding(ChatRoomLuckyGiftLayout target) {
        // Uses the layout itself as the view to search, so all four ids must be inside its own
        // hierarchy.
        this(target, target);
    }

    public ChatRoomLuckyGiftLayout_ViewBinding(ChatRoomLuckyGiftLayout target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in the message, if the id is missing or the view
        // has a different type.
        target.mLlContainerTop = Utils.findRequiredViewAsType(source, R.id.ll_container_top, "field 'mLlContainerTop'", LinearLayout.class);
        target.mLlContainerBottom = Utils.findRequiredViewAsType(source, R.id.ll_container_bottom, "field 'mLlContainerBottom'", LinearLayout.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", RelativeLayout.class);

        target.mAnimview = Utils.findRequiredViewAsType(source, R.id.animview, "field 'mAnimview'", SVGAImageView.class);

    }

    @Override
    public void unbind() {
        ChatRoomLuckyGiftLayout target = this.target;
        // A second unbind finds the target already cleared and throws instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLlContainerTop = null;
        target.mLlContainerBottom = null;
        target.mLlContainer = null;

        target.mAnimview = null;
    }
}
