/*
 * Concrete NamedRecord3 with no members of its own, built through the no-argument constructor.
 */
package unnamed;

public final class DefaultNamedRecord extends NamedRecord3 {
}
