/*
 * Wraps a platform MediaCodec as a CodecHandle so that a decoder can be kept alive and reused
 * instead of being torn down. Buffer, format and parameter calls pass straight to the codec.
 * Flush, release, surface switching and the placeholder surface share one set of flags guarded by
 * the object's monitor. With caching enabled, release() only flushes the codec and arranges for
 * the next output dequeue to report a format change. The codec is freed when caching is off, or
 * when releaseInternal() runs on a handle that is not marked reusable; markReady() makes a handle
 * reusable again.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Surface;

import java.util.Objects;

import java.nio.ByteBuffer;
import java.util.List;

import androidx.media3.exoplayer.video.PlaceholderSurface;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public final class CachingCodecAdapter implements CodecHandle {
  private final MediaCodec codec;
  private Surface outputSurface;
  private final boolean secure;
  private final boolean detachOnRelease;
  /**
   * Set by a caching release so that the next output dequeue reports a format change before any
   * real buffer; that dequeue clears it.
   */
  private boolean outputFormatPending;
  /**
   * When false, release() frees the codec instead of flushing it; a failed flush clears it, and so
   * does releaseInternal() on a reusable handle.
   */
  private boolean cachingEnabled;
  private PlaceholderSurface placeholderSurface;
  private boolean released;
  /**
   * Only when this is set do flush, release, setOutputSurface and releaseInternal become no-ops
   * once the codec is released.
   */
  private final boolean cachingAllowed;
  /**
   * Starts true, is cleared by release() and is restored by markReady(); releaseInternal() frees
   * the codec only while it is false.
   */
  private boolean reusable;
  private boolean ready;

  public CachingCodecAdapter(MediaCodec codec, Surface outputSurface, boolean cachingEnabled, boolean secure, boolean detachOnRelease, boolean cachingAllowed) {
    this.codec = codec;
    this.outputSurface = outputSurface;
    this.cachingEnabled = cachingEnabled;
    this.secure = secure;
    this.detachOnRelease = detachOnRelease;
    this.cachingAllowed = cachingAllowed;
    this.reusable = true;
  }

  private void detachOutputSurfaceSafely() {
    // MediaCodec.detachOutputSurface exists only from API 35, so older devices, and handles built
    // without detachOnRelease, skip this step.
    if (!detachOnRelease || Build.VERSION.SDK_INT < 35) {
      return;
    }
    // Failures are logged and swallowed so that the codec release that follows still runs.
    try {
      codec.detachOutputSurface();
    } catch (IllegalStateException | IllegalArgumentException e) {
      Logger6.logWarningFormat(
          LogTag.CODEC_REUSE,
          "Failed to detach surface via detachOutputSurface(): %s",
          e.toString());
    }
  }

  @Override
  public int dequeueInputBufferIndex() {
    return codec.dequeueInputBuffer(0L);
  }

  @Override
  public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
    // Returns MediaCodec.INFO_OUTPUT_FORMAT_CHANGED (-2) once after a caching release, so the
    // caller re-reads the output format of the reused codec.
    if (outputFormatPending) {
      outputFormatPending = false;
      return -2;
    }
    int bufferIndex;
    // The legacy INFO_OUTPUT_BUFFERS_CHANGED (-3) result is skipped by polling again; with the
    // zero timeout, -1 comes back when no buffer is ready.
    do {
      bufferIndex = codec.dequeueOutputBuffer(bufferInfo, 0L);
    } while (bufferIndex == -3);
    return bufferIndex;
  }

  @Override
  public MediaFormat getOutputFormat() {
    return codec.getOutputFormat();
  }

  @Override // unnamed.CodecHandle
  public synchronized Surface getOutputSurface() {
    return outputSurface;
  }

  @Override
  public ByteBuffer getInputBuffer(int index) {
    return codec.getInputBuffer(index);
  }

  @Override
  public ByteBuffer getOutputBuffer(int index) {
    return codec.getOutputBuffer(index);
  }

  @Override
  public void g() {
  }

  @Override
  public void flush() {
    synchronized (this) {
      if (cachingAllowed && released) {
        Logger6.logWarning(LogTag.CODEC_REUSE, "Ignore flush because codec is released.");
        return;
      }
      // On failure, caching is switched off before the exception is rethrown, so that a following
      // release() falls through to a full release.
      try {
        codec.flush();
      } catch (IllegalStateException e) {
        Logger6.logErrorWithCause(LogTag.CODEC_REUSE, e, "Flush failed, disabling caching.");
        cachingEnabled = false;
        throw e;
      }
    }
  }

  @Override
  public void i() {
  }

  @Override
  public void release() {
    synchronized (this) {
      if (cachingAllowed && released) {
        return;
      }
      reusable = false;
      // Example: with caching on, release() clears reusable, flushes, sets outputFormatPending and
      // returns with the codec still live; a later releaseInternal() then frees it, unless
      // markReady() ran in between.
      if (cachingEnabled) {
        try {
          // flush() takes the same monitor again, which Java allows because monitors are
          // reentrant.
          flush();
          outputFormatPending = true; // The next output dequeue reports a format change.
          return;
        } catch (IllegalStateException e) {
          Logger6.logWarning(
              LogTag.CODEC_REUSE, "Flush failed during release, releasing instead.");
        }
      }
      Logger6.logWarning(LogTag.CODEC_REUSE, "Codec Released.");
      // Set before the platform calls, so that later calls on a handle with cachingAllowed treat
      // the codec as gone.
      released = true;
      detachOutputSurfaceSafely();
      codec.release();
      if (placeholderSurface != null) {
        placeholderSurface.release();
      }
    }
  }

  @Override
  public void releaseOutputBuffer(int index, long renderTimestampNs) {
    codec.releaseOutputBuffer(index, renderTimestampNs);
  }

  @Override
  public void releaseOutputBuffer(int index, boolean render) {
    codec.releaseOutputBuffer(index, render);
  }

  @Override
  public void setOutputSurface(Surface surface) {
    synchronized (this) {
      if (cachingAllowed && released) {
        Logger6.logWarning(
            LogTag.CODEC_REUSE, "Ignore setOutputSurface because codec is released.");
        return;
      }
      // An equal surface causes no platform call.
      if (!Objects.equals(outputSurface, surface)) {
        codec.setOutputSurface(surface);
        outputSurface = surface;
        // A placeholder made by getPlaceholderSurface() stays alive only while it is the current
        // surface; switching to any other surface, or to null, releases it.
        if (placeholderSurface != null && (surface == null || !surface.equals(placeholderSurface))) {
          placeholderSurface.release();
          placeholderSurface = null;
        }
      }
    }
  }

  @Override
  public void setParameters(Bundle bundle) {
    codec.setParameters(bundle);
  }

  @Override
  public void setVideoScalingMode(int scalingMode) {
    codec.setVideoScalingMode(scalingMode);
  }

  @Override
  public void p(List subscribedList) {
    codec.subscribeToVendorParameters(subscribedList);
  }

  @Override
  public void q(List unsubscribedList) {
    codec.unsubscribeFromVendorParameters(unsubscribedList);
  }

  @Override
  public void r(bnb task) throws bwq {
    task.a();
  }

  @Override
  public PersistableBundle getMetrics() {
    return codec.getMetrics();
  }

  @Override
  public boolean needsReconfiguration() {
    return ready;
  }

  @Override
  public boolean registerOnBufferAvailableListener(MediaCodecAdapter.OnBufferAvailableListener listener) {
    // No buffer-available listener is ever registered by this adapter.
    return false;
  }

  @Override
  public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
    codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
  }

  @Override
  public void queueSecureInputBuffer(int index, int offset, CryptoInfo cryptoData, long presentationTimeUs, int flags) {
    // Converts the media3 crypto description into the framework MediaCodec.CryptoInfo that
    // queueSecureInputBuffer takes.
    MediaCodec.CryptoInfo cryptoInfo = cryptoData.getFrameworkCryptoInfo();
    codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
  }

  @Override // unnamed.CodecHandle
  public synchronized PlaceholderSurface getPlaceholderSurface() {
    // Created lazily, as a secure surface when the codec is secure, and reused on later calls
    // until a surface switch or a release frees it.
    if (placeholderSurface == null) {
      placeholderSurface = PlaceholderSurface.e(secure);
    }
    m(placeholderSurface);
    return placeholderSurface;
  }

  @Override // unnamed.CodecHandle
  public void releaseInternal() {
    synchronized (this) {
      if (cachingAllowed && released) {
        return;
      }
      // A reusable handle is kept alive; only caching is switched off, so the next release() frees
      // the codec instead of flushing it.
      if (reusable) {
        cachingEnabled = false;
        return;
      }
      Logger6.logWarning(LogTag.CODEC_REUSE, "Codec released via internal release.");
      released = true;
      detachOutputSurfaceSafely();
      codec.release();
      if (placeholderSurface != null) {
        placeholderSurface.release();
      }
    }
  }

  @Override // unnamed.CodecHandle
  public synchronized void markReady() {
    // ready is what needsReconfiguration() returns, and nothing here clears it again.
    ready = true;
    reusable = true;
  }

  @Override // unnamed.CodecHandle
  public synchronized boolean isReleased() {
    return released;
  }
}
