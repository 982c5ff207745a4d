/*
 * Abstract quality logger that records key-value pairs, timed key-value pairs, bandwidth samples,
 * cache byte counts and non-fatal errors, and accepts QoeFinalPingContributor objects through
 * addFinalPingContributor.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class QoeLogger
{
  public abstract void addFinalPingContributor(QoeFinalPingContributor paramQoeFinalPingContributor);
  
  public abstract void logBandwidthSample(long paramLong1, long paramLong2);
  
  public abstract void logCacheBytesLoaded(long paramLong);
  
  public abstract void logKeyValue(String paramString1, String paramString2);
  
  public abstract void logNonFatalError(QoeError paramQoeError);
  
  public abstract void logTimedKeyValue(String paramString1, String paramString2);
}
