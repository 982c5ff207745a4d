/*
 * Handles devices reported during a recovery scan for an MdxSessionManager and removes each one
 * from the shared toRemove set, so only unreported devices remain in it. If the reported device is
 * the connected one in a session whose state is not 0, and its app status code is 2, the session
 * is stopped and the device is forgotten. Any other device has its retry count reset to 0 and is
 * registered if it is new, or if its status changed under the conditions below. onFinished does
 * nothing.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Set;

final class RecoveryStatusListener implements DeviceFinderListener {
    final MdxSessionManager monitor;
    private final Set toRemove;

    public RecoveryStatusListener(MdxSessionManager monitor, Set toRemove) {
        this.monitor = monitor;
        this.toRemove = toRemove;
    }

    @Override
    public final void onDeviceFound(MdxDevice foundDevice) {
        MdxSessionManager monitor = this.monitor;
        MediaRouteSessionInfo mediaSession = ((DevicePickerSession) monitor.pickerProvider.get()).session;
        if (mediaSession != null && mediaSession.getState() != 0 && foundDevice.equals(mediaSession.getConnectedDevice())
                && foundDevice.getAppStatus().code == 2) {
            MetadataKey logTag = LogTags.TAG;
            // The stop call is asynchronous. The device is forgotten and removed from toRemove
            // without waiting for it to finish.
            FutureCallbacks.addCallback(mediaSession.stopWithReason(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_SCREEN_APP_STOPPED, Optional.empty()),
                    new CompletionConsumer(4));
            monitor.forgetDevice(foundDevice);
            toRemove.remove(foundDevice);
        } else {
            ConcurrentHashMap retryCounts = monitor.retryCounts;
            DeviceKey key = foundDevice.key;
            // Any sighting resets the retry count to 0, the same count DelayedMessageHandler
            // compares with 5.
            retryCounts.put(key, 0);
            MdxDevice knownDevice = monitor.findByKey(key);
            // A device the manager does not yet know is always registered.
            if (knownDevice == null) {
                monitor.registerDevice(foundDevice);
            } else {
                // The status counts as changed when the references differ and either one is null
                // or their label, flags or extras differ. The pairing condition holds when both
                // copies are unpaired, or when the found copy is not local but the known one is.
                AppStatus foundStatus = foundDevice.getAppStatus();
                AppStatus knownStatus = knownDevice.getAppStatus();
                // Re-register only when the status changed, the device is not the connected one,
                // and its pairing or locality state warrants it
                if (foundStatus != knownStatus && (foundStatus == null || knownStatus == null || !Objects.equals(foundStatus.label, knownStatus.label)
                        || foundStatus.flags != knownStatus.flags || !foundStatus.extras.equals(knownStatus.extras))
                        && (mediaSession == null || !(mediaSession.getConnectedDevice() instanceof MdxDevice)
                        || !key.equals(mediaSession.getConnectedDevice().getDeviceToken()))
                        && (!foundDevice.isPaired() && !knownDevice.isPaired() || !foundDevice.isLocalDevice() && knownDevice.isLocalDevice())) {
                    monitor.registerDevice(foundDevice);
                }
            }
            // The device is removed whether or not it was registered again.
            toRemove.remove(foundDevice);
        }
    }

    @Override
    public final void onFinished() {
    }
}
