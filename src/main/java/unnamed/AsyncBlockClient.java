/*
 * Client handle for block 654867126: it passes the long handle to BaseClient and reports that
 * block identifier.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class AsyncBlockClient extends BaseClient {
    public AsyncBlockClient(long j) {
        super(j);
    }

    @Override // com.google.android.libraries.blocks.runtime.BaseClient
    public final int a() {
        return 654867126;
    }
}
