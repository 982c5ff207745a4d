package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Set;

/**
 * Tracks the audio device types currently reported. All updates lock the shared set, so readers
 * that lock the same set see whole batches.
 */
public final class AudioDeviceTracker extends AudioDeviceCallback {
    private final Set deviceTypes;

    public AudioDeviceTracker(Set deviceTypes) {
        this.deviceTypes = deviceTypes;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        AudioDeviceTracker audioDeviceTracker = this;
        synchronized (this.deviceTypes) {
            for (AudioDeviceInfo deviceInfo2 : addedDevices) {
                // Null entries in the callback array are skipped.
                if (deviceInfo2 == null) continue;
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
                // Removal goes by type, so one removed device drops its type from the set.
                audioDeviceTracker.deviceTypes.remove(deviceInfo2.getType());
            }
            return;
        }
    }
}
