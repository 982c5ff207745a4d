/*
 * Runs the player's overlay controls. It inflates the layout, points the click, touch, key and
 * animation callbacks back at itself, and after each state change works out which buttons, labels
 * and time-bar parts to show. Most setters store a field and then call updateControlsVisibility,
 * which rebuilds the whole layout from those fields, so a field must be set before that call. A
 * Handler runs a 2500 ms auto-hide timer (message 1); when it fires, it starts the container
 * animation, and the end of that animation calls dismiss, while cancelHideTimer stops both.
 * Progress and style go into the ElapsedTimeController's ProgressModel and are re-rendered on the
 * time bar; button presses go to the MediaSessionWrapper, the ControlsActionListener or the
 * WatchFragment.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Scheduler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageView;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.landadex.extension.music.patches.EnableAudioVideoSwitchPatch;
import app.landadex.extension.music.patches.applemusicartwork.AppleMusicArtworkPatch;
import app.landadex.extension.music.patches.components.LayoutComponentsFilter;
import app.landadex.extension.music.patches.jam.JamArtwork;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.music.ui.image.AutoCropImageView;
import com.google.android.apps.youtube.music.watch.WatchFragment;
import com.google.android.libraries.youtube.common.ui.TouchImageView;
import com.google.android.libraries.youtube.common.ui.YouTubeButton;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;

import java.util.Map;
import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MiniPlayerView extends BaseContainer implements View.OnClickListener, Animation.AnimationListener,
		Handler.Callback, PlaybackListener, PlaybackActionsListener, ChildParams, PlayerViewCallbacks {
	/**
	 * Set from outside; not read by any method in this class.
	 */
	public RendererData rendererData;
	public Drawable placeholderDrawable;
	public WatchFragment watchFragment;
	public WatchFragment nowPlayingFragment;
	public MediaSessionWrapper playbackController;
	/**
	 * True while the controls are collapsed; updateControlsVisibility takes its hidden branch
	 * whenever this is set, and canAutoHide is false while it is set.
	 */
	private boolean isHidden;
	/**
	 * Set when showAnimated starts the container animation and cleared by cancelHideTimer;
	 * onAnimationEnd calls dismiss only while this is still true, so a cancelled animation does
	 * not collapse the controls.
	 */
	private boolean isHideAnimating;
	/**
	 * Together with showArtwork, decides in updateArtworkVisibility whether artworkView is shown.
	 */
	private boolean isPinned;
	private boolean isPreviousEnabled;
	private boolean isNextEnabled;
	private boolean isSeekEnabled;
	/**
	 * Last position clamped by updateProgress; the seek buttons in onClick add or subtract from
	 * it.
	 */
	private long currentPosition;
	private ControlsActionListener actionListener;
	public boolean showArtwork;
	public boolean isSuspended;
	public boolean isBlocked;
	public boolean isVideoMode;
	public boolean isLocked;
	public boolean isPreparing;
	public boolean isEngaged;
	public boolean isQueueVisible;
	public boolean isTransient;
	public boolean isFullscreen;
	public boolean isPlayerReady;
	/**
	 * Upper bound for the forward seek buttons in onClick; reset to 0 by resetControls and
	 * onRelease.
	 */
	public long totalDuration;
	public Runnable onBackClickListener;
	public LiveStreamStatus liveStatus = null;
	public PlayerDockState playerState = PlayerDockState.DISMISSED;
	/**
	 * isBackActionReady needs 1 here; setControlsState puts it back to 3 for any non-custom style,
	 * and setPlaybackMode refreshes the layout only when the value changes.
	 */
	private int playbackMode = 3;
	public final PlayerCapabilities settings;
	public final PlayerEnvironment environment;
	public final DrawableResolver drawableResolver;
	public final ExperimentFlags secondaryFlags;
	public final ExperimentFlags experimentFlags;
	private final InteractionLogger interactionLogger;
	private final EventLogger eventLogger;
	public final CommandDispatcher commandDispatcher;
	public final LazyValue videoScaleLazy;
	private final OrientationMonitor orientationMonitor;
	/**
	 * Handles message 1 (auto-hide timer) and message 2 (deferred visibility refresh) in
	 * handleMessage.
	 */
	private final Handler handler;
	/**
	 * Holds a float resource read once in the constructor; setButtonEnabled uses it as the alpha
	 * of disabled buttons.
	 */
	private final TypedValue typedValue;
	/**
	 * Used by showAnimated on miniPlayerContainer; its end is what calls dismiss through
	 * onAnimationEnd.
	 */
	private final Animation showAnimation;
	private final Animation hideAnimation;
	/**
	 * Integer resource read once and reused for the hide animation, every FadeAnimator of the time
	 * labels, the time bar fades and each showAnimated call from the timer or a tap.
	 */
	public final int animationDuration;
	/**
	 * onAnimationEnd makes the container invisible and sets isHidden when this animation ends.
	 */
	private final Animation dismissAnimation;
	public ControlsStyle playbackState;
	public ControlsState playbackInfo;
	public final InteractionGuard interactionGuard;
	public final TimeBarView progressController;
	/**
	 * Receives TRUE when updateControlsVisibility lays out the shown controls and FALSE when it
	 * lays out the hidden ones.
	 */
	private final BehaviorProcessor controlsShownSubject;
	private final TextView titleView;
	public final DualTimeLabel timeDisplay;
	public final ElapsedTimeController scrubController;
	/**
	 * Artwork bitmaps are pushed in by patch_jamLocalArtwork and feed stateStream.
	 */
	private final BitmapSubject eventSubject;
	/**
	 * Bitmaps from eventSubject, mapped through ArtworkMapper, with consecutive equal values
	 * dropped and the latest one replayed to later subscribers.
	 */
	public final StateStream stateStream;
	private final RelativeLayout miniPlayerContainer;
	private final View topOverlay;
	public final FrameLayout contentContainer;
	public final View overlayView;
	private final View chromeView;
	private final TouchImageView expandButton;
	private final TouchImageView collapseButton;
	private final View scrimView;
	private final ProgressBar loadingSpinner;
	private final View shuffleButton;
	private final View repeatButton;
	private final AppCompatImageView audioVideoButton;
	private final AppCompatImageView castButton;
	private final YouTubeButton actionButton;
	private final View queueView;
	public final ActionButtonsView overlayController;
	public final DownloadStatusHolder liveStatusController;
	public final View bottomPanel;
	private final TouchImageView playPauseButton;
	private final PlayPauseController playPauseController;
	private final TouchImageView nextButton;
	private final TouchImageView rewindButton;
	private final TouchImageView replay10Button;
	private final TouchImageView previousButton;
	private final TouchImageView forwardButton;
	private final TouchImageView forward30Button;
	public final AutoCropImageView artworkView;
	private final FrameLayout videoToggleContainer;
	private final ViewGroup queueContainer;
	private final ViewGroup playerControlsContainer;
	public final LottieAnimationView lottieView;
	private final TouchImageView closeButton;
	private final TouchImageView minimizeButton;
	private final TextView primaryText;
	private final TextView secondaryText;
	private final TouchImageView overflowButton;
	private final ViewGroup controlsContainer;
	public final AccessibilityManager accessibilityManager;
	private final View leftSpacer;
	private final View rightSpacer;
	public final TouchDispatcher2 gestureListeners;
	public final PlayerLayoutState layoutState;
	private final PlaybackGate playbackGate;
	public final DoubleTapSeekHandler swipeController;
	private final TooltipController tooltipController;
	private final VideoToggleModel videoToggleModel;
	private final LazyValue rateMenuLazy;
	private final PlaybackRateModel rateModel;
	final StateListener3 stateListener;
	public final SwipeDetector swipeDetector;
	public final PlayerViewHost viewHost;
	private final UiDispatcher dispatcher;

	public MiniPlayerView(Context context, InteractionLogger interactionLogger, EventLogger eventLogger,
			ContentDescriptions contentDescriptions, CommandDispatcher commandDispatcher, TimeBarView timeBar,
			PlaybackGate playbackGate, DoubleTapSeekHandler swipeController, PlayerLayoutState layoutState,
			TooltipController tooltipController, VideoToggleModel videoToggleModel, LazyValue rateMenuLazy,
			PlaybackRateModel rateModel, ActionButtonsFactory actionButtonsFactory, WatchViewHost watchViewHost,
			MenuRequestFactory menuRequests, DispatcherFactory dispatcherFactory, BehaviorProcessor controlsShownSubject,
			PlayerCapabilities settings, PlayerEnvironment environment, DrawableResolver drawableResolver,
			ExperimentFlags secondaryFlags, ExperimentFlags experimentFlags, LazyValue videoScaleLazy,
			OrientationMonitor orientationMonitor, ArtworkProcessor artworkProcessor, LazyValue decoratorLazy,
			ExperimentFlags streamFlags, Scheduler scheduler) {
		// The assignments below follow a fixed order: the animation duration is read before the
		// FadeAnimators use it, the layout is inflated before any findViewById, and dismiss runs
		// last because updateControlsVisibility reads nearly every view field.
		super(context);
		this.settings = settings;
		this.environment = environment;
		this.drawableResolver = drawableResolver;
		this.secondaryFlags = secondaryFlags;
		this.experimentFlags = experimentFlags;
		Objects.requireNonNull(interactionLogger);
		this.interactionLogger = interactionLogger;
		Objects.requireNonNull(eventLogger);
		this.eventLogger = eventLogger;
		this.commandDispatcher = commandDispatcher;
		this.videoScaleLazy = videoScaleLazy;
		this.orientationMonitor = orientationMonitor;
		// The Handler delivers messages to handleMessage on the looper of the thread that builds
		// this view.
		handler = new Handler(this);
		typedValue = new TypedValue();
		// The resolved float becomes the alpha of disabled buttons in setButtonEnabled.
		context.getResources().getValue(2131166117, typedValue, true);
		showAnimation = AnimationUtils.loadAnimation(context, 2130772019);
		showAnimation.setAnimationListener(this);
		hideAnimation = AnimationUtils.loadAnimation(context, 2130772016);
		animationDuration = getResources().getInteger(2131492911);
		// Only the hide animation gets the shared duration here; showAnimated sets the duration of
		// showAnimation on each call.
		hideAnimation.setDuration(animationDuration);
		Animation animation = AnimationUtils.loadAnimation(context, 2130772016);
		dismissAnimation = AnimationUtils.loadAnimation(context, 2130772019);
		// The dismiss animation takes its own, separate integer resource as its duration.
		long dismissDuration = context.getResources().getInteger(2131492913);
		animation.setDuration(dismissDuration);
		dismissAnimation.setDuration(dismissDuration);
		dismissAnimation.setAnimationListener(this);
		playbackState = ControlsStyle.DEFAULT;
		// Starts in NEW with loading false, so the previous and next buttons stay invisible until
		// a real state arrives through notifyState.
		this.playbackInfo = new ControlsState(PlayerState.NEW, false);
		setClipToPadding(false);
		this.interactionGuard = new InteractionGuard(this);
		// Inflates straight into this view, so the findViewById calls below search the new child
		// hierarchy.
		LayoutInflater.from(context).inflate(2131624600, this);
		progressController = timeBar;
		YouTubeTextView firstTimeView = (YouTubeTextView) findViewById(2131430771);
		YouTubeTextView secondTimeView = (YouTubeTextView) findViewById(2131430773);
		this.controlsShownSubject = controlsShownSubject;
		titleView = (TextView) findViewById(2131429155);
		InteractionGuard guard = this.interactionGuard;
		// Each of the two time labels and the title gets a fader with the shared duration, so they
		// fade in step with the time bar.
		timeDisplay = new DualTimeLabel(context, new FadeAnimator(firstTimeView, animationDuration),
				new FadeAnimator(secondTimeView, animationDuration), new FadeAnimator(titleView, animationDuration));
		titleView.setOnClickListener(new PlayerClickListener(this, 1));
		scrubController = new ElapsedTimeController(timeBar, timeDisplay);
		timeBar.flags = experimentFlags;
		timeBar.fadeInAnimator.setDuration(animationDuration);
		timeBar.fadeOutAnimator.setDuration(animationDuration);
		// With this flag on, the time bar gets a decorator from decoratorLazy; otherwise its
		// decorator is left as it was.
		if (experimentFlags.getBooleanFlagSafe(29, 45667883L, false)) {
			timeBar.decorator = (TimeBarDecorator) decoratorLazy.get();
		}
		// Re-attach the time bar's layout listener to its anchor view
		View anchorView = findViewById(2131430772);
		// The bar detaches its layout listener from the old anchor and attaches it to the new one;
		// it asks for a new layout only when hasAnchor changes, for example when it goes from no
		// anchor to one.
		TimeBarView anchoredBar = scrubController.timeBarView;
		View previousAnchor = anchoredBar.anchorView;
		if (anchorView != previousAnchor) {
			boolean hadAnchor = anchoredBar.hasAnchor();
			if (previousAnchor != null) {
				previousAnchor.removeOnLayoutChangeListener(anchoredBar);
			}
			if (anchorView != null) {
				anchorView.addOnLayoutChangeListener(anchoredBar);
			}
			anchoredBar.anchorView = anchorView;
			anchoredBar.layoutPending = true;
			if (hadAnchor != anchoredBar.hasAnchor()) {
				anchoredBar.requestLayout();
			}
		}
		// The time bar shares the interaction guard, which is the same instance that
		// updateControlsVisibility and showAnimated check before they hide the scrubber.
		scrubController.timeBar.setInteractionGuard(guard);
		eventSubject = new BitmapSubject();
		// The two branches build the same map, distinct and replay chain; one observes on the
		// given scheduler and passes 1 to autoConnectAfter, the other filters with StatePredicate
		// and passes 0.
		if (streamFlags.isFlagEnabled(45892523L, false)) {
			StateStream stream = eventSubject.asObservable().observeOnScheduler(scheduler, 1);
			Objects.requireNonNull(artworkProcessor);
			stateStream = stream.map(new ArtworkMapper(artworkProcessor, 4)).distinctValues().asObservable()
					.replayLatest().autoConnectAfter(1);
		} else {
			StateStream stream = eventSubject.asObservable().filter(new StatePredicate(2));
			Objects.requireNonNull(artworkProcessor);
			stateStream = stream.map(new ArtworkMapper(artworkProcessor, 4)).distinctValues().replayLatest()
					.autoConnectAfter(0);
		}
		miniPlayerContainer = (RelativeLayout) findViewById(2131428118);
		topOverlay = findViewById(2131429413);
		contentContainer = (FrameLayout) findViewById(2131429412);
		this.overlayView = findViewById(2131430834);
		chromeView = findViewById(2131428685);
		expandButton = (TouchImageView) findViewById(2131428464);
		expandButton.setOnClickListener(this);
		collapseButton = (TouchImageView) findViewById(2131428504);
		collapseButton.setOnClickListener(this);
		scrimView = findViewById(2131429694);
		loadingSpinner = (ProgressBar) findViewById(2131429708);
		View shuffle = findViewById(2131429568);
		// The shuffle, repeat and audio/video toggle views pass through LayoutComponentsFilter
		// before they are stored, so they may already be hidden when updateControlsVisibility sets
		// their visibility.
		LayoutComponentsFilter.hideShuffleButton(shuffle);
		shuffleButton = shuffle;
		View repeat = findViewById(2131429567);
		LayoutComponentsFilter.hideRepeatButton(repeat);
		repeatButton = repeat;
		audioVideoButton = (AppCompatImageView) findViewById(2131430415);
		audioVideoButton.setOnClickListener(this);
		audioVideoButton.setContentDescription(contentDescriptions.audioVideoToggle());
		castButton = (AppCompatImageView) findViewById(2131429674);
		// When this flag is on, the playback-rate control is actionButton, which updateCastButton
		// shows with a text label, and castButton gets no click listener.
		if (!experimentFlags.getBooleanFlagSafe(42, 45682398L, false)) {
			castButton.setOnClickListener(this);
		}
		actionButton = (YouTubeButton) findViewById(2131429676);
		queueView = findViewById(2131429421);
		overlayController = actionButtonsFactory.create(interactionLogger, queueView, this);
		View statusView = findViewById(2131429160);
		// Requires a non-null offline store and status view, so a missing view fails here at
		// construction.
		liveStatusController = new DownloadStatusHolder(
				Objects.requireNonNull((OfflineStore) ((LazyHolder) menuRequests.offlineStoreLazy).get()),
				Objects.requireNonNull(statusView));
		View overlayRoot = overlayController.rootView;
		int viewSupportLevel = ViewSupport.LEVEL;
		// Mode 1 marks the overlay root as a polite accessibility live region, so changes to its
		// contents are announced.
		overlayRoot.setAccessibilityLiveRegion(1);
		this.bottomPanel = findViewById(2131429671);
		playPauseButton = (TouchImageView) findViewById(2131429691);
		playPauseButton.setOnClickListener(this);
		// The play/pause icon comes from the same DrawableResolver used for the audio/video
		// toggle.
		playPauseController = new PlayPauseController(playPauseButton, context,
				new IconProvider(Objects.requireNonNull(drawableResolver)), true, true, true);
		nextButton = (TouchImageView) findViewById(2131429692);
		nextButton.setOnClickListener(this);
		rewindButton = (TouchImageView) findViewById(2131429693);
		rewindButton.setOnClickListener(this);
		replay10Button = (TouchImageView) findViewById(2131429695);
		replay10Button.setOnClickListener(this);
		previousButton = (TouchImageView) findViewById(2131429690);
		previousButton.setOnClickListener(this);
		forwardButton = (TouchImageView) findViewById(2131429689);
		forwardButton.setOnClickListener(this);
		forward30Button = (TouchImageView) findViewById(2131429696);
		forward30Button.setOnClickListener(this);
		artworkView = (AutoCropImageView) findViewById(2131429722);
		// Hands the artwork view to AppleMusicArtworkPatch before any bitmap is set on it.
		AppleMusicArtworkPatch.setPlayerThumbnail(artworkView);
		View videoToggle = findViewById(2131427649);
		LayoutComponentsFilter.hideAudioVideoToggle(videoToggle);
		// The toggle container is filtered and intercepted first, then kept as a FrameLayout for
		// the visibility switch in updateControlsVisibility.
		EnableAudioVideoSwitchPatch.installAudioVideoSwitchInterceptor(videoToggle);
		videoToggleContainer = (FrameLayout) videoToggle;
		queueContainer = (ViewGroup) findViewById(2131428929);
		playerControlsContainer = (ViewGroup) findViewById(2131429571);
		lottieView = (LottieAnimationView) findViewById(2131429039);
		closeButton = (TouchImageView) findViewById(2131429686);
		closeButton.setOnClickListener(this);
		minimizeButton = (TouchImageView) findViewById(2131428816);
		minimizeButton.setOnClickListener(this);
		primaryText = (TextView) findViewById(2131429723);
		secondaryText = (TextView) findViewById(2131429681);
		overflowButton = (TouchImageView) findViewById(2131429709);
		overflowButton.setOnClickListener(this);
		controlsContainer = (ViewGroup) findViewById(2131429679);
		Context viewContext = getContext();
		int systemServicesLevel = SystemServices.LEVEL;
		// Kept so updateControlsVisibility can show the rewind and forward buttons only while
		// touch exploration is on.
		this.accessibilityManager = (AccessibilityManager) viewContext.getSystemService("accessibility");
		leftSpacer = findViewById(2131429683);
		rightSpacer = findViewById(2131429726);
		gestureListeners = new TouchDispatcher2();
		this.layoutState = layoutState;
		this.playbackGate = playbackGate;
		this.swipeController = swipeController;
		this.tooltipController = tooltipController;
		this.videoToggleModel = videoToggleModel;
		this.rateMenuLazy = rateMenuLazy;
		this.rateModel = rateModel;
		// The helper sends clicks and touches back to this view; it is put at index 0 of
		// gestureListeners so it comes before any handler added later.
		GestureDetectorHelper gestureHelper = new GestureDetectorHelper(ViewConfiguration.get(getContext()));
		gestureHelper.clickListener = this;
		gestureHelper.touchListener = this;
		stateListener = new StateListener3(this);
		// The swipe detector and the double-tap handler hold references to each other; isAttached
		// is set true straight away, and the attach listener follows the target view after that.
		swipeDetector = new SwipeDetector(this, stateListener, swipeController.seekIncrement);
		swipeController.swipeDetector = swipeDetector;
		AttachStateListener attachListener = new AttachStateListener(swipeController, 2);
		swipeDetector.targetView.addOnAttachStateChangeListener(attachListener);
		swipeController.isAttached = true;
		gestureListeners.handlers.add(0, gestureHelper);
		viewHost = watchViewHost;
		dispatcher = dispatcherFactory.create();
		YouTubeTextView traversalView = (YouTubeTextView) findViewById(2131430773);
		// Sets accessibility traversal order to time bar, first time label, second time label,
		// then the expand button.
		timeBar.setAccessibilityTraversalAfter(2131430771);
		traversalView.setAccessibilityTraversalAfter(2131430772);
		expandButton.setAccessibilityTraversalAfter(2131430773);
		updateArtworkVisibility();
		// Starts collapsed: isHidden becomes true and the hidden layout is applied before any
		// state arrives.
		dismiss();
	}

	/**
	 * A disabled button stays in the layout but is dimmed to the resource alpha instead of being
	 * hidden.
	 */
	private final void setButtonEnabled(View view, boolean enabled) {
		view.setEnabled(enabled);
		view.setAlpha(enabled ? 1.0F : typedValue.getFloat());
	}

	/**
	 * Mode 2 applies only when the controls are shown, input is not blocked and video mode is on;
	 * in every other case mode 1 is used.
	 */
	private final void updateScrubState() {
		if (!isHidden && !isBlocked && isVideoMode) {
			scrubController.setDragMode(2);
		} else {
			scrubController.setDragMode(1);
		}
	}

	/**
	 * A back action exists only when a back runnable is set and the current style is custom; in
	 * that case onClick and updateControlsVisibility reuse the previous button for it.
	 */
	private final boolean hasBackAction() {
		return onBackClickListener != null && ControlsStyle.isCustom(playbackState);
	}

	/**
	 * Besides an existing back action, the playback mode must be exactly 1 for the back button to
	 * be enabled and to run.
	 */
	private final boolean isBackActionReady() {
		return hasBackAction() && playbackMode == 1;
	}

	/**
	 * Both the caller's flag set by setPreviousEnabled and the capability check must allow it.
	 */
	private final boolean canGoPrevious() {
		return isPreviousEnabled && settings.canSkipPrevious();
	}

	/**
	 * Needs at least one child in the container, queue or video mode, and the DEFAULT style.
	 */
	private final boolean shouldShowPlayerControls() {
		return playerControlsContainer.getChildCount() > 0 && (isQueueVisible || isVideoMode)
				&& playbackState == ControlsStyle.DEFAULT;
	}

	@Override
	public final void setTimelineMarkers(Map markers) {
		// Stores the markers on the shared model and re-renders the bar straight away, with no
		// change check.
		TimeBarController controller = scrubController;
		ProgressModel model = controller.model;
		model.timelineMarkers = markers;
		controller.timeBar.render(model);
	}

	@Override
	public final void setProgressRange(long position, long bufferedPosition, long duration, long endPosition) {
		throw null;
	}

	public final void setPrimaryText(CharSequence text) {
		primaryText.setText(text);
	}

	/**
	 * pin and unpin only change the artwork view, not the rest of the controls.
	 */
	public final void pin() {
		isPinned = true;
		updateArtworkVisibility();
	}

	/**
	 * When input is neither blocked nor locked, this tries to show the controls; if
	 * updateControlsVisibility still picks the hidden layout (error state, or a style that hides
	 * controls), isHidden goes back to true. Otherwise it briefly shows the time bar while playing
	 * or paused, posts a visible event to the session and starts the hide timer. When blocked or
	 * locked, it only refreshes the layout.
	 */
	public final void handleTap() {
		if (!isBlocked && !isLocked) {
			// Any running hide animation or pending timer is cleared first, so a tap during a fade
			// keeps the controls up.
			cancelHideTimer();
			isHidden = false;
			if (!updateControlsVisibility()) {
				isHidden = true;
			} else {
				PlayerState state = playbackInfo.state;
				if (state == PlayerState.PLAYING || state == PlayerState.PAUSED) {
					scrubController.showTemporarily();
				}
				MediaSessionWrapper controller = playbackController;
				if (controller != null) {
					ControlsVisibilityEvent visibilityEvent = new ControlsVisibilityEvent(true);
					((EventSink) controller.eventSink).post(visibilityEvent);
				}
				scheduleHide();
			}
		} else {
			updateControlsVisibility();
		}
	}

	/**
	 * Runs only when hidden and either in video mode, or with flag 91 off on a large screen in
	 * landscape; the && terms group before ||. It first reveals the controls through handleTap,
	 * then starts hideAnimation on the container if it is visible.
	 */
	public final void autoHide() {
		if (isHidden && (isVideoMode || !experimentFlags.getBooleanFlagSafe(91, 45762151L, false)
				&& ContextChecks.isLargeScreen(getContext()) && orientationMonitor.isLandscape())) {
			handleTap();
			View container = this.miniPlayerContainer;
			if (container.getVisibility() == 0) {
				container.startAnimation(hideAnimation);
			}
		}
	}

	/**
	 * Does nothing while a tooltip shows. Otherwise it marks a hide in progress and plays
	 * showAnimation on the visible container, so onAnimationEnd then calls dismiss. If the
	 * container is not visible, it calls dismiss directly, but only for styles that hide controls.
	 */
	public final void showAnimated(long duration) {
		if (!tooltipController.isShowing()) {
			isHideAnimating = true;
			Animation animation = this.showAnimation;
			animation.setDuration(duration);
			// The scrubber is hidden at the start of the animation unless a drag is in progress or
			// the style keeps the time bar.
			if (!interactionGuard.isActive && !playbackState.keepsTimeBar) {
				scrubController.hide(true);
			}
			View container = this.miniPlayerContainer;
			if (container.getVisibility() == 0) {
				container.startAnimation(animation);
			} else if (playbackState.hidesControls && canAutoHide()) {
				dismiss();
			}
		}
	}

	public final void updateArtworkVisibility() {
		// For example, showArtwork false and isPinned true still shows the artwork.
		boolean visible = showArtwork || isPinned;
		CommonUtils.setVisibleOrGone(artworkView, visible);
	}

	/**
	 * Visibility follows rateModel.isAvailable. With flag 42 on, actionButton shows the current
	 * rate as text; otherwise castButton gets an icon chosen for the rate. An impression with the
	 * same id that onClick logs for a press is recorded each time it is made visible.
	 */
	public final void updateCastButton() {
		ExperimentFlags flags = experimentFlags;
		PlaybackRateModel rate = this.rateModel;
		boolean visible = rate.isAvailable;
		if (flags.getBooleanFlagSafe(42, 45682398L, false)) {
			YouTubeButton action = this.actionButton;
			CommonUtils.setVisibleOrGone(action, visible);
			action.setText(PlaybackRateModel.formatRate(getContext(), settings.getPlaybackRate()));
		} else {
			int iconId = rate.iconFor(settings.getPlaybackRate());
			AppCompatImageView cast = this.castButton;
			Context context = getContext();
			cast.setImageDrawable(new IconDrawableFactory(context, iconId).build());
			cast.setVisibility(visible ? 0 : 8);
			CommonUtils.setVisibleOrGone(cast, visible);
		}
		if (visible) {
			logInteraction(147448);
		}
	}

	/**
	 * Shown only when the toggle model is available; the icon follows whether the toggle state is
	 * INACTIVE. A visible button logs the impression id that onClick also uses for it.
	 */
	public final void updateAudioVideoButton() {
		VideoToggleModel toggleModel = this.videoToggleModel;
		boolean visible = toggleModel.isAvailable;
		int visibility = visible ? 0 : 8;
		AppCompatImageView button = this.audioVideoButton;
		button.setVisibility(visibility);
		ToggleState toggleState = toggleModel.getState();
		ToggleState inactiveState = ToggleState.INACTIVE;
		DrawableResolver resolver = drawableResolver;
		button.setImageResource(toggleState == inactiveState
				? resolver.resolve(IconType.TOGGLE_INACTIVE)
				: resolver.resolve(IconType.TOGGLE_ACTIVE));
		CommonUtils.setVisibleOrGone(button, visible);
		if (visible) {
			logInteraction(154605);
		}
	}

	/**
	 * Not read by any method in this class.
	 */
	public final boolean canShowControls() {
		return !isLocked && !playbackInfo.isErrorState() && !ControlsStyle.isCustom(playbackState);
	}

	/**
	 * Auto-hide applies only while the controls are shown and the view is not suspended; every
	 * timer and animation path checks this first.
	 */
	public final boolean canAutoHide() {
		return !isHidden && !isSuspended;
	}

	/**
	 * Rebuilds the visibility of every control from the current fields and returns whether the
	 * shown layout was used. The hidden layout applies when the style hides controls and auto-hide
	 * is possible, when isHidden is set, or in an error state. It hides almost everything, sends
	 * FALSE and returns false. Otherwise, the shown layout sends TRUE and returns true.
	 */
	public final boolean updateControlsVisibility() {
		// Drops any queued deferred refresh, since this call already applies the latest state.
		handler.removeMessages(2);
		playPauseController.update(playbackInfo);
		DownloadStatusHolder statusHolder = liveStatusController;
		((View) statusHolder.offlineView)
				.setVisibility(liveStatus != LiveStreamStatus.LIVE_STREAM_OFFLINE ? 8 : 0);
		((View) statusHolder.statusView).setVisibility(isBlocked ? 4 : 0);
		// The view takes focus only in an error state, so key events can reach onKeyDown to retry.
		setFocusable(playbackInfo.isErrorState());
		if (experimentFlags.getBooleanFlagSafe(91, 45762151L, false)) {
			CommonUtils.setVisibleOrGone(topOverlay, queueView.getVisibility() == 0);
		}
		// The spinner is suppressed while the offline indicator is showing, even during loading.
		CommonUtils.setVisibleOrGone(loadingSpinner, playbackInfo.isLoading && !statusHolder.isShowingOffline());
		// && binds before ||, so this reads (hidesControls && canAutoHide) || isHidden || error.
		if (this.playbackState.hidesControls && canAutoHide() || isHidden || playbackInfo.isErrorState()) {
			InteractionGuard guard = this.interactionGuard;
			// A drag in progress (guard active) keeps the scrubber as it is; otherwise it stays
			// only for styles that keep the time bar once the player is ready.
			if (!guard.isActive) {
				if (this.playbackState.keepsTimeBar && playbackInfo.isReady()) {
					scrubController.show();
				} else {
					scrubController.hide(false);
				}
			}
			controlsShownSubject.onNext(Boolean.FALSE);
			CommonUtils.setVisibleOrGone(audioVideoButton, false);
			CommonUtils.setVisibleOrGone(castButton, false);
			CommonUtils.setVisibleOrGone(actionButton, false);
			CommonUtils.setVisibleOrGone(shuffleButton, false);
			CommonUtils.setVisibleOrGone(repeatButton, false);
			overflowButton.setVisibility(8);
			CommonUtils.setVisibleOrGone(closeButton, false);
			CommonUtils.setVisibleOrGone(this.primaryText, false);
			CommonUtils.setVisibleOrGone(this.secondaryText, false);
			CommonUtils.setVisibleOrGone(controlsContainer, false);
			CommonUtils.setVisibleOrGone(scrimView, false);
			CommonUtils.setVisibleOrGone(videoToggleContainer, false);
			ViewGroup queue = this.queueContainer;
			// Even while hidden, the queue stays for audio mode in the DEFAULT style when it has
			// children and the queue is visible.
			CommonUtils.setVisibleOrGone(queue, queue.getChildCount() > 0 && isQueueVisible && !isVideoMode
					&& this.playbackState == ControlsStyle.DEFAULT);
			CommonUtils.setVisibleOrGone(playerControlsContainer, shouldShowPlayerControls());
			// Locked or dragging keeps the time bar; the title below can only show in that case.
			boolean hideTimeBar = !isLocked && !guard.isActive;
			if (hideTimeBar) {
				scrubController.hide(false);
			}
			CommonUtils.setVisibleOrGone(titleView,
					isVideoMode && !hideTimeBar && ControlsStyle.showsTitle(this.playbackState));
			CommonUtils.setVisibleOrGone(this.bottomPanel, false);
			chromeView.setVisibility(4);
			CommonUtils.setVisibleOrGone(playPauseButton, false);
			CommonUtils.setVisibleOrGone(this.previousButton, false);
			CommonUtils.setVisibleOrGone(this.nextButton, false);
			// The spacers stay only during a drag in video mode, keeping the scrubber's layout
			// while the buttons are gone.
			CommonUtils.setVisibleOrGone(leftSpacer, guard.isActive && isVideoMode);
			CommonUtils.setVisibleOrGone(rightSpacer, guard.isActive && isVideoMode);
			CommonUtils.setVisibleOrGone(rewindButton, false);
			CommonUtils.setVisibleOrGone(forwardButton, false);
			CommonUtils.setVisibleOrGone(this.replay10Button, false);
			CommonUtils.setVisibleOrGone(this.forward30Button, false);
			CommonUtils.setVisibleOrGone(minimizeButton, false);
			// This view itself stays visible when the player is ready, or when it is not active at
			// all.
			CommonUtils.setVisibleOrGone(this, playbackInfo.isReady() || !playbackInfo.isActive());
			if (!guard.isActive) {
				updateScrubState();
			}
			return false;
		}
		CommonUtils.setVisibleOrGone(closeButton, isVideoMode);
		boolean showTitle = isVideoMode && this.playbackState != ControlsStyle.MINIMAL;
		TextView primary = this.primaryText;
		CommonUtils.setVisibleOrGone(primary, showTitle);
		TextView secondary = this.secondaryText;
		CommonUtils.setVisibleOrGone(secondary, showTitle);
		if (showTitle) {
			primary.setSelected(true);
			secondary.setSelected(true);
		}
		controlsShownSubject.onNext(Boolean.TRUE);
		// The transport panel and buttons appear in video mode, when locked or when engaged; in
		// audio mode with neither flag they stay hidden even in this branch.
		boolean shouldShowControls = isVideoMode || isLocked || isEngaged;
		CommonUtils.setVisibleOrGone(overflowButton, playbackInfo.isReady() && isVideoMode);
		boolean showShuffleAndRepeat = this.playbackState != ControlsStyle.MINIMAL && playbackInfo.isReady()
				&& shouldShowControls;
		// When both rate and toggle are available, those two buttons are updated and shuffle and
		// repeat are left as they were; otherwise only shuffle and repeat are set.
		if (rateModel.isAvailable && videoToggleModel.isAvailable && shouldShowControls) {
			updateCastButton();
			updateAudioVideoButton();
		} else {
			CommonUtils.setVisibleOrGone(shuffleButton, showShuffleAndRepeat);
			CommonUtils.setVisibleOrGone(repeatButton, showShuffleAndRepeat);
		}
		CommonUtils.setVisibleOrGone(controlsContainer,
				!playbackInfo.isErrorState() && (isVideoMode || !isPlayerReady));
		CommonUtils.setVisibleOrGone(scrimView, true);
		CommonUtils.setVisibleOrGone(videoToggleContainer, isVideoMode);
		ViewGroup queue = this.queueContainer;
		CommonUtils.setVisibleOrGone(queue,
				queue.getChildCount() > 0 && !isVideoMode && this.playbackState == ControlsStyle.DEFAULT);
		CommonUtils.setVisibleOrGone(playerControlsContainer, shouldShowPlayerControls());
		boolean showsTitleStyle = ControlsStyle.showsTitle(this.playbackState);
		boolean isShortStyle = ControlsStyle.isShortStyle(this.playbackState);
		CommonUtils.setVisibleOrGone(titleView, (showsTitleStyle || isShortStyle) && isVideoMode);
		if (this.playbackState.showsScrubber && (isVideoMode || isLocked) && !statusHolder.isShowingOffline()) {
			scrubController.show();
		} else {
			scrubController.hide(false);
		}
		CommonUtils.setVisibleOrGone(chromeView, true);
		// While engaged, the bottom panel keeps its current translation and visibility so a drag
		// is not interrupted.
		if (!isEngaged) {
			View panel = this.bottomPanel;
			panel.setTranslationY(0.0F);
			CommonUtils.setVisibleOrGone(panel, shouldShowControls);
		}
		// Play/pause becomes invisible, not gone, so the surrounding buttons keep their places.
		playPauseButton.setVisibility(
				playbackInfo.isActive() && this.playbackState.showsPlayPause && shouldShowControls ? 0 : 4);
		boolean backAction = hasBackAction();
		PlayerCapabilities capabilities = settings;
		// Skip-interval mode replaces previous, next, rewind and forward with the 10 s and 30 s
		// seek buttons. It is skipped when a back action takes over the previous button. The new
		// buttons are enabled by isSeekEnabled from setBuffering and need a seekable style and the
		// seek capability.
		if (capabilities.useSkipIntervals() && shouldShowControls && !backAction) {
			// Show the 10 s / 30 s skip buttons instead of previous/next and rewind/forward
			boolean useSkipIntervals = capabilities.useSkipIntervals();
			boolean skipVisible = this.playbackState.isSeekable && capabilities.canSeek();
			CommonUtils.setVisibleOrGone(this.previousButton, false);
			CommonUtils.setVisibleOrGone(this.nextButton, false);
			CommonUtils.setVisibleOrGone(rewindButton, false);
			CommonUtils.setVisibleOrGone(forwardButton, false);
			TouchImageView replay = this.replay10Button;
			replay.setVisibility(useSkipIntervals ? 0 : 8);
			setButtonEnabled(replay, isSeekEnabled);
			if (useSkipIntervals) {
				CommonUtils.setVisibleOrGone(replay, skipVisible);
				logInteraction(144246);
			}
			TouchImageView forward = this.forward30Button;
			forward.setVisibility(useSkipIntervals ? 0 : 8);
			setButtonEnabled(forward, isSeekEnabled);
			if (useSkipIntervals) {
				CommonUtils.setVisibleOrGone(forward, skipVisible);
				logInteraction(144245);
			}
		} else {
			CommonUtils.setVisibleOrGone(this.replay10Button, false);
			CommonUtils.setVisibleOrGone(this.forward30Button, false);
			boolean backActionReady = isBackActionReady();
			TouchImageView previous = this.previousButton;
			// Invisible when the style hides skip buttons and there is no back action, in state
			// NEW, or when controls are not shown. For example, a custom style with a back
			// runnable keeps it visible even without skip buttons.
			previous.setVisibility(!this.playbackState.showsSkipButtons && !backAction
					|| playbackInfo.state == PlayerState.NEW || !shouldShowControls ? 4 : 0);
			// With a back action, the enabled state follows isBackActionReady instead of the
			// previous-track checks, and the content description changes to match.
			setButtonEnabled(previous, backAction ? backActionReady : canGoPrevious());
			previous.setContentDescription(getContext().getString(backActionReady ? 2132019666 : 2132017284));
			ControlsStyle style = this.playbackState;
			// Next stays enabled without the next flag when the style allows skipping, is not
			// short, the player is active (or previous is allowed) and seeking is allowed.
			boolean canGoNext = style != ControlsStyle.NO_SKIP && !ControlsStyle.isShortStyle(style)
					&& (playbackInfo.isActive() || canGoPrevious()) && capabilities.canSeek();
			TouchImageView next = this.nextButton;
			next.setVisibility(this.playbackState.showsSkipButtons && playbackInfo.state != PlayerState.NEW
					&& shouldShowControls ? 0 : 4);
			setButtonEnabled(next, isNextEnabled && capabilities.canSkipNext() || canGoNext);
			// Rewind and forward appear only while touch exploration is on, so they act as
			// accessible versions of the swipe seek.
			boolean showSeekButtons = this.playbackState.isSeekable && capabilities.canSeek()
					&& accessibilityManager.isTouchExplorationEnabled();
			CommonUtils.setVisibleOrGone(rewindButton, showSeekButtons);
			CommonUtils.setVisibleOrGone(forwardButton, showSeekButtons);
		}
		// The minimize button appears only when suspended, with artwork hidden and controls shown.
		CommonUtils.setVisibleOrGone(minimizeButton, isSuspended && !showArtwork && shouldShowControls);
		CommonUtils.setVisibleOrGone(miniPlayerContainer, true);
		CommonUtils.setVisibleOrGone(this, true);
		updateScrubState();
		return true;
	}

	@Override
	public final void onNextClicked() {
		// Does nothing when no watch fragment is set; otherwise the fragment routes a browse
		// command built for the fixed id.
		WatchFragment fragment = watchFragment;
		if (fragment != null) {
			CommandProto homeCommand = BrowseCommands.create("FEmusic_home");
			fragment.commandRouter.execute(homeCommand, null);
		}
	}

	@Override
	public final void onImageClicked() {
		WatchFragment fragment = watchFragment;
		if (fragment != null) {
			fragment.closePlayer();
		}
	}

	@Override
	public final void onSecondaryClicked() {
		WatchFragment fragment = watchFragment;
		if (fragment != null) {
			CommandProto offlineCommand = BrowseCommands.createWithFlag("FEmusic_offline");
			fragment.commandRouter.execute(offlineCommand, null);
		}
	}

	@Override
	public final void onPrimaryClicked() {
		// Asks the session to retry when there is one, and always clears the overlay buttons.
		MediaSessionWrapper controller = playbackController;
		if (controller != null) {
			controller.retry();
		}
		overlayController.bind(null);
	}

	@Override
	public final void setPlaying(boolean isPlaying) {}

	@Override
	public final void updateProgress(long position, long bufferedPosition, long duration, long endPosition) {
		if (this.playbackInfo.isActive()) {
			if (position == 0L) {
				if (bufferedPosition == 0L) {
					if (duration == 0L) {
						if (endPosition == 0L) {
							return;
						}
						position = 0L;
						bufferedPosition = 0L;
						duration = 0L;
					} else {
						position = 0L;
						bufferedPosition = 0L;
					}
				} else {
					position = 0L;
				}
			}
			if (position > duration) {
				position = duration;
			}
			// Always stored, even when the bar is not re-rendered, so the seek buttons use the
			// newest values.
			this.currentPosition = position;
			this.totalDuration = duration;
			TimeBarController controller = scrubController;
			ProgressModel model = controller.model;
			// Re-renders, updates the labels and rebuilds the content description only when one of
			// the four times differs from the model.
			if (model.positionMs != position || model.bufferedMs != bufferedPosition || model.durationMs != duration
					|| model.endMs != endPosition) {
				model.setTimes(position, bufferedPosition, duration, endPosition);
				controller.timeBar.render(model);
				DualTimeLabel label = controller.timeLabel;
				boolean scrubbable = model.scrubbable;
				if (label.scrubbable != scrubbable) {
					label.scrubbable = scrubbable;
					label.updateVisibility(false);
				}
				controller.updateLabels();
				controller.updateContentDescription();
			}
		}
	}

	@Override
	public final ViewGroup.LayoutParams createLayoutParams() {
		// -1 for both sizes is MATCH_PARENT, so the child fills its parent.
		return new ViewGroup.LayoutParams(-1, -1);
	}

	public final void addQueueView(View view) {
		// Inserted at index 0, behind the other children of the controls container.
		controlsContainer.addView(view, 0);
	}

	@Override
	protected final void addViewInternal(ChildParams component, View child) {
		// With flag 91 on and the content container present, children go into that container with
		// their own layout params instead of this view.
		if (experimentFlags.getBooleanFlagSafe(91, 45762151L, false)) {
			FrameLayout container = this.contentContainer;
			if (container != null) {
				container.addView(child, component.createLayoutParams());
				return;
			}
		}
		super.addViewInternal(component, child);
	}

	@Override
	public final boolean dispatchTouchEvent(MotionEvent event) {
		// With flag 91 on, touches outside the content container are rejected before any child
		// sees them. For example, with left 100, translationX 20 and x 110, relativeX is -10 and
		// false is returned.
		if (experimentFlags.getBooleanFlagSafe(91, 45762151L, false)) {
			FrameLayout container = this.contentContainer;
			if (container != null) {
				float relativeX = event.getX() - container.getLeft() - container.getTranslationX();
				float relativeY = event.getY() - container.getTop() - container.getTranslationY();
				if (relativeX < 0.0F || relativeX > container.getWidth() || relativeY < 0.0F
						|| relativeY > container.getHeight()) {
					return false;
				}
			}
		}
		return super.dispatchTouchEvent(event);
	}

	public final void cancelHideTimer() {
		// isHideAnimating must be cleared before clearAnimation, because clearing a running
		// animation reports its end to onAnimationEnd, which would otherwise call dismiss.
		isHideAnimating = false;
		handler.removeMessages(1);
		miniPlayerContainer.clearAnimation();
	}

	public final void unpin() {
		isPinned = false;
		updateArtworkVisibility();
	}

	public final void dismiss() {
		// Collapses right away: timer and animation cancelled, hidden layout applied, and a
		// not-visible event posted to the session if one is attached.
		cancelHideTimer();
		isHidden = true;
		updateControlsVisibility();
		MediaSessionWrapper controller = playbackController;
		if (controller != null) {
			ControlsVisibilityEvent visibilityEvent = new ControlsVisibilityEvent(false);
			((EventSink) controller.eventSink).post(visibilityEvent);
		}
	}

	public final void logInteraction(int veId) {
		// Records an impression for the given id; logInteractionWithElement records a gesture on
		// the same kind of element.
		VisualElement element = new VisualElement(VeTypes.create(veId));
		interactionLogger.logVisualElement(element);
	}

	@Override
	public final boolean handleMessage(Message message) {
		int what = message.what;
		boolean handled = true;
		// Message 1 is the auto-hide timer and is ignored if auto-hide stopped applying while it
		// was queued; message 2 is a deferred refresh.
		if (what == 1 && canAutoHide()) {
			showAnimated(animationDuration);
		} else if (message.what == 2) {
			updateControlsVisibility();
		} else {
			handled = false;
		}
		return handled;
	}

	public final void logInteractionWithElement(InteractionLoggingGestureType gestureType, int veId) {
		VisualElement element = new VisualElement(VeTypes.create(veId));
		interactionLogger.logInteraction(gestureType, element, null);
	}

	public final void scheduleHide() {
		ControlsState info = this.playbackInfo;
		// The timer starts only while playing, loading or in audio mode, and only while auto-hide
		// is possible. An already pending timer is kept, so callers run cancelHideTimer first to
		// restart the full 2500 ms.
		if ((info.state == PlayerState.PLAYING || info.isLoading || !isVideoMode) && canAutoHide()) {
			Handler hideHandler = this.handler;
			if (!hideHandler.hasMessages(1)) {
				hideHandler.sendEmptyMessageDelayed(1, 2500L);
			}
		}
		// The Lottie view is hidden on every call, even when no timer is posted.
		lottieView.setVisibility(8);
	}

	public final void onTouch(MotionEvent event) {
		// Blocked, locked or error states ignore touches. With double-tap seeking enabled and seek
		// allowed, the tap goes to that handler. Otherwise a tap on hidden controls reveals them,
		// unless the style hides controls, and a tap on shown controls starts the hide animation.
		if (!isBlocked && !isLocked && !playbackInfo.isErrorState()) {
			DoubleTapSeekHandler swipe = swipeController;
			if (swipe.isEnabled && settings.canSeek()) {
				swipe.onTap(event, this);
			} else {
				// With flag 91 on, maximized now-playing and a non-custom style, each tap also
				// swaps FILL and FIT scaling. The pending scale update is disposed first, and the
				// new scale is stored for the current orientation when the controller remembers
				// scales.
				if (experimentFlags.getBooleanFlagSafe(91, 45762151L, false)
						&& playerState.equals(PlayerDockState.MAXIMIZED_NOW_PLAYING)
						&& !ControlsStyle.isCustom(playbackState)) {
					// Toggle between fill and fit video scaling
					VideoScaleController scaleController = (VideoScaleController) videoScaleLazy.get();
					VideoScale currentScale = scaleController.getScale();
					VideoScale nextScale = VideoScale.FILL;
					if (currentScale == nextScale) {
						nextScale = VideoScale.FIT;
					}
					scaleController.pendingScaleUpdate.dispose();
					if (scaleController.rememberScale) {
						if (scaleController.orientationState.isPortrait()) {
							scaleController.portraitScale = nextScale;
						} else {
							scaleController.landscapeScale = nextScale;
						}
					}
					scaleController.applyScale(nextScale, true);
				}
				if (isHidden) {
					if (!playbackState.hidesControls) {
						cancelHideTimer();
						autoHide();
					}
				} else {
					cancelHideTimer();
					showAnimated(animationDuration);
				}
			}
		}
	}

	@Override
	public final View asView() {
		return this;
	}

	@Override
	public final void resetControls() {
		// Reset order matters: setControlsState refreshes the layout and schedules a hide before
		// the times and live status are cleared here.
		setControlsState(ControlsStyle.DEFAULT);
		totalDuration = 0L;
		currentPosition = 0L;
		liveStatus = null;
		overlayController.bind(null);
	}

	@Override
	public final void onRelease() {
		// Clears the stored times, resets the model, cancels any active scrub, re-renders, then
		// blanks both time labels.
		currentPosition = 0L;
		totalDuration = 0L;
		TimeBarController controller = scrubController;
		ProgressModel model = controller.model;
		model.reset();
		controller.cancelScrub();
		controller.timeBar.render(model);
		timeDisplay.setTimes(null, null);
	}

	public final void setPlaybackMode(int mode) {
		if (this.playbackMode != mode) {
			this.playbackMode = mode;
			updateControlsVisibility();
		}
	}

	public final void setSecondaryText(CharSequence text) {
		secondaryText.setText(text);
	}

	/**
	 * Only the show and dismiss animations reach this, since the hide animation has no listener.
	 */
	@Override
	public final void onAnimationEnd(Animation animation) {
		if (animation == showAnimation) {
			if (isHideAnimating) {
				dismiss();
			}
		} else if (animation == dismissAnimation) {
			miniPlayerContainer.setVisibility(4);
			isHidden = true;
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {}

	@Override
	public final void onAnimationStart(Animation animation) {
		// Any animation start on this listener hides the Lottie view.
		lottieView.setVisibility(8);
	}

	@Override
	public final void onClick(View view) {
		// When a back action exists, the previous button only runs it, and only when ready; every
		// other button needs an attached session controller.
		if (hasBackAction() && view.equals(previousButton)) {
			if (isBackActionReady()) {
				Runnable backClickListener = this.onBackClickListener;
				if (backClickListener != null) {
					backClickListener.run();
				}
			}
		} else {
			MediaSessionWrapper controller = playbackController;
			if (controller != null) {
				if (view == previousButton) {
					// Previous needs the flag and capability, a style with skip buttons and an
					// open playback gate; a successful press also restarts the hide animation.
					if (canGoPrevious() && playbackState.showsSkipButtons && !playbackGate.isBlocked()) {
						if (canAutoHide()) {
							cancelHideTimer();
							showAnimated(animationDuration);
						}
						logInteractionWithElement(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 36841);
						// With flag 117 on, the press is logged to the event logger as a screen
						// interaction, in addition to the gesture logged above.
						if (experimentFlags.getBooleanFlagSafe(117, 45828708L, false)) {
							EventLogger logger = this.eventLogger;
							String screenId = interactionLogger.getScreenId();
							VeType veType = VeTypes.create(36841);
							logger.log(new ScreenInteractionEvent(screenId, veType));
						}
						actionListener.onPrevious();
					}
				} else if (view == nextButton) {
					if (playbackState.showsSkipButtons && !playbackGate.isBlocked()) {
						logInteractionWithElement(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 36840);
						if (experimentFlags.getBooleanFlagSafe(117, 45828708L, false)) {
							EventLogger logger = this.eventLogger;
							String screenId = interactionLogger.getScreenId();
							VeType veType = VeTypes.create(36840);
							logger.log(new ScreenInteractionEvent(screenId, veType));
						}
						actionListener.onNext();
					}
				} else if (view == playPauseButton) {
					// Play/pause acts only in ENDED (replay), PLAYING (pause) and PAUSED (play);
					// other states such as NEW or buffering do nothing.
					PlayerState state = playbackInfo.state;
					if (state == PlayerState.ENDED) {
						controller.replay();
						logInteractionWithElement(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 56386);
					} else if (state == PlayerState.PLAYING) {
						controller.pause();
						logInteractionWithElement(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 36842);
					} else if (state == PlayerState.PAUSED) {
						controller.play();
						logInteractionWithElement(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 36842);
					}
				} else if (view == closeButton) {
					watchFragment.closePlayer();
				} else if (view == overflowButton) {
					WatchFragment fragment = nowPlayingFragment;
					// Opens the menu only while the fragment's activity is alive. It uses the
					// current queue item when that item has a player response; otherwise it builds
					// a default request and passes no item context.
					if (ContextChecks.isActivityAlive(fragment.requireActivity())) {
						Optional currentItem = fragment.queueSource.getCurrentItem();
						Object menuContext;
						MenuRequest request;
						if (currentItem.isPresent() && ((PlaybackItemInfo) currentItem.get()).getPlayerResponse() != null) {
							PlaybackItemInfo itemInfo = (PlaybackItemInfo) currentItem.get();
							menuContext = itemInfo;
							request = fragment.menuRequests.buildForItem(itemInfo);
						} else {
							MenuRequestFactory requestFactory = fragment.menuRequests;
							GeneratedMessageLite.Builder builder = MenuRequest.DEFAULT_INSTANCE.newBuilderForType();
							builder.mergeFrom(requestFactory.buildDefault(Optional.empty(), false));
							request = (MenuRequest) builder.build();
							menuContext = null;
						}
						// The request decides between a bottom sheet and a popup; the popup is
						// anchored to the view with the overflow button's id in the fragment's
						// root.
						if (fragment.menuRouter.shouldUseBottomSheet(request)) {
							MenuBottomSheetController sheetController =
									(MenuBottomSheetController) fragment.bottomSheetLazy.get();
							MenuSheetConfigBuilder configBuilder = new MenuSheetConfigBuilder();
							configBuilder.setMetadata(MenuMetadata.EMPTY);
							configBuilder.setRequest(request);
							configBuilder.setExpanded(false);
							sheetController.show(configBuilder.build());
						} else {
							((MenuActionCallbacks) fragment.menuLazy.get()).showMenu(request,
									fragment.rootView.findViewById(2131429709),
									menuContext == null ? fragment : menuContext, fragment.interactionLogger);
						}
						if (fragment.experimentFlags.isEnabled(128, 45858970L, false)
								&& MenuRequestFactory.hasFlaggedItem(request)) {
							fragment.interactionLogger.logVisualElement(new VisualElement(VeTypes.create(141877)));
						}
					}
				} else if (view == expandButton) {
					watchFragment.panelController.expand();
					logInteractionWithElement(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 54319);
				} else if (view == collapseButton) {
					watchFragment.panelController.collapse();
				} else if (view == rewindButton) {
					// Steps back by the double-tap seek increment, not below 0: at 4000 ms with a
					// 10 s step the target is max(0, -6000) = 0.
					long seekDuration = swipeController.seekIncrement.get().toMillis();
					long position = Math.max(0L, currentPosition - seekDuration);
					playbackController.seekWithSource(position, SeekSource.SEEK_SOURCE_PRESS_REWIND_PLAY_BACK_CONTROL);
				} else if (view == forwardButton) {
					long seekDuration = swipeController.seekIncrement.get().toMillis();
					// Capped at totalDuration: at 195000 ms with a 10 s step and duration 200000,
					// the target is 200000.
					long position = Math.min(totalDuration, currentPosition + seekDuration);
					playbackController.seekWithSource(position,
							SeekSource.SEEK_SOURCE_PRESS_FAST_FORWARD_PLAY_BACK_CONTROL);
				} else if (view == replay10Button) {
					logInteractionWithElement(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 144246);
					// A fixed 10 s back, not below 0, using the plain seekTo path with no seek
					// source.
					long seekPosition = Math.max(0L, currentPosition + -10000L);
					playbackController.seekTo(seekPosition);
				} else if (view == forward30Button) {
					logInteractionWithElement(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 144245);
					// A fixed 30 s forward, capped at totalDuration: 185000 + 30000 with duration
					// 200000 gives 200000.
					long seekPosition = Math.min(totalDuration, currentPosition + 30000L);
					playbackController.seekTo(seekPosition);
				} else if (view == audioVideoButton) {
					logInteractionWithElement(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 154605);
					// Builds a command holding only the audio/video toggle extension and hands it
					// to the dispatcher.
					CommandProtoBuilder builder = (CommandProtoBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
					builder.setExtension(AudioVideoToggleCommand.EXTENSION, AudioVideoToggleCommand.DEFAULT_INSTANCE);
					CommandProto command = (CommandProto) builder.build();
					this.commandDispatcher.dispatch(command);
				} else if (view == castButton) {
					logInteractionWithElement(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 147448);
					((PlaybackRateSelectionController) rateMenuLazy.get()).showRateMenu();
				} else if (view == minimizeButton && !isHidden) {
					cancelHideTimer();
					showAnimated(animationDuration);
				}
			}
		}
		// Any click, even one that did nothing, restarts the full auto-hide delay while controls
		// are shown.
		if (canAutoHide()) {
			cancelHideTimer();
			scheduleHide();
		}
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		// When this view takes over a gesture from its children, the pending hide is cancelled so
		// the controls stay while it continues.
		boolean intercepted = super.onInterceptTouchEvent(event);
		if (intercepted) {
			cancelHideTimer();
		}
		return intercepted;
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isControlKey = false;
		boolean handled = true;
		// A key counts as a control key when it is not a system key, is one of the four listed
		// codes, or is a system key from 85 to 91; code 0 never counts. Each control key reveals
		// the controls through handleTap.
		if (keyCode != 0) {
			if (event.isSystem() && keyCode != 79 && keyCode != 130 && keyCode != 126 && keyCode != 127) {
				switch (keyCode) {
					case 85:
					case 86:
					case 87:
					case 88:
					case 89:
					case 90:
					case 91:
						isControlKey = true;
						break;
					default:
						break;
				}
			} else {
				isControlKey = true;
			}
		}
		if (isControlKey) {
			handleTap();
		}
		// In RECOVERABLE_ERROR, a control key other than codes 19 to 22 retries playback and is
		// consumed; every other key falls back to the default handling.
		if (playbackInfo.state == PlayerState.RECOVERABLE_ERROR && isControlKey && keyCode != 20 && keyCode != 21
				&& keyCode != 22 && keyCode != 19) {
			playbackController.retry();
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public final void notifyState(ControlsState state) {
		// The state is not applied here; it is wrapped in a runnable and handed to the UI
		// dispatcher along with its loading flag.
		StateUpdateRunnable action = new StateUpdateRunnable(this, state, 9);
		dispatcher.dispatch(action, state.isLoading);
	}

	public final void patch_jamLocalArtwork(Bitmap bitmap) {
		// A null bitmap clears the artwork. Otherwise the bitmap also goes into the artwork
		// stream, unless flag 122 is on, before it is shown.
		if (bitmap == null) {
			artworkView.setImageDrawable(null);
		} else {
			if (!experimentFlags.getBooleanFlagSafe(122, 45835546L, false)) {
				eventSubject.onNext(bitmap);
			}
			artworkView.setImageBitmap(bitmap);
		}
	}

	@Override
	public final void showAd(AdRenderer adData, boolean isTrueView) {
		AdOverlays.show(this, adData, isTrueView);
	}

	@Override
	public final void setPlaybackState(boolean isVideo) {
		// Acts only on a real change. It swaps expand and collapse, sets the controls' start
		// margin for the mode, refreshes the layout, and while playing restarts the hide animation
		// at once.
		if (this.isVideoMode != isVideo) {
			this.isVideoMode = isVideo;
			if (isVideo) {
				expandButton.setVisibility(8);
				collapseButton.setVisibility(0);
			} else {
				expandButton.setVisibility(0);
				collapseButton.setVisibility(8);
			}
			artworkView.videoMode = isVideo;
			// Uses GONE while hidden, unlike the INVISIBLE used in updateControlsVisibility's
			// hidden branch.
			chromeView.setVisibility(isHidden ? 8 : 0);
			ViewGroup container = this.playerControlsContainer;
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
			if (params != null) {
				params.setMarginStart(getContext().getResources()
						.getDimensionPixelSize(isVideo ? 2131166281 : 2131166854));
			}
			container.requestLayout();
			updateControlsVisibility();
			if (playbackInfo.state == PlayerState.PLAYING && canAutoHide()) {
				cancelHideTimer();
				showAnimated(animationDuration);
			}
			this.overlayController.setVideoMode(isVideo);
		}
	}

	@Override
	public final void setPreviousEnabled(boolean previousEnabled) {
		this.isPreviousEnabled = previousEnabled;
		updateControlsVisibility();
	}

	@Override
	public final void setNextEnabled(boolean nextEnabled) {
		this.isNextEnabled = nextEnabled;
		updateControlsVisibility();
	}

	@Override
	public final void setSubtitle(CharSequence text) {
		titleView.setText(text);
	}

	@Override
	public final void setListener(ControlsActionListener listener) {
		this.actionListener = listener;
	}

	@Override
	public final void setBuffering(boolean isBuffering) {
		boolean canSeek = settings.canSeek();
		// Seek-interval buttons and model seeking are enabled only when the seek capability holds
		// and the argument is true. Turning seeking off also cancels an active scrub, and the bar
		// is re-rendered only on a change.
		boolean seekEnabled = false;
		if (canSeek && isBuffering) {
			seekEnabled = true;
		}
		isSeekEnabled = seekEnabled;
		TimeBarController controller = scrubController;
		ProgressModel model = controller.model;
		if (model.seekable != seekEnabled) {
			model.seekable = seekEnabled;
			if (!seekEnabled) {
				controller.cancelScrub();
			}
			controller.timeBar.render(model);
		}
		updateControlsVisibility();
	}

	@Override
	public final void setSuspended(boolean suspended) {
		// Suspending hands off to autoHide. Resuming refreshes the layout and starts the hide
		// timer only in audio mode.
		if (this.isSuspended != suspended) {
			this.isSuspended = suspended;
			if (suspended) {
				autoHide();
			} else {
				updateControlsVisibility();
				if (!isVideoMode) {
					scheduleHide();
				}
			}
		}
	}

	@Override
	public final void setControlsState(ControlsStyle state) {
		this.playbackState = state;
		// A non-custom style forces playback mode 3, so isBackActionReady cannot carry over from a
		// custom style.
		if (!ControlsStyle.isCustom(state)) {
			playbackMode = 3;
		}
		ElapsedTimeController controller = scrubController;
		// Custom styles bring their own bar color; the rest use the controller's default.
		int barColor = ControlsStyle.isCustom(state) ? state.timeBarColor : controller.defaultColor;
		ProgressModel model = controller.model;
		model.barColor = barColor;
		model.barStyle = state.timeBarStyle;
		boolean seekable = state.isSeekable;
		model.seekable = seekable;
		model.scrubbable = state.showsTimes;
		model.showsBuffer = state.showsBuffer;
		model.setOverrideEnabled(state.overrideEnabled);
		// The model treats short and live styles alike as song state.
		model.isSongState = ControlsStyle.isShortStyle(state) || ControlsStyle.isLiveStyle(state);
		controller.timeBar.render(model);
		DualTimeLabel label = controller.timeLabel;
		boolean showsTitle = ControlsStyle.showsTitle(state);
		// The labels are rebuilt only when the title-style flag changes; remaining time is shown
		// only when the title is not.
		if (label.isAudioStyle != showsTitle) {
			label.isAudioStyle = showsTitle;
			label.showsRemaining = !showsTitle;
			label.updateVisibility(false);
			label.updateVisibility(false);
			label.updatePrimary();
			label.updateSecondary();
		}
		// The title label can be clicked only while the style is seekable.
		if (label.isClickable != seekable) {
			label.isClickable = seekable;
			((TextView) label.titleFader.view).setClickable(seekable);
		}
		controller.showScrubber = state.showsScrubber;
		controller.applyStyle();
		controller.refresh(false);
		// The layout refresh comes before the hide timer so scheduleHide sees the new style's
		// visibility.
		updateControlsVisibility();
		scheduleHide();
	}

	public final void setArtwork(Bitmap bitmap) {
		// JamArtwork picks the bitmap to show, possibly null, which then clears the artwork.
		patch_jamLocalArtwork(JamArtwork.choose(artworkView, bitmap));
	}
}
