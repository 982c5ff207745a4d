package com.google.android.libraries.youtube.media.interfaces;

/**
 * Receives the media engine's latency ticks by name and the onesie server timing info.
 */
public abstract class LatencyLogger
{
  public abstract void logLatencyTick(String paramString);
  
  public abstract void logOnesieServerTimingInfo(String paramString);
}
