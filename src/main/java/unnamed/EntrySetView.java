package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import lombok.val;

/**
 * An instance of the {@code EntrySetView} class is the entry set view of a
 * {@link WeakKeyHashMap}.
 */
final class EntrySetView extends AbstractSet
{
	/**
	 * Every operation reads or writes this map directly; the view keeps no state of its own.
	 */
	final WeakKeyHashMap map;

	/* (non-Javadoc)
	 * @see java.util.AbstractCollection#clear()
	 */
	@Override
	public final void clear ()
	{
		this.map.clear();
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractCollection#contains(java.lang.Object)
	 */
	@Override
	public final boolean contains (final Object object)
	{
		if (object instanceof Map.Entry)
		{
			var entry = map.getEntry(((Map.Entry)object).getKey());
			// A matching key alone is not enough. The found entry must have a live or genuinely
			// null key, and its value must also be equal.
			return entry != null && (entry.get() != null || entry.isNullKey)
				&& object.equals(entry);
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractCollection#iterator()
	 */
	@Override
	public final Iterator iterator ()
	{
		// The iterator yields the map's own WeakEntry objects, not copies.
		return new HashIterator(map, new IdentityEntryTransform());
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractCollection#remove(java.lang.Object)
	 */
	@Override
	public final boolean remove (final Object object)
	{
		if (contains(object))
		{
			var entry = (Map.Entry)object;
			// Removes by key. contains has just confirmed that the binding for this key equals the
			// given entry.
			map.remove(entry.getKey());
			return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractCollection#size()
	 */
	@Override
	public final int size ()
	{
		return this.map.size();
	}

	/**
	 * Construct an {@code EntrySetView} of the entries of the specified
	 * {@link WeakKeyHashMap}.
	 *
	 * @param map
	 *        A {@link WeakKeyHashMap}.
	 */
	public EntrySetView (final WeakKeyHashMap map)
	{
		super();
		this.map = map;
	}
}
