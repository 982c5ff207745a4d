/*
 * Rebuilds a resolver from a stored key and byte array. It parses with the generated extension
 * registry, then checks the key inside the proto against the key the bytes were stored under.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class SelectedVideoEntityModelSerializer extends BuilderTypeDescriptor {
    public SelectedVideoEntityModelSerializer() {
        super(0);
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return SelectedVideoEntityModel.class;
    }

    @Override
    public final EntityModelBuilder createBuilder(String key, byte[] bytes) {
        try {
            GeneratedMessageLite.Builder builder = ((SelectedVideoEntityProto) MessageAccess.parseFrom(SelectedVideoEntityProto.DEFAULT_INSTANCE, bytes, ExtensionAccess.generatedRegistry())).toBuilder();
            // Bit 0 of b marks field c as present. For example, stored under "abc" but parsed with
            // c "xyz", the call throws with "expected: abc, got: xyz".
            if ((((SelectedVideoEntityProto) BuilderAccess.instance(builder)).b & 1) != 0) {
                if (!((SelectedVideoEntityProto) BuilderAccess.instance(builder)).c.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((SelectedVideoEntityProto) BuilderAccess.instance(builder)).c + ")");
                }
            } else {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
                // copyOnWrite gives the builder its own message before fields are written on it.
                BuilderAccess.copyOnWrite(builder);
                SelectedVideoEntityProto selectedVideoEntityProto = (SelectedVideoEntityProto) BuilderAccess.instance(builder);
                // Fails with a NullPointerException on a null key before the presence bit is set.
                key.getClass();
                selectedVideoEntityProto.b |= 1;
                selectedVideoEntityProto.c = key;
            }
            return new SelectedVideoEntityResolver(builder);
        } catch (InvalidProtocolBufferException e) {
            // Corrupt bytes surface as IllegalArgumentException, the same type as a key mismatch.
            throw new IllegalArgumentException(e);
        }
    }
}
