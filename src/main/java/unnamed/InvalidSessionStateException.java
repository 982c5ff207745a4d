/*
 * Marks an invalid session state as an unchecked IllegalStateException subtype that adds no
 * members of its own.
 */
package unnamed;

public final class InvalidSessionStateException extends IllegalStateException {
}
