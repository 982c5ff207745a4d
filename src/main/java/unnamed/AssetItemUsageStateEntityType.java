/*
 * Describes the usage-state entity type, with type id 1, and rebuilds entity builders from stored
 * bytes. createBuilder parses the bytes with the generated extension registry. It then reconciles
 * the parsed key with the key the entity was stored under. Finally it hands the builder to
 * AssetItemUsageStateEntityBuilder.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;

final class AssetItemUsageStateEntityType extends BuilderTypeDescriptor {
    public AssetItemUsageStateEntityType() {
        super(0);
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return AssetItemUsageStateEntityModel.class;
    }

    @Override
    public final EntityModelBuilder createBuilder(String str, byte[] bytes) {
        try {
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            Builder builder = ((AssetItemUsageStateProto) MessageAccess.parseFrom(AssetItemUsageStateProto.DEFAULT_INSTANCE, bytes, registry)).toBuilder();
            // Bit 1 of c marks the key as present. A present key must equal str: stored under "a"
            // but holding "b" throws IllegalArgumentException.
            if ((((AssetItemUsageStateProto) BuilderAccess.instance(builder)).c & 1) != 0) {
                if (!((AssetItemUsageStateProto) BuilderAccess.instance(builder)).d.equals(str)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + str + ", got: " + ((AssetItemUsageStateProto) BuilderAccess.instance(builder)).d + ")");
                }
            } else {
                // A record without a key is accepted with a warning, and the storage key is
                // written into d and bit 1, so getKey on the resulting model returns the key it
                // was stored under.
                CreationLog.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(str, "Stored key entity lacked key; using the key it was stored under: "));
                BuilderAccess.copyOnWrite(builder);
                AssetItemUsageStateProto assetItemUsageStateProto = (AssetItemUsageStateProto) BuilderAccess.instance(builder);
                str.getClass();
                assetItemUsageStateProto.c |= 1;
                assetItemUsageStateProto.d = str;
            }
            return new AssetItemUsageStateEntityBuilder(builder);
        } catch (InvalidProtocolBufferException e) {
            // A parse failure becomes IllegalArgumentException with the parse error as its cause,
            // the same exception type as a key mismatch.
            throw new IllegalArgumentException(e);
        }
    }
}
