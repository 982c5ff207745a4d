/*
 * Holds one set of cast notification options in final fields that the constructor fills once, and
 * writes them into a SafeParcelable parcel. The caller passes every value in constructor order,
 * and writeToParcel writes them under consecutive field ids inside one object header. The
 * constructor's parameter list and the write sequence therefore have to stay in step whenever a
 * field is added or moved.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * The cast notification options that MediaOptions carries as its field 5: the notification actions,
 * the indices of the actions shown in the compact view, the skip step, the target activity, the
 * drawable, dimen and string resource ids that NotificationOptionsBuilder looks up, an optional
 * binder and two flags.
 */
public final class NotificationSettings2 extends AbstractSafeParcelable {
    /**
     * writeToParcel writes this with writeStringList, so its elements need to be strings even
     * though the list is declared raw.
     */
    private final List actions;
    /**
     * Written as field 3; a null array is left out of the parcel because writeToParcel passes
     * false for writing nulls.
     */
    private final int[] compatActionIndices;
    /**
     * Kept and written as a long, so nothing is narrowed on the way to the parcel.
     */
    private final long skipStepMs;
    /**
     * Field 5; as with the other nullable fields, null means the field is omitted rather than
     * written empty.
     */
    private final String targetActivityClassName;
    /**
     * The thirteen drawable ids from here to disconnectDrawableResId become fields 6 to 18 in
     * declaration order; none is checked, so 0 or any other int passes straight through.
     */
    private final int smallIconDrawableResId;
    private final int stopLiveStreamDrawableResId;
    private final int pauseDrawableResId;
    private final int playDrawableResId;
    private final int skipNextDrawableResId;
    private final int skipPrevDrawableResId;
    private final int forwardDrawableResId;
    private final int forward10DrawableResId;
    private final int forward30DrawableResId;
    private final int rewindDrawableResId;
    private final int rewind10DrawableResId;
    private final int rewind30DrawableResId;
    private final int disconnectDrawableResId;
    /**
     * The single dimen id sits between the drawable and string groups as field 19.
     */
    private final int notificationImageSizeDimenResId;
    /**
     * The thirteen string ids from here to disconnectStringResId become fields 20 to 32, in the
     * same order as they are declared.
     */
    private final int castingToDeviceStringResId;
    private final int stopLiveStreamStringResId;
    private final int pauseStringResId;
    private final int playStringResId;
    private final int skipNextStringResId;
    private final int skipPrevStringResId;
    private final int forwardStringResId;
    private final int forward10StringResId;
    private final int forward30StringResId;
    private final int rewindStringResId;
    private final int rewind10StringResId;
    private final int rewind30StringResId;
    private final int disconnectStringResId;
    /**
     * Written with writeIBinder as field 33 and left out of the parcel when null.
     */
    private final IBinder binder;
    /**
     * The two flags are the last fields written, as 34 and 35.
     */
    private final boolean firstFlag;
    private final boolean secondFlag;

    /**
     * Assigns every argument unchanged, with no null or range checks; the list and the array are
     * stored by reference, so a caller that changes them later changes what writeToParcel sends.
     */
    public NotificationSettings2(List actions,
            int[] compatActionIndices,
            long skipStepMs,
            String targetActivityClassName,
            int smallIconDrawableResId,
            int stopLiveStreamDrawableResId,
            int pauseDrawableResId,
            int playDrawableResId,
            int skipNextDrawableResId,
            int skipPrevDrawableResId,
            int forwardDrawableResId,
            int forward10DrawableResId,
            int forward30DrawableResId,
            int rewindDrawableResId,
            int rewind10DrawableResId,
            int rewind30DrawableResId,
            int disconnectDrawableResId,
            int notificationImageSizeDimenResId,
            int castingToDeviceStringResId,
            int stopLiveStreamStringResId,
            int pauseStringResId,
            int playStringResId,
            int skipNextStringResId,
            int skipPrevStringResId,
            int forwardStringResId,
            int forward10StringResId,
            int forward30StringResId,
            int rewindStringResId,
            int rewind10StringResId,
            int rewind30StringResId,
            int disconnectStringResId,
            IBinder binder,
            boolean firstFlag,
            boolean secondFlag) {
        this.actions = actions;
        this.compatActionIndices = compatActionIndices;
        this.skipStepMs = skipStepMs;
        this.targetActivityClassName = targetActivityClassName;
        this.smallIconDrawableResId = smallIconDrawableResId;
        this.stopLiveStreamDrawableResId = stopLiveStreamDrawableResId;
        this.pauseDrawableResId = pauseDrawableResId;
        this.playDrawableResId = playDrawableResId;
        this.skipNextDrawableResId = skipNextDrawableResId;
        this.skipPrevDrawableResId = skipPrevDrawableResId;
        this.forwardDrawableResId = forwardDrawableResId;
        this.forward10DrawableResId = forward10DrawableResId;
        this.forward30DrawableResId = forward30DrawableResId;
        this.rewindDrawableResId = rewindDrawableResId;
        this.rewind10DrawableResId = rewind10DrawableResId;
        this.rewind30DrawableResId = rewind30DrawableResId;
        this.disconnectDrawableResId = disconnectDrawableResId;
        this.notificationImageSizeDimenResId = notificationImageSizeDimenResId;
        this.castingToDeviceStringResId = castingToDeviceStringResId;
        this.stopLiveStreamStringResId = stopLiveStreamStringResId;
        this.pauseStringResId = pauseStringResId;
        this.playStringResId = playStringResId;
        this.skipNextStringResId = skipNextStringResId;
        this.skipPrevStringResId = skipPrevStringResId;
        this.forwardStringResId = forwardStringResId;
        this.forward10StringResId = forward10StringResId;
        this.forward30StringResId = forward30StringResId;
        this.rewindStringResId = rewindStringResId;
        this.rewind10StringResId = rewind10StringResId;
        this.rewind30StringResId = rewind30StringResId;
        this.disconnectStringResId = disconnectStringResId;
        this.binder = binder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * The flags argument is not passed to any write call; each value is written by its type
     * through its own SafeParcelWriter method.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The code shows no field ids: these follow the constructor order from 2, as MediaOptions numbers its own.
        int o = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids run from 2 to 35 with no gaps, one per field, so the 34 writes match the 34 fields.
        SafeParcelWriter.writeStringList(parcel, 2, this.actions, false);
        SafeParcelWriter.writeIntArray(parcel, 3, this.compatActionIndices, false);
        SafeParcelWriter.writeLong(parcel, 4, this.skipStepMs);
        SafeParcelWriter.writeString(parcel, 5, this.targetActivityClassName, false);
        SafeParcelWriter.writeInt(parcel, 6, this.smallIconDrawableResId);
        SafeParcelWriter.writeInt(parcel, 7, this.stopLiveStreamDrawableResId);
        SafeParcelWriter.writeInt(parcel, 8, this.pauseDrawableResId);
        SafeParcelWriter.writeInt(parcel, 9, this.playDrawableResId);
        SafeParcelWriter.writeInt(parcel, 10, this.skipNextDrawableResId);
        SafeParcelWriter.writeInt(parcel, 11, this.skipPrevDrawableResId);
        SafeParcelWriter.writeInt(parcel, 12, this.forwardDrawableResId);
        SafeParcelWriter.writeInt(parcel, 13, this.forward10DrawableResId);
        SafeParcelWriter.writeInt(parcel, 14, this.forward30DrawableResId);
        SafeParcelWriter.writeInt(parcel, 15, this.rewindDrawableResId);
        SafeParcelWriter.writeInt(parcel, 16, this.rewind10DrawableResId);
        SafeParcelWriter.writeInt(parcel, 17, this.rewind30DrawableResId);
        SafeParcelWriter.writeInt(parcel, 18, this.disconnectDrawableResId);
        SafeParcelWriter.writeInt(parcel, 19, this.notificationImageSizeDimenResId);
        SafeParcelWriter.writeInt(parcel, 20, this.castingToDeviceStringResId);
        SafeParcelWriter.writeInt(parcel, 21, this.stopLiveStreamStringResId);
        SafeParcelWriter.writeInt(parcel, 22, this.pauseStringResId);
        SafeParcelWriter.writeInt(parcel, 23, this.playStringResId);
        SafeParcelWriter.writeInt(parcel, 24, this.skipNextStringResId);
        SafeParcelWriter.writeInt(parcel, 25, this.skipPrevStringResId);
        SafeParcelWriter.writeInt(parcel, 26, this.forwardStringResId);
        SafeParcelWriter.writeInt(parcel, 27, this.forward10StringResId);
        SafeParcelWriter.writeInt(parcel, 28, this.forward30StringResId);
        SafeParcelWriter.writeInt(parcel, 29, this.rewindStringResId);
        SafeParcelWriter.writeInt(parcel, 30, this.rewind10StringResId);
        SafeParcelWriter.writeInt(parcel, 31, this.rewind30StringResId);
        SafeParcelWriter.writeInt(parcel, 32, this.disconnectStringResId);
        // A binder goes into the parcel as a binder reference rather than being copied as plain
        // data.
        SafeParcelWriter.writeIBinder(parcel, 33, this.binder, false);
        SafeParcelWriter.writeBoolean(parcel, 34, this.firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 35, this.secondFlag);
        // Must follow the last field write: it goes back to the header opened by beginObjectHeader
        // and records the object's total size there, so anything written after it would lie
        // outside the object.
        SafeParcelWriter.finishObjectHeader(parcel, o);
    }
}
