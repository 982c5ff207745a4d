/*
 * Pulls responses that are inlined in a reel watch endpoint out of cached commands.
 * cacheInlineResponse passes the cached command through flag and marker checks. It then takes the
 * watch response from an extension or parses it from inline bytes, strips the cached payload,
 * stores the result in reelWatchStore and posts a ClearingCommand. getCacheablePlayerResponse does
 * the same for an inline player response and wraps it with a source timestamp. Parsing and
 * parameter recording reach ServiceRegistry only when getSession supplies an Identity.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.util.Pair;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.time.Instant;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reel response extractor */
public final class ReelInlineResponseExtractor {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName(
            "com/google/android/libraries/youtube/reel/internal/player/ReelInlineResponseExtractor");

    public final ReelRequestFactory reelWatchStore;
    public final ModelContext context;
    private final Clock5 clock;
    private final ExperimentFlags experimentConfig;
    public final ReelCommandDispatcher eventBus;
    private final InnerTubeManager responseParser;
    private final ResultSource3 sessionProvider;
    private final Provider interceptorSupplier;
    /**
     * Null until it is assigned; while it is null, getCachedResponse returns null and
     * cacheInlineResponse does nothing.
     */
    public ReelResponseCache responseCache;
    public final AutoOfflineController experimentFlags;

    public ReelInlineResponseExtractor(ReelRequestFactory reelWatchStore, ModelContext context, Clock5 clock,
            ExperimentFlags experimentConfig, ReelCommandDispatcher eventBus, InnerTubeManager responseParser,
            ResultSource3 sessionProvider, AutoOfflineController experimentFlags, Provider interceptorSupplier) {
        this.reelWatchStore = reelWatchStore;
        this.context = context;
        this.clock = clock;
        this.experimentConfig = experimentConfig;
        this.eventBus = eventBus;
        this.responseParser = responseParser;
        this.sessionProvider = sessionProvider;
        this.experimentFlags = experimentFlags;
        this.interceptorSupplier = interceptorSupplier;
    }

    /**
     * Returns the requested extension from the endpoint's InlineExtensions content, which is read
     * only when contentCase is 49; any other case, or an absent extension, gives null. A present
     * extension whose stored value is null yields the extension's default value.
     */
    public static final com.google.protobuf.MessageLite getExtension(ReelWatchEndpoint renderer,
            GeneratedMessageLite.GeneratedExtension extension) {
        int contentCase = renderer.contentCase;
        if (contentCase == 49) {
            ExtendableMessage commandExtensions;
            if (contentCase == 49) {
                commandExtensions = (InlineExtensions) renderer.content;
            } else {
                commandExtensions = InlineExtensions.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extensionLite = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(commandExtensions, extensionLite);
            if (ExtensionAccess.hasField(commandExtensions, extensionLite)) {
                GeneratedMessageLite.GeneratedExtension extensionLite2 = ExtensionAccess.checkIsLite(extension);
                ExtensionAccess.verifyExtensionContainingType(commandExtensions, extensionLite2);
                Object object = ExtensionAccess.getField(commandExtensions, extensionLite2);
                return (com.google.protobuf.MessageLite) (object == null
                        ? extensionLite2.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(extensionLite2, object));
            }
        }
        return null;
    }

    /**
     * Returns a Pair of the cache item's millisecond timestamp (first, a boxed Long) and its
     * command (second), or null when there is no cache or no matching item.
     */
    public final Pair getCachedResponse(CommandProto command) {
        ReelResponseCache responseCache = this.responseCache;
        if (responseCache != null) {
            ReelCacheItem reelItem = responseCache.findReelItem(command);
            if (reelItem != null) {
                long timestamp = reelItem.timestampMillis;
                return new Pair(Long.valueOf(timestamp), reelItem.command);
            }
        }
        return null;
    }

    /**
     * Null when there is no sessionProvider; callers then skip every registry recording.
     */
    public final Identity getSession() {
        ResultSource3 source = this.sessionProvider;
        return source == null ? null : source.getEmpty();
    }

    /**
     * Returns null when the command is null, when it lacks the reel watch endpoint extension, or
     * when no player response can be obtained from it.
     */
    public final CacheablePlayerResponse getCacheablePlayerResponse(CommandProto command, long startTimestamp) {
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension extensionLite = ExtensionAccess.checkIsLite(ReelWatchEndpoint.reelWatchEndpoint);
            ExtensionAccess.verifyExtensionContainingType(command, extensionLite);
            if (ExtensionAccess.hasField(command, extensionLite)) {
                GeneratedMessageLite.GeneratedExtension extensionLite2 =
                        ExtensionAccess.checkIsLite(ReelWatchEndpoint.reelWatchEndpoint);
                ExtensionAccess.verifyExtensionContainingType(command, extensionLite2);
                Object object = ExtensionAccess.getField(command, extensionLite2);
                ReelWatchEndpoint watchPlayEndpoint = (ReelWatchEndpoint) (object == null
                        ? extensionLite2.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(extensionLite2, object));
                // A player response held in the streaming data extension takes priority; the
                // inline bytes are parsed only when it is absent.
                PlayerResponseProto lastIdleState =
                        (PlayerResponseProto) getExtension(watchPlayEndpoint,
                                StreamingExtensionHolder.streamingDataExtension);
                Identity identity = getSession();
                if (lastIdleState != null) {
                    if ((lastIdleState.bitField1 & 0x200) != 0) {
                        recordPlayerParams(lastIdleState, identity);
                    }
                } else {
                    // The InlineResponses content is used only when contentCase is 44, otherwise
                    // its default instance is read. If bit 1 of that content is clear, the method
                    // returns null without parsing.
                    if (((watchPlayEndpoint.contentCase == 44
                            ? (InlineResponses) watchPlayEndpoint.content
                            : InlineResponses.DEFAULT_INSTANCE).bitField0 & 1) == 0) {
                        return null;
                    }
                    try {
                        lastIdleState = (PlayerResponseProto) parseResponse((watchPlayEndpoint.contentCase == 44
                                ? (InlineResponses) watchPlayEndpoint.content
                                : InlineResponses.DEFAULT_INSTANCE).playerResponseBytes.toBytes(),
                                PlayerResponseProto.DEFAULT_INSTANCE, identity);
                    } catch (IllegalArgumentException e) {
                        // An IllegalArgumentException during parsing is logged and leaves
                        // lastIdleState null, so the method ends with null; parseResponse can also
                        // return null by itself.
                        SharedHelpers.logDebugWithCause(LOG.atSevere(), "Failed to generate PlayerResponseCache when creating CacheablePlayerResponse",
                                "com/google/android/libraries/youtube/reel/internal/player/ReelInlineResponseExtractor",
                                "getCacheablePlayerResponse", '\u012f', "ReelInlineResponseExtractor.java", e);
                    }
                }
                if (lastIdleState != null) {
                    ShortcutBuilder metadata = new ShortcutBuilder();
                    metadata.shortcutId = lastIdleState;
                    metadata.setTimeOffset(startTimestamp);
                    metadata.icon = context;
                    WatchResponseModel watchState = metadata.buildState();
                    // ShortcutBuilder assembles the response, the start offset and the context;
                    // the result is then tagged with the value 3 under PLAYER_RESPONSE_SOURCE_KEY.
                    watchState.playbackTracker.put("PLAYER_RESPONSE_SOURCE_KEY", 3L);
                    Instant instant;
                    Clock5 clock5 = this.clock;
                    // A positive startTimestamp is taken as a clock reading, and its age is
                    // subtracted from the wall time. For example, a clock at 10,000 ms and a
                    // startTimestamp of 7,500 ms give now minus 2,500 ms. Zero or a negative value
                    // falls back to the clock's current instant.
                    if (startTimestamp > 0L) {
                        instant = Instant.now().minusMillis(clock5.getMillis() - startTimestamp);
                    } else {
                        instant = clock5.getInstant();
                    }
                    SourceMapBuilder builder = new SourceMapBuilder(0);
                    builder.watchRequest = watchState;
                    builder.setTimestamp(instant);
                    return builder.build();
                }
            }
        }
        return null;
    }

    /**
     * With a session, the bytes are parsed with the generated extension registry, and then the raw
     * bytes and the message class are recorded for that identity in ServiceRegistry; the recording
     * runs only after a successful parse. A malformed buffer is logged at level 6 and gives null.
     * Without a session, InnerTubeManager.parseWithFallback does the parsing.
     */
    public final com.google.protobuf.MessageLite parseResponse(byte[] responseBytes,
            com.google.protobuf.MessageLite prototype, Identity identity) {
        com.google.protobuf.MessageLite parsed;
        if (identity != null) {
            InnerTubeManager manager = this.responseParser;
            prototype.getClass();
            try {
                parsed = prototype.getParserForType().parseFrom(responseBytes,
                        ExtensionAccess.generatedRegistry());
                ((ServiceRegistry) ((Provider) manager.store).get())
                        .recordResponse(identity, prototype.getClass(), responseBytes);
            } catch (InvalidProtocolBufferException e) {
                LogUtil2.log(6, "Exception while parsing InnerTube response", e);
                return null;
            }
        } else {
            parsed = InnerTubeManager.parseWithFallback(responseBytes, prototype);
        }
        return parsed;
    }

    /**
     * Takes the ReelItemWatchResponse inlined in the reel watch endpoint of the cached command for
     * the given command and stores it in {@link ReelRequestFactory}.
     */
    public final void cacheInlineResponse(CommandProto command) {
        AutoOfflineController experimentFlags = this.experimentFlags;
        if (experimentFlags.isInlineCachingDisabled()) {
            return;
        }
        Pair serializedAndInline = getCachedResponse(command);
        if (serializedAndInline == null) {
            return;
        }
        CommandProto inlineReelCommand = (CommandProto) serializedAndInline.second;
        // The boolean flag, which defaults to false, must be on, and the cache item must carry a
        // command, before anything is extracted.
        if (!experimentConfig.getBooleanFlagSafe(20, 45638126L, false) || inlineReelCommand == null) {
            return;
        }
        GeneratedMessageLite.GeneratedExtension extensionLite = ExtensionAccess.checkIsLite(ReelWatchEndpoint.reelWatchEndpoint);
        ExtensionAccess.verifyExtensionContainingType(inlineReelCommand, extensionLite);
        if (!ExtensionAccess.hasField(inlineReelCommand, extensionLite)) {
            return;
        }
        // Commands that also carry a reel prefetch command are left uncached.
        GeneratedMessageLite.GeneratedExtension prefetchExtension = ExtensionAccess.checkIsLite(ReelPrefetchCommand.reelPrefetchCommand);
        ExtensionAccess.verifyExtensionContainingType(inlineReelCommand, prefetchExtension);
        if (ExtensionAccess.hasField(inlineReelCommand, prefetchExtension)) {
            return;
        }
        ReelWatchEndpoint foundEndpoint;
        int resolvedType;
        // isCacheableEndpoint is consulted only when the command has neither a prefetch marker nor
        // a sequence marker and the extended check does not match. The extended check matches when
        // it is enabled, the endpoint it finds has bit 1 set, and its sourceType maps to 10. Any
        // of these matches skips straight to caching.
        if (!ElementsUtil2.hasPrefetchMarker(inlineReelCommand)
                && !ElementsUtil2.hasSequenceMarker(inlineReelCommand)
                && (!experimentFlags.enableExtendedReelChecks()
                || (foundEndpoint = ElementsUtil2.findReelWatchEndpoint(inlineReelCommand)) == null
                || (foundEndpoint.bitField0 & 1) == 0
                || (resolvedType = AssetDetailTypes.sourceTypeOf(foundEndpoint.sourceType)) == 0
                || resolvedType != 10)) {
            GeneratedMessageLite.GeneratedExtension checkExtension = ExtensionAccess.checkIsLite(ReelWatchEndpoint.reelWatchEndpoint);
            ExtensionAccess.verifyExtensionContainingType(inlineReelCommand, checkExtension);
            Object checkObject = ExtensionAccess.getField(inlineReelCommand, checkExtension);
            if (!ElementsUtil2.isCacheableEndpoint((ReelWatchEndpoint) (checkObject == null
                    ? checkExtension.getDefaultValue()
                    : ExtensionAccess.fromFieldSetType(checkExtension, checkObject)))) {
                return;
            }
        }
        long timestamp = ((Long) serializedAndInline.first).longValue();
        GeneratedMessageLite.GeneratedExtension endpointExtension = ExtensionAccess.checkIsLite(ReelWatchEndpoint.reelWatchEndpoint);
        ExtensionAccess.verifyExtensionContainingType(inlineReelCommand, endpointExtension);
        Object endpointObject = ExtensionAccess.getField(inlineReelCommand, endpointExtension);
        ReelWatchEndpoint reelEndpoint = (ReelWatchEndpoint) (endpointObject == null
                ? endpointExtension.getDefaultValue()
                : ExtensionAccess.fromFieldSetType(endpointExtension, endpointObject));
        // The watch response comes from the client config extension when that is present.
        // Otherwise bit 2 of InlineResponses must be set for the inline bytes to be parsed. With
        // neither, the method ends without posting an event.
        ReelItemWatchResponse watchResponse =
                (ReelItemWatchResponse) getExtension(reelEndpoint, ClientConfigExtension2.clientConfigExtension);
        if (watchResponse != null || ((reelEndpoint.contentCase == 44
                ? (InlineResponses) reelEndpoint.content
                : InlineResponses.DEFAULT_INSTANCE).bitField0 & 2) != 0) {
            CommandProto cacheCommand = ElementsUtil2.toCacheCommand(inlineReelCommand);
            InlineResponses watchEndpoint = reelEndpoint.contentCase == 44
                    ? (InlineResponses) reelEndpoint.content
                    : InlineResponses.DEFAULT_INSTANCE;
            Identity identity = getSession();

            // Params of a response taken from the extension are recorded here; a parsed response
            // is registered inside parseResponse instead.
            if (watchResponse != null) {
                if ((watchResponse.bitField0 & 0x200) != 0) {
                    recordWatchParams(watchResponse, identity);
                }
            } else {
                try {
                    watchResponse = (ReelItemWatchResponse) this.parseResponse(
                            watchEndpoint.watchResponseBytes.toBytes(),
                            ReelItemWatchResponse.DEFAULT_INSTANCE,
                            identity
                    );
                } catch (IllegalArgumentException e) {
                    SharedHelpers.logDebugWithCause(LOG.atSevere(),
                            "Failed to store inline ReelItemWatchResponse in ReelWatchEndpoint",
                            "com/google/android/libraries/youtube/reel/internal/player/ReelInlineResponseExtractor",
                            "cacheInlineReelItemWatchResponseInCommand", '\u00c7',
                            "ReelInlineResponseExtractor.java", e);
                    watchResponse = null;
                }
            }

            if (watchResponse != null) {
                // When bit 4 is set, a copy is made through a builder with cachedPayload set to
                // null and bit 4 cleared. copyOnWrite leaves the source message unchanged.
                if ((watchResponse.bitField0 & 4) != 0) {
                    GeneratedMessageLite.Builder builder = watchResponse.toBuilder();
                    BuilderAccess.copyOnWrite(builder);
                    ReelItemWatchResponse secureModel = (ReelItemWatchResponse) BuilderAccess.instance(builder);
                    secureModel.cachedPayload = null;
                    secureModel.bitField0 &= ~4;
                    watchResponse = (ReelItemWatchResponse) builder.build();
                }

                // The response is stored only when bit 8 is set, either bit 2 is set or extended
                // checks are on with at least one entry, and responseType maps to 2. The store key
                // is the cache command derived from the inline command, and the timestamp is the
                // cache item's.
                if (watchResponse != null
                        && ((watchResponse.bitField0 & 2) != 0
                        || this.experimentFlags.enableExtendedReelChecks() && watchResponse.entries.size() > 0)
                        && (watchResponse.bitField0 & 8) != 0) {
                    int mapInt5 = EnumNumberHelpers.mapInt5(watchResponse.responseType);
                    if (mapInt5 != 0 && mapInt5 == 2) {
                        reelWatchStore.storeWatchResponse(cacheCommand, watchResponse, timestamp);
                    }
                }
            }

            // Posted whenever the watch-response gate above passed, even if parsing failed or
            // nothing was stored.
            postResponseEvent(inlineReelCommand, false, true);
        }
    }

    /** Posts a {@link ClearingCommand} for the command to the {@link ReelCommandDispatcher}. */
    public final void postResponseEvent(CommandProto command, boolean outOfOrderResponse,
            boolean hasResponse) {
        // A new event is created on each call; cacheInlineResponse always passes
        // outOfOrderResponse false and hasResponse true.
        ClearingCommand event = new ClearingCommand(command, outOfOrderResponse, hasResponse);
        this.eventBus.post(event);
    }

    /**
     * Records the params of the supplied ReelItemWatchResponse for the given identity.
     *
     * @param watchResponse The ReelItemWatchResponse that holds the params to be stored
     */
    public final void recordWatchParams(ReelItemWatchResponse watchResponse, Identity identity) {
        // Requires both bit 0x200 and a session. A missing params message is replaced by its
        // default instance, and the registry is fetched from the provider on every call.
        if ((watchResponse.bitField0 & 0x200) != 0 && identity != null) {
            ServiceRegistry registry = (ServiceRegistry) interceptorSupplier.get();
            InnertubeParams param = watchResponse.innertubeParams;
            if (param == null)
                param = InnertubeParams.DEFAULT_INSTANCE;
            registry.recordParams(identity, param);
        }
    }

    /**
     * Records the params of the supplied player response for the given identity.
     *
     * @param playerResponse The player response that holds the params to be stored
     */
    public final void recordPlayerParams(PlayerResponseProto playerResponse, Identity identity) {
        // Follows the same rule as recordWatchParams, but tests bit 0x200 of bitField1.
        if ((playerResponse.bitField1 & 0x200) != 0 && identity != null) {
            ServiceRegistry registry = (ServiceRegistry) interceptorSupplier.get();
            InnertubeParams param = playerResponse.innertubeParams;
            if (param == null)
                param = InnertubeParams.DEFAULT_INSTANCE;
            registry.recordParams(identity, param);
        }
    }
}
