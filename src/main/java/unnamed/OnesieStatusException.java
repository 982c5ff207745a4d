/*
 * Checked exception that carries only an integer status code and no message.
 */
package unnamed;

public final class OnesieStatusException extends Exception {
  public final int statusCode;

  public OnesieStatusException(int statusCode) {
    this.statusCode = statusCode;
  }
}
