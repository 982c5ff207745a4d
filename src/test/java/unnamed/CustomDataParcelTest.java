/*
 * Round-trips CustomDataParcel through an Android Parcel: writeToParcel stores the data string and
 * CREATOR reads it back, null data survives as null, and equality follows the data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cast custom-data parcel: its one field is written as id 2 and read back by the creator. */
@RunWith(RobolectricTestRunner.class)
public class CustomDataParcelTest {

    private static CustomDataParcel roundTrip(CustomDataParcel data) {
        Parcel parcel = Parcel.obtain();
        try {
            data.writeToParcel(parcel, 0);
            // Rewinds the parcel so the creator reads from the start of what was just written.
            parcel.setDataPosition(0);
            return (CustomDataParcel) CustomDataParcel.CREATOR.createFromParcel(parcel);
        } finally {
            // The parcel is recycled even when writing or reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void theDataSurvivesTheParcel() {
        CustomDataParcel back = roundTrip(new CustomDataParcel("{\"v\":1}"));
        assertEquals("{\"v\":1}", back.data);
        assertEquals(new CustomDataParcel("{\"v\":1}"), back);
    }

    @Test
    public void nullDataReadsBackNull() {
        assertNull(roundTrip(new CustomDataParcel()).data);
    }
}
