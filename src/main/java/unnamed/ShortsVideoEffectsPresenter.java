/*
 * Presents video effects for an editor screen by keeping one EffectsController matched to a
 * ShortsEditorOptions record. When the player dimensions, gesture, timeline or composition inputs
 * change, updateState tears down the current controller and builds a new one from injected
 * components. The active controller sits in the record's last Optional, and seek, segment lookup
 * and effect calls do nothing or return empty while it is absent. The controller's play and mute
 * streams are mirrored into subjects, and events pass through one dispatcher that outside
 * listeners join. The state subscription made at start is dropped at stop, and unless a flag says
 * otherwise the controller is cleared too.
 */
package unnamed;

import io.reactivex.subjects.Subject;

import io.reactivex.subjects.BehaviorSubject;
import javax.inject.Provider;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.Optional;

import java.util.concurrent.Executor;
import androidx.fragment.app.Fragment;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.flogger.GoogleLogger;

public final class ShortsVideoEffectsPresenter extends LifecycleAwarePresenter implements Effect3 {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/editor/ShortsVideoEffectsController");
    public final DisplayMetrics displayMetrics;
    private final Scheduler scheduler;
    public final CreationEventDispatcher serialExecutor;
    private final EditorStateFacade pipelineFactory;
    private final Provider configRelay;
    private final CloseConfirmationHost componentFactory;
    public final ExperimentFlags2 experimentFlags;
    /**
     * Holds subscriptions tied to the current controller; they are cleared whenever that
     * controller is torn down.
     */
    private final CompositeDisposable lifecycleDisposables = new CompositeDisposable();
    /**
     * Holds the editor-state subscription made in onStart; it is cleared in onStop.
     */
    private final CompositeDisposable pendingDisposables;
    public final Subject playingState;
    public final Subject mutedState;
    private final Subject loadingState;
    /**
     * Starts with every input empty, so nothing is active until updateState receives a record with
     * a composition manager, player dimensions and gesture config.
     */
    public ShortsEditorOptions state = new ShortsEditorOptions(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());

    public ShortsVideoEffectsPresenter(Fragment host, Executor executor, Scheduler scheduler, EditorStateFacade pipelineFactory, Provider configRelay, CloseConfirmationHost componentFactory, ExperimentFlags2 experimentFlags) {
        super(host, true);
        displayMetrics = host.getResources().getDisplayMetrics();
        this.scheduler = scheduler;
        serialExecutor = new CreationEventDispatcher(executor);
        this.pipelineFactory = pipelineFactory;
        this.configRelay = configRelay;
        this.componentFactory = componentFactory;
        this.experimentFlags = experimentFlags;
        pendingDisposables = new CompositeDisposable();
        // toSerialized wraps each subject so that onNext calls from different threads are
        // serialized; play and mute start true, and loading starts false.
        playingState = BehaviorSubject.createDefault(true).toSerialized();
        mutedState = BehaviorSubject.createDefault(true).toSerialized();
        loadingState = BehaviorSubject.createDefault(false).toSerialized();
    }

    /**
     * Detaches the active controller from the dispatcher and from its session, then drops it from
     * state while keeping the other inputs. It then disposes the controller subscriptions and
     * publishes loading false; these last two steps run even when no controller is active.
     */
    private final void clearEffects() {
        Optional activeController = state.activeStickerController;
        if (activeController.isPresent()) {
            EffectsController controller = (EffectsController) activeController.get();
            controller.listenerRegistry.removeDispatcher(serialExecutor);
            controller.session.activeControllers.remove(controller);
            ShortsEditorOptions current = state;
            state = new ShortsEditorOptions(current.featuresConfig, current.playerDimensions, current.gestureConfig, current.timelinePanelCallback, current.mediaCompositionManager, Optional.empty());
        }
        lifecycleDisposables.clear();
        loadingState.onNext(false);
    }

    /**
     * Returns empty when no controller is active or its renderer is not ready. Otherwise it finds
     * the timeline segment at timeUs and lets the controller resolve it, returning empty if no
     * segment covers that time.
     */
    public final Optional getSegmentAt(long timeUs) {
        Optional optional = state.activeStickerController;
        if (optional.isPresent()) {
            EffectsController controller = (EffectsController) optional.get();
            if (!controller.renderer.isReady()) {
                optional = Optional.empty();
            } else {
                optional = controller.segments.segmentAt(timeUs);
                if (optional.isPresent()) {
                    optional = controller.resolveSegment((TimelineSegment) optional.get());
                }
            }
        }
        return optional;
    }

    @Override
    public final void onStop() {
        this.pendingDisposables.clear();
        // When the flag is set, the controller and its subscriptions survive a stop and only the
        // state subscription is dropped.
        if (!this.experimentFlags.retainsEffectsOnStop()) {
            clearEffects();
        }
    }

    @Override
    public final void onStart() {
        // The subscription is stored in pendingDisposables so that onStop can dispose it.
        Disposable subscription = this.pipelineFactory.observeState().P(this.scheduler).L(new SwitchFunction9(this, 18)).ag(new EventConsumer3(16), new EventConsumer3(17));
        this.pendingDisposables.add(subscription);
    }

    /**
     * Does nothing when no controller is active.
     */
    public final void onSeekPosition(EffectsSource source) {
        Optional optional = this.state.activeStickerController;
        if (optional.isPresent()) {
            ((EffectsController) optional.get()).seekTo(source.timeUs(), true);
        }
    }

    public final boolean updateState(ShortsEditorOptions stickerOptions) {

        // Only four inputs are compared, so a change limited to featuresConfig returns false and
        // leaves the controller as it is.
        if (state.playerDimensions.equals(stickerOptions.playerDimensions) && state.gestureConfig.equals(stickerOptions.gestureConfig) && state.timelinePanelCallback.equals(stickerOptions.timelinePanelCallback) && state.mediaCompositionManager.equals(stickerOptions.mediaCompositionManager)) {
            return false;
        } else {
            // Any change tears down the old controller first, even when the new record cannot
            // build one; true is returned in both cases.
            clearEffects();
            state = stickerOptions;
            if (stickerOptions.mediaCompositionManager.isPresent()) {
                Optional playerDimensions = stickerOptions.playerDimensions;
                // Building needs a composition manager, dimensions and a gesture config. The
                // timeline callback is also read with get(), which throws NoSuchElementException
                // if it is empty.
                if (playerDimensions.isPresent() && stickerOptions.gestureConfig.isPresent()) {
                    CloseConfirmationHost componentFactory = this.componentFactory;
                    EditSessionRepository compositionManager = (EditSessionRepository) stickerOptions.mediaCompositionManager.get();
                    stickerOptions.gestureConfig.get();
                    stickerOptions.timelinePanelCallback.get();
                    Object dimensions = playerDimensions.get();
                    Provider configRelay = this.configRelay;
                    ShortsEditorComponent component = (ShortsEditorComponent) componentFactory.component;
                    ApplicationComponent appComponent = component.appComponent;
                    Context context = (Context) appComponent.contextProvider.get();
                    FragmentComponent fragmentComponent = component.fragmentComponent;
                    zq contextWrapper = (zq) fragmentComponent.contextWrapperProvider.get();
                    fragmentComponent.timelineProvider.get();
                    ExperimentFlags2 flags = (ExperimentFlags2) appComponent.singletons.experimentFlagsProvider.get();
                    Executor executor = (Executor) appComponent.executorProvider.get();
                    ListeningScheduledExecutorService executorService = (ListeningScheduledExecutorService) appComponent.executorServiceProvider.get();
                    EffectsLoader effectsLoader = ((EffectsServices) fragmentComponent.effectsServicesProvider.get()).effectsLoader();
                    EffectsRenderer effectsRenderer = ((EffectsServices) fragmentComponent.effectsServicesProvider.get()).effectsRenderer();
                    Context fragmentContext = (Context) fragmentComponent.appComponent.contextProvider.get();
                    zq freshContextWrapper = new zq(fragmentContext);
                    EffectsController effectsController = new EffectsController(context, contextWrapper, fragmentComponent.effectsCatalogProvider, flags, fragmentComponent.effectsStoreProvider, executor, executorService, effectsLoader, effectsRenderer, configRelay, freshContextWrapper, compositionManager, (Size) dimensions);
                    // clearEffects undoes both of these registrations by removing the same two
                    // links.
                    effectsController.session.activeControllers.add(effectsController);
                    effectsController.listenerRegistry.addDispatcher(this.serialExecutor);
                    CompositeDisposable lifecycleDisposables = this.lifecycleDisposables;
                    // The two subscriptions go into lifecycleDisposables, so the next clearEffects
                    // ends them.
                    lifecycleDisposables.addAll(new Disposable[] {
                            effectsController.playingStates.H().P(this.scheduler).af(new ShortsEditEventCallback(this.playingState, 11)),
                            effectsController.mutedStates.H().P(this.scheduler).af(new ShortsEditEventCallback(this.mutedState, 11))
                    });

                    Optional features = this.state.featuresConfig;
                    if (features.isPresent()) {
                        // Features are applied only here, when the controller is built.
                        effectsController.setFeatures((FeaturesConfig) features.get());
                    }
                    // Stores the controller in the record's last slot, which the other methods
                    // check before acting.
                    this.state = new ShortsEditorOptions(this.state.featuresConfig, this.state.playerDimensions, this.state.gestureConfig, this.state.timelinePanelCallback, this.state.mediaCompositionManager, Optional.of(effectsController));
                    // Loading turns true only once a controller is built.
                    this.loadingState.onNext(true);

                }

            }

            return true;
        }
    }

    public final void addEffectListener(OverlayListener2 listener) {
        // Listeners join the dispatcher field, which lasts for the presenter's life rather than
        // for one controller's.
        this.serialExecutor.addListener(listener);
    }

    public final void removeEffectListener(OverlayListener2 listener) {
        this.serialExecutor.removeListener(listener);
    }

    /**
     * Ignored when no controller is active.
     */
    public final void applyEffect(Pair2 effectTiming) {
        Optional optional = this.state.activeStickerController;
        if (optional.isPresent()) {
            ((EffectsController) optional.get()).applyEffectTiming(effectTiming);
        }
    }
}
