/*
 * Turns stored bytes into a builder for the awareness entity and checks the key inside the message
 * against the key it was stored under. It also gives the type id 1 and the model class.
 * createBuilder parses with the generated extension registry. If the message holds a key, a
 * mismatch is rejected; if it holds none, a warning is logged and the storage key is written in.
 * Parse errors are rethrown as IllegalArgumentException.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class CastIconEntitySerializer extends BuilderTypeDescriptor {
    @Override
    public final EntityModelBuilder createBuilder(String key, byte[] bytes) {
        try {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            GeneratedMessageLite.Builder toBuilder = ((CastIconAwarenessEntityProto) MessageAccess.parseFrom(CastIconAwarenessEntityProto.DEFAULT_INSTANCE, bytes, generatedRegistry)).toBuilder();
            CastIconAwarenessEntityProto castIconAwarenessEntityProto = (CastIconAwarenessEntityProto) BuilderAccess.instance(toBuilder);
            // Bit value 1 of b marks the key field c as present. For example, b == 0 means no key
            // was stored, so the else branch runs.
            if ((castIconAwarenessEntityProto.b & 1) != 0) {
                if (!castIconAwarenessEntityProto.c.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((CastIconAwarenessEntityProto) BuilderAccess.instance(toBuilder)).c + ")");
                }
            } else {
                // An entity stored without a key takes the key it was stored under.
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
                // Gives the builder its own copy of the message before it is changed, so the
                // parsed message stays as it was.
                BuilderAccess.copyOnWrite(toBuilder);
                CastIconAwarenessEntityProto castIconAwarenessEntityProto2 = (CastIconAwarenessEntityProto) BuilderAccess.instance(toBuilder);
                // Throws NullPointerException for a null key before anything is written.
                key.getClass();
                // Sets the presence bit together with the value, so later reads and serialization
                // treat the key as present.
                castIconAwarenessEntityProto2.b |= 1;
                castIconAwarenessEntityProto2.c = key;
            }
            return new CastIconEntityBuilderHolder(toBuilder);
        } catch (InvalidProtocolBufferException e) {
            // Wraps the checked parse failure so callers of createBuilder see an unchecked
            // exception.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return CastIconAwarenessEntityModel.class;
    }

    public CastIconEntitySerializer() {
        super(0);
    }
}
