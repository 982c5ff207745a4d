/*
 * Serves block 444687476 with a single synchronous method, -1064832853, which returns the
 * serialized current value read from the delegate's values supplier. d reports only that
 * identifier. b and c reject every identifier, and e rejects all others. The request payload must
 * parse as an EmptyMessage even though its content is never read.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ItemListProxy extends InstanceProxy {
    /**
     * Source of the returned value; its values field must be a StateSupplier, or the cast in e
     * fails.
     */
    public final ItemListHolder delegate;

    public ItemListProxy(ItemListHolder delegate) {
        this.delegate = delegate;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final ListenableFuture b(int methodId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '444687476'."));
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final void c(int methodId, long responseId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '444687476'."));
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final boolean d(int methodId) {
        return methodId == -1064832853;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final byte[] e(int methodId, byte[] payload) {
        try {
        if (methodId != -1064832853) {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '444687476'."));
        }
        ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
        // A payload that fails to parse becomes an IllegalArgumentException through the catch
        // below, before the delegate is read.
        EmptyMessage request = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, generatedRegistry);
        // The supplier is queried on every call; nothing is cached in this proxy.
        return ((StateSupplier) this.delegate.values).get().toByteArray();
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
