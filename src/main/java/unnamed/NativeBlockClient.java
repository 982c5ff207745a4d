/*
 * Wraps a native pointer as a BaseClient whose a() reports block number 663040765.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class NativeBlockClient extends BaseClient {
    public NativeBlockClient(long ptr) {
        super(ptr);
    }

    @Override
    public final int a() {
        return 663040765;
    }
}
