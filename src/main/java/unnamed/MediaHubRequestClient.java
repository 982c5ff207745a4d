/*
 * requestState passes a fixed int, the request and MediaHubState's parser to the inherited f(),
 * and casts its return value to MediaHubState. Its instanceof check on the d() result only assigns
 * a local, so f() is called whichever proxy is present.
 */
package unnamed;
import com.google.android.libraries.blocks.runtime.Instance;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.protobuf.GeneratedMessageLite;

public final class MediaHubRequestClient extends BaseClient {

    
    public MediaHubRequestClient(long j) {
        super(j);
    }

    @Override
    public final int a() {
        return 808777586;
    }

    /**
     * The defaultState local is not passed on; the parser comes directly from
     * MediaHubState.DEFAULT_INSTANCE.
     */
    public final MediaHubState requestState(MediaHubStateRequest request) {
        InstanceProxy instanceCopy = d();
        if ((instanceCopy instanceof MediaHubRequestProxy)) {
            MediaHubRequestProxy proxy = (MediaHubRequestProxy) instanceCopy;
            Instance controller = proxy.controller;
        }
        MediaHubState defaultState = MediaHubState.DEFAULT_INSTANCE;
        return (MediaHubState) f(-123646437, request, MediaHubState.DEFAULT_INSTANCE.getParserForType());
    }
}
