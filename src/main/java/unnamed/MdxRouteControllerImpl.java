/*
 * Route controller that sends route events for one session id to a lazily obtained route selector
 * and volume manager. When config enables MDX, route selection and disconnection re-evaluate the
 * selector. Volume calls go to the remote held by the volume manager. transferPlayback takes the
 * pending selected-route data from a StreamTransferClient, starts a device-picker session with it,
 * then clears the pending unselected-route entry. Both lazy dependencies are read through
 * AndroidUtils.getValue with a descriptor from PROPERTIES, so the array order must match the
 * getters.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;
import javax.inject.Provider;
import dagger.Lazy;

public final class MdxRouteControllerImpl extends BaseRouteController {
    private final CastConfigSource appConfig;
    private final SessionDescriptor playbackController;
    private final Lazy routeSelector;
    private final Lazy mdxVolumeManager;
    private final String sessionId;
    /**
     * Index 0 describes routeSelector and index 1 mdxVolumeManager; getRouteSelector2 and
     * getMdxVolumeManager2 depend on these positions.
     */
    static final PropertyDescriptor[] PROPERTIES;

    static {
        PropertyDescriptor[] descriptors =
                new PropertyDescriptor[] {
                    new PropertyReference(
                            MdxRouteControllerImpl.class,
                            "routeSelector",
                            "getRouteSelector()Lcom/google/android/libraries/youtube/mdx/mediaroute/MdxRouteSelector;"),
                    new PropertyReference(
                            MdxRouteControllerImpl.class,
                            "mdxVolumeManager",
                            "getMdxVolumeManager()Lcom/google/android/libraries/youtube/mdx/remote/MdxVolumeManager;")
                };
        PROPERTIES = descriptors;
    }

    public MdxRouteControllerImpl(
            Lazy routeSelector,
            Lazy mdxVolumeManager,
            CastConfigSource config,
            SessionDescriptor playbackController,
            String sessionId) {
        super();
        // Throwing null raises NullPointerException, so a null routeSelector, mdxVolumeManager,
        // config or sessionId stops construction; playbackController is stored as given.
        if (routeSelector == null) {
            throw null;
        }
        if (mdxVolumeManager == null) {
            throw null;
        }
        if (config == null) {
            throw null;
        }
        if (sessionId == null) {
            throw null;
        }
        this.appConfig = config;
        this.playbackController = playbackController;
        this.sessionId = sessionId;
        this.routeSelector = routeSelector;
        this.mdxVolumeManager = mdxVolumeManager;
    }

    private final MdxVolumeManager getMdxVolumeManager2() {
        PropertyDescriptor descriptor = PROPERTIES[1];
        return (MdxVolumeManager) AndroidUtils.getValue(this.mdxVolumeManager, descriptor);
    }

    private final InputPanelController getRouteSelector2() {
        PropertyDescriptor descriptor = PROPERTIES[0];
        return (InputPanelController) AndroidUtils.getValue(this.routeSelector, descriptor);
    }

    @Override
    public final void onRouteSelected() {
        // With MDX disabled by config, the selection causes no action here.
        if (this.appConfig.isMdxEnabled()) {
            MetadataKey tag = LogTags.TAG;
            this.getRouteSelector2().evaluateAndShow(this.sessionId);
        }
    }

    @Override
    public final void setVolume(int volume) {
        MetadataKey tag = LogTags.TAG;
        this.getMdxVolumeManager2().setVolume(volume);
    }

    @Override
    public final void adjustVolume(int delta) {
        MetadataKey tag = LogTags.TAG;
        MdxVolumeManager manager = this.getMdxVolumeManager2();
        // Only the sign of delta matters: any positive value raises the volume by 3, while zero or
        // a negative value lowers it by 3, so adjustVolume(0) lowers the volume.
        if (delta > 0) {
            int step = 3;
            RemoteControl rc = manager.remote;
            // When the remote is not connected, the request is logged and dropped rather than
            // retried.
            if (!rc.isConnected()) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) MdxVolumeManager.LOGGER
                    .newRecord()
                    .with(LogTags.TAG, "MDX.remote"))
                    .withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/MdxVolumeManager$MdxVolumeDelegateImpl",
                       "onIncreaseVolume", 185, "MdxVolumeManager.java"))
                    .log("Remote control is not connected, cannot change volume");
            } else {
                rc.changeVolume(step);
            }
        } else {
            int step = -3;
            RemoteControl rc = manager.remote;
            if (!rc.isConnected()) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) MdxVolumeManager.LOGGER
                    .newRecord()
                    .with(LogTags.TAG, "MDX.remote"))
                    .withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/MdxVolumeManager$MdxVolumeDelegateImpl",
                       "onDecreaseVolume", 194, "MdxVolumeManager.java"))
                    .log("Remote control is not connected, cannot change volume");
            } else {
                rc.changeVolume(step);
            }
        }
    }

    @Override
    public final void transferPlayback() {
        MetadataKey tag = LogTags.TAG;
        InputPanelController provider = this.getRouteSelector2();

        // stack holds a Provider of StreamTransferClient; the consume and the later clear both go
        // through this same Provider.
        Object tmp2 = provider.stack;

        String session = this.sessionId;
        // consumeSelectedRoute clears the cached selected entry and uses a default descriptor when
        // no entry matches this session; an empty sessionId fails there with
        // IllegalArgumentException.
        SelectedRouteProperties owner =
                ((StreamTransferClient) ((Provider) tmp2).get()).consumeSelectedRoute(session);
        DevicePickerSession tmp5 = (DevicePickerSession) ((Lazy) provider.keys).get();

        PlaybackState3 a = owner.initialPlaybackDescriptor;
        Optional b = owner.optionalTransferSessionState;
        MdxSessionSource c = owner.mdxSessionSource;
        // The three parts of the consumed route, together with this controller's
        // playbackController, start the session; afterwards cacheUnselectedRoute with null clears
        // any pending unselected entry for the session.
        tmp5.startSession(this.playbackController, a, b, c);

        ((StreamTransferClient) ((Provider) tmp2).get()).cacheUnselectedRoute(session, null);
    }

    @Override
    public final void onRouteDisconnected(int routeDisconnectionReason) {
        MetadataKey tag = LogTags.TAG;
        // With MDX enabled, the selector is re-evaluated and the reason is dropped; otherwise the
        // reason is boxed into an Optional and passed to applyResult.
        if (this.appConfig.isMdxEnabled()) {
            this.getRouteSelector2().evaluateAndShow(this.sessionId);
        } else {
            InputPanelController routeSelector = this.getRouteSelector2();
            String sessionId = this.sessionId;
            Optional optional = Optional.of(routeDisconnectionReason);
            routeSelector.applyResult(sessionId, optional);
        }
    }
}
