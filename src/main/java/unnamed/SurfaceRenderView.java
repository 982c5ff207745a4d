/*
 * Hosts a plain SurfaceView for video and stacks a background view above it. It relays surface
 * holder callbacks to the listener and tracks readiness in a volatile flag. It also copies frames
 * through GlUtil and applies blur regions from setItems, re-applying them after layout. HDR
 * headroom is set on newer platforms. On API 28, release hides the view and releases the Surface
 * through the injected executor.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.List;
import java.util.concurrent.Executor;

public class SurfaceRenderView extends BaseVideoSurfaceView implements SurfaceHolder.Callback {
    public SurfaceView surfaceView;
    /**
     * Receives the API 28 surface release task from releaseSurface.
     */
    private final Executor executor;
    private final View background;
    private GlUtil copier;
    /**
     * Written by the holder callbacks and by resetSurface; volatile, so isSurfaceReady sees the
     * latest value from any thread.
     */
    private volatile boolean surfaceReady;
    /**
     * Blur items last accepted by setItems. It starts empty, so onLayout skips the re-apply until
     * items arrive.
     */
    private List pendingItems = ImmutableList.of();

    public SurfaceRenderView(Context context, PlayerFlags2 playerFlags2, Executor executor) {
        super(context, playerFlags2);
        this.executor = executor;
        // The surface view goes in at index 0 and the background is appended after it, so the
        // background sits above it in child order until hideBackground.
        createSurfaceView();
        View view = new View(context);
        this.background = view;
        view.setBackgroundColor(-16777216);
        addView(view);
    }

    private final void applyPendingItems() {
        // Hands the stored items to GlUtil.setBlurRegionsIfChanged for this surface view.
        GlUtil.setBlurRegionsIfChanged(this.surfaceView, this.pendingItems);
    }

    @Override
    public SurfaceType getSurfaceType() {
        return SurfaceType.SURFACE;
    }

    public final void createSurfaceView() {
        SurfaceView surfaceView = new SurfaceView(getContext());
        this.surfaceView = surfaceView;
        surfaceView.getHolder().addCallback(this);
        addView(this.surfaceView, 0);
    }

    @Override
    public final void resetSurface() {
        // Readiness is cleared at once; the runnable posted with code 6 runs later on the UI
        // thread.
        this.surfaceReady = false;
        post(new DispatchRunnable29(this, 6));
    }

    @Override
    public final Surface getSurface2() {
        // The Surface may not be valid yet; captureFrame checks isValid before use.
        return this.surfaceView.getHolder().getSurface();
    }

    @Override
    public void captureFrame(Bitmap bitmap, Callback9 callback9) {
        Surface surface;
        // The copier is created once and kept. Capture needs a valid surface and a mutable bitmap;
        // otherwise onError gets the bitmap back with null.
        GlUtil glUtil = this.copier;
        if (glUtil == null) {
            glUtil = new GlUtil(0);
            this.copier = glUtil;
        }
        surface = getSurface2();
        if (glUtil == null || surface == null || !surface.isValid() || !bitmap.isMutable()) {
            callback9.onError(bitmap, null);
        } else {
            // The copy result reaches callback9 through GlUtil, using mainHandler.
            GlUtil.copySurfaceToBitmap(surface, bitmap, callback9, this.mainHandler);
        }
    }

    @Override
    public final void releaseSurface() {
        Surface surface = this.surfaceView.getHolder().getSurface();
        if (surface != null) {
            // Every version except API 28 releases the Surface right away.
            if (Build.VERSION.SDK_INT != 28) {
                surface.release();
            } else {
                // On API 28 the view is hidden first and the surface is handed to the executor.
                this.surfaceView.setVisibility(8);
                this.executor.execute(new DispatchRunnable29(surface, 7));
            }
        }
    }

    @Override
    public final void setItems(List list) {
        if (GlUtil.isBlurSupported()) {
            // Stored as an immutable copy and applied now; onLayout applies it again after each
            // layout while it is non-empty.
            this.pendingItems = ImmutableList.copyOf(list);
            applyPendingItems();
        }
    }

    @Override
    public final void setHdrHeadroom(float f) {
        SurfaceView surfaceView;
        // setDesiredHdrHeadroom exists from API 35, so older versions skip it, as does a null
        // view.
        if (Build.VERSION.SDK_INT < 35 || (surfaceView = this.surfaceView) == null) {
            return;
        }
        surfaceView.setDesiredHdrHeadroom(f);
    }

    @Override
    public final void setBufferSize(int i, int i2) {
        // The holder gets the fixed size first, then the base class records it.
        this.surfaceView.getHolder().setFixedSize(i, i2);
        super.setBufferSize(i, i2);
    }

    @Override
    public final boolean isSurfaceReady() {
        return this.surfaceReady;
    }

    @Override
    public final SurfaceHolder getSurfaceHolder() {
        return this.surfaceView.getHolder();
    }

    @Override
    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        SurfaceView surfaceView = this.surfaceView;
        // Size comes from the bounds: for example, left 0, top 100, right 1080, bottom 708 gives
        // 1080 by 608. Both children are placed with layoutCentered in that size.
        int i5 = i3 - i;
        int i6 = i4 - i2;
        layoutCentered(surfaceView, i5, i6);
        View view = this.background;
        // The background is not laid out while hideBackground has set it to 8.
        if (view.getVisibility() != 8) {
            layoutCentered(view, i5, i6);
        }
        // With no items there is nothing to re-apply, so layout ends here.
        if (this.pendingItems.isEmpty()) {
            return;
        }
        applyPendingItems();
    }

    @Override
    public final void showBackground() {
        this.background.setVisibility(0);
    }

    @Override
    public final void setVisibility(int i) {
        this.surfaceView.setVisibility(i);
        this.background.setVisibility(i);
        // Visibility goes to both children first, then to this view.
        super.setVisibility(i);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        MediaEventListener mediaEventListener = this.listener;
        if (mediaEventListener != null) {
            mediaEventListener.onSurfaceChanged(surfaceHolder.getSurface(), i2, i3);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.surfaceReady = true;
        MediaEventListener mediaEventListener = this.listener;
        if (mediaEventListener != null) {
            mediaEventListener.onSurfaceCreated();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Readiness is cleared before the listener hears of it, and any pending frame request is
        // cancelled last.
        this.surfaceReady = false;
        MediaEventListener mediaEventListener = this.listener;
        if (mediaEventListener != null) {
            mediaEventListener.onSurfaceDestroyed();
        }
        cancelFrameRequest();
    }

    @Override
    public final void hideBackground() {
        this.background.setVisibility(8);
    }
}
