/*
 * Round-trips SparseArrayState through a Parcel, writing it and reading it back with its
 * class-loader creator. The tests check that child states keep their keys, and that a state whose
 * map was never set reads back with an empty map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The saved child states of a view: keys and states come back paired, a missing map reads back empty. */
@RunWith(RobolectricTestRunner.class)
public class SparseArrayStateTest {

    /**
     * The data position is reset to 0 between writing and reading, because reading starts where
     * the position stands. recycle sits in finally, so the parcel is given back even if reading
     * throws.
     */
    private static SparseArrayState roundTrip(SparseArrayState state) {
        Parcel parcel = Parcel.obtain();
        try {
            state.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            // The ClassLoaderCreator form of createFromParcel takes this test's class loader for
            // the read.
            return (SparseArrayState) ((Parcelable.ClassLoaderCreator) SparseArrayState.CREATOR)
                    .createFromParcel(parcel, SparseArrayStateTest.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void keysAndStatesComeBackPaired() {
        SparseArrayState state = new SparseArrayState(SparseArrayState.EMPTY_STATE);
        state.values = new SparseArray();
        Bundle five = new Bundle();
        five.putString("k", "five");
        Bundle nine = new Bundle();
        nine.putString("k", "nine");
        // Keys go in out of order, 9 before 5, so the checks rest only on each key keeping its own
        // Bundle.
        state.values.put(9, nine);
        state.values.put(5, five);
        SparseArray back = roundTrip(state).values;
        assertEquals(2, back.size());
        assertEquals("five", ((Bundle) back.get(5)).getString("k"));
        assertEquals("nine", ((Bundle) back.get(9)).getString("k"));
    }

    @Test
    public void aMissingMapReadsBackEmpty() {
        // values is left as the constructor leaves it, yet the read side still gives a map of size
        // 0.
        SparseArrayState state = new SparseArrayState(SparseArrayState.EMPTY_STATE);
        assertEquals(0, roundTrip(state).values.size());
    }
}
