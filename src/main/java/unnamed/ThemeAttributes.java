/*
 * Holds a public array of thirteen fixed integer values for shared use.
 */
package unnamed;

public final class ThemeAttributes {
    public static final int[] ATTRIBUTES = {2130968641, 2130969118, 2130969228, 2130969255, 2130969349, 2130970123, 2130970124,
            2130970142, 2130970260, 2130970261, 2130970494, 2130970572, 2130970854};
}
