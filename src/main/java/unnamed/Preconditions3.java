package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The safe-parcel layout that the parcelable records here use. Every field starts with an int
 * header: the field id in the low 16 bits and the payload size in the high 16 bits, or 0xFFFF in the
 * high bits and the size in the next int. A whole record is one field with id 20293 whose payload
 * holds the other fields. The records read through play-services' SafeParcelReader; what stands here
 * are the size checks and the field writers they call, which that library keeps to itself.
 */
public final class Preconditions3 {
    private Preconditions3() {
    }

    public static void checkFieldSize(Parcel parcel, int header, int expected) {
        int size = SafeParcelReader.readSize(parcel, header);
        if (size != expected) {
            throw new IllegalArgumentException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new IllegalArgumentException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    /**
     * Writes a header with a placeholder size for field {@code fieldId} and returns where the payload
     * starts; {@link #finishField} fills the size in.
     */
    public static int beginField(Parcel parcel, int fieldId) {
        parcel.writeInt(0xFFFF0000 | fieldId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null value writes nothing, so the reader keeps its default. */
    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, fieldId);
        value.writeToParcel(parcel, flags);
        finishField(parcel, start);
    }

    /** A null array writes nothing; a null element is written as 0, else 1 then the element. */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int fieldId, T[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = beginField(parcel, fieldId);
        parcel.writeInt(values.length);
        for (T value : values) {
            if (value == null) {
                parcel.writeInt(0);
            } else {
                int lengthPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int elementStart = parcel.dataPosition();
                value.writeToParcel(parcel, flags);
                int elementEnd = parcel.dataPosition();
                parcel.setDataPosition(lengthPosition);
                parcel.writeInt(elementEnd - elementStart);
                parcel.setDataPosition(elementEnd);
            }
        }
        finishField(parcel, start);
    }

    public static void writeLongObject(Parcel parcel, int fieldId, Long value) {
        if (value == null) {
            return;
        }
        parcel.writeInt((8 << 16) | fieldId);
        parcel.writeLong(value.longValue());
    }

    public static void writeBooleanObject(Parcel parcel, int fieldId, Boolean value) {
        if (value == null) {
            return;
        }
        parcel.writeInt((4 << 16) | fieldId);
        parcel.writeInt(value.booleanValue() ? 1 : 0);
    }
}
