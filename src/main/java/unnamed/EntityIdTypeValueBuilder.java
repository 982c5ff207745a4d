/*
 * Mutable builder for EntityIdTypeValue that checks both properties were provided before building.
 */
package unnamed;

final class EntityIdTypeValueBuilder {
	private byte initBits;
	public String entityId;
	private int entityType;

	public final EntityIdTypeValue build() {
		if (initBits == 1 && entityId != null) {
			return new EntityIdTypeValue(entityId, entityType);
		} else {
			StringBuilder missing = new StringBuilder();
			if (entityId == null) {
				missing.append(" entityId");
			}
			// initBits becomes 1 only through setEntityType. With both properties missing, the
			// message reads "Missing required properties: entityId entityType".
			if (initBits == 0) {
				missing.append(" entityType");
			}
			missing.insert(0, "Missing required properties:");
			throw new IllegalStateException(missing.toString());
		}
	}

	public final void setEntityType(int entityType) {
		this.entityType = entityType;
		initBits = 1;
	}

	public EntityIdTypeValueBuilder() {
	}
}
