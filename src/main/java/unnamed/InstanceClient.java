/*
 * Client for block 469328769, the identifier a() reports. currentInstance returns the
 * StreamingInstance behind the attached proxy when d() yields a StreamingInstanceProxy, and null
 * for any other proxy or for none.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

public final class InstanceClient extends BaseClient {
    protected InstanceClient(long runtimeBlockPtr) {
        super(runtimeBlockPtr);
    }

    @Override // com.google.android.libraries.blocks.runtime.BaseClient
    public final int a() {
        return 469328769;
    }

    public final StreamingInstance currentInstance() {
        InstanceProxy proxy = d();
        return proxy instanceof StreamingInstanceProxy ? ((StreamingInstanceProxy) proxy).handler : null;
    }
}
