/*
 * Unchecked exception carrying a shader compile or link failure message.
 */
package unnamed;

final class GlShaderException extends RuntimeException {
    public GlShaderException(String str) {
        super(str);
    }
}
