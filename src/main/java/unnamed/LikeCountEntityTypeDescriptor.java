/*
 * Turns stored bytes back into a LikeCountEntity builder wrapped in a LikeCountEntityMutation.
 * Along the way it checks that the key inside the message agrees with the key it was stored under.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class LikeCountEntityTypeDescriptor extends BuilderTypeDescriptor {
    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return LikeCountEntityModel.class;
    }

    @Override
    public final EntityModelBuilder createBuilder(String key, byte[] bytes) {
        try {
            // Parsing uses the generated extension registry so that registered extensions are
            // read. InvalidProtocolBufferException is rethrown as IllegalArgumentException.
            ExtensionRegistryLite extensionRegistry = ExtensionAccess.generatedRegistry();
            GeneratedMessageLite.Builder builder =
                    ((LikeCountEntity)
                            MessageAccess.parseFrom(
                                            LikeCountEntity.defaultInstance, bytes, extensionRegistry))
                            .toBuilder();
            LikeCountEntity messageNullable = (LikeCountEntity) BuilderAccess.instance(builder);

            // Bit 1 of b marks c as present. A message stored under "k1" but holding c = "k2" is
            // rejected with "expected: k1, got: k2". If the bit is clear, the message instead
            // takes "k1" as its key.
            if ((messageNullable.b & 1) != 0) {
                if (!((LikeCountEntity) BuilderAccess.instance(builder)).c.equals(key)) {
                    throw new IllegalArgumentException(
                            "Parsed an entity protobuf with a mismatched key"
                                    + " (expected: "
                                    + key
                                    + ", got: "
                                    + ((LikeCountEntity) BuilderAccess.instance(builder)).c
                                    + ")");
                }
            } else {
                AppLogger.log(
                        Severity.WARNING,
                        LogCategory2.entities,
                        SharedHelpers.prependString(
                                key, "Stored key entity lacked key; using the key it was stored under: "));
                BuilderAccess.copyOnWrite(builder);
                // The instance is fetched again after copyOnWrite, so the writes go to the one the
                // builder holds from then on.
                LikeCountEntity messageNullable2 = (LikeCountEntity) BuilderAccess.instance(builder);
                // A null key throws NullPointerException here, before anything is written.
                key.getClass();
                messageNullable2.b |= 1;
                messageNullable2.c = key;
            }
            return new LikeCountEntityMutation(builder);
        } catch (InvalidProtocolBufferException thrown) {
            throw new IllegalArgumentException(thrown);
        }
    }

    public LikeCountEntityTypeDescriptor() {
        super(0);
    }
}
