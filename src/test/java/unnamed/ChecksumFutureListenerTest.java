/*
 * Checks ChecksumFutureListener by calling onChecksumsReady directly with hand-built ApkChecksum
 * lists, then reading its future field with Futures.getDone, which requires the future to be
 * complete already.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.pm.ApkChecksum;
import android.content.pm.Checksum;
import com.google.common.util.concurrent.Futures;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A PackageManager.OnChecksumsReadyListener: its future gets the APK's whole-file
 * SHA-256 in Base64, or "" when the system reports none.
 */
@RunWith(RobolectricTestRunner.class)
public class ChecksumFutureListenerTest {
    @Test
    public void futureGetsTheSha256ChecksumInBase64() throws Exception {
        ChecksumFutureListener listener = new ChecksumFutureListener();
        // The SHA-256 entry sits between MD5 and SHA-512 entries, so it has to be picked by type
        // rather than by position.
        listener.onChecksumsReady(Arrays.asList(
                new ApkChecksum(null, Checksum.TYPE_WHOLE_MD5, new byte[] {9, 9}),
                new ApkChecksum(null, Checksum.TYPE_WHOLE_SHA256, new byte[] {1, 2, 3}),
                new ApkChecksum(null, Checksum.TYPE_WHOLE_SHA512, new byte[] {7})));
        // Three bytes encode to exactly four Base64 characters, with no padding.
        assertEquals("AQID", Futures.getDone(listener.future));
    }

    @Test
    public void futureGetsEmptyTextWithoutASha256Checksum() throws Exception {
        ChecksumFutureListener listener = new ChecksumFutureListener();
        listener.onChecksumsReady(Arrays.asList(new ApkChecksum(null, Checksum.TYPE_WHOLE_SHA1, new byte[] {4})));
        // With only SHA-1 present, the future still completes, holding empty text rather than an
        // error.
        assertEquals("", Futures.getDone(listener.future));

        ChecksumFutureListener noList = new ChecksumFutureListener();
        // A null list gives the same empty result as a list without SHA-256.
        noList.onChecksumsReady(null);
        assertEquals("", Futures.getDone(noList.future));
    }
}
