/*
 * Comparator over TimelineEntry objects that ranks them by the mapped value of their kind field
 * and breaks ties by subtracting their order fields. Each branch maps kind through
 * EnumNumberHelpers.mapInt16 and tests one value at a time, first 2, then 8, then 4. A pair is
 * settled by the first of these checks that either entry matches.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

final class EntryTypeComparator implements Comparator, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public final int compare(Object object, Object object2) {
        TimelineEntry timelineEntry = (TimelineEntry) object;
        TimelineEntry otherEntry = (TimelineEntry) object2;
        int kind = timelineEntry.kind;
        int mapped = EnumNumberHelpers.mapInt16(kind);
        int before = -1;
        // Kind 2 sorts first, kind 8 last, kind 4 after the rest; equal kinds fall back to order.
        if (mapped == 0 || mapped != 2) {
            int otherKind = otherEntry.kind;
            int otherMapped = EnumNumberHelpers.mapInt16(otherKind);
            if (otherMapped == 0 || otherMapped != 2) {
                int mappedEight = EnumNumberHelpers.mapInt16(kind);
                if (mappedEight == 0 || mappedEight != 8) {
                    int otherMappedEight = EnumNumberHelpers.mapInt16(otherKind);
                    if (otherMappedEight == 0 || otherMappedEight != 8) {
                        int mappedFour = EnumNumberHelpers.mapInt16(kind);
                        if (mappedFour != 0 && mappedFour == 4) {
                            int otherMappedFour = EnumNumberHelpers.mapInt16(otherKind);
                            if (otherMappedFour != 0 && otherMappedFour == 4) {
                                return 0;
                            }
                            // Here neither entry is kind 2 or 8 and only the first is kind 4, so
                            // the first sorts after the other.
                            return 1;
                        }
                        int otherFour = EnumNumberHelpers.mapInt16(otherKind);
                        if (otherFour != 0 && otherFour == 4) {
                            return before;
                        }
                        // Neither entry has kind 2, 8 or 4, so entries sort by ascending order.
                        // Example: orders 3 and 7 give -4, and the first sorts earlier.
                        return timelineEntry.order - otherEntry.order;
                    }
                }
                // Reached when either entry is kind 8; a kind-8 first argument sorts later
                // unless both are kind 8.
                int lastMapped = EnumNumberHelpers.mapInt16(kind);
                if (lastMapped != 0 && lastMapped == 8) {
                    if (EnumNumberHelpers.mapInt16(otherKind) == 8) {
                        return timelineEntry.order - otherEntry.order;
                    }
                    return 1;
                }
                // The first entry is not kind 8 but the other is, so the first sorts earlier; this
                // also places kind 4 ahead of kind 8.
                return before;
            }
        }
        // Reached when either entry is kind 2; a kind-2 first argument sorts earlier
        // unless both are kind 2.
        int firstMapped = EnumNumberHelpers.mapInt16(kind);
        if (firstMapped != 0 && firstMapped == 2) {
            if (EnumNumberHelpers.mapInt16(otherEntry.kind) == 2) {
                return timelineEntry.order - otherEntry.order;
            }
            return before;
        }
        // Only the other entry is kind 2, so the first sorts after it.
        return 1;
    }

    public EntryTypeComparator() {}
}
