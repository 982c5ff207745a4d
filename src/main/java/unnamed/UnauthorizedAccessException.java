/*
 * An unchecked SecurityException subtype that adds no fields or constructors.
 */
package unnamed;

public final class UnauthorizedAccessException extends SecurityException {
}
