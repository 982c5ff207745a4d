/*
 * Parses stored bytes into a builder for the status-tracking entity and checks the key embedded in
 * the message against the key the bytes were stored under. Callers identify the type through the
 * entity class and type id 1. A mismatched key fails with IllegalArgumentException, a missing key
 * is logged and then filled in from the storage key, and parse errors are rethrown as
 * IllegalArgumentException.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class MediaGenStatusSerializer extends BuilderTypeDescriptor {
    public MediaGenStatusSerializer() {
        super(0);
    }

    @Override
    public final Class getEntityClass() {
        return MediaGenStatusTrackingEntity.class;
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final EntityModelBuilder createBuilder(String key, byte[] bytes) {
        try {
            GeneratedMessageLite.Builder builder = ((MediaGenStatusTrackingEntityProto) MessageAccess.parseFrom(MediaGenStatusTrackingEntityProto.DEFAULT_INSTANCE, bytes, ExtensionAccess.generatedRegistry())).toBuilder();
            // Bit 0 of b records that key c is present, and only then is it compared.
            if ((((MediaGenStatusTrackingEntityProto) BuilderAccess.instance(builder)).b & 1) != 0) {
                MediaGenStatusTrackingEntityProto proto = (MediaGenStatusTrackingEntityProto) BuilderAccess.instance(builder);
                String storedKey = proto.c;
                if (!storedKey.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + (((MediaGenStatusTrackingEntityProto) BuilderAccess.instance(builder)).c) + ")");
                }
            } else {
                AppLog.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
                // copyOnWrite runs before the writes so the builder holds its own mutable
                // instance.
                BuilderAccess.copyOnWrite(builder);
                MediaGenStatusTrackingEntityProto updated = (MediaGenStatusTrackingEntityProto) BuilderAccess.instance(builder);
                // Throws NullPointerException on a null key before anything is written.
                key.getClass();
                // The presence bit is set with c so the filled key counts as present when the
                // message is later serialized or checked again.
                updated.b |= 1;
                updated.c = key;
            }
            return new MediaGenEntityFactory(builder);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
