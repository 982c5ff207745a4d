/*
 * Forwards AudioManager device callbacks to an AudioDeviceMonitor. Each added or removed batch
 * becomes one event tagged ADD or REMOVE, which is emitted on the monitor's subject.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

final class DeviceCallback extends AudioDeviceCallback {
    final AudioDeviceMonitor monitor;

    public DeviceCallback(AudioDeviceMonitor audioDeviceMonitor) {
        this.monitor = audioDeviceMonitor;
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        super.onAudioDevicesAdded(audioDeviceInfoArr);
        AudioDeviceMonitor audioDeviceMonitor = this.monitor;
        // One array gives one event, so several devices reported together arrive as a single
        // event.
        audioDeviceMonitor.subject.onNext(audioDeviceMonitor.buildEvent(audioDeviceInfoArr, DeviceEventType.EVENT_TYPE_ADD));
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        super.onAudioDevicesRemoved(audioDeviceInfoArr);
        AudioDeviceMonitor audioDeviceMonitor = this.monitor;
        audioDeviceMonitor.subject.onNext(audioDeviceMonitor.buildEvent(audioDeviceInfoArr, DeviceEventType.EVENT_TYPE_REMOVE));
    }
}
