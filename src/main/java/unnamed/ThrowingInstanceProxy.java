/*
 * An InstanceProxy that answers no request. Even d(), which other proxies use to report supported
 * identifiers, fails instead of returning false, so a runtime probing it gets an exception rather
 * than a refusal.
 */
package unnamed;
import com.google.android.libraries.blocks.runtime.Instance;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;

// Every method throws a NullPointerException.
public final class ThrowingInstanceProxy extends InstanceProxy {
    /**
     * Public and mutable, and no constructor assigns it, so it stays null until set from outside.
     */
    public Instance instance;

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final UpbMessageWrapper a() {
        throw null;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final ListenableFuture b(int i, byte[] bArr) {
        throw null;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final void c(int i, long j, byte[] bArr) {
        throw null;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final boolean d(int i) {
        throw null;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final byte[] e(int i, byte[] bArr) {
        throw null;
    }
}
