/*
 * Carries an animation view's settings through a Parcel, so they survive a save and restore of
 * instance state. The Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them, after the superclass state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class AnimationSavedState extends View.BaseSavedState {
    public String animationName;
    public String imageAssetsFolder;
    public boolean looping;
    public float progress;
    public int playOption;
    public int repeatCount;
    public int repeatMode;
    public static final Parcelable.Creator CREATOR = new CreatorFactory(14);

    public AnimationSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.animationName);
        parcel.writeFloat(this.progress);
        // Written as an int because the reader compares it with 1; any other stored value reads
        // back as false.
        parcel.writeInt(this.looping ? 1 : 0);
        parcel.writeString(this.imageAssetsFolder);
        parcel.writeInt(this.repeatMode);
        parcel.writeInt(this.repeatCount);
    }

    public AnimationSavedState(Parcel parcel) {
        super(parcel);
        this.animationName = parcel.readString();
        this.progress = parcel.readFloat();
        this.looping = parcel.readInt() == 1;
        this.imageAssetsFolder = parcel.readString();
        this.repeatMode = parcel.readInt();
        this.repeatCount = parcel.readInt();
    }
}
