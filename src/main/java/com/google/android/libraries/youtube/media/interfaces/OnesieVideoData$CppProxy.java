/*
 * Binds the abstract OnesieVideoData to a native object held as a long handle. Every overridden
 * getter and query forwards to a matching private native method with nativeRef as its first
 * argument and returns the result as is. Values such as the protobuf messages, the video id and
 * the buffer manager therefore come from the native side on each call. There are two separate
 * teardown paths: dispose forwards to native_dispose and leaves the handle in place, while
 * _djinni_private_destroy releases the handle through nativeDestroy.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.SabrLiveProtos$SabrLiveMetadata;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.protos.youtube.api.innertube.NextRequestPolicyOuterClass$NextRequestPolicy;
import com.google.protos.youtube.api.innertube.PlaybackStartPolicyOuterClass$PlaybackStartPolicy;

import java.util.concurrent.atomic.AtomicBoolean;

final class OnesieVideoData$CppProxy extends OnesieVideoData {
  private final long nativeRef;

  /**
   * Set once the handle has been released, so a second release attempt from finalize or another
   * thread is skipped.
   */
  private final AtomicBoolean destroyed;

  private OnesieVideoData$CppProxy(long nativeRef) {
    this.destroyed = new AtomicBoolean(false);
    // A zero handle is refused, so nativeRef is nonzero for every instance.
    if (nativeRef == 0) {
      throw new RuntimeException("nativeRef is zero");
    }
    this.nativeRef = nativeRef;
  }

  public void _djinni_private_destroy() {
    // getAndSet returns the previous value atomically, so only the first of several concurrent
    // callers reaches nativeDestroy.
    boolean _originalValue = destroyed.getAndSet(true);
    if (!_originalValue) {
      nativeDestroy(nativeRef);
    }
  }

  @Override
  protected void finalize() throws Throwable {
    // Releases the handle when the proxy is collected if no explicit destroy ran first; the flag
    // makes a repeat call a no-op.
    _djinni_private_destroy();
    super.finalize();
  }

  @Override
  public void dispose() {
    // Leaves destroyed unset and nativeRef unchanged; whether the object counts as disposed is
    // read back through isDisposed.
    native_dispose(this.nativeRef);
  }

  private native void native_dispose(long _nativeRef);

  @Override
  public BufferManager getBufferManager() {
    return native_getBufferManager(this.nativeRef);
  }

  private native BufferManager native_getBufferManager(long _nativeRef);

  @Override
  public DeferredMediaCache getDeferredMediaCache() {
    return native_getDeferredMediaCache(this.nativeRef);
  }

  private native DeferredMediaCache native_getDeferredMediaCache(long _nativeRef);

  @Override
  public Time getEffectiveStartTime() {
    return native_getEffectiveStartTime(this.nativeRef);
  }

  private native Time native_getEffectiveStartTime(long _nativeRef);

  @Override
  public SabrLiveProtos$SabrLiveMetadata getLiveMetadata() {
    return native_getLiveMetadata(this.nativeRef);
  }

  private native SabrLiveProtos$SabrLiveMetadata native_getLiveMetadata(long _nativeRef);

  @Override
  public NextRequestPolicyOuterClass$NextRequestPolicy getNextRequestPolicy() {
    return native_getNextRequestPolicy(this.nativeRef);
  }

  private native NextRequestPolicyOuterClass$NextRequestPolicy native_getNextRequestPolicy(long _nativeRef);

  @Override
  public OnesieBandwidthSampleProvider getOnesieBandwidthProvider() {
    return native_getOnesieBandwidthProvider(this.nativeRef);
  }

  private native OnesieBandwidthSampleProvider native_getOnesieBandwidthProvider(long _nativeRef);

  @Override
  public PlaybackStartPolicyOuterClass$PlaybackStartPolicy getPlaybackStartPolicy() {
    return native_getPlaybackStartPolicy(this.nativeRef);
  }

  private native PlaybackStartPolicyOuterClass$PlaybackStartPolicy native_getPlaybackStartPolicy(long _nativeRef);

  @Override
  public RequestIdentifierOuterClass$RequestIdentifier getRequestIdentifier() {
    return native_getRequestIdentifier(this.nativeRef);
  }

  private native RequestIdentifierOuterClass$RequestIdentifier native_getRequestIdentifier(long _nativeRef);

  @Override
  public SelectableFormatsOuterClass$SelectableFormats getSelectableFormats() {
    return native_getSelectableFormats(this.nativeRef);
  }

  private native SelectableFormatsOuterClass$SelectableFormats native_getSelectableFormats(long _nativeRef);

  @Override
  public String getVideoId() {
    return native_getVideoId(this.nativeRef);
  }

  private native String native_getVideoId(long _nativeRef);

  @Override
  public boolean isCompatibleWithPlayerResponse(PlayerResponseCompatibilityRequirements requirements) {
    // Passes the requirements object across unchanged; the yes or no answer is computed natively.
    return native_isCompatibleWithPlayerResponse(this.nativeRef, requirements);
  }

  private native boolean native_isCompatibleWithPlayerResponse(long _nativeRef, PlayerResponseCompatibilityRequirements requirements);

  @Override
  public boolean isDisposed() {
    return native_isDisposed(this.nativeRef);
  }

  private native boolean native_isDisposed(long _nativeRef);

  @Override
  public boolean isOnesieActive() {
    return native_isOnesieActive(this.nativeRef);
  }

  private native boolean native_isOnesieActive(long _nativeRef);

  /**
   * Static, so it takes only the handle and not the proxy instance; within this class only
   * _djinni_private_destroy calls it.
   */
  public static native void nativeDestroy(long nativeRef);
}
