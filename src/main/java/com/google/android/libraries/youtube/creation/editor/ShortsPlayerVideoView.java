/*
 * Holds a TextureView and a SurfaceView from one inflated layout, and sizes itself to the video's
 * aspect ratio by the same rule as ShortsPlayerImageView. The surface callback and the
 * surfaceReady flag are set from outside. ShortsPlayerView reads surfaceReady to decide whether to
 * fix the surface buffer size. releaseSurface detaches the listeners from both surfaces.
 */
package com.google.android.libraries.youtube.creation.editor;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.ShortsPlayerViewConfig;

public final class ShortsPlayerVideoView extends FrameLayout {
    /**
     * Kept so that releaseSurface can remove this same callback from the holder.
     */
    public SurfaceHolder.Callback surfaceCallback;
    public boolean surfaceReady;
    public final SurfaceView surfaceView;
    public final TextureView textureView;
    public float aspectRatio;
    public ShortsPlayerViewConfig videoMetadata;

    public ShortsPlayerVideoView(Context context) {
        this(context, null);
    }

    public ShortsPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Matrix();
        this.aspectRatio = 0.0f;
        inflate(context, R.layout.shorts_create_video_player_video, this);
        View textureViewRaw = findViewById(R.id.texture_view);
        textureViewRaw.getClass();
        this.textureView = (TextureView) textureViewRaw;
        View surfaceViewRaw = findViewById(R.id.surface_view);
        surfaceViewRaw.getClass();
        this.surfaceView = (SurfaceView) surfaceViewRaw;
    }

    public final void releaseSurface() {
        // The texture listener is cleared unconditionally, but the holder callback is removed only
        // if one is set. Nulling the field afterwards makes a second call skip the holder.
        this.textureView.setSurfaceTextureListener(null);
        if (this.surfaceCallback != null) {
            SurfaceHolder surfaceHolder = this.surfaceView.getHolder();
            SurfaceHolder.Callback callback = this.surfaceCallback;
            callback.getClass();
            surfaceHolder.
                removeCallback(callback);
            this.surfaceCallback = null;
        }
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
        // Content narrower than the container keeps the spec width. For example, a width of 1080
        // with aspectRatio 0.5 against a containerAspectRatio of 0.5625 gives a height of
        // round(1080 / 0.5) = 2160.
        if (this.aspectRatio > aspectRatio) {
            width = Math.round(((float) MeasureSpec.getSize(heightMeasureSpec)) * this.aspectRatio);
        } else {
            height = Math.round(((float) MeasureSpec.getSize(widthMeasureSpec)) / this.aspectRatio);
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Rewriting the params only on change avoids a needless extra layout request. The two
        // EXACTLY specs then fix the measured size.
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
