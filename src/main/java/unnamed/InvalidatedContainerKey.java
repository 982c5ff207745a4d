/*
 * Supplies the fixed key string used for invalidated containers.
 */
package unnamed;

public final class InvalidatedContainerKey implements KeyProvider {
	@Override
	public final String getKey() {
		return "java_invalidated_container";
	}
}
