/*
 * Writes a BundleDataParcel into a Parcel, rewinds it, rebuilds the object through CREATOR and
 * checks each field on its own. Every value is distinct, so a field read into a neighbour's slot,
 * or a read order that drifts from the write order, shows up as a wrong value.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BundleDataParcel crosses a Parcel: its CREATOR reads back the nineteen fields it wrote. */
@RunWith(RobolectricTestRunner.class)
public class ParcelableBundleCreatorTest {
    /**
     * A Bundle with one entry under its own key, so each bundle slot can be told apart with
     * getInt.
     */
    private static Bundle bundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    private static BundleDataParcel roundTrip(BundleDataParcel data) {
        Parcel parcel = Parcel.obtain();
        try {
            data.writeToParcel(parcel, 0);
            // The Parcel must be rewound first: after writing, the position sits at the end, where
            // there is nothing left to read.
            parcel.setDataPosition(0);
            return (BundleDataParcel) BundleDataParcel.CREATOR.createFromParcel(parcel);
        } finally {
            // Parcel.obtain takes from a shared pool, so the parcel goes back to it even when
            // reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void everyFieldComesBackInItsOwnSlot() {
        // Apart from the text, the string and the flag, the numbers grow along the argument list,
        // so a value landing in the wrong slot reads back as a number out of sequence.
        BundleDataParcel read = roundTrip(new BundleDataParcel("text", new int[] {1}, new byte[] {2},
                new Bundle[] {bundle("a", 4)}, new Bundle[] {bundle("b", 5)}, new Bundle[] {bundle("c", 6)},
                7, new int[] {8}, new String[] {"nine"}, new byte[] {10}, new double[] {11.5},
                bundle("d", 12), 13, new long[] {14L}, new long[] {15L}, new Bundle[] {bundle("e", 16)},
                new int[] {17}, new byte[] {18}, true));

        assertEquals("text", read.text);
        assertArrayEquals(new int[] {1}, read.firstInts);
        assertArrayEquals(new byte[] {2}, read.firstBytes);
        // Bundle arrays are checked through their entry, because Bundle does not compare by
        // content in equals.
        assertEquals(4, read.firstBundles[0].getInt("a"));
        assertEquals(5, read.secondBundles[0].getInt("b"));
        assertEquals(6, read.thirdBundles[0].getInt("c"));
        assertEquals(7, read.firstInt);
        assertArrayEquals(new int[] {8}, read.secondInts);
        assertArrayEquals(new String[] {"nine"}, read.strings);
        assertArrayEquals(new byte[] {10}, read.secondBytes);
        assertArrayEquals(new double[] {11.5}, read.doubles, 0.0);
        assertEquals(12, read.bundle.getInt("d"));
        assertEquals(13, read.secondInt);
        assertArrayEquals(new long[] {14L}, read.firstLongs);
        assertArrayEquals(new long[] {15L}, read.secondLongs);
        assertEquals(16, read.fourthBundles[0].getInt("e"));
        assertArrayEquals(new int[] {17}, read.thirdInts);
        assertArrayEquals(new byte[] {18}, read.thirdBytes);
        assertTrue(read.flag);
    }
}
