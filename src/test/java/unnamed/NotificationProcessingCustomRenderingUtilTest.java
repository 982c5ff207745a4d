/*
 * Checks drawableToBitmap on two kinds of drawable: one that already wraps a bitmap and one that
 * must be drawn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A notification drawable turned into the bitmap that custom notification views show. */
@RunWith(RobolectricTestRunner.class)
public class NotificationProcessingCustomRenderingUtilTest {
    @Test
    public void aBitmapDrawableGivesItsOwnBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        BitmapDrawable drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);

        // assertSame demands the very bitmap the drawable wraps, not a copy of it.
        assertSame(bitmap, NotificationProcessingCustomRenderingUtil.drawableToBitmap(drawable));
    }

    @Test
    public void anotherDrawableIsDrawnAtItsIntrinsicSize() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.RED);
        // setSize fixes the intrinsic size at 6 by 3, so the result's width and height must come
        // from the drawable rather than from a default size.
        drawable.setSize(6, 3);

        Bitmap bitmap = NotificationProcessingCustomRenderingUtil.drawableToBitmap(drawable);

        assertEquals(6, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
    }
}
