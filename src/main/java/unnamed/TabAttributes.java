/*
 * Holds five fixed int constants, in ascending order, in one public static array.
 */
package unnamed;

public final class TabAttributes {

    public static final int[] attributes = {
            2130969245,
            2130970334,
            2130970576,
            2130970600,
            2130970890
    };
}
