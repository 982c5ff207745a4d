/*
 * Rebuilds a MusicFormEntityModel builder from a stored key and its serialized bytes. Bytes that
 * fail to parse become an IllegalArgumentException. When the parsed proto carries a key, it must
 * equal the stored key; when it carries none, the stored key is written into it and a warning is
 * logged.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class MusicFormEntityType extends BuilderTypeDescriptor {

    public MusicFormEntityType() {
        super(0);
    }

    @Override
    public final EntityModelBuilder createBuilder(String str, byte[] bArr) {
        MusicFormEntityBuilder musicFormEntityBuilder;
        try {
            // Parses with the generated extension registry, so registered extension fields inside
            // the bytes are read as well.
            GeneratedMessageLite.Builder builderFrom = ((MusicFormEntityProto) MessageAccess.parseFrom(MusicFormEntityProto.defaultInstance, bArr, ExtensionAccess.generatedRegistry())).toBuilder();
            // Bit 1 of b records whether key c was present in the stored bytes.
            if ((((MusicFormEntityProto) BuilderAccess.instance(builderFrom)).b & 1) != 0) {
                // For example, bytes holding key "a" read under key "b" throw instead of returning
                // an entity under the wrong key.
                if (!((MusicFormEntityProto) BuilderAccess.instance(builderFrom)).c.equals(str)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + str + ", got: " + ((MusicFormEntityProto) BuilderAccess.instance(builderFrom)).c + ")");
                }
            } else {
                // A missing key is repaired rather than rejected, so older stored entities without
                // a key still load.
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(str, "Stored id entity lacked key; using the key it was stored under: "));
                // Ensures the builder owns a mutable copy before its instance is edited directly
                // in the next lines.
                BuilderAccess.copyOnWrite(builderFrom);
                MusicFormEntityProto musicFormEntityProto = (MusicFormEntityProto) BuilderAccess.instance(builderFrom);
                // Rejects a null key.
                str.getClass();
                // Sets the presence bit together with the key, so the repaired proto passes the
                // key check on its next load.
                musicFormEntityProto.b |= 1;
                musicFormEntityProto.c = str;
            }
            musicFormEntityBuilder = new MusicFormEntityBuilder(builderFrom);
            return musicFormEntityBuilder;
        }
        catch (InvalidProtocolBufferException exception) {
            throw new IllegalArgumentException(exception);
        }
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return MusicFormEntityModel.class;
    }
}
