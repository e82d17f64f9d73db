/*
 * Builds the privilege screen's toolbar by hand on a plain BaseActivity. The app bar, toolbar and
 * title views are bound by PrivilegeActivity_ViewBinding. initView sets a white back icon that
 * calls onBackPressed, inflates the description menu and attaches a menu click listener.
 */
package com.calnelio.play.ui.mine.privilege;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calnelio.play.R;
import com.calnelio.play.common.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;

/**
 * show場子特權界面
 */
public class PrivilegeActivity extends BaseActivity {

    @BindView(R.id.appbar_layout)
    protected AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;

    public static void start(Context context) {
        Intent intent = new Intent(context, PrivilegeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The menu is inflated into the toolbar directly rather than through the activity's
        // options menu callbacks.
        toolbar.inflateMenu(R.menu.menu_description);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning false reports every menu item click as not handled by this listener.
                return false;
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_privilege;
    }
}
