/*
 * Value object pairing a joinable value type with a delete propagation type. Equality, hashing and
 * printing all use exactly these two ints, so equal pairs hash alike and can key maps or sets.
 */
package unnamed;

import java.util.Objects;

public final class JoinDeletePair extends EmbeddingSearchUtils {
	public final int joinableValueType;
	public final int deletePropagationType;

	public JoinDeletePair(int joinableValueType, int deletePropagationType) {
		super(null);
		this.joinableValueType = joinableValueType;
		this.deletePropagationType = deletePropagationType;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean result = true;
		if (this != obj) {
			if (obj instanceof JoinDeletePair) {
				JoinDeletePair other = (JoinDeletePair) obj;
				// Both fields compare by int value, so (1, 2) equals another (1, 2) but not (2,
				// 1).
				if (Objects.equals(Integer.valueOf(joinableValueType), Integer.valueOf(other.joinableValueType)) && deletePropagationType == other.deletePropagationType) {
				} else {
					result = false;
				}
			} else {
				result = false;
			}
		}
		return result;
	}

	@Override
	public final int hashCode() {
		return Objects.hash(joinableValueType, deletePropagationType);
	}

	@Override
	public final String toString() {
		return "{joinableValueType: " + joinableValueType + ", deletePropagationType: " + deletePropagationType + "}";
	}
}
