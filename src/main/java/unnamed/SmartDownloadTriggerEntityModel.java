/*
 * Wraps a SmartDownloadTriggerEntity message as an Entity2. The key is the message's c, the stored
 * value is its serialized bytes, and toBuilder hands a builder copy to
 * SmartDownloadTriggerEntityWrapper, which builds a fresh model from it. Type lookups all return
 * the one SmartDownloadTriggerEntityType created in the static block.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

public final class SmartDownloadTriggerEntityModel implements Entity2 {
    static final SmartDownloadTriggerEntityType TYPE_DEFINITION;
    public static final BuilderTypeDescriptor TYPE;
    private final SmartDownloadTriggerEntity entity;

    static {
        TYPE_DEFINITION = new SmartDownloadTriggerEntityType();
        // TYPE and TYPE_DEFINITION point to the same object, so getType and getBuilderType return
        // one shared descriptor.
        TYPE = TYPE_DEFINITION;
    }

    public SmartDownloadTriggerEntityModel(SmartDownloadTriggerEntity entity) {
        this.entity = entity;
    }

    @Override
    public final ImmutableSet getSchema() {
        ImmutableSet.Builder builder = new ImmutableSet.Builder();
        SmartDownloadTriggerEntity entity = this.entity;
        // d joins the schema set only when bit 2 of b is set; otherwise the returned set is empty.
        if((entity.b & 2) != 0) {
            builder.add(entity.d);
        }

        return builder.build();
    }

    @Override
    public final String getKey() {
        return this.entity.c;
    }

    @Override
    public final byte[] getValue3() {
        return this.entity.toByteArray();
    }

    @Override
    public final EntityModelBuilder toBuilder() {
        return new SmartDownloadTriggerEntityWrapper(this.entity.toBuilder());
    }

    @Override
    public final boolean equals(Object object) {
        if(!(object instanceof SmartDownloadTriggerEntityModel)) {
            return false;
        }

        return this.entity.equals(((SmartDownloadTriggerEntityModel)object).entity);
    }

    public TypeDescriptor getType() {
        return this.getBuilderType();
    }

    public BuilderTypeDescriptor getBuilderType() {
        return SmartDownloadTriggerEntityModel.TYPE;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps hashes consistent with equals, since equal entities give
        // equal message hashes.
        return this.entity.hashCode() ^ 0xf6181;
    }

    @Override
    public final String toString() {
        return "MusicSmartDownloadTriggerEntityModel{" + this.entity + "}";
    }
}
