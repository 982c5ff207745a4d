/*
 * Java face of a native OnesieResponseSelector. Each override passes the stored native handle and
 * its own arguments to a matching native method, and returns that method's result unchanged. The
 * private constructor means instances are made from native code. Release goes through
 * _djinni_private_destroy, either called directly or from finalize. The calls do not check the
 * destroyed flag, so a proxy must not be used after it is released.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;

import java.util.concurrent.atomic.AtomicBoolean;

final class OnesieResponseSelector$CppProxy extends OnesieResponseSelector {
  /**
   * Address of the native object; final, and nonzero for the proxy's whole life.
   */
  private final long nativeRef;

  /**
   * An explicit release and the finalizer thread can both reach it, so it is atomic rather than a
   * plain boolean.
   */
  private final AtomicBoolean destroyed;

  /**
   * Wraps a native object. A zero reference is rejected, so no proxy ever holds a null handle.
   */
  private OnesieResponseSelector$CppProxy(long nativeRef) {
    this.destroyed = new AtomicBoolean(false);
    if (nativeRef == 0) {
      throw new RuntimeException("nativeRef is zero");
    }
    this.nativeRef = nativeRef;
  }

  public void _djinni_private_destroy() {
    // getAndSet frees the native object at most once.
    boolean _originalValue = destroyed.getAndSet(true);
    if (!_originalValue) {
      nativeDestroy(nativeRef);
    }
  }

  /**
   * Frees the native object when the proxy is collected without an explicit release; after one,
   * the flag makes this do nothing.
   */
  @Override
  protected void finalize() throws Throwable {
    _djinni_private_destroy();
    super.finalize();
  }

  @Override
  public SelectableFormatsOuterClass$SelectableFormats getSelectableFormats(String videoId) {
    return native_getSelectableFormats(this.nativeRef, videoId);
  }

  private native SelectableFormatsOuterClass$SelectableFormats native_getSelectableFormats(long _nativeRef, String videoId);

  @Override
  public boolean isOnesieActiveForPlaybackControllerCreation(String videoId) {
    return native_isOnesieActiveForPlaybackControllerCreation(this.nativeRef, videoId);
  }

  private native boolean native_isOnesieActiveForPlaybackControllerCreation(long _nativeRef, String videoId);

  @Override
  public boolean isCompatibleWithPlayerResponse(String videoId, PlayerResponseCompatibilityRequirements requirements) {
    return native_isCompatibleWithPlayerResponse(this.nativeRef, videoId, requirements);
  }

  private native boolean native_isCompatibleWithPlayerResponse(long _nativeRef, String videoId, PlayerResponseCompatibilityRequirements requirements);

  @Override
  public void selectForPlayback(String videoId, PlaybackController controller) {
    native_selectForPlayback(this.nativeRef, videoId, controller);
  }

  private native void native_selectForPlayback(long _nativeRef, String videoId, PlaybackController controller);

  @Override
  public void unselectForPlaybackAndDispose(String videoId) {
    native_unselectForPlaybackAndDispose(this.nativeRef, videoId);
  }

  private native void native_unselectForPlaybackAndDispose(long _nativeRef, String videoId);

  /**
   * Static, so it needs only the handle and not a live proxy instance.
   */
  public static native void nativeDestroy(long nativeRef);
}
