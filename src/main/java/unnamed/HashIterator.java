package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import lombok.val;

/**
 * A {@code HashIterator}'s operation traverses the {@linkplain
 * WeakEntry entries} of a {@linkplain WeakKeyHashMap weak map}.
 */
final class HashIterator implements Iterator
{
	final WeakKeyHashMap map;

	private WeakEntry nextEntry;

	private Object nextKey;

	private WeakEntry lastReturned;

	private int index;

	private int expectedModCount;

	private final EntryTransform transform;

	@Override
	public final boolean hasNext()
	{
		// Any strongly referenced next entry implies existence of a next
		// element.
		if (this.nextEntry == null || this.nextKey == null &&
			!this.nextEntry.isNullKey)
		{
			// Loops until it finds a live or null-keyed entry or the table runs out. Dead entries
			// are skipped but stay in the chain until expunged.
			while (true)
			{
				// If the next entry slot is empty, search through the table
				// to find the next entry.
				if (this.nextEntry == null)
				{
					do
					{
						if (this.index >= this.map.table.length)
						{
							return false;
						}
					}
					// Afterwards index points one past the bucket that nextEntry came from.
					while ((this.nextEntry = this.map.table[this.index++]) ==
						null);
					if (this.nextEntry == null)
					{
						return false;
					}
				}

				// An entry is available. Is it dead or alive?
				this.nextKey = this.nextEntry.get();
				// If it is alive, then everything is good.
				if (this.nextKey != null)
				{
					return true;
				}
				// A null key is a legitimate key.
				else if (this.nextEntry.isNullKey)
				{
					return true;
				}
				// If the entry is dead, then skip to the next entry in the
				// chain and keep searching.
				else
				{
					this.nextEntry = this.nextEntry.next;
				}
			}
		}

		// If the next entry is strongly referenced, then everything is
		// good.
		else
		{
			return true;
		}
	}

	@SuppressWarnings("Java8CollectionsApi")
	@Override
	public final Object next ()
	{
		// Checked before hasNext, so a modification is reported even when no elements remain.
		// hasNext itself never checks modCount.
		if (this.expectedModCount != this.map.modCount)
		{
			throw new ConcurrentModificationException();
		}
		if (!this.hasNext())
		{
			throw new NoSuchElementException();
		}

		var entry = this.lastReturned = this.nextEntry;
		// Advances within the chain; when the chain ends, hasNext continues from bucket index.
		this.nextEntry = this.nextEntry.next;

		var object = this.transform.transform(entry);

		// Don't keep the reference beyond its usefulness.
		this.nextKey = null;

		return object;
	}

	@Override
	public final void remove()
	{
		if (this.expectedModCount != this.map.modCount)
		{
			throw new ConcurrentModificationException();
		}
		if (this.lastReturned == null)
		{
			throw new IllegalStateException();
		}
		this.map.removeEntry(this.lastReturned);
		this.lastReturned = null;
		// Assumes removeEntry found the entry and raised modCount by exactly one. If the entry had
		// already been expunged, the counts diverge and the next call throws.
		this.expectedModCount++;
	}

	public HashIterator (
		final WeakKeyHashMap map,
		final EntryTransform transform)
	{
		this.map = map;
		this.index = 0;
		this.transform = transform;
		// Any later change to modCount other than through remove() makes next() throw. This
		// includes expunging triggered by calling get, size or containsKey on the map.
		this.expectedModCount = map.modCount;
	}
}
