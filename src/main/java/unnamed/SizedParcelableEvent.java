/*
 * A Parcelable event that adds width, height, scale and alpha after the fields its parent writes.
 * It reads and writes these values in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SizedParcelableEvent extends ParcelableEvent {
    public static final Parcelable.Creator CREATOR = new EventCreator(10);
    public float alpha;
    public int height;
    public float scale;
    public int width;

    public SizedParcelableEvent(Parcel source) {
        readFromParcel(source);
    }

    /**
     * Must mirror writeToParcel: the parent's fields first, then two ints and two floats. Any
     * change in order shifts values into the wrong fields.
     */
    @Override
    public final void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.width = source.readInt();
        this.height = source.readInt();
        this.scale = source.readFloat();
        this.alpha = source.readFloat();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        destination.writeInt(this.width);
        destination.writeInt(this.height);
        destination.writeFloat(this.scale);
        destination.writeFloat(this.alpha);
    }

    public SizedParcelableEvent() {
    }
}
