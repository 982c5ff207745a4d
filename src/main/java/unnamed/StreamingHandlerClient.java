/*
 * Wraps a native pointer as a BaseClient whose a() reports block 484588918, served by
 * StreamingHandlerProxy.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class StreamingHandlerClient extends BaseClient {
    public StreamingHandlerClient(long ptr) {
        super(ptr);
    }

    @Override
    public final int a() {
        return 484588918;
    }
}
