/*
 * Collects int-keyed entries of four value types: int, float, String and boolean. Each type has
 * its own pair of key and value arrays and a running count. Each append writes the key and value
 * at the current count, then advances the count. Entries stay in insertion order, and a repeated
 * key is stored again rather than merged. Only the first count slots of each array hold entries;
 * the slots beyond are spare capacity.
 */
package unnamed;

import java.util.Arrays;

// Parallel key/value arrays per value type; each pair grows by doubling.
final class PrimitiveArrayBuilder {
    int[] intKeys;
    int[] intValues;
    int intCount;
    int[] floatKeys;
    float[] floatValues;
    int floatCount;
    int[] stringKeys;
    String[] stringValues;
    int stringCount;
    int[] boolKeys;
    boolean[] boolValues;
    int boolCount;

    /**
     * Starting capacities differ by type: 10 for ints and floats, 5 for strings and 4 for
     * booleans.
     */
    public PrimitiveArrayBuilder() {
        this.intKeys = new int[10];
        this.intValues = new int[10];
        this.intCount = 0;
        this.floatKeys = new int[10];
        this.floatValues = new float[10];
        this.floatCount = 0;
        this.stringKeys = new int[5];
        this.stringValues = new String[5];
        this.stringCount = 0;
        this.boolKeys = new int[4];
        this.boolValues = new boolean[4];
        this.boolCount = 0;
    }

    final void appendFloat(int k, float v) {
        int count = this.floatCount;
        int[] keys = this.floatKeys;
        // Once the count reaches the array length, the key and value arrays both double, so the
        // pair keeps equal lengths; for example, the eleventh float grows both arrays from 10
        // slots to 20.
        if (count >= keys.length) {
            this.floatKeys = Arrays.copyOf(keys, keys.length << 1);
            float[] values = this.floatValues;
            this.floatValues = Arrays.copyOf(values, values.length << 1);
        }
        // Rereads the field because the growth step above may have replaced the array.
        int[] currentKeys = this.floatKeys;
        int index = this.floatCount;
        currentKeys[index] = k;
        float[] currentValues = this.floatValues;
        this.floatCount = index + 1;
        currentValues[index] = v;
    }

    final void appendInt(int k, int v) {
        int count = this.intCount;
        int[] keys = this.intKeys;
        if (count >= keys.length) {
            this.intKeys = Arrays.copyOf(keys, keys.length << 1);
            int[] values = this.intValues;
            this.intValues = Arrays.copyOf(values, values.length << 1);
        }
        int[] currentKeys = this.intKeys;
        int index = this.intCount;
        currentKeys[index] = k;
        int[] currentValues = this.intValues;
        this.intCount = index + 1;
        currentValues[index] = v;
    }

    final void appendString(int k, String v) {
        int count = this.stringCount;
        int[] keys = this.stringKeys;
        // Strings double the same way: the sixth string grows both arrays from 5 slots to 10, and
        // copyOf fills the new value slots with null.
        if (count >= keys.length) {
            this.stringKeys = Arrays.copyOf(keys, keys.length << 1);
            String[] values = this.stringValues;
            this.stringValues = Arrays.copyOf(values, values.length << 1);
        }
        int[] currentKeys = this.stringKeys;
        int index = this.stringCount;
        currentKeys[index] = k;
        String[] currentValues = this.stringValues;
        this.stringCount = index + 1;
        currentValues[index] = v;
    }

    final void appendBoolean(int k, boolean v) {
        int count = this.boolCount;
        int[] keys = this.boolKeys;
        // The fifth boolean grows both arrays from 4 slots to 8, and the new value slots start as
        // false.
        if (count >= keys.length) {
            this.boolKeys = Arrays.copyOf(keys, keys.length << 1);
            boolean[] values = this.boolValues;
            this.boolValues = Arrays.copyOf(values, values.length << 1);
        }
        int[] currentKeys = this.boolKeys;
        int index = this.boolCount;
        currentKeys[index] = k;
        boolean[] currentValues = this.boolValues;
        this.boolCount = index + 1;
        currentValues[index] = v;
    }
}
