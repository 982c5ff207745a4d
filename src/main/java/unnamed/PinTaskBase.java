/*
 * Abstract response callback that keeps ten collaborators for its subclasses and can schedule a
 * load. scheduleLoad asks the playlist loader for the first item under lmKey with the tag "LM". It
 * then registers a wrapped ContextualMapper, built with this task, to run on the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class PinTaskBase implements ResponseCallback {

    protected final SnackbarPresenter workerSource;

    public final MusicPlaylistDownloadController pinSettings;

    protected final CloseConfirmationHost dispatcher;

    private final Executor executor;

    public final Clock5 clock;

    protected final CommandRouter entityKey;

    private final EntityProvider lmKey;

    protected final ElementLogger2 pinStore;

    protected final ExperimentFlags logger;

    private final PlaylistDataLoader lmRepository;

    public PinTaskBase(CommandRouter commandRouter, ElementLogger2 elementLogger, PlaylistDataLoader playlistDataLoader, EntityProvider entityProvider, SnackbarPresenter snackbarPresenter, MusicPlaylistDownloadController musicPlaylistDownloadController, Clock5 clock, CloseConfirmationHost closeConfirmationHost, Executor executor, ExperimentFlags experimentFlags) {
        this.entityKey = commandRouter;
        this.pinStore = elementLogger;
        this.lmRepository = playlistDataLoader;
        this.lmKey = entityProvider;
        this.workerSource = snackbarPresenter;
        this.pinSettings = musicPlaylistDownloadController;
        this.clock = clock;
        this.dispatcher = closeConfirmationHost;
        this.executor = executor;
        this.logger = experimentFlags;
    }

    protected final void scheduleLoad() {
        FutureChains.addListener(this.lmRepository.fetchFirstByKey(this.lmKey, "LM"), RunnableWrapper.wrap(new ContextualMapper(this, 15)), this.executor);
    }

    @Override
    public final void onComplete() {
    }
}
