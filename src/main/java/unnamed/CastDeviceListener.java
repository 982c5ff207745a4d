/*
 * Handles route record events whose WebLoginHelper carries a CastDevice in its secondary field. A
 * start event either reports status 2425 and notifies the device manager's listeners when the
 * device id is not connectable, or connects a per-device RemoteConnectionController. Stop and
 * clear events remove the id from the InnerTubeManager's delegate set and notify it, while add
 * events insert the id. Parsed status JSON has its playerState passed to every subscriber owner as
 * a CastPlayerState.
 */
package unnamed;

import com.google.android.gms.cast.CastDevice;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

final class CastDeviceListener extends ComponentUtils {
    final CastDeviceManager sessionManager;
    final InnerTubeManager mediaRouter;

    public CastDeviceListener(InnerTubeManager innerTubeManager, CastDeviceManager castDeviceManager) {
        super();
        this.sessionManager = castDeviceManager;
        this.mediaRouter = innerTubeManager;
    }

    @Override
    public final void onRecordStarted(WebLoginHelper webLoginHelper) {
        // Passed only to a newly created controller; a cached controller never sees it.
        ComponentUtils dummy = new ComponentUtils(null);
        ServiceHelper.putDevice(webLoginHelper, false);
        CastDeviceManager castDeviceManager = this.sessionManager;
        String deviceId = ((CastDevice) webLoginHelper.secondary).getDeviceId();
        // Only ids present in connectableDevices reach the connect branch; any other id ends in
        // the 2425 status and the listener notifications.
        if (!castDeviceManager.connectableDevices.containsKey(deviceId)) {
            StatusBuilder ubiLoggingManager = new StatusBuilder();
            ubiLoggingManager.statusCode = 2425;
            ubiLoggingManager.build();
            MediaKeys.checkState();
            ServiceHelper.recordStart(webLoginHelper, 2425);
            Object object = castDeviceManager.lock;
            // Iteration holds the manager's lock, so changes to the listener set made under the
            // same lock cannot happen during it.
            synchronized (object) {
                Set<ComponentUtils> mediaRouteListenerSet = (Set<ComponentUtils>) castDeviceManager.listeners;
                for (ComponentUtils listener : mediaRouteListenerSet) {
                    listener.onRecordPaused(webLoginHelper);
                }
            }
        } else {
            Map<String, RemoteConnectionController> map = castDeviceManager.controllers;
            // Controllers are cached by device id, so repeated start events for one device reuse
            // the same controller instead of building another.
            RemoteConnectionController presenter = map.get(deviceId);
            if (presenter != null) {
                presenter.connect(castDeviceManager.getSessionOptions(), castDeviceManager.getReceiverOptions(), false);
            } else {
                RemoteConnectionController presenter2 = new RemoteConnectionController(castDeviceManager.context, webLoginHelper, dummy, castDeviceManager.handler, new RemoteConnStateListener(castDeviceManager, webLoginHelper), castDeviceManager.config);
                // Stored before connecting, so a later start event for this id finds and reuses
                // it.
                map.put(deviceId, presenter2);
                presenter2.connect(castDeviceManager.getSessionOptions(), castDeviceManager.getReceiverOptions(), false);
            }
        }
    }

    @Override
    public final void onRecordStopped(WebLoginHelper route) {
        String deviceId = ((CastDevice) route.secondary).getDeviceId();
        InnerTubeManager mediaRouter = this.mediaRouter;
        Set<String> deviceIds = (Set<String>) mediaRouter.delegate;
        // Removing an id that is not in the set leaves the set unchanged, but notifyCastDevice is
        // still called.
        deviceIds.remove(deviceId);
        mediaRouter.notifyCastDevice(route);
    }

    @Override
    public final void onRecordPaused(WebLoginHelper route) {

    }

    @Override
    public final void onRecordResumed(WebLoginHelper route) {

    }

    @Override
    public final void onRecordCleared(WebLoginHelper route) {
        String deviceId = ((CastDevice) route.secondary).getDeviceId();
        InnerTubeManager mediaRouter = this.mediaRouter;
        Set<String> deviceIds = (Set<String>) mediaRouter.delegate;
        deviceIds.remove(deviceId);
        mediaRouter.notifyCastDevice(route);
    }

    @Override
    public final void onRecordAdded(WebLoginHelper route) {
        String deviceId = ((CastDevice) route.secondary).getDeviceId();
        InnerTubeManager mediaRouter = this.mediaRouter;
        Set<String> deviceIds = (Set<String>) mediaRouter.delegate;
        deviceIds.add(deviceId);
    }

    @Override
    public final void onRecordRemoved(WebLoginHelper route) {

    }

    @Override
    public final void onRecordParsed(WebLoginHelper route, JSONObject deviceStatus) {
        InnerTubeManager mediaRouter = this.mediaRouter;
        List<MdxEventSubscriber> subscribers = (List<MdxEventSubscriber>) mediaRouter.store;
        for (MdxEventSubscriber subscriber : subscribers) {
            Object delegate = subscriber.owner;
            // A null status yields a null state string, which still goes to parsePlayerState for
            // every subscriber.
            String playerState = deviceStatus != null ? deviceStatus.optString("playerState") : null;
            String deviceId = ((CastDevice) route.secondary).getDeviceId();
            CastPlayerState playerState2 = StreamingUtils.parsePlayerState(playerState);
            ((CastStateObserver) delegate).setPlayerState(deviceId, playerState2);
        }
    }
}
