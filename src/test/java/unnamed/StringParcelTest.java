/*
 * Writes a StringParcel into a Parcel as a Parcelable, rewinds the parcel and reads it back with
 * the class's own loader, checking that value is restored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The one-string parcel: written as a Parcelable, it is read back through its creator. */
@RunWith(RobolectricTestRunner.class)
public class StringParcelTest {

    @Test
    public void theStringSurvivesTheParcel() {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(new StringParcel("someone@example.com"), 0);
            // Reading starts at the current position, so the parcel is rewound to 0 first; recycle
            // in finally gives the parcel back even when the check fails.
            parcel.setDataPosition(0);
            StringParcel back = parcel.readParcelable(StringParcel.class.getClassLoader());
            assertEquals("someone@example.com", back.value);
        } finally {
            parcel.recycle();
        }
    }
}
