/*
 * Adds a public mutable count field to ItemSection; nothing here updates it.
 */
package unnamed;

public final class PageCounter extends ItemSection {
    public int count;
}
