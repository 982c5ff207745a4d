/*
 * Serves one identifier, -727186507, which reads a PlayerAdMetadata request and answers with a
 * PlayerInstanceResult naming one of the two clients held by playerHolder. The metadata must carry
 * its type 2 value, an Integer, and the number mapped from it decides between holder.signal and
 * holder.taskQueue. Otherwise the call fails with IllegalArgumentException.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PlayerInstanceProxy extends InstanceProxy {
    /**
     * Supplies both candidate instances; the chosen one is cast to BaseClient, so both must be
     * BaseClient objects.
     */
    public final SignalInstance playerHolder;

    public PlayerInstanceProxy(SignalInstance playerHolder) {
        this.playerHolder = playerHolder;
    }

    @Override
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override
    public final ListenableFuture b(int methodIdx, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodIdx, "No method found with identifier '", "' on block '429754717'."));
    }

    @Override
    public final void c(int methodIdx, long writerPtr, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodIdx, "No method found with identifier '", "' on block '429754717'."));
    }

    @Override
    public final boolean d(int methodIdx) {
        // The only identifier that e accepts.
        return methodIdx == -727186507;
    }

    @Override
    public final byte[] e(int methodIdx, byte[] payload) {
        try {
        if (methodIdx == -727186507) {
            final ExtensionRegistryLite registryLite = ExtensionAccess.generatedRegistry();
            final PlayerAdMetadata metadata = (PlayerAdMetadata) MessageAccess.parseFrom(PlayerAdMetadata.defaultInstance, payload, registryLite);

            final SignalInstance holder = this.playerHolder;

            Object playerInstance;

            final int type = metadata.type;
            // The metadata field is read as an Integer only when type is 2; any other type skips
            // straight to the exception below.
            if (type == 2 && type == 2) {
                final int mapped = EnumNumberHelpers.mapInt3((Integer) metadata.metadata);
                // Mapped results 0 and 1 are rejected. Of the rest, a mapped 3 selects signal,
                // while any other value such as 2 selects taskQueue.
                if (mapped != 0 && mapped != 1) {
                    int compValue = 1;
                    if (metadata.type == 2) {
                        final int idx = (Integer) metadata.metadata;
                        compValue = EnumNumberHelpers.mapInt3(idx);
                        if (compValue == 0) {
                            compValue = 1;
                        }
                    }

                    // Picks the player instance that matches the requested kind.
                    playerInstance = compValue - 1 == 2 ? holder.signal : holder.taskQueue;

                    final GeneratedMessageLite.Builder itemMarker = PlayerInstanceResult.defaultInstance.newBuilderForType();
                    final GeneratedMessageLite.Builder playerRef = PlayerInstanceReference.defaultInstance.newBuilderForType();
                    // The reference carries the chosen client's h() string. A null result throws
                    // NullPointerException at the getClass check below rather than producing a
                    // message without a name.
                    String instanceName = ((BaseClient) playerInstance).h();

                    BuilderAccess.copyOnWrite(playerRef);
                    PlayerInstanceReference playerRefInner = (PlayerInstanceReference) BuilderAccess.instance(playerRef);
                    instanceName.getClass();
                    // Bit 1 of flags marks name as set; the result message sets the same bit next
                    // to its item field.
                    playerRefInner.flags |= 1;
                    playerRefInner.name = instanceName;

                    PlayerInstanceReference playerRefBuilt = (PlayerInstanceReference) playerRef.build();
                    BuilderAccess.copyOnWrite(itemMarker);
                    PlayerInstanceResult playerMarker = (PlayerInstanceResult) BuilderAccess.instance(itemMarker);
                    playerRefBuilt.getClass();
                    playerMarker.item = playerRefBuilt;
                    playerMarker.flags |= 1;

                    // The reference is built first and then placed in the result, so the output
                    // holds a complete nested message.
                    PlayerInstanceResult playerMarkerBuilt = (PlayerInstanceResult) itemMarker.build();
                    return playerMarkerBuilt.toByteArray();
                }
            }
            // Reached when type is not 2 or the mapped value is 0 or 1.
            throw new IllegalArgumentException("No MusicPlayerInstance provided.");
        }
        // Any other identifier is rejected with the block's standard message.
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodIdx, "No method found with identifier '", "' on block '429754717'."));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
