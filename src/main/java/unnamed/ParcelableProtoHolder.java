/*
 * Base for the parcelable message wrappers: it holds the message in value, set once by the
 * constructor, and leaves the text and item checks to subclasses.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableProtoHolder implements Parcelable {
    public final Object value;

    public ParcelableProtoHolder(Object obj) {
        this.value = obj;
    }

    public abstract String getText();

    public abstract boolean hasItems();
}
