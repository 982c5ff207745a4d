/*
 * A KeyValueBuffer, built with 1839 and a FlagBufferStore, that silently drops writes whose key is
 * in ExcludedKeys.KEYS or ExtraExcludedKeys.KEYS. Keys are found by binary search, so both arrays
 * must stay sorted. Booleans are stored as 1 or 0 through this class's own addEntry, and
 * addScaledValue is dropped when its fixed key 1074269699 is excluded.
 */
package unnamed;

import java.util.Arrays;

public final class FilteredBuffer extends KeyValueBuffer {

    public FilteredBuffer(FlagBufferStore config) {
        super(1839, config);
    }

    private static boolean isExcluded(int flag) {
        Object probeValue = ProbeHolder.PROBE.value;
        if (Arrays.binarySearch(ExcludedKeys.KEYS, flag) < 0) {
            boolean statusActive = Flags2.status.enabled;
            if (Arrays.binarySearch(ExtraExcludedKeys.KEYS, flag) < 0) {
            return false;
        }
        }
        return true;
    }

    @Override
    public final void addEntry(int flag, long value) {
        if (!isExcluded(flag)) {
            super.addEntry(flag, value);
        }
    }

    @Override
    public final void addBytes(int flag, byte[] value) {
        if (!isExcluded(flag)) {
            super.addBytes(flag, value);
        }
    }

    @Override
    public final void addBoolean(int flag, boolean value) {
        if (!isExcluded(flag)) {
            addEntry(flag, value ? 1L : 0L);
        }
    }

    @Override
    public final void addScaledValue(long value) {
        if (!isExcluded(1074269699)) {
            super.addScaledValue(value);
        }
    }
}
