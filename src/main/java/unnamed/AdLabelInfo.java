/*
 * NamedRecord3 subclass that adds a single mutable label string.
 */
package unnamed;

public final class AdLabelInfo extends NamedRecord3 {
    public String label;
}
