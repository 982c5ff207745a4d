/*
 * Shared SubElement that SubElementFactory.wrap returns when given a null message.
 */
package unnamed;

public final class EmptySubElement {
    public static final SubElement EMPTY = new SubElement(0);
}
