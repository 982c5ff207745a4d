/*
 * An immutable view of a BooleanEntityProto that gives the entity layer its key, boolean value and
 * serialized bytes. create starts a builder with the key already set, and toBuilder goes back to
 * builder form for edits. Equality and hashing both follow the wrapped proto.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class BooleanEntityModel implements Entity2 {
    static final BooleanEntityTypeAdapter typeAdapter = new BooleanEntityTypeAdapter();
    public static final BuilderTypeDescriptor TYPE = BooleanEntityModel.typeAdapter;
    private final BooleanEntityProto entity;

    public BooleanEntityModel(final BooleanEntityProto entity) {
        this.entity = entity;
    }

    public static BooleanEntityBuilder create(final String s) {
        // getClass() throws NullPointerException on a null key before the empty check runs.
        // Setting bit 0x1 together with d records the key as present, and the type adapter checks
        // that bit later.
        s.getClass();
        Preconditions.checkState(!s.isEmpty(), "key cannot be empty");
        final Builder createBuilder = BooleanEntityProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        final BooleanEntityProto booleanEntityProto = (BooleanEntityProto) BuilderAccess.instance(createBuilder);
        booleanEntityProto.c |= 0x1;
        booleanEntityProto.d = s;
        return new BooleanEntityBuilder(createBuilder);
    }

    @Override
    public final SchemaDescriptor getSchema() {
        return AssetDetailTypes.schemaDescriptor();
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
        return new BooleanEntityBuilder(this.entity.toBuilder());
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof BooleanEntityModel && this.entity.equals(((BooleanEntityModel) o).entity);
    }

    @Override
    public BuilderTypeDescriptor getType() {
        return BooleanEntityModel.TYPE;
    }

    public Boolean getValue() {
        return this.entity.e;
    }

    @Override
    public final int hashCode() {
        // Mixes a fixed constant into the proto's hash. Equal protos still give equal hashes,
        // which matches equals.
        return this.entity.hashCode() ^ 0xF6181;
    }

    @Override
    public final String toString() {
        return "BooleanEntityModel{" + this.entity + "}";
    }
}
