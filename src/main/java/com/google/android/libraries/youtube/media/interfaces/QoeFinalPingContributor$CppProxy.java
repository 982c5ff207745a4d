/*
 * Java handle for a natively implemented QoeFinalPingContributor, with the same lifecycle as the
 * other proxies: a non-zero native reference set in the constructor, and an atomic flag so that
 * _djinni_private_destroy and finalize release the native object at most once.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

final class QoeFinalPingContributor$CppProxy
  extends QoeFinalPingContributor
{
  private final AtomicBoolean destroyed = new AtomicBoolean(false);
  private final long nativeRef;
  
  private QoeFinalPingContributor$CppProxy(long paramLong)
  {
    if (paramLong == 0L) {
      throw new RuntimeException("nativeRef is zero");
    }
    this.nativeRef = paramLong;
  }
  
  public void _djinni_private_destroy()
  {
    if (!this.destroyed.getAndSet(true)) {
      nativeDestroy(this.nativeRef);
    }
  }
  
  /**
   * Returns the native ArrayList directly, with no copy or null check on the Java side.
   */
  public ArrayList collectFinalKeyValues()
  {
    return native_collectFinalKeyValues(this.nativeRef);
  }
  
  protected void finalize()
    throws Throwable
  {
    _djinni_private_destroy();
    super.finalize();
  }
  
  public static native void nativeDestroy(long paramLong);
  
  private native ArrayList native_collectFinalKeyValues(long paramLong);
}
