package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * An instance of the {@code ValuesView} class is the value view of a
 * {@link WeakKeyHashMap}.
 */
final class ValuesView extends AbstractCollection
{
	/**
	 * remove is not overridden. AbstractCollection.remove goes through the iterator's remove,
	 * which drops the whole entry holding the first equal value.
	 */
	final WeakKeyHashMap map;

	/* (non-Javadoc)
	 * @see java.util.AbstractCollection#clear()
	 */
	@Override
	public final void clear()
	{
		this.map.clear();
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractCollection#contains(java.lang.Object)
	 */
	@Override
	public final boolean contains(final Object value)
	{
		return this.map.containsValue(value);
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractCollection#iterator()
	 */
	@Override
	public final Iterator iterator()
	{
		// Kind 0 yields values, and a value bound to several keys appears once per entry.
		return new HashIterator(this.map, new EntryProjection(0));
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractCollection#size()
	 */
	@Override
	public final int size()
	{
		return this.map.size();
	}

	/**
	 * Construct a {@code ValuesView} of the values of the specified
	 * {@link WeakKeyHashMap}.
	 *
	 * @param map
	 *        A {@link WeakKeyHashMap}.
	 */
	public ValuesView (final WeakKeyHashMap map)
	{
		super();
		this.map = map;
	}
}
