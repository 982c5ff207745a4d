/*
 * Extends InstanceProxy with a public controller Instance, which
 * MediaHubControllerClient.validateProxy reads after an instanceof check. Each of the a(), b(),
 * c(), d() and e() overrides runs `throw null`, so any call raises a NullPointerException.
 */
package unnamed;
import com.google.android.libraries.blocks.runtime.Instance;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;

public final class MediaHubControllerProxy extends InstanceProxy {
    public Instance controller;

    @Override
    public final UpbMessageWrapper a() {
        throw null;
    }

    @Override
    public final ListenableFuture b(int id, byte[] msg) {
        throw null;
    }

    @Override
    public final void c(int id, long argument, byte[] msg) {
        throw null;
    }

    @Override
    public final boolean d(int id) {
        throw null;
    }

    @Override
    public final byte[] e(int id, byte[] msg) {
        throw null;
    }
}
