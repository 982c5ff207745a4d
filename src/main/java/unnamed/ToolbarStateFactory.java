/*
 * Turns a stored key and serialized bytes back into a ToolbarStateBuilder for
 * EngagementToolbarStateEntityModel. It checks that the key inside the message matches the key the
 * bytes were stored under.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class ToolbarStateFactory extends BuilderTypeDescriptor {
    public ToolbarStateFactory() {
        super(0);
    }

    @Override
    public final EntityModelBuilder createBuilder(final String key, final byte[] bytes) {
        try {
            // parseFrom may throw aipo without declaring it
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            final ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            // Parsing uses the generated extension registry, so known extensions in the bytes are
            // read as typed fields.
            final GeneratedMessageLite.Builder builder = ((EngagementToolbarState) MessageAccess.parseFrom(EngagementToolbarState.DEFAULT_INSTANCE, bytes, generatedRegistry)).toBuilder();
            final EngagementToolbarState instance = (EngagementToolbarState) BuilderAccess.instance(builder);
            // Bit 1 of b marks the key field c as present, and a present key must equal the
            // storage key. For example, bytes stored under "k1" that hold key "k2" fail with
            // "expected: k1, got: k2".
            if ((instance.b & 1) != 0) {
                if (!instance.c.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key
                            + ", got: " + ((EngagementToolbarState) BuilderAccess.instance(builder)).c + ")");
                }
            } else {
                EntityLogger.log(LogLevel.WARNING, LogTag.entities,
                        SharedHelpers.withPrefix(key, "Stored key entity lacked key; using the key it was stored under: "));
                // copyOnWrite runs before the key is written, so the change lands in the builder's
                // own message.
                BuilderAccess.copyOnWrite(builder);
                final EngagementToolbarState stored = (EngagementToolbarState) BuilderAccess.instance(builder);
                // A null key fails here with NullPointerException before any field is set.
                key.getClass();
                stored.b |= 1;
                stored.c = key;
            }
            return new ToolbarStateBuilder(builder);
        }
        catch (InvalidProtocolBufferException e) {
            // Malformed bytes surface as an IllegalArgumentException that wraps the parse error.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return EngagementToolbarStateEntityModel.class;
    }
}
