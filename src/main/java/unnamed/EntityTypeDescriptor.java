/*
 * Turns stored bytes for a key into an EntityFactory by parsing them as an EntityProto and then
 * checking or filling in the message's key. A stored key that differs from the given key is
 * rejected. A missing key is logged as a warning and replaced by the given key. A parse failure is
 * rethrown as IllegalArgumentException.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class EntityTypeDescriptor extends BuilderTypeDescriptor {
    @Override
    public final EntityModelBuilder createBuilder(String key, byte[] serializedBytes) {
        Object result;
        try {
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            GeneratedMessageLite.Builder builder = ((EntityProto) MessageAccess.parseFrom(EntityProto.DEFAULT_INSTANCE, serializedBytes, registry)).toBuilder();
            // Bit 1 of bitField marks the key as present, and the stored key is compared only when
            // this bit is set.
            if ((((EntityProto) BuilderAccess.instance(builder)).bitField & 1) != 0) {
                // The stored key must equal the lookup key exactly. For example, "a" stored under
                // key "b" throws, and the exception message shows both values.
                if (!((EntityProto) BuilderAccess.instance(builder)).key.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((EntityProto) BuilderAccess.instance(builder)).key + ')');
                }

                result = new EntityFactory(builder);
                return ((EntityModelBuilder) result);
            }

            // No key in the stored entity: fall back to the key it was stored under.
            ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
            BuilderAccess.copyOnWrite(builder);
            EntityProto entity = (EntityProto) BuilderAccess.instance(builder);
            // Throws NullPointerException for a null key before anything is written to the
            // message.
            key.getClass();
            // Sets the presence bit together with the key, so later reads of this message treat
            // the key as present.
            entity.bitField |= 1;
            entity.key = key;
            result = new EntityFactory(builder);
            return ((EntityModelBuilder) result);
        } catch (InvalidProtocolBufferException protoDeserializationError) {
            throw new IllegalArgumentException(((Throwable) protoDeserializationError));
        }
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return Entity.class;
    }

    public EntityTypeDescriptor() {
        super(0);
    }
}
