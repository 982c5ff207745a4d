/*
 * Client handle for block 414514912: it forwards the long handle to BaseClient and reports that
 * identifier.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class AuxiliaryBlockClient extends BaseClient {
    public AuxiliaryBlockClient(long j) {
        super(j);
    }

    @Override // com.google.android.libraries.blocks.runtime.BaseClient
    public final int a() {
        return 414514912;
    }
}
