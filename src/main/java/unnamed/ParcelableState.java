/*
 * Carries string lists, a typed item array, an index and a title across a Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them: tags, labels, items,
 * index, title, keys, pages, cards. Changing the order on one side only corrupts every field after
 * the change.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class ParcelableState implements Parcelable
{
    public static final Creator CREATOR;
    ArrayList cards;
    ArrayList keys;
    av[] items;
    int index;
    ArrayList labels;
    ArrayList pages;
    String title;
    ArrayList tags;
    
    static {
        CREATOR = new aw(3);
    }
    
    /**
     * A new instance starts with empty keys and pages and with null tags, labels, items, cards and
     * title. Parcel writes null lists and arrays as absent, and reading them back yields null
     * again.
     */
    public ParcelableState() {
        this.title = null;
        this.keys = new ArrayList();
        this.pages = new ArrayList();
    }
    
    public ParcelableState(final Parcel parcel) {
        this.title = null;
        this.keys = new ArrayList();
        this.pages = new ArrayList();
        this.tags = parcel.createStringArrayList();
        this.labels = parcel.createStringArrayList();
        this.items = (av[]) parcel.createTypedArray(av.CREATOR);
        this.index = parcel.readInt();
        this.title = parcel.readString();
        this.keys = parcel.createStringArrayList();
        this.pages = parcel.createTypedArrayList(ax.CREATOR);
        this.cards = parcel.createTypedArrayList(cu.CREATOR);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeStringList(this.tags);
        parcel.writeStringList(this.labels);
        parcel.writeTypedArray(this.items, n);
        parcel.writeInt(this.index);
        parcel.writeString(this.title);
        parcel.writeStringList(this.keys);
        parcel.writeTypedList(this.pages);
        parcel.writeTypedList(this.cards);
    }
}
