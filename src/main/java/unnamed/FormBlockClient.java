/*
 * Client for block 646200271, created by FormBlockClientCreator kind 0; it reports only that
 * identifier.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class FormBlockClient extends BaseClient {
    protected FormBlockClient(long j) {
        super(j);
    }

    @Override // com.google.android.libraries.blocks.runtime.BaseClient
    public final int a() {
        return 646200271;
    }
}
