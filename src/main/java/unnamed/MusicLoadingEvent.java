package unnamed;

/**
 * An immutable value type for a loading event: a reload state, a spinner delay in milliseconds and
 * a centering flag. Equality and hashing cover all three fields.
 */
final class MusicLoadingEvent extends LoadingEvent {
  private final ReloadState loadingEvent;
  private final long spinnerDelayMs;
  private final boolean shouldCenterSpinner;

  private MusicLoadingEvent(ReloadState loadingEvent, long spinnerDelayMs, boolean shouldCenterSpinner) {
    this.loadingEvent = loadingEvent;
    this.spinnerDelayMs = spinnerDelayMs;
    this.shouldCenterSpinner = shouldCenterSpinner;
  }

  public MusicLoadingEvent(ReloadState loadingEvent, long spinnerDelayMs, boolean shouldCenterSpinner,
      LoadingEventAccessMarker marker) {
    // Delegates to the private constructor; the marker argument is not stored.
    this(loadingEvent, spinnerDelayMs, shouldCenterSpinner);
  }

  @Override
  public final long spinnerDelayMs() {
    return spinnerDelayMs;
  }

  @Override
  public final ReloadState loadingEvent() {
    return loadingEvent;
  }

  @Override
  public final boolean shouldCenterSpinner() {
    return shouldCenterSpinner;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    else if (other instanceof LoadingEvent) {
      LoadingEvent e = (LoadingEvent) other;
      return loadingEvent.equals(e.loadingEvent()) && spinnerDelayMs == e.spinnerDelayMs()
          && shouldCenterSpinner == e.shouldCenterSpinner();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The fields are mixed with the multiplier 1000003. The long delay is folded as Long.hashCode
    // does, and the boolean maps to 1231 for true and 1237 for false, as Boolean.hashCode does.
    int flag = loadingEvent.hashCode() ^ 0xf4243;
    int centerFlag = true != shouldCenterSpinner ? 1237 : 1231;
    long l = spinnerDelayMs;
    return (flag * 1000003 ^ (int) (l >>> 32 ^ l)) * 1000003 ^ centerFlag;
  }

  @Override
  public final String toString() {
    String a = loadingEvent.toString();
    long delay = spinnerDelayMs;
    boolean centerSpinner = shouldCenterSpinner;
    return (new StringBuilder(a.length() + 88)).append(
        "MusicLoadingEvent{loadingEvent=").append(a).append(", spinnerDelayMs=").append(
        delay).append(", shouldCenterSpinner=").append(centerSpinner).append("}").toString();
  }
}
