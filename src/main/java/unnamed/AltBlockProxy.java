/*
 * Instance proxy in which every override ends in throw null, which raises a NullPointerException,
 * so any call dispatched through it throws. Its only data is the public, mutable state field,
 * which nothing here assigns.
 */
package unnamed;
import com.google.android.libraries.blocks.runtime.Instance;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;

public final class AltBlockProxy extends InstanceProxy {

    public Instance state;

    @Override
    public final UpbMessageWrapper a() {
        throw null;
    }

    @Override
    public final ListenableFuture b(int mid, byte[] payload) {
        throw null;
    }

    @Override
    public final void c(int mid, long thing, byte[] payload) {
        throw null;
    }

    @Override
    public final boolean d(int mid) {
        throw null;
    }

    @Override
    public final byte[] e(int mid, byte[] payload) {
        throw null;
    }
}
