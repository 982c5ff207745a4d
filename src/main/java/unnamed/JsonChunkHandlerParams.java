/*
 * Bundles a completion callback and an event forwarder, plus a shared logger. The constructor
 * rejects a null forwarder with NullPointerException but accepts a null callback.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Objects;

public final class JsonChunkHandlerParams {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/browserchannel/JsonChunkHandler");
    public final CompletionCallback4 callback;
    public final EventForwarder2 dispatcher;

    public JsonChunkHandlerParams(CompletionCallback4 completionCallback, EventForwarder2 eventForwarder) {
        this.callback = completionCallback;
        Objects.requireNonNull(eventForwarder);
        this.dispatcher = eventForwarder;
    }
}
