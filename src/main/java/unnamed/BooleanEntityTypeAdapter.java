/*
 * Turns stored bytes back into a BooleanEntityBuilder for a given key. It is registered under type
 * id 1, with BooleanEntityModel as its entity class. Parsing uses the generated extension
 * registry. A key stored in the proto must match the requested key, and a missing key is filled
 * in.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class BooleanEntityTypeAdapter extends BuilderTypeDescriptor {
    @Override
    public final EntityModelBuilder createBuilder(final String key, final byte[] array) {
        try {
            // Malformed bytes raise InvalidProtocolBufferException, which the catch below rewraps
            // as IllegalArgumentException.
            final Builder toBuilder = ((BooleanEntityProto) MessageAccess.parseFrom(BooleanEntityProto.DEFAULT_INSTANCE, array, ExtensionAccess.generatedRegistry())).toBuilder();
            // Bit 0x1 marks a stored key. A stored key that differs is rejected rather than
            // renamed: for example, bytes holding key "a" read under key "b" throw.
            if ((((BooleanEntityProto) BuilderAccess.instance(toBuilder)).c & 0x1) != 0x0) {
                if (!((BooleanEntityProto) BuilderAccess.instance(toBuilder)).d.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((BooleanEntityProto) BuilderAccess.instance(toBuilder)).d + ")");
                }
            }
            else {
                // No key stored in the proto: fall back to the key it was stored under
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
                // copyOnWrite runs before writing, so the parsed message is not mutated in place.
                // key.getClass() throws on a null key before the key is stored.
                BuilderAccess.copyOnWrite(toBuilder);
                final BooleanEntityProto booleanEntityProto = (BooleanEntityProto) BuilderAccess.instance(toBuilder);
                key.getClass();
                booleanEntityProto.c |= 0x1;
                booleanEntityProto.d = key;
            }
            return new BooleanEntityBuilder(toBuilder);
        }
        catch (InvalidProtocolBufferException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return BooleanEntityModel.class;
    }

    public BooleanEntityTypeAdapter() {
        super(0);
    }
}
