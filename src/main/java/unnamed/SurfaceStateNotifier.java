/*
 * Records on a logger whether a surface became valid or unexpectedly invalid, then flushes that
 * logger with the AnalyticsLogger. caseId picks the logger type. Nonzero casts target to
 * MediaEventTracker and records unconditionally. Zero casts it to MediaViewEventLogger and records
 * and flushes only when its enabled flag is set.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceStateNotifier implements Runnable
{
  public final PlayerType trackInfo;
  public final AnalyticsLogger formatInfo;
  public final long timestampUs;
  public final Object target;
  public final Surface surface;
  public final boolean isValid;
  private final int caseId;
  
  public SurfaceStateNotifier(Object target, Surface surface, PlayerType trackInfo, boolean isValid, AnalyticsLogger formatInfo, long timestampUs, int caseId) {
      this.caseId = caseId;
      this.target = target;
      this.surface = surface;
      this.trackInfo = trackInfo;
      this.isValid = isValid;
      this.formatInfo = formatInfo;
      this.timestampUs = timestampUs;
  }
  
  @Override
  public final void run()
  {
    if (caseId != 0) {
        MediaEventType eventType;
            if (isValid) {
                eventType = MediaEventType.SURFACE_BECOMES_VALID;
            } else {
                eventType = MediaEventType.UNEXPECTED_INVALID_SURFACE;
            }
        MediaEventTracker target2 = (MediaEventTracker)target;
            // The surface is identified by System.identityHashCode, which ignores any equals or
            // hashCode override and yields 0 for a null surface.
            target2.addEvent(eventType, trackInfo, System.identityHashCode(surface), SurfaceType.NONE, null, Long.valueOf(timestampUs));
            target2.flush(formatInfo);
    } else {
    MediaEventType eventType;
    MediaViewEventLogger eventLogger = (MediaViewEventLogger)target;
    if (eventLogger.enabled) {
            if (isValid) {
                eventType = MediaEventType.SURFACE_BECOMES_VALID;
            } else {
                eventType = MediaEventType.UNEXPECTED_INVALID_SURFACE;
            }
        eventLogger.recordEvent(eventType, trackInfo, System.identityHashCode(surface), SurfaceType.NONE, null, timestampUs);
        eventLogger.flush(formatInfo);
        }
    }
  }
}
