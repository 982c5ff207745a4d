/*
 * Builds a QueueSnapshot from thirteen dependencies that are injected and stored at construction.
 * compute passes them through in the order of this class's constructor parameters, not the order
 * the fields are declared in. It wraps the user-id processor in a java.util.Optional, so the
 * snapshot always receives a present value.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import java.util.Optional;

import java.security.SecureRandom;
import javax.inject.Provider;

public final class RestorationTask extends LazyValue {
    final BehaviorProcessor userId;
    final EventBus settingsStore;
    final DevicePickerSession queueStore;
    final RequestHelper queueHelper;
    final ExperimentFlags eventLogger;
    final RandomTokenGenerator dispatcher;
    final Provider primaryProvider;
    final Provider secondaryProvider;
    final ValueHolder7 fragmentManager;
    final PlaybackTracker playbackTracker;
    final CastConfigSource networkClient;
    final Clock5 clock;
    final SecureRandom random;

    /**
     * Stores every argument unchanged; reordering these parameters would require the same change
     * in compute.
     */
    public RestorationTask(
            DevicePickerSession queueStore,
            RequestHelper queueHelper,
            Provider primaryProvider,
            Provider secondaryProvider,
            ValueHolder7 fragmentManager,
            PlaybackTracker playbackTracker,
            RandomTokenGenerator dispatcher,
            EventBus settingsStore,
            CastConfigSource networkClient,
            ExperimentFlags eventLogger,
            Clock5 clock,
            BehaviorProcessor userId,
            SecureRandom random
    ) {
        this.queueStore = queueStore;
        this.queueHelper = queueHelper;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.fragmentManager = fragmentManager;
        this.playbackTracker = playbackTracker;
        this.dispatcher = dispatcher;
        this.settingsStore = settingsStore;
        this.networkClient = networkClient;
        this.eventLogger = eventLogger;
        this.clock = clock;
        this.userId = userId;
        this.random = random;
    }

    @Override
    protected final Object compute() {
        Object initState = QueueSnapshot.sharedState;
        // Creates a new snapshot on every call, and all snapshots share the same dependency
        // instances. Optional.of throws NullPointerException if userId is null.
        return new QueueSnapshot(
                queueStore,
                queueHelper,
                primaryProvider,
                secondaryProvider,
                fragmentManager,
                playbackTracker,
                dispatcher,
                settingsStore,
                networkClient,
                eventLogger,
                clock,
                Optional.of(userId),
                random
        );
    }
}
