/*
 * Holds one public, mutable text value that starts as an empty string.
 */
package unnamed;

public final class SearchText
{
    public String text = "";
}
