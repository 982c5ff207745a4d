/*
 * Hosts a media3 VideoDecoderGLSurfaceView for decoder output buffers and stacks a colored
 * background view above it. It relays the surface holder callbacks to the shared listener.
 * surfaceCreated and surfaceDestroyed maintain the surfaceReady flag that isSurfaceReady reports,
 * and resetSurface clears it. No Surface is handed out; decoders reach the view through
 * getOutputBufferRenderer.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoDecoderGLSurfaceView;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import androidx.media3.exoplayer.video.VideoDecoderOutputBufferRenderer;

public final class GlSurfaceRenderView extends BaseVideoSurfaceView implements SurfaceHolder.Callback {
    public SurfaceView surfaceView;
    private final View background;
    private GlUtil copier;
    /**
     * Written by the holder callbacks and by resetSurface; volatile, so isSurfaceReady sees the
     * latest value from any thread.
     */
    private volatile boolean surfaceReady;

    public GlSurfaceRenderView(Context context, PlayerFlags2 playerFlags2) {
        super(context, playerFlags2);
        // The surface view goes in at index 0 and the background is appended after it, so the
        // background sits above it in child order until hideBackground.
        createSurfaceView();
        View view = new View(context);
        this.background = view;
        view.setBackgroundColor(-16777216);
        addView(view);
    }

    @Override
    public final SurfaceType getSurfaceType() {
        return SurfaceType.VIDEO_DECODER_GL_SURFACE_VIEW;
    }

    public final void createSurfaceView() {
        VideoDecoderGLSurfaceView ckgVar = new VideoDecoderGLSurfaceView(getContext());
        this.surfaceView = ckgVar;
        ckgVar.getHolder().addCallback(this);
        addView(this.surfaceView, 0);
    }

    @Override
    public final void resetSurface() {
        this.surfaceReady = false;
        // Readiness is cleared at once; the runnable posted with code 8 runs later on the UI
        // thread.
        post(new DispatchRunnable29(this, 8));
    }

    @Override
    public final Surface getSurface2() {
        // No Surface is exposed; frames arrive through getOutputBufferRenderer instead.
        return null;
    }

    @Override
    public final void captureFrame(Bitmap bitmap, Callback9 callback9) {
        // Capture always ends in onError with the bitmap handed back, whether or not the copier
        // was just created.
        if (this.copier == null) {
            this.copier = new GlUtil(0);
        }
        callback9.onError(bitmap, null);
    }

    @Override
    public final void releaseSurface() {
        // Releases the holder's current Surface directly, with no API 28 special case.
        Surface surface = this.surfaceView.getHolder().getSurface();
        if (surface != null) {
            surface.release();
        }
    }

    @Override
    public final void setBufferSize(int i, int i2) {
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
        // Size comes from the bounds: for example, 100, 50, 1180, 770 gives 1080 by 720.
        int i5 = i3 - i;
        int i6 = i4 - i2;
        layoutCentered(surfaceView, i5, i6);
        View view = this.background;
        if (view.getVisibility() != 8) {
            layoutCentered(view, i5, i6);
        }
    }

    @Override
    public final VideoDecoderOutputBufferRenderer getOutputBufferRenderer() {
        // The cast holds while surfaceView is the VideoDecoderGLSurfaceView built in
        // createSurfaceView; any other SurfaceView put in the public field would throw
        // ClassCastException here.
        return (VideoDecoderOutputBufferRenderer) this.surfaceView;
    }

    @Override
    public final void showBackground() {
        this.background.setVisibility(0);
    }

    @Override
    public final void setVisibility(int i) {
        this.surfaceView.setVisibility(i);
        this.background.setVisibility(i);
        super.setVisibility(i);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // Only width and height are passed on; the format argument is dropped.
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
