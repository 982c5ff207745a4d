/*
 * Tracks the current reel entry, and holds a token from a TokenSource while that entry's content
 * is still loading. update returns whether a token is held. For the same entry it reports the
 * existing state. A new entry first disposes any live response subscription. Kind-two or kind-four
 * previews without a page model take a token and subscribe with ReelEventConsumer case 0, which
 * releases it once content arrives.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import java.util.Optional;

import java.util.concurrent.atomic.AtomicReference;

public final class ReelPendingTokenTracker {
   public final TokenSource tokenSource;
   public ReelItemEntry currentKey;
   public Optional subscription;
   /**
    * 0 means no token is held; any other value is an id taken from tokenSource.
    */
   public int pendingToken = 0;

   public ReelPendingTokenTracker(TokenSource tokenSource) {
      this.tokenSource = tokenSource;
      this.subscription = Optional.empty();
   }

   public final boolean update(ReelItemEntry entry) {
      // On the first call currentKey is null, so the comparison is unequal and the new-entry path
      // runs.
      if(entry.equals(this.currentKey)) {
         return this.pendingToken != 0;
      } else {
         if(this.subscription.isPresent() && !((Disposable)this.subscription.get()).isDisposed()) {
            DisposableHelper.dispose((AtomicReference)this.subscription.get());
         }

         this.currentKey = entry;
         PreviewConfig config = entry.getPreviewConfig();
         // Both conditions must hold to take a token. An entry that already has a page model never
         // waits.
         if((ElementsUtil2.isKindTwo(config) || ElementsUtil2.isKindFour(config)) && entry.pageModel == null) {
            this.pendingToken = this.tokenSource.nextId();
            this.subscription = Optional.of(entry.observeResponses().af(new ReelEventConsumer(this, 0)));
            return true;
         } else {
            this.pendingToken = 0;
            return false;
         }
      }
   }
}
