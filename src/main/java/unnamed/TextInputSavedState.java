/*
 * Saved view state that adds an error text and an error-enabled flag on top of the superclass
 * state. Both are parcelled after the superclass part, the text first and then the flag as an int.
 * The Parcel constructor reads them back in that same order.
 */
package unnamed;

import android.view.View.BaseSavedState;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputSavedState extends BaseSavedState {
    public static final Parcelable.Creator CREATOR = new SavedStateCreator(4);
    public CharSequence error;
    public boolean errorEnabled;

    public TextInputSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // Only the int 1 means enabled; any other value reads as false.
        this.errorEnabled = parcel.readInt() != 1 ? false : true;
    }

    @Override
    public final String toString() {
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + this.error + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        TextUtils.writeToParcel(this.error, parcel, flags);
        parcel.writeInt(this.errorEnabled ? 1 : 0);
    }

    /**
     * Wraps a superclass state with the error left null and errorEnabled false until the caller
     * sets them.
     */
    public TextInputSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
