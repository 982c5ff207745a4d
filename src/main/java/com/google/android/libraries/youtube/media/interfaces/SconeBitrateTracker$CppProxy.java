/*
 * Native-backed proxy whose static methods return long values straight from native code, with no
 * instance needed. The instance part only keeps the usual non-zero reference and releases it at
 * most once, through _djinni_private_destroy or finalize.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class SconeBitrateTracker$CppProxy
  extends SconeBitrateTracker
{
  private final AtomicBoolean destroyed = new AtomicBoolean(false);
  private final long nativeRef;
  
  private SconeBitrateTracker$CppProxy(long paramLong)
  {
    if (paramLong == 0L) {
      throw new RuntimeException("nativeRef is zero");
    }
    this.nativeRef = paramLong;
  }
  
  public static native long getLatestRawSconeKbps();
  
  public static native long getMinimumSconeKbps();
  
  public static native long getSecondsSinceLatestSconeSample();
  
  public static native void nativeDestroy(long paramLong);
  
  public void _djinni_private_destroy()
  {
    if (!this.destroyed.getAndSet(true)) {
      nativeDestroy(this.nativeRef);
    }
  }
  
  protected void finalize()
    throws Throwable
  {
    _djinni_private_destroy();
    super.finalize();
  }
}
