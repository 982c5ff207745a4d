package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Image bytes to bitmap: wide images are halved while they stay at least the width cap; bad bytes fail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapDecoderTest {

    private static byte[] png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void downsamplesByPowersOfTwoOnlyWhenAWidthCapIsSet() throws Exception {
        byte[] data = png(400, 40);
        // 400 -> 200 -> 100 stay at or above 100, 50 does not: sample size 4.
        assertEquals(100, new BitmapDecoder(100, Bitmap.Config.ARGB_8888).decode(data).getWidth());
        // 200 >= 150 but 100 < 150: sample size 2.
        assertEquals(200, ((Bitmap) new BitmapDecoder(150, Bitmap.Config.ARGB_8888).convertResponse(data)).getWidth());
        // No cap: full size.
        assertEquals(400, new BitmapDecoder().decode(data).getWidth());
    }

    @Test
    public void undecodableBytesThrowInsteadOfReturningNull() {
        try {
            new BitmapDecoder().decode(new byte[] {1, 2, 3, 4, 5});
            fail();
        } catch (UriConversionException e) {
            assertEquals("failed to decode bitmap", e.getMessage());
        }
    }
}
