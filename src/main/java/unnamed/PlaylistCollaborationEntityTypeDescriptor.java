/*
 * Rebuilds a collaboration entity builder from a stored key and its byte value, and checks the
 * parsed key against the key the bytes were stored under. Reports type id 1 and the model class so
 * that lookups can match this type.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class PlaylistCollaborationEntityTypeDescriptor extends BuilderTypeDescriptor
{
    @Override
    public final EntityModelBuilder createBuilder(final String str, final byte[] value) {
        Builder builder;
        try {
            final Builder builder2 = ((PlaylistCollaborationEntity)MessageAccess.parseFrom(PlaylistCollaborationEntity.defaultInstance, value, ExtensionAccess.generatedRegistry())).toBuilder();
            // Bit 0x1 of b marks that key c is present, since the repair branch below sets that
            // bit together with c. For bytes stored under "k1", a parsed key "k2" throws, while a
            // parsed key "k1" passes.
            if ((((PlaylistCollaborationEntity)BuilderAccess.instance(builder2)).b & 0x1) != 0x0) {
                if (!((PlaylistCollaborationEntity)BuilderAccess.instance(builder2)).c.equals(str)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + str + ", got: " + ((PlaylistCollaborationEntity)BuilderAccess.instance(builder2)).c + ")");
                }
            }
            else {
                // A missing key is repaired rather than rejected: the code logs a warning and
                // writes the storage key into the builder's message.
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(str, "Stored key entity lacked key; using the key it was stored under: "));
                BuilderAccess.copyOnWrite(builder2);
                final PlaylistCollaborationEntity playlistCollaborationEntity = (PlaylistCollaborationEntity)BuilderAccess.instance(builder2);
                // Throws NullPointerException on a null key before anything is written to the
                // message.
                str.getClass();
                playlistCollaborationEntity.b |= 0x1;
                playlistCollaborationEntity.c = str;
            }
            builder = builder2;
        }
        catch (InvalidProtocolBufferException exception) {
            // Parse failures surface as IllegalArgumentException, the same unchecked type thrown
            // on a key mismatch.
            throw new IllegalArgumentException(exception);
        }
        return new PlaylistCollaborationEntityBuilder(builder);
    }
    
    @Override
    public final int getTypeId() {
        return 1;
    }
    
    @Override
    public final Class getEntityClass() {
        return PlaylistCollaborationEntityModel.class;
    }
    
    public PlaylistCollaborationEntityTypeDescriptor() {
        super(0);
    }
}
