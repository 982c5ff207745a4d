package unnamed;

import android.content.ComponentName;
import android.content.Context;

/**
 * Base of the app's route providers. Without given metadata the provider is named after its own
 * class in the context's package.
 */
public abstract class MediaRouteProviderBase {
    public final Context context;
    public final ProviderMetadata metadata;

    public MediaRouteProviderBase(Context context, ProviderMetadata metadata) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        this.context = context;
        this.metadata = metadata == null ? new ProviderMetadata(new ComponentName(context, getClass())) : metadata;
    }
}
