/*
 * An exception carrying a code, an attempt count, a delay in milliseconds and a volatile retryable
 * flag that starts false.
 */
package unnamed;

public final class RetryableException
    extends Exception {
  public final int code;
  public final int attempts;
  public final int delayMillis;
  public volatile boolean retryable = false;

  private RetryableException(Throwable throwable, int code, int attempts, int delayMillis) {
    super(throwable);
    this.code = code;
    this.attempts = attempts;
    this.delayMillis = delayMillis;
  }

  public static RetryableException wrap(Throwable throwable, int code, int attempts,
                                        int delayMillis) {
    // An existing RetryableException is returned as is, so the new code, attempts and delay are
    // dropped. This keeps nested wraps from stacking.
    return throwable instanceof RetryableException ? (RetryableException) throwable
        : new RetryableException(throwable, code, attempts, delayMillis);
  }
}
