/*
 * Carries a Bundle across a Parcel: writeToParcel writes it with writeBundle, and the Parcel
 * constructor reads it back with readBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolder implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);
    final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    public BundleHolder(Parcel parcel, ClassLoader classLoader) {
        this.bundle = parcel.readBundle();
        // readBundle returns null when a null bundle was written, so the class loader is set only
        // when both it and the bundle are present.
        if (classLoader != null && this.bundle != null) {
            this.bundle.setClassLoader(classLoader);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(this.bundle);
    }
}
