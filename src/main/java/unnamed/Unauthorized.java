/*
 * Connection result carrying the reason access was refused; two results are equal when their
 * reasons are the same object.
 */
package unnamed;

public final class Unauthorized
  extends MdxResult
{
  private final UnauthorizedReason error;
  
  public Unauthorized(UnauthorizedReason error)
  {
    super();
    // Null is rejected so that hashCode can use error without a check.
    if (error == null) {
      throw new NullPointerException();
    }
    this.error = error;
  }
  
  public final boolean equals(Object obj)
  {
    return (this == obj) || (((obj instanceof Unauthorized)) && (this.error == ((Unauthorized)obj).error));
  }
  
  public final int hashCode()
  {
    return this.error.hashCode();
  }
  
  public final String toString()
  {
    String errorToString = String.valueOf(this.error);
    // Presizes the builder with room for the fixed text plus the reason string.
    return new StringBuilder(31 + errorToString.length()).append("Unauthorized(error=").append(errorToString).append(")").toString();
  }
}
