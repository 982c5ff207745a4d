/*
 * Captures one event with the wall and monotonic times read at enqueue so
 * EventDispatcher8.sendEvent can run it later on an executor.
 */
package unnamed;

public final class DispatchTask8 implements Runnable {
  private final int caseIndex;
  public final EventDispatcher8 owner;
  public final ActionLoggerInstance sink;
  public final NamedRecord3 event;
  public final long wallTimeMillis;
  public final long monotonicTime;

  public DispatchTask8(
      EventDispatcher8 owner,
      ActionLoggerInstance sink,
      NamedRecord3 event,
      long wallTimeMillis,
      long monotonicTime,
      int caseIndex) {
    this.caseIndex = caseIndex;
    this.owner = owner;
    this.sink = sink;
    this.event = event;
    this.wallTimeMillis = wallTimeMillis;
    this.monotonicTime = monotonicTime;
  }

  @Override
  public final void run() {
    // Both branches make the same sendEvent call, so the 0 or 1 the dispatcher passes does not
    // change behavior.
    switch (caseIndex) {
      default:
        owner.sendEvent(sink, event, wallTimeMillis, monotonicTime);
        break;
      case 0:
        owner.sendEvent(sink, event, wallTimeMillis, monotonicTime);
        break;
    }
  }
}
