/*
 * Checked exception type that adds no fields or constructors of its own.
 */
package unnamed;

public final class PayloadException extends Exception {}
