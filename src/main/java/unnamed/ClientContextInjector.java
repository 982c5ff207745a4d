/*
 * Keeps a key cache that links outgoing requests to their responses. injectContext rewrites the
 * context's request config so that its extras carry the keys BufferedRangeUtil.collectExpiredKeys
 * derives from the clock and cache, replacing any entries already there. recordResponse later
 * passes the keys sent in that same context, the keys the response returned, and the cache to
 * BufferedRangeUtil.updateTtlEntries. Both methods use the one cache, so the keys written into a
 * request depend on responses recorded earlier.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;

public final class ClientContextInjector implements ContextInjector {
    private final Clock5 clock;
    /**
     * Key cache read by injectContext and updated through recordResponse; as a ConcurrentHashMap
     * it can be reached from several threads without a lock in this class.
     */
    private final Map cache;

    public ClientContextInjector(Clock5 clock) {
        this.clock = clock;
        this.cache = new ConcurrentHashMap();
    }

    @Override
    public final ContextBuilder injectContext(ContextBuilder contextMessage) {
        // A null context yields null rather than a new context.
        if (contextMessage == null) {
            return null;
            }
        RequestConfigMessage requestConfig = ((InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextMessage)).f;
        if (requestConfig == null) {
            requestConfig = RequestConfigMessage.defaultInstance;
            }
        RequestFlags flagsMsg = requestConfig.extras;
        if (flagsMsg == null) {
            flagsMsg = RequestFlags.DEFAULT_INSTANCE;
            }
        ContextBuilder flagsBuilder = flagsMsg.toBuilder();
        BuilderAccess.copyOnWrite(flagsBuilder);
        ((RequestFlags) BuilderAccess.instance(flagsBuilder)).entries = MessageAccess.emptyProtobufList();
        flagsBuilder.addAllEntries(BufferedRangeUtil.collectExpiredKeys(clock, cache));
        // The config is read from the context again; the extras built above are set on this copy,
        // and bit 0x100000 is raised along with them.
        RequestConfigMessage currentConfig = ((InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextMessage)).f;
        if (currentConfig == null) {
            currentConfig = RequestConfigMessage.defaultInstance;
            }
        ContextBuilder configBuilder = currentConfig.toBuilder();
        BuilderAccess.copyOnWrite(configBuilder);
        RequestConfigMessage configInstance = (RequestConfigMessage) BuilderAccess.instance(configBuilder);
        RequestFlags builtFlags = (RequestFlags) flagsBuilder.build();
        // getClass throws NullPointerException if build returned null, before extras is assigned.
        builtFlags.getClass();
        configInstance.extras = builtFlags;
        configInstance.flags |= 0x100000;
        // The caller's own context builder is modified and returned, so the change shows on the
        // builder that was passed in.
        BuilderAccess.copyOnWrite(contextMessage);
        InnertubeContext$InnerTubeContext target = (InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextMessage);
        RequestConfigMessage finalizedConfig = (RequestConfigMessage) configBuilder.build();
        finalizedConfig.getClass();
        target.f = finalizedConfig;
        target.b |= 0x10;
        return contextMessage;
    }

    @Override
    public final void recordResponse(ContextBuilder contextMessage, RequestMessage responseMessage) {
        // Without a response nothing is recorded and the cache is left unchanged.
        if (responseMessage == null) {
            return;
            }
        Clock5 timeSource = clock;
        List previousKeys;
        // A null context counts as having sent no keys.
        if (contextMessage == null) {
            previousKeys = ImmutableList.of();
            }
        else {
            RequestConfigMessage requestConfig = ((InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextMessage)).f;
            if (requestConfig == null) {
                requestConfig = RequestConfigMessage.defaultInstance;
                }
            RequestFlags requestFlags = requestConfig.extras;
            if (requestFlags == null) {
                requestFlags = RequestFlags.DEFAULT_INSTANCE;
                }
            previousKeys = requestFlags.entries;
            }
        RequestFlags responseFlags = responseMessage.clientInfo;
        if (responseFlags == null) {
            responseFlags = RequestFlags.DEFAULT_INSTANCE;
            }
        List incomingKeys = responseFlags.entries;
        Map updateCache = cache;
        BufferedRangeUtil.updateTtlEntries(timeSource, previousKeys, incomingKeys, updateCache);
    }
}
