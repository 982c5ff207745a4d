/*
 * Exposes TokenFetcher.value as name, copied once when the class initializes.
 */
package unnamed;

public final class NamedConstants extends TokenFetcher
{
    public static final String name = TokenFetcher.value;
}
