/*
 * Checks that releasing a frame recycles its bitmap and clears both resource fields, and that a
 * second release is harmless.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.ImageReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Releasing one frame's image resources. */
@RunWith(RobolectricTestRunner.class)
public class FrameResourcesTest {
    @Test
    public void releaseRecyclesTheBitmapAndDropsTheReaderOnce() {
        FrameResources frame = new FrameResources();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        frame.bitmap = bitmap;
        frame.imageReader = ImageReader.newInstance(4, 4, PixelFormat.RGBA_8888, 1);
        frame.ready = true;

        frame.release();
        // The second call meets fields that are already null and must not fail on them.
        frame.release();

        assertTrue(bitmap.isRecycled());
        assertNull(frame.bitmap);
        assertNull(frame.imageReader);
        // Release leaves the ready flag as it was.
        assertTrue(frame.ready);
    }
}
