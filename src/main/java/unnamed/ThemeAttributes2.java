/*
 * Exposes one public static array holding four fixed integer values, in the listed order.
 */
package unnamed;

public final class ThemeAttributes2 {

    public static final int[] themeAttributes = {
		2130969336, 
		2130969337, 
		2130970505,
		2130970506 
	};
}
