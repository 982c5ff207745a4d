/*
 * Binds the abstract OnesieResponseHandler to a native object held as a long handle. Each
 * overridden method forwards to a private native method, passing nativeRef first plus any
 * argument, and returns the result unchanged. The handle is released through nativeDestroy, either
 * by an explicit _djinni_private_destroy call or by finalize.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

final class OnesieResponseHandler$CppProxy extends OnesieResponseHandler {
  private final long nativeRef;

  private final AtomicBoolean destroyed;

  private OnesieResponseHandler$CppProxy(long nativeRef) {
    this.destroyed = new AtomicBoolean(false);
    // Rejecting a zero handle means every constructed proxy holds a nonzero nativeRef.
    if (nativeRef == 0) {
      throw new RuntimeException("nativeRef is zero");
    }
    this.nativeRef = nativeRef;
  }

  public void _djinni_private_destroy() {
    // getAndSet lets only the first caller through, so nativeDestroy runs once even if finalize
    // follows an explicit destroy.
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
  public NetFetchCallbacks getNetFetchCallbacks() {
    return native_getNetFetchCallbacks(this.nativeRef);
  }

  private native NetFetchCallbacks native_getNetFetchCallbacks(long _nativeRef);

  @Override
  public HashSet getReceivedVideoIds() {
    return native_getReceivedVideoIds(this.nativeRef);
  }

  private native HashSet native_getReceivedVideoIds(long _nativeRef);

  @Override
  public void setNetFetchTask(NetFetchTask task) {
    native_setNetFetchTask(this.nativeRef, task);
  }

  private native void native_setNetFetchTask(long _nativeRef, NetFetchTask task);

  public static native void nativeDestroy(long nativeRef);
}
