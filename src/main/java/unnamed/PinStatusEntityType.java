/*
 * Turns stored bytes back into a PinStatusEntityBuilder and checks them against the key they were
 * stored under. It reports type id 1 and PinStatusEntityModel as the entity class.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class PinStatusEntityType extends BuilderTypeDescriptor
{
    @Override
    public final EntityModelBuilder createBuilder(final String s, final byte[] array) {
        try {
            final GeneratedMessageLite.Builder builder = ((PinStatusEntity) MessageAccess.parseFrom(PinStatusEntity.DEFAULT_INSTANCE, array, ExtensionAccess.generatedRegistry())).toBuilder();
            final PinStatusEntity pinStatusEntity = (PinStatusEntity)BuilderAccess.instance(builder);
            // If key bit 0x1 is set, the stored key must equal s exactly; for example, bytes
            // holding key "a" stored under "b" throw. If the bit is unset, a warning is logged and
            // s becomes the key with its presence bit.
            if ((pinStatusEntity.b & 0x1) != 0x0) {
                if (!pinStatusEntity.c.equals(s)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + s + ", got: " + ((PinStatusEntity)BuilderAccess.instance(builder)).c + ")");
                }
            }
            else {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(s, "Stored key entity lacked key; using the key it was stored under: "));
                // copyOnWrite comes before the write, so the parsed message itself is not altered.
                BuilderAccess.copyOnWrite(builder);
                final PinStatusEntity pinStatusEntity2 = (PinStatusEntity)BuilderAccess.instance(builder);
                s.getClass();
                pinStatusEntity2.b |= 0x1;
                pinStatusEntity2.c = s;
            }
            return new PinStatusEntityBuilder(builder);
        }
        catch (InvalidProtocolBufferException e) {
            // Malformed bytes surface as IllegalArgumentException, the same type as a key
            // mismatch.
            throw new IllegalArgumentException(e);
        }
    }
    
    @Override
    public final int getTypeId() {
        return 1;
    }
    
    @Override
    public final Class getEntityClass() {
        return PinStatusEntityModel.class;
    }

    public PinStatusEntityType() {
        super(0);
    }
}
