/*
 * Copies a collection into a new list in iteration order, throwing NullPointerException on any
 * null element, and returns the copy wrapped as unmodifiable, so later changes to the source do
 * not show through.
 */
package app.landadex.extension.music.patches;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class AndroidAutoBrowseResponseParser$$ExternalSyntheticBackport0 {
    public static List m(Collection collection) {
        ArrayList arrayList = new ArrayList(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Objects.requireNonNull(next);
            arrayList.add(next);
        }
        return Collections.unmodifiableList(arrayList);
    }
}
