/*
 * Source of CloseableIterator instances through its single iterator() method.
 */
package unnamed;

public interface IteratorProvider {

    CloseableIterator iterator();
}
