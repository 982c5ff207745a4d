/*
 * Resolves the active cast session from injected providers. getCastSession reads the session held
 * by the DevicePickerSession that stateProvider yields and keeps it only when it is a CastPlayer.
 * getCastSessionId maps that result to the player's session id; the other injected providers and
 * the logger are only stored here.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;
import dagger.Lazy;

public final class CastSessionHolder2 {
    public final static GoogleLogger logger = GoogleLogger
            .forInjectedClassName("com/google/android/libraries/youtube/mdx/remote/internal/DefaultCastSdkClientAdapter");
    public final Lazy stateProvider;
    public final Lazy settingsProvider;
    public final Lazy dataProvider;
    public final InnerTubeManager sessionState;
    public final Lazy offlineSettingsProvider;
    public final Lazy autoOfflinePreferencesProvider;
    public final Lazy extraProvider;

    public CastSessionHolder2(Lazy stateProvider, Lazy settingsProvider, Lazy dataProvider,
            InnerTubeManager sessionState, Lazy offlineSettingsProvider, Lazy autoOfflinePreferencesProvider,
            Lazy extraProvider) {
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
        this.sessionState = sessionState;
        this.offlineSettingsProvider = offlineSettingsProvider;
        this.autoOfflinePreferencesProvider = autoOfflinePreferencesProvider;
        this.extraProvider = extraProvider;
    }

    public final Optional getCastSessionId() {
        Optional optional = getCastSession();
        // Empty whenever no session is set or the session is not a CastPlayer, so callers never
        // get an id from another kind of session.
        return !optional.isEmpty()
                ? Optional.of(((CastPlayer) optional.get()).getSessionId())
                : Optional.empty();
    }

    public final Optional getCastSession() {
        // The session field is read on every call, so a session set after an earlier lookup is
        // seen by the next one.
        MdxSession2 mdxSession = ((DevicePickerSession) stateProvider.get()).session;
        return Optional.ofNullable(mdxSession instanceof CastPlayer ? (CastPlayer) mdxSession : null);
    }
}
