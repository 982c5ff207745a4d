/*
 * Keeps a thread-safe map of strings plus a consumed flag, and parcels the map as a Bundle of
 * String values. The flag is never written to the parcel, so an instance read back always starts
 * unconsumed.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StringMapParcelable implements Parcelable
{
    public static final Parcelable.Creator CREATOR;
    public final AtomicBoolean consumed;
    private final ConcurrentHashMap values;
    
    static {
        CREATOR = new ParcelCreator(3);
    }
    
    public StringMapParcelable() {
        this.consumed = new AtomicBoolean(false);
        this.values = new ConcurrentHashMap();
    }
    
    public StringMapParcelable(final Parcel parcel) {
        this.consumed = new AtomicBoolean(false);
        final Bundle bundle = (Bundle)parcel.readParcelable(Bundle.class.getClassLoader());
        this.values = new ConcurrentHashMap();
        // Each key is read back with getString. ConcurrentHashMap refuses null values, so a key
        // whose stored value is not a String makes put throw NullPointerException.
        for (final String s : bundle.keySet()) {
            this.values.put(s, bundle.getString(s));
        }
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final Bundle bundle = new Bundle();
        // Iteration over a ConcurrentHashMap is weakly consistent, so entries added while writing
        // may or may not be included.
        for (final Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            bundle.putString((String)entry.getKey(), (String)entry.getValue());
        }
        parcel.writeParcelable(bundle, 0);
    }
}
