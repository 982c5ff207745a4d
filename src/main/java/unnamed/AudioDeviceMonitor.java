/*
 * Turns Android audio device add and remove callbacks into a stream of device change events. The
 * constructor registers a DeviceCallback with the system AudioManager. Each callback passes the
 * reported devices through buildEvent and pushes the resulting event onto the shared
 * PublishSubject. Subscribers reach that subject only through getAvailability, and a
 * PublishSubject delivers only events emitted after a subscriber joins.
 */
package unnamed;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;


public final class AudioDeviceMonitor implements AudioMonitor {
    private final AudioManager audioManager;
    public final ExperimentFlags2 config;
    /**
     * Field initializers run before the constructor body, so the subject already exists if the
     * callback fires while it is being registered.
     */
    public final PublishSubject subject = PublishSubject.create();

    static {
        DeviceSet.of(AudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_BLE, AudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_A2DP,
                AudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_HFP, AudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_BLUETOOTH,
                AudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_WIRED_HEADSET, AudioDeviceType.UPLOAD_SHORTS_AUDIO_DEVICE_TYPE_BUILT_IN);
    }

    public AudioDeviceMonitor(Context context, ExperimentFlags2 experimentFlags2) {
        this.config = experimentFlags2;
        AudioManager audioManager = (AudioManager) context.getSystemService(AudioManager.class);
        this.audioManager = audioManager;
        // A null handler leaves the callback thread to AudioManager's default. The registered
        // callback keeps a reference to this monitor.
        audioManager.registerAudioDeviceCallback(new DeviceCallback(this), null);
    }

    @Override // unnamed.AudioMonitor
    public final Observable getAvailability() {
        // hide() returns a view that can only be subscribed to, so callers cannot push their own
        // events into the subject.
        return this.subject.hide();
    }

    @Override // unnamed.AudioMonitor
    public final void onError(Throwable th) {
        // String.valueOf turns a null throwable into "null" instead of failing.
        ErrorReportConfig.report(Severity.ERROR, LogCategory2.media, "AUDIO_DEVICE_MONITORError: ".concat(String.valueOf(String.valueOf(th))));
    }

    public final DeviceEvent buildEvent(AudioDeviceInfo[] audioDeviceInfoArr, DeviceEventType deviceEventType) {
        // Each AudioDeviceInfo is mapped by CaseFunction6, and the results are gathered into one
        // DeviceSet.
        DeviceSet devices = (DeviceSet) java.util.Arrays.stream(audioDeviceInfoArr).map(new CaseFunction6(this, 19)).collect(DeviceCollectors.TO_SET);
        if (devices == null) {
            throw new NullPointerException("Null devices");
        }
        return new AudioDeviceChangeEvent(deviceEventType, devices, null);
    }
}
