/*
 * Event carrying the exception that ended a sign-in attempt.
 */
package unnamed;

public class SignInFailure {
  public final Exception exception;

  public SignInFailure(Exception exception) {
    this.exception = exception;
  }
}
