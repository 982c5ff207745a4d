package unnamed;

/**
 * Source of the effective connection type.
 */
public interface ConnectionTypeSource {
	/**
	 * Returns the current effective connection type.
	 */
	EffectiveConnectionType getEffectiveConnectionType();
}
