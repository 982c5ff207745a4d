/*
 * Accumulates measured cell sizes and reports whether layout space remains.
 */
package unnamed;

import android.util.Size;

public interface SizeTracker {

    void consume(Size size);

    boolean hasRemaining();
}
