/*
 * Plays a lucky-gift box reveal over a chat room: an SVGA box animation, then, for a lucky box, a
 * face-down card that flies in and flips to show the won gift, then a fade-out of the whole
 * layout. start() loads the SVGA and lays out the card slots. When the SVGA finishes, its callback
 * posts a message to mHandler, which either starts the card sequence or fades out at once. The
 * card sequence chains through animation end listeners: startMove flies cards in one after
 * another, the last card to land starts doReverse, each flip starts the next card's flip, and the
 * last flip schedules the fade. Every listener checks isDestory so clear() can stop the chain, and
 * the fade-out ends by calling OnDismissListener.
 */
package com.calnelio.play.common.widget.gift;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.GiftBean;
import com.calnelio.play.common.glide.GlideApp;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.DensityUtil;
import com.calnelio.play.common.utils.StringUtils;
import com.calnelio.play.common.utils.ViewUtil;
import com.calnelio.play.common.widget.svga.SVGAPlayerListener;
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment;
import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGACallback;

import java.util.ArrayList;
import java.util.List;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

public class ChatRoomLuckyGiftLayout extends RelativeLayout {

    /**
     * Set to this layout in init(), so fade-outs animate the whole view; the animation callbacks
     * also stop when this is null.
     */
    RelativeLayout mRlRoot;
    @BindView(R.id.animview)
    SVGAImageView mAnimview;

    private View mContentView;
    Unbinder mUnbinder;
    /**
     * Each new flip overwrites these fields, so clear() can only cancel the most recently created
     * opening and closing halves.
     */
    private Rotate3dAnimation mOpenAnim;
    private Rotate3dAnimation mEndAnim;
    private ObjectAnimator mMoveAnim;
    private ObjectAnimator mDismissAnim;
    private ObjectAnimator mExitAnim;
    /**
     * Screen size, a reusable on-screen location buffer and a 150dp bottom offset are set in
     * initData() and used by startMove() to compute where each card starts.
     */
    private Rect mScreenSize;
    private int[] mLocation;
    private int mExtraBottom;

    /**
     * Number of cards in this round; getCountCurrentRound() sets it to 1. A value of 2 or less
     * puts every card in the top row, and larger values split the cards across two rows.
     */
    private int mCountCurrentround = 0;
    /**
     * Rounds needed for the gift list at MAX_CARD_COUNT cards per round, rounded up.
     */
    private int mRound = 0;
    private int mBeanIndex = 0;
    /**
     * Camera depth passed to Rotate3dAnimation for both flip halves.
     */
    private int depthZ = 5;
    private static final int MAX_CARD_COUNT = 8;
    /**
     * Duration in milliseconds of each flip half, so a full card flip takes 500ms.
     */
    private int mReverseDuration = 250;
    private GiftAttachment mAttachment;


    @BindView(R.id.ll_container_top)
    LinearLayout mLlContainerTop;
    @BindView(R.id.ll_container_bottom)
    LinearLayout mLlContainerBottom;
    @BindView(R.id.ll_container)
    RelativeLayout mLlContainer;

    /**
     * Card counts for the top and bottom rows, computed in layoutChild().
     */
    private int mTopCount;
    private int mBottomCount;

    public ChatRoomLuckyGiftLayout(Context context) {
        this(context, null);
    }

    public ChatRoomLuckyGiftLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRoomLuckyGiftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Message 1 shows the card container and flies in the first top card, message 2 fades out
     * after the final flip delay, and message 3 fades out straight after the SVGA. Created without
     * a Looper, the handler runs on the thread that builds the view.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // ButterKnife nulls these fields when clear() unbinds, so this check stops the
                    // card sequence after clear().
                    if (mLlContainer == null || mLlContainerTop == null)
                        return;
                    mLlContainer.setVisibility(VISIBLE);
                    startMove(mLlContainerTop, 0);
                    break;
                case 2:
                    //结束延迟关闭动画
                    fadeOutRoot();
                    break;
                case 3:
                    fadeOutRoot();
                    break;
            }
        }
    };

    private void init() {
        mRlRoot = this;
        // Inflates the dialog layout into this view; the bound fields are null until this bind
        // runs and again after clear() unbinds them.
        mContentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_chatroom_lucky, this);
        mUnbinder = ButterKnife.bind(this, mContentView);
    }

    private boolean isDestory = false;
    private int mCoverImgRes = R.mipmap.ic_chatroom_lucky_git_card_front;

    private String cardFilePath = "";

    /**
     * The flag makes pending listeners return early, queued messages are dropped, running
     * animators are cancelled and the views are unbound. mHandler is left null, so a later
     * onFinished() sends nothing.
     */
    public void clear() {
        isDestory = true;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        if (mMoveAnim != null && mMoveAnim.isRunning()) {
            mMoveAnim.cancel();
        }
        if (mOpenAnim != null) {
            mOpenAnim.cancel();
        }

        if (mEndAnim != null) {
            mEndAnim.cancel();
        }

        if (mDismissAnim != null && mDismissAnim.isRunning()) {
            mDismissAnim.cancel();
        }
        if (mExitAnim != null && mExitAnim.isRunning()) {
            mExitAnim.cancel();
        }
        mUnbinder.unbind();
    }

    /**
     * Hides the cover on every card slot; each child of the container is cast to FrameLayout and
     * must contain iv_cover.
     */
    private void initCover(LinearLayout container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            FrameLayout layout = (FrameLayout) container.getChildAt(i);
            ImageView ivCover = layout.findViewById(R.id.iv_cover);
            ivCover.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns false without starting anything when the box has no SVGA animation name. Otherwise
     * it starts loading the SVGA asynchronously. On success it stores the folder of the loaded
     * animation, from which startMove() later loads card.png as the card back. On error it
     * dismisses with the loader's status.
     */
    private boolean initData() {
        if (TextUtils.isEmpty(mAttachment.mBoxGiftBean.getAnimationName())) {
            return false;
        }
        mAnimview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        SVGAAnimateLoader.getInstance().loadGiftById(mAnimview, mAttachment.mBoxGiftBean.getAnimationName(), new SVGAPlayerListener() {
            @Override
            public void onSuccess(SVGAImageView imageView) {
                if (imageView != null) {
                    cardFilePath = SVGAAnimateLoader.getInstance().getAnimParentPathFromFile(mAttachment.mBoxGiftBean.getAnimationName());
                    imageView.startAnimation();
                }
            }

            @Override
            public void onError(int status) {
                if (mListener != null) {
                    mListener.onDismiss(status);
                }
            }
        });
        mScreenSize = ViewUtil.getScreenSize(getContext());
        mLocation = new int[2];
        mExtraBottom = DensityUtil.dp2px(150);
        // Only the attachment's single gift is listed, so mRound is 1: 1 / 8 gives 0, and the
        // remainder of 1 adds one round.
        List<GiftBean.GiftListBean> beanList = new ArrayList<GiftBean.GiftListBean>();
        beanList.clear();
        beanList.add(mAttachment.getGiftListBean());
        mRound = beanList.size() / MAX_CARD_COUNT;
        if (beanList.size() % MAX_CARD_COUNT > 0)
            mRound += 1;

        mCountCurrentround = getCountCurrentRound();

        return true;
    }

    /**
     * Returns a fixed count of one, so layoutChild() builds a single top card and no bottom row.
     */
    public int getCountCurrentRound() {
        return 1;
    }

    /**
     * Each failure path (null attachment, no animation name, missing SVGA view) reports
     * onDismiss(0) and returns before any card is laid out. layoutChild() runs synchronously here,
     * so the card slots exist before the asynchronously loaded SVGA can finish.
     */
    public void  start(GiftAttachment attachment) {
        mAttachment = attachment;
        if (mAttachment == null) {
            setVisibility(View.GONE);
            if (mListener != null) {
                mListener.onDismiss(0);
            }
            return;
        }
        if (!initData()) {
            if (mListener != null)
                mListener.onDismiss(0);
            return;
        }
        if (mAnimview == null) {
            if (mListener != null)
                mListener.onDismiss(0);
            return;
        } else {
            mAnimview.setCallback(new SVGACallback() {
                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    // Cards are only shown when the box is lucky ("1"). Otherwise the layout
                    // fades out straight after the SVGA (3).
                    if (mHandler != null && mAttachment.mBoxGiftBean != null && mAttachment.mBoxGiftBean.getIsLucky().equals("1")) {
                        // A lucky gift that has its own animate URL skips the cards and fades out
                        // at once; only gifts without one get the card reveal.
                        if (TextUtils.isEmpty(mAttachment.getGiftListBean().getAnimateUrl())) {
                            mHandler.sendEmptyMessage(1);
                        } else {
                            mHandler.sendEmptyMessage(3);
                        }
                    } else if (mHandler != null) {
                        mHandler.sendEmptyMessage(3);
                    }
                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onStep(int i, double v) {
                }
            });
        }
        layoutChild();
    }

    /**
     * Never changed in this class, so with mRound at 1 the check in doDismiss() is 0 >= 0 and the
     * root fades out.
     */
    private int mRoundCurrent = 0;

    /**
     * Over 800ms, shrinks the given view from full size to 0.4, lifts it 88dp and fades it to
     * transparent. When this is the last round, it then fades out the whole layout.
     */
    public void doDismiss(View view) {
        int distanceY = -DensityUtil.dp2px(88);
        Keyframe kfs0 = Keyframe.ofFloat(0f, 1f);
        Keyframe kfs4 = Keyframe.ofFloat(0.5f, 0.7f);
        Keyframe kfs5 = Keyframe.ofFloat(1f, 0.4f);
        Keyframe kfsX1 = Keyframe.ofFloat(0f, 1f);
        Keyframe kfsX2 = Keyframe.ofFloat(0.5f, 0.5f);
        Keyframe kfsX3 = Keyframe.ofFloat(1f, 0f);
        Keyframe kfs0Y3 = Keyframe.ofFloat(1f, distanceY);
        // Integer division: a distance of -264 px gives -132 at the midpoint.
        Keyframe kfsY2 = Keyframe.ofFloat(0.5f, distanceY / 2);
        Keyframe kfsY0 = Keyframe.ofFloat(0f, 0f);

        mDismissAnim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe("scaleX", kfs0, kfs4, kfs5),
                PropertyValuesHolder.ofKeyframe("scaleY", kfs0, kfs4, kfs5),
                PropertyValuesHolder.ofKeyframe("translationY", kfsY0, kfsY2, kfs0Y3),
                PropertyValuesHolder.ofKeyframe("alpha", kfsX1, kfsX2, kfsX3));
        mDismissAnim.addListener(new OnAnimEndListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (isDestory || mRlRoot == null) {
                    return;
                }
                if (mRoundCurrent >= mRound - 1) {
                    fadeOutRoot();
                }
            }
        });
        mDismissAnim.setDuration(800).start();
    }

    /**
     * Fades the whole layout from opaque through half to transparent over one second, then hides
     * it and clears the SVGA view. It then reports onDismiss(0), or playLottieGiftAnim() when the
     * attachment asks for a Lottie animation next. Nothing is reported if clear() ran first or no
     * listener is set.
     */
    private void fadeOutRoot() {
        if (mRlRoot == null) {
            return;
        }
        Keyframe kfsX1 = Keyframe.ofFloat(0f, 1f);
        Keyframe kfsX2 = Keyframe.ofFloat(0.5f, 0.5f);
        Keyframe kfsX3 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe("alpha",
                kfsX1, kfsX2, kfsX3);
        mExitAnim = ObjectAnimator.ofPropertyValuesHolder(mRlRoot, holder)
                .setDuration(1000);
        mExitAnim.addListener(new OnAnimEndListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (isDestory || mRlRoot == null) {
                    return;
                }
                setVisibility(View.GONE);
                if (null != mAnimview) {
                    mAnimview.clearAnimation();
                }

                if (!mAttachment.showLottieAnim && null != mListener) {
                    mListener.onDismiss(0);
                } else if (mAttachment.showLottieAnim && null != mListener) {
                    mListener.playLottieGiftAnim();
                }
            }
        });
        mExitAnim.start();
    }

    /**
     * Tells whether the card is the last one in reveal order. With more than two cards, the bottom
     * row runs from its last child down to its first, so child 0 of the bottom row ends the
     * sequence; otherwise the top row's last child does. When the relevant row is empty, every
     * child counts as last.
     */
    private boolean isLastChild(View child) {
        if (mCountCurrentround > 2) {
            if (mLlContainerBottom.getChildCount() > 0) {
                return child == mLlContainerBottom.getChildAt(0);
            }
        } else {
            if (mLlContainerTop.getChildCount() > 0) {
                return child == mLlContainerTop.getChildAt(mLlContainerTop.getChildCount() - 1);
            }
        }
        return true;
    }

    /**
     * Second flip half: turns the card from 270 to 360 degrees, and rl_content is made visible as
     * it starts, so the gift face appears where the cover was.
     */
    private void doReverseEnd(View view) {
        int width = view.getWidth() / 2;
        int height = view.getHeight() / 2;
        mEndAnim = new Rotate3dAnimation(270, 360, width, height, depthZ, false);
        mEndAnim.setDuration(mReverseDuration);
        mEndAnim.setFillAfter(true);
        mEndAnim.setInterpolator(new LinearInterpolator());
        EndAnimListener listener = new EndAnimListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                if (isDestory) {
                    return;
                }
                View llContent = view.findViewById(R.id.rl_content);
                llContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isDestory || mRlRoot == null) {
                    return;
                }
                // Only the last card schedules the fade, so the fade-out starts 800ms after the
                // final flip ends.
                if (isLastChild(view)) {
                    mHandler.sendEmptyMessageDelayed(2, 800);
                }
            }
        };
        mEndAnim.setAnimationListener(listener);
        view.startAnimation(mEndAnim);
    }


    /**
     * First flip half: turns the card edge-on (0 to 90 degrees) around its centre, then hands off
     * to startNext(). An index past the container's children does nothing.
     */
    private void doReverse(final ViewGroup container, final int index) {
        if (container == null)
            return;
        if (index < container.getChildCount()) {
            final View child = container.getChildAt(index);
            final View ivCover = child.findViewById(R.id.iv_cover);
            // The pivot is the centre in local coordinates, so a 300x400 card rotates about (150,
            // 200).
            int width = child.getWidth() / 2;
            int height = child.getHeight() / 2;
            mOpenAnim = new Rotate3dAnimation(0, 90, width, height, depthZ, true);
            mOpenAnim.setDuration(mReverseDuration);
            mOpenAnim.setFillAfter(true);
            mOpenAnim.setInterpolator(new LinearInterpolator());
            EndAnimListener listener = new EndAnimListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (isDestory || mRlRoot == null) {
                        return;
                    }
                    startNext(ivCover, child, container, index);
                }
            };
            mOpenAnim.setAnimationListener(listener);
            child.startAnimation(mOpenAnim);
        }
    }

    /**
     * Runs when the card is edge-on: hides the cover, starts this card's closing flip and, at the
     * same moment, the next card's opening flip. The top row advances left to right and the bottom
     * row right to left. When the current row is done and this card is not last, flipping
     * continues from the bottom row's last child.
     */
    private void  startNext(View ivCover, View child, ViewGroup container, int index) {
        ivCover.setVisibility(View.INVISIBLE);
        doReverseEnd(child);
        int indexValue;
        if (container == mLlContainerTop) {
            indexValue = index + 1;
        } else {
            indexValue = index - 1;
        }
        if (isInLine(container, indexValue)) {
            doReverse(container, indexValue);
        } else {
            if (!isLastChild(child)) {
                if (mLlContainerBottom != null) {
                    doReverse(mLlContainerBottom, mLlContainerBottom.getChildCount() - 1);
                }
            }
        }
    }

    /**
     * Checks whether indexValue is still a card to visit in the given row. With two cards or
     * fewer, the top row is bounded by the card count rather than its child count. With more
     * cards, the top row is bounded by its child count, and the bottom row, walked backwards, is
     * bounded by zero.
     */
    public boolean isInLine(ViewGroup container, int indexValue) {
        if (mCountCurrentround <= 2) {
            if (container == mLlContainerTop)
                return (indexValue < mCountCurrentround);
        } else {
            if (container == mLlContainerTop) {
                if (indexValue < container.getChildCount()) {
                    return true;
                }
            } else if (container == mLlContainerBottom) {
                if (indexValue >= 0) {
                    return true;
                }
            }
            return false;
        }
        return true;

    }

    /**
     * Builds the card slots for this round. A count of zero hides the layout and dismisses.
     * Otherwise the layout and container are reset to full size, opaque and unrotated, both rows
     * are emptied and refilled, and every cover stays hidden until its card flies in.
     */
    private void layoutChild() {
        if (mCountCurrentround == 0) {
            setVisibility(GONE);
            if (mListener != null) {
                mListener.onDismiss(0);
            }
            return;
        }
        setAlpha(1);
        setVisibility(VISIBLE);
        mLlContainer.setScaleX(1);
        mLlContainer.setScaleY(1);
        mLlContainer.setAlpha(1);
        mLlContainer.setRotationY(0);

        mLlContainerTop.removeAllViews();
        mLlContainerBottom.removeAllViews();

        mTopCount = 0;
        mBottomCount = 0;

        // The top row takes the larger half: 5 cards give 5/2 + 1 = 3 on top and 2 below, and 2 or
        // fewer cards all go on top.
        if (mCountCurrentround <= 2) {
            mTopCount = mCountCurrentround;
            mBottomCount = 0;
        } else {
            mTopCount = mCountCurrentround / 2 + mCountCurrentround % 2;
            mBottomCount = mCountCurrentround / 2;
        }
        Drawable drawable = null;
        // If the background cannot be loaded, drawable stays null and the slots keep their default
        // background.
        try {
            drawable = getContext().getResources().getDrawable(R.mipmap.ic_chatroom_lucky_gift_bg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < mTopCount; i++) {
            View gift = LayoutInflater.from(getContext()).inflate(R.layout.item_chatroom_lucky_gift, mLlContainerTop, true);
            // inflate with attach set to true returns the row itself, so these params belong to
            // the row, and the 128dp top margin is set on the row for each card.
            RelativeLayout.LayoutParams params = (LayoutParams) gift.getLayoutParams();
            params.setMargins(0, DensityUtil.dp2px(128), 0, 0);
            gift.setLayoutParams(params);
            if (drawable != null) {
                gift.findViewById(R.id.v_bg).setBackground(drawable);
            }
        }
        initCover(mLlContainerTop);
        // With no bottom cards, the bottom row is hidden and layout ends here.
        if (mBottomCount == 0) {
            mLlContainerBottom.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < mBottomCount; i++) {
            View gift = LayoutInflater.from(getContext()).inflate(R.layout.item_chatroom_lucky_gift, mLlContainerBottom, true);
            RelativeLayout.LayoutParams params = (LayoutParams) gift.getLayoutParams();
            // The bottom row sits 249.5dp from the top, below the top row at 128dp.
            params.setMargins(0, DensityUtil.dp2px(249.5f), 0, 0);
            gift.setLayoutParams(params);
            if (drawable != null) {
                gift.findViewById(R.id.v_bg).setBackground(drawable);
            }
        }
        initCover(mLlContainerBottom);
    }

    /**
     * Flies a card into its slot from a point near the bottom centre of the screen. Over 300ms,
     * its translation shrinks from the offset between that point and the card's centre to zero,
     * its scale grows from 0.4 to 1 and its alpha from 0.5 to 1. Returns early if the activity is
     * gone or the index is outside the row.
     */
    private void startMove(LinearLayout container, int index) {
        if (AppUtils.checkActivityDestroy(getContext())) {
            return;
        }
        if (container == null || index < 0 || index >= container.getChildCount()) {
            return;
        }
        final View child = container.getChildAt(index);
        child.setVisibility(View.VISIBLE);
        ImageView ivCover = child.findViewById(R.id.iv_cover);
        ivCover.setVisibility(View.VISIBLE);
        // The card back is card.png from the loaded SVGA folder when the load succeeded, and the
        // built-in cover image otherwise.
        if (TextUtils.isEmpty(cardFilePath)) {
            GlideApp.with(ivCover).
                    load(mCoverImgRes)
                    .centerCrop()
                    .into(ivCover);
        } else {
            GlideApp.with(ivCover)
                    .load(cardFilePath+"card.png")
                    .centerCrop()
                    .into(ivCover);
        }

        child.setPivotX(child.getWidth() / 2);
        child.setPivotY(child.getHeight() / 2);

        // Worked example: screen 1080x1920, bottom offset 450 px, card 300x400 at (390, 600). Then
        // height = 1920 - 450 - 600 - 200 = 670 and width = 540 - (390 + 150) = 0, so the card
        // rises 670 px straight up into place.
        child.getLocationOnScreen(mLocation);
        int height = mScreenSize.height() - mExtraBottom - mLocation[1] - child.getHeight() / 2;
        int width = mScreenSize.width() / 2 - (mLocation[0] + child.getWidth() / 2);
        Keyframe kfs0 = Keyframe.ofFloat(0f, 0.4f);
        Keyframe kfs4 = Keyframe.ofFloat(0.5f, 0.7f);
        Keyframe kfs5 = Keyframe.ofFloat(1f, 1.0f);
        Keyframe kfsX1 = Keyframe.ofFloat(0f, 0.5f);
        Keyframe kfsX2 = Keyframe.ofFloat(0.5f, 0.75f);
        Keyframe kfsX3 = Keyframe.ofFloat(1f, 1.0f);
        Keyframe kfs0Y3 = Keyframe.ofFloat(0f, height);
        Keyframe kfsY2 = Keyframe.ofFloat(0.5f, height / 2);
        Keyframe kfs0Y4 = Keyframe.ofFloat(1f, 0f);
        Keyframe kfsX0 = Keyframe.ofFloat(0f, width);
        Keyframe kfsX00 = Keyframe.ofFloat(0.5f, width / 2);
        Keyframe kfsX0Y4 = Keyframe.ofFloat(1f, 0f);

        mMoveAnim = ObjectAnimator.ofPropertyValuesHolder(child,
                PropertyValuesHolder.ofKeyframe("scaleX", kfs0, kfs4, kfs5),
                PropertyValuesHolder.ofKeyframe("scaleY", kfs0, kfs4, kfs5),
                PropertyValuesHolder.ofKeyframe("translationX", kfsX0, kfsX00, kfsX0Y4),
                PropertyValuesHolder.ofKeyframe("translationY", kfs0Y3, kfsY2, kfs0Y4),
                PropertyValuesHolder.ofKeyframe("alpha", kfsX1, kfsX2, kfsX3)
        );
        OnAnimEndListener listener = new OnAnimEndListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (isDestory) {
                    return;
                }
                // The gift face is filled as the card starts moving and stays under the cover
                // until the flip.
                GiftBean.GiftListBean bean = mAttachment.getGiftListBean();
                fillData(child, bean);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isDestory || mRlRoot == null) {
                    return;
                }
                // Moves on to the next card in the same order as startNext(). With one card,
                // isInLine(top, 1) is false and the card is last, so no further move starts.
                int indexValue = 0;
                if (container == mLlContainerTop) {
                    indexValue = index + 1;
                } else {
                    indexValue = index - 1;
                }
                if (isInLine(container, indexValue)) {
                    startMove(container, indexValue);
                } else {
                    if (!isLastChild(child)) {
                        startMove(mLlContainerBottom, mLlContainerBottom.getChildCount() - 1);
                    }
                }
                // The flips start only after the top row's last card has landed, beginning with
                // the top row's first card.
                if (container == mLlContainerTop && index == mLlContainerTop.getChildCount() - 1) {
                    doReverse(mLlContainerTop, 0);
                }
            }
        };
        mMoveAnim.addListener(listener);
        mMoveAnim.setDuration(300);
        mMoveAnim.start();

    }

    /**
     * Fills the gift face. The gift image is requested with an image-processing query that resizes
     * it and converts it to webp, the count is always x1, and the box name in full-width brackets
     * is removed from the gift name, so "Rose（Lucky）" with box "Lucky" becomes "Rose". Any
     * exception is printed and the rest of the face is left unfilled.
     */
    private void fillData(View root, GiftBean.GiftListBean giftListBean) {
        try {
            if (AppUtils.checkActivityDestroy(getContext())) {
                return;
            }
            ImageView ivGift = root.findViewById(R.id.iv_gift);
            GlideApp.with(ivGift)
                    .load(StringUtils.getAliImageUrl(giftListBean.getSvgaUrl(),"?x-oss-process=image/resize,w_300,h_300/bright,15/format,webp")).into(ivGift);
            TextView tvCount = root.findViewById(R.id.tv_count);
            tvCount.setText("x" + 1);
            TextView tvGiftName = root.findViewById(R.id.tv_gift_name);
            String giftName = giftListBean.getName().replace("（" + mAttachment.mBoxGiftBean.getName() + "）", "");
            tvGiftName.setText(giftName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * May be null, in which case the end of the sequence is not reported.
     */
    private OnDismissListener mListener;

    public void setOnDismissListener(OnDismissListener listener) {
        this.mListener = listener;
    }

    /**
     * onDismiss carries 0 for normal and early ends, or the SVGA loader's status when loading
     * fails; playLottieGiftAnim is called instead of onDismiss when the attachment has
     * showLottieAnim set.
     */
    public interface OnDismissListener {
        void onDismiss(int status);
        void playLottieGiftAnim();
    }

}
