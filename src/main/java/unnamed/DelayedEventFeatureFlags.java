/*
 * Holds a single mutable static switch, which is false until some code assigns it.
 */
package unnamed;

public final class DelayedEventFeatureFlags {
	public static boolean enabled;
}
