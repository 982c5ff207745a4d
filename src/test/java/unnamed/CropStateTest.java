/*
 * Checks that CropState.of copies the given rect, so later changes to the caller's rect leave the
 * state alone, and that two states compare equal when their crops match.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.RectF;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The crop of a video/image source, snapshotted so later edits to the caller's rect don't leak in. */
@RunWith(RobolectricTestRunner.class)
public class CropStateTest {
    @Test
    public void keepsItsOwnCopyOfTheCropRect() {
        RectF rect = new RectF(0.1f, 0.2f, 0.9f, 0.8f);
        CropState state = CropState.of(Optional.of(rect));

        // Changing the caller's rect must not reach the state's own copy.
        rect.set(0f, 0f, 1f, 1f);

        assertEquals(new RectF(0.1f, 0.2f, 0.9f, 0.8f), state.cropRect.get());
        assertEquals(CropState.of(Optional.of(new RectF(0.1f, 0.2f, 0.9f, 0.8f))), state);
    }

    @Test
    public void noCropStaysEmpty() {
        CropState state = CropState.of(Optional.empty());
        assertFalse(state.cropRect.isPresent());
        // of(empty) equals a state built directly from an empty Optional.
        assertEquals(new CropState(Optional.empty()), state);
    }
}
