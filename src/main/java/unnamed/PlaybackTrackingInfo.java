/*
 * Carries playback tracking data across a Parcel: a PlaybackConfig message, a raw payload, a
 * title, a duration, an index, a uri and optional extra bytes. The fields are written and read in
 * the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.ByteString;

public final class PlaybackTrackingInfo implements Parcelable {

    /**
     * Kind 2 makes the shared creator call the Parcel constructor below.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator2(2);

    public final PlaybackConfig track;

    public final byte[] payload;

    public final String title;

    public final long durationMs;

    public final int index;

    public final String uri;

    public final ByteString extras;


    public PlaybackTrackingInfo(Parcel parcel) {
        ParcelableProto wrapper = (ParcelableProto) parcel.readParcelable(ParcelableProto.class.getClassLoader());
        track = (PlaybackConfig) wrapper.getMessage(PlaybackConfig.DEFAULT_INSTANCE);
        // The length is written as a separate int before the bytes, and readByteArray requires the
        // stored array to have exactly that length.
        payload = new byte[parcel.readInt()];
        parcel.readByteArray(payload);
        title = TextUtils2.nullToEmpty(parcel.readString());
        durationMs = parcel.readLong();
        index = parcel.readInt();
        uri = parcel.readString();
        // A null extras value is written as a null array and read back as null, so the absent case
        // survives the round trip.
        byte[] createByteArray = parcel.createByteArray();
        extras = createByteArray != null ? ByteString.copyFrom(createByteArray) : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(new ParcelableProto(track), 0);
        byte[] bArr = payload;
        parcel.writeInt(bArr.length);
        parcel.writeByteArray(bArr);
        parcel.writeString(title);
        parcel.writeLong(durationMs);
        parcel.writeInt(index);
        parcel.writeString(uri);
        ByteString byteString = extras;
        parcel.writeByteArray(byteString != null ? byteString.toByteArray() : null);
    }

    public PlaybackTrackingInfo(PlaybackConfig playbackTrackingDetails, byte[] bArr, String str, long j, int i, String str2, ByteString byteString) {
        track = playbackTrackingDetails;
        // The payload array is stored as passed, not copied, so later changes by the caller show
        // through.
        payload = bArr;
        title = str;
        durationMs = j;
        index = i;
        uri = str2;
        extras = byteString;
    }
}
