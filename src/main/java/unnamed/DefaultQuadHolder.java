/*
 * Holds the shared QuadImpl that QuadFactory.wrap returns for a null message.
 */
package unnamed;

final class DefaultQuadHolder {
	public static final QuadImpl defaultInstance = new QuadImpl(0);
}
