package unnamed;

import static org.junit.Assert.assertEquals;

import android.media.AudioDeviceInfo;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

/** The audio route's device tracking: added and removed devices kept as a set of device types. */
@RunWith(RobolectricTestRunner.class)
public class AudioDeviceTrackerTest {
    private static AudioDeviceInfo device(int type) {
        return AudioDeviceInfoBuilder.newBuilder().setType(type).build();
    }

    @Test
    public void addedDevicesAddTheirTypesAndNullEntriesAreSkipped() {
        Set<Integer> types = new HashSet<>();
        AudioDeviceTracker tracker = new AudioDeviceTracker(types);

        tracker.onAudioDevicesAdded(new AudioDeviceInfo[] {
            device(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP), null, device(AudioDeviceInfo.TYPE_WIRED_HEADSET)});

        assertEquals(Set.of(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_WIRED_HEADSET), types);
    }

    @Test
    public void removedDevicesDropTheirTypes() {
        Set<Integer> types = new HashSet<>();
        AudioDeviceTracker tracker = new AudioDeviceTracker(types);
        tracker.onAudioDevicesAdded(new AudioDeviceInfo[] {
            device(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP), device(AudioDeviceInfo.TYPE_WIRED_HEADSET)});

        tracker.onAudioDevicesRemoved(new AudioDeviceInfo[] {null, device(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)});

        assertEquals(Set.of(AudioDeviceInfo.TYPE_WIRED_HEADSET), types);
    }
}
