package app.landadex.extension.music.patches;

import static org.junit.Assert.assertEquals;

import app.landadex.extension.shared.settings.Setting;
import com.google.protobuf.MessageLite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.DeviceInfo6;

/** The share sheet injection point: its setting read from the app's preferences, its effect on the message. */
@RunWith(RobolectricTestRunner.class)
public class OpenSystemShareSheetPatchTest {
    // A share entity message whose field 1 holds the serialized entity "abc".
    private static MessageLite shareEntity() throws Exception {
        return DeviceInfo6.DEFAULT_INSTANCE.toBuilder().mergeFrom(new byte[] {0x0a, 3, 'a', 'b', 'c'}).build();
    }

    // Written straight into the preferences file that the settings read.
    private static void setOpenSystemShareSheet(boolean on) {
        Setting.preferences.preferences.edit().putBoolean("landadex_open_system_share_sheet", on).commit();
    }

    @Test
    public void withTheSettingOnTheEntityIsTakenFromTheMessage() throws Exception {
        setOpenSystemShareSheet(true);

        assertEquals("abc", OpenSystemShareSheetPatch.getSerializedShareEntity("", shareEntity()));
    }

    @Test
    public void withTheSettingOffTheAppsEntityIsKept() throws Exception {
        setOpenSystemShareSheet(false);

        assertEquals("", OpenSystemShareSheetPatch.getSerializedShareEntity("", shareEntity()));
    }
}
