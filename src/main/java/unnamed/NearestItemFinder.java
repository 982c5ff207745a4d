/*
 * Finds the entry whose point, read as two ints at offsets 12 and 16 of its native address, is
 * closest to (x, y) by squared distance. Null entries are skipped.
 */
package unnamed;

import libcore.io.Memory;

public final class NearestItemFinder {
    public static PayloadEntry findNearest(final PayloadList list, final int x, final int y) {
        // A null or empty list, or a list holding only null entries, gives null.
        PayloadEntry payloadEntry = null;
        if (list == null) {
            return payloadEntry;
        }
        if (list.size() == 0) {
            return payloadEntry;
        }
        final int start = 0;
        int bestDistance = 0;
        for (int i = start; i < list.size(); ++i) {
            final PayloadEntry entry = list.get(i);
            if (entry != null) {
                final long address = entry.address;
                final int dx = x - Memory.peekInt(12L + address, false);
                final int dy = y - Memory.peekInt(address + 16L, false);
                final int distance = dx * dx + dy * dy;
                // The strict comparison keeps the earliest entry on ties. For example, from (0,0)
                // the points (3,4) and (4,3) both give 25, and the first one wins.
                if (payloadEntry == null || distance < bestDistance) {
                    payloadEntry = entry;
                    bestDistance = distance;
                }
            }
        }
        return payloadEntry;
    }
}
