/*
 * Unchecked exception raised when an ingredient URI's lowercased scheme is blocked.
 */
package unnamed;

public final class BlockedSchemeException extends IllegalArgumentException {
}
