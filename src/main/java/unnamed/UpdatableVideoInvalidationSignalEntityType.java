/*
 * Parses stored UpdatableVideoInvalidationSignalEntity bytes into a builder wrapper for the key
 * they were stored under, so a model can be rebuilt through that builder's resolveSpec. When the
 * parsed key c is present, it must equal the storage key. When c is absent, it is filled in from
 * the storage key and a warning is logged.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

final class UpdatableVideoInvalidationSignalEntityType extends BuilderTypeDescriptor {
    @Override // unnamed.BuilderTypeDescriptor
    public final EntityModelBuilder createBuilder(String key, byte[] data) {
        try {
            ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
            UpdatableVideoInvalidationSignalEntity proto = (UpdatableVideoInvalidationSignalEntity) MessageAccess.parseFrom(UpdatableVideoInvalidationSignalEntity.DEFAULT_INSTANCE, data, emptyRegistry);
            GeneratedMessageLite.Builder builder = proto.toBuilder();
            // Bit 1 of b is set when key c was present in the parsed bytes.
            if ((((UpdatableVideoInvalidationSignalEntity) BuilderAccess.instance(builder)).b & 1) != 0) {
                // A null key reaches this line as c.equals(null), which is false, so the call
                // throws rather than passing.
                if (!((UpdatableVideoInvalidationSignalEntity) BuilderAccess.instance(builder)).c.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((UpdatableVideoInvalidationSignalEntity) BuilderAccess.instance(builder)).c + ")");
                }
            } else {
                LogCategory2 logCategory = LogCategory2.entities;
                ErrorReportConfig.log(Severity.WARNING, logCategory, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
                BuilderAccess.copyOnWrite(builder);
                UpdatableVideoInvalidationSignalEntity transformation = (UpdatableVideoInvalidationSignalEntity) BuilderAccess.instance(builder);
                // A null key throws NullPointerException here, before b or c changes.
                key.getClass();
                int i = transformation.b | 1;
                transformation.b = i;
                transformation.c = key;
            }
            return new UpdatableVideoInvalidationSignalEntityBuilder(builder);
        } catch (InvalidMessageException exception) {
            // Parse failures surface as IllegalArgumentException, the same type as a key mismatch,
            // so callers see one exception type.
            throw new IllegalArgumentException(exception);
        }
    }

    /**
     * Reports type id 1 and the model class this descriptor produces.
     */
    @Override // unnamed.BuilderTypeDescriptor
    public final int getTypeId() {
        return 1;
    }

    @Override // unnamed.BuilderTypeDescriptor
    public final Class getEntityClass() {
        return UpdatableVideoInvalidationSignalEntityModel.class;
    }

    public UpdatableVideoInvalidationSignalEntityType() {
        super(0);
    }
}
