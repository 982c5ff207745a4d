/*
 * Passes its long to the BaseClient constructor and returns a fixed int constant from a().
 * validateProxy checks whether the inherited d() result is a MediaHubControllerProxy and, if so,
 * reads that proxy's controller field into a local.
 */
package unnamed;
import com.google.android.libraries.blocks.runtime.Instance;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

public final class MediaHubControllerClient extends BaseClient {
    
    public MediaHubControllerClient(long j) {
        super(j);
    }

    @Override
    public final int a() {
        return 875721312;
    }


    public final void validateProxy() {
        InstanceProxy proxy = d();
        if (proxy instanceof MediaHubControllerProxy) {
            Instance controller = ((MediaHubControllerProxy) proxy).controller;
        }

    }
}
