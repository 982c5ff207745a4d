/*
 * Turns stored bytes back into an entity builder and requires the entity's own key to match the
 * key it was stored under.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class InterstitialInteractionStateEntityTypeDescriptor extends BuilderTypeDescriptor {
    @Override
    public final EntityModelBuilder createBuilder(String parentKey, byte[] arg1) {
        try {
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            // Parses with the generated extension registry so that extensions in the bytes are
            // recognized; a malformed payload becomes an IllegalArgumentException in the catch
            // below.
            GeneratedMessageLite.Builder builder = ((InterstitialInteractionStateEntity) MessageAccess.parseFrom(InterstitialInteractionStateEntity.defaultInstance, arg1, registry)).toBuilder();
            InterstitialInteractionStateEntity instance = (InterstitialInteractionStateEntity) BuilderAccess.instance(builder);
            // Bit 0 of b records whether key field c was set: for b = 3, i is 1; for b = 2, i is
            // 0.
            int i = (instance.b & 1) == 0 ? 0 : 1;
            if (i != 0) {
                if (!instance.c.equals(parentKey)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + parentKey + ", got: " + ((InterstitialInteractionStateEntity) BuilderAccess.instance(builder)).c + ")");
                }
            } else {
                // The stored entity has no key of its own, so it takes the key it was stored under.
                ErrorReportConfig.log(LogLevel.WARNING, LogCategory2.entities, SharedHelpers.prependString(parentKey, "Stored key entity lacked key; using the key it was stored under: "));
                // The builder takes its own instance before fields are written straight into it;
                // parentKey.getClass() then throws NullPointerException on a null key before
                // anything is set.
                BuilderAccess.copyOnWrite(builder);
                InterstitialInteractionStateEntity entity = (InterstitialInteractionStateEntity) BuilderAccess.instance(builder);
                parentKey.getClass();
                // Sets the presence bit together with the key, so later reads treat the key as
                // set.
                entity.b |= 1;
                entity.c = parentKey;
            }
            return new InterstitialInteractionStateEntityBuilder(builder);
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
        return InterstitialInteractionStateEntityModel.class;
    }

    public InterstitialInteractionStateEntityTypeDescriptor() {
        super(0);
    }
}
