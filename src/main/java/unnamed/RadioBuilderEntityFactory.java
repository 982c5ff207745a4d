/*
 * Turns stored bytes back into an editable radio builder entity under a given key, and describes
 * the entity type through a type id and a model class. createBuilder parses the bytes, reconciles
 * the stored key with the requested one, and hands the result to RadioBuilderEntityBuilder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class RadioBuilderEntityFactory extends BuilderTypeDescriptor {

    // 包装实体构建对象
    @Override
    public final EntityModelBuilder createBuilder(String key, byte[] bytes) {
        try {
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            Builder builder = ((RadioBuilderEntity) MessageAccess.parseFrom(RadioBuilderEntity.DEFAULT_INSTANCE, bytes, registry)).toBuilder();
            RadioBuilderEntity parsed = (RadioBuilderEntity) BuilderAccess.instance(builder);
            // Bit 1 of b records whether the key field c was stored. A stored key must equal the
            // requested one, so bytes holding key "a" read under key "b" throw.
            if ((parsed.b & 1) != 0) {
                if (!parsed.c.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((RadioBuilderEntity) BuilderAccess.instance(builder)).c + ")");
                }
            } else {
                EventLogger.log(Severity.WARNING, LogCategory2.entities,
                        StringConcat.withPrefix(key, "Stored key entity lacked key; using the key it was stored under: "));
                // A key-less entity is repaired rather than rejected: the builder is made
                // writable, then c is set and its presence bit raised, so later reads and
                // serialization keep the key.
                BuilderAccess.copyOnWrite(builder);
                RadioBuilderEntity entity = (RadioBuilderEntity) BuilderAccess.instance(builder);
                // Rejects a null key.
                key.getClass();
                entity.b |= 1;
                entity.c = key;
            }
            RadioBuilderEntityBuilder radioBuilderEntityBuilder = new RadioBuilderEntityBuilder(builder);
            return radioBuilderEntityBuilder;
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes surface as IllegalArgumentException, the same exception type as a
            // key mismatch.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return RadioBuilderEntityModel.class;
    }

    public RadioBuilderEntityFactory() {
        super(0);
    }

}
