/*
 * Wraps one active render view, the delegate, and forwards EventSink2 calls to it, choosing its
 * concrete class from a SurfaceType. The first delegate is built in onAttachedToWindow. Later
 * setSurfaceType calls replace it but keep old delegates as children and in the delegates list, so
 * some types can be reused. Some settings may arrive while no delegate exists: HDR headroom,
 * items, the renderer listener and a frame request. These are stored and replayed onto the next
 * delegate. Only the last child is measured and laid out, and per-frame metadata also drives
 * autocrop calculations.
 */
package unnamed;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import app.landadex.extension.shared.patches.VideoEffectsPatch;

import com.google.android.libraries.youtube.media.interfaces.AutocropCalculator;
import com.google.android.libraries.youtube.media.interfaces.AutocropFormat;
import com.google.android.libraries.youtube.media.interfaces.AutocropFrame;
import com.google.android.libraries.youtube.media.interfaces.Time;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import android.support.v7.widget.RecyclerView;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoDecoderOutputBufferRenderer;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class SwitchableVideoView extends FlaggedViewGroup implements EventSink2, VideoFrameMetadataListener {
    /**
     * Chosen by resolveSurfaceType when the flags prefer neither the dual nor the secure surface.
     */
    public static final SurfaceType DEFAULT_SURFACE_TYPE = SurfaceType.SURFACE;
    public final PlayerFlags2 config;
    public final Executor executor;
    /**
     * The active render view. It is null before the first attach and after releaseSurface, and
     * forwarding calls either skip it or fail while it is null.
     */
    public EventSink2 delegate;
    /**
     * Read once from the flags. In this mode onAttachedToWindow keeps an existing delegate, and
     * isSurfaceReady is false while the view is detached.
     */
    private final boolean dualSurface;
    private final ValueHolder7 surfaceFactory;
    private boolean attached;
    private SurfaceType surfaceType;
    /**
     * Set when setRendererListener arrives with no delegate; onAttachedToWindow then installs the
     * listener and may replay a frame request.
     */
    private boolean callbackPending = false;
    /**
     * Records a requestFrame that found no delegate; a forwarded request or cancelFrameRequest
     * clears it.
     */
    private boolean pendingVisibility = false;
    /**
     * Delegates replaced by setSurfaceType, searched there for a reusable view of the requested
     * type.
     */
    public final List delegates = new ArrayList();
    private ColorTransfer colorSpace = ColorTransfer.GAMMA22;
    /**
     * Stored with colorSpace by setColorConfig and pushed to a delegate only by setSurfaceType; it
     * is also passed to the constructor for ordinal 5.
     */
    private boolean colorConfigSet = false;
    private float hdrHeadroom = 0.0f;
    /**
     * Becomes true once setHdrHeadroom runs, so each new delegate receives hdrHeadroom;
     * releaseSurface resets it, while hdrItems survive.
     */
    private boolean hdrSet = false;
    private List hdrItems = ImmutableList.of();
    private MediaEventListener rendererListener = null;
    /**
     * Autocrop state fed from onVideoFrameAboutToBeRendered; while it is null that work is
     * skipped.
     */
    public PlaybackLoader autocrop = null;

    public SwitchableVideoView(Context context, ValueHolder7 valueHolder7, PlayerFlags2 playerFlags2, Executor executor) {
        super(context);
        // A null factory fails here, not later when createDelegate needs it for ordinal 5.
        Preconditions.checkNotNull(valueHolder7);
        this.surfaceFactory = valueHolder7;
        this.config = playerFlags2;
        this.executor = executor;
        this.surfaceType = resolveSurfaceType(playerFlags2);
        this.dualSurface = playerFlags2.isDualSurfaceMode();
    }

    /**
     * Dual surface wins when preferred. Otherwise the secure surface needs both the provider flag
     * and the secure setting, and the plain default is used if either is missing.
     */
    private static SurfaceType resolveSurfaceType(PlayerFlags2 playerFlags2) {
        if (!playerFlags2.prefersDualSurface()) {
            return (playerFlags2.flags.getBooleanFlagFromProvider(59, 45874558L) && playerFlags2.isSecureSurfaceEnabled()) ? SurfaceType.SECURE_SURFACE : DEFAULT_SURFACE_TYPE;
        }
        return SurfaceType.DUAL_SURFACE;
    }

    @Override
    public final boolean supportsFeature(int i) {
        EventSink2 eventSink = this.delegate;
        // Without a delegate no feature is supported.
        return eventSink != null && eventSink.supportsFeature(i);
    }

    @Override
    public final SurfaceType getSurfaceType() {
        EventSink2 eventSink2 = this.delegate;
        return eventSink2 != null ? eventSink2.getSurfaceType() : SurfaceType.UNKNOWN;
    }

    @Override
    public final void resetSurface() {
        EventSink2 eventSink = this.delegate;
        if (eventSink != null) {
            eventSink.resetSurface();
        }
    }

    @Override
    public final int getVideoHeight() {
        EventSink2 eventSink = this.delegate;
        Preconditions.checkNotNull(eventSink);
        int height = eventSink.getVideoHeight();
        // A delegate height of 0 falls back to this view's measured height; with no delegate,
        // checkNotNull throws NullPointerException.
        return height == 0 ? getMeasuredHeight() : height;
    }

    @Override
    public final int getVideoWidth() {
        EventSink2 eventSink = this.delegate;
        Preconditions.checkNotNull(eventSink);
        int width = eventSink.getVideoWidth();
        // Same fallback as getVideoHeight, using the measured width.
        return width == 0 ? getMeasuredWidth() : width;
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long j, long j2, Format bitVar, MediaFormat mediaFormat) {
        // The format goes to VideoEffectsPatch on every frame, whether or not autocrop is set.
        VideoEffectsPatch.setVideoFormat(mediaFormat);
        PlaybackLoader playbackLoader = this.autocrop;
        if (playbackLoader != null) {
            Logger7 logger7 = playbackLoader.lock;
            // The first argument is scaled by 1000 and read as nanoseconds, so 33,000 becomes
            // 33,000,000 ns.
            Duration ofNanos = Duration.ofNanos(j * 1000);
            Optional of = Optional.of(logger7.format);
            of.isPresent();
            AutocropFormat autocropFormat = (AutocropFormat) of.get();
            // A format with a non-positive width or height empties the optional, so no frame is
            // calculated and the result becomes null.
            if (autocropFormat.getWidth() <= 0 || autocropFormat.getHeight() <= 0) {
                of = Optional.empty();
            }
            DurationTask durationTask = new DurationTask(logger7, ofNanos, 4);
            if (true == of.isPresent()) {
                AutocropFormat autocropFormat2 = (AutocropFormat) of.get();
                Logger7 logger72 = (Logger7) durationTask.owner;
                long toNanos = ((Duration) durationTask.duration).toNanos();
                Time time = new Time(toNanos, 1000000000L);
                AutocropCalculator autocropCalculator = (AutocropCalculator) logger72.calculator;
                AutocropFrame frame = autocropCalculator.calculateFrame(time, autocropFormat2);
                of = Optional.ofNullable(new AutocropResult(frame, autocropFormat2));
            }
            AutocropResult result = (AutocropResult) of.orElse(null);
            // A result equal by Objects.equals, null included, stops here, so the executor task is
            // queued only when the crop result changes.
            if (Objects.equals(playbackLoader.cachedFrame, result)) {
                return;
            }
            // The new result is cached before the task is queued, so a repeat of it on the next
            // frame is caught above.
            playbackLoader.cachedFrame = result;
            playbackLoader.executor.execute(RunnableWrapper.wrap(new MultiTaskRunnable(playbackLoader, 3)));
        }
    }

    @Override
    public final int getBufferHeight() {
        EventSink2 eventSink = this.delegate;
        Preconditions.checkNotNull(eventSink);
        // Unlike the video size getters there is no fallback: a missing delegate throws, and 0 is
        // returned as is.
        return eventSink.getBufferHeight();
    }

    @Override
    public final int getBufferWidth() {
        EventSink2 eventSink = this.delegate;
        Preconditions.checkNotNull(eventSink);
        return eventSink.getBufferWidth();
    }

    @Override
    public final Surface getSurface2() {
        EventSink2 eventSink2 = this.delegate;
        if (eventSink2 != null) {
            return eventSink2.getSurface2();
        }
        return null;
    }

    @Override
    public final ViewGroup getViewGroup() {
        return this;
    }

    @Override
    public final void captureFrame(Bitmap bitmap, Callback9 callback9) {
        EventSink2 eventSink2 = this.delegate;
        if (eventSink2 != null) {
            eventSink2.captureFrame(bitmap, callback9);
        } else {
            // Without a delegate the capture fails at once and the bitmap is handed back.
            callback9.onError(bitmap, null);
        }
    }

    @Override
    public final void releaseSurface() {
        EventSink2 eventSink = this.delegate;
        // The delegate is detached before it is released. hdrSet is cleared so the old headroom is
        // not replayed onto the next delegate, while stored items are kept.
        this.delegate = null;
        this.hdrSet = false;
        if (eventSink != null) {
            eventSink.releaseSurface();
        }
    }

    @Override
    public final void setItems(List list) {
        // When blur is unsupported the list is neither stored nor forwarded.
        if (GlUtil.isBlurSupported()) {
            List n = ImmutableList.copyOf(list);
            this.hdrItems = n;
            EventSink2 eventSink2 = this.delegate;
            if (eventSink2 != null) {
                eventSink2.setItems(n);
            }
        }
    }

    @Override
    public final void setHdrHeadroom(float f) {
        // Stored even without a delegate, so onAttachedToWindow or setSurfaceType can replay it.
        this.hdrSet = true;
        this.hdrHeadroom = f;
        EventSink2 eventSink = this.delegate;
        if (eventSink != null) {
            eventSink.setHdrHeadroom(f);
        }
    }

    @Override
    public final void setBufferSize(int i, int i2) {
        // Not stored: a buffer size set while no delegate exists is lost.
        EventSink2 eventSink = this.delegate;
        if (eventSink != null) {
            eventSink.setBufferSize(i, i2);
        }
    }

    @Override
    @Deprecated
    public final boolean isLegacyMode() {
        EventSink2 eventSink = this.delegate;
        return eventSink != null && eventSink.isLegacyMode();
    }

    @Override
    public final boolean isSurfaceReady() {
        // In dual surface mode a detached view is never ready, even if the delegate still reports
        // a surface.
        if (this.dualSurface && !this.attached) {
            return false;
        }
        EventSink2 eventSink = this.delegate;
        return eventSink != null && eventSink.isSurfaceReady();
    }

    @Override
    public final SurfaceHolder getSurfaceHolder() {
        EventSink2 eventSink = this.delegate;
        if (eventSink != null) {
            return eventSink.getSurfaceHolder();
        }
        return null;
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
        EventSink2 eventSink = this.delegate;
        if (eventSink != null) {
            // Outside dual surface mode an existing delegate is discarded on every attach. On API
            // 28 it is set to 8 and passed with this view to the executor; otherwise it is removed
            // at once. A fresh delegate is built below.
            if (!this.dualSurface) {
                View view = eventSink.getViewGroup();
                if (Build.VERSION.SDK_INT == 28) {
                    view.setVisibility(8);
                    this.executor.execute(new DispatchRunnable28(this, view, 4, null));
                } else {
                    removeView(view);
                }
            } else {
                // In dual surface mode the existing delegate is kept, the attach is only logged to
                // the renderer listener, and nothing below runs.
                MediaEventListener mediaEventListener = this.rendererListener;
                if (mediaEventListener != null) {
                    mediaEventListener.logEvent("rsmv", "a;t.".concat(String.valueOf(String.valueOf(this.surfaceType))));
                    return;
                }
                return;
            }
        }
        // Built from the current surfaceType and given the stored headroom and items before it
        // becomes a child.
        EventSink2 createDelegate = createDelegate(this.surfaceType);
        this.delegate = createDelegate;
        if (this.hdrSet) {
            createDelegate.setHdrHeadroom(this.hdrHeadroom);
        }
        if (!this.hdrItems.isEmpty()) {
            createDelegate.setItems(this.hdrItems);
        }
        // A dual surface delegate gets the listener before addView; other types get it only
        // through the callbackPending path after addView.
        if (this.surfaceType == SurfaceType.DUAL_SURFACE && this.rendererListener != null) {
            createDelegate.setRendererListener(this.rendererListener);
        }
        addView((View) createDelegate);
        // Replays a listener that was set while no delegate existed. A frame request made
        // meanwhile is replayed as requestFrame(0), which now reaches the delegate and clears
        // pendingVisibility.
        if (this.callbackPending) {
            this.callbackPending = false;
            if (this.surfaceType != SurfaceType.DUAL_SURFACE) {
                createDelegate.setRendererListener(this.rendererListener);
            }
            if (this.pendingVisibility) {
                requestFrame(0);
            }
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Cleared before the super call, so in dual surface mode isSurfaceReady turns false at
        // once.
        this.attached = false;
        if (this.dualSurface) {
            MediaEventListener mediaEventListener = this.rendererListener;
            if (mediaEventListener != null) {
                mediaEventListener.logEvent("rsmv", "d;t.".concat(String.valueOf(String.valueOf(this.surfaceType))));
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // Only the last child, the active delegate after addView or bringChildToFront, is laid
        // out, filling this view's size.
        int childCount = getChildCount() - 1;
        if (childCount >= 0) {
            getChildAt(childCount).layout(0, 0, i3 - i, i4 - i2);
        }
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        // This view takes the size of its last child measured with the same specs; with no
        // children it measures 0 by 0.
        int childCount = getChildCount() - 1;
        if (childCount >= 0) {
            View childAt = getChildAt(childCount);
            childAt.measure(i, i2);
            setMeasuredDimension(childAt.getMeasuredWidth(), childAt.getMeasuredHeight());
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    @Override
    public final VideoDecoderOutputBufferRenderer getOutputBufferRenderer() {
        EventSink2 eventSink = this.delegate;
        if (eventSink != null) {
            return eventSink.getOutputBufferRenderer();
        }
        return null;
    }

    public final View getDelegateView() {
        EventSink2 eventSink = this.delegate;
        if (eventSink != null) {
            return eventSink.getViewGroup();
        }
        return null;
    }

    @Override
    public final void cancelFrameRequest() {
        EventSink2 eventSink = this.delegate;
        if (eventSink != null) {
            eventSink.cancelFrameRequest();
        }
        // The stored request is dropped whether or not a delegate exists.
        this.pendingVisibility = false;
    }

    final EventSink2 createDelegate(SurfaceType surfaceType) {
        // Maps the ordinal: 0 and 3 give SurfaceRenderView, 4 SecureSurfaceView, 5
        // SourceRenderView from the factory's RenderSource, 7 GlSurfaceRenderView, 8
        // GlSurfaceVideoView and 9 DualSurfaceVideoView. Any other ordinal throws
        // UnsupportedOperationException, so reordering SurfaceType changes this mapping.
        int ordinal = surfaceType.ordinal();
        if (ordinal == 0 || ordinal == 3) {
            return new SurfaceRenderView(getContext(), this.config, this.executor);
        }
        if (ordinal == 4) {
            return new SecureSurfaceView(getContext(), this.config, this.executor);
        }
        if (ordinal == 5) {
            return new SourceRenderView(getContext(), (RenderSource) this.surfaceFactory.value, this.colorConfigSet, this.config);
        }
        if (ordinal == 7) {
            return new GlSurfaceRenderView(getContext(), this.config);
        }
        if (ordinal == 8) {
            return new GlSurfaceVideoView(getContext(), this.config);
        }
        if (ordinal == 9) {
            return new DualSurfaceVideoView(getContext(), this.config);
        }
        throw new UnsupportedOperationException("Requested view is not supported.");
    }

    @Override
    public final void requestFrame(int i) {
        // Forwarded when a delegate exists, otherwise remembered for onAttachedToWindow.
        EventSink2 eventSink = this.delegate;
        if (eventSink != null) {
            this.pendingVisibility = false;
            eventSink.requestFrame(i);
        } else {
            this.pendingVisibility = true;
        }
    }

    @Override
    public final String toString() {
        // For example, hash 12345 with bounds 0, 0, 1080, 607 prints 12345(0,0,1080,607).
        return hashCode() + "(" + getLeft() + "," + getTop() + "," + getRight() + "," + getBottom() + ")";
    }

    @Override
    public final void feedFrameData(boolean z, byte[] bArr, long j, long j2) {
        EventSink2 eventSink = this.delegate;
        if (eventSink != null) {
            eventSink.feedFrameData(z, bArr, j, j2);
        }
    }

    @Override
    public final void setRendererListener(MediaEventListener mediaEventListener) {
        // Always stored, so later delegates built by setSurfaceType or onAttachedToWindow receive
        // it; callbackPending marks that no delegate has it yet.
        this.rendererListener = mediaEventListener;
        EventSink2 eventSink = this.delegate;
        if (eventSink != null) {
            this.callbackPending = false;
            eventSink.setRendererListener(mediaEventListener);
        } else {
            this.callbackPending = true;
        }
    }

    @Override
    public final void setSurfaceType(SurfaceType surfaceType) {
        SurfaceType surfaceType3;
        EventSink2 eventSink = this.delegate;
        // UNKNOWN becomes SECURE_SURFACE only when the flags would pick the secure surface;
        // otherwise UNKNOWN is kept and reaches createDelegate as is.
        if (surfaceType == SurfaceType.UNKNOWN) {
            if (resolveSurfaceType(this.config) == SurfaceType.SECURE_SURFACE) {
                surfaceType3 = SurfaceType.SECURE_SURFACE;
            } else {
                surfaceType3 = surfaceType;
            }
        } else {
            surfaceType3 = surfaceType;
        }
        // A new delegate is set up when the type changes or none exists; the same type with a
        // delegate only refreshes the color config at the end.
        if (surfaceType3 != this.surfaceType || eventSink == null) {
            // A renderer listener must be set before any switch, or checkNotNull throws
            // NullPointerException.
            Preconditions.checkNotNull(this.rendererListener);
            this.surfaceType = surfaceType3;
            LogCategory logCategory = LogCategory.ABR;
            // Reuse a cached delegate of the requested type where allowed.
            EventSink2 reused = null;
            // Only GL_CARDBOARD, and VIDEO_DECODER_GL_SURFACE_VIEW when the config reuses surface
            // views, search the old delegates; the first one of the same type is taken.
            if (surfaceType3 == SurfaceType.GL_CARDBOARD || (this.config.reusesSurfaceViews() && surfaceType3 == SurfaceType.VIDEO_DECODER_GL_SURFACE_VIEW)) {
                Iterator iterator = this.delegates.iterator();
                while (iterator.hasNext()) {
                    EventSink2 eventSink2 = (EventSink2) iterator.next();
                    if (eventSink2.getSurfaceType() == surfaceType3) {
                        reused = eventSink2;
                        break;
                    }
                }
            }
            EventSink2 newDelegate;
            // A cached view is reused only when a delegate already exists. It moves to the last
            // child index, which measure and layout use, and the listener is told a surface was
            // created.
            if (reused != null && eventSink != null) {
                this.delegate = reused;
                bringChildToFront(reused.getViewGroup());
                MediaEventListener mediaEventListener = this.rendererListener;
                if (mediaEventListener != null) {
                    mediaEventListener.onSurfaceCreated();
                }
                newDelegate = reused;
            } else {
                // Otherwise a fresh view is built and appended, which also makes it the last
                // child.
                newDelegate = createDelegate(surfaceType3);
                this.delegate = newDelegate;
                addView((View) newDelegate);
            }
            // The new delegate always gets the listener and the color config; it gets headroom and
            // items only when they are stored.
            newDelegate.setRendererListener(this.rendererListener);
            newDelegate.setColorConfig(this.colorConfigSet, this.colorSpace);
            if (this.hdrSet) {
                newDelegate.setHdrHeadroom(this.hdrHeadroom);
            }
            if (!this.hdrItems.isEmpty()) {
                newDelegate.setItems(this.hdrItems);
            }
            // The old delegate loses the listener but stays a child and joins delegates. Without
            // surface-view reuse it is added each time with no membership check.
            if (eventSink != null) {
                eventSink.setRendererListener(null);
                PlayerConfig7 playerConfig7 = this.config;
                if (!playerConfig7.reusesSurfaceViews() || (playerConfig7.reusesSurfaceViews() && !this.delegates.contains(eventSink))) {
                    this.delegates.add(eventSink);
                    return;
                }
                return;
            }
            return;
        }
        // Same type with an existing delegate: only the color config is refreshed.
        eventSink.setColorConfig(this.colorConfigSet, this.colorSpace);
    }

    @Override
    public final void setFrameCallback(SlotPair slotPair) {
        EventSink2 eventSink = this.delegate;
        if (eventSink != null) {
            eventSink.setFrameCallback(slotPair);
        }
    }

    @Override
    public final void setColorConfig(boolean z, ColorTransfer colorTransfer) {
        // Only stored here; a delegate receives these values at the next setSurfaceType call.
        this.colorConfigSet = z;
        this.colorSpace = colorTransfer;
    }
}
