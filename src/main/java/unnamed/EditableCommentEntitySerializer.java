/*
 * Turns stored (key, bytes) pairs back into comment entity builders, and reports type id 1 and
 * EditableCommentEntityModel as its entity class. createBuilder parses the bytes, then reconciles
 * the proto's own key with the key the entity was stored under. A missing key is filled in from
 * storage after a warning is logged, and a differing key is rejected.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class EditableCommentEntitySerializer extends BuilderTypeDescriptor {
    @Override
    public int getTypeId() {
        return 1;
    }

    @Override
    public Class getEntityClass() {
        return EditableCommentEntityModel.class;
    }

    @Override
    public EntityModelBuilder createBuilder(final String key, final byte[] data) {
        try {
            final GeneratedMessageLite.Builder builder = ((EditableCommentEntityProto) MessageAccess.parseFrom(
                    EditableCommentEntityProto.DEFAULT_INSTANCE, data, ExtensionAccess.generatedRegistry()))
                    .toBuilder();

            // Fall back to the key the entity was stored under when the parsed entity has none
            if ((((EditableCommentEntityProto) BuilderAccess.instance(builder)).b & 1) == 0) {
                ErrorReportConfig.report(Severity.WARNING, LogCategory2.entities,
                        SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
                // Makes the builder's instance its own before its fields are written directly
                // below.
                BuilderAccess.copyOnWrite(builder);
                final EditableCommentEntityProto proto = (EditableCommentEntityProto) BuilderAccess.instance(builder);
                // null check
                key.getClass();
                // Marks the key as present, so the same bytes parsed again take the equality
                // branch instead of warning again.
                proto.b |= 1;
                proto.c = key;
            } else if (!((EditableCommentEntityProto) BuilderAccess.instance(builder)).c.equals(key)) {
                throw new IllegalArgumentException(
                        "Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((EditableCommentEntityProto) BuilderAccess.instance(builder)).c + ")");
            }

            return new EditableCommentEntityBuilder(builder);
        } catch (final InvalidProtocolBufferException e) {
            // Malformed bytes surface as IllegalArgumentException, the same type a key mismatch
            // throws, so callers catch one exception type.
            throw new IllegalArgumentException(e);
        }
    }

    public EditableCommentEntitySerializer() {
        super(0);
    }
}
