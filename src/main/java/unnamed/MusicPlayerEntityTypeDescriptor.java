/*
 * Rebuilds a MusicPlayerEntityBuilder from bytes stored under a key. It parses the bytes as a
 * MusicPlayerEntityProto using the generated extension registry, then checks the proto's own key
 * against the storage key before wrapping the builder. It reports type id 1 and
 * MusicPlayerEntityModel as its entity class.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class MusicPlayerEntityTypeDescriptor extends BuilderTypeDescriptor {
    @Override
    public final EntityModelBuilder createBuilder(String key, byte[] data) {
        try {
            GeneratedMessageLite.Builder builder = ((MusicPlayerEntityProto) MessageAccess.parseFrom(MusicPlayerEntityProto.DEFAULT_INSTANCE, data, ExtensionAccess.generatedRegistry())).toBuilder();
            MusicPlayerEntityProto musicPlayerEntityProto = (MusicPlayerEntityProto) BuilderAccess.instance(builder);
            // Bit 1 of b is the key's presence bit, the same bit MusicPlayerEntityModel.create
            // sets.
            if ((musicPlayerEntityProto.b & 1) == 0) {
                // No key in the stored proto: fall back to the key it was stored under.
                ErrorReportConfig.log(LogLevel.WARNING, LogCategory2.entities, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
                BuilderAccess.copyOnWrite(builder);
                MusicPlayerEntityProto entityProto = (MusicPlayerEntityProto) BuilderAccess.instance(builder);
                // A null key throws here, after the warning has already been logged.
                key.getClass();
                entityProto.b |= 1;
                entityProto.c = key;
            } else if (!((MusicPlayerEntityProto) musicPlayerEntityProto).c.equals(key)) {
                throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((MusicPlayerEntityProto) BuilderAccess.instance(builder)).c + ")");
            }
            return new MusicPlayerEntityBuilder(builder);
        } catch (InvalidProtocolBufferException e) {
            // A parse failure surfaces as IllegalArgumentException, the same type thrown for a key
            // mismatch.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return MusicPlayerEntityModel.class;
    }

    public MusicPlayerEntityTypeDescriptor() {
        super(0);
    }
}
