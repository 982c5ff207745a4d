/*
 * An immutable value that pairs a CronetRttObservation with the EffectiveConnectionType it was
 * seen under; both are required and non-null. ObservationDispatcher case 0 unpacks it: the type
 * goes onto the reporter and the observation joins the sample batch. equals and hashCode compare
 * both parts, and toString shows both.
 */
package unnamed;

public final class NetworkObservationPair {

	public final CronetRttObservation cronetRttObservation;
	public final EffectiveConnectionType effectiveConnectionType;

	public NetworkObservationPair(CronetRttObservation cronetRttObservation, EffectiveConnectionType effectiveConnectionType) {
		if (cronetRttObservation == null) throw new NullPointerException("Null cronetRttObservation");
		this.cronetRttObservation = cronetRttObservation;
		if (effectiveConnectionType == null) throw new NullPointerException("Null effectiveConnectionType");
		this.effectiveConnectionType = effectiveConnectionType;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof NetworkObservationPair) {
			NetworkObservationPair other = (NetworkObservationPair) obj;
			return cronetRttObservation.equals(other.cronetRttObservation)
					&& effectiveConnectionType.equals(other.effectiveConnectionType);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Uses the same xor-and-multiply mixing as ConnectionTypePair, but seeded from the
		// observation's hash. The result therefore depends on both fields' hashCode
		// implementations.
		return (cronetRttObservation.hashCode() ^ 1000003) * 1000003 ^ effectiveConnectionType.hashCode();
	}

	@Override
	public final String toString() {
		return "NetworkObservationPair{cronetRttObservation=" + cronetRttObservation.toString() + ", effectiveConnectionType=" + effectiveConnectionType.toString() + "}";
	}

	public NetworkObservationPair() {
		throw null;
	}
}
