/*
 * Sets up a queue coordinator with two queues and starts it at the LOCAL location. The first queue
 * is the source of a SuppliedValueProvider wrapping the music navigable queue; the second is the
 * QueueSnapshot produced right away by a RestorationTask built from the session, player, cast and
 * flag dependencies. The switch handler created here reads queueProvider and experiments when a
 * switch-queue event arrives.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import com.google.common.flogger.GoogleLogger;

import java.security.SecureRandom;
import javax.inject.Provider;

public final class MdxPlaybackQueueSwitcher extends PlaybackQueueCoordinator {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/player/queue/MdxPlaybackQueueSwitcher");
    public final PlaybackQueueSwitchHandler switchHandler = new PlaybackQueueSwitchHandler(this);
    final Provider queueProvider;
    final ExperimentFlags experiments;

    public MdxPlaybackQueueSwitcher(QueueTransitionPlanner queueTransitionPlanner,
                                    MusicNavigablePlaybackQueue musicNavigable,
                                    RequestHelper requestHelper,
                                    DevicePickerSession devicePickerSession,
                                    Provider playerService,
                                    Provider playQueueService,
                                    ValueHolder7 valueHolder7,
                                    PlaybackEnvironment playbackEnvironment,
                                    EventBus eventBus,
                                    IdProvider idProvider,
                                    CastConfigSource castConfigSource,
                                    DelegatingControlsProvider delegatingControls,
                                    SecureRandom secureRandom,
                                    ExperimentFlags experimentFlags,
                                    BehaviorProcessor queue) {
        super(queueTransitionPlanner);
        SuppliedValueProvider suppliedValueProvider = new SuppliedValueProvider(musicNavigable, 5);
        Provider provider32 = new RestorationTask(
                devicePickerSession,
                requestHelper,
                playerService,
                playQueueService,
                valueHolder7,
                playbackEnvironment,
                idProvider,
                eventBus,
                castConfigSource,
                experimentFlags,
                delegatingControls,
                queue,
                secureRandom);
        Object internalQueue = suppliedValueProvider.source;
        // get() is called once, here in the constructor, so this switcher keeps the single
        // snapshot it returns.
        QueueSnapshot queueSnapshot = (QueueSnapshot) provider32.get();
        // This field holds the player service provider; the switch handler reads a PlaybackService
        // from it.
        this.queueProvider = playerService;
        this.experiments = experimentFlags;
        // The source is cast to SwitchableQueue, so a source of another type fails here at
        // construction.
        addQueue((SwitchableQueue) internalQueue);
        addQueue(queueSnapshot);
        setLocation(PlaybackLocation.LOCAL);
    }
}
