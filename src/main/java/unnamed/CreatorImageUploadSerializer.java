/*
 * Parses stored bytes into a CreatorImageUploadEntityMutation and checks them against the key they
 * were stored under. After parsing with the generated extension registry, an embedded key that
 * differs from the storage key is rejected, and a missing key is logged and filled in from the
 * storage key. Parse failures come out as IllegalArgumentException.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class CreatorImageUploadSerializer extends BuilderTypeDescriptor
{
    @Override
    public final int getTypeId() {
        return 1;
    }
    
    @Override
    public final Class getEntityClass() {
        return CreatorImageUploadEntityModel.class;
    }
    
    @Override
    public final EntityModelBuilder createBuilder(final String key, final byte[] bytes) {
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            final ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            final GeneratedMessageLite.Builder builder = ((CreatorImageUploadEntityProto)MessageAccess.parseFrom(CreatorImageUploadEntityProto.DEFAULT_INSTANCE, bytes, generatedRegistry)).toBuilder();
            final CreatorImageUploadEntityProto instance = (CreatorImageUploadEntityProto)BuilderAccess.instance(builder);
            // Bit 0 of b records whether key field c was set; this is the same bit forKey sets, so
            // entities made there always take the comparison branch.
            if ((instance.b & 1) != 0) {
                if (!instance.c.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key
                            + ", got: " + ((CreatorImageUploadEntityProto)BuilderAccess.instance(builder)).c + ")");
                }
            }
            else {
                // No key inside the stored entity: fall back to the key it was stored under.
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities,
                        SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
                // Gives the builder a separate instance before writing, leaving the parsed message
                // unchanged.
                BuilderAccess.copyOnWrite(builder);
                final CreatorImageUploadEntityProto keyedInstance = (CreatorImageUploadEntityProto)BuilderAccess.instance(builder);
                // A null key fails here with NullPointerException, before the key field is
                // written.
                key.getClass();
                keyedInstance.b |= 1;
                keyedInstance.c = key;
            }
            return new CreatorImageUploadEntityMutation(builder);
        }
        catch (final InvalidProtocolBufferException e) {
            // Wraps the parse error so that corrupt bytes and a mismatched key both reach callers
            // as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
    
    public CreatorImageUploadSerializer() {
        super(0);
    }
}
