/*
 * Holds an inclusive quality range from minValue to maxValue, a mode, and a set of allowed values
 * that is matched against track itags. Given a list of tracks, selectTracks keeps those inside the
 * range; otherwise it takes all tracks below the range, and otherwise the single smallest track
 * above it. Equality and hashing ignore the mode.
 */
package unnamed;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Preconditions;

/** A class that represents a validated track size range. */
public final class SizeRange {

    /**
     * Both bounds are -1, which passes the max >= min check.
     */
    public static final SizeRange UNSPECIFIED = new SizeRange(-1, -1);

    public final int maxValue;
    public final int minValue;
    public final int mode;
    public final ImmutableSet allowedMimeTypes;

    public SizeRange(int maxValue, int minValue) {
        this(maxValue, minValue, 0, ImmutableSet.of());
    }

    public SizeRange(int maxValue,int minValue, int mode, ImmutableSet allowedMimeTypes) {
        // The constructor takes the maximum first, so new SizeRange(3, 2) spans 2 to 3.
        Preconditions.checkArgument(maxValue >= minValue);
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.mode = mode;
        this.allowedMimeTypes = allowedMimeTypes;
    }

    /**
     * Keeps the tracks whose itag is in the allowed set. If none match, the input list is returned
     * unchanged, so filtering never empties a selection.
     */
    private final List filterByAllowedTypes(List tracks, boolean filterByMime) {
        if (filterByMime && !allowedMimeTypes.isEmpty()) {
            List filtered = new ArrayList();
            for (Object obj : tracks) {
                AccountSource t = (AccountSource) obj;
                if (allowedMimeTypes.contains(t.getItag())) {
                    filtered.add(t);
                }
            }
            if (!filtered.isEmpty()) {
                return filtered;
            }
        }
        return tracks;
    }

    /**
     * Both bounds are inclusive. For example, for 144 to 2160, a value of 100 gives -1, 720 gives
     * 0 and 4320 gives 1.
     */
    public final int compareToRange(int value) {
        return (maxValue >= value && value >= minValue)
                ? 0
                : (value < minValue ? -1 : 1);
    }

    public final List selectTracks(List tracks, boolean filterByMime, boolean preferLocal) {
        List preferred = new ArrayList();
        List lower = new ArrayList();
        List higher = new ArrayList();

        for (Object obj : tracks) {
            AccountSource t = (AccountSource) obj;
            int cmp = compareToRange(t.getQualityValue());
            if (cmp == -1) {
                lower.add(t);
            } else if (cmp == 0) {
                preferred.add(t);
            } else {
                higher.add(t);
            }
        }

        if (!preferred.isEmpty()) {
            // In-range tracks are filtered by itag only when preferLocal is off or the mode is 1.
            if (!preferLocal || isModeOne()) {
                preferred = filterByAllowedTypes(preferred, filterByMime);
            }
        } else if (!lower.isEmpty()) {
            preferred = lower;
        } else if (!higher.isEmpty()) {
            // Track is too large, choose the smallest track available
            AccountSource smallest = (AccountSource) higher.get(0);
            int size = higher.size();
            for (int i = 0; i < size; i++) {
                AccountSource t = (AccountSource) higher.get(i);
                if (t.getQualityValue() < smallest.getQualityValue()) {
                    smallest = t;
                }
            }
            preferred.add(smallest);
        }

        return preferred;
    }

    public final boolean isModeZero() {
        return mode == 0;
    }

    public final boolean isModeTwo() {
        return mode == 2;
    }

    public final boolean isModeOne() {
        return mode == 1;
    }

    /**
     * Mode is left out, and hashCode leaves it out too, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof SizeRange)) {
            return false;
        }
        SizeRange other = (SizeRange) o;
        return maxValue == other.maxValue
                && minValue == other.minValue
                && allowedMimeTypes.equals(other.allowedMimeTypes)
                && true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(maxValue, minValue, allowedMimeTypes);
    }
}
