/*
 * Hosts the player's video view, image view and overlay, and sizes and pans them for the editor.
 * setVideoAspectRatio accepts a ratio once, passes it to both children and requests layout.
 * onMeasure then fits the player to that ratio, or for contentScale 2 fills the given size. After
 * notifyContainerReady marks the view initialized and a gesture helper is present, onMeasure
 * reuses the last size, and the parent container's size is locked too. On the first layout of a
 * scrolling config, the stored offset fractions become translations of both children, and
 * getTranslationState reports the current pan as fractions of the video size.
 */
package com.google.android.libraries.youtube.creation.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.concurrent.Executor;

import unnamed.AppLogApi;
import com.google.common.flogger.GoogleLogger;
import unnamed.EdgeInsets;
import unnamed.EdgeInsetsBuilder;
import unnamed.HoverListener;
import unnamed.LayoutHelper;
import unnamed.MediaComponentWrapper;
import unnamed.PlaybackFacade;
import unnamed.PlayerGestureHelper;
import unnamed.ShortsEditTransitionViews;
import unnamed.ShortsPlayerViewConfig;

public class ShortsPlayerView extends FrameLayout {
    public static final GoogleLogger logger =
        GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/editor/ShortsPlayerView");
    public Executor executor;
    public PlayerGestureHelper gestureHelper;
    public HoverListener hoverListener;
    public boolean initialized;
    public PlaybackFacade playbackFacade;
    public float pivotX;
    public float pivotY;
    /**
     * Fractions of the video view's size that onLayout turns into negative translations once. For
     * example, 0.25 on a 1000 px wide video shifts it 250 px left.
     */
    public double offsetXFraction;
    public double offsetYFraction;
    public SurfaceHolder.Callback surfaceCallback;
    public MediaComponentWrapper viewHelper;
    public ShortsPlayerViewConfig videoMetadata;
    public float videoAspectRatio;
    /**
     * The size chosen by the last unfrozen measure pass, reused once the view is initialized with
     * a gesture helper.
     */
    private int lastWidth;
    private int lastHeight;
    /**
     * True until the first layout that applies the offset fractions. After that, translations
     * change only through applyOffsetX and applyOffsetY.
     */
    private boolean needsOffsetUpdate;
    public final RelativeLayout overlayLayout;
    public final ShortsPlayerImageView imageView;
    public final ShortsPlayerVideoView videoView;
    public ShortsEditTransitionViews transitionViews;

    public ShortsPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.videoAspectRatio = 0.0f;
        this.needsOffsetUpdate = true;
        new LayoutHelper();
        inflate(context, R.layout.shorts_create_video_player, this);
        View videoViewRaw = findViewById(R.id.video_view);
        videoViewRaw.getClass();
        this.videoView = (ShortsPlayerVideoView) videoViewRaw;
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.overlay_layout);
        relativeLayout.getClass();
        this.overlayLayout = relativeLayout;
        View imageViewRaw = findViewById(R.id.image_view);
        imageViewRaw.getClass();
        this.imageView = (ShortsPlayerImageView) imageViewRaw;
        this.imageView.
            setScaleType(ImageView.ScaleType.MATRIX);
        findViewById(R.id.seek_bar_overlay);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fragment_container);
        YouTubeTextView youTubeTextView = (YouTubeTextView) findViewById(R.id.video_error_message);
    }

    public ShortsPlayerView(Context context) {
        this(context, null);
    }

    public ShortsPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Measures each child that is not GONE (8) against EXACTLY specs of the given size, then takes
     * that size as its own without looking at the children's results.
     */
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

    /**
     * Returns the share of the element that still lies beyond the container's far edge after the
     * shift. For a 1200 px element in a 1000 px container shifted 100 px, that is (1200 - 100 -
     * 1000) / 1200 ≈ 0.083; negative results clamp to 0.
     */
    private static final float visibleFraction(float translation, float container, float element) {
        return Math.max(0.0f, (element - Math.abs(translation) - container) / element);
    }

    /**
     * Left and top are the absolute shift as a fraction of the video's size. Right and bottom are
     * the remaining overhang from visibleFraction, so the shift direction only affects the
     * magnitude.
     */
    public final EdgeInsets getTranslationState() {
        ShortsPlayerVideoView playerVideoView = this.videoView;
        float tx = playerVideoView.getTranslationX();
        float ty = playerVideoView.getTranslationY();
        float containerHeight = (float) ShortsPlayerView.this.getHeight();
        float containerWidth = (float) ShortsPlayerView.this.getWidth();
        float videoHeight = (float) playerVideoView.getHeight();
        float videoWidth = (float) playerVideoView.getWidth();
        EdgeInsetsBuilder edgeInsetsBuilder = new EdgeInsetsBuilder();
        edgeInsetsBuilder.setLeft(Math.abs(tx) / videoWidth);
        edgeInsetsBuilder.setTop(Math.abs(ty) / videoHeight);
        edgeInsetsBuilder.setRight(visibleFraction(tx, containerWidth, videoWidth));
        edgeInsetsBuilder.setBottom(visibleFraction(ty, containerHeight, videoHeight));
        return edgeInsetsBuilder.build();
    }

    /**
     * Both children move together so the still image stays aligned with the video.
     */
    public final void applyOffsetX(float value) {
        this.videoView.setTranslationX(value);
        this.imageView.setTranslationX(value);
    }

    public final void applyOffsetY(float value) {
        this.videoView.setTranslationY(value);
        this.imageView.setTranslationY(value);
    }

    public final void setVideoAspectRatio(float ratio) {
        // Only the first nonzero ratio is accepted, and later calls only log a warning. Passing 0
        // leaves the field at 0, so a later call can still set it.
        if (this.videoAspectRatio == 0.0f) {
            this.videoAspectRatio = ratio;
            ShortsPlayerVideoView playerVideoView = this.videoView;
            playerVideoView.aspectRatio = ratio;
            // The buffer size is fixed only when the surface is ready, the config is absent or has
            // contentScale 1, and the surface has a nonzero size.
            if (playerVideoView.surfaceReady
                && ((playerVideoView.videoMetadata == null
                    || playerVideoView.videoMetadata.contentScale == 1)
                    && playerVideoView.surfaceView.getWidth() != 0
                    && playerVideoView.surfaceView.getHeight() != 0)) {
                float viewAspectRatio =
                    ((float) playerVideoView.surfaceView.getWidth()) / ((float) playerVideoView.surfaceView.getHeight());
                // For a 1080x1920 surface (view ratio 0.5625), a ratio of 0.5 gives a buffer of
                // round(1080 * 0.5 / 0.5625) = 960 by 1920. A ratio of 1.0 takes the else branch
                // and gives 1080 by round(1920 * 0.5625 / 1.0) = 1080.
                if (ratio < viewAspectRatio) {
                    playerVideoView.surfaceView.getHolder().
                        setFixedSize(Math.round((((float) playerVideoView.surfaceView.getWidth())
                            * ratio) / viewAspectRatio), playerVideoView.surfaceView.getHeight());
                } else {
                    playerVideoView.surfaceView.getHolder().
                        setFixedSize(playerVideoView.surfaceView.getWidth(),
                            Math.round((((float) playerVideoView.surfaceView.getHeight())
                                * viewAspectRatio) / ratio));
                }
            }
            // Layout is requested on both children and on this view, so each one remeasures with
            // the new ratio.
            playerVideoView.requestLayout();
            ShortsPlayerImageView imageView2 = this.imageView;
            imageView2.aspectRatio = ratio;
            imageView2.requestLayout();
            requestLayout();
            return;
        }
        AppLogApi logApi = (AppLogApi) logger.atWarning();
        AppLogApi logSiteApi = (AppLogApi) logApi.withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/ShortsPlayerView",
            "setVideoAspectRatio", 178, "ShortsPlayerView.java");
        logSiteApi.log("Changing the video aspect ratio after it's initialized is not allowed");
    }

    @Override
    public final boolean dispatchHoverEvent(MotionEvent event) {
        // The hover listener sees each event first, and only events it does not consume reach the
        // normal dispatch.
        return this.hoverListener != null && this.hoverListener.dispatchHoverEvent(event) ? true : super.dispatchHoverEvent(event);
    }

    public final void notifyContainerReady() {
        // Runs once, and only when a playback facade exists and a ratio is known. The parent
        // container is locked only if a gesture helper is also present, after which the container
        // stops following later measure specs.
        if (!(this.playbackFacade == null || this.initialized || this.videoAspectRatio == 0.0f)) {
            this.initialized = true;
            ViewParent parent = getParent();
            if ((this.gestureHelper != null) && (parent instanceof ShortsPlayerViewContainer)) {
                ((ShortsPlayerViewContainer) parent).sizeLocked = true;
            }
        }
    }

    public final boolean isLayoutReady() {
        if (this.videoMetadata != null) {
            // Offsets are applied in onLayout only for configs flagged isScrollingView; without a
            // config the view is never ready.
            return this.videoMetadata.isScrollingView;
        }
        return false;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // All three conditions gate the one-time offset step. The translations are negative, so a
        // positive fraction moves the video left or up.
        if (this.needsOffsetUpdate && isLayoutReady() && this.videoAspectRatio != 0.0f) {
            notifyContainerReady();
            this.needsOffsetUpdate = false;
            applyOffsetX(-((float) (((double) this.videoView.getWidth()) * this.offsetXFraction)));
            applyOffsetY(-((float) (((double) this.videoView.getHeight()) * this.offsetYFraction)));
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every case other than contentScale 2 measures normally first and then refits to
        // videoAspectRatio. While no ratio is set, the normal result stands.
        if (this.videoMetadata == null || this.videoMetadata.contentScale != 2) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (this.videoAspectRatio != 0.0f) {
                // Once the view is initialized with a gesture helper, its size stays at lastWidth
                // and lastHeight whatever specs later passes bring.
                if (this.gestureHelper != null && this.initialized) {
                    super.onMeasure(MeasureSpec.makeMeasureSpec(this.lastWidth, 1073741824),
                        MeasureSpec.makeMeasureSpec(this.lastHeight, 1073741824));
                    return;
                }
                int originalWidth = getMeasuredWidth();
                int originalHeight = getMeasuredHeight();
                float originalRatio = ((float) originalWidth) / ((float) originalHeight);
                int updatedHeight;
                int updatedWidth;
                // For a measured 1080x1920 (ratio 0.5625), a ratio of 1.0 gives 1080x1080. A ratio
                // of 0.5 takes the else branch and gives round(1920 * 0.5) = 960 by 1920.
                if (this.videoAspectRatio > originalRatio) {
                    updatedWidth = originalWidth;
                    updatedHeight = Math.round(((float) originalWidth) / this.videoAspectRatio);
                } else {
                    updatedWidth = Math.round(((float) originalHeight) * this.videoAspectRatio);
                    updatedHeight = originalHeight;
                }
                // notifyContainerReady is called here only when the measured box already matches
                // the ratio, that is when no side had to shrink.
                if (updatedWidth == originalWidth && updatedHeight == originalHeight) {
                    notifyContainerReady();
                }
                this.lastWidth = updatedWidth;
                this.lastHeight = updatedHeight;
                super.onMeasure(MeasureSpec.makeMeasureSpec(updatedWidth, 1073741824),
                    MeasureSpec.makeMeasureSpec(updatedHeight, 1073741824));
                return;
            }
            return;
        }
        // With contentScale 2, the player takes the spec sizes whole instead of fitting them to
        // the ratio, and it freezes them under the same initialized-with-gesture-helper rule.
        if (this.videoAspectRatio == 0.0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if (this.gestureHelper == null || !this.initialized) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            this.lastWidth = width;
            this.lastHeight = height;
            measureExactly(width, height);
        } else {
            measureExactly(this.lastWidth, this.lastHeight);
        }
    }
}
