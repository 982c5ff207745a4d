/*
 * Client for block 627236065, built by AltBlockClientCreator when clientId is 0.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class ThirdBlockClient extends BaseClient {

    protected ThirdBlockClient(long handle) {
        super(handle);
    }

    @Override
    public final int a() {
        return 627236065;
    }
}
