package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Byte prefix matching and the Android check, off a device. */
public class Utils2Test {
    @Test
    public void dataStartsWithAPrefixOnlyWhenItsLeadingBytesMatch() {
        byte[] data = {1, 2, 3};

        assertTrue(Utils2.startsWith(new byte[0], data));
        assertTrue(Utils2.startsWith(new byte[] {1, 2}, data));
        assertTrue(Utils2.startsWith(new byte[] {1, 2, 3}, data));
        assertFalse(Utils2.startsWith(new byte[] {1, 3}, data));
        assertFalse(Utils2.startsWith(new byte[] {1, 2, 3, 4}, data));
    }

    @Test
    public void offAnAndroidDeviceThereIsNoSdkVersion() {
        assertFalse(Utils2.isAndroid());
        assertNull(Utils2.sdkVersion());
    }
}
