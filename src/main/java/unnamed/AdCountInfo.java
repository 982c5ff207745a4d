/*
 * NamedRecord3 subclass that adds a single mutable int count.
 */
package unnamed;

public final class AdCountInfo extends NamedRecord3 {
    public int count;
}
