/*
 * Proto call that decodes playlist responses: the superclass receives the store from the given
 * source, a prefetch scheduler and fixed context and decoder settings, and buildResult only casts
 * the decoded message.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class PlaylistHandler extends ObserverProtoCall {
    public PlaylistHandler(StoreSource source, RequestFactory6 requestFactory, PrefetchScheduler2 scheduler) {
        super(requestFactory, source.getStore(), PlaylistResponseMessage.DEFAULT_INSTANCE, scheduler, new ContextApplier(3), new ResponseDecoder(19));
    }

    @Override
    public final Object buildResult(MessageLite lite) {
        return (PlaylistResponseMessage) lite;
    }
}
