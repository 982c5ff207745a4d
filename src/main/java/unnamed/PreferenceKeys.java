/*
 * Copies five key strings from MediaRootKey into constants at class load. It derives two
 * MediaClientName values from them through MediaCommandBatcher.aluminumParent: firstValue from the
 * first key and secondValue from the fourth.
 */
package unnamed;

public final class PreferenceKeys {
    public static final String firstKey = MediaRootKey.FIRST.key;
    public static final String secondKey = MediaRootKey.SECOND.key;
    public static final String thirdKey = MediaRootKey.THIRD.key;
    public static final String fourthKey = MediaRootKey.FOURTH.key;
    public static final String fifthKey = MediaRootKey.FIFTH.key;
    public static final MediaClientName firstValue;
    public static final MediaClientName secondValue;

    static {
        int unusedFlags = MediaClientName.DEFAULT_FLAGS;
        firstValue = MediaCommandBatcher.aluminumParent(firstKey);
        secondValue = MediaCommandBatcher.aluminumParent(fourthKey);
    }
}
