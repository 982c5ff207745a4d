/*
 * Client handle for block 642739304: it forwards the long handle to BaseClient and reports only
 * that identifier.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class ReservedBlockClient extends BaseClient {
    public ReservedBlockClient(long j) {
        super(j);
    }

    @Override // com.google.android.libraries.blocks.runtime.BaseClient
    public final int a() {
        return 642739304;
    }
}
