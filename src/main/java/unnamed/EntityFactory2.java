package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class EntityFactory2 extends BuilderTypeDescriptor {

    public EntityFactory2() {
        super(0);
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return EntityRecord.class;
    }

    /**
     * Parses stored bytes and checks the embedded key against cacheKey. A present but different
     * key throws; an absent key (bit 1 of b clear) is logged and filled in from cacheKey.
     */
    @Override
    public final EntityModelBuilder createBuilder(String cacheKey, byte[] inputData) {
        try {
            ExtensionRegistryLite extensionRegistry = ExtensionAccess.generatedRegistry();
            GeneratedMessageLite.Builder messageBuilder = ((EntityRecord2) MessageAccess.parseFrom(EntityRecord2.DEFAULT_INSTANCE, inputData, extensionRegistry)).toBuilder();
            EntityRecord2 instance = (EntityRecord2) BuilderAccess.instance(messageBuilder);
            if ((instance.b & 1) != 0) {
                if (!instance.c.equals(cacheKey)) {
                    throw new IllegalArgumentException(
                            "Parsed an entity protobuf with a mismatched key (expected: " + cacheKey + ", got: " + ((EntityRecord2) BuilderAccess.instance(messageBuilder)).c + ")");
                }
            } else {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(cacheKey, "Stored key entity lacked key; using the key it was stored under: "));
                // Fill in the missing key with the one the entity was stored under
                BuilderAccess.copyOnWrite(messageBuilder);
                EntityRecord2 updated = (EntityRecord2) BuilderAccess.instance(messageBuilder);
                // A null cacheKey throws here, before the presence bit is set.
                cacheKey.getClass();
                updated.b |= 1;
                updated.c = cacheKey;
            }
            return new EntityMutation(messageBuilder);
        } catch (InvalidProtocolBufferException parseException) {
            // Callers see one exception type for both corrupt bytes and key mismatches.
            throw new IllegalArgumentException(parseException);
        }
    }
}
