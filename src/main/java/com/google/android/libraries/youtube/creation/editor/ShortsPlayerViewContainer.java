/*
 * Sizes the frame that holds the player. With a config, it fits the spec size to the config's
 * containerAspectRatio, or uses the spec size whole when that ratio is -1, and measures its
 * children at exactly that size. Without a config, it fits its normal measurement to a
 * width-to-height ratio of 0.5625. Each pass stores the chosen size. Once
 * ShortsPlayerView.notifyContainerReady sets sizeLocked, the stored size is reused, so the
 * container no longer follows its parent's specs.
 */
package com.google.android.libraries.youtube.creation.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.ShortsPlayerViewConfig;

public class ShortsPlayerViewContainer extends FrameLayout {
    /**
     * Set by ShortsPlayerView and never cleared here.
     */
    public boolean sizeLocked;
    public ShortsPlayerViewConfig videoMetadata;
    private int lastWidth;
    private int lastHeight;

    public ShortsPlayerViewContainer(Context context) {
        this(context, null);
    }

    public ShortsPlayerViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortsPlayerViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final void measureExactly(int width, int height) {
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, 1073741824);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, 1073741824);
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getVisibility() != 8) {
                measureChildWithMargins(v, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.videoMetadata != null) {
            if (this.sizeLocked) {
                measureExactly(this.lastWidth, this.lastHeight);
                return;
            }
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            float viewAspectRatio = ((float) width) / ((float) height);
            Size videoSize;
            // A ratio of -1 takes the spec size unchanged. Otherwise the side that is too long is
            // cut: for example, width 1080 and height 2400 (ratio 0.45) with a ratio of 0.5625
            // gives a height of round(1080 / 0.5625) = 1920.
            if (this.videoMetadata.containerAspectRatio == -1.0f) {
                videoSize = new Size(width, height);
            } else {
                if (viewAspectRatio < this.videoMetadata.containerAspectRatio) {
                    height = Math.round(((float) width) / this.videoMetadata.containerAspectRatio);
                } else {
                    width = Math.round(((float) height) * this.videoMetadata.containerAspectRatio);
                }
                videoSize = new Size(width, height);
            }
            this.lastWidth = videoSize.getWidth();
            this.lastHeight = videoSize.getHeight();
            measureExactly(videoSize.getWidth(), videoSize.getHeight());
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When the size is locked, the normal pass has already run and is then repeated at the
        // stored size, so that size is what sticks.
        if (this.sizeLocked) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(this.lastWidth, 1073741824),
                MeasureSpec.makeMeasureSpec(this.lastHeight, 1073741824));
            return;
        }
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        float viewAspectRatio = ((float) width) / ((float) height);
        // A box wider than 0.5625 keeps its height. For example, 1440x1920 (ratio 0.75) becomes
        // round(1920 * 0.5625) = 1080 by 1920.
        if (viewAspectRatio < 0.5625f) {
            height = Math.round(((float) width) / 0.5625f);
        } else {
            width = Math.round(((float) height) * 0.5625f);
        }
        this.lastWidth = width;
        this.lastHeight = height;
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, 1073741824),
            MeasureSpec.makeMeasureSpec(height, 1073741824));
    }
}
