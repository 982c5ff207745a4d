package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.MessageLite;

/**
 * Reading and writing the arguments of the binder calls to and from the platform services, in the
 * layout their interfaces use: a parcelable is preceded by an int that is 0 for null, a boolean is
 * an int, and an interface is written as its binder. The reads match SharedHelpers.readParcelable
 * and CommonUtils3.readBoolean.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    /**
     * A zero marker means null; any other marker means the parcelable follows.
     */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /**
     * Any positive int reads as true; zero and negatives read as false.
     */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() > 0;
    }

    /**
     * Moves past an argument that is written as one int (a boolean or an int) without using it.
     */
    public static void skipField(Parcel parcel) {
        parcel.readInt();
    }

    /**
     * Throws when the sender wrote more than the reader took, which means the two sides disagree
     * on the call's arguments.
     */
    public static void enforceNoDataAvail(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void writeCallback(Parcel parcel, IInterface callback) {
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }

    public static void writeProtoToParcel(MessageLite message, Parcel parcel) {
        parcel.writeByteArray(message.toByteArray());
    }
}
