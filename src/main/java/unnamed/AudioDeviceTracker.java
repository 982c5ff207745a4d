/*
 * Keeps a shared set of audio device types in step with the Android device add and remove
 * callbacks. A private id-to-type map records each device that was added and not yet removed, so a
 * type leaves the shared set only when its last device goes. Both callbacks lock the shared set
 * itself, so readers that lock the same object see whole updates.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AudioDeviceTracker extends AudioDeviceCallback {
    /**
     * Owned by the caller and changed in place; it is also the lock both callbacks synchronize on.
     */
    private final Set deviceTypes;
    /**
     * Device id to device type for each device added and not yet removed.
     */
    private final Map<Integer, Integer> typesById = new HashMap<>();

    public AudioDeviceTracker(Set deviceTypes) {
        this.deviceTypes = deviceTypes;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        AudioDeviceTracker audioDeviceTracker = this;
        synchronized (this.deviceTypes) {
            for (AudioDeviceInfo deviceInfo2 : addedDevices) {
                // Null entries in the callback arrays are skipped.
                if (deviceInfo2 == null) continue;
                audioDeviceTracker.typesById.put(deviceInfo2.getId(), deviceInfo2.getType());
                audioDeviceTracker.deviceTypes.add(deviceInfo2.getType());
            }
            return;
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        AudioDeviceTracker audioDeviceTracker = this;
        synchronized (this.deviceTypes) {
            for (AudioDeviceInfo deviceInfo2 : removedDevices) {
                if (deviceInfo2 == null) continue;
                // A type is dropped only when no other tracked device of that type remains.
                audioDeviceTracker.typesById.remove(deviceInfo2.getId());
                // containsValue scans every remaining entry; for example, with headsets of one
                // type under ids 5 and 7, removing id 5 leaves id 7, so the type stays.
                if (!audioDeviceTracker.typesById.containsValue(deviceInfo2.getType())) {
                    audioDeviceTracker.deviceTypes.remove(deviceInfo2.getType());
                }
            }
            return;
        }
    }
}
