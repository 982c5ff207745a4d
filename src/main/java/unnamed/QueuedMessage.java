/*
 * Holds one outgoing channel request together with its parameters, the time it was queued and the
 * completer of the future waiting on it. Equality and hashing use all four fields, while the
 * string form shows only the request name and parameters, as in name(params).
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class QueuedMessage extends ValueObject {
  /**
   * Age limit for a queued message, measured from enqueuedAt to the moment a sender takes it off
   * the queue.
   */
  static final Duration timeout = Duration.ofSeconds(5L);
  public final ChannelRequest request;
  public final Params2 params;
  public final Instant enqueuedAt;
  public final CallbackToFutureAdapter.Completer callback;

  public QueuedMessage(ChannelRequest request, Params2 params, Instant enqueuedAt, CallbackToFutureAdapter.Completer callback) {
    this.request = request;
    this.params = params;
    this.enqueuedAt = enqueuedAt;
    this.callback = callback;
  }

  @Override
  public final boolean equals(Object o) {
    boolean isMessage = o instanceof QueuedMessage;
    boolean result = false;
    if (isMessage) {
      QueuedMessage other = (QueuedMessage) o;
      if (Objects.equals(request, other.request) && Objects.equals(params, other.params)
          && Objects.equals(enqueuedAt, other.enqueuedAt) && Objects.equals(callback, other.callback)) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    return SharedHelpers.hashAll(request, params, enqueuedAt, callback);
  }

  @Override
  public final String toString() {
    String valueOf = params.toString();
    String name = request.name;

    StringBuilder sb = new StringBuilder();
    sb.append(name);
    sb.append("(");
    sb.append(valueOf);
    sb.append(")");
    return sb.toString();
  }
}
