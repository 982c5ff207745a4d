/*
 * Tracks AudioDeviceTracker's types in a set the test owns. onAudioDevicesAdded and
 * onAudioDevicesRemoved get arrays of Robolectric-built AudioDeviceInfo, some with null entries,
 * and the test then reads the set. Giving two devices of one type different ids shows whether
 * removing one of them drops the type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.media.AudioDeviceInfo;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.util.ReflectionHelpers;

/** The audio route's device tracking: added and removed devices kept as a set of device types. */
@RunWith(RobolectricTestRunner.class)
public class AudioDeviceTrackerTest {
    private static AudioDeviceInfo device(int type) {
        return AudioDeviceInfoBuilder.newBuilder().setType(type).build();
    }

    /**
     * Writes the id into the port handle's private field, so two devices of one type differ only
     * by id.
     */
    private static AudioDeviceInfo device(int type, int id) {
        AudioDeviceInfo info = device(type);
        Object port = ReflectionHelpers.getField(info, "mPort");
        ReflectionHelpers.setField(ReflectionHelpers.getField(port, "mHandle"), "mId", id);
        return info;
    }

    @Test
    public void addedDevicesAddTheirTypesAndNullEntriesAreSkipped() {
        Set<Integer> types = new HashSet<>();
        // The tracker changes this set in place, which is why the test checks the set and not the
        // tracker.
        AudioDeviceTracker tracker = new AudioDeviceTracker(types);

        // The null in the middle must be skipped without stopping the devices after it.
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

        // Removal skips nulls as well.
        tracker.onAudioDevicesRemoved(new AudioDeviceInfo[] {null, device(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)});

        assertEquals(Set.of(AudioDeviceInfo.TYPE_WIRED_HEADSET), types);
    }

    @Test
    public void aTypeStaysWhileAnotherDeviceOfThatTypeIsPresent() {
        Set<Integer> types = new HashSet<>();
        AudioDeviceTracker tracker = new AudioDeviceTracker(types);
        tracker.onAudioDevicesAdded(new AudioDeviceInfo[] {
            device(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, 1), device(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, 2)});

        // Device 2 of the same type is still present, so the type must stay; a set of types alone
        // could not tell.
        tracker.onAudioDevicesRemoved(new AudioDeviceInfo[] {device(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, 1)});

        assertEquals(Set.of(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP), types);
    }
}
