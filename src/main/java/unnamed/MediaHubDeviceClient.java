/*
 * Passes its long argument to the BaseClient constructor and returns one fixed int constant from
 * a().
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

public final class MediaHubDeviceClient extends BaseClient {
    public MediaHubDeviceClient(long j) {
        super(j);
    }

    @Override
    public final int a() {
        return 698544643;
    }

}
