package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * State that can be parcelled and restored later.
 */
public final class SavedState3
        implements Parcelable {

    public int firstIndex;

    public int lastIndex;

    /* Length and contents of the first int array. */
    public int dataLength;
    public int[] dataInts;

    /* Length and contents of the second int array. */
    public int extraLength;
    public int[] extraInts;

    public boolean hasHeader;

    public boolean hasFooter;

    public boolean hasBorder;

    /* List of saved item states. */
    public List items;

    // Creates a new empty SavedState object.
    public SavedState3() {
    }

    // Creates a new empty SavedState object; the argument is ignored.
    public SavedState3(int unused) {
    }

    // Copy constructor, shares the arrays and the list of the other state.
    public SavedState3(SavedState3 other) {
        this.dataLength = other.dataLength;
        this.firstIndex = other.firstIndex;
        this.lastIndex = other.lastIndex;
        this.dataInts = other.dataInts;
        this.extraLength = other.extraLength;
        this.extraInts = other.extraInts;
        this.hasHeader = other.hasHeader;
        this.hasFooter = other.hasFooter;
        this.hasBorder = other.hasBorder;
        this.items = other.items;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, so changing either side
     * alone misreads every later field. An array is read only when its length is positive; zero or
     * a negative length leaves it null.
     */
    public SavedState3(Parcel parcel) {
        // Read first and last indices
        firstIndex = parcel.readInt();
        lastIndex = parcel.readInt();

        // Read data size and data indices
        dataLength = parcel.readInt();
        if (dataLength > 0) {
            dataInts = new int[dataLength];
            parcel.readIntArray(dataInts);
        }

        // Read extra size and extra indices
        extraLength = parcel.readInt();
        if (extraLength > 0) {
            extraInts = new int[extraLength];
            parcel.readIntArray(extraInts);
        }

        // Read hasHeader, hasFooter and hasBorder flags
        int flags = parcel.readInt();
        // Only a stored 1 reads as true; writeToParcel only ever writes 1 or 0.
        hasHeader = flags == 1;
        flags = parcel.readInt();
        hasFooter = flags == 1;
        flags = parcel.readInt();
        hasBorder = flags == 1;

        // Read the saved item states
        items = parcel.readArrayList(SavedStateHolder.class.getClassLoader());
    }

    /* Clears the data indices and resets the first and last index to -1. */
    public final void resetIndices() {
        // extraInts, extraLength and items are left as they are; clearLists resets those.
        dataInts = null;
        dataLength = 0;
        firstIndex = -1;
        lastIndex = -1;
    }

    /* Clears all the index arrays and the list of item states. */
    public final void clearLists() {
        // The indices and the three flags are left unchanged.
        dataInts = null;
        dataLength = 0;
        extraInts = null;
        extraLength = 0;
        items = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Keep this order in step with the Parcel constructor. Whenever a length is positive, it
        // must equal the array's own length, because readIntArray checks the written array length
        // against the array it fills.
        parcel.writeInt(firstIndex);
        parcel.writeInt(lastIndex);
        parcel.writeInt(dataLength);
        if (dataLength > 0) {
            parcel.writeIntArray(dataInts);
        }
        parcel.writeInt(extraLength);
        if (extraLength > 0) {
            parcel.writeIntArray(extraInts);
        }
        parcel.writeInt(hasHeader ? 1 : 0);
        parcel.writeInt(hasFooter ? 1 : 0);
        parcel.writeInt(hasBorder ? 1 : 0);
        parcel.writeList(items);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(15);
}
