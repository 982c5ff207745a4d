package unnamed;

import android.util.Pair;

import java.lang.ref.ReferenceQueue;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import lombok.val;

/**
 * A {@code WeakKeyHashMap} implements {@link Map} such that keys are wrapped
 * in weak references to allow garbage collection of the keys. When a key has
 * been collected, its entry is expunged and the receivers held by its value
 * are unregistered from the owner's registry.
 */
public final class WeakKeyHashMap extends AbstractMap
implements Map
{
	/**
	 * owner.target is cast to ReceiverRegistry whenever stale entries are expunged.
	 */
	@SuppressWarnings("unchecked")
	private final CacheOwner owner;

	/**
	 * Maintain the current number of mappings.
	 */
	private int size;

	/**
	 * Resize the hash table whenever {@link #size} exceeds this threshold.
	 */
	private int threshold;

	/**
	 * The hash table.
	 */
	public WeakEntry[] table;

	/**
	 * Track the current number of structural modifications. This is useful for
	 * invalidating concurrent operations.
	 */
	public volatile int modCount;

	/**
	 * The table's load factor, in ten-thousandths. The table size will
	 * automatically increase when the table occupancy surpasses it.
	 */
	private final int loadFactor;

	/**
	 * Reference cleared {@linkplain WeakEntry entries}. These entries are
	 * removed from the hash table during {@linkplain #expungeStaleEntries()
	 * maintenance}.
	 */
	private final ReferenceQueue queue;

	private Set keySetView;

	private Collection valuesView;

	/**
	 * Spread the hash code of the specified non-{@code null} key.
	 *
	 * @param key
	 *        The key.
	 * @return The spread hash.
	 */
	static int hash (final Object key)
	{
		int h = key.hashCode();
		// Mixes the bits of hashCode. The result may be negative, so every caller masks with
		// 0x7fffffff before taking the remainder.
		h += (h << 15) ^ 0xffffcd7d;
		h ^= h >>> 10;
		h += h << 3;
		h ^= h >>> 6;
		h += (h << 2) + (h << 14);
		h ^= h >>> 16;
		return h;
	}

	/**
	 * Calculate the desired capacity for the table.
	 */
	private void updateThreshold ()
	{
		// loadFactor is in ten-thousandths, and the long product avoids int overflow. 256 buckets
		// at 7500 give 256 * 7500 / 10000 = 192.
		this.threshold =
			(int)((long)this.table.length * this.loadFactor / 10000L);
	}

	@SuppressWarnings("unchecked")
	private void expungeStaleEntries ()
	{
		// Created only when the queue has entries, so the usual empty poll allocates nothing.
		Set set = null;
		for (
			WeakEntry entry = (WeakEntry)this.queue.poll();
			entry != null;
			entry = (WeakEntry)this.queue.poll())
		{
			if (set == null)
			{
				set = new HashSet();
			}
			// The entries are collected first so that all receivers are unregistered under a
			// single write-lock acquisition.
			set.add(Pair.create(entry, entry.value));
			// removeEntry raises modCount, so any open iterator fails on its next call.
			this.removeEntry(entry);
		}

		// Unregister the receivers held by the values of the expunged
		// entries.
		if (set != null && !set.isEmpty())
		{
			var subscriptions = this.owner;
			var registry = (ReceiverRegistry)subscriptions.target;
			// The write lock is held for the whole loop, and the finally block releases it even if
			// a cast below throws.
			registry.lock
				.writeLock()
				.lock();
			try
			{
				for (var pair : (Set<Pair>)set)
				{
					// Each value is expected to be a Set of Receiver; any other non-null value
					// throws ClassCastException here.
					var subscribers = (Set)pair.second;
					if (subscribers != null && !subscribers.isEmpty())
					{
						for (var sub : subscribers)
						{
							registry.unregister((Receiver)sub);
						}
					}
				}
			}
			finally
			{
				((ReceiverRegistry)subscriptions.target).lock
					.writeLock()
					.unlock();
			}
		}
	}

	/**
	 * Answer the {@link WeakEntry entry} to which the specified {@linkplain
	 * Object object} is mapped, or {@code null} if this map contains no
	 * entries for the {@code object}.
	 *
	 * @param object
	 *        The object to be looked up, may be {@code null}.
	 * @return The entry mapped to {@code object} or {@code null} if no such
	 * entry exists.
	 */
	public final WeakEntry getEntry (final Object object)
	{
		// Stale entries are expunged first, so even a lookup can change size and modCount.
		this.expungeStaleEntries();

		if (object != null)
		{
			var h = hash(object);
			// The mask clears the sign bit so the remainder is a valid index; a hash of -5 becomes
			// 0x7ffffffb.
			var chain = this.table [(h & 0x7fffffff) % this.table.length];
			for (
				WeakEntry entry = chain;
				entry != null;
				entry = entry.next)
			{
				var key = entry.get();
				// key is null for collected entries, and equals must return false for null, so
				// dead entries never match here.
				if (object.equals(key))
				{
					return entry;
				}
			}
		}
		else
		{
			// A null key is only ever stored in bucket 0.
			for (
				WeakEntry entry = this.table[0];
				entry != null;
				entry = entry.next)
			{
				if (entry.isNullKey)
				{
					return entry;
				}
			}
		}
		return null;
	}

	/**
	 * Remove the {@code entry} from this {@linkplain WeakKeyHashMap map}'s
	 * {@linkplain #table table} of {@linkplain WeakEntry entries}, if it is
	 * present there.
	 *
	 * @param entry
	 *        The entry to remove.
	 */
	public final void removeEntry (final WeakEntry entry)
	{
		WeakEntry last = null;
		var capacity = this.table.length;
		// Uses the hash stored at construction, because the key may already be collected; a null
		// key's stored 0 gives bucket 0.
		var index = (entry.hash & 0x7fffffff) % capacity;
		for (
			WeakEntry holder = this.table[index];
			holder != null;
			 holder = holder.next)
		{
			// Compares by identity, so another entry with an equal key and value is not removed.
			if (entry == holder)
			{
				// If the entry is not found, size and modCount stay unchanged.
				this.modCount++;
				if (last == null)
				{
					this.table[index] = holder.next;
				}
				else
				{
					last.next = holder.next;
				}
				this.size--;
				break;
			}
			last = holder;
		}
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractMap#clear()
	 */
	@Override
	public final void clear ()
	{
		if (this.size > 0)
		{
			this.size = 0;
			// Drained entries skip the receiver unregistering done in expungeStaleEntries.
			Arrays.fill(this.table, null);
			this.modCount++;

			// Drain the queue of cleared entries, which are no longer in the
			// table.
			while (this.queue.poll() != null);
		}
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractMap#clone()
	 */
	@Override
	protected final Object clone () throws CloneNotSupportedException
	{
		// super.clone is shallow, so the clone shares table, entries and queue with this map. The
		// views are reset so they do not point at this map.
		var clone = (WeakKeyHashMap)super.clone();
		clone.keySetView = null;
		clone.valuesView = null;
		return clone;
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractMap#containsKey(java.lang.Object)
	 */
	@Override
	public final boolean containsKey (final Object key)
	{
		return this.getEntry(key) != null;
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractMap#containsValue(java.lang.Object)
	 */
	@Override
	public final boolean containsValue (final Object value)
	{
		this.expungeStaleEntries();
		if (value != null)
		{
			for (
				var grossIndex = this.table.length;
				--grossIndex >= 0;)
			{
				for (
					var netIndex = this.table[grossIndex];
					netIndex != null;
					netIndex = netIndex.next)
				{
					// Entries whose keys were collected but are still chained are skipped. The
					// scan is linear in table length plus entries.
					if ((netIndex.get() != null || netIndex.isNullKey) &&
						value.equals(netIndex.value))
					{
						return true;
					}
				}
			}
		}
		else
		{
			for (
				var grossIndex = this.table.length;
				--grossIndex >= 0;)
			{
				for (
					var netIndex = this.table[grossIndex];
					netIndex != null;
					netIndex = netIndex.next)
				{
					if ((netIndex.get() != null || netIndex.isNullKey) &&
						netIndex.value == null)
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractMap#entrySet()
	 */
	@Override
	public final Set entrySet ()
	{
		this.expungeStaleEntries();
		// A new view is built on each call, unlike keySet and values, which are cached.
		return new EntrySetView(this);
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractMap#get(java.lang.Object)
	 */
	@Override
	public final Object get (final Object key)
	{
		this.expungeStaleEntries();
		if (key != null)
		{
			var h = hash(key);
			var chain = this.table [(h & 0x7fffffff) % this.table.length];
			for (
				WeakEntry entry = chain;
				entry != null;
				entry = entry.next)
			{
				var k = entry.get();
				if (key.equals(k))
				{
					return entry.value;
				}
			}
		}
		else
		{
			for (
				WeakEntry entry = this.table[0];
				entry != null;
				entry = entry.next)
			{
				if (entry.isNullKey)
				{
					return entry.value;
				}
			}
		}
		return null;
	}

	/**
	 * Is this {@linkplain WeakKeyHashMap weak map} {@linkplain #size() empty}?
	 * A {@linkplain WeakKeyHashMap weak map} is {@linkplain #size() empty} if
	 * it contains no {@linkplain WeakEntry entries}.
	 *
	 * @return {@code true} if this {@linkplain WeakKeyHashMap weak map} is
	 * {@linkplain #size() empty}, {@code false} otherwise.
	 */
	@Override
	public final boolean isEmpty()
	{
		// size() expunges first, so collected keys already queued are not counted.
		return this.size() == 0;
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractMap#keySet()
	 */
	@Override
	public final Set keySet()
	{
		this.expungeStaleEntries();
		if (this.keySetView == null)
		{
			this.keySetView = new KeySetView(this);
		}
		return this.keySetView;
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractMap#put(java.lang.Object, java.lang.Object)
	 */
	@Override
	@SuppressWarnings("InnerAssignment")
	public final Object put (final Object key, final Object value)
	{
		this.expungeStaleEntries();
		WeakEntry entry;
		int index;
		if (key != null)
		{
			var h = hash(key);
			index = (h & 0x7fffffff) % this.table.length;
			for (
				entry = this.table[index];
				entry != null;
				entry = entry.next)
			{
				var k = entry.get();
				if (key.equals(k))
				{
					break;
				}
			}
		}
		else
		{
			for (
				entry = this.table[0];
				entry != null;
				entry = entry.next)
			{
				if (entry.isNullKey)
				{
					break;
				}
			}
			// A null key always uses bucket 0.
			index = 0;
		}
		if (entry == null)
		{
			this.modCount++;
			// size counts the new entry before the check, so with 256 buckets the 193rd entry
			// grows the table to 512.
			if (++this.size > this.threshold)
			{
				// Replace the table with a new table whose size is twice as
				// large, moving every entry to its bucket in the new table.
				final var array = new WeakEntry [
					(this.table.length << 1) == 0 ? 1 : (this.table.length << 1)];
				for (
					var innerIndex = 0;
					innerIndex < this.table.length;
					++innerIndex)
				{
					for (
						var grossIndex = this.table[innerIndex];
						grossIndex != null;
						)
					{
						// Rehashing uses the stored hash, so entries with collected keys move to
						// their new buckets too.
						final var newIndex = (grossIndex.isNullKey ? 0
							: (grossIndex.hash & 0x7fffffff) % array.length);
						final var chain = grossIndex;
						// next is saved before relinking, because the following line overwrites
						// chain.next.
						grossIndex = grossIndex.next;
						((WeakEntry) chain).next = (array)[((int) newIndex)];
						(array)[((int) newIndex)] = (WeakEntry) chain;
					}
				}
				this.table = array;

				// Update the threshold for the new table.
				this.updateThreshold();

				// Determine the new bucket index for the pending key.
				if (key == null)
				{
					index = 0;
				}
				else
				{
					// The old index was computed for the old length, so it is computed again.
					var h = hash(key);
					index = (h & 0x7fffffff) % this.table.length;
				}
			}

			// Insert a fresh entry to prepend to the targeted hash chain.
			var newEntry = new WeakEntry(key, value, this.queue);
			// New entries are prepended to the head of the chain.
			newEntry.next = this.table[index];
			this.table[index] = newEntry;
			return null;
		}
		else
		{
			// Replacing a value leaves modCount unchanged, so open iterators keep working.
			final var v = entry.value;
			entry.value = value;
			return v;
		}
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractMap#putAll(java.util.Map)
	 */
	@Override
	public final void putAll(final Map map)
	{
		// A map whose entrySet() returns null is ignored; a null map throws NullPointerException
		// here.
		if (map.entrySet() != null)
		{
			super.putAll(map);
		}
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractMap#remove(java.lang.Object)
	 */
	@SuppressWarnings("InnerAssignment")
	@Override
	public final Object remove (final Object key)
	{
		this.expungeStaleEntries ();
		int index;
		WeakEntry entry;
		WeakEntry last;
		if (key != null)
		{
			var h = hash(key);
			var chain = this.table;
			index = (h & 0x7fffffff) % chain.length;
			for (
				last = null, entry = chain[index];
				entry != null;
				last = entry, entry = entry.next)
			{
				var k = entry.get();
				if (key.equals(k))
				{
					break;
				}
			}
		}
		else
		{
			for (
				last = null, entry = this.table[0];
				entry != null;
				last = entry, entry = entry.next)
			{
				if (entry.isNullKey)
				{
					break;
				}
			}
			index = 0;
		}
		if (entry != null)
		{
			this.modCount++;
			if (last == null)
			{
				this.table[index] = entry.next;
			}
			else
			{
				last.next = entry.next;
			}
			this.size--;
			// Also returns null when the key was bound to null, the same as when no mapping
			// exists.
			return entry.value;
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractMap#size()
	 */
	@Override
	public final int size ()
	{
		this.expungeStaleEntries ();
		// This may still count entries whose keys were collected but not yet enqueued.
		return size;
	}

	/* (non-Javadoc)
	 * @see java.util.AbstractMap#values()
	 */
	@Override
	public final Collection values ()
	{
		this.expungeStaleEntries();
		if (this.valuesView == null)
		{
			this.valuesView = new ValuesView(this);
		}
		return this.valuesView;
	}

	/**
	 * Construct a {@code WeakKeyHashMap}.
	 *
	 * @param owner
	 *        The {@linkplain WeakKeyHashMap map}'s owner.
	 */
	@SuppressWarnings("unchecked")
	public WeakKeyHashMap(
		final CacheOwner owner)
	{
		super();
		this.owner = owner;
		this.size = 0;
		// 256 initial buckets with a load factor of 7500 give a threshold of 192.
		this.table = new WeakEntry[256];
		this.loadFactor = 7500;
		this.updateThreshold();
		this.queue = new ReferenceQueue();
	}
}
