/*
 * Maps an error Throwable to a Completable for RxJava recovery. When RetryPolicies.shouldRetry
 * accepts the flag and cause, it asks the dispatcher's retrier for the request's command, using
 * the count the supplier returns at that moment, and falls back through orElse to an error
 * Completable with the same cause. Otherwise it returns that error Completable directly.
 */
package unnamed;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import com.google.common.base.Supplier;

import kotlin.jvm.functions.Function2;

public final class ErrorRecoveryFunction implements Function {
  public final CommandDispatcher source;
  public final boolean retryOnError;
  public final CommandContext request;
  public final Supplier retryCount;

  public ErrorRecoveryFunction(CommandDispatcher source, boolean retryOnError,
      CommandContext request, Supplier retryCount) {
    this.source = source;
    this.retryOnError = retryOnError;
    this.request = request;
    this.retryCount = retryCount;
  }

  @Override
  public final Object apply(Object obj) {
    boolean retryOnError = this.retryOnError;
    Throwable cause = (Throwable) obj;
    if (RetryPolicies.shouldRetry(retryOnError, cause)) {
      return source.retrier.forCommand(request.commandId)
        .withRetryCount((Integer) retryCount.get())
        .orElse(Completable.error(cause));
    }
    return Completable.error(cause);
  }
}
