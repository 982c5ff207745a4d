/*
 * Client for block 745696016, built by BlockClientCreator when clientId is 0; its a() must keep
 * matching that creator's case.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

public final class DefaultBlockClient extends BaseClient {

    protected DefaultBlockClient(long handle) {
        super(handle);
    }

    @Override
    public final int a() {
        return 745696016;
    }

    public final void getDelegate() {
        InstanceProxy proxy = d();
    }
}
