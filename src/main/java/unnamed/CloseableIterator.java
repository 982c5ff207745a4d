/*
 * Iterator with an added close() method for ending iteration explicitly.
 */
package unnamed;

import java.util.Iterator;

public interface CloseableIterator extends Iterator {
    void close();
}
