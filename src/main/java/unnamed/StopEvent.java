/*
 * Stop event with no fields and only the implicit constructor.
 */
package unnamed;

public final class StopEvent extends NamedRecord3 {}
