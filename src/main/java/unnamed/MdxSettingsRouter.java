/*
 * Routes player controls between MDX and a fallback by checking whether the session holder
 * currently has a session. With a session, the MDX settings applier and tracks provider are
 * returned and isLocalPlayback is false; without one, the fallback provider answers. refreshState
 * pushes the same check into the PlaybackModalityManager. The session is looked up through the
 * provider on every call, so each answer reflects the session at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class MdxSettingsRouter implements PlayerControlsProvider {
    private final PlayerControlsProvider fallbackProvider;
    private final MdxTracksProvider mdxTracksProvider;
    private final PlayerSettingsApplier playerSettingsApplier;
    private final Provider sessionHolder;
    private final PlaybackModalityManager stateHolder;
    private final ExperimentFlags experiments;

    public MdxSettingsRouter(
                PlayerControlsProvider fallbackProvider,
                MdxTracksProvider mdxTracksProvider,
                PlayerSettingsApplier playerSettingsApplier,
                Provider sessionHolder,
                PlaybackModalityManager stateHolder,
                ExperimentFlags experiments) {
        this.fallbackProvider = fallbackProvider;
        this.mdxTracksProvider = mdxTracksProvider;
        this.playerSettingsApplier = playerSettingsApplier;
        this.sessionHolder = sessionHolder;
        this.stateHolder = stateHolder;
        this.experiments = experiments;
    }

    private final boolean hasActiveSession() {
        DevicePickerSession devicePickerSession = (DevicePickerSession) sessionHolder.get();
        MdxSession2 activeSession = devicePickerSession.session;
        experiments.getBooleanFlagSafe(235, 45813668L, false);
        return activeSession != null;
    }

    @Override
    public final SettingsApplier getSettingsApplier() {
        boolean useMdxSettings = hasActiveSession();
        if (useMdxSettings) {
            return playerSettingsApplier;
        }
        return fallbackProvider.getSettingsApplier();
    }

    @Override
    public final TracksProvider getTracksProvider() {
        boolean useMdxTracks = hasActiveSession();
        if (useMdxTracks) {
            return mdxTracksProvider;
        }
        return fallbackProvider.getTracksProvider();
    }

    @Override
    public final boolean isLocalPlayback() {
        boolean hasActiveSession = hasActiveSession();
        return !hasActiveSession;
    }

    public final void refreshState() {
        PlaybackModalityManager stateHolder = this.stateHolder;
        boolean isRemote = hasActiveSession();
        // Publishes only on a change: with remote false and a session now present, remote becomes
        // true and one publish happens, and repeated calls send nothing more.
        if (isRemote != stateHolder.remote) {
            stateHolder.remote = isRemote;
            stateHolder.publishState();
        }
    }
}
