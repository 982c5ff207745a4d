/*
 * Holds one shared WrappedTextMessage, built with its no-argument constructor when this class
 * loads.
 */
package unnamed;

final class DefaultHolder6 {
	public static final WrappedTextMessage defaultInstance = new WrappedTextMessage();
}
