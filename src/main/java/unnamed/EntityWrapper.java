/*
 * Value holder for an entity, its metadata and an applicability amount, with field-based equality,
 * hashing and text. build turns it into an EntityWithMetadata and leaves out applicability.
 * builder starts a NavigationState with empty metadata and the default applicability from
 * EntityEditMerger.
 */
package unnamed;

public final class EntityWrapper{
	/**
	 * Built once at class load from the defaults of builder().
	 */
	public static final EntityWrapper EMPTY = builder().build();
	public final Entity2 entity;
	public final EntityMetadata metadata;
	public final Amount applicability;

	public EntityWrapper(Entity2 entity, EntityMetadata metadata, Amount applicability) {
		this.entity = entity;
		this.metadata = metadata;
		this.applicability = applicability;
	}

	public static NavigationState builder() {
		NavigationState builder = new NavigationState((byte[]) null);
		builder.setMetadata(EntityMetadata.EMPTY);
		builder.setApplicability(EntityEditMerger.defaultApplicability);
		return builder;
	}

	/**
	 * Returns null when there is no entity. Otherwise the entity and metadata are copied into a
	 * StickerBuilder, and this wrapper's metadata replaces the builder's EMPTY default. The entity
	 * is known to be non-null here, so only missing metadata can trigger the
	 * IllegalStateException.
	 */
	public final EntityWithMetadata build() {
		Entity2 entity = this.entity;
		if (entity != null) {
			EntityMetadata metadata = this.metadata;
			StickerBuilder builder = new StickerBuilder(0);
			builder.setMetadata(EntityMetadata.EMPTY);
			builder.entity = entity;
			builder.setMetadata(metadata);
			Object builtEntity = builder.entity;
			if (builtEntity != null) {
				Object builtMetadata = builder.metadata;
				if (builtMetadata != null) {
					return new EntityWithMetadata((Entity2) builtEntity, (EntityMetadata) builtMetadata);
				}
			}
			StringBuilder missing = new StringBuilder();
			if (builder.entity == null) {
				missing.append(" entity");
			}
			if (builder.metadata == null) {
				missing.append(" metadata");
			}
			throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
		}
		return null;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean flag = true;
		if (obj == this) {
			return true;
		} else {
			if (obj instanceof EntityWrapper) {
				EntityWrapper wrapper = (EntityWrapper) obj;
				// The entity may be null and is compared null-safely. Metadata and applicability
				// must be non-null, since equals and hashCode call methods on them.
				if (entity == null ? wrapper.entity == null : entity.equals(wrapper.entity)) {
					if (metadata.equals(wrapper.metadata) && applicability.equals(wrapper.applicability)) {
						return true;
					}
				}
			}
			flag = false;
		}
		return flag;
	}

	@Override
	public final int hashCode() {
		return (((entity == null
				? 0
				: entity.hashCode())
				^ 1000003) * 1000003
				^ metadata.hashCode()) * 1000003
				^ applicability.hashCode();
	}

	@Override
	public final String toString() {
		Amount applicability = this.applicability;
		EntityMetadata metadata = this.metadata;
		String entityText = String.valueOf(entity);
		String metadataText = String.valueOf(metadata);
		String applicabilityText = String.valueOf(applicability);
		StringBuilder builder = new StringBuilder();
		// The text label reads InternalEntityWrapper, not the class name.
		builder.append("InternalEntityWrapper{wrappedEntity=");
		builder.append(entityText);
		builder.append(", metadata=");
		builder.append(metadataText);
		builder.append(", applicability=");
		builder.append(applicabilityText);
		builder.append("}");
		return builder.toString();
	}

	public EntityWrapper() {
		throw null;
	}
}
