/*
 * Wraps a built UpdatableVideoInvalidationSignalEntity and exposes its key c, its serialized bytes
 * and its timestamp d, with equality and hashing taken from the wrapped message. The bytes from
 * getValue3 are the form that UpdatableVideoInvalidationSignalEntityType.createBuilder parses, and
 * toBuilder goes the other way, to an editable builder.
 */
package unnamed;
import com.google.protobuf.Timestamp;

public final class UpdatableVideoInvalidationSignalEntityModel implements Entity2 {
    static final UpdatableVideoInvalidationSignalEntityType TYPE_DESCRIPTOR;
    public static final BuilderTypeDescriptor TYPE;
    private final UpdatableVideoInvalidationSignalEntity entity;

    static {
        // TYPE and TYPE_DESCRIPTOR name the same descriptor object.
        UpdatableVideoInvalidationSignalEntityType descriptor = new UpdatableVideoInvalidationSignalEntityType();
        TYPE_DESCRIPTOR = descriptor;
        TYPE = descriptor;
    }

    public UpdatableVideoInvalidationSignalEntityModel(UpdatableVideoInvalidationSignalEntity entity) {
        this.entity = entity;
    }

    @Override // unnamed.Entity2
    public final EntityInfo getInfo() {
        return AssetDetailTypes.emptyInfo();
    }

    @Override // unnamed.Entity2
    public final String getKey() {
        return this.entity.c;
    }

    @Override // unnamed.Entity2
    public final byte[] getValue3() {
        return this.entity.toByteArray();
    }

    @Override // unnamed.Entity2
    public final EntityModelBuilder toBuilder() {
        return new UpdatableVideoInvalidationSignalEntityBuilder(this.entity.toBuilder());
    }

    @Override
    public final boolean equals(Object obj) {
        // Models that hold equal messages are equal, which matches hashCode, since it also derives
        // from the message hash.
        return (obj instanceof UpdatableVideoInvalidationSignalEntityModel) && this.entity.equals(((UpdatableVideoInvalidationSignalEntityModel) obj).entity);
    }

    public Timestamp getLastUpdatedTimestamp() {
        // An unset timestamp reads as the default Timestamp instead of null.
        Timestamp amount = this.entity.d;
        return amount == null ? Timestamp.getDefaultInstance() : amount;
    }

    public TypeDescriptor getType() {
        return getBuilderTypeDescriptor();
    }

    /**
     * XOR with a fixed constant keeps the hash a function of the message hash alone.
     */
    @Override
    public final int hashCode() {
        return this.entity.hashCode() ^ 1008001;
    }

    @Override
    public final String toString() {
        return "UpdatableVideoInvalidationSignalEntityModel{" + this.entity + "}";
    }

    public BuilderTypeDescriptor getBuilderTypeDescriptor() {
        return TYPE;
    }
}
