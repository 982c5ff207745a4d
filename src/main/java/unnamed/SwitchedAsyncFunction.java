/*
 * Packs many small async steps into one AsyncFunction, chosen by the caseId given to the
 * constructor. apply casts its input to the type the chosen case expects and returns either an
 * immediate future or one supplied by the input. The steps include mapping a status to a
 * DownloadFlag, turning a save result into an exception, rejecting a null thumbnail, reporting
 * form submission errors, submitting work to an AppSearchSession, wrapping errors and serializing
 * messages to bytes. Any unlisted caseId, including negatives, uses the final serialization case,
 * so a wrong id shows up as a ClassCastException.
 */
package unnamed;

import androidx.core.util.Preconditions;
import com.google.common.util.concurrent.AsyncFunction;

import android.graphics.Bitmap;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;

import java.io.IOException;
import java.util.NoSuchElementException;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;

public final class SwitchedAsyncFunction implements AsyncFunction {
  /**
   * Fixed at construction, and it selects the branch for every later apply call.
   */
  private final int caseId;

  public SwitchedAsyncFunction(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public ListenableFuture apply(Object input) {
    switch (caseId) {
      case 0: {
        FileDetails details = (FileDetails) input;
        int rawFlag = details.status;
        // Same mapping as the download functions: unknown numbers become NONE.
        DownloadFlag flag = DownloadFlag.forNumber(rawFlag);
        if (flag == null) {
          flag = DownloadFlag.NONE;
        }
        return Futures.immediateFuture(flag);
      }
      // Ignores the Boolean and completes with null.
      case 1:
        input = (Boolean) input;
        return Futures.immediateVoidFuture();
      // Always throws: true rethrows the bare SharedFilesMetadataException, false makes it the
      // cause of an IOException, and a null Boolean fails on unboxing.
      case 2: {
        Boolean saved = (Boolean) input;
        SharedFilesMetadataException exception = new SharedFilesMetadataException();
        if (saved) {
          throw throwUnchecked(exception);
        }
        throw throwUnchecked(new IOException("failed to save sharedFilesMetadata", exception));
      }
      // Recovers from the metadata exception by completing with null.
      case 3: {
        SharedFilesMetadataException exception = (SharedFilesMetadataException) input;
        return Futures.immediateFuture(null);
      }
      case 4: {
        Bitmap bitmap = (Bitmap) input;
        Duration timeout = GraphHost.context;
        // A null bitmap becomes a failed future holding IllegalStateException rather than a
        // successful null.
        if (bitmap == null) {
          ListenableFuture failure = Futures.immediateFailedFuture(new IllegalStateException("Unable to create thumbnail."));
          return failure;
        }
        return Futures.immediateFuture(bitmap);
      }
      // Cases 5 and 11 behave the same, returning the clock's current future unchanged.
      case 5: {
        Clock3 clock = (Clock3) input;
        ListenableFuture result = clock.getCurrent();
        return result;
      }
      case 6: {
        input = (ConfigMessage12) input;
        int status = ((ConfigMessage12) input).state;
        // State 3 marks failure, and the payload's error list size picks the message: a positive
        // count is joined with the two phrase fragments, while 0 gives the non-validation text.
        // Any other state completes with EmptyResult.INSTANCE.
        if (status == 3) {
          ItemListMessage10 errors = status == 3
              ? (ItemListMessage10) ((ConfigMessage12) input).payload
              : ItemListMessage10.DEFAULT_INSTANCE;
          int errorCount = errors.items.size();
          String message = errorCount > 0
              ? SharedHelpers.concatIntSandwich(
                  errorCount,
                  "Form submission failed with ",
                  " validation error(s).")
              : "Form submission failed for non-validation reasons.";
          return Futures.immediateFailedFuture(new RuntimeException(message));
        } else {
          return Futures.immediateFuture(EmptyResult.INSTANCE);
        }
      }
      case 7: {
        AppSearchSession session = (AppSearchSession) input;
        // Fails fast with IllegalArgumentException on a closed session, before any work is
        // submitted.
        Preconditions.checkArgument(
            !session.closed,
            "AppSearchSession has already been closed");
        TaskRunner6 task = new TaskRunner6(session, 4);
        return session.submit(task);
      }
      // Any Throwable becomes the cause of an OfflineFallbackException inside a failed future.
      case 8:
        input = (Throwable) input;
        ListenableFuture future = Futures.immediateFailedFuture(new OfflineFallbackException((Throwable) input));
        return future;
      // A missing element is treated as success with a null value.
      case 9:
        input = (NoSuchElementException) input;
        ListenableFuture empty = Futures.immediateVoidFuture();
        return empty;
      case 10: {
        Provider provider = (Provider) input;
        // A null provider completes with null; otherwise its value must be a
        // CacheablePlayerResponse.
        if (provider == null) {
          return Futures.immediateVoidFuture();
        }
        Object value = provider.get();
        CacheablePlayerResponse response = (CacheablePlayerResponse) value;
        return Futures.immediateFuture(response);
      }
      case 11: {
        Clock3 current = (Clock3) input;
        ListenableFuture next = current.getCurrent();
        return next;
      }
      // Cases 12 to 14 return the future the message supplies, unchanged.
      case 12: {
        ReplyMessageA message = (ReplyMessageA) input;
        ListenableFuture payload = message.getBytes();
        ListenableFuture copy = payload;
        return copy;
      }
      case 13: {
        ReplyMessageA wrapper = (ReplyMessageA) input;
        ListenableFuture message = wrapper.getPayload();
        ListenableFuture copy = message;
        return copy;
      }
      case 14: {
        ReplyMessageB wrapper = (ReplyMessageB) input;
        ListenableFuture message = wrapper.getPayload();
        ListenableFuture copy = message;
        return copy;
      }
      // Cases 15 to 19 and the default each serialize a message with toByteArray and complete with
      // the bytes.
      case 15: {
        RequestMessageA message = (RequestMessageA) input;
        byte[] payload = message.toByteArray();
        return Futures.immediateFuture(payload);
      }
      case 16: {
        RequestMessageB message = (RequestMessageB) input;
        byte[] payload = message.toByteArray();
        return Futures.immediateFuture(payload);
      }
      case 17: {
        ListMessageA message = (ListMessageA) input;
        byte[] payload = message.toByteArray();
        return Futures.immediateFuture(payload);
      }
      case 18: {
        ListMessageB message = (ListMessageB) input;
        byte[] payload = message.toByteArray();
        return Futures.immediateFuture(payload);
      }
      case 19: {
        ListMessageC message = (ListMessageC) input;
        byte[] payload = message.toByteArray();
        return Futures.immediateFuture(payload);
      }
      default: {
        ListStringMessage message = (ListStringMessage) input;
        byte[] payload = message.toByteArray();
        return Futures.immediateFuture(payload);
      }
    }
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
    // The cast to T is erased, so the checked exception escapes with no throws clause, and the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
