package unnamed;

import java.util.Map;

/**
 * The {@code IdentityEntryTransform} identity transforms {@link Map.Entry
 * map entries}.
 */
final class IdentityEntryTransform implements EntryTransform
{
	/* (non-Javadoc)
	 * @see EntryTransform#transform(java.util.Map.Entry)
	 */
	@Override
	public final Object transform (final Map.Entry entry)
	{
		// Returns the live entry itself, so setValue on it writes straight into the map.
		return entry;
	}

	public IdentityEntryTransform ()
	{
	}
}
