/*
 * Writes minimal JPEG files that carry a chosen EXIF orientation into a temporary folder, then
 * checks the rotation getExifRotation reports through Robolectric's content resolver. Further
 * tests check that the stream opened for a content URI is closed, that a missing file gives 0, and
 * which angles isQuarterTurn accepts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rotation an image is shown at, read from its EXIF orientation. */
@RunWith(RobolectricTestRunner.class)
public class ImageUtilTest {
    @Rule public final TemporaryFolder folder = new TemporaryFolder();

    /** A bare JPEG whose only content is an EXIF block with one orientation tag. */
    private Uri jpegWithOrientation(int orientation) throws IOException {
        // Layout: start-of-image marker; an APP1 segment whose length 0x22 (34) counts its own two
        // length bytes; the Exif header; a big-endian TIFF header pointing to its first directory
        // at offset 8; one entry for the Orientation tag 0x0112 of type SHORT with count 1, its
        // value in the first two value bytes; a zero next-directory offset; then end-of-image.
        byte[] bytes = {
            (byte) 0xFF, (byte) 0xD8,
            (byte) 0xFF, (byte) 0xE1, 0x00, 0x22,
            'E', 'x', 'i', 'f', 0x00, 0x00,
            'M', 'M', 0x00, 0x2A, 0x00, 0x00, 0x00, 0x08,
            0x00, 0x01,
            0x01, 0x12, 0x00, 0x03, 0x00, 0x00, 0x00, 0x01, 0x00, (byte) orientation, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            (byte) 0xFF, (byte) 0xD9,
        };
        // Putting the orientation in the file name gives each call within a test its own file,
        // since newFile fails if the name already exists.
        File file = folder.newFile("o" + orientation + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return Uri.fromFile(file);
    }

    private static ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    @Test
    public void exifOrientationGivesRotation() throws IOException {
        // Orientation 1 is upright, 3 is a half turn, and 6 and 8 are quarter turns in opposite
        // directions, reported as 90 and -90 rather than 270.
        assertEquals(0, ImageUtil.getExifRotation(resolver(), jpegWithOrientation(1)));
        assertEquals(180, ImageUtil.getExifRotation(resolver(), jpegWithOrientation(3)));
        assertEquals(90, ImageUtil.getExifRotation(resolver(), jpegWithOrientation(6)));
        assertEquals(-90, ImageUtil.getExifRotation(resolver(), jpegWithOrientation(8)));
    }

    @Test
    public void mirroredOrientationsShareTheirNeighboursRotation() throws IOException {
        // The mirrored values 4, 5 and 7 give the same rotation as 3, 6 and 8, so the flip is
        // ignored.
        assertEquals(180, ImageUtil.getExifRotation(resolver(), jpegWithOrientation(4)));
        assertEquals(90, ImageUtil.getExifRotation(resolver(), jpegWithOrientation(5)));
        assertEquals(-90, ImageUtil.getExifRotation(resolver(), jpegWithOrientation(7)));
    }

    @Test
    public void theStreamReadForExifIsClosed() throws IOException {
        boolean[] closed = {false};
        // The subclass records close, so the test can see whether getExifRotation closed the
        // stream the resolver handed it.
        InputStream in = new FileInputStream(jpegWithOrientation(6).getPath()) {
            @Override
            public void close() throws IOException {
                closed[0] = true;
                super.close();
            }
        };
        Uri uri = Uri.parse("content://unnamed.test/image");
        // Registering the stream under a content URI makes the shadow resolver return this exact
        // instance when the URI is opened.
        shadowOf(resolver()).registerInputStream(uri, in);
        assertEquals(90, ImageUtil.getExifRotation(resolver(), uri));
        assertTrue(closed[0]);
    }

    @Test
    public void unreadableImageCountsAsNotRotated() {
        Uri missing = Uri.fromFile(new File(folder.getRoot(), "missing.jpg"));
        // No exception escapes: an image that can't be opened reads as 0.
        assertEquals(0, ImageUtil.getExifRotation(resolver(), missing));
    }

    @Test
    public void quarterTurnsOfEitherSign() {
        assertTrue(ImageUtil.isQuarterTurn(90));
        assertTrue(ImageUtil.isQuarterTurn(-90));
        // 270 counts as well, so the check is not just for plus or minus 90.
        assertTrue(ImageUtil.isQuarterTurn(270));
        assertFalse(ImageUtil.isQuarterTurn(0));
        assertFalse(ImageUtil.isQuarterTurn(180));
    }
}
