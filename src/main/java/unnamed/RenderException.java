/*
 * Checked exception for GL errors; GlRenderer catches it from GlUtil.throwOnGlError and logs its
 * message.
 */
package unnamed;

public final class RenderException extends Exception {
  public RenderException(String message) {
    super(message);
  }
}
