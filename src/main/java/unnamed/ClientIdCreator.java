/*
 * Supplies a client id to a blocks runtime container: a() reports the id, c(handle) wraps a native
 * handle in a ClientWithId carrying that id, and b() always throws UnsupportedOperationException.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ClientCreator;

final class ClientIdCreator implements ClientCreator {
    final int clientId;

    public ClientIdCreator(int clientId) {
        this.clientId = clientId;
    }

    @Override
    public final int a() {
        return clientId;
    }

    @Override
    public final String b(Object obj) {
        Void ignored = (Void) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final BaseClient c(long handle) {
        return new ClientWithId(handle, clientId);
    }
}
