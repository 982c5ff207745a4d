/*
 * Client for block 628512363, the identifier that a() reports and that OptionalCallbackProxy names
 * in its errors.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class OptionalCallbackClient extends BaseClient {
    public OptionalCallbackClient(long runtimeBlockPtr) {
        super(runtimeBlockPtr);
    }

    @Override // com.google.android.libraries.blocks.runtime.BaseClient
    public final int a() {
        return 628512363;
    }
}
