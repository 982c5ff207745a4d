/*
 * Rebuilds a ViewCountEntity builder from a stored key and its bytes, in the same way as for item
 * lists but over ViewCountEntityProto. createBuilder parses the bytes with the generated extension
 * registry. When bit 1 of b marks the key in field c as present, that key must equal the storage
 * key. Otherwise it logs a warning and writes the storage key into the message.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class ViewCountEntityTypeDescriptor extends BuilderTypeDescriptor {
    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return ViewCountEntity.class;
    }

    public ViewCountEntityTypeDescriptor() {
        super(0);
    }

    @Override
    public final EntityModelBuilder createBuilder(String str, byte[] value3) {
        try {
            GeneratedMessageLite.Builder builder = ((ViewCountEntityProto) MessageAccess.parseFrom(ViewCountEntityProto.DEFAULT_INSTANCE, value3, ExtensionAccess.generatedRegistry())).toBuilder();
            // Example: bytes carrying key "x" read under key "x" pass unchanged. Read under "y",
            // they throw, and no builder is returned.
            if ((((ViewCountEntityProto) BuilderAccess.instance(builder)).b & 1) != 0) {
                if (!((ViewCountEntityProto) BuilderAccess.instance(builder)).c.equals(str)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + str + ", got: " + ((ViewCountEntityProto) BuilderAccess.instance(builder)).c + ")");
                }
            } else {
                // No stored key: fall back to the key the entity was stored under.
                ErrorReportConfig.report(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(str, "Stored key entity lacked key; using the key it was stored under: "));
                // Needed before writing fields through BuilderAccess.instance(builder).
                BuilderAccess.copyOnWrite(builder);
                // A null storage key throws NullPointerException here, before b and c are changed.
                str.getClass();
                ((ViewCountEntityProto) BuilderAccess.instance(builder)).b |= 1;
                ((ViewCountEntityProto) BuilderAccess.instance(builder)).c = str;
            }
            return new ViewCountEntityResolver(builder);
        } catch (InvalidProtocolBufferException e) {
            // A parse failure is rethrown as IllegalArgumentException with the original exception
            // as its cause.
            throw new IllegalArgumentException(e);
        }
    }
}
