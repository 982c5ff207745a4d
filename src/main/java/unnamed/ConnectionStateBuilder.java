/*
 * Collects an effective connection type and a network transport type, then builds a
 * ConnectionState from them. build refuses to run until both are set, and throws
 * IllegalStateException otherwise.
 */
package unnamed;

public final class ConnectionStateBuilder {
	/**
	 * A value of 0 counts as unset, so build rejects it.
	 */
	public int networkTransportType;
	public Object effectiveConnectionType;

	public ConnectionStateBuilder(AutoCloseable effectiveConnectionType) {
		this.effectiveConnectionType = effectiveConnectionType;
	}

	public final ConnectionState build() {
		// Both checks run before the throw, so the message names every missing property. For
		// example, with neither set the message is "Missing required properties:
		// effectiveConnectionType networkTransportType".
		if (effectiveConnectionType == null || networkTransportType == 0) {
			StringBuilder sb = new StringBuilder();
			if (this.effectiveConnectionType == null) sb.append(" effectiveConnectionType");
			if (this.networkTransportType == 0) sb.append(" networkTransportType");
			throw new IllegalStateException("Missing required properties:" + sb);
		}
		return new ConnectionState((EffectiveConnectionType) effectiveConnectionType, networkTransportType);
	}

	public final void setEffectiveConnectionType(EffectiveConnectionType effectiveConnectionType) {
		if (effectiveConnectionType == null) throw new NullPointerException("Null effectiveConnectionType");
		this.effectiveConnectionType = effectiveConnectionType;
	}

	public ConnectionStateBuilder() {}

	public ConnectionStateBuilder(int i) {}
}
