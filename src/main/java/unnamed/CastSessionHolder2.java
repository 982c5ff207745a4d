package unnamed;

import java.util.Optional;

public final class CastSessionHolder2 {
    public final static Logger2 logger = Logger2
            .forName("com/google/android/libraries/youtube/mdx/remote/internal/DefaultCastSdkClientAdapter");
    public final Provider2 stateProvider;
    public final Provider2 settingsProvider;
    public final Provider2 dataProvider;
    public final InnerTubeManager sessionState;
    public final Provider2 offlineSettingsProvider;
    public final Provider2 autoOfflinePreferencesProvider;
    public final Provider2 extraProvider;

    public CastSessionHolder2(Provider2 stateProvider, Provider2 settingsProvider, Provider2 dataProvider,
            InnerTubeManager sessionState, Provider2 offlineSettingsProvider, Provider2 autoOfflinePreferencesProvider,
            Provider2 extraProvider) {
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
        this.sessionState = sessionState;
        this.offlineSettingsProvider = offlineSettingsProvider;
        this.autoOfflinePreferencesProvider = autoOfflinePreferencesProvider;
        this.extraProvider = extraProvider;
    }

    /**
     * Empty when there is no cast session. getSessionId must not return null, because Optional.of
     * rejects null.
     */
    public final Optional getCastSessionId() {
        Optional optional = getCastSession();
        return !optional.isEmpty()
                ? Optional.of(((CastPlayer) optional.get()).getSessionId())
                : Optional.empty();
    }

    public final Optional getCastSession() {
        // Present only when the picker's current player is a CastPlayer. A null player or any
        // other type gives empty.
        MdxSession2 mdxSession = ((DevicePickerSession) stateProvider.get()).player;
        return Optional.ofNullable(mdxSession instanceof CastPlayer ? (CastPlayer) mdxSession : null);
    }
}
