/*
 * Steps through a StringArraysParcel, counting through its values array. Removal is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringArrayIterator implements Iterator
{
    final StringArraysParcel owner;
    private int index;

    public StringArrayIterator(StringArraysParcel paramStringArraysParcel)
    {
        owner = paramStringArraysParcel;
        index = 0;
    }

    @Override
    public final boolean hasNext()
    {
        String[] datas = owner.values;
        // A null values array counts as empty, so iteration ends at once.
        return datas != null && index < datas.length;
    }

    @Override
    public final Object next()
    {
        if(!hasNext())
            throw new NoSuchElementException();
        // The index moves only after hasNext succeeds. Past the end, next throws
        // NoSuchElementException.
        index++;
        return new BuilderUtils(0);
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException();
    }
}
