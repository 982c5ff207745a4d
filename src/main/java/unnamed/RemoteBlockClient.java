/*
 * Client for block 636620586. It sends method 435790589 with a ValueEnvelope and parses the reply
 * with EmptyMessage's parser. checkInstance runs first and reads the instance only when the
 * attached proxy is an EmptySignalProxy.
 */
package unnamed;
import com.google.android.libraries.blocks.runtime.Instance;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

public final class RemoteBlockClient extends BaseClient {
    public RemoteBlockClient(long runtimeBlockPtr) {
        super(runtimeBlockPtr);
    }

    @Override // com.google.android.libraries.blocks.runtime.BaseClient
    public final int a() {
        return 636620586;
    }

    public final void checkInstance() {
        InstanceProxy proxy = d();
        if (proxy instanceof EmptySignalProxy) {
            Instance instance = ((EmptySignalProxy) proxy).instance;
        }
    }

    public final void sendRequest(ValueEnvelope envelope) {
        checkInstance();
        EmptyMessage defaultInstance = EmptyMessage.DEFAULT_INSTANCE;
        // The parsed reply is not returned; sendRequest completes once f returns.
        EmptyMessage response = (EmptyMessage) f(435790589, envelope, EmptyMessage.DEFAULT_INSTANCE.getParserForType());
    }
}
