/*
 * Builds and caches the ElementInfo containers that interaction logging attaches to nodes, and
 * holds the feature flags that steer that logging. A container comes either from a legacy renderer
 * node (its parsed logging directives or its raw bytes) or from an element logging node's
 * properties. It is stored by node id in the caller's per-request cache when one is given, and
 * otherwise in an instance-wide SparseArray. getCachedContainer checks the per-request cache
 * before the shared one. In all three cache methods, the lock on the logger is taken before the
 * lock on the cache. Helpers also decide which nodes to skip, build the session metadata sent with
 * reports, and test gesture flag bits.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.nio.ByteBuffer;
import java.util.Objects;

import libcore.io.Memory;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class RenderNextInteractionLogger {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/elements/logging/RenderNextYoutubeElementsInteractionLogger");

    /**
     * Receives bindVisualElement calls from the consumer and is handed unchanged to loggers made
     * by createForRequest.
     */
    public final LayersInteractionLogger veLogger;
    /**
     * Decides whether extension reads use a UpbArena.
     */
    public final boolean veLoggingEnabled;
    /**
     * Lets the status path report containers that are already cached, and stops the consumer from
     * making its arena up front.
     */
    public final boolean clickLoggingEnabled;
    /**
     * Fallback parent for nodes with no cached parent. While it is set, createForRequest returns
     * this logger unchanged.
     */
    public final ElementInfo rootContainer;
    /**
     * Turns on skipping of empty nodes in isIgnorable and isHidden, and makes a legacy status
     * report final.
     */
    public final boolean hierarchyEnabled;

    private final SectionListDependencies componentFactory;
    /**
     * Read only by createForRequest, to decide whether a per-request logger may be built.
     */
    private final boolean nodeTrackingEnabled;
    private final boolean flagBitsEnabled;
    /**
     * Used when no per-request cache is passed. Every access happens inside a synchronized method.
     */
    private final SparseArray nodeContainers;
    /**
     * Enables the bounding-box metrics that buildNodeMetadata adds for count-2 nodes.
     */
    private final boolean interactionLoggingEnabled;
    /**
     * Display density, used to turn the raw pixel bounds into dp.
     */
    private final float density;

    public final ElementsLogger optionalLogger;
    private final FlagBufferStore experimentFlags;

    /**
     * flagsPrimary must be non-null because it is read directly. flagsTertiary and flagsQuaternary
     * may each be null; a null source counts as false, and each setting they gate is on when
     * either source enables it.
     */
    public RenderNextInteractionLogger(Context context, Optional optionalLogger,
            ExperimentFlags flagsPrimary, FlagBufferStore experimentFlags,
            ExperimentFlags flagsSecondary, ExperimentFlags flagsTertiary,
            ExperimentFlags flagsQuaternary, SectionListDependencies componentFactory,
            LayersInteractionLogger veLogger, DetailContainer detailContainer) {
        this.nodeContainers = new SparseArray();
        this.density = context.getResources().getDisplayMetrics().density;
        this.optionalLogger = (ElementsLogger) optionalLogger.orElse(null);
        this.veLogger = veLogger;
        this.experimentFlags = experimentFlags;
        flagsSecondary.getBooleanFlagSafe(20, 45460727L, false);
        this.interactionLoggingEnabled = flagsPrimary.getBooleanFlagSafe(79, 45620519L, false);
        this.flagBitsEnabled = flagsPrimary.getBooleanFlagSafe(156, 45750803L, false);
        this.veLoggingEnabled = (flagsTertiary != null
                && flagsTertiary.getBooleanFlagSafe(27, 45843830L, false))
                || (flagsQuaternary != null
                && flagsQuaternary.getBooleanFlagSafe(16, 45871284L, false));
        this.clickLoggingEnabled = (flagsTertiary != null
                && flagsTertiary.getBooleanFlagSafe(52, 45855989L, false))
                || (flagsQuaternary != null
                && flagsQuaternary.getBooleanFlagSafe(25, 45871294L, false));

        // A root container is built only when detailContainer is non-null and passes its bit-8 and
        // size checks; otherwise rootContainer stays null.
        ElementInfo root = null;
        if (detailContainer != null
                && (detailContainer.index & 8) != 0
                && detailContainer.d.size() > 0) {
            root = new VisualElementWrapper(detailContainer.d, null);
        }
        this.rootContainer = root;

        boolean trackNodesFlag = (flagsTertiary != null
                && flagsTertiary.getBooleanFlagSafe(68, 45863356L, false))
                || (flagsQuaternary != null
                && flagsQuaternary.getBooleanFlagSafe(13, 45871281L, false));
        this.nodeTrackingEnabled = trackNodesFlag;

        boolean hierarchyFlag = (flagsTertiary != null
                && flagsTertiary.getBooleanFlagSafe(86, 45875000L, false))
                || (flagsQuaternary != null
                && flagsQuaternary.getBooleanFlagSafe(52, 45875001L, false));
        this.hierarchyEnabled = hierarchyFlag;

        this.componentFactory = componentFactory;
    }

    public static LoggingPropertiesExtension getLoggingExtension(ElementLoggingNode node) {
        return (LoggingPropertiesExtension) node.getSubMessage(LoggingPropertiesExtension.EXTENSION_KEY);
    }

    /**
     * Reads bit 2 of the byte at offset 8 of the inner options. Callers check hasLoggingNode
     * first, so both levels of options are present before this chain runs.
     */
    public static boolean hasTrackVisibilityFlag(ElementLoggingNode node) {
        return (Memory.peekByte(getLoggingExtension(node).getOptions().getOptions().nativePointer + 8L) & 2) != 0;
    }

    /**
     * Returns true only when the properties' options exist and themselves hold options.
     */
    public static boolean hasLoggingNode(ElementLoggingNode node) {
        LoggingOptions loggingOptions = getLoggingExtension(node).getOptions();
        return loggingOptions != null && loggingOptions.hasOptions();
    }

    /**
     * Turns the options' bytes back into LoggingDirectives using the generated extension registry.
     * Malformed bytes throw InvalidMessageException, which both container builders catch.
     */
    private static LoggingDirectives parseLoggingDirectives(LoggingOptions loggingOptions)
            throws InvalidMessageException {
        byte[] bytes = loggingOptions.getBytes();
        ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
        return (LoggingDirectives) MessageAccess.parseFrom(
                LoggingDirectives.DEFAULT_INSTANCE, bytes, registry);
    }

    /**
     * Truncates toward zero; for example, 100 px at density 2.75 gives 36.36, stored as 36.
     */
    private int pxToDp(int px) {
        return (int) ((float) px / this.density);
    }

    /**
     * Returns the given arena unchanged. A new one is made only when none was given and VE logging
     * is on, so the result is null whenever VE logging is off and no arena was given.
     */
    public final UpbArena getOrCreateArena(UpbArena arena) {
        if (arena == null && this.veLoggingEnabled) {
            return new UpbArena();
        }
        return arena;
    }

    /**
     * Returns a cached container when there is one. Otherwise it builds one from the node's
     * logging directives, or, when the node has no directives, from its raw bytes, and caches the
     * result under nodeId.
     */
    public final synchronized ElementInfo getOrCreateVeContainer(int nodeId,
            LegacyLoggingNode rendererNode, SparseArray cache) {
        ElementInfo existing = getCachedContainer(nodeId, cache);
        if (existing != null) {
            return existing;
        }
        ElementInfo result;
        if (rendererNode.hasExtension(LoggingDirectivesExtension.factory)) {
            try {
                LoggingOptions optionsExt = (LoggingOptions) rendererNode.getSubMessage(LoggingDirectivesExtension.factory);
                LoggingDirectives directives = parseLoggingDirectives(optionsExt);
                int flagBase = FeatureFlags6.baseValue;
                // When this experiment flag is on, the parsed directives are rebuilt with a
                // visibility event config whose event types combine the shown and hidden flags;
                // the directives' presence bit 0b10 is set as well.
                if (this.experimentFlags.getBoolean(1073828948)) {
                    MutableMessageBuilder builder = (MutableMessageBuilder) directives.toBuilder();
                    GeneratedMessageLite.Builder innerBuilder = VisibilityEventConfig.DEFAULT_INSTANCE.newBuilderForType();
                    int flags = LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN.number
                            | LoggingFlag.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN.number;
                    BuilderAccess.copyOnWrite(innerBuilder);
                    ((VisibilityEventConfig) BuilderAccess.instance(innerBuilder)).bitField0 |= 0b1;
                    ((VisibilityEventConfig) BuilderAccess.instance(innerBuilder)).eventTypes = flags;
                    BuilderAccess.copyOnWrite(builder);
                    ((LoggingDirectives) BuilderAccess.instance(builder)).target = (VisibilityEventConfig) innerBuilder.build();
                    ((LoggingDirectives) BuilderAccess.instance(builder)).bitField0 |= 0b10;
                    directives = (LoggingDirectives) builder.build();
                }
                result = new VisualElementWrapper(directives);
            } catch (InvalidMessageException e) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite(
                        "com/google/android/libraries/youtube/rendering/elements/logging/RenderNextYoutubeElementsInteractionLogger",
                        "getLegacyVeContainer", 610,
                        "RenderNextYoutubeElementsInteractionLogger.java"))
                        .log("LoggingNode with node id: %s has invalid LoggingDirectives", nodeId);
                // The failure is logged and null is returned. Nothing is cached, so the same node
                // is parsed again on the next call.
                result = null;
            }
        } else if ((Memory.peekByte(rendererNode.nativePointer + 8L) & 0b1) != 0
                && rendererNode.getBytes().hasRemaining()) {
            // Without directives, a node whose low presence bit is set and whose bytes are
            // non-empty gets a container wrapping a copy of those bytes.
            ByteBuffer buffer = rendererNode.getBytes();
            ByteString empty = ByteString.EMPTY;
            int remaining = buffer.remaining();
            ByteString payload;
            if (remaining == 0) {
                payload = ByteString.EMPTY;
            } else {
                BoundsChecks.checkRange(0, remaining, buffer.remaining());
                byte[] bytes = new byte[remaining];
                buffer.get(bytes);
                payload = new ArrayByteSequence(bytes);
            }
            result = new VisualElementWrapper(payload, null);
        } else {
            result = null;
        }
        ElementInfo finalResult = result;
        // Only a non-null result is cached. The per-request cache takes priority over the
        // instance-wide map, the same order getCachedContainer reads them in.
        if (result != null) {
            if (cache != null) {
                synchronized (cache) {
                    cache.put(nodeId, result);
                }
            } else {
                this.nodeContainers.put(nodeId, result);
            }
        } else {
            finalResult = null;
        }
        return finalResult;
    }

    /**
     * Works like getOrCreateVeContainer but for element logging nodes; the container's id may
     * differ from its cache key. Example: nodeId 7, with the track-visibility bit set and 42 at
     * offset 16 of the inner options, creates a container for 42 but stores it under 7, so later
     * lookups by 7 find it.
     */
    public final synchronized ElementInfo getOrTrackVeContainer(int nodeId,
            ElementLoggingNode loggingNode, SparseArray cache) {
        ElementInfo existing = getCachedContainer(nodeId, cache);
        if (existing != null) {
            return existing;
        }
        LoggingProperties loggingExt = getLoggingExtension(loggingNode);
        int effectiveNodeId = nodeId;
        if (hasLoggingNode(loggingNode) && hasTrackVisibilityFlag(loggingNode)) {
            effectiveNodeId = Memory.peekInt(loggingExt.getOptions().getOptions().nativePointer + 16L, false);
        }
        // Properties without options give null, and nothing is cached.
        if (!loggingExt.hasOptions()) {
            return null;
        }
        try {
            LoggingOptions optionsExt = (LoggingOptions) loggingExt.getOptions();
            LoggingDirectives directives = parseLoggingDirectives(optionsExt);
            int flagBase = FeatureFlags6.baseValue;
            boolean baseFlag = this.experimentFlags.getBoolean(1073828948);
            ElementInfo container = VisualElementWrapper.create(directives, effectiveNodeId, baseFlag);
            if (cache != null) {
                synchronized (cache) {
                    cache.put(nodeId, container);
                }
            } else {
                this.nodeContainers.put(nodeId, container);
            }
            return container;
        } catch (InvalidMessageException e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite(
                    "com/google/android/libraries/youtube/rendering/elements/logging/RenderNextYoutubeElementsInteractionLogger",
                    "getVeContainerAndTrackNode", 736,
                    "RenderNextYoutubeElementsInteractionLogger.java"))
                    .log("LoggingNode with node id: %s has invalid YouTubeLoggingProperties", nodeId);
            return null;
        }
    }

    /**
     * A value in the per-request cache counts only if it is an ElementInfo. Otherwise, or when no
     * cache is given, the instance-wide map is read, so a miss in the request cache can still find
     * a container that was stored without one.
     */
    public final synchronized ElementInfo getCachedContainer(int nodeId, SparseArray cache) {
        if (cache != null) {
            synchronized (cache) {
                Object val = cache.get(nodeId);
                if (val instanceof ElementInfo) {
                    return (ElementInfo) val;
                }
            }
        }
        return (ElementInfo) this.nodeContainers.get(nodeId);
    }

    /**
     * Returns this logger unless node tracking is on, no root container exists, and the metadata
     * passes its bit-8 and emptiness checks. In that case a new logger is built from the
     * dependency providers, with the metadata as its detail container and the same veLogger. The
     * two flag sources that are not null-checked may be null, which the constructor treats as
     * false.
     */
    public final RenderNextInteractionLogger createForRequest(DetailContainer metadata) {
        if (!this.nodeTrackingEnabled || this.rootContainer != null
                || (metadata.b & 8) == 0 || metadata.d.isEmpty()) {
            return this;
        }
        SectionListDependencies deps = this.componentFactory;
        LayersInteractionLogger veLogger = this.veLogger;
        return new RenderNextInteractionLogger(
                (Context) Objects.requireNonNull((Context) ((Provider) deps.contextProvider).get()),
                (Optional) Objects.requireNonNull((Optional) ((Provider) deps.optionalProvider).get()),
                (ExperimentFlags) Objects.requireNonNull((ExperimentFlags) ((Provider) deps.homeProvider).get()),
                (FlagBufferStore) Objects.requireNonNull((FlagBufferStore) ((Provider) deps.mutationProvider).get()),
                (ExperimentFlags) Objects.requireNonNull((ExperimentFlags) ((Provider) deps.feedProvider).get()),
                (ExperimentFlags) ((Provider) deps.experimentsProvider).get(),
                (ExperimentFlags) ((Provider) deps.elementsProvider).get(),
                (SectionListDependencies) Objects.requireNonNull((SectionListDependencies) ((Provider) deps.mainProvider).get()),
                veLogger, metadata);
    }

    /**
     * With hierarchy logging off, nothing is ignorable. With it on, a node is ignorable if it
     * equals the empty default, or if it has no directives and either its low presence bit is
     * clear or its bytes are empty. Those no-directive cases are the ones where
     * getOrCreateVeContainer builds nothing.
     */
    public final boolean isIgnorable(LegacyLoggingNode rendererNode) {
        return this.hierarchyEnabled
                && (rendererNode.equals(EmptyLegacyLoggingNode.instance)
                || (!rendererNode.hasExtension(LoggingDirectivesExtension.factory)
                && ((Memory.peekByte(rendererNode.nativePointer + 8L) & 0b1) == 0
                || !rendererNode.getBytes().hasRemaining())));
    }

    /**
     * Hidden applies only with hierarchy logging on. The empty default node is hidden; any other
     * node is shown only when it carries non-empty logging properties that hold options.
     */
    public final boolean isHidden(ElementLoggingNode loggingNode) {
        if (!this.hierarchyEnabled) {
            return false;
        }
        if (loggingNode.equals(EmptyElementLoggingNode.DEFAULT_INSTANCE)) {
            return true;
        }
        if (loggingNode.hasExtension(LoggingPropertiesExtension.EXTENSION_KEY)) {
            LoggingPropertiesExtension ext = getLoggingExtension(loggingNode);
            if (ext != null && !ext.equals(EmptyLoggingProperties.DEFAULT_INSTANCE) && ext.hasOptions()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every result has the flagged count enabled. Bounds are added only when interaction logging
     * is on and the repeated count is 2. Example: at density 2.0, a left edge of 301 px at offset
     * 24 becomes 150 dp. Each of the four edges sets its own presence bit (1, 2, 4, 8), and the
     * session gets bit 0x80.
     */
    public final SessionState buildNodeMetadata(UpbMessageWrapper upbNode) {
        GeneratedMessageLite.Builder sessionBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder flaggedBuilder = FlaggedCount.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(flaggedBuilder);
        ((FlaggedCount) BuilderAccess.instance(flaggedBuilder)).bitField0 |= 1;
        ((FlaggedCount) BuilderAccess.instance(flaggedBuilder)).enabled = true;
        BuilderAccess.copyOnWrite(sessionBuilder);
        ((SessionState) BuilderAccess.instance(sessionBuilder)).flagged = (FlaggedCount) flaggedBuilder.build();
        ((SessionState) BuilderAccess.instance(sessionBuilder)).bitField0 |= 8;
        if (this.interactionLoggingEnabled && upbNode.getRepeatedCount() == 2) {
            GeneratedMessageLite.Builder metricsBuilder = LoggingMetrics.DEFAULT_INSTANCE.newBuilderForType();
            int left = pxToDp(Memory.peekInt(upbNode.address + 24L, false));
            BuilderAccess.copyOnWrite(metricsBuilder);
            ((LoggingMetrics) BuilderAccess.instance(metricsBuilder)).bitField0 |= 1;
            ((LoggingMetrics) BuilderAccess.instance(metricsBuilder)).left = left;
            int top = pxToDp(Memory.peekInt(upbNode.address + 28L, false));
            BuilderAccess.copyOnWrite(metricsBuilder);
            ((LoggingMetrics) BuilderAccess.instance(metricsBuilder)).bitField0 |= 2;
            ((LoggingMetrics) BuilderAccess.instance(metricsBuilder)).top = top;
            int right = pxToDp(Memory.peekInt(upbNode.address + 32L, false));
            BuilderAccess.copyOnWrite(metricsBuilder);
            ((LoggingMetrics) BuilderAccess.instance(metricsBuilder)).bitField0 |= 4;
            ((LoggingMetrics) BuilderAccess.instance(metricsBuilder)).right = right;
            int bottom = pxToDp(Memory.peekInt(upbNode.address + 36L, false));
            BuilderAccess.copyOnWrite(metricsBuilder);
            ((LoggingMetrics) BuilderAccess.instance(metricsBuilder)).bitField0 |= 8;
            ((LoggingMetrics) BuilderAccess.instance(metricsBuilder)).bottom = bottom;
            BuilderAccess.copyOnWrite(sessionBuilder);
            ((SessionState) BuilderAccess.instance(sessionBuilder)).metrics =
                    (LoggingMetrics) metricsBuilder.build();
            ((SessionState) BuilderAccess.instance(sessionBuilder)).bitField0 |= 0x80;
        }
        return (SessionState) sessionBuilder.build();
    }

    /**
     * Requires every bit in flags to be set in the long at offset 16. Example: with stored bits
     * 0b110, flags 0b10 passes and flags 0b1000000 fails. A null event, or flag bits disabled,
     * always gives false.
     */
    public final boolean hasFlag(UpbMessageWrapper event, int flags) {
        if (!this.flagBitsEnabled || event == null) {
            return false;
        }
        long bits = Memory.peekLong(event.address + 16L, false);
        return (bits & (long) flags) == (long) flags;
    }
}
