/*
 * Holds one shared TextMessage, built with its no-argument constructor when this class loads.
 */
package unnamed;

final class DefaultHolder5 {
	public static final TextMessage defaultInstance = new TextMessage();
}
