/*
 * Client for block 635949799, created by FormBlockClientCreator for any nonzero kind; unlike most
 * clients here, its constructor is protected.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class ContinuationRequestClient extends BaseClient {
    protected ContinuationRequestClient(long j) {
        super(j);
    }

    @Override // com.google.android.libraries.blocks.runtime.BaseClient
    public final int a() {
        return 635949799;
    }
}
