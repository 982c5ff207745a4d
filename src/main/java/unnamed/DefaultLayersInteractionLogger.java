/*
 * Logs interactions for one SurfaceMode layer, keeping that layer's current element in the shared
 * visualElementTracker and stamping each message built by createTrackingParams with a persisted
 * client-side counter. Elements stored through storeCurrentElement or logInteraction are put in
 * the tracker under this logger's layer, and getCurrentInteraction reads that slot first, falling
 * back to the superclass. The counter is loaded from the settings store on first use, cached in
 * veCounter and written back asynchronously after each step. A visibility change either refills
 * the layer slot (on screen) or forwards an event (off screen).
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class DefaultLayersInteractionLogger extends InteractionLogger2 implements VisibilityListener5 {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/logging/interaction/DefaultLayersInteractionLogger");
    /**
     * Key for this logger's slot in visualElementTracker; stored, read and restored elements all
     * go under this layer.
     */
    private final SurfaceMode layer;
    /**
     * Source of the SettingsStore holding the persisted counter, asked for it once for the first
     * read and again on every counter step.
     */
    private final Provider clientVeProvider;
    /**
     * -1 means not loaded yet; after the first getNextVeCounter call it holds the last value
     * handed out, always at least 10001.
     */
    private int veCounter = -1;

    public DefaultLayersInteractionLogger(SurfaceMode layer, SharedHelper sharedHelper, RandomTokenGenerator rtg, EventBus eventBus, InteractionLogger3 interactionLogger, VisualElementTracker visualElementTracker, Provider clientVeProvider, ExperimentFlags feature, Provider context, Executor executor, ExperimentFlags experimentFlags, Provider clientEventContextFactory) {
        super(sharedHelper, rtg, eventBus, interactionLogger, visualElementTracker, feature, context, executor, experimentFlags, clientEventContextFactory, false, false);
        this.layer = layer;
        this.clientVeProvider = clientVeProvider;
    }

    /**
     * Logs the given throwable at severe level with a counter-update failure message.
     */
    public static void logVeCounterFailure(Throwable throwable) {
        SharedHelpers.logDebugWithCause(logger.atSevere(), "Failed to updated the client side ve counter", "com/google/android/libraries/youtube/logging/interaction/DefaultLayersInteractionLogger", "getNextVeCounter", '\u009d', "DefaultLayersInteractionLogger.java", throwable);
    }

    // Counter runs from 10001 to 60000 and is persisted after each step.
    private synchronized int getNextVeCounter() {
        int nextCounter;
        boolean isInRange;
        int i = this.veCounter;
        // On first use the start value comes from a blocking read of the store's timeoutMillis
        // field, so that first caller waits on storage; later calls use the cached value.
        nextCounter = i == -1 ? (int) ((ProtoTiming) ((SettingsStore) this.clientVeProvider.get()).readBlocking()).timeoutMillis : i;
        isInRange = nextCounter >= 60000;
        if (!isInRange) {
            isInRange = nextCounter < 10000;
        }
        // Values outside 10000..59999 restart the sequence: a cached 59999 yields 60000, the next
        // call sees 60000 and yields 10001, as does a stored 0.
        if (isInRange) {
            nextCounter = 10000;
        }
        int i2 = nextCounter + 1;
        this.veCounter = i2;
        // The write is asynchronous and only its callback sees the result, so the cache moves
        // ahead before persistence finishes; synchronized keeps two callers from getting the same
        // value.
        FutureCallbacks.addCallback(((SettingsStore) this.clientVeProvider.get()).update(new IntValueUpdater(i2, 2)), new ErrorDispatcher2(14));
        return this.veCounter;
    }

    /**
     * No-op: veCounter and the tracker's layer slot stay as they are.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final void logInteraction(VisibilityState2 element) {
        // Goes through this class's storeCurrentElement override, with persist set to true.
        storeCurrentElement(element, true);
        notifyInteractionListeners(element);
    }

    @Override
    protected final NestedSettingsMessage createTrackingParams(int bodyVisualElementCsn, int bodyVisualElement) {
        GeneratedMessageLite.Builder newBuilder = NestedSettingsMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(newBuilder);
        NestedSettingsMessage nestedSettingsMessage = (NestedSettingsMessage) BuilderAccess.instance(newBuilder);
        nestedSettingsMessage.position |= 2;
        nestedSettingsMessage.length = bodyVisualElementCsn;
        // Zero or negative bodyVisualElement values are stored as 0, yet bit 4 is set either way:
        // (5, -3) gives length 5 and cachedSize 0.
        if (bodyVisualElement > 0) {
            BuilderAccess.copyOnWrite(newBuilder);
            NestedSettingsMessage nestedSettingsMessage2 = (NestedSettingsMessage) BuilderAccess.instance(newBuilder);
            nestedSettingsMessage2.position |= 4;
            nestedSettingsMessage2.cachedSize = bodyVisualElement;
        } else {
            BuilderAccess.copyOnWrite(newBuilder);
            NestedSettingsMessage nestedSettingsMessage3 = (NestedSettingsMessage) BuilderAccess.instance(newBuilder);
            nestedSettingsMessage3.position |= 4;
            nestedSettingsMessage3.cachedSize = 0;
        }
        // Each call takes a fresh counter value and starts a store write, so two builds in a row
        // get two different counts, e.g. 10001 then 10002.
        int nextVeCounter = getNextVeCounter();
        BuilderAccess.copyOnWrite(newBuilder);
        NestedSettingsMessage nestedSettingsMessage4 = (NestedSettingsMessage) BuilderAccess.instance(newBuilder);
        nestedSettingsMessage4.position = 8 | nestedSettingsMessage4.position;
        nestedSettingsMessage4.count = nextVeCounter;
        return (NestedSettingsMessage) newBuilder.build();
    }

    @Override
    public final void storeCurrentElement(VisibilityState2 element, boolean persist) {
        super.storeCurrentElement(element, persist);
        notifyInteractionListeners(element);
    }

    private final void notifyInteractionListeners(VisibilityState2 element) {
        // A null element is ignored, so the tracker keeps whatever this layer held before.
        if (element != null) {
            this.visualElementTracker.setLayerElement(this.layer, element);
            this.visualElementTracker.attachBuilder(element, this.builder);
        }
    }

    @Override
    public final void onVisibilityChanged(InteractionLoggingGestureType gestureType, ElementInfo queryType, boolean isOnScreen) {
        // On screen, the layer slot is refilled from getCurrentInteraction; off screen, the event
        // is forwarded with no session state.
        if (isOnScreen) {
            this.visualElementTracker.restoreLayerElement(this.layer, getCurrentInteraction());
            return;
        }
        onEvent(gestureType, queryType, null);
    }

    @Override
    public final VisibilityState2 getCurrentInteraction() {
        VisibilityState2 element = this.visualElementTracker.getLayerElement(this.layer);
        return element == null ? super.getCurrentInteraction() : element;
    }

    @Override
    public final String getSessionId() {
        VisibilityState2 currentInteraction = getCurrentInteraction();
        // Empty string when neither the tracker nor the superclass has a current interaction.
        return currentInteraction == null ? "" : currentInteraction.uniqueId;
    }
}
