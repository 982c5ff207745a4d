/*
 * Shows a video centered over the whole area of a custom layout, with a full-size opaque black
 * view as its second child. The video is measured larger than the box in one dimension, so once
 * centered it overflows the box and covers it completely. Because the black view is added after
 * the video, it is drawn above it. The prepared listener is given this view, while the error
 * listener gets no reference to it.
 */
package com.google.android.apps.youtube.music.signin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import unnamed.VideoErrorListener;
import unnamed.VideoPreparedListener;

public class OnboardingVideoView extends ViewGroup {
    public final VideoView videoView;
    public final View background;

    public OnboardingVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        videoView = new VideoView(context);
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnErrorListener(new VideoErrorListener());
        addView(videoView);

        background = new View(context);
        background.setBackgroundColor(0xFF000000);
        addView(background);
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        VideoView videoView = this.videoView;
        // Centers the video in the box: with a 1080-wide box and a 1280-wide video, left is -100
        // and right is 1180, so equal parts spill past each side.
        int width = r - l;
        int videoWidth = videoView.getMeasuredWidth();
        int height = b - t;
        int videoHeight = videoView.getMeasuredHeight();
        videoView.layout((width - videoWidth) / 2, (height - videoHeight) / 2,
                (width + videoWidth) / 2, (height + videoHeight) / 2);
        // The black view always takes the full box, whatever size the video has.
        background.layout(0, 0, width, height);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // Sizes the video at a 2:3 width-to-height ratio so that it covers the whole view.
        float scaledHeight = ((float) height) * 0.6666667f;

        VideoView videoView = this.videoView;
        // For a 1080x1920 box, 1920 times two-thirds is 1280, which is more than 1080, so the
        // video gets 1280x1920. For a 1200x1600 box, 1066 is less than 1200, so the video gets
        // 1200 wide and about 1800 tall.
        if (scaledHeight > ((float) width)) {
            videoView.measure(View.MeasureSpec.makeMeasureSpec((int) scaledHeight,
                            1073741824), View.MeasureSpec.makeMeasureSpec(height,
                            1073741824));
        } else {
            videoView.measure(View.MeasureSpec.makeMeasureSpec(width,
                            1073741824), View.MeasureSpec.makeMeasureSpec((int)
                            ((float) width / 0.6666667f), 1073741824));
        }
    }
}
