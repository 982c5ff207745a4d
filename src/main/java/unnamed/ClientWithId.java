/*
 * Base client bound to a native handle that also reports, through a(), the client id it was
 * created with.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;

final class ClientWithId extends BaseClient {
    private final int clientId;

    public ClientWithId(long handle, int clientId) {
        super(handle);
        this.clientId = clientId;
    }

    @Override
    public final int a() {
        return clientId;
    }
}
