/*
 * Base for objects that own a native pointer: close wraps the object in a CloseTask and hands it
 * to StreamingUtils.runOnExecutor, along with the executor from getCloseHandle. Reads of the
 * pointer and the destroyed flag lock the StreamingUtils class object, so writers of these public
 * fields should hold the same lock.
 */
package com.google.android.libraries.youtube.media.interfaces;

import unnamed.CloseTask;
import unnamed.PlatypusExecutor;
import unnamed.StreamingUtils;

public abstract class SabrDataProviderWrapper
  implements AutoCloseable
{
  public boolean destroyed = false;
  public long nativePtr;
  
  protected SabrDataProviderWrapper(long paramLong)
  {
    this.nativePtr = paramLong;
  }
  
  /**
   * The default returns null, so close passes false as the second argument unless a subclass
   * supplies an executor.
   */
  protected PlatypusExecutor getCloseHandle()
  {
    return null;
  }
  
  public final long getNativePtr()
  {
    synchronized (StreamingUtils.class)
    {
      long l = this.nativePtr;
      return l;
    }
  }
  
  public final void close()
  {
    PlatypusExecutor localExecutor = getCloseHandle();
    StreamingUtils.runOnExecutor(localExecutor, localExecutor != null, false, new CloseTask(this, 16));
  }
  
  public final boolean isDestroyed()
  {
    synchronized (StreamingUtils.class)
    {
      boolean bool = this.destroyed;
      return bool;
    }
  }
  
  public native void nativeDestroy(long paramLong);
}
