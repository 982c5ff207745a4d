/*
 * Holds an Instance reference for RemoteBlockClient to read, but refuses every runtime call: each
 * InstanceProxy override executes throw null, which raises a NullPointerException, so any dispatch
 * through this proxy fails at once.
 */
package unnamed;
import com.google.android.libraries.blocks.runtime.Instance;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;

public final class EmptySignalProxy extends InstanceProxy {
    /**
     * Read by RemoteBlockClient.checkInstance; no code in this class assigns it.
     */
    public Instance instance;

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final UpbMessageWrapper a() {
        throw null;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final ListenableFuture b(int methodId, byte[] payload) {
        throw null;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final void c(int methodId, long responseId, byte[] payload) {
        throw null;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final boolean d(int methodId) {
        throw null;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final byte[] e(int methodId, byte[] payload) {
        throw null;
    }
}
