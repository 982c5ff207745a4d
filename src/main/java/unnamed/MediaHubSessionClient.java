/*
 * Passes its long to the BaseClient constructor and returns a fixed int constant from a().
 * validateProxy checks whether the inherited d() result is a MediaHubSessionProxy and, if so,
 * reads its controller field into a local.
 */
package unnamed;
import com.google.android.libraries.blocks.runtime.Instance;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

public final class MediaHubSessionClient extends BaseClient {
    public MediaHubSessionClient(long j) {
        super(j);
    }

    @Override
    public final int a() {
        return 725746663;
    }


    public final void validateProxy() {
        InstanceProxy proxy = d();
        if ((proxy instanceof MediaHubSessionProxy)) {
            Instance controller = ((MediaHubSessionProxy) proxy).controller;
        }
    }
}
