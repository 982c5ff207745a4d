/*
 * Round-trips TextInputSavedState through a Parcel: writeToParcel, rewind, then rebuild with
 * CREATOR. A set error text and errorEnabled flag come back, and an unset error comes back as null
 * with the flag false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.AbsSavedState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A text input's saved state: its error text and errorEnabled flag survive a parcel round trip. */
@RunWith(RobolectricTestRunner.class)
public class TextInputSavedStateTest {
    private static TextInputSavedState roundTrip(TextInputSavedState state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Reading starts from the data position, so without this rewind createFromParcel would
        // begin past the written data.
        parcel.setDataPosition(0);
        TextInputSavedState restored = (TextInputSavedState) TextInputSavedState.CREATOR.createFromParcel(parcel);
        // Recycling after the read returns the Parcel obtained above to its pool.
        parcel.recycle();
        return restored;
    }

    @Test
    public void errorAndFlagAreRestored() {
        TextInputSavedState state = new TextInputSavedState(AbsSavedState.EMPTY_STATE);
        state.error = "x";
        state.errorEnabled = true;
        TextInputSavedState restored = roundTrip(state);
        assertEquals("x", restored.error.toString());
        assertTrue(restored.errorEnabled);
    }

    @Test
    public void noErrorRestoresAsNullAndDisabled() {
        // AbsSavedState.EMPTY_STATE stands in for the parent view's state, and neither field is
        // set.
        TextInputSavedState restored = roundTrip(new TextInputSavedState(AbsSavedState.EMPTY_STATE));
        assertNull(restored.error);
        assertFalse(restored.errorEnabled);
    }
}
