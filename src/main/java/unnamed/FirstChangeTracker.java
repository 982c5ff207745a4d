package unnamed;

/**
 * Tracks the lowest position that changed since the last reset.
 */
final class FirstChangeTracker implements DataChangeListener
{
	private final ItemList2 itemList;
	/**
	 * Stays 0 until reset(), which sets it to itemList.size2(). After a reset, a lower value marks
	 * the first changed position.
	 */
	private int firstChanged;

	public FirstChangeTracker(ItemList2 itemList)
	{
		this.itemList = itemList;
	}

	private final void recordChange(int position)
	{
		if (position < firstChanged)
		{
			firstChanged = position;
		}
	}

	public final void reset()
	{
		firstChanged = itemList.size2();
	}

	@Override
	public final void onRangeChanged(int positionStart, int itemCount)
	{
		recordChange(positionStart);
	}

	@Override
	public final void onItemMoved(int fromPosition, int toPosition)
	{
		// A move affects every item between its two ends, so the lower end is recorded.
		recordChange(Math.min(fromPosition, toPosition));
	}

	@Override
	public final void onDataChanged()
	{
		// A full data change affects every item, so position 0 is recorded.
		recordChange(0);
	}

	@Override
	public final void onRangeInserted(int positionStart, int itemCount)
	{
		recordChange(positionStart);
	}

	@Override
	public final void onRangeRemoved(int positionStart, int itemCount)
	{
		recordChange(positionStart);
	}
}
