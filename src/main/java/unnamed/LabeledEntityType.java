/*
 * Turns stored bytes, plus the key they were stored under, into a LabeledEntityBuilder. It checks
 * that the parsed key matches that key and fills the key in when it is absent.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

final class LabeledEntityType extends BuilderTypeDescriptor {
    /**
     * Throws IllegalArgumentException when the bytes fail to parse or carry a different key; for
     * example, stored key "a" with a parsed c of "b" fails.
     */
    @Override // unnamed.BuilderTypeDescriptor
    public final EntityModelBuilder createBuilder(String key, byte[] data) {
        try {
            ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
            LabeledEntity proto = (LabeledEntity) MessageAccess.parseFrom(LabeledEntity.DEFAULT_INSTANCE, data, emptyRegistry);
            GeneratedMessageLite.Builder builder = proto.toBuilder();
            // Bit 1 of b records whether key field c was present in the parsed bytes.
            if ((((LabeledEntity) BuilderAccess.instance(builder)).b & 1) != 0) {
                if (!((LabeledEntity) BuilderAccess.instance(builder)).c.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((LabeledEntity) BuilderAccess.instance(builder)).c + ")");
                }
            } else {
                LogCategory2 logCategory = LogCategory2.entities;
                ErrorReportConfig.log(Severity.WARNING, logCategory, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
                // For a missing key, after the warning the builder's message gets c = key and bit
                // 1, so the resulting builder carries the storage key.
                BuilderAccess.copyOnWrite(builder);
                LabeledEntity transformation = (LabeledEntity) BuilderAccess.instance(builder);
                key.getClass();
                int i = transformation.b | 1;
                transformation.b = i;
                transformation.c = key;
            }
            return new LabeledEntityBuilder(builder);
        } catch (InvalidMessageException exception) {
            throw new IllegalArgumentException(exception);
        }
    }

    /**
     * Type id 1 and the LabeledEntityModel class identify what this descriptor produces.
     */
    @Override // unnamed.BuilderTypeDescriptor
    public final int getTypeId() {
        return 1;
    }

    @Override // unnamed.BuilderTypeDescriptor
    public final Class getEntityClass() {
        return LabeledEntityModel.class;
    }

    public LabeledEntityType() {
        super(0);
    }
}
