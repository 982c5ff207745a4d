/*
 * Remote-screen session. The constructor checks its collaborators and builds session info from the
 * screen. resetSession opens a CloudSession through the CloseConfirmationHost and keeps it as the
 * active handle, and getScreen reports the screen metadata.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.Objects;

public final class ScreenSession extends BaseMdxSession {
    private final MdxRemoteScreen remoteMetadata;
    private final CloseConfirmationHost closeConfirmationHost;

    public ScreenSession(MdxRemoteScreen remoteMetadata, DevicePickerSession clickListener1, DevicePickerSession clickListener2, MdxSessionSource sessionSource, String sessionId, int sessionIndex, String nonce, Context context, InnerTubeManager innerTubeManager, ElementLogger2 elementLogger, CastConfigSource castConfigSource, ExperimentFlags featureFlagAccessor, CloseConfirmationHost closeConfirmationHost) {
        // buildSessionInfo runs inside the super call, before the field checks below, so a null
        // remoteMetadata fails there on remoteScreen.name. sessionId is the only argument allowed
        // to be null; it becomes an empty Optional.
        super(Objects.requireNonNull(context), clickListener1, clickListener2,
                Objects.requireNonNull(innerTubeManager), Objects.requireNonNull(elementLogger),
                Objects.requireNonNull(castConfigSource), sessionSource,
                Optional.ofNullable(sessionId), Objects.requireNonNull(featureFlagAccessor),
                buildSessionInfo(remoteMetadata, sessionIndex, nonce));
        this.remoteMetadata = Objects.requireNonNull(remoteMetadata);
        this.closeConfirmationHost = Objects.requireNonNull(closeConfirmationHost);
    }

    /**
     * Builds info seeded with the nonce, then sets session type 6, the screen name, the index and
     * the media route id.
     */
    private static MdxSessionInfo buildSessionInfo(MdxRemoteScreen remoteScreen, int sessionIndex, String nonce) {
        MdxSessionInfoBuilder builder = SpanUtils.newSessionInfoBuilder(nonce);
        builder.setSessionType(6);
        builder.setScreenName(remoteScreen.name);
        builder.setSessionIndex(sessionIndex);
        // A screen without a route id makes requireNonNull throw, so construction fails.
        String mediaRouteId = Objects.requireNonNull(MdxMediaRouteProvider.routeIdOf(remoteScreen));
        builder.setMediaRouteId(mediaRouteId);
        return builder.build();
    }

    @Override
    public final void resetSession(PlaybackDescriptor playbackDescriptor) {
        // The base reset runs first. A new cloud session is then created for the screen's device
        // with fresh callbacks and the recovery registry, and started with the descriptor and
        // sessionExtras. It is stored in sessionHandle before the picker is set to state 10.
        super.resetSession(playbackDescriptor);
        CastSessionCallbacks callbacks = new CastSessionCallbacks(this, null);
        CloseConfirmationHost host = this.closeConfirmationHost;
        DevicePickerSession pickerSession = recoveryRegistry;
        CloudSession session = host.createSession(remoteMetadata.device, callbacks, pickerSession, this);
        session.start(playbackDescriptor, sessionExtras);
        sessionHandle = session;
        pickerSession.setState(10);
    }

    /**
     * Nothing needs clearing for this session type.
     */
    @Override
    public final void clearState() {}

    /**
     * Nothing needs preparing before a disconnect for this session type.
     */
    @Override
    public final void prepareDisconnect(boolean z) {}

    @Override
    public final SessionDescriptor getScreen() {
        return remoteMetadata;
    }
}
