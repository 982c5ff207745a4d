/*
 * ConfigRefresher whose refreshConfig, after AndroidUtils.checkNotOnMainThread, enqueues one
 * initialized config request on its SuggestConfig and schedules nothing; refreshConfigOnNetwork
 * does nothing at all. The constructor throws NullPointerException for a null SuggestConfig.
 */
package unnamed;

import java.util.Optional;

/**
 * {@link ConfigRefresher} that fetches the config right away without scheduling further
 * fetches.
 */
public final class SimpleConfigRefresher
        implements ConfigRefresher {
    private final SuggestConfig configHolder;

    public SimpleConfigRefresher(SuggestConfig configHolderRef) {
        if (configHolderRef == null) {
            throw null;
        }
        configHolder = configHolderRef;
    }

    @Override
    public final void refreshConfig() {
        Optional someOptional = Optional.empty();
        AndroidUtils.checkNotOnMainThread();
        // Start foreground refresh of config.
        SuggestConfig config = configHolder;
        ConfigRequest2 requester = config.newConfigRequest();
        requester.initialize();
        someOptional.isPresent();
        config.enqueue(requester);
    }

    @Override
    public final void refreshConfigOnNetwork() {
    }
}
