/*
 * Toolbar screen for the like-me page: start launches it from any Context, initView only sets the
 * title string, and isBack returns true to the base class.
 */
package com.calnelio.play.ui.mine.likeme;

import android.content.Context;
import android.content.Intent;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity;

public class LikeMeActivity extends ToolbarActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, LikeMeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTvTitle(R.string.mine_like_me);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_like_me;
    }

    @Override
    protected boolean isBack() {
        return true;
    }
}
