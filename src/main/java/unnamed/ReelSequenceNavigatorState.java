/*
 * Saves and restores one optional ReelItemWatchResponse across a Parcel. writeToParcel writes a
 * presence int, 1 or 0, followed by the serialized proto only when the field is set. The Parcel
 * constructor reads that int and parses the proto only when it is non-zero. An
 * InvalidProtocolBufferException is logged at severe level and leaves the field null, so
 * construction still succeeds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ReelSequenceNavigatorState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ReelParcelableCreator(14);
    private ReelItemWatchResponse itemWatchResponse;

    public ReelSequenceNavigatorState(ReelItemWatchResponse itemWatchResponse) {
        this.itemWatchResponse = itemWatchResponse;
    }

    public ReelSequenceNavigatorState(Parcel parcel) {
        try {
            // Keeps the catch below legal for the compiler.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // Any non-zero marker counts as present, which matches the 1 that writeToParcel
            // writes.
            if (parcel.readInt() != 0) {
                this.itemWatchResponse = (ReelItemWatchResponse) ProtoParsers.readFromParcel(parcel, ReelItemWatchResponse.DEFAULT_INSTANCE, ExtensionAccess.generatedRegistry());
            } else {
                this.itemWatchResponse = null;
            }
        } catch (InvalidProtocolBufferException e) {
            SharedHelpers.logDebugWithCause(ReelSequenceNavigator.LOG.atSevere(), "Invalid ReelItemWatchResponse",
                    "com/google/android/libraries/youtube/reel/internal/player/ReelSequenceNavigator$ReelSequenceNavigatorState",
                    "<init>", '\u00df', "ReelSequenceNavigator.java", e);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The marker must come before the proto because the Parcel constructor reads in that
        // order.
        dest.writeInt(this.itemWatchResponse != null ? 1 : 0);
        ReelItemWatchResponse reelItemWatchResponse = this.itemWatchResponse;
        if (reelItemWatchResponse != null) {
            ParcelUtils.writeProtoToParcel(reelItemWatchResponse, dest);
        }
    }
}
