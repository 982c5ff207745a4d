/*
 * Exposes the message returned by ItemListHolder.randomFloat() to the blocks runtime,
 * synchronously through e() and as a future through b(). c() rejects every identifier, and a()
 * returns null. Each working path first parses the payload as Empty, so malformed bytes become an
 * IllegalArgumentException.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.InvalidProtocolBufferException;

public final class TimerBlockProxy extends InstanceProxy {

    public final ItemListHolder block;

    public TimerBlockProxy(ItemListHolder holder) {
        block = holder;
    }

    @Override
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override
    public final ListenableFuture b(int i, byte[] payload) {
        try {
        // The value is computed at call time and wrapped in a completed future, then re-encoded by
        // ResultEncoder(15) on the direct executor, so encoding happens on the calling thread.
        if (i == 1177725603) {
            ExtensionRegistryLite extensionRegistryLite = ExtensionAccess.generatedRegistry();
            com.google.protobuf.Empty input = (com.google.protobuf.Empty) MessageAccess.parseFrom(com.google.protobuf.Empty.getDefaultInstance(), payload, extensionRegistryLite);
            return Futures.transformAsync(Futures.immediateFuture(block.randomFloat()),
                    new ResultEncoder(15),
                    MoreExecutors.directExecutor()
            );
        }
        // Identifiers other than 1177725603 end here, with a message naming block 382814680.
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '382814680'."));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final void c(int i, long handle, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '382814680'."));
    }

    /**
     * Recognises the b() identifier and the e() identifier. The two differ, so the same kind of
     * result is reachable under two ids.
     */
    @Override
    public final boolean d(int i) {
        return i == 1299956865 || i == 1177725603;
    }

    @Override
    public final byte[] e(int i, byte[] payload) {
        try {
        // Calls randomFloat() again on each request and returns the message's bytes directly,
        // without the encoder that b() uses.
        if (i == 1299956865) {
            ExtensionRegistryLite extensionRegistryLite = ExtensionAccess.generatedRegistry();
            com.google.protobuf.Empty input = (com.google.protobuf.Empty) MessageAccess.parseFrom(com.google.protobuf.Empty.getDefaultInstance(), payload, extensionRegistryLite);
            return block.randomFloat().toByteArray();
        }
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '382814680'."));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
