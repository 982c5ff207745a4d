/*
 * Describes the thumbnail-edits entity type, with type id 1 and entity class ThumbnailEditsEntity,
 * and rebuilds entities from stored key-plus-bytes records. createBuilder parses the bytes and
 * checks the embedded key against the stored one, or fills it in when absent. It then wraps the
 * builder in ThumbnailEditsEntityBuilder.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class ThumbnailEditsEntityType extends BuilderTypeDescriptor
{
    public ThumbnailEditsEntityType() {
        super(0);
    }
    
    @Override
    public final int getTypeId() {
        return 1;
    }
    
    @Override
    public final Class getEntityClass() {
        return ThumbnailEditsEntity.class;
    }
    
    @Override
    public final EntityModelBuilder createBuilder(final String s, final byte[] array) {
        try {
            // A parse failure is rethrown as IllegalArgumentException in the catch below, so
            // callers see one exception type for both unreadable bytes and a key mismatch.
            final PlaylistThumbnailEditsProto playlistThumbnailEditsProto = (PlaylistThumbnailEditsProto) MessageAccess.parseFrom(PlaylistThumbnailEditsProto.DEFAULT_INSTANCE, array, ExtensionAccess.generatedRegistry());
            final GeneratedMessageLite.Builder builder = playlistThumbnailEditsProto.toBuilder();
            // Reads the builder's current message to check the presence bit and key without
            // building it.
            final PlaylistThumbnailEditsProto instance = (PlaylistThumbnailEditsProto) BuilderAccess.instance(builder);
            // bit 0 marks that the key field is set
            if ((instance.b & 1) != 0) {
                // For example, bytes stored under key "a" whose proto key is "b" throw here,
                // rather than loading under either key.
                if (!instance.e.equals(s)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + s + ", got: " + ((PlaylistThumbnailEditsProto)BuilderAccess.instance(builder)).e + ")");
                }
            }
            else {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(s, "Stored key entity lacked key; using the key it was stored under: "));
                // copyOnWrite runs before the write, and the key is written to the instance
                // fetched after it, not to the one read above.
                BuilderAccess.copyOnWrite(builder);
                final PlaylistThumbnailEditsProto copy = (PlaylistThumbnailEditsProto) BuilderAccess.instance(builder);
                // rejects a null key
                s.getClass();
                // Setting bit 0 together with e keeps presence in step with the value, so a later
                // serialize and reparse takes the matching-key branch.
                copy.b |= 1;
                copy.e = s;
            }
            return new ThumbnailEditsEntityBuilder(builder);
        }
        catch (final InvalidProtocolBufferException ex) {
            throw new IllegalArgumentException(ex);
        }
    }
}
