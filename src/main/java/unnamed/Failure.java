/*
 * Wraps a Throwable, which checkNotNull makes non-null; FAILURE is a shared instance holding a
 * FailureThrowable.
 */
package unnamed;
import com.google.common.base.Preconditions;

final class Failure {

  static final Failure FAILURE = new Failure(new FailureThrowable());

  final Throwable exception;

  public Failure(Throwable exception) {
      Preconditions.checkNotNull(exception);
      this.exception = exception;
  }

}
