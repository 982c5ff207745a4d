package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One format stream of a video: the FormatStream message the server sent, with the id of the video
 * it belongs to. The player's format selection, chunk sources and offline code pass it around;
 * ParcelCreator3's case 18 reads it back from a parcel in the order writeToParcel writes it.
 */
public final class AccountSource implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator3(18);

    public final FormatStream format;
    public final String videoId;
    private final boolean flag;

    /** The last argument is passed as null by every caller and is not kept. */
    public AccountSource(FormatStream format, String videoId, boolean flag, Object unused) {
        format.getClass();
        this.format = format;
        this.videoId = videoId;
        this.flag = flag;
    }

    /** The itag, the same field the format's patch_getItag reads. */
    public final int getItag() {
        return this.format.e;
    }

    public final int getWidth() {
        return this.format.k;
    }

    public final int getHeight() {
        return this.format.l;
    }

    public final String getMimeType() {
        return this.format.g;
    }

    /** Audio and video formats are told apart by the top-level type of the MIME type. */
    public final boolean isAudio() {
        return getMimeType().startsWith("audio");
    }

    public final boolean isVideo() {
        return getMimeType().startsWith("video");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the message, the video id, a long and the flag. The reader skips the long, so it is
     * written as zero.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        CommonUtils3.writeProtoToParcel(this.format, parcel);
        parcel.writeString(this.videoId);
        parcel.writeLong(0L);
        parcel.writeInt(this.flag ? 1 : 0);
    }
}
