/*
 * NamedRecord3 subclass that adds a single mutable title string.
 */
package unnamed;

public final class AdTitleInfo extends NamedRecord3 {
    public String title;
}
