/*
 * Session subclass that reconnects to a known screen through a cloud session. The constructor keys
 * the session by user id with session type 4, the screen name, the device count as session index,
 * the source and a route id derived from the metadata. resetSession does the work: it rebuilds
 * cast settings from the stored metadata and has the connection builder create a cloud session
 * whose callbacks target this object. It then keeps that session as sessionHandle, starts it and
 * moves the recovery registry to state 10.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

public final class SessionRecoveryController extends BaseMdxSession {
    private final SessionMetadataA sessionConfig;
    private final CloseConfirmationHost connectionBuilder;

    public SessionRecoveryController(SessionMetadataA sessionInfo, CloseConfirmationHost connectionBuilder, Context context, DevicePickerSession mediaRouter, DevicePickerSession recoveryRegistry, ElementLogger2 mdxLogger, EventLogger4 mdxEventData, int deviceCount, String userId, CastConfigSource castOptionsProvider, MdxSessionSource sessionSourceTracker, ExperimentFlags flags) {
        super(
                context,
                mediaRouter,
                recoveryRegistry,
                mdxEventData,
                mdxLogger,
                castOptionsProvider,
                sessionSourceTracker,
                Optional.empty(),
                flags,
                MdxSessionKey.builderFor(userId)
                        .setSessionType(4)
                        .setScreenName(sessionInfo.getScreenName())
                        .setSessionIndex(deviceCount)
                        .setMdxSessionSource(sessionSourceTracker)
                        .setMediaRouteId(MdxMediaRouteProvider.routeIdOf(sessionInfo))
                        .build());
        sessionConfig = sessionInfo;
        this.connectionBuilder = connectionBuilder;
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final void prepareDisconnect(boolean connectionFailed) {
    }


    @Override
    public final void resetSession(PlaybackDescriptor descriptor) {
        // The passed descriptor is not used; both the base reset and the new cloud session start
        // from PlaybackDescriptor.DEFAULT.
        PlaybackDescriptor descriptor2 = PlaybackDescriptor.DEFAULT;
        super.resetSession(descriptor2);
        int initValue = CastSettings.initValue;
        CastSettingsBuilder builder = new CastSettingsBuilder();
        SessionMetadataA sessionInfo = this.sessionConfig;
        builder.setScreenName(sessionInfo.getScreenName());
        builder.setScreenId(sessionInfo.getScreenId());
        // Screen name, screen id, device id and session token all come from the metadata given to
        // the constructor, so every reset targets the same screen.
        builder.setDeviceId(new DeviceIdOption(sessionInfo.getDevice().deviceId));
        builder.setSessionToken(sessionInfo.getSessionToken());
        CastSettings settings = builder.build();
        CastSessionCallbacks callbacks = new CastSessionCallbacks(this, null);
        DevicePickerSession registry = this.recoveryRegistry;
        CloudSession cloudSession = this.connectionBuilder.createCloudSession(settings, callbacks, registry, this);
        this.sessionHandle = cloudSession;
        cloudSession.start(descriptor2);
        registry.setState(10);
    }

    @Override
    public final SessionDescriptor getScreen() {
        // The stored metadata doubles as this session's screen descriptor.
        return this.sessionConfig;
    }
}
