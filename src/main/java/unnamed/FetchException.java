/*
 * A checked exception with an optional message and an optional cause, with one constructor for
 * each combination.
 */
package unnamed;

public final class FetchException extends Exception {
  public FetchException() {
    super();
  }

  public FetchException(String message) {
    super(message);
  }

  public FetchException(String message, Throwable cause) {
    super(message, cause);
  }

  public FetchException(Throwable cause) {
    super(cause);
  }
}
