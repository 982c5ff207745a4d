/*
 * An immutable value that pairs an int connection type with a non-null EffectiveConnectionType.
 * equals, hashCode and toString are value-based, so two pairs with the same parts compare equal.
 * ObservationDispatcher case 2 reads only its effectiveConnectionType.
 */
package unnamed;

public final class ConnectionTypePair {

	private final int connectionType;
	public final EffectiveConnectionType effectiveConnectionType;

	public ConnectionTypePair(int connectionType, EffectiveConnectionType effectiveConnectionType) {
		this.connectionType = connectionType;
		// Null is rejected here, so equals, hashCode and toString can dereference the field
		// without checks.
		if (effectiveConnectionType == null) throw new NullPointerException("Null effectiveConnectionType");
		this.effectiveConnectionType = effectiveConnectionType;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof ConnectionTypePair) {
			ConnectionTypePair other = (ConnectionTypePair) obj;
			return connectionType == other.connectionType
					&& effectiveConnectionType.equals(other.effectiveConnectionType);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The int is mixed by xor and multiply, then the type's hash is xored in. For example,
		// connectionType 0 gives (0 ^ 1000003) * 1000003 before that xor. Equal pairs yield equal
		// hashes.
		return (connectionType ^ 1000003) * 1000003 ^ effectiveConnectionType.hashCode();
	}

	@Override
	public final String toString() {
		return "ConnectionTypePair{connectionType=" + connectionType + ", effectiveConnectionType=" + effectiveConnectionType.toString() + "}";
	}

	public ConnectionTypePair() {
		throw null;
	}
}
