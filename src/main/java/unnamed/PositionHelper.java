package unnamed;

/**
 * This wrapper abstracts away common LayoutManager methods.
 */
public interface PositionHelper 
{
	/**
	 * Returns the position of the first "visible" item.
	 */
	int getFirstVisiblePosition();

	/**
	 * Returns the position of the last completely "visible" item.
	 */
	int getLastCompletelyVisiblePosition();

	/**
	 * Returns the position of the {@code LastVisibleItem} item.
	 */
	int getLastVisiblePosition();

	/**
	 * Scrolls to the given position.
	 */
	void scrollTo(int position);
}
