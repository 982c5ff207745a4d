/*
 * Mutable holder for an item list, a capacity that starts at 5, and first and last timestamps.
 */
package unnamed;

import java.util.ArrayList;

public final class BoundedHistory {
    public final ArrayList items = new ArrayList();
    public int capacity = 5;
    long firstTimestamp = 0;
    long lastTimestamp = 0;
}
