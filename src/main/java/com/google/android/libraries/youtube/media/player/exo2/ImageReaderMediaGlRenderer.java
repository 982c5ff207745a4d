/*
 * Takes decoded video frames from an ImageReader's input surface and draws them onto an output
 * window surface with OpenGL ES through EGL. The surface, session and video-size setters post
 * tasks to the handler. renderFrame lazily sets up the EGL display, context, window surface,
 * texture and filter pool. It then wraps the latest image's HardwareBuffer in an EGLImage, renders
 * it with a filter picked per frame and places a fence after the draw. Drawn images wait in a
 * queue with their fences until releaseFrames lets them go, so a buffer is not closed while queued
 * GPU work may still read it.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.opengl.EGL14;
import android.opengl.EGL15;
import android.opengl.EGLDisplay;
import android.opengl.EGLSync;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.util.Pair;
import android.view.Surface;

import app.landadex.extension.shared.patches.VideoEffectsPatch;

import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Queue;

import unnamed.SharedHelpers;
import unnamed.GlUtil;
import unnamed.TimeUtil;
import unnamed.FormatQueue;
import unnamed.FrameSink;
import unnamed.AnalyticsLogger;
import unnamed.RenderInput;
import unnamed.ProgramType;
import unnamed.GlTextureHelper;
import unnamed.SurfaceChangeTask;
import unnamed.VideoSizeChangeTask;
import unnamed.SessionChangeTask;
import unnamed.ImageReaderFrameSink;
import unnamed.SurfaceRenderer;
import unnamed.MediaPlaybackSession;
import unnamed.LogCategory;
import unnamed.MediaLog;
import unnamed.FailureDetailsBuilder;
import unnamed.PlayerFlags2;
import unnamed.EglCore;
import unnamed.FrameFilter;
import unnamed.FrameFilterPool;
import unnamed.ShaderException;

public class ImageReaderMediaGlRenderer implements SurfaceRenderer, VideoEffectsPatch.VideoRenderer {
    /**
     * Program type of the previously drawn frame; a change logs a tag and resets the filter's
     * output size.
     */
    private ProgramType lastSource;
    /**
     * Volatile because isReady and the render path read it; renderFrame snapshots it once for its
     * frame check.
     */
    public volatile MediaPlaybackSession player;
    /**
     * Pairs of native EGLImage handle and Image, kept one-to-one and in order with syncQueue.
     */
    final Queue pendingImages;
    int textureId;
    /**
     * These flags are cleared by renderFrame as it handles them: a pending frame, a session change
     * to log, a new window surface to create, a pool to initialize and an output size to reapply.
     */
    public boolean frameAvailable;
    public boolean sourceChanged;
    public boolean needsEglSurface;
    public boolean needsRendererInit;
    public boolean outputChanged;
    final Handler handler;
    public final EglCore eglCore;
    public final ImageReader imageReader;
    public final FrameFilterPool renderPool;
    /**
     * Polled with each image's timestamp to find its frame time; no match means the image is
     * dropped undrawn.
     */
    public final FormatQueue timestampMap;
    final Surface inputSurface;
    public int width;
    public int height;
    private final Queue syncQueue = new ArrayDeque();
    public Surface outputSurface;

    public ImageReaderMediaGlRenderer(Handler handler, FrameFilterPool renderPool, EglCore eglCore, ImageReader imageReader, PlayerFlags2 playerFlags) {
        this.handler = handler;
        this.renderPool = renderPool;
        this.eglCore = eglCore;
        this.imageReader = imageReader;
        this.timestampMap = new FormatQueue();
        // The flag value is floored at 3, but this is only the deque's starting capacity; it grows
        // as needed.
        this.pendingImages = new ArrayDeque(Math.max(3, playerFlags.imageQueueCapacity()));
        this.inputSurface = imageReader.getSurface();
    }

    @Override // unnamed.SurfaceRenderer
    public final Surface getSurface() {
        return this.inputSurface;
    }

    @Override // unnamed.SurfaceRenderer
    public final FrameSink getSink() {
        // Each call makes a new sink bound to this renderer.
        return new ImageReaderFrameSink(this);
    }

    @Override // unnamed.SurfaceRenderer
    public final void reset() {
    }

    @Override // unnamed.SurfaceRenderer
    public final void setSurface(Surface surface) {
        // The change is posted, not applied here, so it has not taken effect when this returns.
        this.handler.post(new SurfaceChangeTask(this, surface));
    }

    @Override // unnamed.SurfaceRenderer
    public final void setFormat(MediaPlaybackSession mediaPlaybackSession) {
        this.handler.post(new SessionChangeTask(this, mediaPlaybackSession));
    }

    @Override // unnamed.SurfaceRenderer
    public final void setVideoSize(int i, int i2) {
        this.handler.post(new VideoSizeChangeTask(this, i, i2));
    }

    @Override // unnamed.SurfaceRenderer
    public final boolean isReady() {
        MediaPlaybackSession mediaPlaybackSession = this.player;
        // Ready only once a session is set and the filter pool supports that session's stream.
        return mediaPlaybackSession != null && this.renderPool.supports(mediaPlaybackSession.streamInfo);
    }

    /**
     * Does nothing until an output surface exists. The setup order matters: display before config
     * and context, context before the window surface, and makeCurrent before the texture and pool
     * setup, because GL calls need a current context. A new context also forces the pool to be
     * initialized again.
     */
    public final void renderFrame() throws ShaderException {
        if (this.outputSurface != null) {
            EglCore egl = this.eglCore;
            if (egl.display == null) {
                egl.initDisplay();
            }
            if (egl.context == null) {
                egl.chooseConfig();
                egl.createContext();
                this.needsRendererInit = true;
            }
            if (this.needsEglSurface) {
                this.needsEglSurface = false;
                egl.createWindowSurface(this.outputSurface);
                egl.makeCurrent();
                if (this.textureId == 0) {
                    this.textureId = GlTextureHelper.createTexture();
                }
            }
            if (this.needsRendererInit) {
                this.needsRendererInit = false;
                this.renderPool.initialize();
            }
            MediaPlaybackSession mediaPlaybackSession = this.player;
            if (this.frameAvailable && this.width > 0 && this.height > 0 && mediaPlaybackSession != null) {
                // Clearing the flag before acquiring means one signal draws at most one image;
                // acquireLatestImage closes older waiting images and returns the newest.
                this.frameAvailable = false;
                Image image = this.imageReader.acquireLatestImage();
                if (image != null) {
                    // Once queued, the image is closed by releaseFrames() instead of here.
                    boolean queued = false;
                    EGLDisplay eglDisplay = null;
                    long eglImage = 0;
                    try {
                        HardwareBuffer hardwareBuffer = image.getHardwareBuffer();
                        if (hardwareBuffer != null) {
                            try {
                                FormatQueue formatQueue = this.timestampMap;
                                // Extension hooks set the image's data space and the output color
                                // space before drawing.
                                VideoEffectsPatch.setVideoDataSpace(image);
                                VideoEffectsPatch.updateOutputColorSpace(this);
                                Long frameTime = (Long) formatQueue.poll(image.getTimestamp());
                                if (frameTime != null) {
                                    RenderInput renderInput = mediaPlaybackSession.sourceConfig.getRenderInput(frameTime);
                                    ProgramType programType = renderInput.getProgramType();
                                    FrameFilter filter = this.renderPool.getFilter(programType);
                                    // Both checks compare against the old lastSource, because it
                                    // is updated only inside the second block.
                                    if (this.sourceChanged || this.lastSource != programType) {
                                        this.sourceChanged = false;
                                        if (this.player != null) {
                                            // The tag holds the frame's media time in milliseconds
                                            // and the program type id.
                                            this.player.logger.addTag("gvs", String.format(Locale.US, "m.%s;s.%d", GlUtil.formatTimeMillis(TimeUtil.toDuration(frameTime.longValue()).toMillis()), Integer.valueOf(programType.typeId)));
                                        }
                                    }
                                    if (this.outputChanged || this.lastSource != programType) {
                                        this.outputChanged = false;
                                        this.lastSource = programType;
                                        filter.setOutputSize(this.width, this.height);
                                    }
                                    eglDisplay = egl.display;
                                    if (eglDisplay == null) {
                                        throw new ShaderException("egl display should not be null");
                                    }
                                    eglImage = createImage(hardwareBuffer, eglDisplay.getNativeHandle());
                                    // Results from -3 to 0 are treated as failure codes from
                                    // createImage; any other value is used as an image handle.
                                    if (eglImage >= -3 && eglImage <= 0) {
                                        throw new ShaderException(SharedHelpers.concatLongAfter(eglImage, "Failed to create EGLImage: "));
                                    }
                                    float[] matrix = filter.getTransformMatrix();
                                    // Crops the buffer to the image and flips Y. Scaling follows
                                    // the translate, so y' = (y - 1) * scaleY. For example, a
                                    // 1080-row image in a 1088-row buffer gives scaleY of about
                                    // -0.9926, mapping y = 0 to 0.9926 and y = 1 to 0.
                                    float scaleX = ((float) image.getWidth()) / ((float) hardwareBuffer.getWidth());
                                    float scaleY = ((float) (-image.getHeight())) / ((float) hardwareBuffer.getHeight());
                                    Matrix.setIdentityM(matrix, 0);
                                    Matrix.scaleM(matrix, 0, scaleX, scaleY, 1.0f);
                                    Matrix.translateM(matrix, 0, 0.0f, -1.0f, 0.0f);
                                    attachImageToExternalTexture(eglImage);
                                    filter.render(renderInput, this.textureId);
                                    // The fence marks the end of this draw; glFlush submits it so
                                    // a later wait can finish. If the fence can't be made,
                                    // EGL_NO_SYNC is stored and releaseFrames falls back to
                                    // glFinish.
                                    EGLSync sync = EGL15.eglCreateSync(eglDisplay, EGL15.EGL_SYNC_FENCE, new long[]{EGL14.EGL_NONE}, 0);
                                    if (sync == null || sync.equals(EGL15.EGL_NO_SYNC)) {
                                        sync = EGL15.EGL_NO_SYNC;
                                    } else {
                                        GLES20.glFlush();
                                    }
                                    // From here the queue owns the image and its EGLImage; the
                                    // sync is added next so both queues stay in step.
                                    this.pendingImages.add(new Pair(Long.valueOf(eglImage), image));
                                    queued = true;
                                    this.syncQueue.add(sync);
                                    // Keeps only this newest frame pending; any older one is
                                    // waited on and released before the swap.
                                    releaseFrames(1);
                                    egl.swapBuffers();
                                }
                            } catch (Throwable th) {
                                try {
                                    // The HardwareBuffer is closed on both paths; an error from
                                    // close is attached to the original as suppressed.
                                    hardwareBuffer.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                            hardwareBuffer.close();
                        }
                    } catch (Throwable th) {
                        // An image that never reached the queue is cleaned up here: its EGLImage
                        // is destroyed only if the handle is outside the failure range and a
                        // display is known.
                        if (!queued) {
                            if ((eglImage < -3 || eglImage > 0) && eglDisplay != null) {
                                destroyImage(eglImage, eglDisplay.getNativeHandle());
                            }
                            image.close();
                        }
                        throw th;
                    }
                    // Reached when no frame time matched or no HardwareBuffer existed; the image
                    // is closed undrawn.
                    if (!queued) {
                        image.close();
                    }
                }
            }
        }
    }

    /**
     * Releases the oldest frames until at most i remain; with i = 0 it drains all. Each fence is
     * waited on for up to one second (1,000,000,000 ns) and then destroyed. Without a display, the
     * EGLImage is not destroyed but the Image is still closed.
     */
    public final void releaseFrames(int i) {
        while (this.pendingImages.size() > i) {
            Pair pair = (Pair) this.pendingImages.remove();
            EGLSync sync = (EGLSync) this.syncQueue.poll();
            EGLDisplay display = this.eglCore.display;
            if (display != null) {
                if (sync == null || sync.equals(EGL15.EGL_NO_SYNC)) {
                    GLES20.glFinish();
                } else {
                    EGL15.eglClientWaitSync(display, sync, 1, 1000000000L);
                    EGL15.eglDestroySync(display, sync);
                }
                destroyImage(((Long) pair.first).longValue(), display.getNativeHandle());
            }
            ((Image) pair.second).close();
        }
    }

    /**
     * Reports to the session's analytics logger only when a session is set; the media log always
     * gets the error.
     */
    public final void reportError(Exception exception) {
        if (this.player != null) {
            AnalyticsLogger analyticsLogger = this.player.logger;
            FailureDetailsBuilder failureDetailsBuilder = new FailureDetailsBuilder("render");
            failureDetailsBuilder.markSuppressed();
            failureDetailsBuilder.details = exception.getMessage();
            failureDetailsBuilder.throwable = exception;
            analyticsLogger.reportTo(failureDetailsBuilder.build());
        }
        MediaLog.logError(LogCategory.RENDER, exception);
    }

    private static native void attachImageToExternalTexture(long j);

    /**
     * Its result is checked in renderFrame against the -3 to 0 failure range.
     */
    private static native long createImage(HardwareBuffer hardwareBuffer, long j);

    private static native void destroyImage(long j, long j2);

    @Override // app.landadex.extension.shared.patches.VideoEffectsPatch.VideoRenderer
    public final VideoEffectsPatch.EglHelper patch_getEglHelper() {
        // The cast throws ClassCastException unless the EglCore instance is also an EglHelper.
        return (VideoEffectsPatch.EglHelper) this.eglCore;
    }
}
