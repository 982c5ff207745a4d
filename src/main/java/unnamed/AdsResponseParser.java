/*
 * Supplies the PlaybackResponseMessage-specific hooks that AbstractDiskCacheManager needs: the
 * default message to parse into, the fresh and stale lifetimes in seconds, and the response
 * header. Each hook casts its argument to PlaybackResponseMessage, so any other message type
 * throws ClassCastException.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;

public final class AdsResponseParser extends AbstractDiskCacheManager {
    @Override
    protected final int getFreshSeconds(MessageLite message) {
        // The message's width field is used as the fresh lifetime in seconds.
        return ((PlaybackResponseMessage) message).width;
    }

    @Override
    protected final int getStaleSeconds(MessageLite message) {
        // The height field supplies the stale lifetime in seconds.
        return ((PlaybackResponseMessage) message).height;
    }

    @Override
    protected final MessageLite createEmptyMessage() {
        return PlaybackResponseMessage.DEFAULT_INSTANCE;
    }

    @Override
    protected final ResponseMetadata createMetadata(MessageLite message) {
        ResponseMetadata header = ((PlaybackResponseMessage) message).header;
        // A missing header is replaced by the default instance so callers never get null.
        return header == null ? ResponseMetadata.DEFAULT_INSTANCE : header;
    }

    public AdsResponseParser(ResultSource3 cacheAccessor, Cache2 cachePolicy, Clock5 clock, Executor networkExecutor, CacheResultFactory cacheResultFactory, InnerTubeManager innerTubeManager, ExperimentFlags experimentsProvider) {
        super(cacheAccessor, cachePolicy, clock, networkExecutor, cacheResultFactory, innerTubeManager, experimentsProvider);
    }
}
