/*
 * Abstract outcome that exposes a status code, an error and a description.
 */
package unnamed;

public abstract class Outcome2 {
  public abstract int getStatusCode();

  public abstract Exception getError();

  public abstract String getDescription();
}
