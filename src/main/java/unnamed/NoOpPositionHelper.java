/*
 * Implements PositionHelper without any layout manager: each position query returns -1, and
 * scrollTo ignores its argument.
 */
package unnamed;

public final class NoOpPositionHelper implements PositionHelper
{
	@Override
	   public final int getFirstVisiblePosition() 
	   {
	      return -1;
	   }

	   @Override
	   public final int getLastCompletelyVisiblePosition() 
	   {
	      return -1;
	   }

	   @Override
	   public final int getLastVisiblePosition() 
	   {
	      return -1;
	   }

	   @Override
	   public final void scrollTo(int position) {}
}
