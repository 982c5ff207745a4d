package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * An instance of the {@code KeySetView} class is the key set view of a
 * {@link WeakKeyHashMap}.
 */
final class KeySetView extends AbstractSet
{
	/**
	 * The view is backed by the map, so clearing or removing through it changes the map.
	 */
	final WeakKeyHashMap map;

	/* (non-Javadoc)
	 * @see java.util.AbstractSet#clear()
	 */
	@Override
	public final void clear()
	{
		this.map.clear();
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractSet#contains(java.lang.Object)
	 */
	@Override
	public final boolean contains(final Object key)
	{
		return this.map.containsKey(key);
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractSet#iterator()
	 */
	@Override
	public final Iterator iterator()
	{
		// Projection kind 1 yields keys.
		return new HashIterator(this.map, new EntryProjection(1));
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractSet#remove(java.lang.Object)
	 */
	@Override
	public final boolean remove(final Object key)
	{
		// containsKey is checked first so that a key mapped to null still reports true; map.remove
		// returns null in both cases.
		if (this.map.containsKey(key))
		{
			this.map.remove(key);
			return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractSet#size()
	 */
	@Override
	public final int size()
	{
		return this.map.size();
	}

	/**
	 * Construct a {@code KeySetView} of the keys of the specified
	 * {@link WeakKeyHashMap}.
	 *
	 * @param map
	 *        A {@link WeakKeyHashMap}.
	 */
	public KeySetView (final WeakKeyHashMap map)
	{
		super();
		this.map = map;
	}
}
