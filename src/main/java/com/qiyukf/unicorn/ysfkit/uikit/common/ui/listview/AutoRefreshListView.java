/*
 * A ListView that turns a downward drag near the top into a pull-to-refresh gesture and shows
 * loading indicators in a header or footer view. Touch events pass from onTouchEvent through
 * dispatchTouch to recordTouchStart, handleActionMove and handleActionUp. While pulling, these
 * grow the header's top padding. On release they either reset the header or ask the listener to
 * refresh. refreshState and refreshDirection, set by the touch code, startRefresh and
 * onRefreshComplete, decide which indicator updateViewState shows. refreshing and footerRefreshing
 * record whether more items can still be loaded.
 */
package com.qiyukf.unicorn.ysfkit.uikit.common.ui.listview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

public class AutoRefreshListView extends ListView {

    /**
     * handleActionUp calls this with direction 1 when a pull from the top should load more.
     */
    public interface RefreshListener {
        void onRefresh(int direction);
    }

    /**
     * Used both for the allowed mode and for the current refresh direction; getRefreshView picks
     * the footer only for END.
     */
    public enum Mode {
        START,
        END,
        BOTH
    }

    /**
     * updateViewState shows the indicator for REFRESHING and hides it for RESET.
     */
    public enum State {
        REFRESHING,
        RESET
    }


    private RefreshListener refreshListener; // 刷新的监听事件
    private State refreshState; // listview刷新状态
    private Mode refreshDirection; // 刷新方向

    /**
     * Y where the current pull began; handleActionMove measures the drag distance from it.
     */
    private int pullStartY;
    private boolean pulling; // 是否开始pull操作

    /**
     * Set once per gesture to the first recorded Y; handleActionUp compares the release Y with it
     * to tell a downward drag.
     */
    boolean touchStarted;
    float touchStartY;

    /**
     * Set by updateRefreshFlags; a release only requests a refresh while this is true, and a pull
     * only starts while it is false.
     */
    private boolean refreshing;
    private boolean footerRefreshing;
    private Mode mode;
    private ViewGroup headerView;
    private ViewGroup footerView;

    /**
     * Top offset used when restoring the selection after a top refresh while refreshing stays
     * true.
     */
    private int refreshOffset;
    private ImageView loadingImage;
    private AnimationDrawable loadingAnimation;
    /**
     * Y at ACTION_DOWN; later moves more than 50 px below it refresh the indicator.
     */
    private int touchDownY;

    protected AutoRefreshListView() {
        super(null);
    }

    public AutoRefreshListView(Context context) {
        super(context);
    }

    public AutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs on ACTION_DOWN and on every move, so the start values are captured on whichever event
     * first meets each condition.
     */
    private void recordTouchStart(MotionEvent ev) {
        // 检测当前状态
        if (getFirstVisiblePosition() < getHeaderViewsCount() && getCount() > getHeaderViewsCount()) {
            refreshState = State.REFRESHING;
        }

        int firstVisiblePosition = getFirstVisiblePosition();

        if (!refreshing && firstVisiblePosition <= getHeaderViewsCount() && !pulling) {
            pulling = true;
            pullStartY = (int) ev.getY();

        }

        if (!touchStarted) {
            touchStartY = (int) ev.getY();

            touchStarted = true;


        }

        // For example, touchDownY 100 and a move to 160 gives 60 > 50, so the indicator updates;
        // on ACTION_DOWN itself the difference is 0.
        if ((int) ev.getY() - touchDownY > 50) {
            // 更新刷新提示信息
            updateViewState();
        }


    }

    /**
     * A refresh is requested only when a header row is visible, the release is below the start,
     * refreshing is true and mode is not END; every other path resets the header padding and the
     * state.
     */
    private void handleActionUp(MotionEvent ev) {
        pulling = false;

        // 检测当前状态
        if (getFirstVisiblePosition() < getHeaderViewsCount() && getCount() > getHeaderViewsCount()) {
            if ((int) ev.getY() > touchStartY) {
                if (!refreshing || mode == Mode.END) {
                    headerView.setPadding(0, 0, 0, 0);
                    refreshState = State.RESET;
                    // 更新刷新提示信息
                    updateViewState();
                } else {
                    // This path needs a listener to have been set. The state stays REFRESHING so
                    // the indicator remains until onRefreshComplete.
                    refreshListener.onRefresh(1);

                    refreshDirection = Mode.START;
                    refreshState = State.REFRESHING;
                }
            } else {
                headerView.setPadding(0, 0, 0, 0);
                refreshState = State.RESET;
                // 更新刷新提示信息
                updateViewState();
            }
        } else {
            headerView.setPadding(0, 0, 0, 0);
            refreshState = State.RESET;
            // 更新刷新提示信息

            updateViewState();
        }

        if (pulling) {
            headerView.setPadding(0, 0, 0, 0);

        }
        touchStarted = false;
        pulling = false;

    }

    /**
     * CANCEL is handled like UP so an interrupted gesture still resets the header; the result is
     * always ListView's own touch handling.
     */
    private boolean dispatchTouch(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:

                touchDownY = (int) ev.getY();
                recordTouchStart(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                handleActionMove(ev);
                break;

            case MotionEvent.ACTION_CANCEL:
                handleActionUp(ev);
                break;

            case MotionEvent.ACTION_UP:
                handleActionUp(ev);
                break;

            default:
                break;
        }


        return super.onTouchEvent(ev);
    }

    /**
     * Header padding is half the downward drag: pullStartY 200 and a current Y of 300 give dy 100
     * and padding 50. Upward drags clamp to 0.
     */
    private void handleActionMove(MotionEvent ev) {

        recordTouchStart(ev);

        if (!pulling) {
            return;
        }

        int dy = (int) (ev.getY() - pullStartY);

        int pl = Math.max(dy, 0);

        pl = pl / 2;
        headerView.setPadding(0, pl, 0, 0);
    }

    /**
     * Does nothing without an animation; otherwise it starts the animation while refreshing and
     * stops it when not.
     */
    private void updateLoadingAnimation() {

        if (loadingAnimation == null) {
            return;
        }
        if (refreshing) {
            loadingImage.setVisibility(View.INVISIBLE);
            if (loadingAnimation != null) {
                loadingAnimation.start();
            }

        } else {
            loadingImage.setVisibility(View.GONE);
            if (loadingAnimation != null) {
                loadingAnimation.stop();
            }
        }
    }


    private ViewGroup getRefreshView() {
        switch (refreshDirection) {
            case END:
                return footerView;
            default:
                return headerView;
        }
    }

    /**
     * @param lastVisibleItem      当前刷新移除最后一条信息的下标
     */
    private void updateRefreshFlags(int lastVisibleItem, int totalMessageItemSize) {
        // If getCount equals lastVisibleItem plus headers and footers, the list holds exactly
        // lastVisibleItem items. Then refreshing stays on only when that reaches
        // totalMessageItemSize, for example 20 of 20. Otherwise any positive lastVisibleItem keeps
        // it on. Other directions set footerRefreshing instead.
        if (refreshDirection == Mode.START) {
            if (getCount() == lastVisibleItem + getHeaderViewsCount() + getFooterViewsCount()) { // 自动定位到最后一条情况
                refreshing = (lastVisibleItem >= totalMessageItemSize);
            } else {
                refreshing = (lastVisibleItem > 0);
            }

        } else {
            footerRefreshing = (lastVisibleItem > 0);
        }

        updateViewState();
    }

    /**
     * Child 0 of the header or footer is treated as the indicator. With an animation, the header's
     * animated image replaces it.
     */
    private void updateViewState() {

        switch (refreshState) {
            case RESET:
                if (refreshDirection == Mode.START) {
                    if (loadingAnimation == null) {
                        headerView.getChildAt(0).setVisibility(refreshing ? View.INVISIBLE : View.GONE);
                    } else {
                        headerView.getChildAt(0).setVisibility(View.GONE);
                        updateLoadingAnimation();
                    }
                } else {
                    footerView.getChildAt(0).setVisibility(View.GONE);
                }
                break;
            case REFRESHING:
                if (loadingAnimation != null && refreshDirection != Mode.END) {
                    loadingImage.setVisibility(View.VISIBLE);
                    loadingAnimation.start();
                } else {
                    getRefreshView().getChildAt(0).setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Call when a load finishes. For a top refresh it keeps the view in place: with one header and
     * lastVisibleItem 20, row 21 is selected, offset by refreshOffset only while refreshing
     * remains true.
     */
    public void onRefreshComplete(int lastVisibleItem, int totalMessageItemSize, boolean needSetSelection) {

        refreshState = State.RESET;
        updateRefreshFlags(lastVisibleItem, totalMessageItemSize);
        if (!needSetSelection) {
            return;
        }
        if (refreshDirection == Mode.START) {
            setSelectionFromTop(lastVisibleItem + getHeaderViewsCount(),
                    refreshing ? refreshOffset : 0);
        }
    }

    /**
     * Only records the state and direction; nothing is shown until updateViewState runs.
     */
    public void startRefresh(Mode refreshDirection) {
        refreshState = State.REFRESHING;
        this.refreshDirection = refreshDirection;
    }

    public RefreshListener getRefreshListener() {
        return refreshListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Below API 11, an ArrayIndexOutOfBoundsException from touch handling is printed and the
        // event is reported as unhandled.
        if (Build.VERSION.SDK_INT < 11) {
            try {
                return dispatchTouch(ev);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return dispatchTouch(ev);
        }
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Any call throws, so a scroll listener cannot be set through this method.
     */
    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        throw new UnsupportedOperationException("Use addOnScrollListener instead!");
    }

}
