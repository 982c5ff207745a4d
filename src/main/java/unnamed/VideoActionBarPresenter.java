/*
 * Shows or hides the watch-page action bar and loads its actions for the current video, either by
 * an asynchronous fetch or directly from a renderer's extension. The constructor wires the
 * providers, builds a fetch scheduler over the executor, and registers three callables to run when
 * the lifecycle holder starts. loadVideoActions skips a request whose id matches lastVideoId or
 * the pending id, and otherwise schedules a fetch whose outcomes go to callbacks tied to the
 * fragment. loadFromRenderer marks the video as pending when its renderer already carries action
 * data, so that loadVideoActions skips the fetch, and then binds that data itself. reset clears
 * the loaded flag and the pending id but keeps lastVideoId.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class VideoActionBarPresenter {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/watchpage/VideoActionBarPresenter");
    public final ViewSlotHolder presenter;
    private final TaskScheduler scheduler;
    private final DelayedRunner mainThreadPoster;
    public final Executor executor;
    private final ViewGroup container;
    public final FragmentActivity fragment;
    public final Lazy dataProvider;
    public WatchNextResult videoEntity;
    private final Lazy sessionProvider;
    public String title;
    /**
     * Id of the last video whose actions were requested; a repeated request for it is skipped.
     */
    public String lastVideoId;
    private final Lazy settingsProvider;
    /**
     * Set when a renderer supplied action data for this id. Requests for this id skip the fetch
     * until reset.
     */
    private String pendingVideoId;
    public boolean hasLoaded;
    public VideoType videoType;

    public VideoActionBarPresenter(ViewGroup container, BlockClientManager blockClient, FragmentActivity fragment, ValueHolder7 lifecycleValueHolder, Environment2 environment, EventSource eventSource, Executor executor, final Lazy callbackProvider, Lazy taskServiceProvider, Lazy httpFetcherProvider, Lazy listenableFutureWrapperProvider, Lazy settingsProvider, Lazy dispatcherProvider) {
        this.title = "";
        this.hasLoaded = false;
        this.videoType = VideoType.MUSIC_VIDEO_TYPE_UNKNOWN;
        this.videoEntity = null;
        this.lastVideoId = null;
        this.pendingVideoId = null;
        this.container = container;
        this.fragment = fragment;
        this.executor = executor;
        this.dataProvider = httpFetcherProvider;
        this.sessionProvider = listenableFutureWrapperProvider;
        this.settingsProvider = settingsProvider;
        // Throttle built from the dispatcher provider; both schedule methods post through it.
        this.mainThreadPoster = ((SideloadedPlaylistHelper) dispatcherProvider.get()).createThrottle();
        this.presenter = environment.createSlotHolder(container, blockClient);
        AsyncTaskRunner taskRunner = new AsyncTaskRunner(taskServiceProvider, executor, 0);
        long baseValue = LoaderTiming.BASE_VALUE;
        Clock5 clock = Clocks.fixed(false);
        // The loader gets a fixed clock and a task runner over the executor. The scheduler
        // wrapping it supplies the future that each fetch starts from.
        DelayedLoader loader = new DelayedLoader(clock, taskRunner, 0);
        this.scheduler = new TaskScheduler(loader, executor);
        // Callables 0 and 2 receive the callback provider and callable 3 the session provider; all
        // three run only once the lifecycle holder has started.
        lifecycleValueHolder.runWhenStarted(new TaskCallable(this, callbackProvider, eventSource, 0));
        lifecycleValueHolder.runWhenStarted(new TaskCallable(this, callbackProvider, eventSource, 2));
        lifecycleValueHolder.runWhenStarted(new TaskCallable(this, listenableFutureWrapperProvider, eventSource, 3));
    }

    private static final boolean hasActionExtension(ChatMessage msg) {
        // Bit 0x800000 of bitField1 marks the container as set; without it the answer is false. An
        // unset container is replaced by the default instance before the lookup.
        if ((msg.bitField1 & 0x800000) != 0) {
            ExtensionContainer extensions = msg.timestamp;
            if (extensions == null) {
                extensions = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(extensions, descriptor);
            return ExtensionAccess.hasField(extensions, descriptor);
        }
        return false;
    }

    public final void reset() {
        hasLoaded = false;
        pendingVideoId = null;
    }

    public final void scheduleAction(String videoId, boolean sideloaded) {
        DispatchRunnable10 callback = new DispatchRunnable10(this, videoId, 3);
        // The flag is passed straight through to the throttle's schedule call.
        mainThreadPoster.schedule(callback, sideloaded);
    }

    public final void scheduleActionWithEndpoint(String videoId, WatchNextResult endpoint) {
        TaskRunner2 callback = new TaskRunner2(this, videoId, endpoint, 10);
        // A null endpoint is passed to the throttle as true.
        boolean sideloaded = endpoint == null;
        mainThreadPoster.schedule(callback, sideloaded);
    }

    public final void updateActionBar(ViewSlotHolder targetPresenter, DetailContainer detailContainer) {
        // The slot is cleared before binding so earlier actions do not remain; the live flag comes
        // from the session's dock state.
        targetPresenter.clear();
        boolean isLive = isLiveType(((ValueHolder7) sessionProvider.get()).getDismissState());
        targetPresenter.bind(detailContainer, isLive);
    }

    public final void loadVideoActions(String videoId) {
        // When settings say to hide, the container is set to GONE and its slots are cleared. The
        // settings are queried again below, and a hide answer there stops the load.
        if (((ShelfPresenter3) settingsProvider.get()).shouldHide()) {
            container.setVisibility(View.GONE);
            presenter.clear();
        } else {
            container.setVisibility(View.VISIBLE);
        }
        TaskScheduler taskScheduler = scheduler;
        if (((ShelfPresenter3) settingsProvider.get()).shouldHide()) {
            return;
        }
        // Live dock states never load actions.
        boolean isLive = isLiveType(((ValueHolder7) sessionProvider.get()).getDismissState());
        if (isLive)
            return;
        String existing = lastVideoId;
        if (existing != null && existing.equals(videoId))
            return;
        if (isPendingId(videoId))
            return;
        // lastVideoId is set before the asynchronous call, so a second request for the same id
        // during the fetch is skipped.
        lastVideoId = videoId;
        // The scheduled future is chained into a task for this id on the executor. The two
        // consumers handle success and failure, bound to the fragment's lifecycle.
        FutureCallbacks.addCallback(fragment,
                Futures2.wrap(taskScheduler.schedule()).transformAsync(new MediaTaskFunction(this, videoId, 16), executor),
                new ConsumerDispatcher(this, 8),
                new SwitchingConsumer2(this, videoId, 16, null));
    }

    public final void loadFromRenderer(String videoId, WatchNextResult renderer) {
        if (isPendingId(videoId))
            return;
        boolean isLive = isLiveType(((ValueHolder7) sessionProvider.get()).getDismissState());
        if (isLive)
            return;
        ChatMessage chatMessage = MusicRendererUtils.getEndpointField(renderer);
        // The pending id is set before calling loadVideoActions, so that call still updates
        // visibility but returns before the fetch.
        if (chatMessage != null && hasActionExtension(chatMessage)) {
            pendingVideoId = videoId;
        }
        loadVideoActions(videoId);
        if (chatMessage != null && hasActionExtension(chatMessage)) {
            ViewSlotHolder p = presenter;
            ExtensionContainer extensions = chatMessage.timestamp;
            if (extensions == null) {
                extensions = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(extensions, descriptor);
            Object raw = ExtensionAccess.getField(extensions, descriptor);
            // A missing extension value falls back to the descriptor's default.
            DetailContainer detailContainer = (DetailContainer) (raw == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, raw));
            updateActionBar(p, detailContainer);
        }
    }

    public final boolean isPendingId(String videoId) {
        String existing = pendingVideoId;
        return existing != null && existing.equals(videoId);
    }

    public static final String getTitleText(TitleSource source) {
        // Title sources are tried in order: player response text, then the normalized playback
        // title, then the extension payload's host. An empty string is returned when no extension
        // container is present.
        if (source.playerResponse == null) {
            if (source.playbackContainer == null) {
                ExtensionContainer container = source.extensions;
                if (container == null) {
                    return "";
                }
                GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(PayloadExtensionHolder.payloadExtension);
                ExtensionAccess.verifyExtensionContainingType(container, descriptor);
                Object raw = ExtensionAccess.getField(container, descriptor);
                return ((TitlePayload) (raw == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, raw))).host;
            }
            return TextHelpers.normalize(source.playbackContainer.title);
        }
        return source.playerResponse.getText();
    }

    public static boolean isLiveType(PlayerDockState state) {
        final PlayerDockState playerDockState = state;
        // Ordinals 0, 1, 4, 5 and 11 count as live and 2, 3 and 6 to 10 do not. Any other ordinal
        // throws, which aborts whichever load called this method.
        switch (playerDockState.ordinal()) {
            default:
                throw new RuntimeException(null, null);
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return true;
            case 6:
                return false;
            case 7:
                return false;
            case 8:
                return false;
            case 9:
                return false;
            case 10:
                return false;
            case 11:
                return true;
        }
    }
}
