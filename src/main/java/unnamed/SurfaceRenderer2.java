/*
 * Renders decoded video from an input SurfaceTexture onto a caller-supplied output Surface, using
 * an EGL context and per-frame GL filters. Setters may be called from any thread and post their
 * work to the render handler. renderFrame runs on the handler's thread: it lazily creates the EGL
 * display and context and attaches the texture. It then matches the texture timestamp to a queued
 * frame time, picks a filter by program type and swaps buffers. Surface generations let a teardown
 * ignore stale work. With teardown sync on, setSurface(null) waits for the render thread to
 * release the surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import app.landadex.extension.shared.patches.VideoEffectsPatch;

import java.util.Objects;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.media3.common.util.TimedValueQueue;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class SurfaceRenderer2 implements SurfaceRenderer, VideoEffectsPatch.VideoRenderer {
    public SurfaceRenderer2(Handler handler, FrameFilterProvider frameBufferPoolFactory, EglRenderContext oesTexturePainter, SurfaceTexture surfaceTexture, PlayerFlags2 playerConfig) {
        this.handler = handler;
        this.pipelineFactory = frameBufferPoolFactory;
        this.glPipeline = oesTexturePainter;
        this.config = playerConfig;
        this.timestamps = new TimedValueQueue();
        // The decoder writes into inputSurface, and the same SurfaceTexture is held by
        // textureHolder for GL attachment.
        this.textureHolder = new AnrDetectionState(surfaceTexture);
        this.inputSurface = new Surface(surfaceTexture);
    }

    /**
     * Drops the output surface even if detaching throws. It sets needsRecreate so the next valid
     * surface rebinds the EGL output and the texture.
     */
    private final void releaseSurface() {
        try {
            detachTexture();
        } finally {
            this.outputSurface = null;
            this.surfaceAttached = false;
            this.needsRecreate = true;
            this.glPipeline.setOutputSurface(null);
        }
    }

    @Override
    public final Surface getSurface() {
        return this.inputSurface;
    }

    @Override
    public final VideoFrameMetadataListener getSink() {
        // Each call returns a new listener that feeds frame times into the shared timestamps
        // queue.
        return new VideoFormatListener(this);
    }

    @Override
    public final void reset() {
        // Clearing currentFrame in render-state mode lets the next setFormat post even for an
        // equal session.
        if(this.config.isRenderStateCheckEnabled()) {
            this.currentFrame = null;
        }
    }

    @Override
    public final void setSurface(Surface surface) {
        // A null surface under teardown sync acts only while a surface is attached. Bumping the
        // generation makes earlier posted surface tasks stale.
        if(this.config.isSurfaceTeardownSyncEnabled() && surface == null) {
            if(this.surfaceAttached) {
                this.surfaceAttached = false;
                this.surfaceTornDown = true;
                int generation = this.surfaceGeneration.incrementAndGet();
                // On the render thread itself the release runs inline, because waiting there would
                // block the thread that must count down the latch.
                if(Looper.myLooper() == null || Looper.myLooper() != this.handler.getLooper()) {
                    // Wait for the render thread to tear the surface down before returning.
                    CountDownLatch latch = new CountDownLatch(1);
                    if(this.handler.postAtFrontOfQueue(new DispatchTask3(this, generation, latch, 15, null))) {
                        try {
                            // The timeout in milliseconds comes from a flag. On timeout or
                            // interrupt the error is reported and setSurface returns anyway.
                            if(!latch.await(((PlayerConfig7)this.config).flags.getLong(59, 45841178L), TimeUnit.MILLISECONDS)) {
                                this.reportError(new TimeoutException("Timed out waiting for surface teardown."));
                            }
                        }
                        catch(InterruptedException e) {
                            Thread.currentThread().interrupt();
                            this.reportError(e);
                        }
                    }
                    else {
                        // postAtFrontOfQueue returns false while the looper is quitting. Resetting
                        // the flag keeps renderFrame from skipping every frame afterwards.
                        this.surfaceTornDown = false;
                        MediaLog.logWarning(LogCategory.RENDER, "Render thread looper quitting; skipped teardown wait.");
                    }
                }
                else {
                    this.releaseStaleSurface(generation);
                }
            }
        }
        else {
            // The generation stays 0 when teardown sync is off.
            int generation = 0;
            if(this.config.isSurfaceTeardownSyncEnabled()) {
                generation = this.surfaceGeneration.incrementAndGet();
            }

            if(this.config.isSurfaceTeardownSyncEnabled() && surface != null) {
                this.surfaceAttached = true;
                this.surfaceTornDown = false;
            }

            DispatchTask3 task = new DispatchTask3(this, generation, surface, 16);
            // Priority mode lets a surface change overtake frame work already queued on the
            // handler.
            if(this.config.isSurfacePriorityEnabled()) {
                this.handler.postAtFrontOfQueue(task);
            }
            else {
                this.handler.post(task);
            }
        }
    }

    @Override
    public final void setFormat(MediaPlaybackSession session) {
        // In render-state mode an equal session is ignored; otherwise every call posts a task.
        if(this.config.isRenderStateCheckEnabled()) {
            if(Objects.equals(this.currentFrame, session)) {
                return;
            }

            this.currentFrame = session;
        }

        this.handler.post(new EventDispatchTask(this, session, 8));
    }

    @Override
    public final void setVideoSize(int width, int height) {
        this.handler.post(new DeferredPlayerCall(this, width, height, 2));
    }

    /**
     * Ready only once a session is known and the filter provider supports its stream info.
     */
    @Override
    public final boolean isReady() {
        MediaPlaybackSession session = this.currentFrame;
        return session != null && this.pipelineFactory.isSupported(session.streamInfo);
    }

    /**
     * Acts only if no later setSurface call has bumped the generation. For example, a teardown for
     * generation 4 is skipped once a new surface has made it 5. Errors are reported rather than
     * thrown on the handler thread.
     */
    public final void releaseStaleSurface(int generation) {
        try {
            if(generation != this.surfaceGeneration.get()) {
                return;
            }

            this.surfaceTornDown = false;
            this.surfaceAttached = false;
            if(this.outputSurface != null) {
                this.detachTexture();
                this.outputSurface = null;
                this.needsRecreate = true;
                this.glPipeline.setOutputSurface(null);
            }
        }
        catch(Exception e) {
            this.reportError(e);
        }
    }

    /**
     * In render-state mode the EGL context is made current first, when all EGL handles exist,
     * because detaching works on the context that owns the texture.
     */
    public final void detachTexture() {
        if(this.config.isRenderStateCheckEnabled()) {
            EglRenderContext oesTexturePainter = this.glPipeline;
            if(this.textureHolder.started && oesTexturePainter.eglDisplay != null && oesTexturePainter.eglContext != null && oesTexturePainter.eglSurface != null) {
                oesTexturePainter.makeCurrent();
            }
        }

        if(this.textureHolder.started) {
            ((SurfaceTexture)this.textureHolder.holder).detachFromGLContext();
            this.textureHolder.started = false;
        }
    }

    /**
     * Runs on the handler thread and returns early whenever there is no usable surface, frame,
     * size or format to draw.
     */
    public final void renderFrame() {
        // An invalidated output surface is dropped in render-state mode, so the next surface
        // triggers recreation.
        if(this.config.isRenderStateCheckEnabled() && this.outputSurface != null && !this.outputSurface.isValid()) {
            this.releaseSurface();
            return;
        }

        if(this.config.isSurfaceTeardownSyncEnabled() && this.surfaceTornDown) {
            return;
        }

        if(this.outputSurface == null) {
            return;
        }

        if(this.config.isSurfacePriorityEnabled() && this.outputSurface != null && !this.outputSurface.isValid()) {
            return;
        }

        EglRenderContext oesTexturePainter = this.glPipeline;
        if(oesTexturePainter.eglDisplay == null) {
            oesTexturePainter.initDisplay();
        }

        if(oesTexturePainter.eglContext == null) {
            oesTexturePainter.prepareConfig();
            oesTexturePainter.createContext();
            // pendingInit defers the filter provider's context-created callback until the context
            // has been made current below.
            this.pendingInit = true;
        }

        // A new output surface is rebound in this order: detach, point EGL at the surface, make
        // current, then attach. The GL texture id is created once and reused across surfaces.
        if(this.needsRecreate) {
            this.needsRecreate = false;
            this.detachTexture();
            oesTexturePainter.setOutputSurface(this.outputSurface);
            oesTexturePainter.makeCurrent();
            int textureId;
            if(this.textureId == 0) {
                textureId = GlTextureHelper.createTexture();
                this.textureId = textureId;
            }
            else {
                textureId = this.textureId;
            }

            if(!this.textureHolder.started) {
                ((SurfaceTexture)this.textureHolder.holder).attachToGLContext(textureId);
                this.textureHolder.started = true;
            }
        }
        else if(this.config.isRenderStateCheckEnabled()) {
            oesTexturePainter.makeCurrent();
        }

        if(this.pendingInit) {
            this.pendingInit = false;
            this.pipelineFactory.onGlContextCreated();
        }

        // Checked again because a teardown may have started on another thread while the EGL setup
        // above ran.
        if(this.config.isSurfaceTeardownSyncEnabled() && this.surfaceTornDown) {
            return;
        }

        // Skips when no new frame has arrived since the last draw, or when the size or format is
        // unknown. newFrameAvailable is cleared only once drawing proceeds.
        if(!this.newFrameAvailable) {
            return;
        }

        if(this.height <= 0) {
            return;
        }

        if(this.width <= 0) {
            return;
        }

        if(this.currentFrame == null) {
            return;
        }

        MediaPlaybackSession session = this.currentFrame;
        this.newFrameAvailable = false;
        SurfaceTexture surfaceTexture = (SurfaceTexture)this.textureHolder.holder;
        surfaceTexture.updateTexImage();
        TimedValueQueue timestamps = this.timestamps;
        VideoEffectsPatch.setVideoDataSpace(surfaceTexture);
        VideoEffectsPatch.updateOutputColorSpace(this);
        // pollFloor returns the latest queued frame time not after the texture timestamp and drops
        // older entries. A frame whose time is not yet queued is skipped without drawing.
        Long frameTime = (Long) timestamps.pollFloor(surfaceTexture.getTimestamp());
        if(frameTime == null) {
            return;
        }

        RenderInput colorTransform = session.frameInputs.forTimestamp(frameTime);
        ProgramType programType = colorTransform.getProgramType();
        FrameFilter colorTransform2 = this.pipelineFactory.getFilter(programType);
        // The gvs tag, of the form m.<time>;s.<program id>, is logged when requested and on every
        // program-type change.
        if(this.needsMetadataLog || this.lastFormatSelection != programType) {
            this.needsMetadataLog = false;
            long frameTimeValue = frameTime;
            MediaPlaybackSession current = this.currentFrame;
            if(current != null) {
                String tag = String.format(Locale.US, "m.%s;s.%d", GlUtil.formatTimeMillis(TimeUtil.toDuration(frameTimeValue).toMillis()), Integer.valueOf(programType.id));
                current.logger.addTag("gvs", tag);
            }
        }

        if(this.needsViewportUpdate || this.lastFormatSelection != programType) {
            this.needsViewportUpdate = false;
            this.lastFormatSelection = programType;
            colorTransform2.setSize(this.height, this.width);
        }

        // The SurfaceTexture transform is copied into the filter's matrix before drawing.
        surfaceTexture.getTransformMatrix(colorTransform2.getMatrix());
        colorTransform2.draw(colorTransform, this.textureId);
        // Checked after drawing so that a surface torn down or removed in the meantime is not
        // swapped.
        if(this.config.isSurfaceTeardownSyncEnabled()) {
            if(this.surfaceTornDown) {
                return;
            }
            else if(this.outputSurface == null) {
                return;
            }
        }

        if(this.config.isRenderStateCheckEnabled()) {
            Surface surface = this.outputSurface;
            if(surface == null || !surface.isValid()) {
                if(this.outputSurface != null) {
                    this.releaseSurface();
                }

                return;
            }
        }

        if(this.config.isSurfacePriorityEnabled()) {
            Surface surface = this.outputSurface;
            if(surface == null || !surface.isValid()) {
                return;
            }
        }

        oesTexturePainter.swapBuffers();
    }

    /**
     * Logs the error as a suppressed render failure on the current session, if there is one, and
     * always logs it to the media log.
     */
    public final void reportError(Exception err) {
        MediaPlaybackSession session = this.currentFrame;
        if(session != null) {
            FailureDetailsBuilder builder = new FailureDetailsBuilder("render");
            builder.markSuppressed();
            builder.details = err.getMessage();
            builder.throwable = err;
            session.logger.logFailure(builder.build());
        }

        MediaLog.logError(LogCategory.RENDER, err);
    }

    @Override
    public final VideoEffectsPatch.EglHelper patch_getEglHelper() {
        return (VideoEffectsPatch.EglHelper) this.glPipeline;
    }

    public final Handler handler;
    public final PlayerFlags2 config;
    public int width;
    public Surface outputSurface;
    public volatile boolean surfaceAttached;
    public final EglRenderContext glPipeline;
    /**
     * Its started flag tracks whether the SurfaceTexture is attached to a GL context.
     */
    final AnrDetectionState textureHolder;
    private volatile boolean surfaceTornDown;
    public final TimedValueQueue timestamps;
    final Surface inputSurface;
    public volatile MediaPlaybackSession currentFrame;
    public boolean newFrameAvailable;
    public boolean needsViewportUpdate;
    public boolean needsMetadataLog;
    public boolean needsRecreate;
    public int height;
    public boolean pendingInit;
    /**
     * A value of 0 means no GL texture has been created yet.
     */
    int textureId;
    /**
     * Incremented on each setSurface call under teardown sync. Posted tasks carry the value they
     * were created with.
     */
    public final AtomicInteger surfaceGeneration = new AtomicInteger();
    public final FrameFilterProvider pipelineFactory;
    /**
     * The program type used by the previous draw; a change forces both the log tag and a resize.
     */
    private ProgramType lastFormatSelection;
}
