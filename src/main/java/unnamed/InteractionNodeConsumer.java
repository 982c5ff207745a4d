/*
 * Turns each pair in a list of parent and child messages into logging calls on an
 * AdSlotCoordinator. For each pair it reads a track type from the parent's native memory and takes
 * one of three paths. The first binds or links a node's container and logs a state change. The
 * second reports status or completion, chosen by the parent's repeated count. The third sends
 * click, swipe or long-press pings. Every container lookup and creation goes through
 * RenderNextInteractionLogger with the same containerCache, so a node id resolves to one
 * ElementInfo across pairs, and one UpbArena is reused for all extension reads in a single accept
 * call.
 */
package unnamed;

import android.util.Pair;
import android.util.SparseArray;

import com.google.android.libraries.elements.adl.UpbArena;


import java.util.List;
import java.util.function.Consumer;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * All three fields are set once at construction; accept can then run once per coordinator, and
 * each run walks the whole pair list again.
 */
public final class InteractionNodeConsumer implements Consumer {

    public final RenderNextInteractionLogger logger;
    /**
     * Each element is an android.util.Pair: first is the parent wrapper, read for the track type,
     * node ids and flags; second is the child, whose extensions hold the logging node.
     */
    public final List nodePairs;
    /**
     * Passed to every container lookup and creation, so a container built for one pair is found by
     * later pairs with the same node id.
     */
    public final SparseArray containerCache;

    public InteractionNodeConsumer(RenderNextInteractionLogger logger, List nodePairs, SparseArray containerCache) {
        this.logger = logger;
        this.nodePairs = nodePairs;
        this.containerCache = containerCache;
    }

    @Override
    public final void accept(Object o) {
        AdSlotCoordinator coordinator = (AdSlotCoordinator) o;
        // An arena is made up front only when VE logging is on and click logging is off. Otherwise
        // it stays null until getOrCreateArena is called, and that creates one only when VE
        // logging is on. With VE logging off, every extension is read straight from the child
        // through getSubMessage.
        UpbArena arena = (logger.veLoggingEnabled && !logger.clickLoggingEnabled) ? new UpbArena() : null;
        for (Pair pair : (List<Pair>) nodePairs) {
            UpbMessageWrapper parent = (UpbMessageWrapper) pair.first;

            // Native enum value mapped to a 1-based mode; unknown values fall back to 5.
            int trackType = Memory.peekInt(parent.address + 20L, false);
            int trackMode;
            switch (trackType) {
                case 0: trackMode = 1; break;
                case 1: trackMode = 2; break;
                case 2: trackMode = 3; break;
                case 3: trackMode = 4; break;
                default: trackMode = 0; break;
            }
            // Example: trackType 1 gives mode 2, which the switch below handles as case 1.
            // trackType 0 gives mode 1 and any unknown value gives mode 5; both land in the
            // default branch, which does nothing.
            if (trackMode == 0) trackMode = 5;

            SparseArray cache = containerCache;
            switch (trackMode - 1) {
                // Track type 1: attach a node's container once. A node whose id is already cached
                // is skipped, so repeated passes over the same id log nothing new.
                case 1: {
                    UpbMessageWrapper child = (UpbMessageWrapper) pair.second;
                    // The int at offset 12 of the parent is the node id that keys the cache here
                    // and in the other two cases.
                    int nodeId = Memory.peekInt(parent.address + 12L, false);
                    ElementInfo existing = logger.getCachedContainer(nodeId, cache);
                    if (existing != null) break;

                    ElementInfo vePair = null;
                    // The legacy extension is tried first. A non-ignorable renderer node yields a
                    // container, but the case reaches the linking steps only when that node also
                    // carries logging directives whose options are set.
                    if (child.hasExtension(LegacyLoggingNode.factory)) {
                        // Each extension read first ensures the arena. When one exists,
                        // ExtensionReader reads the extension into it; otherwise the extension is
                        // read from the child directly.
                        arena = logger.getOrCreateArena(arena);
                        LegacyLoggingNode rendererNode = arena != null
                                ? (LegacyLoggingNode) ExtensionReader.getExtensionMessage(child, LegacyLoggingNode.factory, arena)
                                : (LegacyLoggingNode) child.getSubMessage(LegacyLoggingNode.factory);
                        if (rendererNode == null) break;
                        if (!logger.isIgnorable(rendererNode)) {
                            vePair = logger.getOrCreateVeContainer(nodeId, rendererNode, cache);
                            if (!rendererNode.hasExtension(LoggingDirectivesExtension.factory)) break;
                            LoggingOptions optEx = (LoggingOptions) rendererNode.getSubMessage(LoggingDirectivesExtension.factory);
                            if (optEx == null || !optEx.hasOptions()) break;
                        }
                    }

                    // The element extension is used only when the legacy path produced no
                    // container, which includes the case where the legacy node was ignorable.
                    if (vePair == null) {
                        if (child.hasExtension(ElementLoggingNode.EXTENSION_KEY)) {
                            arena = logger.getOrCreateArena(arena);
                            ElementLoggingNode loggingNode = arena != null
                                    ? (ElementLoggingNode) ExtensionReader.getExtensionMessage(child, ElementLoggingNode.EXTENSION_KEY, arena)
                                    : (ElementLoggingNode) child.getSubMessage(ElementLoggingNode.EXTENSION_KEY);
                            if (loggingNode == null) break;
                            if (logger.isHidden(loggingNode)) break;

                            vePair = logger.getOrTrackVeContainer(nodeId, loggingNode, cache);
                            // Leaves without binding or linking unless the logging properties hold
                            // nested options and a container was returned.
                            if (!RenderNextInteractionLogger.hasLoggingNode(loggingNode) || vePair == null) break;

                            // When the node's low presence bit is set, a VE id is read from offset
                            // 12 of the inner options, provided their own low bit is set. The
                            // value -1 means no id was found and skips binding.
                            if ((Memory.peekByte(loggingNode.nativePointer + 8L) & 0b1) != 0) {
                                LoggingOptions props = RenderNextInteractionLogger.getLoggingExtension(loggingNode).getOptions();
                                int veId = -1;
                                if (props != null && props.hasOptions()
                                        && (Memory.peekByte(props.getOptions().nativePointer + 8L) & 0b1) != 0) {
                                    veId = Memory.peekInt(props.getOptions().nativePointer + 12L, false);
                                }
                                if (veId != -1) {
                                    if (RenderNextInteractionLogger.hasTrackVisibilityFlag(loggingNode)) {
                                        // With the track-visibility bit set, the id given to
                                        // bindVisualElement becomes the int at offset 16 of the
                                        // inner options. This is the same substitution
                                        // getOrTrackVeContainer makes for the container's id.
                                        nodeId = Memory.peekInt(RenderNextInteractionLogger.getLoggingExtension(loggingNode)
                                                .getOptions().getOptions().nativePointer + 16L, false);
                                    }
                                    LayersInteractionLogger veLogger = logger.veLogger;
                                    // The string is read once and kept on the node. When the
                                    // presence bit is clear an empty string is stored instead, so
                                    // later passes skip the read.
                                    if (loggingNode.stringValue == null) {
                                        if ((Memory.peekByte(loggingNode.nativePointer + 8L) & 0b1) != 0) {
                                            loggingNode.stringValue = loggingNode.getString(ElementLoggingNodeSchema.fields.stringField);
                                        } else {
                                            loggingNode.stringValue = "";
                                        }
                                    }
                                    veLogger.bindVisualElement(loggingNode.stringValue, VeTypeRegistry.createVeType(veId), nodeId);
                                }
                            }
                        }
                    }

                    if (vePair == null) break;
                    long parentPointer = parent.address;
                    // Bit 0b10 of the byte at offset 8 of the parent marks a parent node id at
                    // offset 16. If that id already has a cached container, the node is linked to
                    // it and the case ends, skipping both the root fallback and the state-change
                    // log below.
                    if ((Memory.peekByte(8L + parentPointer) & 0b10) != 0) {
                        ElementInfo parentContainer = logger.getCachedContainer(
                                Memory.peekInt(parentPointer + 16L, false), cache);
                        if (parentContainer != null) {
                            coordinator.notifyAdStateChange(vePair, parentContainer);
                            break;
                        }
                    }
                    // With no cached parent, the node is linked to the logger's root container
                    // when one exists. Otherwise it is logged through the coordinator's own
                    // logger, with slotSource and mainExecutor as the logging arguments.
                    ElementInfo rootContainer = logger.rootContainer;
                    if (rootContainer != null) {
                        coordinator.notifyAdStateChange(vePair, rootContainer);
                    } else {
                        Object eventContext = coordinator.mainExecutor;
                        ((InteractionLogger3) coordinator.adState).logVisualElement(
                                (VisibilityState2) coordinator.slotSource,
                                vePair.getVisualElement(),
                                (EventContext) eventContext);
                    }
                    // The logged state holds only the flagged count with enabled set and presence
                    // bit 8. This is the same base that buildNodeMetadata builds before any
                    // metrics are added.
                    GeneratedMessageLite.Builder sessionBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder flaggedBuilder = FlaggedCount.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(flaggedBuilder);
                    ((FlaggedCount) BuilderAccess.instance(flaggedBuilder)).bitField0 |= 1;
                    ((FlaggedCount) BuilderAccess.instance(flaggedBuilder)).enabled = true;
                    BuilderAccess.copyOnWrite(sessionBuilder);
                    ((SessionState) BuilderAccess.instance(sessionBuilder)).flagged = (FlaggedCount) flaggedBuilder.build();
                    ((SessionState) BuilderAccess.instance(sessionBuilder)).bitField0 |= 8;
                    SessionState state = (SessionState) sessionBuilder.build();
                    ((InteractionLogger3) coordinator.adState).logStateChanged(
                            (VisibilityState2) coordinator.slotSource,
                            vePair.getVisualElement(),
                            state,
                            (EventContext) coordinator.mainExecutor);
                    break;
                }
                // Track type 2: report status when the parent's repeated count is 2 and completion
                // when it is 3, for whichever containers the node resolves to.
                case 2: {
                    UpbMessageWrapper child = (UpbMessageWrapper) pair.second;
                    // With click logging on, a container already cached for the node id is
                    // reported directly and both extension paths are skipped. A count other than 2
                    // or 3 then reports nothing.
                    if (logger.clickLoggingEnabled) {
                        ElementInfo existing = logger.getCachedContainer(
                                Memory.peekInt(parent.address + 12L, false), cache);
                        if (existing != null) {
                            SessionState state = logger.buildNodeMetadata(parent);
                            if (parent.getRepeatedCount() == 2) {
                                coordinator.reportAdStatus(existing, state);
                            } else if (parent.getRepeatedCount() == 3) {
                                coordinator.reportAdCompletion(existing, state);
                            }
                            break;
                        }
                    }
                    // Built at most once per pair and shared by the legacy and element reports.
                    SessionState adState = null;
                    if (child.hasExtension(LegacyLoggingNode.factory)) {
                        arena = logger.getOrCreateArena(arena);
                        LegacyLoggingNode rendererNode = arena != null
                                ? (LegacyLoggingNode) ExtensionReader.getExtensionMessage(child, LegacyLoggingNode.factory, arena)
                                : (LegacyLoggingNode) child.getSubMessage(LegacyLoggingNode.factory);
                        if (rendererNode != null && !logger.isIgnorable(rendererNode)) {
                            ElementInfo vePair = logger.getOrCreateVeContainer(
                                    Memory.peekInt(parent.address + 12L, false), rendererNode, cache);
                            if (vePair != null) {
                                adState = logger.buildNodeMetadata(parent);
                                // This branch reports completion for any count other than 2; for
                                // example, a count of 4 is sent as completion.
                                if (parent.getRepeatedCount() == 2) {
                                    coordinator.reportAdStatus(vePair, adState);
                                } else {
                                    coordinator.reportAdCompletion(vePair, adState);
                                }
                                // With hierarchy logging on, the legacy report is final. With it
                                // off, the element extension is checked too, and the same pair can
                                // be reported a second time.
                                if (logger.hierarchyEnabled) break;
                            }
                        }
                    }
                    if (child.hasExtension(ElementLoggingNode.EXTENSION_KEY)) {
                        arena = logger.getOrCreateArena(arena);
                        ElementLoggingNode loggingNode = arena != null
                                ? (ElementLoggingNode) ExtensionReader.getExtensionMessage(child, ElementLoggingNode.EXTENSION_KEY, arena)
                                : (ElementLoggingNode) child.getSubMessage(ElementLoggingNode.EXTENSION_KEY);
                        if (loggingNode != null && !logger.isHidden(loggingNode)) {
                            ElementInfo vePair = logger.getOrTrackVeContainer(
                                    Memory.peekInt(parent.address + 12L, false), loggingNode, cache);
                            if (vePair != null) {
                                if (adState == null) {
                                    adState = logger.buildNodeMetadata(parent);
                                }
                                // Counts 2 and 3 are tested separately here, so any other count
                                // reports nothing for the element container.
                                if (parent.getRepeatedCount() == 2) {
                                    coordinator.reportAdStatus(vePair, adState);
                                }
                                if (parent.getRepeatedCount() == 3) {
                                    coordinator.reportAdCompletion(vePair, adState);
                                }
                            }
                        }
                    }
                    break;
                }
                // Track type 3: send a gesture ping. The action comes from the int at offset 44 of
                // the parent, mapped the same way as the track type, except that unknown values
                // become 1.
                case 3: {
                    UpbMessageWrapper child = (UpbMessageWrapper) pair.second;
                    int trackActionType = Memory.peekInt(parent.address + 44L, false);
                    int action;
                    switch (trackActionType) {
                        case 0: action = 1; break;
                        case 1: action = 2; break;
                        case 2: action = 3; break;
                        case 3: action = 4; break;
                        default: action = 0; break;
                    }
                    if (action == 0) action = 1;

                    // Actions 2, 3 and 4 carry on. Action 1, which covers raw value 0 and every
                    // unknown value, moves on to the next pair. Example: raw 2 gives action 3,
                    // which the later switch handles as case 2, a swipe.
                    switch (action) {
                        case 2:
                        case 4: break;
                        case 3: action = 3; break;
                        default: continue;
                    }
                    if (!child.hasExtension(ElementLoggingNode.EXTENSION_KEY)) continue;
                    arena = logger.getOrCreateArena(arena);
                    ElementLoggingNode loggingNode = arena != null
                            ? (ElementLoggingNode) ExtensionReader.getExtensionMessage(child, ElementLoggingNode.EXTENSION_KEY, arena)
                            : (ElementLoggingNode) child.getSubMessage(ElementLoggingNode.EXTENSION_KEY);
                    if (loggingNode == null) continue;
                    if (logger.isHidden(loggingNode)) continue;

                    ElementInfo vePair = logger.getOrTrackVeContainer(
                            Memory.peekInt(parent.address + 12L, false), loggingNode, cache);
                    // The options are resolved before the null-container check, so the gesture
                    // options wrapper gets cached on the options message even when no ping is
                    // sent.
                    LoggingProperties loggingExt = RenderNextInteractionLogger.getLoggingExtension(loggingNode);
                    UpbMessageWrapper options = null;
                    if (loggingExt.hasOptions()) {
                        LoggingOptions opts = loggingExt.getOptions();
                        // Lazily wrap the gesture options sub-message when its presence bit is set.
                        if (opts.defaultInstance == null && (Memory.peekByte(opts.nativePointer + 8L) & 0b100) != 0) {
                            opts.defaultInstance = new UpbMessageWrapper(opts.readMessagePointer(
                                    true != LoggingOptions.wideLayout ? 20 : 48, GestureOptionsSchema.layout));
                        }
                        // When the presence bit is clear, the shared empty gesture options are
                        // used, so options is null only when the properties have no options at
                        // all. hasFlag returns false for null.
                        options = opts.defaultInstance != null ? opts.defaultInstance : EmptyGestureOptions.INSTANCE;
                    }
                    if (vePair == null) continue;
                    switch (action - 1) {
                        case 1:
                            // A click is sent when the options have bit 0b10 set, or failing that
                            // when the byte at offset 9 of the logging properties is non-zero.
                            // That second test lets a click go out even with null options or with
                            // flag bits disabled.
                            if (!logger.hasFlag(options, 0b10)
                                    && Memory.peekByte(loggingExt.nativePointer + 9L) == 0) break;
                            coordinator.sendAdPing(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, vePair);
                            break;
                        case 2:
                            // Swipe and long press have no fallback: each needs its own bit in the
                            // options, and hasFlag also needs the flag-bits setting enabled.
                            if (!logger.hasFlag(options, 0b1000000)) break;
                            coordinator.sendAdPing(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_SWIPE, vePair);
                            break;
                        case 3:
                            if (!logger.hasFlag(options, 0b10000000000)) break;
                            coordinator.sendAdPing(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_LONG_PRESS, vePair);
                            break;
                        default:
                            break;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Uses the interface's default composition, which runs accept and then after with the same
     * argument.
     */
    public final Consumer andThen(Consumer after) {
        return Consumer.super.andThen(after);
    }
}
