/*
 * Carries the dependencies of online queue requesting as public final fields set once in the
 * constructor. IndexedMapper cases 2 and 3 take itemFactory to build job requests and pass
 * ipcClient into task requests. The two Lazy providers are dagger Lazy handles, resolved on first
 * get.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;

public final class OnlineQueueItemRequesterParams {
    /**
     * Logger declared for the online requester; no method shown here writes to it.
     */
    public static final GoogleLogger LOG =
            GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/queue/requester/OnlineQueueItemRequester");
    public final Lazy primaryProvider;
    public final ValueHolder7 itemFactory;
    public final WatchNextRequestFactory watchNextRequestFactory;
    public final InnerTubeManager innerTubeManager;
    public final QueueRequestHelper requestHelper;
    public final CommandRouter commandRouter;
    public final Lazy secondaryProvider;
    public final WatchNextController watchNextController;
    public final IpcClient ipcClient;

    /**
     * The commandRouter argument is a CommandMapping stored in the CommandRouter-typed field, so a
     * CommandMapping must be usable as a CommandRouter.
     */
    public OnlineQueueItemRequesterParams(InnerTubeManager innerTubeManager,
                                          QueueRequestHelper requestHelper,
                                          WatchNextController watchNextController,
                                          WatchNextRequestFactory watchNextRequestFactory,
                                          ValueHolder7 itemFactory,
                                          IpcClient ipcClient,
                                          Lazy primaryProvider, CommandMapping commandRouter, Lazy secondaryProvider) {
        this.innerTubeManager = innerTubeManager;
        this.requestHelper = requestHelper;
        this.watchNextController = watchNextController;
        this.watchNextRequestFactory = watchNextRequestFactory;
        this.itemFactory = itemFactory;
        this.ipcClient = ipcClient;
        this.primaryProvider = primaryProvider;
        this.commandRouter = commandRouter;
        this.secondaryProvider = secondaryProvider;
    }
}
