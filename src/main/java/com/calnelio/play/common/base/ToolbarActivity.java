/*
 * Base activity for screens with an app bar, a toolbar and a title TextView. onCreate runs the
 * parent setup first, then installs the toolbar as the support action bar and applies
 * StatusBarCompat. Subclasses override isBack() to get a back icon and use setTvTitle for the
 * title. The home button is turned into a back press.
 */
package com.calnelio.play.common.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarActivity<P extends BasePresenter, M> extends BaseActivity<P, M>
        implements Toolbar.OnMenuItemClickListener {
    @BindView(R.id.appbar_layout)
    protected AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;

    /**
     * Called from onCreate after super.onCreate; toolbar and mAppBar must be non-null by then,
     * otherwise it throws.
     */
    private void initToolBar(){
        if (toolbar == null || mAppBar == null) {
            throw new IllegalStateException("The subclass of ToolbarActivity must contain a toolbar.");
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The built-in title is hidden so that only tvTitle shows text.
            actionBar.setDisplayShowTitleEnabled(false);
            if (isBack()){
                // The back icon is set only when an action bar exists and the subclass opts in.
                toolbar.setNavigationIcon(R.mipmap.icon_back_black);
            }
        }
        toolbar.setOnMenuItemClickListener(this);
    }
    /**
     * Defaults to no back icon; subclasses return true to show one.
     */
    protected boolean isBack(){
        return false;
    }
    protected Toolbar getToolbar(){
        return toolbar;
    }
    protected TextView getTvTitle(){
        return tvTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        StatusBarCompat.compat(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Reports every toolbar menu click as handled without acting on it; subclasses override to
        // respond.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The navigation icon sends android.R.id.home, which is routed to onBackPressed.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * tvTitle may be null because it is bound optionally, so both overloads silently skip it then.
     */
    protected void setTvTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    protected void setTvTitle(int resId) {
        if (tvTitle != null) {
            tvTitle.setText(resId);
        }
    }
}
