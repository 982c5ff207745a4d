/*
 * Maps strings to refresh queue inputs according to mode. Mode 0 builds an ActionItem for an
 * entity id, and any other mode re-encodes an already encoded entity id with the stored number.
 * andThen and compose return the default interface behaviour in both modes.
 */
package unnamed;


import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class RefreshRequestMapper implements Function
{
    private final int mode;
    /**
     * Passed as the first argument of encodeStringWithTimestamp; RefreshTask supplies its refresh
     * type here.
     */
    public final int accountId;

    public RefreshRequestMapper(final int accountId, final int mode) {
        this.mode = mode;
        this.accountId = accountId;
    }

    @Override
    public final Function andThen(final Function function) {
        if (this.mode != 0) {
            return Function.super.andThen(function);
        }
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(final Object o) {
        if (this.mode != 0) {
            // Extracts the entity id from the encoded input and encodes it again with this
            // instance's number.
            final String parseEntityId = EntityProtos.parseEntityId((String)o);
            return EntityProtos.encodeStringWithTimestamp(this.accountId, parseEntityId);
        }
        final String s = (String)o;
        final GeneratedMessageLite.Builder builder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite comes before every direct write to BuilderAccess.instance(builder).
        BuilderAccess.copyOnWrite(builder);
        final ActionItem action = (ActionItem)BuilderAccess.instance(builder);
        // Each field write also sets its presence bit: 0x1 for actionType, 0x2 for entityKey and
        // 0x4 for payload.
        action.actionType = 3;
        action.bitField0 |= 0x1;
        final String encodeStringWithTimestamp = EntityProtos.encodeStringWithTimestamp(this.accountId, s);
        BuilderAccess.copyOnWrite(builder);
        final ActionItem action2 = (ActionItem)BuilderAccess.instance(builder);
        // getClass() throws NullPointerException on null, so a null encoded key fails before it is
        // stored.
        encodeStringWithTimestamp.getClass();
        action2.bitField0 |= 0x2;
        action2.entityKey = encodeStringWithTimestamp;
        final GeneratedMessageLite.Builder metadataBuilder = (GeneratedMessageLite.Builder)ActionMetadata.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(metadataBuilder);
        final ActionMetadata metadata = (ActionMetadata)BuilderAccess.instance(metadataBuilder);
        metadata.bitField |= 0x1;
        // Every refresh action built here carries priority 100 in its metadata.
        metadata.priority = 100;
        final ActionMetadata builtMetadata = (ActionMetadata)metadataBuilder.build();
        BuilderAccess.copyOnWrite(builder);
        final ActionItem action3 = (ActionItem)BuilderAccess.instance(builder);
        builtMetadata.getClass();
        // The metadata is built into an immutable message before it is attached as the payload.
        action3.payload = builtMetadata;
        action3.bitField0 |= 0x4;
        return (ActionItem)builder.build();
    }

    public final Function compose(final Function function) {
        if (this.mode != 0) {
            return Function.super.compose(function);
        }
        return Function.super.compose(function);
    }
}
