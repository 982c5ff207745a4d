/*
 * Turns a stored key and its serialized bytes back into an entity builder for ItemListEntity.
 * createBuilder parses the bytes as ItemListMessage12 and checks that the key inside the message
 * agrees with the key it was stored under. If the message has no key, it fills one in. It then
 * wraps the builder in an ItemListEntityResolver.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class ItemListEntityTypeDescriptor extends BuilderTypeDescriptor {
    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return ItemListEntity.class;
    }

    public ItemListEntityTypeDescriptor() {
        super(0);
    }

    @Override
    public final EntityModelBuilder createBuilder(String str, byte[] value3) {
        try {
            GeneratedMessageLite.Builder builder = ((ItemListMessage12) MessageAccess.parseFrom(ItemListMessage12.DEFAULT_INSTANCE, value3, ExtensionAccess.generatedRegistry())).toBuilder();
            // Bit 1 of c records that the key field d is present. A present key must match str
            // exactly: for example, stored "a" read under "b" throws with "expected: b, got: a".
            if ((((ItemListMessage12) BuilderAccess.instance(builder)).c & 1) != 0) {
                if (!((ItemListMessage12) BuilderAccess.instance(builder)).d.equals(str)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + str + ", got: " + ((ItemListMessage12) BuilderAccess.instance(builder)).d + ")");
                }
            } else {
                // No stored key: fall back to the key the entity was stored under.
                ErrorReportConfig.report(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(str, "Stored key entity lacked key; using the key it was stored under: "));
                // Needed before writing fields through BuilderAccess.instance(builder).
                BuilderAccess.copyOnWrite(builder);
                // Throws NullPointerException on a null key before the key is written into the
                // message.
                str.getClass();
                ((ItemListMessage12) BuilderAccess.instance(builder)).c |= 1;
                ((ItemListMessage12) BuilderAccess.instance(builder)).d = str;
            }
            return new ItemListEntityResolver(builder);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes surface as IllegalArgumentException, the same type a key mismatch
            // throws, with the parse error as the cause.
            throw new IllegalArgumentException(e);
        }
    }
}
