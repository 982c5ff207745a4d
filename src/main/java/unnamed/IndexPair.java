/*
 * Holds an immutable pair of ints that compares by value, with a matching hash and a labelled
 * string form.
 */
package unnamed;

/**
 * An immutable pair of integers, {@code list} and
 * {@code itemCheckSumDataOffset}.
 */
public final class IndexPair extends AbstractValue
{
	public final int list;

	public final int itemCheckSumDataOffset;

	public IndexPair(final int list, final int itemCheckSumDataOffset)
	{
		super();
		this.list = list;
		this.itemCheckSumDataOffset = itemCheckSumDataOffset;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public final boolean equals(final Object obj)
	{
		return obj instanceof IndexPair &&
				this.list == (((IndexPair)obj).list) &&
				this.itemCheckSumDataOffset ==
					(((IndexPair)obj).itemCheckSumDataOffset);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public final int hashCode()
	{
		// Combines both fields as 31 * list + offset, so list 2 and offset 5 hash to 67.
		int _hash = this.list;
		_hash = 31 * _hash + this.itemCheckSumDataOffset;
		return _hash;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString()
	{
		final Object[] values = new Object[]{
			this.list,
			this.itemCheckSumDataOffset};
		// The names split into an array whose order matches values, so each name pairs with the
		// value at the same index.
		final String[] names = "list;itemCheckSumDataOffset".split(";");
		final StringBuilder builder = new StringBuilder("ttu[");
		for (int i = 0; i < names.length; i++)
		{
			builder.append(names[i]);
			builder.append('=');
			builder.append(values[i]);
			// The separator goes only between fields, so list 2 and offset 5 print as ttu[list=2,
			// itemCheckSumDataOffset=5].
			if (i != names.length - 1)
			{
				builder.append(", ");
			}
		}
		return builder.append(']').toString();
	}
}
