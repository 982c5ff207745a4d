package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Hands an image asset loaded for assetName to the loader's image listener (kind 10); the sized
 * counterpart for list items is MediaFetchCallback kind 0.
 */
public final class CallbackAdapter10 implements Function1 {
    private final RiveImageAssetLoader loader;
    private final String assetName;
    private final int kind;

    public CallbackAdapter10(RiveImageAssetLoader loader, String assetName, int kind) {
        this.loader = loader;
        this.assetName = assetName;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Asset asset = (Asset) obj;
        asset.getClass();
        Function2 listener = loader.getImageListener();
        // Without an image listener the loaded asset is dropped silently.
        if (listener != null) {
            listener.invoke(assetName, asset);
        }
        return Unit.INSTANCE;
    }
}
