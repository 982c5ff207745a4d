package unnamed;

import java.util.Map;

/**
 * The {@code EntryProjection} projects {@link Map.Entry map entries} onto
 * keys or values.
 */
final class EntryProjection implements EntryTransform
{
	/**
	 * Indicates the kind of field projected out of the {@link Map.Entry map
	 * entry}: 0 for values, 1 for keys.
	 */
	private final int kind;

	/* (non-Javadoc)
	 * @see EntryTransform#transform(java.util.Map.Entry)
	 */
	@Override
	public final Object transform (final Map.Entry entry)
	{
		// Any nonzero kind yields the key, not only 1. The value is read from the field directly,
		// so the entry must be a WeakEntry or the cast throws ClassCastException.
		return this.kind != 0
			? entry.getKey()
			: ((WeakEntry)entry).value;
	}

	/**
	 * Construct an {@code EntryProjection}.
	 *
	 * @param kind
	 *        Indicates the kind of field projected out of the {@link Map.Entry
	 *        map entry}: 0 for values, 1 for keys.
	 */
	public EntryProjection (final int kind)
	{
		this.kind = kind;
	}
}
