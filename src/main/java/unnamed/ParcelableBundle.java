/*
 * Carries an object through a Parcel by holding it as a Bundle encoded with BundleCodec under the
 * root label style. writeToParcel writes only that Bundle, and unwrap decodes it back with the
 * same root style.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * A Parcelable wrapper around a Bundle encoded from an object.
 */
public final class ParcelableBundle implements Parcelable {
    public final static Parcelable.Creator CREATOR = new CreatorFactory(1);
    private final Bundle bundle;

    /**
     * Encoding uses the descriptor BundleCodec builds for the object's runtime class and may throw
     * FramesException.
     */
    public ParcelableBundle(Object obj) throws FramesException {
        this.bundle = BundleCodec.encode(obj, BundleCodec.describe(obj.getClass()), LabelStyle.root());
    }

    /**
     * Wraps an already encoded Bundle as is, without encoding it again.
     */
    public ParcelableBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Decodes the wrapped bundle back into an object.
     */
    public final Object unwrap()  {
        Map descriptorCache = BundleCodec.descriptorCache;
        return BundleCodec.decode(this.bundle, LabelStyle.root());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeBundle(bundle);
    }
}
