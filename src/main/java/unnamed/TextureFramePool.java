/*
 * Pools GL textures of the current width and height and hands them out wrapped in EffectEvent
 * objects. acquireFrame takes an idle frame from the queue or creates a texture, and waits for a
 * reused frame's release sync token before handing it out. releaseFrame puts the frame back and
 * trims idle frames by posting them to the handler in RenderTask objects. releaseAll deletes the
 * idle frames and marks the pool released, after which every returned frame is posted to the
 * handler. The idle queue and in-use count are guarded by lock, each frame's inUse and
 * releaseToken by the frame's own monitor, and liveTextureCount is shared with the caller.
 */
package unnamed;

import android.opengl.GLES20;
import android.os.Handler;

import com.google.mediapipe.framework.GlSyncToken;


import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.media3.common.util.GlUtil.GlException;

/** Pool of {@link PooledFrame} instances. */
public final class TextureFramePool {

  public static final int DEFAULT_ID = 0;

  private static final ClassLogger LOG = new ClassLogger("ram");
  private final Object lock = new Object();
  private boolean released;
  private final Handler handler;
  /**
   * Highest value of liveTextureCount seen when a texture was created; releaseAll reports it.
   */
  private final AtomicInteger maxActiveTextures = new AtomicInteger(0);
  private final Queue availableFrames = new ArrayDeque<>();
  /**
   * Raised by every acquireFrame before it knows whether a frame is reused, and lowered by
   * releaseFrame; it drives both the leak warning and the idle-frame limit.
   */
  private int framesInUse = 0;

  /**
   * Size used for new textures. setSize changes it without the lock, and idle frames of another
   * size are replaced lazily in acquireFrame.
   */
  private int width;
  private int height;

  /**
   * Counter supplied by the caller: each texture created here adds one and each deleteFrame
   * subtracts one.
   */
  private final AtomicInteger liveTextureCount;

  public TextureFramePool(
      Handler handler,
      int width,
      int height,
      AtomicInteger liveTextureCount) {
    this.handler = handler;

    this.width = width;
    this.height = height;
    this.liveTextureCount = liveTextureCount;
  }

  /**
   * Allocates one texture of the current size, sets its parameters and checks for GL errors; a
   * GlErrorException is rethrown as an undeclared GlException.
   */
  private PooledFrame createFrame() {
    int textureId;
    try {
      int[] textures = {0};
      GLES20.glGenTextures(1, textures, 0);
      GLES20.glActiveTexture(33984);
      GLES20.glBindTexture(3553, textures[0]);
      // The null data pointer only allocates storage, so the texture content is undefined until
      // something renders into it.
      GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
      GlChecks.checkGlError("glTexImage2D");
      GLES20.glTexParameteri(3553, 10241, 9729);
      GLES20.glTexParameteri(3553, 10240, 9729);
      GLES20.glTexParameteri(3553, 10242, 33071);
      GLES20.glTexParameteri(3553, 10243, 33071);
      GlChecks.checkGlError("texture setup");
      textureId = textures[0];
    } catch (GlErrorException glError) {
      GlException glException = new GlException("Failed to create texture");
      glException.initCause(glError);
      throw sneakyThrow(glException);
    }
    int texturesInUse = liveTextureCount.incrementAndGet(); 
    // Folds the new live count into the session peak; e.g. a count of 6 against an earlier peak of
    // 4 makes the peak 6.
    maxActiveTextures.accumulateAndGet(texturesInUse, new MaxOperator());

    synchronized (lock) {
      // Fires once 22 or more frames are out at the same time; it only logs, and the texture is
      // still created.
      if (framesInUse > 21) {
        ClassLogger LOG2 = LOG;
        MediaEngineLogger engineLogger = new MediaEngineLogger(LOG2, LogLevel.WARNING);
        engineLogger.attach();
        engineLogger.recordError(
            "Possible texture leak detected. framesInUse is now: %d", framesInUse);
        engineLogger.log("Possible texture leak detected.");
      }
    }
    return new PooledFrame(this, textureId, width, height);
  }

  /**
   * Blocks on the frame's monitor while the frame is in use and has no release token. If a token
   * is present it is claimed and inUse is cleared, and the GPU wait and token release then happen
   * outside the monitor. A frame that is idle and has no token returns at once.
   */
  private static void waitForRelease(PooledFrame frame) throws InterruptedException {
    GlSyncToken glSyncToken;
    synchronized (frame) {
      while (frame.inUse && frame.releaseToken == null) {
        frame.wait();
      }
      if (frame.releaseToken == null) {
        glSyncToken = null;
      } else {
        glSyncToken = frame.releaseToken;
        frame.inUse = false;
        frame.releaseToken = null;
      }
    }
    if (glSyncToken != null) {
      glSyncToken.waitOnGpu();
      glSyncToken.release();
    }
  }

  /**
   * Reuses an idle frame when one exists and matches the current size; otherwise it creates a
   * texture.
   */
  public EffectEvent acquireFrame() {
    PooledFrame pooledFrame;
    synchronized (lock) {
      pooledFrame = (PooledFrame) availableFrames.poll();
      ++framesInUse;
    }
    try {
      if (pooledFrame == null) {
        pooledFrame = createFrame();
      } else if (pooledFrame.width != width || pooledFrame.height != height) {
        // The size changed through setSize, so the old texture is deleted (after its release is
        // awaited) and a new one is made at the current size.
        deleteFrame(pooledFrame);
        pooledFrame = createFrame();
      } else {
        waitForRelease(pooledFrame);
      }
    } catch (InterruptedException e) {
      {
        ClassLogger LOG2 = LOG;
        MediaEngineLogger l = new MediaEngineLogger(LOG2, LogLevel.SEVERE);
        l.exception = e;
        l.attach();
        l.log("Interrupted while waiting for frame to release.");
      }
      // Restores the interrupt flag. A new texture is created instead of using the frame whose
      // release was being waited for, and that frame goes back to the idle queue.
      Thread.currentThread().interrupt();
      synchronized (lock) {
        availableFrames.offer(pooledFrame);
      }
      pooledFrame = createFrame();
    }
    // Drops any leftover release token and marks the frame in use, so a later waitForRelease
    // blocks until the frame is released again.
    synchronized (pooledFrame) {
      if (pooledFrame.releaseToken != null) {
        pooledFrame.releaseToken.release();
        pooledFrame.releaseToken = null;
      }
      pooledFrame.inUse = true;
    }
    ClassLogger LOG3 = EffectEvent.LOG;
    return new EffectEvent(pooledFrame);
  }

  /**
   * Keeps at most 21 minus the in-use count idle frames, or none once the pool is released. For
   * example, with 15 frames still out the limit is 6, so with 8 idle frames the 2 oldest are
   * posted to the handler.
   */
  public void releaseFrame(PooledFrame frame) {
    synchronized (lock) {
      int maxIdleFrames;
      if (released) {
        ClassLogger LOG2 = LOG;
        MediaEngineLogger engineLogger = new MediaEngineLogger(LOG2, LogLevel.WARNING);
        engineLogger.attach();
        Exception exc = new IllegalStateException();
        engineLogger.exception = exc;
        engineLogger.log("Trying to release a frame after the pool has been released.");
      }
      availableFrames.offer(frame);
      --framesInUse;
      if (released) {
        maxIdleFrames = 0;
      } else {
        maxIdleFrames = Math.max(21 - framesInUse, 0);
      }
      while (availableFrames.size() > maxIdleFrames) {
        PooledFrame unusedFrame = (PooledFrame) availableFrames.remove();
        // If the handler rejects the task, the frame has already left the queue and the failure is
        // only logged.
        if (!handler.post(new RenderTask(this, unusedFrame, 4))) {
          ClassLogger LOG3 = LOG;
          MediaEngineLogger engineLogger = new MediaEngineLogger(LOG3, LogLevel.SEVERE);
          engineLogger.attach();
          engineLogger.log("Memory leak detected failed to release the frame.");
        }
      }
    }
  }

  /**
   * Deletes only the idle frames, issuing GL calls on the calling thread. Frames still in use come
   * back through releaseFrame, which then keeps no idle frames.
   */
  public void releaseAll() {
    synchronized (lock) {
      ClassLogger LOG2 = LOG;
      MediaEngineLogger engineLogger = new MediaEngineLogger(LOG2, LogLevel.INFO);
      engineLogger.attach();
      engineLogger.log("Releasing TextureFramePool. Max active textures in session: %d", maxActiveTextures.get());
      while (!availableFrames.isEmpty()) {
        PooledFrame frame = (PooledFrame) availableFrames.remove();
        deleteFrame(frame);
      }
      released = true;
    }
  }

  /**
   * Affects only textures created from now on; idle frames of the old size are replaced when they
   * are next acquired.
   */
  public void setSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /**
   * Waits for any pending release so the GPU has finished with the texture before it is deleted.
   * If the wait is interrupted, the interrupt flag is restored and the texture is deleted anyway.
   */
  public void deleteFrame(final PooledFrame frame) {
    try {
      waitForRelease(frame);
    } catch (InterruptedException e) {
      {
        ClassLogger LOG2 = LOG;
        MediaEngineLogger l = new MediaEngineLogger(LOG2, LogLevel.SEVERE);
        l.exception = e;
        l.attach();
        l.log("Interrupted while waiting for frame to release.");
      }
      Thread.currentThread().interrupt();
    }
    GLES20.glDeleteTextures(1, new int[] {frame.textureId}, 0);
    liveTextureCount.decrementAndGet();
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
