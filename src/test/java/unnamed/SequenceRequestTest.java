/*
 * Sends a SequenceRequest through a Parcel and back, and also reads one from values written by
 * hand. The hand-written parcel shows the order in which the creator reads fields: a flag byte,
 * the text, the two enum ordinals as ints, the label, then an enabled byte. Ordinals outside an
 * enum's range fall back to SHEDDABLE and UNKNOWN.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reel sequence request handed across a parcel: fields come back in order, unknown ordinals fall back. */
@RunWith(RobolectricTestRunner.class)
public class SequenceRequestTest {

    @Test
    public void everyFieldSurvivesTheParcel() {
        SequenceRequest request = new SequenceRequest(ReclaimPriority.CRITICAL, LoadType.REFRESH);
        request.flag = true;
        request.text = "seq";
        request.label = "lbl";
        request.enabled = true;
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // Rewinds so that the creator reads from the first field written.
        parcel.setDataPosition(0);
        SequenceRequest back = (SequenceRequest) SequenceRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertTrue(back.flag);
        assertEquals("seq", back.text);
        assertTrue(back.hasText());
        assertEquals(ReclaimPriority.CRITICAL, back.type);
        assertEquals(LoadType.REFRESH, back.loadType);
        assertEquals("lbl", back.label);
        assertTrue(back.enabled);
    }

    @Test
    public void outOfRangeOrdinalsFallBackToTheDefaults() {
        Parcel parcel = Parcel.obtain();
        parcel.writeByte((byte) 0);
        // A null text, so hasText is expected to be false.
        parcel.writeString(null);
        // values().length is one past the last valid ordinal, the smallest value out of range.
        parcel.writeInt(ReclaimPriority.values().length);
        parcel.writeInt(LoadType.values().length);
        parcel.writeString("");
        parcel.writeByte((byte) 0);
        parcel.setDataPosition(0);
        SequenceRequest back = (SequenceRequest) SequenceRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Both ordinals fall back to their defaults instead of throwing.
        assertEquals(ReclaimPriority.SHEDDABLE, back.type);
        assertEquals(LoadType.UNKNOWN, back.loadType);
        assertFalse(back.hasText());
    }
}
