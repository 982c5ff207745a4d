/*
 * Turns stored bytes into an editable video download context entity. It parses them as an
 * EntityMessage, checks or fills in the key against the key they were stored under, and wraps the
 * resulting builder in a VideoDownloadContextEntityEditor. Parse failures surface as
 * IllegalArgumentException, while getTypeId and getEntityClass identify this type as 1 with the
 * model class.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class VideoDownloadContextEntityDescriptor extends BuilderTypeDescriptor {
    @Override
    public final EntityModelBuilder createBuilder(String entityId, byte[] bytes) {
        try {
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            GeneratedMessageLite.Builder builder = ((EntityMessage) MessageAccess.parseFrom(EntityMessage.DEFAULT_INSTANCE, bytes, registry)).toBuilder();
            EntityMessage instance = (EntityMessage) BuilderAccess.instance(builder);
            // Bit 0 of b records whether c, the key, was set; a set key must equal entityId
            // exactly or parsing is rejected.
            if ((instance.b & 1) != 0) {
                if (!instance.c.equals(entityId)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + entityId + ", got: " + ((EntityMessage) BuilderAccess.instance(builder)).c + ")");
                }
            } else {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(entityId, "Stored key entity lacked key; using the key it was stored under: "));
                // A missing key is logged, then replaced by entityId with bit 0 set so c counts as
                // present.
                BuilderAccess.copyOnWrite(builder);
                EntityMessage message = (EntityMessage) BuilderAccess.instance(builder);
                // entityId.getClass() throws NullPointerException on a null key before it is
                // stored.
                entityId.getClass();
                message.b |= 1;
                message.c = entityId;
            }

            return new VideoDownloadContextEntityEditor(builder);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return VideoDownloadContextEntityModel.class;
    }

    public VideoDownloadContextEntityDescriptor() {
        super(0);
    }
}
