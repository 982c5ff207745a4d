/*
 * Adapts a LinearLayoutManager to PositionHelper, with each method delegating to the matching
 * RecyclerView library call on the manager given at construction.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;

public final class LinearLayoutPositionHelper implements PositionHelper
{	
	private final LinearLayoutManager layoutManager;

	public LinearLayoutPositionHelper(LinearLayoutManager layoutManager) 
	{
		this.layoutManager = layoutManager;
	}

	@Override
	public final int getFirstVisiblePosition() 
	{
		return layoutManager.findFirstVisibleItemPosition();
	}

	@Override
	public final int getLastCompletelyVisiblePosition() 
	{
		return layoutManager.findLastCompletelyVisibleItemPosition();
	}

	/**
	 * Returns the Position of the last visible item.
	 */
	@Override
	public final int getLastVisiblePosition() 
	{
		return layoutManager.findLastVisibleItemPosition();
	}

	/**
	 * Scroll to the given position.
	 */
	@Override
	public final void scrollTo(int position) 
	{
		// An offset of 0 places the target item flush with the start edge of the list instead of
		// scrolling only until it becomes visible.
		layoutManager.scrollToPositionWithOffset(position, 0);
	}
}
