/*
 * Adds reuse bookkeeping on top of a wrapped MediaCodecAdapter held by the base class cbx,
 * following the same lifecycle as CachingCodecAdapter. With caching enabled, j() calls h() and, if
 * an output format was already seen, sets formatPending; b() then answers -2 and c() hands back
 * the cached format, clearing the flag. Otherwise j(), or releaseInternal() on a handle not marked
 * reusable, calls the base g() where allowed and then the base j(). Surface, placeholder and
 * release state are guarded by the object's monitor.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import java.util.Objects;

import java.nio.ByteBuffer;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.video.PlaceholderSurface;

public final class SurfaceCodec extends cbx implements CodecHandle {
  /**
   * Volatile because f() reads it without the monitor, while m() writes it under the monitor.
   */
  private volatile Surface outputSurface;
  private final boolean secure;
  private final boolean detachOnRelease;
  private final boolean suppressOutputBuffers;
  boolean formatPending;
  /**
   * Last format returned by the base c(); after a caching j() it is handed back without querying
   * the base again.
   */
  private MediaFormat cachedOutputFormat;
  private boolean cachingEnabled;
  private PlaceholderSurface placeholderSurface;
  private boolean released;
  private final boolean cachingAllowed;
  private boolean reusable;
  private boolean ready;

  public SurfaceCodec(MediaCodecAdapter basedCodec, Surface outputSurface, boolean cachingEnabled, boolean secure, boolean detachOnRelease, boolean cachingAllowed, boolean suppressOutputBuffers) {
    super(basedCodec);
    this.outputSurface = outputSurface;
    this.cachingEnabled = cachingEnabled;
    this.secure = secure;
    this.detachOnRelease = detachOnRelease;
    this.cachingAllowed = cachingAllowed;
    this.suppressOutputBuffers = suppressOutputBuffers;
    this.reusable = true;
  }

  private void detachOutputSurfaceSafely() {
    if (!detachOnRelease || Build.VERSION.SDK_INT < 35) {
      return;
    }
    try {
      super.g();
    } catch (IllegalStateException | IllegalArgumentException e) {
      Logger6.logWarningFormat(
          LogTag.CODEC_REUSE,
          "Failed to detach surface via detachOutputSurface(): %s",
          e.toString());
    }
  }

  @Override
  public int b(MediaCodec.BufferInfo bufferInfo) {
    // Unlike CachingCodecAdapter, the flag is not cleared here, so b() keeps answering -2 until
    // c() consumes it.
    if (formatPending) {
      return -2;
    }
    return super.b(bufferInfo);
  }

  @Override
  public synchronized MediaFormat c() {
    // Example: c() returns F and caches it; a caching j() sets formatPending; b() returns -2; c()
    // returns the cached F and clears the flag; the next c() queries the base again.
    if (!formatPending) {
      cachedOutputFormat = super.c();
      return cachedOutputFormat;
    }
    formatPending = false;
    return cachedOutputFormat;
  }

  @Override // unnamed.CodecHandle
  public synchronized Surface getOutputSurface() {
    return outputSurface;
  }

  @Override
  public ByteBuffer f(int index) {
    // With suppressOutputBuffers set and a surface attached, every index yields null; with no
    // surface the call is delegated.
    if (suppressOutputBuffers && outputSurface != null) {
      return null;
    }
    return super.f(index);
  }

  @Override
  public void g() {
  }

  @Override
  public void h() {
    synchronized (this) {
      if (cachingAllowed && released) {
        Logger6.logWarning(LogTag.CODEC_REUSE, "Ignore flush because codec is released.");
        return;
      }
      try {
        // Caching is switched off before rethrowing, so that j() falls back to a full release.
        super.h();
      } catch (IllegalStateException e) {
        Logger6.logErrorWithCause(LogTag.CODEC_REUSE, e, "Flush failed, disabling caching.");
        cachingEnabled = false;
        throw e;
      }
    }
  }

  @Override
  public void j() {
    synchronized (this) {
      if (cachingAllowed && released) {
        return;
      }
      reusable = false;
      if (cachingEnabled) {
        try {
          h();
          // Set only when c() had cached a format earlier; with none cached, b() keeps delegating
          // to the base.
          formatPending = cachedOutputFormat != null;
          return;
        } catch (IllegalStateException e) {
          Logger6.logWarning(
              LogTag.CODEC_REUSE, "Flush failed during release, releasing instead.");
        }
      }
      Logger6.logWarning(LogTag.CODEC_REUSE, "Codec Released.");
      // Set before the base calls, so that later calls on a handle with cachingAllowed see the
      // codec as released.
      released = true;
      detachOutputSurfaceSafely();
      super.j();
      if (placeholderSurface != null) {
        placeholderSurface.release();
      }
    }
  }

  @Override
  public void m(Surface surface) {
    synchronized (this) {
      if (cachingAllowed
          && released) {
        Logger6.logWarning(
            LogTag.CODEC_REUSE, "Ignore setOutputSurface because codec is released.");
        return;
      }
      if (!Objects.equals(outputSurface, surface)) {
        super.m(surface);

        outputSurface = surface;
        // A placeholder stays alive only while it is the current surface; switching to another
        // surface, or to null, releases it.
        if (placeholderSurface != null
            && (surface == null || !surface.equals(placeholderSurface))) {
          placeholderSurface.release();
          placeholderSurface = null;
        }
      }
    }
  }

  @Override
  public boolean s() {
    // Returns the flag that markReady() sets; nothing in this class clears it.
    return ready;
  }

  @Override // unnamed.CodecHandle
  public synchronized PlaceholderSurface getPlaceholderSurface() {
    if (placeholderSurface == null) {
      placeholderSurface = PlaceholderSurface.e(secure);
    }
    // Goes through this class's m(), so a placeholder that is already current causes no base call.
    m(placeholderSurface);
    return placeholderSurface;
  }

  @Override // unnamed.CodecHandle
  public void releaseInternal() {
    synchronized (this) {
      if (cachingAllowed && released) {
        return;
      }
      // A reusable handle is kept alive with caching off, so the next j() calls the base j()
      // instead of flushing.
      if (reusable) {
        cachingEnabled = false;
        return;
      }
      Logger6.logWarning(LogTag.CODEC_REUSE, "Codec released via internal release.");
      released = true;
      detachOutputSurfaceSafely();
      super.j();
      if (placeholderSurface != null) {
        placeholderSurface.release();
      }
    }
  }

  @Override // unnamed.CodecHandle
  public synchronized void markReady() {
    ready = true;
    reusable = true;
  }

  @Override // unnamed.CodecHandle
  public synchronized boolean isReleased() {
    return released;
  }
}
