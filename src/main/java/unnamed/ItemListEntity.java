/*
 * Wraps a parsed ItemListMessage12 as an Entity2. The key is the message's d field, the stored
 * value is the message's serialized bytes, and toBuilder gives a message builder to
 * ItemListEntityResolver, whose resolveSpec builds a new entity. Bytes go back the other way
 * through SERIALIZER, an ItemListEntityTypeDescriptor, which getType and getBuilderType both
 * return.
 */
package unnamed;

import java.util.List;

public final class ItemListEntity implements Entity2 {
    private final ItemListMessage12 entity;
    static final ItemListEntityTypeDescriptor SERIALIZER = new ItemListEntityTypeDescriptor();
    public static final BuilderTypeDescriptor SERIALIZER_TYPE = SERIALIZER;

    public ItemListEntity(ItemListMessage12 itemListMessage12) {
        this.entity = itemListMessage12;
    }

    @Override
    public final EntitySchema getSchema() {
        return AssetDetailTypes.entitySchema();
    }

    @Override
    public final String getKey() {
        return this.entity.d;
    }

    @Override
    public final byte[] getValue3() {
        return this.entity.toByteArray();
    }

    @Override
    public final EntityModelBuilder toBuilder() {
        return new ItemListEntityResolver(this.entity.toBuilder());
    }

    /**
     * Equality depends only on the wrapped message, so two wrappers around equal messages are
     * equal.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof ItemListEntity) && this.entity.equals(((ItemListEntity) obj).entity);
    }

    public TypeDescriptor getType() {
        return getBuilderType();
    }

    public List getVisibleMarkers() {
        return this.entity.e;
    }

    public final int hashCode() {
        // Stays consistent with equals: equal messages give equal hashes, and the same constant is
        // XORed into each.
        return this.entity.hashCode() ^ 0xf6181;
    }

    public final String toString() {
        return "VisibleMarkersEntityModel{" + this.entity + "}";
    }

    public BuilderTypeDescriptor getBuilderType() {
        return SERIALIZER_TYPE;
    }
}
