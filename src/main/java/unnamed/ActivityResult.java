/*
 * Pairs an activity result code with its optional Intent so both can travel through a Parcel, and
 * prints the two standard codes by name. writeToParcel writes the code, then a 0/1 presence flag,
 * then the Intent only when present, so the reader behind CREATOR must consume the fields in that
 * same order.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public final int resultCode;
    public final Intent data;
    public static final Creator CREATOR;

    public ActivityResult(final int resultCode, final Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        String resultCodeToString;
        // -1 and 0 are Android's RESULT_OK and RESULT_CANCELED; any other code prints as its
        // number, e.g. 3 with no Intent gives ActivityResult{resultCode=3, data=null}.
        switch (this.resultCode) {
            case -1: {
                resultCodeToString = "RESULT_OK";
                break;
            }
            case 0: {
                resultCodeToString = "RESULT_CANCELED";
                break;
            }
            default: {
                resultCodeToString = String.valueOf(this.resultCode);
                break;
            }
        }
        return "ActivityResult{resultCode=" + resultCodeToString + ", data=" + this.data + "}";
    }

    public final void writeToParcel(final Parcel parcel, final int n) {
        // getClass() only forces a NullPointerException on a null parcel before anything is
        // written.
        parcel.getClass();
        parcel.writeInt(this.resultCode);
        parcel.writeInt((this.data == null) ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(parcel, n);
        }
    }

    static {
        CREATOR = new BackStackStateCreator(16);
    }
}
