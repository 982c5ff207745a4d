/*
 * Reports the first failed mutation of a rolled-back transaction to the error listener, at most
 * once per instance; commits are ignored.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class CompositionErrorReporter implements CompositionTransactionListener {

   private final ClientErrorListener errorReporter;

   /**
    * Set before searching, so later rollbacks are ignored even if the search below throws.
    */
   private boolean failureReported = false;

   public CompositionErrorReporter(ClientErrorListener errorReporter) {
      this.errorReporter = errorReporter;
   }

   @Override
   public final void onRollback(Composition journal, List<MutationOutcome> outcomes) {
      if (failureReported) return;
      failureReported = true;

      // Picks the first outcome flagged with an exception; if none is flagged,
      // NoSuchElementException is thrown and nothing is reported.
      Iterator<MutationOutcome> iterator = outcomes.iterator();
      MutationOutcome outcome;
      do {
         if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         }
         outcome = iterator.next();
      } while (!outcome.hasException);

      MutationException exception = outcome.exception;

      ClientErrorLoggableBuilder builder = ClientErrorLoggable.builder();
      builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
      builder.category = 40;
      builder.setMessage("[ShortsCreation][Android][Edit] Failed to apply composition mutation.");
      // A flagged outcome may still hold a null exception, in which case only the message is sent.
      if (exception != null) {
         builder.setThrowableException(exception);
      }
      errorReporter.onLoggable(builder.build());
   }

   @Override
   public final void onCommit(Composition journal, List<MutationOutcome> outcomes) {
   }
}
