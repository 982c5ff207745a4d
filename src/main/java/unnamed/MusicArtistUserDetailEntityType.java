package unnamed;

import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageAccess;

/**
 * The descriptor of MusicArtistUserDetailEntityModel: reads a stored ArtistUserDetailProto back
 * into a builder, checking its key (field c, presence bit 0x1 of b) against the key it was stored
 * under.
 */
final class MusicArtistUserDetailEntityType extends BuilderTypeDescriptor {

    public MusicArtistUserDetailEntityType() {
        super(0);
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return MusicArtistUserDetailEntityModel.class;
    }

    /**
     * Parse failures become IllegalArgumentException. A stored key must equal key; a missing one
     * is filled in from key with a warning.
     */
    @Override
    public final EntityModelBuilder createBuilder(String key, byte[] value) {
        GeneratedMessageLite.Builder builder;
        try {
            builder = ((ArtistUserDetailProto) MessageAccess.parseFrom(ArtistUserDetailProto.DEFAULT_INSTANCE, value, ExtensionAccess.generatedRegistry())).toBuilder();
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
        ArtistUserDetailProto instance = (ArtistUserDetailProto) BuilderAccess.instance(builder);
        if ((instance.b & 1) != 0) {
            if (!instance.c.equals(key)) {
                throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + instance.c + ")");
            }
        } else {
            ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, "Stored key entity lacked key; using the key it was stored under: " + key);
            BuilderAccess.copyOnWrite(builder);
            ArtistUserDetailProto mutableInstance = (ArtistUserDetailProto) BuilderAccess.instance(builder);
            key.getClass();
            mutableInstance.b |= 1;
            mutableInstance.c = key;
        }
        return new MusicArtistUserDetailEntityBuilder(builder);
    }
}
