/*
 * Wraps an Android LocaleList so that equality, hashing and text all come from the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder {
    public final LocaleList localeList;

    public LocaleListHolder(Object obj) {
        // The argument is cast directly, so anything other than a LocaleList throws
        // ClassCastException.
        this.localeList = (LocaleList) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        LocaleList otherList = ((LocaleListHolder) obj).localeList;
        return this.localeList.equals(otherList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
