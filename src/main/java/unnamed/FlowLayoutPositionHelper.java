/*
 * Adapts a FlowLayoutManager to the PositionHelper interface by forwarding each of the three
 * position queries, and each scroll request, directly to the manager passed to the constructor,
 * with no extra state.
 */
package unnamed;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

/** PositionHelper backed by a FlowLayoutManager. */
public final class FlowLayoutPositionHelper implements PositionHelper
{
   private final FlowLayoutManager layoutManager;
   
   public FlowLayoutPositionHelper(FlowLayoutManager layoutManager) 
   {
      this.layoutManager = layoutManager;
   }
   
   @Override
   public final int getFirstVisiblePosition() 
   {
      return layoutManager.c();
   }

   @Override
   public final int getLastCompletelyVisiblePosition()
   {
      return layoutManager.d();
   }

   @Override
   public final int getLastVisiblePosition()
   {
      return layoutManager.e();
   }

   @Override
   public final void scrollTo(int position) 
   {
      // The second argument is always passed as 0 here, whatever position is requested.
      layoutManager.n(position, 0);
   }
}
