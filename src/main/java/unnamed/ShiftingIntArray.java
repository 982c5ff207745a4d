/*
 * Maps integer positions to int values in a growable array, where -1 marks an empty slot. It also
 * keeps a list of or items whose field a follows the same shifts. insertGap opens empty slots at a
 * position and moves later values and item positions up. removeRange deletes slots and moves later
 * ones down, dropping any item inside the removed range. Both do nothing while the array is null
 * or when start is at or past its end.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShiftingIntArray {
    /**
     * Code here only stores an int[] in this field or leaves it null.
     */
    public Object intData;
    public Object entries;

    public final void clear() {
        Object data = this.intData;
        if (data != null) {
            Arrays.fill((int[]) data, -1);
        }

        this.entries = null;
    }

    /**
     * A new array gets max(index, 10) + 1 slots, so index 3 gives 11. An existing array doubles
     * until its length exceeds index, so length 11 with index 30 grows to 44. New slots are filled
     * with -1.
     */
    public final void ensureCapacity(int index) {
        Object data = this.intData;
        if (data == null) {
            int[] created = new int[Math.max(index, 10) + 1];
            this.intData = created;
            Arrays.fill(created, -1);
        } else {
            int length = ((int[]) data).length;
            if (index >= length) {
                int newLength;
                for (newLength = length; newLength <= index; newLength <<= 1) {
                }

                int[] grown = new int[newLength];
                this.intData = grown;
                System.arraycopy(data, 0, grown, 0, length);
                Arrays.fill(grown, length, grown.length, -1);
            }

        }
    }

    public final void insertGap(int start, int count) {
        Object data = this.intData;
        if (data != null && start < ((int[]) data).length) {
            int end = start + count;
            // Ensures room for start+count before copying. Values pushed past the end of the array
            // are dropped.
            this.ensureCapacity(end);
            data = this.intData;
            System.arraycopy(data, start, data, end, ((int[]) data).length - start - count);
            // For example, start 2 and count 3 move the value at 2 to 5 and leave slots 2 to 4 at
            // -1.
            Arrays.fill((int[]) this.intData, start, end, -1);
            Object list = this.entries;
            if (list != null) {
                // Items at or after start move up by count; items before start stay where they
                // are.
                for (int index = ((List) list).size() - 1; index >= 0; --index) {
                    or item = (or) ((List) this.entries).get(index);
                    int position = item.a;
                    if (position >= start) {
                        item.a = position + count;
                    }
                }
            }
        }

    }

    public final void removeRange(int start, int count) {
        Object data = this.intData;
        if (data != null && start < ((int[]) data).length) {
            int end = start + count;
            this.ensureCapacity(end);
            data = this.intData;
            // Slides the values from end down onto start, overwriting the removed slots, then sets
            // the freed tail to -1.
            System.arraycopy(data, end, data, start, ((int[]) data).length - start - count);
            int[] values = (int[]) this.intData;
            Arrays.fill(values, values.length - count, values.length, -1);
            Object list = this.entries;
            if (list != null) {
                for (int index = ((List) list).size() - 1; index >= 0; --index) {
                    or item = (or) ((List) this.entries).get(index);
                    int position = item.a;
                    if (position >= start) {
                        // Items inside the removed range are deleted and later ones move down by
                        // count. Walking the list backwards keeps the remaining indices valid
                        // while entries are removed.
                        if (position < end) {
                            ((List) this.entries).remove(index);
                        } else {
                            item.a = position - count;
                        }
                    }
                }
            }
        }

    }
}
