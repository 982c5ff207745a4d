package com.google.android.libraries.youtube.media.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class NetFetch$CppProxy extends NetFetch {
  private final long nativeRef;

  private final AtomicBoolean destroyed;

  /**
   * Wraps a native object. A zero reference is rejected, so no proxy ever holds a null handle.
   */
  private NetFetch$CppProxy(long nativeRef) {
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

  @Override
  protected void finalize() throws Throwable {
    _djinni_private_destroy();
    super.finalize();
  }

  @Override
  public void onDefaultNetworkAvailable() {
    native_onDefaultNetworkAvailable(this.nativeRef);
  }

  private native void native_onDefaultNetworkAvailable(long _nativeRef);

  @Override
  public void onDefaultNetworkChange(int networkType) {
    native_onDefaultNetworkChange(this.nativeRef, networkType);
  }

  private native void native_onDefaultNetworkChange(long _nativeRef, int networkType);

  @Override
  public void onDefaultNetworkUnavailable() {
    native_onDefaultNetworkUnavailable(this.nativeRef);
  }

  private native void native_onDefaultNetworkUnavailable(long _nativeRef);

  @Override
  public void onProxySettingsChange(String host, int port) {
    native_onProxySettingsChange(this.nativeRef, host, port);
  }

  private native void native_onProxySettingsChange(long _nativeRef, String host, int port);

  public static native void nativeDestroy(long nativeRef);
}
