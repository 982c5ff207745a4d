/*
 * Client handle for block 797361349: it forwards the long handle to BaseClient and reports only
 * that identifier.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class SignalBlockClient extends BaseClient {
    public SignalBlockClient(long j) {
        super(j);
    }

    @Override // com.google.android.libraries.blocks.runtime.BaseClient
    public final int a() {
        return 797361349;
    }
}
