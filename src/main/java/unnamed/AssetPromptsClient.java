package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

/**
 * Client for block 733596004. It must match the id ConcreteBlockClientCreator gives clientId 0.
 */
public final class AssetPromptsClient extends BaseClient {

    protected AssetPromptsClient(long handle) {
        super(handle);
    }

    @Override
    public final int a() {
        return 733596004;
    }

    // The instance behind the proxy, or null when the proxy is of another kind.
    public final MediaGenerationManager getTarget() {
        InstanceProxy proxy = d();
        return proxy instanceof AssetPromptsInstanceProxy ? ((AssetPromptsInstanceProxy) proxy).controller : null;
    }
}
