/*
 * Parses stored bytes into a CreatorGoalEntityMutation and checks them against the key they were
 * stored under. The bytes are parsed with the generated extension registry. The key in the message
 * is then compared with the storage key: a set key that differs is rejected, and a missing key is
 * logged and filled in from the storage key. Parse errors come out as IllegalArgumentException.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class CreatorGoalEntitySerializer extends BuilderTypeDescriptor
{
    @Override
    public final int getTypeId() {
        return 1;
    }
    
    @Override
    public final Class getEntityClass() {
        return CreatorGoalEntityModel.class;
    }
    
    @Override
    public final EntityModelBuilder createBuilder(final String key, final byte[] bytes) {
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            final ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            final GeneratedMessageLite.Builder builder = ((CreatorGoalEntityProto)MessageAccess.parseFrom(CreatorGoalEntityProto.DEFAULT_INSTANCE, bytes, generatedRegistry)).toBuilder();
            final CreatorGoalEntityProto instance = (CreatorGoalEntityProto)BuilderAccess.instance(builder);
            // Bit 0 of b records whether key field c was set; for example storage key "a" with
            // embedded key "b" throws, while a cleared bit takes the else branch.
            if ((instance.b & 1) != 0) {
                if (!instance.c.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key
                            + ", got: " + ((CreatorGoalEntityProto)BuilderAccess.instance(builder)).c + ")");
                }
            }
            else {
                // No key inside the stored entity: fall back to the key it was stored under.
                Logging.log(LogLevel.WARNING, LogCategory2.entities,
                        StringConcat.concat(key, "Stored key entity lacked key; using the key it was stored under: "));
                // copyOnWrite gives the builder its own instance before any field is written, so
                // the parsed message is not changed.
                BuilderAccess.copyOnWrite(builder);
                final CreatorGoalEntityProto keyedInstance = (CreatorGoalEntityProto)BuilderAccess.instance(builder);
                // A null key fails here with NullPointerException, before the key field is
                // written.
                key.getClass();
                keyedInstance.b |= 1;
                keyedInstance.c = key;
            }
            return new CreatorGoalEntityMutation(builder);
        }
        catch (final InvalidProtocolBufferException e) {
            // Callers see one exception type for both corrupt bytes and a key mismatch.
            throw new IllegalArgumentException(e);
        }
    }
    
    public CreatorGoalEntitySerializer() {
        super(0);
    }
}
