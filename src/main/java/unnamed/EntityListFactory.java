/*
 * Turns stored bytes into an editable EntityList builder for type id 1, whose built entity is a
 * StreamGroup. createBuilder parses the bytes and then checks the key held in c. A present key
 * must equal the cache key the entity was stored under. A missing key is filled in from the cache
 * key after a warning is logged. The builder is then wrapped in an EntityListMutation.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class EntityListFactory extends BuilderTypeDescriptor {

    public EntityListFactory() {
        super(0);
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return StreamGroup.class;
    }

    @Override
    public final EntityModelBuilder createBuilder(String cacheKey, byte[] inputData) {
        try {
            ExtensionRegistryLite extensionRegistry = ExtensionAccess.generatedRegistry();
            GeneratedMessageLite.Builder messageBuilder = ((EntityList) MessageAccess.parseFrom(EntityList.DEFAULT_INSTANCE, inputData, extensionRegistry)).toBuilder();
            EntityList instance = (EntityList) BuilderAccess.instance(messageBuilder);
            // Bit 0x1 of b records whether c was present in the stored bytes. For example, b = 0
            // takes the else branch even if c happens to be empty.
            if ((instance.b & 1) != 0) {
                if (!instance.c.equals(cacheKey)) {
                    throw new IllegalArgumentException(
                            "Parsed an entity protobuf with a mismatched key (expected: " + cacheKey + ", got: " + ((EntityList) BuilderAccess.instance(messageBuilder)).c + ")");
                }
            } else {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(cacheKey, "Stored key entity lacked key; using the key it was stored under: "));
                // Fill in the missing key with the one the entity was stored under
                BuilderAccess.copyOnWrite(messageBuilder);
                EntityList updated = (EntityList) BuilderAccess.instance(messageBuilder);
                // A null cacheKey throws NullPointerException here, before c or the presence bit
                // is changed.
                cacheKey.getClass();
                // The presence bit is set together with c so the key counts as present when the
                // message is built or serialized.
                updated.b |= 1;
                updated.c = cacheKey;
            }
            return new EntityListMutation(messageBuilder);
        } catch (InvalidProtocolBufferException parseException) {
            // Malformed bytes surface as IllegalArgumentException, the same unchecked type as a
            // key mismatch.
            throw new IllegalArgumentException(parseException);
        }
    }
}
