/*
 * Presenter of one section: adds header and footer specs, readiness and loading flags, and an
 * asynchronous prefetch; EMPTY is a shared no-op instance.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

public interface SectionPresenter extends StatefulPresenter {
   SectionPresenter EMPTY = new EmptySectionPresenter();

   Optional getHeaderSpec();

   Optional getFooterSpec();

   boolean isReady();

   boolean isLoading();

   ListenableFuture prefetch(PrefetchRequest request, SectionListContext context);
}
