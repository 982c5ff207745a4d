/*
 * Wraps a ResponseData proto as a Parcelable that exposes its id and lists, compares and hashes by
 * the proto's value, and parcels only the proto, which creator index 0 reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.List;

public final class ResponseHolder implements Parcelable {

    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(0);

    public final ResponseData data;

    public ResponseHolder(ResponseData data) {
        // getClass throws a NullPointerException for a null argument, so data is never null.
        data.getClass();
        this.data = data;
    }

    public final String getId() {
        return data.id;
    }

    public final List getEntries() {
        return data.entries;
    }

    public final List getLinks() {
        return data.links;
    }

    public final List getSections() {
        return data.sections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        boolean res = false;
        if (obj != null && getClass().equals(obj.getClass())) {
            res = Objects.equals(data, ((ResponseHolder) obj).data);
        }
        return res;
    }

    @Override
    public int hashCode() {
        return Objects.hash(data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the proto is written, which matches the single proto read in creator case 0.
        CommonUtils3.writeProtoToParcel(data, dest);
    }
}
