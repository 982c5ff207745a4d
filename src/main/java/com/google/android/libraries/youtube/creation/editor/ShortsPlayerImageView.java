/*
 * An image view that, once it has a nonzero aspect ratio and a config, forces its own exact size
 * to that ratio within the incoming bounds. Until then, or while the config has contentScale 1, it
 * measures like a normal image view. ShortsPlayerView sets aspectRatio and requests layout to
 * trigger the resize.
 */
package com.google.android.libraries.youtube.creation.editor;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import unnamed.ShortsPlayerViewConfig;

public class ShortsPlayerImageView extends AppCompatImageView {
    public float aspectRatio;
    public ShortsPlayerViewConfig videoMetadata;

    public ShortsPlayerImageView(Context context) {
        this(context, null);
    }

    public ShortsPlayerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortsPlayerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.aspectRatio = 0.0f;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.videoMetadata == null
            || this.videoMetadata.contentScale == 1
            || this.aspectRatio == 0.0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float aspectRatio =
            this.videoMetadata != null ? this.videoMetadata.containerAspectRatio : 1.0f;
        // Content wider than the container keeps the spec height and widens. For example, a height
        // of 1920 with aspectRatio 1.0 against a containerAspectRatio of 0.5625 gives a width of
        // 1920. Otherwise the spec width is kept and the height is derived from it.
        if (this.aspectRatio > aspectRatio) {
            width = Math.round(((float) MeasureSpec.getSize(heightMeasureSpec)) * this.aspectRatio);
        } else {
            height = Math.round(((float) MeasureSpec.getSize(widthMeasureSpec)) / this.aspectRatio);
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Layout params are rewritten only when they change, because setLayoutParams requests
        // another layout. 1073741824 is MeasureSpec.EXACTLY, which pins the final size.
        if (layoutParams != null
            && (layoutParams.width != width || layoutParams.height != height)) {
            layoutParams.width = width;
            layoutParams.height = height;
            setLayoutParams(layoutParams);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, 1073741824),
            MeasureSpec.makeMeasureSpec(height, 1073741824));
    }
}
