/*
 * Client handle for block 777393138: it forwards the long handle to BaseClient and reports only
 * that identifier.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class StreamingBlockClient extends BaseClient {
    public StreamingBlockClient(long j) {
        super(j);
    }

    @Override // com.google.android.libraries.blocks.runtime.BaseClient
    public final int a() {
        return 777393138;
    }
}
