package unnamed;

/**
 * Implemented by exceptions that carry an error code.
 */
public interface CodedError {
  /**
   * Each implementation chooses which of its fields it returns here.
   */
  public int getErrorCode();
}
