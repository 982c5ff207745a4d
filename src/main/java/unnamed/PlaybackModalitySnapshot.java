/*
 * Parcelable, immutable copy of the modality manager's state, taken through the eight-argument
 * constructor and rebuilt from a Parcel. writeToParcel and the Parcel constructor must use exactly
 * the same field order: minimized, fullscreen, background, audioOnly, remote, G, H,
 * pictureInPicture, flags, reason code, F. Out-of-range flags and unknown reason codes read back
 * as defaults instead of failing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaybackModalitySnapshot implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(19);
    public final boolean minimized;
    public final boolean fullscreen;
    public final boolean background;
    public final boolean audioOnly;
    @Deprecated
    public final boolean remote;
    public final BitmaskFlags playbackOptions;
    public final AudioOnlyReason audioOnlyReason;
    public final boolean pictureInPicture;
    public final boolean reservedFlagF;
    public final boolean reservedFlagG;
    public final boolean reservedFlagH;

    public PlaybackModalitySnapshot(Parcel parcel) {
        // Booleans travel as ints, and only 1 reads as true; any other value reads as false.
        this.minimized = parcel.readInt() == 1;
        this.fullscreen = parcel.readInt() == 1;
        this.background = parcel.readInt() == 1;
        this.audioOnly = parcel.readInt() == 1;
        this.remote = parcel.readInt() == 1;
        this.reservedFlagG = parcel.readInt() == 1;
        this.reservedFlagH = parcel.readInt() == 1;
        this.pictureInPicture = parcel.readInt() == 1;
        int readInt = parcel.readInt();
        // Negative values, and values of 8 or more (readInt >> 3 > 0), fall back to the default
        // options. For example, 5 is kept and 9 is replaced.
        BitmaskFlags bitmaskFlags = (readInt < 0 || readInt >> 3 > 0) ? new BitmaskFlags(1, null) : new BitmaskFlags(readInt);
        this.playbackOptions = bitmaskFlags;
        int readInt2 = parcel.readInt();
        AudioOnlyReason audioOnlyReason = AudioOnlyReason.DEFAULT_VALUE;
        // The reason is looked up by its code, and an unknown code leaves DEFAULT_VALUE.
        for (AudioOnlyReason candidate : AudioOnlyReason.values()) {
            if (candidate.code == readInt2) {
                audioOnlyReason = candidate;
                break;
            }
        }
        this.audioOnlyReason = audioOnlyReason;
        // Flag F is read last, matching its last place in writeToParcel.
        this.reservedFlagF = parcel.readInt() == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Any change to this order must be mirrored in the Parcel constructor, or the fields will
        // be read into the wrong slots.
        parcel.writeInt(this.minimized ? 1 : 0);
        parcel.writeInt(this.fullscreen ? 1 : 0);
        parcel.writeInt(this.background ? 1 : 0);
        parcel.writeInt(this.audioOnly ? 1 : 0);
        parcel.writeInt(this.remote ? 1 : 0);
        parcel.writeInt(this.reservedFlagG ? 1 : 0);
        parcel.writeInt(this.reservedFlagH ? 1 : 0);
        parcel.writeInt(this.pictureInPicture ? 1 : 0);
        parcel.writeInt(this.playbackOptions.flags);
        parcel.writeInt(this.audioOnlyReason.code);
        parcel.writeInt(this.reservedFlagF ? 1 : 0);
    }

    public PlaybackModalitySnapshot(boolean minimized, boolean fullscreen, boolean background, boolean audioOnly, boolean remote, boolean pictureInPicture, BitmaskFlags bitmaskFlags, AudioOnlyReason audioOnlyReason) {
        this.minimized = minimized;
        this.fullscreen = fullscreen;
        this.background = background;
        this.audioOnly = audioOnly;
        this.remote = remote;
        // Snapshots built here always carry false reserved flags; only a parcel can set them true.
        this.reservedFlagF = false;
        this.reservedFlagG = false;
        this.reservedFlagH = false;
        this.pictureInPicture = pictureInPicture;
        this.playbackOptions = bitmaskFlags;
        this.audioOnlyReason = audioOnlyReason;
    }
}
