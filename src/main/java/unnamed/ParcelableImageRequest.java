/*
 * Parcelable form of ImageRequest. writeToParcel writes path, width, height, frame time, target
 * frame rate and rotation in that order, and whatever reads the parcel back through CREATOR must
 * follow the same order.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableImageRequest extends ImageRequest {
    public static final Parcelable.Creator CREATOR = new ParcelCreator4(14);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.path, flags);
        out.writeInt(this.width);
        out.writeInt(this.height);
        out.writeLong(this.frameTimeNanos);
        out.writeFloat(this.targetFrameRate);
        out.writeInt(this.rotation);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public ParcelableImageRequest(Uri path, int width, int height, long frameTimeNanos,
            float targetFrameRate, int rotation) {
        super(path, width, height, frameTimeNanos, targetFrameRate, rotation);
    }
}
