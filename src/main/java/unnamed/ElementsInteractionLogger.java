/*
 * Keeps a per-node cache of interaction-logging elements built from each node's logging-properties
 * extension, and reports them to a LayersInteractionLogger sink. linkNodes validates each node,
 * builds its element through resolveNode, binds tracked elements, and then attaches the element to
 * one of four places: its direct parent's element, a closest ancestor recorded in
 * closestParentIds, the default parent, or a new root that also gets a session start. logGesture,
 * logGestures and isGestureLoggingEnabled test per-gesture bit masks in the node's gesture options
 * before emitting events. The two maps are shared state, guarded by a read/write lock when
 * threadSafe is set and by synchronizing on this object otherwise. Flags read at construction fix
 * validation strictness, the parent-map mode and the locking mode.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Supplier;

import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ElementsInteractionLogger {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/elements/logging/YoutubeElementsInteractionLogger");
    public final LayersInteractionLogger interactionSink;
    public final boolean clickFlagEnabled;
    private final FlagBufferStore flagReader;
    /**
     * Node id to the element built for that node. Only non-null elements are stored, so a null
     * lookup means the node has not been resolved or has no element.
     */
    private final SparseArray elementsById = new SparseArray();
    /**
     * Node id to the id of its nearest ancestor that has an element. Every lookup uses -1 as the
     * "no entry" value.
     */
    final SparseIntArray closestParentIds = new SparseIntArray();
    public final boolean interactionLoggingEnabled;
    private final boolean gestureLoggingEnabled;
    private final boolean strictValidation;
    private final boolean lenientNodes;
    public final ElementInfo defaultParent;
    private final boolean fullParentMapUpdate;
    private final boolean threadSafe;
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();

    public ElementsInteractionLogger(
            ExperimentFlags gestureLoggingFlags,
            ExperimentFlags validationFlags,
            ExperimentFlags interactionLoggingFlags,
            ExperimentFlags threadingFlags,
            FlagBufferStore flagReader,
            LayersInteractionLogger sink,
            DetailContainer logContext,
            ElementInfo defaultParent) {
        super();
        this.interactionSink = sink;
        this.flagReader = flagReader;
        // Each mode flag is read once here, so flag changes after construction do not alter this
        // instance.
        this.interactionLoggingEnabled = interactionLoggingFlags.getBooleanFlagSafe(20, 45460727L, false);
        this.gestureLoggingEnabled = gestureLoggingFlags.getBooleanFlagSafe(156, 45750803L, false);
        this.strictValidation = validationFlags.getBooleanFlagSafe(1, 45783677L, false);
        // lenientNodes and threadSafe are also switched on by the same provider flag when
        // threadingFlags is non-null. A null threadingFlags only removes that alternative.
        this.lenientNodes = validationFlags.getBooleanFlagSafe(3, 45818357L, false)
                || (threadingFlags != null && threadingFlags.getBooleanFlagFromProvider(365, 45832978L));
        this.fullParentMapUpdate = validationFlags.getBooleanFlagSafe(5, 45824091L, false);
        this.threadSafe = validationFlags.getBooleanFlagSafe(6, 45824741L, false)
                || (threadingFlags != null && threadingFlags.getBooleanFlagFromProvider(365, 45832978L));
        this.clickFlagEnabled = gestureLoggingFlags.getBooleanFlagSafe(164, 45825748L, false);
        // Priority order: the explicit argument, then a wrapper around logContext.d when bit 8 of
        // logContext.b is set and d is non-empty, otherwise null. A null default parent makes
        // linkNodes create orphan elements as roots.
        if (defaultParent != null) {
            this.defaultParent = defaultParent;
        } else if (logContext != null
                && (logContext.b & 8) != 0
                && logContext.d.size() > 0) {
            this.defaultParent = new VisualElementWrapper(logContext.d, null);
        } else {
            this.defaultParent = null;
        }
    }

    /**
     * Returns startIndex from the directable's extras only when the directable exists, has bit 8
     * set and its extras have bit 1 of routeId set. For example, routeId 3 returns startIndex and
     * routeId 2 returns -1. linkNodes reads -1 as "no tracking id".
     */
    public static int getTrackingId(NestedRefMessage node) {
        VisualElementProto param = LoggingDirectableUtil.extractDirectable(getLoggingProperties(node));
        if (param != null && (param.bitField0 & 8) != 0) {
            RouteRequest extras = param.extras;
            if (((extras == null
                    ? RouteRequest.DEFAULT_INSTANCE
                    : extras).routeId & 0x1) != 0) {
                RouteRequest extras2 = param.extras;
                return (extras2 == null
                        ? RouteRequest.DEFAULT_INSTANCE
                        : extras2).startIndex;
            }
        }
        return -1;
    }

    /**
     * A null target is read as LiteNestedMessage.defaultInstance. An unset extension yields the
     * extension's default value, so callers get a message instead of a raw null field.
     */
    public static ConfigExtensionMessage getLoggingProperties(NestedRefMessage node) {
        GeneratedMessageLite.ExtendableMessage target = (node.target == null) ?
                LiteNestedMessage.defaultInstance : node.target;
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ConfigExtensionMessage.extension);
        ExtensionAccess.verifyExtensionContainingType(target, extension);
        Object field = ExtensionAccess.getField(target, extension);
        return (ConfigExtensionMessage) ((field == null) ?
                extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, field));
    }

    /**
     * Performs the same extension read as getLoggingProperties, and is true only when the
     * extracted directable is non-null with bit 8 of bitField0 set.
     */
    public static boolean hasLoggingDirectives(NestedRefMessage node) {
        boolean present = false;
        GeneratedMessageLite.ExtendableMessage target = (node.target == null) ?
                LiteNestedMessage.defaultInstance : node.target;
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ConfigExtensionMessage.extension);
        ExtensionAccess.verifyExtensionContainingType(target, extension);
        Object field = ExtensionAccess.getField(target, extension);
        ConfigExtensionMessage logProps = (ConfigExtensionMessage) ((field == null)
                ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, field));
        VisualElementProto directable = LoggingDirectableUtil.extractDirectable(logProps);
        if (directable != null && (directable.bitField0 & 8) != 0) {
            present = true;
        }
        return present;
    }

    /**
     * Cache first: an element is built only on a miss, and only when bit 2 of props.count is set.
     * It is stored under node.nodeId, not under visualId. The caller holds the write lock, and the
     * nested getCachedNode takes the read lock; ReentrantReadWriteLock allows this for the thread
     * that owns the write lock.
     */
    private final ElementInfo resolveNodeVisibility(NestedRefMessage node) {
        ElementInfo existing = getCachedNode(node.nodeId);
        if (existing == null) {
            GeneratedMessageLite.ExtendableMessage target = (node.target == null)
                    ? LiteNestedMessage.defaultInstance : node.target;
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ConfigExtensionMessage.extension);
            ExtensionAccess.verifyExtensionContainingType(target, extension);
            Object field = ExtensionAccess.getField(target, extension);
            ConfigExtensionMessage props = (ConfigExtensionMessage) ((field == null)
                    ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, field));
            int visualId;
            if (hasLoggingDirectives(node)) {
                VisualElementProto directives = getLoggingProperties(node).options;
                RouteRequest range = (directives == null
                        ? VisualElementProto.DEFAULT_INSTANCE : directives).extras;
                // visualId becomes the extras' endIndex when directives are present and bit 2 of
                // routeId is set. For example, routeId 2 or 3 gives endIndex, and routeId 1 keeps
                // the node's own id.
                if (((range == null ? RouteRequest.DEFAULT_INSTANCE : range).routeId & 2) != 0) {
                    VisualElementProto options = props.options;
                    RouteRequest extras = (options == null
                            ? VisualElementProto.DEFAULT_INSTANCE : options).extras;
                    visualId = (extras == null ? RouteRequest.DEFAULT_INSTANCE : extras).endIndex;
                } else {
                    visualId = node.nodeId;
                }
            } else {
                visualId = node.nodeId;
            }
            int baseValue = FeatureFlags6.baseValue;
            // Read again on every cache miss and passed straight to VisualElementWrapper.create.
            boolean enabled = this.flagReader.getBoolean(1073828948);
            ElementInfo wrapped;
            if ((props.count & 2) != 0) {
                wrapped = VisualElementWrapper.create(
                        props.options == null
                                ? VisualElementProto.DEFAULT_INSTANCE : props.options,
                        visualId, enabled);
            } else {
                wrapped = null;
            }
            // Only non-null wrappers are cached, so a node without bit 2 of count is examined
            // again on every call.
            if (wrapped != null) {
                elementsById.put(node.nodeId, wrapped);
            } else wrapped = null;
            existing = wrapped;
        }
        return existing;
    }

    /**
     * Returns a closeable that releases the read lock. In non-thread-safe mode it returns a no-op
     * closeable, because callers synchronize on this object instead.
     */
    private final VoidCloseable acquireReadLock() {
        VoidCloseable closeable;
        if (this.threadSafe) {
            Lock lock = this.readLock;
            lock.lock();
            closeable = lock::unlock;
        } else {
            closeable = new NoOpCloseableB();
        }
        return closeable;
    }

    /**
     * Works like acquireReadLock but uses the exclusive write lock, because the callers modify the
     * maps.
     */
    private final VoidCloseable acquireWriteLock() {
        VoidCloseable closeable;
        if (this.threadSafe) {
            Lock lock = this.writeLock;
            lock.lock();
            closeable = lock::unlock;
        } else {
            closeable = new NoOpCloseableA();
        }
        return closeable;
    }

    // Maps the node to its closest ancestor that has an element; the second
    // mode walks the map with a slower pointer to detect cycles.
    private final void updateClosestParentMap(NestedRefMessage node) {
        // In non-thread-safe mode the method re-enters itself inside synchronized(this). The
        // holdsLock check ends that recursion after one level, and the write-lock closeable is
        // then a no-op.
        if (!this.threadSafe && !Thread.holdsLock(this)) {
            synchronized (this) {
                updateClosestParentMap(node);
            }
            return;
        }
        VoidCloseable write = acquireWriteLock();
        try {
            // Follows the chain from parentId to its last entry, then records node → last id only
            // if that id has an element. Example: parentId 5 with map 5→3 and no entry for 3 leads
            // to node → 3 when element 3 exists.
            if (!this.fullParentMapUpdate) {
                int current = node.parentId;
                int existing;
                while ((existing = this.closestParentIds.get(current, -1)) != -1) {
                    current = existing;
                }
                if (this.elementsById.get(current) != null) {
                    this.closestParentIds.put(node.nodeId, current);
                }
            } else if (node.parentId != node.nodeId) {
                int current = node.parentId;
                int slow = current;
                boolean step = false;
                while (true) {
                    int existing;
                    if ((existing = this.closestParentIds.get(current, -1)) == -1) {
                        // The node itself is never recorded as its own closest parent.
                        if (current != node.nodeId && this.elementsById.get(current) != null) {
                            this.closestParentIds.put(node.nodeId, current);
                        }
                        break;
                    }
                    // The slow pointer moves on every second step, so a loop in the chain
                    // eventually makes current's successor equal to slow. Example: parentId 7 with
                    // map 7→8 and 8→7. The first pass gives existing 8 and moves current to 8. The
                    // second gives existing 7, which equals slow 7, so the cycle is logged and
                    // nothing is recorded.
                    if (existing == node.nodeId || existing == slow) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning())
                                .withInjectedLogSite("com/google/android/libraries/youtube/rendering/elements/logging/YoutubeElementsInteractionLogger",
                                        "updateClosestParentMapWithCycleDetection", 697,
                                        "YoutubeElementsInteractionLogger.java"))
                                .log("Detected cycle in closest parent map for node id: %s", node.nodeId);
                        break;
                    }
                    if (step) slow = this.closestParentIds.get(slow, -1);
                    step = !step;
                    current = existing;
                }
            }
        } catch (Throwable t) {
            // On failure the lock is released and the original exception is kept, with any failure
            // from close attached as suppressed. On success, close is called after the try block.
            try {
                write.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        write.close();
    }

    /**
     * True only when every bit of flag is set in gesture.flags. For example, flags 0x42 with flag
     * 64 gives true, and with flag 2 also gives true.
     */
    private static final boolean hasFlag(GestureOptions gesture, int flag) {
        boolean present = false;
        long flags = gesture.flags;
        long mask = flag;
        if ((flags & mask) == mask) {
            present = true;
        }
        return present;
    }

    /**
     * The write lock is used here, not the read lock, because a cache miss inserts into
     * elementsById. Without threadSafe, this object's monitor serializes callers instead.
     */
    public final ElementInfo resolveNode(NestedRefMessage node) {
        if (!this.threadSafe) {
            synchronized (this) {
                return resolveNodeVisibility(node);
            }
        }
        VoidCloseable write = acquireWriteLock();
        ElementInfo result;
        try {
            result = resolveNodeVisibility(node);
        } catch (Throwable t) {
            try {
                write.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        write.close();
        return result;
    }

    /**
     * Returns null for an id that was never resolved or that had no element.
     */
    final ElementInfo getCachedNode(int nodeId) {
        if (!this.threadSafe) {
            synchronized (this) {
                return (ElementInfo) this.elementsById.get(nodeId);
            }
        }
        VoidCloseable read = acquireReadLock();
        ElementInfo cached;
        try {
            cached = (ElementInfo) this.elementsById.get(nodeId);
        } catch (Throwable t) {
            try {
                read.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        read.close();
        return cached;
    }

    /**
     * Links each new valid node's element to its closest known parent element.
     */
    public final void linkNodes(NodeList nodes) {
        // The size is read once, so the list must not change during the loop.
        int count = nodes.size();
        for (int i = 0; i < count; i++) {
            NestedRefMessage node = (NestedRefMessage) nodes.get(i);
            // Skips invalid and already-linked nodes. Validation with skipValidation false may
            // still record an invalid node in closestParentIds, so its descendants can later find
            // an ancestor past it.
            if (!isValidLoggingNode(node, false)
                    || getCachedNode(node.nodeId) != null) {
                continue;
            }
            ElementInfo child = resolveNode(node);
            // A node without directives is not linked, but the element that resolveNode just
            // cached remains in the map.
            if (!hasLoggingDirectives(node) || child == null) {
                continue;
            }
            LiteNestedMessage target = node.target == null
                    ? LiteNestedMessage.defaultInstance : node.target;
            int code = target.code;
            // Binding happens only when bit 1 of target.code is set and getTrackingId returns
            // something other than -1.
            boolean hasTrack = (code & 1) != 0;
            if (hasTrack) {
                int trackingId = getTrackingId(node);
                if (trackingId != -1) {
                    GeneratedMessageLite.ExtendableMessage t2 = node.target == null
                            ? LiteNestedMessage.defaultInstance : node.target;
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ConfigExtensionMessage.extension);
                    ExtensionAccess.verifyExtensionContainingType(t2, extension);
                    Object field2 = ExtensionAccess.getField(t2, extension);
                    ConfigExtensionMessage lp = (ConfigExtensionMessage) ((field2 == null)
                            ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, field2));
                    VisualElementProto options = lp.options == null
                            ? VisualElementProto.DEFAULT_INSTANCE : lp.options;
                    RouteRequest extras = options.extras == null
                            ? RouteRequest.DEFAULT_INSTANCE : options.extras;
                    // rangeEnd follows the same rule as visualId in resolveNodeVisibility:
                    // endIndex when bit 2 of routeId is set, otherwise the node's id.
                    boolean hasRange = (extras.routeId & 2) != 0;
                    int rangeEnd = node.nodeId;
                    if (hasRange) {
                        GeneratedMessageLite.ExtendableMessage t3 = node.target == null
                                ? LiteNestedMessage.defaultInstance : node.target;
                        GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ConfigExtensionMessage.extension);
                        ExtensionAccess.verifyExtensionContainingType(t3, extension2);
                        Object field3 = ExtensionAccess.getField(t3, extension2);
                        ConfigExtensionMessage lp2 = (ConfigExtensionMessage) ((field3 == null)
                                ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, field3));
                        VisualElementProto options2 = lp2.options == null
                                ? VisualElementProto.DEFAULT_INSTANCE : lp2.options;
                        RouteRequest extras2 = options2.extras == null
                                ? RouteRequest.DEFAULT_INSTANCE : options2.extras;
                        rangeEnd = extras2.endIndex;
                    }
                    LiteNestedMessage labelSource = node.target == null
                            ? LiteNestedMessage.defaultInstance : node.target;
                    this.interactionSink.bindVisualElement(
                            labelSource.label,
                            VeTypeRegistry.createVeType(trackingId), rangeEnd);
                }
            }
            // Parent order: the direct parent's element, then the recorded closest ancestor's
            // element, then defaultParent, then a root element.
            ElementInfo parent = getCachedNode(node.parentId);
            if (parent != null) {
                this.interactionSink.createSinkPair(child, parent);
            } else {
                int closest;
                ElementInfo fallback;
                // The ancestor id and its element are read together under both locks, so they come
                // from one consistent view of the maps.
                VoidCloseable read = acquireReadLock();
                try {
                    synchronized (this) {
                        closest = this.closestParentIds.get(node.parentId, -1);
                        fallback = (closest != -1)
                                ? (ElementInfo) this.elementsById.get(closest) : null;
                    }
                } catch (Throwable t) {
                    try {
                        read.close();
                    } catch (Throwable t2) {
                        t.addSuppressed(t2);
                    }
                    throw t;
                }
                read.close();
                // If an ancestor id is recorded but has no element, non-thread-safe mode pairs the
                // child with a null parent, while thread-safe mode falls through to the
                // default-parent path.
                if (closest != -1) {
                    if (fallback != null) {
                        this.interactionSink.createSinkPair(child, fallback);
                        continue;
                    }
                    if (!this.threadSafe) {
                        this.interactionSink.createSinkPair(child, null);
                        continue;
                    }
                }
                // Without any ancestor, the element hangs from defaultParent or becomes a root
                // sink, and in both cases a session start follows.
                ElementInfo dp = this.defaultParent;
                LayersInteractionLogger sink = this.interactionSink;
                if (dp != null) {
                    sink.createSinkPair(child, dp);
                } else {
                    sink.createSink(child);
                }
                // Builds a SessionState whose FlaggedCount has flagged=true, with presence bit 1
                // set on the count and bit 8 set on the session. getClass() on the built count
                // acts as a null check.
                GeneratedMessageLite.Builder sessionMsg = SessionState.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder countBuilder = FlaggedCount.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(countBuilder);
                FlaggedCount count2 = (FlaggedCount) BuilderAccess.instance(countBuilder);
                count2.bitField0 |= 1;
                count2.flagged = true;
                BuilderAccess.copyOnWrite(sessionMsg);
                SessionState sess = (SessionState) BuilderAccess.instance(sessionMsg);
                FlaggedCount count3 = (FlaggedCount) countBuilder.build();
                count3.getClass();
                sess.flaggedCount = count3;
                sess.bitField0 |= 8;
                SessionState session = (SessionState) sessionMsg.build();
                this.interactionSink.onSessionStart(child, session);
            }
        }
    }


    /**
     * Valid only when the extension is present, differs from its default instance and has bit 2 of
     * count set. Invalid nodes return false, may be logged, and are recorded in the parent map
     * unless skipValidation is true.
     */
    final boolean isValidLoggingNode(NestedRefMessage node, boolean skipValidation) {
        GeneratedMessageLite.ExtendableMessage propsTarget = node.target == null
                ? LiteNestedMessage.defaultInstance : node.target;
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ConfigExtensionMessage.extension);
        ExtensionAccess.verifyExtensionContainingType(propsTarget, extension);
        boolean present = ExtensionAccess.hasField(propsTarget, extension);
        boolean valid = false;
        if (!present) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning())
                    .withInjectedLogSite("com/google/android/libraries/youtube/rendering/elements/logging/YoutubeElementsInteractionLogger",
                            "isValidYoutubeLoggingNode", 627,
                            "YoutubeElementsInteractionLogger.java"))
                    .log("%sLoggingNode with node id: %s has node id set without YouTubeLoggingProperties",
                            "LITHO_INTERACTIONLOGGINGBUG->", node.nodeId);
            // A node with no extension is always logged, but it enters the parent map only when
            // validation is not skipped.
            if (!skipValidation) {
                updateClosestParentMap(node);
            }
        } else {
            GeneratedMessageLite.ExtendableMessage target = node.target == null
                    ? LiteNestedMessage.defaultInstance : node.target;
            GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ConfigExtensionMessage.extension);
            ExtensionAccess.verifyExtensionContainingType(target, extension2);
            Object field = ExtensionAccess.getField(target, extension2);
            ConfigExtensionMessage props = (ConfigExtensionMessage) ((field == null)
                    ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, field));
            boolean hasOptions = !props.equals(ConfigExtensionMessage.DEFAULT_INSTANCE)
                    && (props.count & 2) != 0;
            if (hasOptions) {
                valid = true;
            } else if (!skipValidation && this.strictValidation) {
                updateClosestParentMap(node);
                ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/rendering/elements/logging/YoutubeElementsInteractionLogger",
                                "isValidYoutubeLoggingNode", 642,
                                "YoutubeElementsInteractionLogger.java"))
                        .log("%sLoggingNode with node id: %s has node id set and has empty YouTubeLoggingProperties set without loggingDirectives",
                                "LITHO_INTERACTIONLOGGINGBUG->", node.nodeId);
            }
        }
        return valid;
    }

    /**
     * Emits a single gesture event (CLICK / SWIPE / LONG_PRESS) for a node.
     */
    public final void logGesture(NestedRefMessage node, int gesture) {
        // Gestures 2 and 4 pass through unchanged, and any other value becomes 3. After the switch
        // subtracts one, 2 maps to click, 3 to swipe and 4 to long press. For example, gesture 0
        // becomes 3 and is treated as a swipe.
        int event = (gesture == 2 || gesture == 4) ? gesture : 3;
        // With lenientNodes set, validation runs without writing to the parent map.
        if (isValidLoggingNode(node, this.lenientNodes)) {
            ElementInfo element = resolveNode(node);
            ConfigExtensionMessage props = getLoggingProperties(node);
            GeneratedMessageLite.ExtendableMessage t2 = node.target == null
                    ? LiteNestedMessage.defaultInstance : node.target;
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ConfigExtensionMessage.extension);
            ExtensionAccess.verifyExtensionContainingType(t2, extension);
            Object field2 = ExtensionAccess.getField(t2, extension);
            ConfigExtensionMessage lp = (ConfigExtensionMessage) ((field2 == null)
                    ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, field2));
            VisualElementProto options = lp.options == null
                    ? VisualElementProto.DEFAULT_INSTANCE : lp.options;
            GestureOptions gesture2 = options.renderer == null
                    ? GestureOptions.DEFAULT_INSTANCE : options.renderer;
            // A node whose properties lack bit 2 of count has no element, so nothing is emitted
            // for it.
            if (element != null) {
                switch (event - 1) {
                    case 1:
                        // A click is emitted when bit 2 is set in the gesture flags or when the
                        // properties' enabled field is true. The other gestures depend only on
                        // their flag bit.
                        if (hasFlag(gesture2, 2) || props.enabled) {
                            this.interactionSink.onEvent(
                                    InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK,
                                    element, null);
                        }
                        break;
                    case 2:
                        if (hasFlag(gesture2, 64)) {
                            this.interactionSink.onEvent(
                                    InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_SWIPE,
                                    element, null);
                        }
                        break;
                    default:
                        if (hasFlag(gesture2, 1024)) {
                            this.interactionSink.onEvent(
                                    InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_LONG_PRESS,
                                    element, null);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Each valid node with an element gets onSessionPause with its bounds when gesture is 2, and
     * onSessionEnd with a null state for any other gesture.
     */
    public final void logGestures(NodeList nodes, int gesture,
                                  Supplier visualProvider) {
        // The size is taken through an ImmutableList cast, so any other NodeList type throws
        // ClassCastException here.
        for (int i = 0; i < ((ImmutableList) nodes).size(); i++) {
            NestedRefMessage node = (NestedRefMessage) nodes.get(i);
            if (isValidLoggingNode(node, this.lenientNodes)) {
                GeneratedMessageLite.Builder sessionMsg = SessionState.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder countBuilder = FlaggedCount.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(countBuilder);
                FlaggedCount count2 = (FlaggedCount) BuilderAccess.instance(countBuilder);
                count2.bitField0 |= 1;
                count2.flagged = true;
                BuilderAccess.copyOnWrite(sessionMsg);
                SessionState sess = (SessionState) BuilderAccess.instance(sessionMsg);
                FlaggedCount count3 = (FlaggedCount) countBuilder.build();
                count3.getClass();
                sess.flaggedCount = count3;
                sess.bitField0 |= 8;
                ElementInfo element = resolveNode(node);
                if (element != null) {
                    if (gesture == 2) {
                        // The supplier is called once for each valid node that has an element, and
                        // only for gesture 2. It must return a Rect.
                        Rect rect = (Rect) visualProvider.get();
                        GeneratedMessageLite.Builder bounds = BoundsMessage.defaultInstance
                                .createBuilder();
                        // Example: a Rect spanning left 10, top 20, right 110, bottom 70 stores
                        // width 100, height 50, left 10 and top 20, with presence bits 4, 8, 1 and
                        // 2 respectively.
                        int width = rect.width();
                        BuilderAccess.copyOnWrite(bounds);
                        BoundsMessage b = (BoundsMessage) BuilderAccess.instance(bounds);
                        b.bitField0 |= 4;
                        b.width = width;
                        int height = rect.height();
                        BuilderAccess.copyOnWrite(bounds);
                        BoundsMessage b2 = (BoundsMessage) BuilderAccess.instance(bounds);
                        b2.bitField0 |= 8;
                        b2.height = height;
                        int x = rect.left;
                        BuilderAccess.copyOnWrite(bounds);
                        BoundsMessage b3 = (BoundsMessage) BuilderAccess.instance(bounds);
                        b3.bitField0 |= 1;
                        b3.left = x;
                        int y = rect.top;
                        BuilderAccess.copyOnWrite(bounds);
                        BoundsMessage b4 = (BoundsMessage) BuilderAccess.instance(bounds);
                        b4.bitField0 |= 2;
                        b4.top = y;
                        BuilderAccess.copyOnWrite(sessionMsg);
                        SessionState s = (SessionState) BuilderAccess.instance(sessionMsg);
                        BoundsMessage b5 = (BoundsMessage) bounds.build();
                        b5.getClass();
                        s.bounds = b5;
                        // Bit 0x80 marks the bounds as present on the session.
                        s.bitField0 |= 0x80;
                        SessionState sessionState = (SessionState) sessionMsg.build();
                        this.interactionSink.onSessionPause(element, sessionState);
                    } else {
                        this.interactionSink.onSessionEnd(element, null);
                    }
                }
            }
        }
    }

    /**
     * Uses the same masks as logGesture, but without normalizing the gesture first: 2 maps to 2, 3
     * to 64, and every other value (including 1 and 4) to 1024. The properties' enabled field is
     * not consulted here.
     */
    public final boolean isGestureLoggingEnabled(NestedRefMessage node, int gesture) {
        if (!this.gestureLoggingEnabled) return false;
        GeneratedMessageLite.ExtendableMessage target = (node.target == null)
                ? LiteNestedMessage.defaultInstance : node.target;
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ConfigExtensionMessage.extension);
        ExtensionAccess.verifyExtensionContainingType(target, extension);
        Object field = ExtensionAccess.getField(target, extension);
        ConfigExtensionMessage props = (ConfigExtensionMessage) ((field == null)
                ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, field));
        VisualElementProto opts = props.options == null
                ? VisualElementProto.DEFAULT_INSTANCE : props.options;
        GestureOptions gestureOptions = opts.renderer == null
                ? GestureOptions.DEFAULT_INSTANCE : opts.renderer;
        int mask;
        switch (gesture - 1) {
            case 1: mask = 2; break;
            case 2: mask = 64; break;
            default: mask = 1024; break;
        }
        long flags = gestureOptions.flags;
        return (flags & (long) mask) == (long) mask;
    }
}
