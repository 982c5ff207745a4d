/*
 * Checked exception for failed EGL or GL setup and drawing, rethrown undeclared through
 * sneakyThrow in EglCore and the programs.
 */
package unnamed;

public final class ShaderException extends Exception {
  public ShaderException(String message) {
    super(message);
  }
}
