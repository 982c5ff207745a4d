/*
 * Immutable pair of an entity id string and an integer type, compared, hashed and printed by both
 * fields.
 */
package unnamed;
import com.google.protobuf.ByteString;

public final class EntityIdTypeValue {
	public final String entityId;
	public final int entityType;

	public EntityIdTypeValue(String entityId, int entityType) {
		this.entityId = entityId;
		this.entityType = entityType;
	}

	/**
	 * Starts a builder with an empty id and Integer.MIN_VALUE as the type, both marked set. build
	 * therefore succeeds unless entityId is later set to null.
	 */
	public static EntityIdTypeValueBuilder builder() {
		EntityIdTypeValueBuilder builder = new EntityIdTypeValueBuilder();
		builder.entityId = ByteString.EMPTY.toStringUtf8();
		builder.setEntityType(Integer.MIN_VALUE);
		return builder;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean flag = true;
		if (obj != this) {
			if (obj instanceof EntityIdTypeValue) {
				EntityIdTypeValue other = (EntityIdTypeValue) obj;
				if (entityId.equals(other.entityId) && entityType == other.entityType) {
					return flag;
				}
			}
			flag = false;
		}
		return flag;
	}

	@Override
	public final int hashCode() {
		// Mixes the id hash and the type with the multiplier 1000003, so equal values give equal
		// hashes.
		return (entityId.hashCode() ^ 1000003) * 1000003 ^ entityType;
	}

	@Override
	public final String toString() {
		String id = entityId;
		int type = entityType;
		StringBuilder builder = new StringBuilder();
		builder.append("EntityIdTypeValue{entityId=");
		builder.append(id);
		builder.append(", entityType=");
		builder.append(type);
		builder.append("}");
		return builder.toString();
	}

	public EntityIdTypeValue() {
		throw null;
	}
}
