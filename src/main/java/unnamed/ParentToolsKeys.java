/*
 * Holds two string keys computed once, at class load, by StaticHelpers.
 */
package unnamed;

public final class ParentToolsKeys {
    public static final String firstKey = StaticHelpers.hostClientName(4);
    public static final String secondKey = StaticHelpers.hostClientName(11);
}
