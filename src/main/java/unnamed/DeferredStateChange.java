/*
 * Defers a media event to a logger, first reporting NOT_ON_MAIN_THREAD for the session and then
 * recording the event with its code, surface type, extra data and timestamp. caseId picks the
 * form. Nonzero treats target as a MediaEventTracker and owner as the event type. Zero treats
 * owner as a MediaViewEventLogger and target as the event type. The two constructors store the
 * same fields with target and owner swapped, so the casts in run hold only when caseId matches the
 * constructor used.
 */
package unnamed;

public final class DeferredStateChange implements Runnable
{
    private final int caseId;
  public final Object target;
  public final PlayerType sessionInfo;
  public final Object owner;
  public final int errorCode;
  public final SurfaceType reason;
  public final Object extra;
  public final Long timestamp;
  
  public DeferredStateChange(MediaEventTracker target, PlayerType sessionInfo, MediaEventType owner, int errorCode, SurfaceType reason, Object extra, Long timestamp, int caseId)
  {
      this.caseId = caseId;
      this.target = target;
      this.sessionInfo = sessionInfo;
      this.owner = owner;
      this.errorCode = errorCode;
      this.reason = reason;
      this.extra = extra;
      this.timestamp = timestamp;
  }
  
  public final void run()
  {
    // Both branches send the off-main-thread notice before recording the event itself.
    if (caseId != 0) {
        MediaEventType notOnMainThread = MediaEventType.NOT_ON_MAIN_THREAD;
        PlayerType session = sessionInfo;
      MediaEventTracker eventTracker = (MediaEventTracker)target;
        eventTracker.reportNotOnMainThread(notOnMainThread, session);
            Long timestamp2 = timestamp;
            Object extra2 = extra;
            SurfaceType reason2 = reason;
            int errorCode2 = errorCode;
            eventTracker.addEvent((MediaEventType) owner, session, errorCode2, reason2, extra2, timestamp2);
    } else {
    MediaEventType notOnMainThread = MediaEventType.NOT_ON_MAIN_THREAD;
    MediaViewEventLogger viewEventLogger = (MediaViewEventLogger)owner;
      PlayerType session = sessionInfo;
        viewEventLogger.reportNotOnMainThread(notOnMainThread, session);
        viewEventLogger.recordEvent((MediaEventType)target, session, errorCode, reason, extra, timestamp);
    }
  }

  public DeferredStateChange(MediaViewEventLogger owner, PlayerType sessionInfo, MediaEventType target, int errorCode, SurfaceType reason, Object extra, Long timestamp, int caseId)
  {
      this.caseId = caseId;
      this.owner = owner;
      this.sessionInfo = sessionInfo;
      this.target = target;
      this.errorCode = errorCode;
      this.reason = reason;
      this.extra = extra;
      this.timestamp = timestamp;
  }
}
