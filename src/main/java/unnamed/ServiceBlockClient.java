/*
 * Block client whose a() returns the same number EmptySignalBlockProxy names in its errors.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class ServiceBlockClient extends BaseClient {
    public ServiceBlockClient(long blockId) {
        super(blockId);
    }

    @Override
    public final int a() {
        return 718064391;
    }
}
