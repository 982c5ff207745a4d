/*
 * Wraps a MusicFormGroupedBooleanChoiceEntityProto as a stored entity. Its key is field c, its
 * value is the serialized proto, and its schema is built from field d and the repeated list e.
 * Loading from storage goes through MusicFormGroupedBooleanChoiceEntityType, reached through the
 * static type field.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableSet;

public final class MusicFormGroupedBooleanChoiceEntityModel implements Entity2 {

    static final MusicFormGroupedBooleanChoiceEntityType typeFactory;
    public static final BuilderTypeDescriptor type;
    private final MusicFormGroupedBooleanChoiceEntityProto proto;

    public MusicFormGroupedBooleanChoiceEntityModel(MusicFormGroupedBooleanChoiceEntityProto musicFormGroupedBooleanChoiceEntityProto) {
        this.proto = musicFormGroupedBooleanChoiceEntityProto;
    }

    @Override
    public boolean equals(Object obj) {
       // Equality and hashing delegate to the wrapped proto, with the hash XORed by a fixed
       // constant.
       return obj instanceof MusicFormGroupedBooleanChoiceEntityModel && this.proto.equals((Object)((MusicFormGroupedBooleanChoiceEntityModel)obj).proto);
    }

    @Override
    public int hashCode() {
        return this.proto.hashCode() ^ 0xf6181;
    }

    @Override
    public String toString() {
        return "MusicFormGroupedBooleanChoiceEntityModel{" + this.proto + "}";
    }

    @Override
    public ImmutableSet getSchema() {
        ImmutableSet.Builder builder = new ImmutableSet.Builder();
        MusicFormGroupedBooleanChoiceEntityProto musicFormGroupedBooleanChoiceEntityProto = this.proto;
        // Bit 2 of b marks d as present, so an unset d stays out of the schema rather than adding
        // the empty default string.
        if ((musicFormGroupedBooleanChoiceEntityProto.b & 2) != 0) {
            builder.add(musicFormGroupedBooleanChoiceEntityProto.d);
        }
        // If d also appears in e, the set keeps a single copy; for example, d "x" with e ["x",
        // "y"] gives {x, y}.
        if (musicFormGroupedBooleanChoiceEntityProto.e.size() > 0) {
            builder.addAll(musicFormGroupedBooleanChoiceEntityProto.e);
        }
        return builder.build();
    }

    @Override
    public String getKey() {
        return this.proto.c;
    }

    @Override
    public byte[] getValue3() {
        // These bytes and the key from getKey are the pair that the type's createBuilder expects
        // back.
        return this.proto.toByteArray();
    }

    @Override
    public EntityModelBuilder toBuilder() {
        return new MusicFormGroupedBooleanChoiceEntityBuilder(this.proto.toBuilder());
    }

    public final List getChoices() {
        return this.proto.e;
    }

    public Boolean getRequiredChoice() {
        // Autoboxes the proto's primitive flag, so the result is never null; an unset flag reads
        // as false.
        return this.proto.f;
    }

    public BuilderTypeDescriptor getType() {
        return type;
    }

    static {
        // typeFactory is assigned first because type is read from it on the next line; the other
        // order would leave type null.
        typeFactory = new MusicFormGroupedBooleanChoiceEntityType();
        type = MusicFormGroupedBooleanChoiceEntityModel.typeFactory;
    }
}
