/*
 * Settles a JavaScript promise from a Completable: completion resolves the promise, and an error
 * rejects it with Status.c described by the throwable's message.
 */
package unnamed;

import io.reactivex.observers.DisposableCompletableObserver;
import com.google.android.libraries.elements.interfaces.JSPromiseResolver;

import io.grpc.Status;

final class PromiseResolverCallback extends DisposableCompletableObserver {
   final JSPromiseResolver resolver;

   public PromiseResolverCallback(JSPromiseResolver resolver) {
      super();
      this.resolver = resolver;
   }

   @Override
   public void onComplete() {
      this.resolver.resolve();
   }

   @Override
   public void onError(Throwable t) {
      Status status = Status.c;
      String description = t.getMessage();
      // Uses the text error when the throwable has no message.
      if (description == null) {
         description = "error";
      }

      this.resolver.reject(status.withDescription(description));
   }
}
