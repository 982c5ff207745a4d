/*
 * Turns a stored id and byte array back into a builder for a SmartDownloadTriggerEntity. It checks
 * the key inside the bytes against the id the entry was stored under, then passes the builder to
 * SmartDownloadTriggerEntityWrapper.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class SmartDownloadTriggerEntityType extends BuilderTypeDescriptor {
    @Override
    public final EntityModelBuilder createBuilder(String id, byte[] bytes) {
        try {
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            GeneratedMessageLite.Builder builder = ((SmartDownloadTriggerEntity)MessageAccess.parseFrom(SmartDownloadTriggerEntity.DEFAULT_INSTANCE, bytes, registry)).toBuilder();
            // Bit 1 of b records whether the key c was present in the parsed bytes.
            if((((SmartDownloadTriggerEntity)BuilderAccess.instance(builder)).b & 1) == 0) {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(id, "Stored id entity lacked key; using the key it was stored under: "));
                // copyOnWrite must run before the direct field writes below, so the builder's
                // instance can be changed without touching a shared message.
                BuilderAccess.copyOnWrite(builder);
                SmartDownloadTriggerEntity entity = (SmartDownloadTriggerEntity)BuilderAccess.instance(builder);
                // Throws NullPointerException for a null id before it is stored in c.
                id.getClass();
                entity.b |= 1;
                entity.c = id;
            }
            else if(!((SmartDownloadTriggerEntity)BuilderAccess.instance(builder)).c.equals(id)) {
                throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + id + ", got: " + (((SmartDownloadTriggerEntity)BuilderAccess.instance(builder)).c) + ")");
            }

            return new SmartDownloadTriggerEntityWrapper(builder);
        }
        catch(InvalidProtocolBufferException invalidProtocolBufferException) {
            // Malformed bytes surface as an IllegalArgumentException that wraps the parse error.
            throw new IllegalArgumentException(invalidProtocolBufferException);
        }
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return SmartDownloadTriggerEntityModel.class;
    }

    public SmartDownloadTriggerEntityType() {
        super(0);
    }
}
