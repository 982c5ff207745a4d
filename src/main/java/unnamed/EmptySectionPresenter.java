/*
 * No-op SectionPresenter, used as SectionPresenter.EMPTY. It reports width 1, is always ready and
 * never loading, has no state flow, header or footer, and accepts no element. release does
 * nothing. prefetch completes at once with FALSE, so callers waiting on it never block.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import com.google.common.util.concurrent.Futures;

final class EmptySectionPresenter implements SectionPresenter {

   @Override
   public final int getWidth() {
      return 1;
   }

   @Override
   public final Optional getStateFlow() {
      return Optional.empty();
   }

   @Override
   public final void release() {
   }

   @Override
   public final boolean accepts(Object element) {
      return false;
   }

   @Override
   public final Optional getHeaderSpec() {
      return Optional.empty();
   }

   @Override
   public final Optional getFooterSpec() {
      return Optional.empty();
   }

   @Override
   public final boolean isReady() {
      return true;
   }

   @Override
   public final boolean isLoading() {
      return false;
   }

   @Override
   public final ListenableFuture prefetch(PrefetchRequest request, SectionListContext context) {
      // The future is already done when returned, so listeners attached to it run right away.
      return Futures.immediateFuture(Boolean.FALSE);
   }

   public EmptySectionPresenter() {
   }
}
