/*
 * Rebuilds lock-mode entities from a stored key and serialized bytes. The bytes are parsed with
 * the generated extension registry, and the entity's own key is checked against the given key or
 * filled in from it. The resulting builder is wrapped in a LockModeEntityBuilder. Type id 1 and
 * the LockModeStateEntityModel class tie this descriptor to that model, whose TYPE field holds an
 * instance of it.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;

final class LockModeTypeDescriptor extends BuilderTypeDescriptor {
    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class<?> getEntityClass() {
        return LockModeStateEntityModel.class;
    }


    /**
     * A stored key that differs from the given key throws IllegalArgumentException. A missing key
     * is taken from the argument and a warning is logged. Bytes that fail to parse also surface as
     * IllegalArgumentException, wrapping the parse error.
     */
    @Override
    public final EntityModelBuilder createBuilder(String key, byte[] value3) {
        try {
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();

            Builder entityBuilder =
                    ((LockModeEntity) MessageAccess.parseFrom(LockModeEntity.DEFAULT_INSTANCE, value3, registry)).toBuilder();

            // Bit 0 of the bit field tells whether the key was stored with the entity.
            if ((((LockModeEntity) BuilderAccess.instance(entityBuilder)).b & 1) != 0) {
                String entityKey =
                        Objects.requireNonNull(((LockModeEntity) BuilderAccess.instance(entityBuilder)).c);
                if (!entityKey.equals(key)) {
                    throw new IllegalArgumentException(
                            "Parsed an entity protobuf with a mismatched key (expected: "
                                    + key
                                    + ", got: "
                                    + ((LockModeEntity) BuilderAccess.instance(entityBuilder)).c
                                    + ")");
                }
            } else {
                // The entity was stored without its key: log a warning and use the key it was stored under.
                ErrorReportConfig.log(
                        Severity.WARNING,
                        LogCategory2.entities,
                        /* message= */ SharedHelpers.prependString(
                                key,
                                "Stored key entity lacked key; using the key it was stored under: "));
                // copyOnWrite must run before the field writes so that the changes land on the
                // builder's own mutable instance.
                BuilderAccess.copyOnWrite(entityBuilder);
                LockModeEntity _entity = ((LockModeEntity) BuilderAccess.instance(entityBuilder));
                // A null key throws here, before any field is changed.
                Objects.requireNonNull(key);
                // Setting bit 0 marks the key as present, so the rebuilt entity passes the bit-0
                // check above. For example, b of 0 becomes 1 and c becomes the given key.
                _entity.b |= 1;
                _entity.c = key;
            }

            return new LockModeEntityBuilder(entityBuilder);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public LockModeTypeDescriptor() {
        super(0);
    }
}
