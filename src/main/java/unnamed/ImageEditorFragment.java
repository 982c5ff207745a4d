/*
 * Hosts an image editor whose work is delegated to an ImageEditorFragmentPeer, which is created
 * through a Hilt entry point on the first attach. onCreateView builds an ImageEditorController
 * from a long list of provided dependencies and wires it to the player view, the playback
 * controller, the effects manager, the sticker layer and the next and back buttons. It then loads
 * the input image into a project and sets the player's aspect ratio and crop. onResume connects
 * the player surface, listeners and subscriptions, and onPause and onDestroyView take them down
 * again; onStart and onStop switch the requested orientation and later restore it. Most callbacks
 * run inside a tracer span that is ended whether the body returns or throws, and peer() refuses
 * calls before attach or after detach.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.collect.ImmutableList;
import io.reactivex.disposables.CompositeDisposable;
import dagger.hilt.EntryPoints;

import io.reactivex.internal.operators.observable.ObservableScanSeed;
import io.reactivex.internal.functions.Functions;
import java.util.concurrent.Callable;
import io.reactivex.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.disposables.Disposable;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;
import com.google.android.libraries.youtube.creation.editor.ShortsPlayerImageView;
import com.google.android.libraries.youtube.creation.editor.ShortsPlayerVideoView;
import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;
import com.google.android.libraries.youtube.creation.editor.ShortsPlayerViewContainer;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Duration;
import java.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.BuilderAccess;
import io.reactivex.Flowable;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The fragment is final and serves as the component host, the locale provider and the
 * animation-ref owner for its peer; the Fragment-facing state lives here, and the editing state
 * lives in the peer and its controller.
 */
public final class ImageEditorFragment extends HiltBaseFragment4 implements ComponentFragment, CustomLocaleProvider, AnimationRefOwner {

    /**
     * The constructor checks that it runs on the main thread and does nothing else; the peer is
     * attached later, in onAttach(Context).
     */
    @Deprecated
    public ImageEditorFragment() {
        super();
        ThreadUtils.ensureMainThread();
    }

    /**
     * Set to true in onDetach and never cleared. From then on peer() throws and onAttach refuses a
     * second attach, so an instance serves a single attach–detach cycle.
     */
    private boolean destroyed;
    /**
     * Stays null until the first onAttach(Context), which fills it from the entry point. Because
     * it is never replaced, one peer serves the whole life of this instance.
     */
    private ImageEditorFragmentPeer imagePeer;
    /**
     * Returned by getLifecycle instead of the superclass lifecycle. It receives events through the
     * LifecycleTracingObserver that onAttach registers on super.getLifecycle().
     */
    private final DispatchRunnable3 lifecycleRegistry = new DispatchRunnable3(this);
    /**
     * Opens and closes the trace spans around each callback and holds the animation and back-press
     * refs. The transition setters below null-check it before use.
     */
    private final FragmentCallbacksTraceManager tracer = new FragmentCallbacksTraceManager(this);

    /**
     * Lazily built wrapper around the superclass context. It is cached on the first getContext()
     * call that finds a non-null base context.
     */
    private Context context;

    @Override
    public final ImageEditorFragmentPeer peer() {
        // Checks run in a fixed order: a missing peer reports "before initialized" first, and
        // "after destroyed" is reported only once a peer exists. Every peer-using callback below
        // goes through this method, so they all throw outside the attach–detach window.
        ImageEditorFragmentPeer peer = this.imagePeer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    protected final FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this, false);
    }

    @Override
    public final void addChildFragment(Fragment fragment) {
        // The child fragment is added only after onCreateView has created the controller. Earlier
        // calls pass the peer() check and are then dropped without a transaction.
        ImageEditorFragmentPeer peer = peer();
        if (peer.imageEditorController != null) {
            FragmentManager fm = peer.fragment4.getChildFragmentManager();
            // The transaction is built on the child fragment manager of the peer's fragment4, so
            // the added fragment becomes a child of that fragment.
            PendingFragmentTransaction ft = new FragmentBackStackEntry(fm);
            ft.add(fragment);
            ft.commit();
        }
    }

    @Override
    public final void onStartEditing() {
        // The peer's return value is ignored, so the only effect is the lifecycle check: the call
        // throws if the fragment is not attached or has been detached.
        peer();
    }

    @Override
    public final void onStopEditing() {
        // Like onStartEditing, this only enforces the attached-and-not-destroyed precondition
        // through peer().
        peer();
    }

    @Override
    public final void onPanelEntry(EffectsSource source, SamplingInfoBuilder builder, StickerAsset asset) {
        // Without a controller (before onCreateView) the panel entry is ignored. Otherwise a
        // feature flag chooses between posting the work to the controller's executor as a wrapped
        // runnable and applying it here on the calling thread.
        ImageEditorController controller = this.peer().imageEditorController;
        if (controller != null) {
            if (controller.featureFlags.getBooleanFlagSafe(48, 45704166L, false)) {
                controller.executor.execute(RunnableWrapper.wrap(new MultiTaskRunnable5((Object) controller, (Object) source, (Object) builder, (Object) asset, 17, (char[]) null)));
            } else {
                // In the direct path the effects source is set first, then the pending state built
                // from the sampling builder and sticker asset. requestRender comes last, so the
                // render it triggers sees both.
                ShortsVideoEffectsPresenter listener = controller.listener;
                listener.setEffectsSource(source);
                listener.setPendingState(new PendingCounter((InsetsAnimationState) builder.build(), asset));
                controller.editViewModel.requestRender();
            }
        }
    }

    @Override
    public final void publishCropState(SamplingInfoBuilder builder, StickerModelParams params) {
        // Converts the crop source's centre point into a size message and stores it as the crop
        // centre of the caller's builder, then hands the built state to the listener as pending
        // and requests a render. Calls made before a controller exists are ignored.
        ImageEditorController controller = this.peer().imageEditorController;
        if (controller != null) {
            PointF center = controller.cropSource.getCenter();
            GeneratedMessageLite.Builder sizeBuilder = SizeProto.DEFAULT_INSTANCE.newBuilderForType();
            float x = center.x;
            // Each mutation of a protobuf-lite builder's instance is preceded by copyOnWrite, so
            // messages already built from that builder are not changed. The has-bits record which
            // fields are set: a centre of (0.3, 0.7) yields b = 3, x = 0.3, y = 0.7.
            BuilderAccess.copyOnWrite(sizeBuilder);
            SizeProto sizeProto0 = (SizeProto) BuilderAccess.instance(sizeBuilder);
            sizeProto0.b |= 1;
            sizeProto0.x = x;
            float y = center.y;
            BuilderAccess.copyOnWrite(sizeBuilder);
            SizeProto sizeProto1 = (SizeProto) BuilderAccess.instance(sizeBuilder);
            sizeProto1.b |= 2;
            sizeProto1.y = y;
            // The builder passed in is changed in place: its crop centre is set and bit 0x40 is
            // added to its flags before it is built.
            BuilderAccess.copyOnWrite(builder);
            InsetsAnimationState insetsAnim = (InsetsAnimationState) BuilderAccess.instance(builder);
            SizeProto sizeProto3 = (SizeProto) sizeBuilder.build();
            InsetsAnimationState insetsAnimationState = InsetsAnimationState.DEFAULT_INSTANCE;
            // getClass() throws NullPointerException on a null message before it is assigned into
            // the state.
            sizeProto3.getClass();
            insetsAnim.cropCenter = sizeProto3;
            insetsAnim.flags |= 0x40;
            InsetsAnimationState animState = (InsetsAnimationState) builder.build();
            Optional cropRatio = params.cropRatio;
            StickerAsset sticker = params.stickerAsset;
            // This three-argument PendingCounter also carries the crop ratio Optional from the
            // params, which onPanelEntry's two-argument form leaves out.
            PendingCounter pendingInit = new PendingCounter(animState, sticker, cropRatio);
            controller.listener.setPendingState(pendingInit);
            controller.editViewModel.requestRender();
        }
    }

    @Override
    public final AnimationRef getAnimationRef() {
        return (AnimationRef) tracer.animationRef;
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no base context, so callers must handle null before
        // attach. Afterwards every call returns the same PeerContextWrapper.
        if (super.getContext() == null) {
            return null;
        }
        if (this.context == null) {
            this.context = new PeerContextWrapper(this, super.getContext());
        }
        return this.context;
    }

    @Override
    public final Locale getCustomLocale() {
        return CommonUtils.resolveLocale(this);
    }

    @Override
    public final FragmentLifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final Class getPeerClass() {
        // Reports the peer type that this fragment hosts.
        return ImageEditorFragmentPeer.class;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Pattern used by most traced callbacks: begin a span and run the superclass call. If it
        // throws, end the span inside a nested try, attach any failure from ending as a suppressed
        // exception, and rethrow the original; on success end the span once after the try.
        this.tracer.begin();
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Uses a named trace scope instead of begin/end, closed on both the normal and the
        // exceptional path; any error from closing is attached as suppressed.
        TraceScope scoped = this.tracer.startTrace("Fragment:onActivityResult");
        try {
            super.onActivityResult(i, i2, intent);
        } catch (Throwable th) {
            try {
                scoped.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scoped.close();
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.begin();
        try {
            // Checked before super.onAttach, so a detached instance fails fast instead of being
            // attached again.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and the lifecycle observer are created only on the first attach. Because
            // destroyed blocks any later attach, each is created once per instance.
            if (imagePeer == null) {
                // Looks up the peer holder entry point on this fragment's Hilt component, which
                // createComponentManager builds.
                ImageEditorPeerHolder peerHolder = (ImageEditorPeerHolder) EntryPoints.get(this, ImageEditorPeerHolder.class);
                // A separate span measures peer creation and is closed whether getPeer() returns
                // or throws.
                TraceScope ts = Tracing.beginSpan(74, ImageEditorFragment.class, "CreatePeer");
                try {
                    this.imagePeer = peerHolder.getPeer();
                } catch (Throwable th) {
                    try {
                        ts.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                ts.close();
                // Gives the peer its back-reference before any other peer method is used in this
                // callback.
                this.imagePeer.fragment = this;
                // Forwards events from the superclass lifecycle into lifecycleRegistry, the object
                // getLifecycle exposes.
                super.getLifecycle().addObserver(new LifecycleTracingObserver(this.tracer, this.lifecycleRegistry));
            }
            // Plugins are initialized only when the fragment already has an activity at attach
            // time.
            if (getActivity() != null) {
                ImageEditorFragmentPeer peer = imagePeer;
                FutureCallbacks3 handler = peer.clipboardHandler;
                CreationFlowType flowType = ImageEditorFragmentPeer.getFlowType(peer.fragment4);
                PluginContext pluginContext = new PluginContext(flowType);
                Object pluginsByFlow = handler.pluginsByFlow;
                // Looks up the provider for plugins common to every flow. When the map has none, a
                // DefaultPluginsProvider is used instead, and its result must be non-null before
                // it is cast to an ImmutableList.
                Object commonResult = ((ValueProvider) ((Map) pluginsByFlow).getOrDefault(CreationFlowType.CREATION_FLOW_COMMON, new DefaultPluginsProvider(19))).get();
                commonResult.getClass();
                ImmutableList commonPlugins = (ImmutableList) commonResult;
                // The flow-specific list comes from the entry for this fragment's flow type and
                // falls back to a different default provider when there is none.
                Object flowResult = ((ValueProvider) ((Map) pluginsByFlow).getOrDefault(flowType, new DefaultPluginsProvider(20))).get();
                flowResult.getClass();
                // Plugins shared by every creation flow run before the flow-specific ones.
                Iterator it = CollectionUtils.concat(commonPlugins, (ImmutableList) flowResult).iterator();
                // Every plugin gets the same PluginContext. With common [A, B] and flow-specific
                // [C], initialize runs on A, B, C in that order.
                while (it.hasNext()) {
                    ((CreationEditorPlugin) it.next()).initialize(pluginContext);
                }
            }
            Fragment parent = getParentFragment();
            // A parent that owns an animation ref passes it down, but only when the tracer has
            // none yet, so a ref set earlier through setAnimationRef is kept.
            if (parent instanceof AnimationRefOwner && tracer.animationRef == null) {
                tracer.setAnimationRef(((AnimationRefOwner) parent).getAnimationRef(), true);
            }
        } catch (Throwable th) {
            // The span is ended even when attaching throws, and a failure from ending is attached
            // as suppressed.
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.tracer.begin();
        try {
            // super.onCreate runs first. peer() is valid here because onAttach has already created
            // the peer.
            super.onCreate(bundle);
            ImageEditorFragmentPeer peer = peer();
            // The back-press callback is registered unless the flag is set. It is registered with
            // the fragment as its lifecycle owner, so the dispatcher removes it when that fragment
            // is destroyed.
            if (!peer.featureFlags.isEnabled(52, 45726969L, false)) {
                Fragment fragment = peer.fragment4;
                fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment, new ImageEditorBackCallback(peer));
            }
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final Animation onCreateAnimation(int id, boolean exit, int animId) {
        // Records the transition ids with the tracer and ends the span. It returns null for every
        // request, so no Animation is supplied here.
        tracer.traceAnimation(id, animId);
        Tracing.end();
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.tracer.begin();
        View view;
        try {
            // The superclass view is discarded. The layout is inflated with attachToRoot false:
            // the container only supplies layout params, and the fragment manager adds the
            // returned view.
            super.onCreateView(inflater, container, savedInstanceState);
            ImageEditorFragmentPeer peer = peer();
            view = inflater.inflate(2131624307, container, false);
            Bundle args = peer.fragment4.getArguments();
            CommandProto entryPoint;
            // The navigation endpoint is read from the arguments. A parse failure is treated the
            // same as a missing key, leaving entryPoint null.
            if (args != null && args.containsKey("navigation_endpoint")) {
                try {
                    entryPoint = (CommandProto) CommonUtils.getParsedExtra(args, "navigation_endpoint", CommandProto.DEFAULT_INSTANCE, ExtensionAccess.generatedRegistry());
                } catch (InvalidProtocolBufferException e) {
                    entryPoint = null;
                }
            } else {
                entryPoint = null;
            }
            // The screen is logged as shown in both branches. The only differences are whether the
            // endpoint is attached to the log and whether a warning is written when it is null.
            if (entryPoint != null) {
                MediaComponentWrapper tracker = peer.backPressCallbackRegistry;
                VeType veType = StringResources.veType(156999);
                VisibilityLogger logger = new VisibilityLogger(tracker, veType);
                logger.endpoint = entryPoint;
                logger.logShown();
            } else {
                CreationLogger.log(LogLevel.WARNING, CreationLogCategory.logging, "[Creation][Android][ImageEditor]NavigationEndpoint was null");
                MediaComponentWrapper tracker2 = peer.backPressCallbackRegistry;
                VeType veType2 = StringResources.veType(156999);
                VisibilityLogger logger3 = new VisibilityLogger(tracker2, veType2);
                logger3.logShown();
            }
            ImageEditorConfig editorConfig = peer.getEditorConfig();
            // In full-bleed mode the loading view's margin layout params are updated from a
            // dimension resource through MarginDecoration.
            if (editorConfig != null && editorConfig.fullBleed) {
                View editorLoadingView = view.findViewById(2131430333);
                int size = peer.fragment4.requireActivity().getResources().getDimensionPixelSize(2131166767);
                MarginDecoration marginDecoration = new MarginDecoration(size, 1);
                TypeUtils.updateLayoutParamsIfPresent(editorLoadingView, marginDecoration, ViewGroup.MarginLayoutParams.class);
            }
            ImageEditorConfig config = peer.getEditorConfig();
            ImageEditorDependencies presenter = peer.presenter;
            MediaComponentWrapper callbacks = peer.pickerCallbackRegistry;
            Object controllerLogger = ImageEditorController.LOGGER;
            // Most provider results are null-checked with getClass() before they are passed on.
            // The environment, analytics, flag map, crop controller, context and plugin map are
            // passed without that check, and the providerJ and providerY results are fetched only
            // to be null-checked.
            EditorEnvironment environment = (EditorEnvironment) presenter.providerA.get();
            RenderConfig renderConfig = (RenderConfig) presenter.providerB.get();
            ShortsEffectsManager effectsCoordinator = (ShortsEffectsManager) presenter.providerC.get();
            effectsCoordinator.getClass();
            ShortsEditViewModel editModel = (ShortsEditViewModel) presenter.providerD.get();
            editModel.getClass();
            ValueProvider stateProvider = presenter.providerE;
            // providerF is read as an InstanceHolder field, not through get(), and yields the
            // fragment that owns the controller.
            Fragment ownerFragment = (Fragment) ((InstanceHolder) presenter.providerF).instance;
            ownerFragment.getClass();
            EditorSessionTracker sessionTracker = (EditorSessionTracker) presenter.providerG.get();
            sessionTracker.getClass();
            ImageProjectFactory projectFactory = (ImageProjectFactory) presenter.providerH.get();
            projectFactory.getClass();
            ProjectStateHolder projectState = (ProjectStateHolder) presenter.providerI.get();
            projectState.getClass();
            ((PlayerSurfaceConfig) presenter.providerJ.get()).getClass();
            EditorUiService uiService = (EditorUiService) presenter.providerK.get();
            uiService.getClass();
            ToolbarProvider tooltipProvider = (ToolbarProvider) presenter.providerL.get();
            tooltipProvider.getClass();
            EditorTaskScheduler taskScheduler = (EditorTaskScheduler) presenter.providerM.get();
            taskScheduler.getClass();
            Executor executor = (Executor) presenter.providerN.get();
            executor.getClass();
            ShortsVideoEffectsPresenter effectsPresenter = (ShortsVideoEffectsPresenter) presenter.providerO.get();
            effectsPresenter.getClass();
            EditorAnalytics analytics = (EditorAnalytics) presenter.providerP.get();
            MediaComponentWrapper playbackCallbacks = (MediaComponentWrapper) presenter.providerQ.get();
            playbackCallbacks.getClass();
            Map flagValues = (Map) presenter.providerR.get();
            ExperimentFlags flags = (ExperimentFlags) presenter.providerS.get();
            flags.getClass();
            TemplatePresenter templatePresenter = (TemplatePresenter) presenter.providerT.get();
            templatePresenter.getClass();
            StickerEditLayerController stickerController = (StickerEditLayerController) presenter.providerU.get();
            stickerController.getClass();
            ManualCropButtonController cropController = (ManualCropButtonController) presenter.providerV.get();
            Context editorContext = (Context) presenter.providerW.get();
            Map pluginMap = (Map) presenter.providerX.get();
            ((ExperimentFlags2) presenter.providerY.get()).getClass();
            EditorNavigator navigator = (EditorNavigator) presenter.providerZ.get();
            navigator.getClass();
            ClientErrorListener errorReporter = (ClientErrorListener) presenter.providerAa.get();
            errorReporter.getClass();
            EditorPluginHost pluginHost = (EditorPluginHost) presenter.providerAb.get();
            pluginHost.getClass();
            view.getClass();
            callbacks.getClass();
            // Storing the controller on the peer enables everything that first checks
            // imageEditorController != null: child fragments, panel entry, crop publishing, pause,
            // resume and view teardown.
            peer.imageEditorController = new ImageEditorController(environment, effectsCoordinator, editModel, stateProvider, ownerFragment, sessionTracker, projectFactory, projectState, uiService, tooltipProvider, taskScheduler, executor, effectsPresenter, analytics, playbackCallbacks,
                    flagValues, flags, templatePresenter, stickerController, cropController, editorContext, pluginMap, navigator, errorReporter, pluginHost, view, callbacks, config);
            ImageEditorController controller2 = peer.imageEditorController;
            controller2.viewBinder.bind(view);
            // Media-engine client choice: the config's client when both the config and its client
            // are non-null, otherwise MEDIA_ENGINE_CLIENT_IMAGE_EDITOR. A null config gives an
            // empty Optional, and a config with a null client gives ofNullable(null), so both fall
            // back to the default.
            Optional config6 = Optional.ofNullable(controller2.config);
            MediaEngineClient client = (MediaEngineClient) (true == config6.isPresent() ? Optional.ofNullable(((ImageEditorConfig) config6.get()).mediaEngineClient) : config6)
                    .orElse(MediaEngineClient.MEDIA_ENGINE_CLIENT_IMAGE_EDITOR);
            ShortsEditViewModel viewModel = controller2.editViewModel;
            MediaComponentWrapper logger4 = controller2.interactionLogger;
            ShortsPlayerView playerView = controller2.playerView;
            ShortsPlayerViewContainer playerContainer = controller2.playerContainer;
            ShortsPlayerViewConfig ev = controller2.playerViewConfig;
            MediaComponentWrapper disposables = controller2.playbackCallbacks;
            // The view model gets a fresh RenderConfig(0), separate from the renderConfig obtained
            // from providerB.
            RenderConfig renderConfig0 = new RenderConfig(0);
            // Required-property tracking: bit 1 in setBits records shouldPlayAfterInitialization,
            // and bit 2 is checked below for the forcePreview setting.
            PlaybackConfigBuilder playbackBuilder = new PlaybackConfigBuilder();
            playbackBuilder.shouldPlayAfterInitialization = true;
            playbackBuilder.setBits |= 1;
            playbackBuilder.setForcePreview(false);
            playbackBuilder.setForcePreview(true);
            if (client == null) {
                throw new NullPointerException("Null mediaEngineClient");
            }
            playbackBuilder.mediaEngineClient = client;
            Enum audioClient;
            // The playback config is built only when setBits equals 3 and a client is set.
            // Otherwise the exception names each missing property; with setBits = 1, for example,
            // the message is "Missing required properties:
            // forcePreviewFrameResolutionToMatchSource".
            if (playbackBuilder.setBits != 3 || (audioClient = playbackBuilder.mediaEngineClient) == null) {
                StringBuilder missing = new StringBuilder();
                if ((playbackBuilder.setBits & 1) == 0) {
                    missing.append(" shouldPlayAfterInitialization");
                }
                if ((playbackBuilder.setBits & 2) == 0) {
                    missing.append(" forcePreviewFrameResolutionToMatchSource");
                }
                if (playbackBuilder.mediaEngineClient == null) {
                    missing.append(" mediaEngineClient");
                }
                String message = "Missing required properties:".concat(missing.toString());
                throw new IllegalStateException(message);
            }
            PlaybackControllerConfig playbackConfig = new PlaybackControllerConfig(playbackBuilder.shouldPlayAfterInitialization, playbackBuilder.forcePreviewFrameResolutionToMatchSource, (MediaEngineClient) audioClient);
            // The player view, callbacks, view config, overlay callbacks and render config are
            // placed on the view model before its editing session is configured and prepared.
            viewModel.playerView = playerView;
            viewModel.playerCallbacks = logger4;
            viewModel.playerViewConfig = ev;
            viewModel.overlayCallbacks = disposables;
            viewModel.renderConfig = renderConfig0;
            ShortsEffectsManager count = viewModel.effectsManager;
            EditorPlaybackSession controller3 = viewModel.editorSession;
            // The session takes its effects and quality config from the effects manager. The
            // effects handler is set only if the session has none, so an existing handler is kept.
            controller3.setEffectsConfig(count.effectsConfig);
            controller3.setQualityConfig(count.qualityConfig);
            if (!controller3.hasEffectsHandler()) {
                controller3.setEffectsHandler(count.effectsHandler);
            }
            controller3.setSurfaceConfig((PlayerSurfaceConfig) viewModel.surfaceConfigProvider.get());
            // prepare() runs after every setter, including the surface config from its provider.
            controller3.prepare();
            PlaybackFacade facade = viewModel.playbackFacade;
            InsetsHolder holder = facade.getPlaybackController();
            // The playback controller gets its config, the runnable that onResume runs once a
            // surface exists, and its autoplay flag.
            ActionRunnable5 action = new ActionRunnable5(viewModel, 10);
            ((MediaEnginePlaybackController) holder).config = playbackConfig;
            ((MediaEnginePlaybackController) holder).onReadyRunnable = action;
            boolean autoPlay = playbackConfig.shouldPlayAfterInitialization;
            ((MediaEnginePlaybackController) holder).autoPlay = autoPlay;
            ((MediaEnginePlaybackController) holder).context.registerComponentCallbacks((ComponentCallbacks) holder);
            // The font manager Optional is stored on the controller. When one is present, a
            // callback is chained onto the font-load future and runs on the controller's callback
            // executor.
            Optional fontManager = (Optional) ((MediaEnginePlaybackController) holder).fontManagerProvider.get();
            ((MediaEnginePlaybackController) holder).fontManager = fontManager;
            if (((MediaEnginePlaybackController) holder).fontManager.isPresent()) {
                FontManager existingManager = (FontManager) ((MediaEnginePlaybackController) holder).fontManager.get();
                FluentFuture.from(((FontLoadRequest) ((MediaEnginePlaybackController) holder).fontLoadRequestProvider.get()).fontsLoaded)
                        .addCallback(new FutureCallbackHandler((Object) holder, (Object) existingManager, 10, (char[]) null), ((MediaEnginePlaybackController) holder).callbackExecutor);
            }
            // Both the playback state and the state subscription are set here; onDestroyView
            // cancels the subscription.
            viewModel.playbackState = ((MediaEnginePlaybackController) facade.getStateController()).state;
            viewModel.playbackStateSubscription = facade.getPlayer().playbackStates().subscribeWithError(new EventConsumer3(15), new ShortsEditEventCallback(viewModel, 10));
            playerContainer.playerConfig = ev;
            // For layout mode 2 the container's existing frame layout params get gravity 17,
            // Android's Gravity.CENTER. A container without params is left unchanged.
            if (ev.layoutMode == 2) {
                FrameLayoutParams frameLayout = (FrameLayoutParams) playerContainer.getLayoutParams();
                if (frameLayout != null) {
                    frameLayout.gravity = 17;
                    playerContainer.setLayoutParams(frameLayout);
                }
            }
            CreationOverlayPanel panel = viewModel.overlayPanel;
            // The overlay panel event subscription is stored on the view model so onDestroyView
            // can cancel it.
            viewModel.overlaySubscription = panel.events().subscribeWithError(new EventConsumer3(11), new CommentCallback(panel, 20));
            viewModel.textView.state = new InitializedState(0);
            ShortsEffectsManager effectsManager = controller2.effectsManager;
            Fragment h = controller2.fragment;
            CreationFlowType creationFlow = CreationFlowType.CREATION_FLOW_UNKNOWN;
            // Effects saved in the instance state are restored; otherwise the effect packages are loaded anew.
            restore: {
                // Restore runs only when there is saved state and the effects manager is not
                // already restored. missingSettings starts at 1 when the camera settings key is
                // absent, and a present edit-settings key sets it to 0. Only 0 takes the restore
                // path and skips package loading. A bundle holding just the edit key therefore
                // restores, while a bundle with neither key, or no bundle, loads packages.
                if (savedInstanceState != null && !effectsManager.isRestored()) {
                    effectsManager.cameraEffectsSettings = null;
                    byte[] byteArray = savedInstanceState.getByteArray("camera_swazzle_effects_settings_key");
                    int missingSettings;
                    if (byteArray != null) {
                        try {
                            // A camera settings blob that fails to parse clears the field, yet the
                            // key still counts as present for missingSettings.
                            effectsManager.cameraEffectsSettings = (ItemListMessage11) MessageAccess.parseFrom(ItemListMessage11.DEFAULT_INSTANCE, byteArray, ExtensionAccess.generatedRegistry());
                            effectsManager.effectsHandler.applySettings(effectsManager.cameraEffectsSettings);
                        } catch (InvalidProtocolBufferException e) {
                            effectsManager.cameraEffectsSettings = null;
                        }
                        missingSettings = 0;
                    } else {
                        missingSettings = 1;
                    }
                    // A stored effect-picker entry renderer is published to the sink. A parse
                    // failure is ignored and nothing is published.
                    byte[] byteArray3 = savedInstanceState.getByteArray("shorts_effect_picker_entry_renderer_key");
                    if (byteArray3 != null) {
                        try {
                            EntryRendererProto entry = (EntryRendererProto) MessageAccess.parseFrom(EntryRendererProto.DEFAULT_INSTANCE, byteArray3, ExtensionAccess.generatedRegistry());
                            effectsManager.entryRendererSink.publish(entry);
                        } catch (InvalidProtocolBufferException e) {
                        }
                    }
                    // Each restored field is cleared before its key is read, so a value from an
                    // earlier restore does not survive when the key is absent or fails to parse.
                    effectsManager.layoutPickerRenderer = null;
                    byte[] byteArray2 = savedInstanceState.getByteArray("shorts_layout_picker_entry_renderer_key");
                    if (byteArray2 != null) {
                        try {
                            effectsManager.layoutPickerRenderer = (LayoutPickerProto) MessageAccess.parseFrom(LayoutPickerProto.DEFAULT_INSTANCE, byteArray2, ExtensionAccess.generatedRegistry());
                            LayoutPickerProto picker = effectsManager.layoutPickerRenderer;
                        } catch (InvalidProtocolBufferException e) {
                            effectsManager.layoutPickerRenderer = null;
                        }
                    }
                    effectsManager.editEffectsSettings = null;
                    byte[] byteArray4 = savedInstanceState.getByteArray("edit_kazoo_effects_settings_key");
                    if (byteArray4 != null) {
                        try {
                            effectsManager.editEffectsSettings = (EffectsSettingsResponse) MessageAccess.parseFrom(EffectsSettingsResponse.DEFAULT_INSTANCE, byteArray4, ExtensionAccess.generatedRegistry());
                        } catch (InvalidProtocolBufferException e) {
                        }
                        missingSettings = 0;
                    }
                    // applyEngagementPanels runs only after the panel list parses. A parse failure
                    // leaves the panels null and nothing is applied.
                    try {
                        if (savedInstanceState.containsKey("engagement_panel_list_key")) {
                            effectsManager.engagementPanels = CommonUtils.getParsedExtraList(savedInstanceState, "engagement_panel_list_key", EngagementPanelProto.DEFAULT_INSTANCE, ExtensionAccess.generatedRegistry());
                            effectsManager.applyEngagementPanels();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        effectsManager.engagementPanels = null;
                    }
                    if (missingSettings == 0) {
                        SessionHolder2 sessionHolder = effectsManager.effectsStore;
                        // With a controller fragment, stored effects are read asynchronously: the
                        // read result is mapped, an IOException is recovered by
                        // EffectFutureCallbacks, and success and failure are dispatched to the
                        // effects manager through callbacks tied to that fragment. Without one,
                        // defaults and then cached values are loaded right away.
                        if (h != null) {
                            FutureCallbacks.addCallback(h,
                                    FluentFuture.from(((Clock3) sessionHolder.dataStore).read()).transform(new EffectResponseMapper(1), MoreExecutors.directExecutor())
                                    .catching(IOException.class, new EffectFutureCallbacks(sessionHolder, 0), MoreExecutors.directExecutor()),
                                    new ResultDispatcher3(effectsManager, 6), new ResultDispatcher3(effectsManager, 7));
                        } else {
                            effectsManager.loadDefaults();
                            effectsManager.loadCached();
                        }
                        // Edit effects are applied at once, without waiting for the asynchronous
                        // read above.
                        effectsManager.applyEditEffects(effectsManager.editEffectsSettings);
                        break restore;
                    }
                }
                // The thumbnail flow requests only the edit-thumbnail package. Any other flow
                // requests the camera package and then the edit package, with the effects manager
                // as the load callback in both cases.
                if (creationFlow == CreationFlowType.CREATION_FLOW_VIDEO_THUMBNAIL) {
                    effectsManager.packageLoader.load(effectsManager.buildPackageRequest(), ImmutableList.of(EnumProto.SHORTS_CREATION_PACKAGE_EDIT_THUMBNAIL), effectsManager);
                } else {
                    EffectsPackageLoader handler3 = effectsManager.packageLoader;
                    CloseConfirmationHost host = effectsManager.buildPackageRequest();
                    List arrayList = new ArrayList<>();
                    arrayList.add(EnumProto.SHORTS_CREATION_PACKAGE_CAMERA);
                    arrayList.add(EnumProto.SHORTS_CREATION_PACKAGE_EDIT);
                    handler3.load(host, arrayList, effectsManager);
                }
            }
            if (savedInstanceState != null) {
                byte[] byteArray = savedInstanceState.getByteArray("intentful_creation_exit_command");
                byte[] byteArray0 = savedInstanceState.getByteArray("non_intentful_creation_exit_command");
                // The two exit commands are parsed only when both keys are in the saved state. A
                // parse failure is ignored.
                if (byteArray != null && byteArray0 != null) {
                    try {
                        ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                        CommandProto defaultCommand = CommandProto.DEFAULT_INSTANCE;
                        CommandProto intentfulCmd = (CommandProto) MessageAccess.parseFrom(defaultCommand, byteArray, registry);
                        CommandProto nonIntentfulCmd = (CommandProto) MessageAccess.parseFrom(defaultCommand, byteArray0, ExtensionAccess.generatedRegistry());
                    } catch (InvalidProtocolBufferException e) {
                    }
                }
            }
            EditorSessionTracker vm = controller2.sessionTracker;
            controller2.getSessionId();
            // The session tracker is started and then marked active with mode 3.
            vm.start();
            vm.active = true;
            vm.mode = 3;
            ShortsEditorController editor = controller2.shortsEditor;
            // The editor binds to the root view. Under the flag it also gets a reference back to
            // the controller.
            editor.bindView(view);
            ExperimentFlags ff = controller2.featureFlags;
            if (ff.getBooleanFlagSafe(66, 45791091L, false)) {
                editor.controller = controller2;
            }
            // The sticker layer is wired only when this flag is on: its panel is set to Android's
            // IMPORTANT_FOR_ACCESSIBILITY_NO and gets click handlers, and its selections are
            // forwarded to the editor.
            if (ff.getBooleanFlagFromProvider(10, 45415478L)) {
                StickerEditLayerController stickerLayer = controller2.stickerLayer;
                stickerLayer.container = view.findViewById(2131428393);
                stickerLayer.panel = view.findViewById(2131428957);
                stickerLayer.panel.setImportantForAccessibility(2);
                stickerLayer.panel.setOnClickListener(new ClickHandler6(stickerLayer, 5));
                View hidePoint = stickerLayer.panel.findViewById(2131428959);
                if (hidePoint != null) {
                    // The hide control is optional in the layout; when it is missing, it gets no
                    // listener.
                    hidePoint.setOnClickListener(new ClickHandler6(stickerLayer, 6));
                }
                stickerLayer.doneButton = stickerLayer.panel.findViewById(2131428958);
                // The done button gets a listener only when it exists and the new editor is
                // enabled.
                if (stickerLayer.doneButton != null && stickerLayer.experiments.isNewEditorEnabled()) {
                    View doneButton = stickerLayer.doneButton;
                    doneButton.getClass();
                    doneButton.setOnClickListener(new ClickHandler6(stickerLayer, 7));
                }
                stickerLayer.headerGroup = (ViewGroup) stickerLayer.panel.findViewById(2131430541);
                stickerLayer.contentGroup = (ViewGroup) stickerLayer.panel.findViewById(2131427822);
                stickerLayer.recyclerView = (RecyclerView) stickerLayer.panel.findViewById(2131430724);
                ThemeSelectionController.attach(stickerLayer.recyclerView, stickerLayer.adapter);
                Observable stickerObs = stickerLayer.selectionSource.selections();
                editor.getClass();
                // The selection subscription goes into the editor's composite, which onDestroyView
                // disposes.
                Disposable stickersSubs = stickerObs.subscribe(new ShortsEditEventCallback(editor, 15));
                editor.disposables.add(stickersSubs);
                controller2.overlayBinder.bind(view, controller2.getSessionId(), (InteractionLogger2) controller2.interactionLogger.logger, controller2.playerContainer);
            }
            ShortsPlayerView player = controller2.playerView;
            // The controller's layout listener is added to the player view's tree observer, so it
            // runs after each global layout pass.
            player.getViewTreeObserver().addOnGlobalLayoutListener(controller2.layoutListener);
            controller2.peer = peer;
            // Peer subscriptions: images always, and editor messages only when effects are
            // enabled. onDestroyView clears them.
            CompositeDisposable disposables0 = peer.subscriptions;
            Object images = peer.imageLoader.images;
            ShortsEditEventCallback imageCallback = new ShortsEditEventCallback(peer, 16);
            disposables0.add(((Observable) images).subscribe(imageCallback));
            if (config != null && config.effectsEnabled) {
                disposables0.add(editor.messageSource.messages().subscribe(new ShortsEditEventCallback(peer, 17)));
            }
            Uri uri = peer.getImageUri();
            if (uri != null) {
                Fragment fragment = peer.fragment4;
                Bundle arguments = fragment.getArguments();
                // Without arguments both flags default to true. With arguments, a missing key
                // gives Bundle.getBoolean's false, so arguments lacking "is_editing_enabled"
                // disable editing further down.
                boolean isExternal = arguments == null ? true : arguments.getBoolean("input_image_uri_is_external");
                Bundle args1 = fragment.getArguments();
                boolean editingEnabled = args1 == null ? true : args1.getBoolean("is_editing_enabled");
                controller2.loadTimer.start(controller2.clock.elapsedRealtime());
                ImageEditorConfig config0;
                float aspectRatio;
                // The aspect ratio comes from the editor config when the flag is on and a config
                // exists; otherwise it comes from the player view config.
                if (ff.getBooleanFlagSafe(66, 45791091L, false) && (config0 = controller2.config) != null) {
                    aspectRatio = config0.aspectRatio;
                } else {
                    aspectRatio = controller2.playerViewConfig.aspectRatio;
                }
                ImageProjectFactory factory = controller2.projectFactory;
                ImageEditorConfig config1 = controller2.config;
                ImageProject project = factory.createProject(uri, aspectRatio, config1 != null && config1.fullBleed, isExternal, null);
                CropOption cropOption;
                if (config1 != null) {
                    cropOption = config1.cropOption;
                } else {
                    cropOption = null;
                }
                // && binds tighter than ||, so the crop counts as handled when the config asks to
                // skip manual crop or the project already has a manual crop. The crop button is
                // shown only when a crop option exists and the crop is not handled.
                boolean cropHandled = config1 != null && config1.skipManualCrop || project.getManualCrop() != null;
                if (cropOption != null && !cropHandled) {
                    ManualCropButtonController cropCtrl = controller2.cropButtonController;
                    View rootView = controller2.rootView;
                    rootView.getClass();
                    project.getClass();
                    cropCtrl.cropOption = cropOption;
                    View cropButton = rootView.findViewById(2131428167);
                    if (cropButton != null) {
                        // Visibility 0 is View.VISIBLE. If the layout has no crop button, the
                        // option is still stored on the controller and no listener is set.
                        cropButton.setVisibility(0);
                        cropButton.setOnClickListener(new MultiActionClickListener(cropCtrl, project, 18));
                    }
                }
                // The loading view becomes visible (0) here and is hidden (8, View.GONE) only
                // after the image, crop, editing state and tooltip are done, all on this thread.
                controller2.loadingView.setVisibility(0);
                ProjectStateHolder holder0 = controller2.projectState;
                holder0.setProject(project);
                // When effects or cropping are configured, the project's edited URI is loaded;
                // otherwise the original URI is loaded.
                Uri bounds = config1 != null && (config1.effectsEnabled || config1.cropOption != null) ? project.getEditedUri(uri) : uri;
                try {
                    Bitmap bitmap = UiUtils2.loadBitmap(controller2.context, bounds);
                    // The player's aspect ratio is width divided by height: a 1080×1920 bitmap
                    // gives 0.5625. A load failure, including an NPE, skips the rest of this block
                    // and is logged, and setup continues.
                    player.setAspectRatio((float) bitmap.getWidth() / bitmap.getHeight());
                    if (config1 != null && !config1.fullBleed) {
                        ImageProject pj = (ImageProject) holder0.getProject();
                        pj.getClass();
                        EdgeInsets insets;
                        // When the flag is off, or the project has no crop insets, the insets are
                        // built from the project's crop bounds.
                        if (!ff.getBooleanFlagSafe(48, 45704166L, false) || (insets = pj.getCropInsets()) == null) {
                            CropBounds cropBounds = pj.cropBounds;
                            cropBounds.getClass();
                            CropInsetsBuilder insetsBuilder = new CropInsetsBuilder();
                            insetsBuilder.setLeft((float) cropBounds.left());
                            insetsBuilder.setTop((float) cropBounds.top());
                            insetsBuilder.setRight((float) cropBounds.right());
                            insetsBuilder.setBottom((float) cropBounds.bottom());
                            insets = insetsBuilder.build();
                        }
                        double scaledTop = insets.horizontal;
                        double scaledBot = insets.vertical;
                        // Both crop offsets must lie between 0 and 1 before they are stored on the
                        // player.
                        CommonUtils.checkArgument(scaledTop >= 0.0 && scaledTop <= 1.0);
                        CommonUtils.checkArgument(scaledBot >= 0.0 && scaledBot <= 1.0);
                        player.cropOffsetX = scaledTop;
                        player.cropOffsetY = scaledBot;
                        ShortsPlayerViewConfig ev0 = player.config;
                        if (ev0 != null) {
                            // Only the axis along which the image overflows the player keeps its crop offset.
                            float playerRatio = player.aspectRatio;
                            float configRatio = ev0.aspectRatio;
                            // Example: a square image (1.0) in a 0.5625 player has playerRatio >
                            // configRatio, so X is capped at 1 − 0.5625 = 0.4375 and Y becomes 0.
                            // When the ratios are equal, both offsets stay as set.
                            if (playerRatio > configRatio) {
                                player.cropOffsetX = Math.min(scaledTop, 1.0F - configRatio / playerRatio);
                                player.cropOffsetY = 0.0;
                            } else if (playerRatio < configRatio) {
                                player.cropOffsetY = Math.min(scaledBot, 1.0F - playerRatio / configRatio);
                                player.cropOffsetX = 0.0;
                            }
                        }
                    }
                } catch (IOException | NullPointerException e) {
                    LoggingHelper.logWithCause(ImageEditorController.LOGGER.atSevere(), "Open image file failed.",
                            "com/google/android/libraries/youtube/creation/editor/image/ImageEditorController",
                            "setPlayerAspectRatioAndInitialCrop", '\u01fe', "ImageEditorController.java", e);
                    CreationLogger.logError(LogLevel.ERROR, CreationLogCategory.main, "[Creation][Android][ImageEditor] Open image file failed.", e);
                }
                Fragment editorFragment = controller2.fragment;
                editing: {
                    // External content disables editing unless the config allows it. The labelled
                    // break then skips the argument check; otherwise editing is disabled when the
                    // "is_editing_enabled" argument is false.
                    if (MediaUtils.isExternalContent(editorFragment.getContext(), uri)) {
                        ImageEditorConfig config2 = controller2.config;
                        if (config2 == null || !config2.allowExternalEditing) {
                            controller2.editingEnabled = false;
                            controller2.editControls.disable();
                            controller2.shortsEditor.editingEnabled = false;
                            break editing;
                        }
                    }
                    if (!editingEnabled) {
                        controller2.editingEnabled = false;
                        controller2.editControls.disable();
                        controller2.shortsEditor.editingEnabled = false;
                    }
                }
                ImageEditorConfig config3 = controller2.config;
                // The reposition tooltip is shown only when a config exists and the layout is not
                // full bleed.
                if (config3 != null && !config3.fullBleed) {
                    ToolbarProvider tracker0 = controller2.tooltipProvider;
                    String text0 = editorFragment.requireContext().getString(2132017964);
                    text0.getClass();
                    GeneratedMessageLite.Builder tooltipBuilder = TooltipProto.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(tooltipBuilder);
                    TooltipProto tp = (TooltipProto) BuilderAccess.instance(tooltipBuilder);
                    // Each field set below is paired with its has-bit in bitField0_. Without the
                    // bit, protobuf-lite treats the field as unset.
                    tp.bitField0_ |= 1;
                    tp.tooltipId = "editor_reposition_edu_tooltip";
                    GeneratedMessageLite.Builder tooltipContent = TooltipContentProto.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder tooltipData = TooltipDataProto.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder textList = (GeneratedMessageLite.Builder) TextListProto.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(textList);
                    TextListProto textList0 = (TextListProto) BuilderAccess.instance(textList);
                    textList0.bitField0_ |= 1;
                    // The same string resource serves as the tooltip text and, further down, as
                    // its accessibility text.
                    textList0.simpleText = text0;
                    BuilderAccess.copyOnWrite(tooltipData);
                    TooltipDataProto tooltipData0 = (TooltipDataProto) BuilderAccess.instance(tooltipData);
                    TextListProto textList1 = (TextListProto) textList.build();
                    textList1.getClass();
                    tooltipData0.text = textList1;
                    tooltipData0.bitField0_ |= 2;
                    BuilderAccess.copyOnWrite(tooltipData);
                    TooltipDataProto tooltipData1 = (TooltipDataProto) BuilderAccess.instance(tooltipData);
                    tooltipData1.bitField0_ |= 1;
                    tooltipData1.dismissOnTap = true;
                    GeneratedMessageLite.Builder protoBuilder1 = AccessibilityText.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(protoBuilder1);
                    AccessibilityText accessibilityText = (AccessibilityText) BuilderAccess.instance(protoBuilder1);
                    accessibilityText.bitField0 |= 2;
                    accessibilityText.text = text0;
                    BuilderAccess.copyOnWrite(tooltipData);
                    TooltipDataProto tooltipData2 = (TooltipDataProto) BuilderAccess.instance(tooltipData);
                    AccessibilityText accessibilityText2 = (AccessibilityText) protoBuilder1.build();
                    accessibilityText2.getClass();
                    tooltipData2.accessibility = accessibilityText2;
                    tooltipData2.bitField0_ |= 0x80;
                    BuilderAccess.copyOnWrite(tooltipContent);
                    TooltipContentProto contentProto = (TooltipContentProto) BuilderAccess.instance(tooltipContent);
                    TooltipDataProto tooltipData3 = (TooltipDataProto) tooltipData.build();
                    tooltipData3.getClass();
                    contentProto.renderer = tooltipData3;
                    contentProto.rendererCase = 106514900;
                    BuilderAccess.copyOnWrite(tooltipBuilder);
                    TooltipProto tooltipP0 = (TooltipProto) BuilderAccess.instance(tooltipBuilder);
                    TooltipContentProto content = (TooltipContentProto) tooltipContent.build();
                    content.getClass();
                    tooltipP0.content = content;
                    tooltipP0.bitField0_ |= 2;
                    GeneratedMessageLite.Builder duration1 = DurationProto.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(duration1);
                    DurationProto duration0 = (DurationProto) BuilderAccess.instance(duration1);
                    duration0.bitField0_ |= 1;
                    // The display policy sets a cooldown of 604800 seconds, which is seven days,
                    // and at most three impressions.
                    duration0.cooldownSeconds = 604800L;
                    BuilderAccess.copyOnWrite(duration1);
                    DurationProto duration2 = (DurationProto) BuilderAccess.instance(duration1);
                    duration2.bitField0_ |= 2;
                    duration2.maxImpressions = 3L;
                    BuilderAccess.copyOnWrite(tooltipBuilder);
                    TooltipProto tooltipP1 = (TooltipProto) BuilderAccess.instance(tooltipBuilder);
                    DurationProto duration3 = (DurationProto) duration1.build();
                    duration3.getClass();
                    tooltipP1.displayPolicy = duration3;
                    tooltipP1.bitField0_ |= 0x10;
                    GeneratedMessageLite.Builder style = StyleProto.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(style);
                    StyleProto styleP = (StyleProto) BuilderAccess.instance(style);
                    styleP.styleType = 1;
                    styleP.bitField0_ |= 1;
                    BuilderAccess.copyOnWrite(tooltipBuilder);
                    TooltipProto tooltipP2 = (TooltipProto) BuilderAccess.instance(tooltipBuilder);
                    StyleProto styleP0 = (StyleProto) style.build();
                    styleP0.getClass();
                    tooltipP2.style = styleP0;
                    tooltipP2.bitField0_ |= 0x20;
                    GeneratedMessageLite tooltipProto = tooltipBuilder.build();
                    tooltipProto.getClass();
                    // The tooltip is anchored to the player container and logged through the
                    // controller's interaction logger.
                    tracker0.showTooltip((TooltipProto) tooltipProto, controller2.playerContainer, "ShortsPlayerViewContainer", (InteractionLogger2) controller2.interactionLogger.logger);
                }
                controller2.loadingView.setVisibility(8);
            }
            Fragment fragment1 = peer.fragment4;
            // The pixel dimension read here sets the elevation of both the next and back buttons.
            float f1 = fragment1.getResources().getDimensionPixelSize(2131166768);
            ImageEditorConfig contexts = peer.getEditorConfig();
            CreationButtonView nextButton = (CreationButtonView) view.findViewById(2131430371);
            // With useIconButton, the icon button is shown and the other next-button view is
            // hidden. A flag chooses the mirrored icon and marks its drawable auto-mirrored for
            // right-to-left layouts.
            if (contexts != null && contexts.useIconButton) {
                boolean l = peer.featureFlags.isEnabled(80, 45870829L, false);
                nextButton.setIconResource(peer.eventSink.resolve(l ? IconConstants.PRIMARY_ICON_MIRRORED : IconConstants.PRIMARY_ICON));
                if (l && nextButton.iconView.getDrawable() != null) {
                    nextButton.iconView.getDrawable().setAutoMirrored(true);
                }
                nextButton.setContentDescription(fragment1.getContext().getString(2132017913));
                nextButton.setOnClickListener(new ClickHandler5(peer, 8));
                nextButton.findViewById(2131428395).setElevation(f1);
                view.findViewById(2131430369).setVisibility(8);
                nextButton.setVisibility(0);
            } else {
                // Otherwise the text view is bound through a LargeRendererRequest carrying one
                // bold run of the label, the icon button is hidden, and clicks go to a
                // CallbackAdapter6 on the peer.
                TextView textView0 = (TextView) view.findViewById(2131430372);
                textView0.setAllCaps(true);
                ClickableViewBinder binder = peer.buttonBinderFactory.bind(textView0);
                String label = fragment1.getContext().getString(2132017913);
                GeneratedMessageLite.Builder builder0 = (GeneratedMessageLite.Builder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
                ProtoBuilder2 listBuilder = (ProtoBuilder2) TextListProto.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder itemBuilder = (GeneratedMessageLite.Builder) ItemProto.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(itemBuilder);
                ItemProto itemProto0 = (ItemProto) BuilderAccess.instance(itemBuilder);
                label.getClass();
                itemProto0.bitField0_ |= 1;
                itemProto0.text = label;
                BuilderAccess.copyOnWrite(itemBuilder);
                ItemProto itemProto1 = (ItemProto) BuilderAccess.instance(itemBuilder);
                itemProto1.bitField0_ |= 2;
                itemProto1.bold = true;
                // The label becomes a single bold run in the text list that is stored as the
                // request's config with flag 0x40.
                listBuilder.addRuns((ItemProto) itemBuilder.build());
                TextListProto text = (TextListProto) listBuilder.build();
                BuilderAccess.copyOnWrite(builder0);
                LargeRendererRequest request0 = (LargeRendererRequest) BuilderAccess.instance(builder0);
                text.getClass();
                request0.requestConfig = text;
                request0.requestFlags |= 0x40;
                BuilderAccess.copyOnWrite(builder0);
                LargeRendererRequest request1 = (LargeRendererRequest) BuilderAccess.instance(builder0);
                request1.iconType = 41;
                request1.requestMode = 1;
                BuilderAccess.copyOnWrite(builder0);
                LargeRendererRequest request2 = (LargeRendererRequest) BuilderAccess.instance(builder0);
                request2.requestPayload = 1;
                request2.requestFlags |= 2;
                binder.bind((LargeRendererRequest) builder0.build(), null, null);
                binder.clickListener = new CallbackAdapter6(peer, 7);
                view.findViewById(2131430369).setVisibility(0);
                nextButton.setVisibility(8);
            }
            MediaComponentWrapper discardLogger = peer.backPressCallbackRegistry;
            // Two client-side visual elements are logged as visible on the same logger the
            // back-press code uses.
            VisibilityLogger log = discardLogger.createSubscription(StringResources.veElement(146985));
            log.setClientSide(true);
            log.logVisible();
            CreationButtonView backButton = (CreationButtonView) view.findViewById(2131430322);
            VisibilityLogger log2 = discardLogger.createSubscription(StringResources.veElement(22156));
            log2.setClientSide(true);
            log2.logVisible();
            // The back icon auto-mirrors for right-to-left layouts. Its click goes to
            // ClickHandler5 variant 9 on the peer, and its elevation matches the next button's.
            backButton.iconView.getDrawable().setAutoMirrored(true);
            backButton.setOnClickListener(new ClickHandler5(peer, 9));
            backButton.findViewById(2131428395).setElevation(f1);
            // In full-bleed mode an ImageEditorPositionSync listener links two views after each
            // layout pass.
            if (editorConfig != null && editorConfig.fullBleed) {
                View leftView = view.findViewById(2131430332);
                View rightView = view.findViewById(2131430901);
                leftView.getViewTreeObserver().addOnGlobalLayoutListener(new ImageEditorPositionSync(leftView, rightView));
            }
        } catch (Throwable tx) {
            try {
                Tracing.end();
            } catch (Throwable tx1) {
                tx.addSuppressed(tx1);
            }
            throw tx;
        }
        Tracing.end();
        return view;
    }

    @Override
    public final void onDestroy() {
        // Uses the scope returned by begin and closes it on both paths.
        TraceScope scoped = tracer.begin();
        try {
            super.onDestroy();
        } catch (Throwable th) {
            try {
                scoped.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scoped.close();
    }

    @Override
    public final void onDestroyView() {
        TraceScope scoped = tracer.begin();
        try {
            super.onDestroyView();
            // Teardown runs only when onCreateView created a controller. Playback is paused and
            // frames are cleared before the three view-model subscriptions are cancelled.
            ImageEditorFragmentPeer peer = peer();
            ImageEditorController controller = peer.imageEditorController;
            if (controller != null) {
                ShortsEditViewModel viewModel = controller.editViewModel;
                viewModel.pausePlayback();
                viewModel.clearFrames();
                Disposable sub2 = viewModel.playbackSubscription;
                if (sub2 != null) {
                    SubscriptionUtils.cancelSubscription((AtomicReference) sub2);
                }
                Disposable stateSub = viewModel.playbackStateSubscription;
                if (stateSub != null) {
                    SubscriptionUtils.cancelSubscription((AtomicReference) stateSub);
                }
                Disposable overlaySub = viewModel.overlaySubscription;
                if (overlaySub != null) {
                    SubscriptionUtils.cancelSubscription((AtomicReference) overlaySub);
                }
                InsetsHolder facade = viewModel.playbackFacade.getPlaybackController();
                ((MediaEnginePlaybackController) facade).context.unregisterComponentCallbacks((ComponentCallbacks) facade);
                synchronized (((MediaEnginePlaybackController) facade).lock) {
                    MediaEnginePlaybackController controller2 = (MediaEnginePlaybackController) facade;
                    // Playback is stopped before the surface is released, and queued frames and
                    // frame listeners are dropped. The controller is marked released and its
                    // position set to zero.
                    controller2.stopPlayback();
                    controller2.releaseSurface();
                    Optional.empty();
                    controller2.pendingFrames.clear();
                    controller2.frameListeners.clear();
                    controller2.released = true;
                    Duration duration = Duration.ZERO;
                    controller2.position = duration;
                    Optional fontOptional = controller2.fontManager;
                    FontCloseCallback consumer5 = new FontCloseCallback(facade, 10);
                    if (true == fontOptional.isPresent()) {
                        Object font = fontOptional.get();
                        Object target = consumer5.target;
                        AutoCloseable closeable = (FontManager) font;
                        try {
                            // A failure while closing the font manager is reported as
                            // "font_manager_close_failed" instead of thrown, and the Optional is
                            // then emptied either way.
                            closeable.close();
                        } catch (Exception e) {
                            ((MediaEnginePlaybackController) target).reportError("font_manager_close_failed", e);
                        }
                    }
                    Optional optional0 = Optional.empty();
                    controller2.fontManager = optional0;
                }
                List uiInstructions = viewModel.uiInstructions;
                // Each pending UI instruction is processed by an ActionRunnable5Holder, and the
                // list is then cleared.
                uiInstructions.stream().forEach(new ActionRunnable5Holder(4));
                uiInstructions.clear();
                viewModel.editorSession.release();
                // Audio is released here only when the new editor is on. onPause releases it when
                // the new editor is off.
                if (viewModel.experiments.isNewEditorEnabled()) {
                    viewModel.audioController.release();
                }
                ShortsEditorController editor = controller.shortsEditor;
                // The editor's composite is disposed, not cleared; in RxJava a disposed composite
                // disposes anything added to it later.
                editor.disposables.dispose();
                TextEditorController controller3 = editor.textEditorHolder.controller;
                FontLoadRequest fontListener = controller3.fontLoadRequest;
                if (fontListener != null) {
                    FontLoadFuture fontSource = fontListener.loadFuture;
                    // A pending font load is cancelled on both its task and its future, with
                    // interruption allowed.
                    fontSource.task.cancel();
                    fontSource.cancel(true);
                }
                ViewLayoutHelper helper = controller3.layoutHelper;
                View view = helper.view;
                // The layout listener is removed only while the helper still holds a view. The
                // view and callback references are then dropped.
                if (view != null) {
                    ViewTreeObserver.OnGlobalLayoutListener gl = helper.layoutListener;
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(gl);
                    helper.view = null;
                }
                helper.callback = null;
                controller3.keyboardState.isPresent();
                if (controller3.isActive()) {
                    TextWatcher tw0 = controller3.textWatcher;
                }
                controller3.disposables.dispose();
            }
            // Peer subscriptions are cleared even when no controller was ever created.
            peer.subscriptions.clear();
            // The hidden log uses the same visual-element type that onCreateView logged as shown.
            MediaComponentWrapper discardLogger = peer.backPressCallbackRegistry;
            VeType veType = StringResources.veType(156999);
            new VisibilityLogger(discardLogger, veType).logHidden();
        } catch (Throwable tx) {
            try {
                scoped.close();
            } catch (Throwable tx2) {
                tx.addSuppressed(tx2);
            }
            throw tx;
        }
        scoped.close();
    }

    @Override
    public final void onDetach() {
        TraceScope scoped = tracer.begin();
        try {
            // destroyed is set after super.onDetach, so peer() still works for code running inside
            // the superclass detach.
            super.onDetach();
            destroyed = true;
        } catch (Throwable th) {
            try {
                scoped.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scoped.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.tracer.begin();
        LayoutInflater inflater;
        try {
            LayoutInflater origInflater = super.onGetLayoutInflater(bundle);
            // Fragment views are inflated with this inflater, so their context is the
            // PeerContextWrapper rather than the plain inflater context.
            inflater = origInflater.cloneInContext(new PeerContextWrapper(this, origInflater));
        } catch (Throwable tx) {
            try {
                Tracing.end();
            } catch (Throwable tx0) {
                tx.addSuppressed(tx0);
            }
            throw tx;
        }
        Tracing.end();
        return inflater;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The span is opened and closed at once, and false is returned so the item is not consumed
        // here.
        tracer.startTrace("Fragment:onOptionsItemSelected").close();
        return false;
    }

    @Override
    public final void onPause() {
        this.tracer.begin();
        try {
            super.onPause();
            // The pause work mirrors onResume. Listeners are removed and the playback lock is
            // deactivated only if it is active, so a repeated pause does nothing further.
            ImageEditorController controller = peer().imageEditorController;
            if (controller != null) {
                controller.listener.removeListener(controller);
                ShortsEditorController editor = controller.shortsEditor;
                ((ShortsEditorPanelHolder) editor.panelProvider.get()).dismiss();
                ShortsEditViewModel editViewModel = editor.editViewModel;
                PlaybackFacade facade = editViewModel.playbackFacade;
                facade.getPlayer().removeListener(editViewModel);
                PlaybackLock playbackLock = editViewModel.playbackLock;
                // Deactivating removes the lock's player listener and clears its composite, which
                // onResume refills on the next activation.
                if (playbackLock.active) {
                    playbackLock.active = false;
                    Object facadeRef = playbackLock.facade;
                    Object listenerRef = playbackLock.listener;
                    ((PlaybackFacade) facadeRef).getPlayer().removeListener((PlaybackListener9) listenerRef);
                    ((CompositeDisposable) playbackLock.disposables).clear();
                }
                ((MediaEnginePlaybackController) facade.getPlaybackController()).stopPlayback();
                editViewModel.sourceHolder.source.isPresent();
                editViewModel.pausePlayback();
                editViewModel.clearFrames();
                Disposable sub2 = editViewModel.playbackSubscription;
                if (sub2 != null) {
                    SubscriptionUtils.cancelSubscription((AtomicReference) sub2);
                }
                // clear() leaves the view-model composite usable, so onResume can add new
                // subscriptions to it.
                editViewModel.disposables.clear();
                ShortsPlayerView playerView = editViewModel.playerView;
                if (playerView != null && playerView.playbackFacade != null) {
                    ShortsPlayerViewConfig playerConfig = playerView.config;
                    // The surface is detached only on the TextureView path, meaning no config or
                    // useSurfaceView false. The facade reference is always dropped.
                    if (playerConfig == null || !playerConfig.useSurfaceView) {
                        playerView.videoView.detachSurface();
                    }
                    playerView.playbackFacade = null;
                    ShortsEditTransitionViews transitionViews = playerView.transitionViews;
                    if (transitionViews != null) {
                        // Running transition animations are ended, and the Lottie views are
                        // cancelled and rewound to progress 0 so a later resume starts clean.
                        AnimatorSet animatorSet = transitionViews.animatorSet;
                        if (animatorSet.isRunning()) {
                            animatorSet.end();
                        }
                        LottieAnimationView animationView = transitionViews.startAnimation;
                        if (animationView.isAnimating()) {
                            animationView.cancelAnimation();
                            animationView.setProgress(0.0F);
                        }
                        LottieAnimationView animationView0 = transitionViews.endAnimation;
                        if (animationView0.isAnimating()) {
                            animationView0.cancelAnimation();
                            animationView0.setProgress(0.0F);
                        }
                    }
                }
                if (!editViewModel.experiments.isNewEditorEnabled()) {
                    editViewModel.audioController.release();
                }
                // State is saved after playback stops. The cache-loader subscription is then
                // cancelled and nulled so onResume can create a new one.
                editViewModel.saveState();
                CacheLoaderContext context = editViewModel.cacheLoaderContext;
                Disposable subscription = context.subscription;
                if (subscription != null) {
                    SubscriptionUtils.cancelSubscription((AtomicReference) subscription);
                }
                context.subscription = null;
            }
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onResume() {
        TraceScope scoped = tracer.begin();
        try {
            super.onResume();
            ImageEditorController controller = peer().imageEditorController;
            if (controller != null) {
                // The controller listener removed in onPause is added back. The player view is
                // rewired only if onCreateView set one on the view model.
                controller.listener.addListener(controller);
                ShortsEditorController editor = controller.shortsEditor;
                ShortsEditViewModel editViewModel = editor.editViewModel;
                ShortsPlayerView playerView = editViewModel.playerView;
                if (playerView != null) {
                    PlaybackFacade facade = editViewModel.playbackFacade;
                    MediaComponentWrapper disposables = editViewModel.playerCallbacks;
                    disposables.getClass();
                    ExperimentFlags2 externalId = editViewModel.experiments;
                    Executor callbacks = editViewModel.callbackExecutor;
                    ShortsPlayerViewConfig ev = editViewModel.playerViewConfig;
                    ev.getClass();
                    ShortsEditTransitionViews transitionViews = new ShortsEditTransitionViews(editViewModel.playerView.findViewById(2131431018));
                    playerView.playbackFacade = facade;
                    playerView.callbacks = disposables;
                    playerView.experiments = externalId;
                    playerView.executor = callbacks;
                    playerView.config = ev;
                    playerView.transitionViews = transitionViews;
                    // Surface path: a new surface callback replaces the previous one, the texture
                    // surface is detached, and the callback is added to the SurfaceView holder,
                    // which is made visible. Texture path: the TextureView becomes non-opaque,
                    // gets a new listener and is made visible.
                    if (ev.useSurfaceView) {
                        ShortsPlayerVideoView videoView = playerView.videoView;
                        SurfaceView surfaceView = videoView.surfaceView;
                        playerView.surfaceCallback = new ShortsPlayerSurfaceCallback(playerView, surfaceView, facade);
                        SurfaceHolder.Callback callback = playerView.surfaceCallback;
                        videoView.detachSurface();
                        SurfaceHolder holder = surfaceView.getHolder();
                        callback.getClass();
                        holder.addCallback(callback);
                        surfaceView.setVisibility(0);
                        videoView.usingSurfaceView = true;
                        videoView.config = ev;
                        videoView.surfaceCallback = callback;
                    } else {
                        ShortsPlayerVideoView videoView0 = playerView.videoView;
                        TextureListener textureListener = new TextureListener(playerView, 1);
                        videoView0.config = ev;
                        TextureView textureView = videoView0.textureView;
                        textureView.setOpaque(false);
                        textureView.setSurfaceTextureListener(textureListener);
                        textureView.setVisibility(0);
                    }
                    ShortsPlayerImageView imageView = playerView.imageView;
                    imageView.config = ev;
                    imageView.setVisibility(0);
                }
                PlaybackFacade facade0 = editViewModel.playbackFacade;
                facade0.getPlayer().addListener(editViewModel);
                PlaybackLock playbackLock = editViewModel.playbackLock;
                // Activation is guarded by the active flag, so a resume without a pause in between
                // does not double-subscribe. Distinct playback states and update-listener events
                // both drive the lock.
                if (!playbackLock.active) {
                    playbackLock.active = true;
                    Object facadeRef = playbackLock.facade;
                    Object listenerRef = playbackLock.listener;
                    ((PlaybackFacade) facadeRef).getPlayer().addListener((PlaybackListener9) listenerRef);
                    Object disposablesRef = playbackLock.disposables;
                    Observable isPlaying = ((PlaybackFacade) facadeRef).getPlayer().playbackStates().distinct();
                    UpdateTaskWrapper pauseRunnable = new UpdateTaskWrapper(playbackLock, 7);
                    Disposable playingSubs = isPlaying.subscribe(new ShortsEditEventCallback(pauseRunnable, 20));
                    ((CompositeDisposable) disposablesRef).add(playingSubs);
                    Object callbacks0 = playbackLock.callbacks;
                    UpdateTaskWrapper autoRunnable = new UpdateTaskWrapper(playbackLock, 6);
                    ((MediaComponentWrapper) callbacks0).addUpdateListener(autoRunnable);
                }
                InsetsHolder holder1 = facade0.getPlaybackController();
                MediaEnginePlaybackController controller1 = (MediaEnginePlaybackController) holder1;
                // Initialization needs no pending error, a surface and an output size. If any is
                // missing, an error is reported for each missing surface or size; for example, a
                // null surface with a known size reports only "init_no_surface". A pending error
                // alone reports nothing.
                if (controller1.pendingError == null && controller1.surface != null && controller1.outputSize != null) {
                    controller1.initialize();
                } else {
                    if (controller1.surface == null) {
                        controller1.reportError("init_no_surface", null);
                    }
                    if (controller1.outputSize == null) {
                        controller1.reportError("init_no_output_size", null);
                    }
                }
                Runnable runnable = controller1.onReadyRunnable;
                // The ready runnable runs whenever a surface exists, even when initialization was
                // skipped above.
                if (runnable != null && controller1.surface != null) {
                    runnable.run();
                }
                CompositeDisposable disposables2 = editViewModel.disposables;
                // Editor events and the frame stream go into the view-model composite that onPause
                // clears.
                disposables2.add(editViewModel.editorEvents.events().subscribeWithError(new ShortsEditEventCallback(editViewModel, 3), new ShortsEditEventCallback(editViewModel, 4)));
                // With template streaming, the template stream is switched through SwitchFunction9
                // and a timer flow is adapted to a Flowable. Otherwise the session's frames are
                // used. Each stream is made distinct and observed on the view model's scheduler.
                if (editViewModel.experiments.isTemplateStreamEnabled()) {
                    Object parent = editViewModel.templateState.stream;
                    TaskFactory3 stateFactory = new TaskFactory3(6);
                    SwitchFunction9 switchFunction = new SwitchFunction9(stateFactory, 14);
                    Observable legacy = ((Observable) parent).switchMap(switchFunction).distinct();
                    EventScheduler scheduler = editViewModel.observeScheduler;
                    disposables2.add(legacy.distinct().observeOn(scheduler).subscribeWithError(new EventConsumer3(12), new ShortsEditEventCallback(editViewModel, 5)));
                    TimerSource loaderFuture = editViewModel.timerHolder.flow;
                    SchedulerContext frameUpdater = SchedulerContext.INSTANCE;
                    FlowSlot[] emptySlots = FlowSlots.EMPTY;
                    disposables2.add(Flowable.fromPublisher(new FlowPublisher(loaderFuture, CoroutineDispatchers.defaultDispatcher.plus(frameUpdater))).distinct().observeOn(scheduler)
                            .subscribeWith(new EventConsumer3(13), new ShortsEditEventCallback(editViewModel, 6)));
                } else {
                    disposables2.add(editViewModel.editorSession.frames().distinct().observeOn(editViewModel.observeScheduler).subscribeWith(new EventConsumer3(14), new ShortsEditEventCallback(editViewModel, 7)));
                }
                editViewModel.refreshLayout();
                editViewModel.refreshControls();
                CacheLoaderContext context = editViewModel.cacheLoaderContext;
                Observable appInfoObs = context.appInfoSource.updates();
                ListenerEvent pair = new ListenerEvent(null, null);
                Counter counter0 = new Counter(2);
                FunctionDispatcher3 zippableFactory = new FunctionDispatcher3(counter0, 1);
                Callable singleObs = Functions.justCallable(pair);
                // The scan seeded with ListenerEvent(null, null) emits the seed first and then
                // accumulates app-info updates. The subscription is stored for onPause to cancel.
                Observable zippedObs = new ObservableScanSeed(appInfoObs, singleObs, zippableFactory);
                ObservableHook conn = ObservableOperators.onAssemblyHook;
                CacheUpdateHandler updateHandler = new CacheUpdateHandler(context);
                CallbackDispatcher8 addedDispatcher = new CallbackDispatcher8(updateHandler, 6);
                TaskFactory3 factory1 = new TaskFactory3(20);
                context.subscription = zippedObs.subscribe(addedDispatcher, new CallbackDispatcher8(factory1, 7));
                TextEditorController textEditor = editor.textEditorHolder.controller;
                ShortsEditorPlaybackState playbackState = textEditor.playbackState;
                // The text editor state is consulted only while it is active and has a playback
                // state.
                if (textEditor.isActive() && playbackState != null) {
                    EffectsSource src = playbackState.source;
                    if (src != null) {
                        ShortsEditorPanel panel = textEditor.textPanel;
                        Optional.of(src.copy());
                    } else {
                        ShortsEditorPanel panel0 = textEditor.textPanel;
                    }
                }
            }
        } catch (Throwable th) {
            try {
                scoped.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scoped.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Only opens and ends a span. super is not called, and no state is written to the bundle
        // here.
        tracer.begin();
        Tracing.end();
    }

    @Override
    public final void onStart() {
        this.tracer.begin();
        try {
            super.onStart();
            ImageEditorFragmentPeer peer = peer();
            FragmentActivity activity = peer.fragment4.getActivity();
            int i;
            // Without an activity, the remembered orientation is 1, Android's
            // SCREEN_ORIENTATION_PORTRAIT, and no change is requested. Otherwise, with an activity
            // that requested -1 for example, -1 is remembered, 1 is passed to setOrientation, and
            // the flag is set so onStop restores -1.
            if (activity != null) {
                i = activity.getRequestedOrientation();
            } else {
                i = 1;
            }
            peer.pendingOrientation = i;
            if (i != 1) {
                peer.setOrientation(1);
                peer.hasUncommittedEdits = true;
            }
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onStop() {
        this.tracer.begin();
        try {
            super.onStop();
            ImageEditorFragmentPeer peer = peer();
            // The orientation saved in onStart is restored only when onStart changed it.
            if (peer.hasUncommittedEdits) {
                peer.setOrientation(peer.pendingOrientation);
            }
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Only opens and ends a span; super.onViewCreated is not called.
        tracer.begin();
        Tracing.end();
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        this.tracer.begin();
        try {
            super.onViewStateRestored(savedInstanceState);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void setAnimationRef(AnimationRef ref, boolean z) {
        // Stores the ref on the tracer together with its flag. onAttach uses the same setter to
        // take a parent's ref.
        tracer.setAnimationRef(ref, z);
    }

    @Override
    public final void setBackPressRef(AnimationRef ref) {
        // The back-press ref is stored directly on the tracer.
        tracer.backPressRef = ref;
    }

    @Override
    public final void setEnterTransition(Object transition) {
        FragmentCallbacksTraceManager tracer = this.tracer;
        // The null check covers a call made before field initializers have run, such as one from a
        // superclass constructor, when tracer is still null.
        if (tracer != null) {
            tracer.markTransition(true);
        }
        super.setEnterTransition(transition);
    }

    @Override
    public final void setExitTransition(Object transition) {
        FragmentCallbacksTraceManager tracer = this.tracer;
        if (tracer != null) {
            tracer.markTransition(true);
        }
        super.setExitTransition(transition);
    }

    @Override
    public final void setReenterTransition(Object transition) {
        FragmentCallbacksTraceManager tracer = this.tracer;
        if (tracer != null) {
            tracer.markTransition(true);
        }
        super.setReenterTransition(transition);
    }

    @Override
    public final void setRetainInstance(boolean retain) {
        // Retaining is rejected with an exception. A false argument is accepted and not passed to
        // super.
        if (retain) {
            throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://docs.example/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public final void setReturnTransition(Object transition) {
        FragmentCallbacksTraceManager tracer = this.tracer;
        if (tracer != null) {
            tracer.markTransition(true);
        }
        super.setReturnTransition(transition);
    }

    @Override
    public final void setSharedElementEnterTransition(Object transition) {
        FragmentCallbacksTraceManager tracer = this.tracer;
        if (tracer != null) {
            tracer.markTransition(true);
        }
        super.setSharedElementEnterTransition(transition);
    }

    @Override
    public final void setSharedElementReturnTransition(Object transition) {
        FragmentCallbacksTraceManager tracer = this.tracer;
        if (tracer != null) {
            tracer.markTransition(true);
        }
        super.setSharedElementReturnTransition(transition);
    }

    @Override
    public final void startActivity(Intent intent) {
        // The intent is checked against this fragment's wrapped context before the activity is
        // started. That context is null when the fragment is not attached.
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent, bundle);
    }

    @Override
    public final void onAttach(Activity activity) {
        // This overload only traces the superclass call. Peer creation and plugin setup happen in
        // onAttach(Context).
        this.tracer.begin();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }
}
