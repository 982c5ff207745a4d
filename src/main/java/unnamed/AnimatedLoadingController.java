/*
 * Presents an overlay view that holds rendered content, a loading frame, a Lottie view and two
 * alternate button images, and runs a fade-in then a fade-out on each tap. bindCommand stores the
 * shelf header and onEvent stores the detail content and command. setMuted binds that content,
 * builds both fade animations and opens the player and visibility subscriptions in one
 * CompositeDisposable. handleClick toggles playback and starts the fade, and the animation
 * callbacks show one image after the fade-in and hide both after the fade-out. onResume and
 * release undo the registrations, taking the same clientFlags branch that setMuted used.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.flogger.MetadataKey;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Optional;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AnimatedLoadingController extends ReelOverlayPresenter implements Animation.AnimationListener, PrefetchListener {
    public static final int STATE_IDLE = 0;
    private final Context context;
    public final ExperimentFlags clientExperimentsHelper;
    private final AutoOfflineController clientFlags;
    public final CommandRouter2 clientConfig;
    private final Scheduler mainScheduler;
    /**
     * Command taken from the last onEvent request, or the default CommandProto when the request
     * carries none.
     */
    public CommandProto containerRenderer;
    private final InteractionRegistry interactionRegistry;
    private final PlaybackComponents playerState;
    private final PlaybackService playbackController;
    public final LayersInteractionLoggerProvider loggingContext;
    public final ShelfPresenter3 loadingController;
    public final HapticsController dataSource;
    private final ViewGroup contentView;
    private final ImageView primaryImage;
    private final ImageView secondaryImage;
    private final RelativeLayout animationContainer;
    private final ViewGroup rootView;
    public final LottieAnimationView lottieView;
    private final ExperimentFlags experiments;
    /**
     * Set by bindCommand and cleared by release; setMuted opens its player subscriptions only
     * while this is non-null.
     */
    public ShelfHeaderProto shelfHeader;
    /**
     * While true, handleClick skips the fade-in and so never reaches the show and hide callbacks;
     * setMuted resets it to false.
     */
    public boolean fadeInSkipped;
    /**
     * Both animations stay null until setMuted first builds them, which is why handleClick,
     * onResume and onAnimationEnd check for null.
     */
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private final ItemRenderer itemRenderer;
    /**
     * Content from the last onEvent. bindAndAnimate does nothing while this is null, and release
     * clears it.
     */
    private DetailContainer renderable;
    /**
     * Tracked view created by the last bindAndAnimate; release detaches it.
     */
    private TouchGestureController pendingAnimation;
    /**
     * Owns every Rx subscription opened here, so one clear() cancels them all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Inflates the layout once, keeping the root for getView and looking up its child views. The
     * playback service comes from playerState, and the stored loadingController is a new one bound
     * to the inflated loading frame, not the argument itself.
     */
    public AnimatedLoadingController(Context context, PlaybackComponents playerState,
                                     Scheduler mainScheduler, PresenterDelegate presenterDelegate,
                                     LayersInteractionLoggerProvider loggingContextProvider,
                                     CommandRouter2 clientConfig,
                                     InteractionRegistry interactionRegistry,
                                     AutoOfflineController clientFlags,
                                     ShelfPresenter3 loadingController,
                                     HapticsController dataSource, ExperimentFlags clientExperimentsHelper,
                                     StyleResolver styleResolver,
                                     ExperimentFlags experiments) {
        this.context = context;
        this.playerState = playerState;
        this.playbackController = playerState.getSessionHolder();
        this.clientConfig = clientConfig;
        this.mainScheduler = mainScheduler;
        this.loggingContext = loggingContextProvider;
        this.interactionRegistry = interactionRegistry;
        this.clientFlags = clientFlags;
        this.dataSource = dataSource;
        this.clientExperimentsHelper = clientExperimentsHelper;
        this.experiments = experiments;
        rootView = (ViewGroup) View.inflate(context, 2131624853, null);
        contentView = (ViewGroup) rootView.findViewById(R.id.main_content);
        animationContainer = (RelativeLayout) rootView.findViewById(R.id.animation_container);
        primaryImage = (ImageView) rootView.findViewById(R.id.refocused_loading_primary_image);
        secondaryImage = (ImageView) rootView.findViewById(R.id.refocused_loading_secondary_image);
        lottieView = (LottieAnimationView) rootView.findViewById(R.id.loading_image);
        itemRenderer = presenterDelegate.get();
        this.loadingController = loadingController.forLayout((LoadingFrameLayout) rootView.findViewById(R.id.loading_frame_layout));
        // Both images get their drawables from styleResolver here, so later code only toggles
        // their visibility.
        secondaryImage.setImageResource(styleResolver.getSecondaryColor(IconType.SECONDARY_IMAGE_ICON));
        primaryImage.setImageResource(styleResolver.getSecondaryColor(IconType.PRIMARY_IMAGE_ICON));
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public ReelWatchPageConfig createDefaultOptions() {
        ReelWatchPageConfigBuilder builder = ReelWatchPageConfig.builder();
        // Only the current-frame snapshot on pause is switched on; every other option keeps its
        // builder default.
        builder.setShouldShowCurrentFrameSnapshotOnPause(true);
        return builder.build();
    }

    /**
     * Reads the ShelfHeaderProto extension from the command. When the extension is absent its
     * default value is used, so shelfHeader is non-null after any call that returns.
     */
    @Override
    public void bindCommand(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ShelfHeaderProto.EXTENSION);
        // Checks that the extension belongs to the command's message type before the field is
        // read.
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object value = ExtensionAccess.getField(command, extension);
        shelfHeader = (ShelfHeaderProto) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
        MetadataKey logTag = LogTags.TAG;
        String title = shelfHeader.title;
    }

    public void hideButtons() {
        // Both images are hidden unless a controller exists and reports itself active; with an
        // active controller their visibility is left as it is.
        if (!getController().isPresent() || !((ReelOverlayState) getController().get()).isActive()) {
            CommonUtils.setVisibleOrGone(secondaryImage, false);
            CommonUtils.setVisibleOrGone(primaryImage, false);
        }
    }

    /**
     * Prepares the overlay in a fixed order: optional loading state, content binding, fresh
     * animations, subscriptions, listener registration, then two visual-element impressions.
     */
    @Override
    public void setMuted(boolean muted) {
        MetadataKey logTag = LogTags.TAG;
        // When true, the loading frame is reset, made visible and put into its loading state
        // before anything else is bound.
        if (muted) {
            ShelfPresenter3 loadingController = this.loadingController;
            loadingController.reset();
            ((LoadingFrameLayout) loadingController.frameLayout).setVisibility(0);
            loadingController.showLoading();
        }
        // Binds any content stored by an earlier onEvent before the animations are created.
        bindAndAnimate();
        fadeInSkipped = false;
        Context context = this.context;
        // Durations come from integer resources and replace the defaults of the platform fade
        // animations.
        int fadeOutDuration = context.getResources().getInteger(2131492973);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        fadeOutAnimation.setDuration(fadeOutDuration);
        // Both animations report to this class, so onAnimationStart and onAnimationEnd run for
        // each; onAnimationEnd tells them apart by identity.
        fadeOutAnimation.setAnimationListener(this);
        int fadeInDuration = context.getResources().getInteger(2131492972);
        fadeInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        fadeInAnimation.setDuration(fadeInDuration);
        fadeInAnimation.setAnimationListener(this);
        if (shelfHeader != null) {
            CompositeDisposable compositeDisposable = this.disposables;
            // Clearing first cancels the subscriptions from an earlier call, so calling setMuted
            // twice does not leave duplicate subscribers.
            compositeDisposable.clear();
            PlaybackComponents playerHost = this.playerState;
            SubscriptionHandle[] subscriptions = new SubscriptionHandle[3];

            Observable buffering = playerHost.getEventSource().getFlow()
                    .map(new OptionalMapper(15));

            // The mapped buffering flow and secondaryEvents are delivered on mainScheduler.
            // primaryEvents below has no observeOn, so its consumer runs on whatever thread emits.
            subscriptions[0] = buffering.observeOn(mainScheduler)
                    .subscribe(new MultiCaseConsumer(this, 5),
                            new ErrorLoggingConsumer3(5));

            Object future = playerHost.getProcessor().primaryEvents;

            MultiCaseConsumer multiCaseConsumer1 = new MultiCaseConsumer(this, 6);

            ErrorLoggingConsumer3 errorLoggingConsumer1 = new ErrorLoggingConsumer3(5);

            subscriptions[1] = ((Observable) future).subscribe(multiCaseConsumer1, errorLoggingConsumer1);

            subscriptions[2] = ((Observable) playerHost.getProcessor().secondaryEvents).observeOn(mainScheduler)
                    .subscribe(new MultiCaseConsumer(this, 3), new ErrorLoggingConsumer3(5));

            compositeDisposable.addAll(subscriptions);
            Optional optional = this.getController();
            // Adds the consumer's target to the controller's listeners if a controller exists;
            // unregisterListeners is where listeners are removed again.
            TaggedConsumer taggedConsumer = new TaggedConsumer(this, 0);
            if (true == optional.isPresent()) {
                ((ReelOverlayState) optional.get()).listeners.add(taggedConsumer.target);
            }
        }
        // With clientFlags enabled, visibility arrives through a filtered observable owned by
        // disposables. Otherwise this object registers itself on the interaction registry, and
        // onResume and release remove it in the matching branch.
        if (this.clientFlags.isEnabled()) {
            this.disposables.add(this.interactionRegistry.getVisibilityObservable().filter(new FilterPredicate6(14)).observe(new MultiCaseConsumer(this, 4),
                    new ErrorLoggingConsumer3(5)));
        } else {
            this.interactionRegistry.addListener(this);
        }
        // Logs two visual-element impressions; handleClick later logs its click against the first
        // of these types.
        this.loggingContext.getLayersInteractionLogger().log(new VisualElementWrapper(VeTypeRegistry.createVeType(176036)));
        this.loggingContext.getLayersInteractionLogger().log(new VisualElementWrapper(VeTypeRegistry.createVeType(192989)));
    }

    @Override
    public void onResume() {
        // When the experiment flag is on, pending fades are stopped and both images are hidden.
        // The listeners are detached first so the cleared animations no longer call back into
        // onAnimationEnd.
        if (experiments.getBooleanFlag(45874369L, false)) {
            Animation animation = this.fadeInAnimation;
            if (animation != null) {
                animation.setAnimationListener(null);
            }
            Animation animation2 = this.fadeOutAnimation;
            if (animation2 != null) {
                animation2.setAnimationListener(null);
            }
            animationContainer.clearAnimation();
            this.hideButtons();
        }
        // With clientFlags enabled, unregisterListeners clears every subscription and the
        // controller listener; otherwise only the registry listener is removed.
        if (this.clientFlags.isEnabled()) {
            this.unregisterListeners();
        } else {
            this.interactionRegistry.removeListener(this);
        }
    }

    @Override
    public void resetLoading() {
        loadingController.reset();
    }

    /**
     * Takes the detail content and the command from the request's action payload, then binds the
     * content.
     */
    @Override
    public void onEvent(EventRequest request) {
        MetadataKey logTag = LogTags.TAG;
        ActionWrapper action = request.action;
        if (action == null) {
            action = ActionWrapper.DEFAULT_INSTANCE;
        }
        // The payload is read only when payloadCase is 36890. For any other case, or for a null
        // action, the default ActionPayload is used, and each missing step falls back to a default
        // instance.
        ExtensionContainer params = ((action.payloadCase == 36890 ? (ActionPayload) action.payload
                : ActionPayload.DEFAULT_INSTANCE)).renderer;
        if (params == null) {
            params = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(params, extension);
        Object value = ExtensionAccess.getField(params, extension);
        // renderable is never null after this, because an absent animation extension yields its
        // default value.
        renderable = (DetailContainer) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
        // The action is read again from the request to get the command, with the same fallbacks as
        // above.
        action = request.action;
        if (action == null) {
            action = ActionWrapper.DEFAULT_INSTANCE;
        }
        CommandProto commandProto = ((action.payloadCase == 36890 ? (ActionPayload) action.payload
                : ActionPayload.DEFAULT_INSTANCE)).command;
        if (commandProto == null) {
            commandProto = CommandProto.DEFAULT_INSTANCE;
        }
        containerRenderer = commandProto;
        bindAndAnimate();
    }

    public void handleClick() {
        MetadataKey logTag = LogTags.TAG;
        RelativeLayout container = this.animationContainer;
        // Clearing any running animation lets the fade-in restart from its first frame on every
        // tap.
        container.clearAnimation();
        if (!fadeInSkipped) {
            Animation animation = this.fadeInAnimation;
            if (animation != null) {
                container.startAnimation(animation);
            }
        }
        PlaybackService sessionHolder = this.playbackController;
        // When isBuffering reports true, requestPlayback(false, 2) is sent; otherwise play() is
        // called.
        if (sessionHolder.isBuffering()) {
            sessionHolder.requestPlayback(false, 2);
        } else {
            sessionHolder.play();
        }
        // The click is logged against the same visual-element type as the first impression logged
        // by setMuted.
        loggingContext.getLayersInteractionLogger().logGesture(InteractionGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK,
                new VisualElementWrapper(VeTypeRegistry.createVeType(176036)), null);
    }

    /**
     * Clears the bound content and header. A later setMuted then neither rebinds content nor opens
     * player subscriptions until onEvent and bindCommand run again.
     */
    @Override
    public void release() {
        itemRenderer.reset();
        renderable = null;
        shelfHeader = null;
        animationContainer.clearAnimation();
        TouchGestureController touchGestureController = pendingAnimation;
        if (touchGestureController != null) {
            touchGestureController.detach();
        }
        // Subscriptions and the controller listener are always dropped. The registry listener only
        // exists when clientFlags is disabled, so only then is it removed.
        unregisterListeners();
        if (!this.clientFlags.isEnabled()) {
            this.interactionRegistry.removeListener(this);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Runs at the start of both fades and hides the Lottie view (GONE).
        lottieView.setVisibility(8);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A finished fade-in shows one image and chains into the fade-out, and a finished fade-out
        // hides both images. A full tap cycle is therefore fade-in, one image shown, fade-out,
        // images hidden.
        if (animation == fadeInAnimation) {
            finishFade(true);
            Animation secondAnimation = fadeOutAnimation;
            if (secondAnimation != null) {
                animationContainer.startAnimation(secondAnimation);
            }
        } else {
            finishFade(false);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    private void bindAndAnimate() {
        // Does nothing until onEvent has stored content. Otherwise it presents the content into
        // contentView and makes a new tracked view over the root layout from the content's payload
        // bytes.
        if (renderable != null) {
            itemRenderer.present(contentView, renderable, null, isAttached);
            pendingAnimation = UiHelpers3.createTrackedView(
                    rootView,
                    renderable.payload.getBytes(),
                    loggingContext.getLayersInteractionLogger()
            );
            // Double and single taps get separate LottieClickListener cases, 1 and 0.
            pendingAnimation.setDoubleTapHandler(new LottieClickListener(this, 1));
            pendingAnimation.setSingleTapHandler(new LottieClickListener(this, 0));
        }
    }

    private void finishFade(boolean startWithPause) {
        // Same gate as hideButtons: nothing changes while an active controller is present.
        if (!getController().isPresent()
                || !((ReelOverlayState) getController().get()).isActive()) {
            // On the show step, the secondary image appears while isBuffering is true and the
            // primary one otherwise.
            if (startWithPause) {
                if (playbackController.isBuffering()) {
                    CommonUtils.setVisibleOrGone(secondaryImage, true);
                } else {
                    CommonUtils.setVisibleOrGone(primaryImage, true);
                }
            } else {
                hideButtons();
            }
        }
    }

    private void unregisterListeners() {
        // Clearing disposables cancels every subscription opened in setMuted, including the
        // visibility one.
        disposables.clear();
        // Removes a TaggedConsumer target from the controller's listeners, if a controller exists.
        Optional optional = this.getController();
        TaggedConsumer taggedConsumer1 = new TaggedConsumer(this, 1);
        if (true == optional.isPresent()) {
            ((ReelOverlayState) optional.get()).listeners.remove(taggedConsumer1.target);
        }
    }
}
