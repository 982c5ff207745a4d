/*
 * Static facade whose methods each delegate to the matching static native method on
 * SconeBitrateTracker$CppProxy, so callers need no instance.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class SconeBitrateTracker
{
  public static long getLatestRawSconeKbps()
  {
    return SconeBitrateTracker$CppProxy.getLatestRawSconeKbps();
  }
  
  public static long getMinimumSconeKbps()
  {
    return SconeBitrateTracker$CppProxy.getMinimumSconeKbps();
  }
  
  public static long getSecondsSinceLatestSconeSample()
  {
    return SconeBitrateTracker$CppProxy.getSecondsSinceLatestSconeSample();
  }
}
