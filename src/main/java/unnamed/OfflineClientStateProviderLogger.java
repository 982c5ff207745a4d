package unnamed;

@Deprecated
public final class OfflineClientStateProviderLogger {
    /**
     * Holds only a static logger and has no other members.
     */
    public static final agyj LOGGER = agyj.h("com/google/android/libraries/youtube/offline/logging/OfflineClientStateProvider$Logger");
}
