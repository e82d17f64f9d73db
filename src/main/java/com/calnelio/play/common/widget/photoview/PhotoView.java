/*
 * Creates a PhotoViewAttacher and routes drawable changes and tap and long-click listeners through
 * it, since the attacher takes over the view's touch handling.
 */
package com.calnelio.play.common.widget.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that can be zoomed and panned (see PhotoViewAttacher).
 */
public class PhotoView extends AppCompatImageView {

    private PhotoViewAttacher mAttacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttacher = new PhotoViewAttacher(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // setImageDrawable can run from the superclass constructor before mAttacher exists, so the
        // refit is skipped then.
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        mAttacher.setOnPhotoTapListener(listener);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        // Not passed to the View: the attacher's gesture detector calls the listener on a long
        // press.
        mAttacher.setOnLongClickListener(listener);
    }
}
