/*
 * NamedRecord3 subclass that adds a single mutable url string.
 */
package unnamed;

public final class AdUrlInfo extends NamedRecord3 {
    public String url;
}
