/*
 * Implements InstanceProxy with no behaviour: a() yields no descriptor, d() gives no yes-or-no
 * answer, and b(), c() and e() dispatch nothing. Each ends in an exception, so routing any
 * identifier here fails at the first call.
 */
package unnamed;
import com.google.android.libraries.blocks.runtime.Instance;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;

// Every method throws a NullPointerException.
public final class UnimplementedProxyB extends InstanceProxy {
    /**
     * Public and non-final, and no code here sets it, so it is null until a caller assigns it.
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
