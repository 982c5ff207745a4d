/*
 * Builds a fixed lookup table from one int to another once, when the class is first initialized,
 * and publishes it as a static field that callers query by key.
 */
package unnamed;

import android.util.SparseIntArray;

final class KeyCodeMapping {
    /**
     * A lookup of an unlisted key through get(key) returns 0, so callers who need to tell a miss
     * apart should use get(key, fallback).
     */
    public static final SparseIntArray MAPPINGS;

    static {
        int[] styleableAttrs = AttributeIds2.attrsDefault;
        MAPPINGS = new SparseIntArray();
        // When a key is not larger than the last one stored, append falls back to a sorted insert,
        // so this unordered list still ends up sorted; for example, 75 lands before 98. No key
        // repeats, so no entry overwrites another.
        MAPPINGS.append(98, 64);
        MAPPINGS.append(75, 65);
        MAPPINGS.append(84, 8);
        MAPPINGS.append(85, 9);
        MAPPINGS.append(87, 10);
        MAPPINGS.append(88, 11);
        MAPPINGS.append(94, 12);
        MAPPINGS.append(93, 13);
        MAPPINGS.append(65, 14);
        MAPPINGS.append(64, 15);
        MAPPINGS.append(60, 16);
        MAPPINGS.append(62, 52);
        MAPPINGS.append(61, 53);
        MAPPINGS.append(66, 2);
        MAPPINGS.append(68, 3);
        MAPPINGS.append(67, 4);
        MAPPINGS.append(103, 49);
        MAPPINGS.append(104, 50);
        MAPPINGS.append(72, 5);
        MAPPINGS.append(73, 6);
        MAPPINGS.append(74, 7);
        MAPPINGS.append(55, 67);
        // Key 0 maps to 1, so get(0) returns 1, not the default 0.
        MAPPINGS.append(0, 1);
        MAPPINGS.append(89, 17);
        MAPPINGS.append(90, 18);
        MAPPINGS.append(71, 19);
        MAPPINGS.append(70, 20);
        MAPPINGS.append(108, 21);
        MAPPINGS.append(111, 22);
        MAPPINGS.append(109, 23);
        MAPPINGS.append(106, 24);
        MAPPINGS.append(110, 25);
        MAPPINGS.append(107, 26);
        MAPPINGS.append(105, 55);
        MAPPINGS.append(112, 54);
        MAPPINGS.append(80, 29);
        MAPPINGS.append(95, 30);
        MAPPINGS.append(69, 44);
        MAPPINGS.append(82, 45);
        MAPPINGS.append(97, 46);
        MAPPINGS.append(81, 47);
        MAPPINGS.append(96, 48);
        MAPPINGS.append(58, 27);
        MAPPINGS.append(57, 28);
        MAPPINGS.append(99, 31);
        MAPPINGS.append(76, 32);
        MAPPINGS.append(101, 33);
        MAPPINGS.append(100, 34);
        MAPPINGS.append(102, 35);
        MAPPINGS.append(78, 36);
        MAPPINGS.append(77, 37);
        MAPPINGS.append(79, 38);
        MAPPINGS.append(83, 39);
        MAPPINGS.append(92, 40);
        MAPPINGS.append(86, 41);
        MAPPINGS.append(63, 42);
        MAPPINGS.append(59, 43);
        MAPPINGS.append(91, 51);
        MAPPINGS.append(114, 66);
    }
}
