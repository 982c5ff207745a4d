/*
 * Unchecked exception raised by ingredient validation when a path is blank.
 */
package unnamed;

public final class BlankPathException extends IllegalArgumentException {
}
