package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Map;

import lombok.val;

/**
 * A {@code WeakEntry} maps a nullable key to a possibly {@code null} value
 * such that the key is wrapped in a {@link WeakReference} to allow
 * garbage collection of the key.
 */
final class WeakEntry extends WeakReference implements Map.Entry
{
	/**
	 * Is the {@linkplain #getKey() key} {@code null}?
	 */
	public final boolean isNullKey;

	/**
	 * The spread hash of the {@linkplain #getKey() key}'s hash code, if
	 * non-{@code null}, else zero.
	 */
	public final int hash;

	/**
	 * The value bound to the {@link #getKey() key}.
	 */
	public Object value;

	/**
	 * The next {@linkplain WeakEntry entry} in the {@linkplain WeakKeyHashMap
	 * map's} {@linkplain WeakKeyHashMap#table table} hash chain.
	 */
	public WeakEntry next;

	/* (non-Javadoc)
	 * @see java.util.Map$Entry#equals(java.lang.Object)
	 */
	@Override
	public final boolean equals (final Object o)
	{
		if (!(o instanceof Map.Entry))
		{
			return false;
		}
		var entry = (Map.Entry)o;
		// The referent is read once; a collected key compares as a null key.
		var key = super.get();
		return (key == null
				? entry.getKey() == null
				: key.equals(entry.getKey())) &&
			(this.value == null
				? entry.getValue() == null
				: this.value.equals(entry.getValue()));
	}

	/* (non-Javadoc)
	 * @see java.util.Map$Entry#getKey()
	 */
	@Override
	public final Object getKey()
	{
		return super.get();
	}

	/* (non-Javadoc)
	 * @see java.util.Map$Entry#getValue()
	 */
	@Override
	public final Object getValue()
	{
		return this.value;
	}

	/* (non-Javadoc)
	 * @see java.util.Map$Entry#hashCode()
	 */
	@Override
	public final int hashCode()
	{
		// Uses the spread hash kept in the field hash, not key.hashCode(). A null value
		// contributes zero.
		return (this.value == null ? 0 : this.value.hashCode()) + this.hash;
	}

	/* (non-Javadoc)
	 * @see java.util.Map$Entry#setValue(java.lang.Object)
	 */
	@Override
	public final Object setValue (final Object newValue)
	{
		var oldValue = this.value;
		this.value = newValue;
		return oldValue;
	}

	/* (non-Javadoc)
	 * @see java.util.Map$Entry#toString()
	 */
	@Override
	public final String toString()
	{
		// A collected key prints as "null".
		return super.get() + "=" + this.value;
	}

	@SuppressWarnings("unchecked")
	public WeakEntry (
		final Object key,
		final Object val,
		final ReferenceQueue queue)
	{
		// Registering with the queue makes the entry appear there after its key is collected, so
		// the map can expunge it.
		super(key, queue);
		// Recorded now because after collection get() also returns null, and only this flag tells
		// a real null key from a collected one.
		this.isNullKey = key == null;
		// A null key gets hash 0, so it always lands in bucket 0, where the map looks for it.
		this.hash = this.isNullKey
			? 0
			: WeakKeyHashMap.hash(key);
		this.value = val;
	}
}
