/*
 * Sends at most one queued message per run. It takes the head of the channel queue under queueLock
 * and drops it if it is too old. Otherwise it acts on the channel state: it requeues the message,
 * posts it over the connection, or completes it and reports disconnection. A failure counter on
 * the channel escalates to handleSendFailure on the second consecutive failure, and processNext
 * follows every message taken.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class SendMessageTask implements Runnable {
  public final CloudChannel channel;

  public SendMessageTask(CloudChannel channel) {
    this.channel = channel;
  }

  @Override
  public final void run() {
    CloudChannel channel = this.channel;
    synchronized (channel.queueLock) {
      QueuedMessage message = channel.queue.pollFirst();
      // An empty queue returns at once, so processNext is not called.
      if (message == null) {
        return;
      }
      try {
        // Example: a message queued at t=0 and run at t=6 s is dropped. At exactly t=5 s it is
        // still sent, because isAfter is strict.
        if (channel.clock.now().isAfter(message.enqueuedAt.plus(QueuedMessage.timeout))) {
          message.callback.set(MdxResult.connected);
          MetadataKey logTags4 = LogTags.TAG;
          long millis = QueuedMessage.timeout.toMillis();
        } else {
          int state;
          synchronized (channel.stateLock) {
            state = channel.state;
          }
          switch (state) {
            case 1:
              MetadataKey logTags = LogTags.TAG;
              // State 1 puts the message back at the head, which keeps the order and retries it on
              // the next run.
              channel.queue.offerFirst(message);
              break;
            case 2:
              MetadataKey logTags2 = LogTags.TAG;
              try {
                StringResponseHandler stringResponseHandler = new StringResponseHandler();
                CompletionCallback4 completionCallback4 = channel.connection;
                ChannelRequest channelRequest = message.request;
                Params2 params2 = message.params;
                ConnectionState client = (ConnectionState) completionCallback4;
                // The index is advanced before posting, so every send gets a new index even if the
                // post fails.
                int i2 = client.requestCount;
                client.requestCount = i2 + 1;
                Map<String, String> requestParams = new HashMap<>();
                requestParams.put("count", "1");
                // Example: index 3, request name foo and param a=b give count=1, req3__sc=foo and
                // req3_a=b.
                requestParams.put(String.format("req%s__sc", String.valueOf(i2)), channelRequest.name);
                Iterator<Param> it = params2.iterator();
                while (it.hasNext()) {
                  Param param = it.next();
                  requestParams.put(String.format("req%s_%s", String.valueOf(i2), param.name), param.value);
                }
                client.post(requestParams, stringResponseHandler);
                client.busy = false;
                // Unauthorized reasons with ordinals 0 to 2 are thrown to the handler below.
                // Ordinal 3 reconnects and then falls through to the status check.
                if (client.reauthEnabled && stringResponseHandler.statusCode == 401) {
                  if (stringResponseHandler.body != null) {
                    UnauthorizedErrorException unauthorizedErrorException = UnauthorizedErrorException.fromBody(stringResponseHandler.body);
                    switch (unauthorizedErrorException.reason.ordinal()) {
                      case 0:
                      case 1:
                      case 2:
                        throw unauthorizedErrorException;
                      case 3:
                        client.reconnect();
                        break;
                    }
                  }
                }
                // A 200 reply resets the consecutive-failure count and completes the future. The
                // return skips the counting below, but the finally block still runs.
                if (stringResponseHandler.statusCode == 200) {
                  synchronized (channel.counterLock) {
                    channel.failureCount = 0;
                  }
                  message.callback.set(MdxResult.disconnected);
                  return;
                }
                // Any other status requeues the message for retry without completing it and counts
                // as a failure.
                channel.queue.offerFirst(message);
              } catch (UnauthorizedErrorException e) {
                UnauthorizedReason reason = e.reason;
                switch (reason.ordinal()) {
                  case 0:
                  case 1:
                  case 2:
                    CloudChannel.logger.b().i(LogTags.TAG, "MDX.CloudChannel").j(e).k("com/google/android/libraries/youtube/mdx/browserchannel/CloudChannel", "sendMessage", 605, "CloudChannel.java").w("Unauthorized error received on send message, disconnecting: %s", reason);
                    channel.disconnect(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_LOUNGE_TOKEN_UNAUTHORIZED);
                    break;
                  default:
                    CloudChannel.logger.b().i(LogTags.TAG, "MDX.CloudChannel").j(e).k("com/google/android/libraries/youtube/mdx/browserchannel/CloudChannel", "sendMessage", 616, "CloudChannel.java").w("Unexpected UnauthorizedErrorException on send message that shouldn't happen: %s", reason);
                    break;
                }
                // Both branches complete the future with the reason, but only ordinals 0 to 2
                // disconnect the channel.
                message.callback.set(new Unauthorized(reason));
                return;
              } catch (Exception e2) {
                SharedHelpers.logErrorWithCause(CloudChannel.logger.atSevere().with(LogTags.TAG, "MDX.CloudChannel"), "Exception while sending message: %s", message, "com/google/android/libraries/youtube/mdx/browserchannel/CloudChannel", "sendMessage", (char) 624, "CloudChannel.java", e2);
                // The future fails and the message is not requeued, yet this still counts as a
                // failure.
                message.callback.setException(e2);
              }
              // Failure handling kicks in only after two failed sends in a row.
              synchronized (channel.counterLock) {
                // Example: the first failure sets the count to 1 and returns. A second failure in
                // a row reaches 2 and escalates.
                if (++channel.failureCount < 2) {
                  return;
                }
              }
              channel.handleSendFailure();
              break;
            default:
              MetadataKey logTags3 = LogTags.TAG;
              // Any other state completes the future as pending without requeueing it.
              message.callback.set(MdxResult.pending);
              channel.handleDisconnected();
              break;
          }
        }
      } finally {
        // Runs after every message taken, including the early returns.
        channel.processNext();
      }
      return;
    }
  }
}
