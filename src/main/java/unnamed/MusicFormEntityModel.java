/*
 * Wraps a MusicFormEntityProto as a stored entity. The entity's key is the proto's string field c,
 * and its value is the proto's serialized bytes, which MusicFormEntityType.createBuilder parses
 * back. The schema set combines the proto's two repeated lists, d and e.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableSet;

public final class MusicFormEntityModel implements Entity2 {

    static final MusicFormEntityType typeFactory = new MusicFormEntityType();
    public static final BuilderTypeDescriptor type = MusicFormEntityModel.typeFactory;

    private final MusicFormEntityProto proto;

    public MusicFormEntityModel(MusicFormEntityProto musicFormEntityProto) {

        this.proto = musicFormEntityProto;
    }

    @Override
    public boolean equals(Object obj) {
        // Two models are equal exactly when their wrapped protos are equal.
        return obj instanceof MusicFormEntityModel && this.proto.equals((Object)((MusicFormEntityModel)obj).proto);
    }

    @Override
    public int hashCode() {
        // XORs the proto hash with a fixed constant, so the model hashes differently from the bare
        // proto.
        return this.proto.hashCode() ^ 0xf6181;
    }

    @Override
    public String toString() {
        return "MusicFormEntityModel{" + this.proto + "}";
    }

    @Override
    public ImmutableSet getSchema() {

        // Items come first and choices second; ImmutableSet drops duplicates and keeps first-seen
        // order, and two empty lists give an empty set.
        ImmutableSet.Builder builder = new ImmutableSet.Builder();
        MusicFormEntityProto musicFormEntityProto = this.proto;
        if (musicFormEntityProto.d.size() > 0) {
            builder.addAll(musicFormEntityProto.d);
        }
        if (musicFormEntityProto.e.size() > 0) {
            builder.addAll(musicFormEntityProto.e);
        }
        return builder.build();
    }

    @Override
    public String getKey() {
        return this.proto.c;
    }

    @Override
    public byte[] getValue3() {
        // These bytes are what createBuilder later reads back, together with the key returned by
        // getKey.
        return this.proto.toByteArray();
    }

    @Override
    public EntityModelBuilder toBuilder() {
        // Copies the proto into a fresh builder, so edits made through that builder leave this
        // model unchanged.
        return new MusicFormEntityBuilder(this.proto.toBuilder());
    }

    public final List getItems() {
        return this.proto.d;
    }

    public final List getChoices() {
        return this.proto.e;
    }

    public BuilderTypeDescriptor getType() {
        return type;
    }
}
