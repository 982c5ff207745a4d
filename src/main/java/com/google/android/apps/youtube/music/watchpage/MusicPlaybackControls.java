/*
 * Keeps the music watch page's transport row and time bar in step with player state, and turns
 * taps on that row into player commands. The transport row holds play/pause, previous/next,
 * rewind/forward, a rate button, a sleep-timer toggle and shuffle/repeat slots. onFinishInflate
 * finds and wires each view, applies flag-dependent sizing and animated icons, then seeds a NEW
 * playback state. After that, the setters store their input and funnel into refreshControls, which
 * recomputes visibility, alpha, enablement and descriptions from the shared fields. Playback,
 * buffering, progress and release updates are handed to three DelayedRunner throttles rather than
 * applied inline. Clicks reach JamPlayback first, then patch_jamLocalClick, which rechecks the
 * gates refreshControls used for dimming.
 */
package com.google.android.apps.youtube.music.watchpage;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.landadex.extension.music.patches.components.LayoutComponentsFilter;
import app.landadex.extension.music.patches.jam.JamPlayback;

import com.google.android.libraries.youtube.common.ui.TouchImageView;
import com.google.android.libraries.youtube.common.ui.YouTubeButton;

import java.util.Map;
import java.util.Objects;

import unnamed.ViewConfigHelper;
import unnamed.InteractionLoggerController;
import unnamed.InteractionParent;
import unnamed.PlaybackListener;
import unnamed.ControlsState;
import unnamed.VideoState;
import unnamed.PlaybackState;
import unnamed.PlayPauseController;
import unnamed.SkipNextListener;
import unnamed.PlaybackControls;
import unnamed.BooleanListener;
import unnamed.ProgressModel;
import unnamed.ScrubListener;
import unnamed.PlaybackSeeker;
import unnamed.PlayerStateProvider;
import unnamed.AccessibilityTouchHelper;
import unnamed.SpanSizeProvider;
import unnamed.AnrDetectionState;
import unnamed.IconResolverAdapter;
import unnamed.InteractionLoggingGestureType;
import unnamed.MultiFieldMessage3;
import unnamed.IconType;
import dagger.Lazy;
import unnamed.SideloadedPlaylistHelper;
import androidx.fragment.app.FragmentActivity;
import unnamed.BooleanTask;
import unnamed.MediaSessionWrapper;
import unnamed.ViewModelProvider2;
import unnamed.SubtitleProvider;
import unnamed.Environment2;
import unnamed.DispatchRunnable7;
import unnamed.SwitchingClickHandler;
import unnamed.SleepTimerMenuFragment;
import unnamed.SleepTimerStatusFragment;
import unnamed.PlaybackRateSelectionController;
import unnamed.ScrubState;
import unnamed.DispatchingRunnable2;
import unnamed.SleepTimerState;
import unnamed.SleepTimer;
import unnamed.ShelfPresenter3;
import unnamed.DelayedRunner;
import unnamed.StartPageController;
import unnamed.PlaybackControlsLayout;
import unnamed.PlaybackButtonTint;
import unnamed.PlaybackSeekTask;
import unnamed.PlaybackButtonTouchListener;
import unnamed.WebLoginHelper;
import unnamed.ViewVisibilityController2;
import unnamed.ExperimentFlags;
import unnamed.VisualElementWrapper;
import unnamed.LayersInteractionLogger;
import unnamed.VeTypeRegistry;
import unnamed.VeType;
import dagger.Lazy;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

public class MusicPlaybackControls
    extends PlaybackControlsLayout
    implements
       View.OnClickListener,
       PlaybackControls,
       PlaybackListener,
       BooleanListener {
  /**
   * Enables the time bar and rewind button, enables forward when hasPlayback is false, and on its
   * own counts as a pass for the next button in both refreshControls and the click check.
   */
  public boolean controlsEnabled;
  public AnrDetectionState iconMapper;
  public ExperimentFlags featureFlags;
  /**
   * Starts at 3. onReset, and setControlsState with a state lacking a custom style, put it back to
   * 3; isModeActive is true only for 1.
   */
  private int mode = 3;
  private TextView titleView;
  /**
   * Read from a resource as a float. Unavailable buttons take this alpha, and isViewTappable needs
   * an alpha strictly above it, so a dimmed button never counts as tappable.
   */
  private final float dimmedAlpha;
  private boolean previousEnabled;
  private boolean nextEnabled;
  private TouchImageView previousButton;
  private TouchImageView nextButton;
  private TouchImageView rewindButton;
  private TouchImageView forwardButton;
  private View shuffleButton;
  private View repeatButton;
  private SkipNextListener skipListener;
  /**
   * Null until onFinishInflate sets DEFAULT; refreshControls, hasPlayback and the click gates all
   * read it, so they must not run before inflation finishes.
   */
  private ControlsState controlsState;
  /**
   * Read as the previous state when notifyState decides how to schedule, and read by
   * refreshControls and the play/pause click branch.
   */
  public PlaybackState playbackState;
  public ExperimentFlags layoutFlags;
  public SpanSizeProvider resourceResolver;
  public MusicPlaybackControlsTimeBar timeBar;
  public ProgressModel timeBarStyle;
  public MediaSessionWrapper playerController;
  public Lazy timeBarProvider;
  public PlayerStateProvider playerState;
  private PlayPauseController playButtonController;
  public Lazy routeProvider;
  private AppCompatImageView toggleButton;
  private ViewGroup artworkContainer;
  public SleepTimer routeState;
  private TouchImageView playPauseButton;
  public ShelfPresenter3 sessionController;
  public PlaybackButtonTint titleBinder;
  public SubtitleProvider contentDescriptionSource;
  private AppCompatImageView actionButton;
  private YouTubeButton actionTextButton;
  /**
   * Whether the sleep-timer toggle last got the running animation, so the Lottie icon is swapped
   * only when the running state flips.
   */
  private boolean lastLiveState;
  /**
   * Set while the play button shows RECOVERABLE_ERROR, so the first later non-error refresh puts a
   * normal icon back exactly once.
   */
  private boolean recoveryActive;
  /**
   * notifyState posts to recreationThrottle, setBuffering posts to gestureThrottle, and
   * commandThrottle carries both release (second argument true) and progress (false).
   */
  private final DelayedRunner recreationThrottle;
  private final DelayedRunner gestureThrottle;
  private final DelayedRunner commandThrottle;
  public Lazy seekBuilderProvider;
  public StartPageController themeChecker;
  /**
   * Must be non-null for hasPlayback to be true; jam clicks on previous or forward run it.
   */
  public Runnable fallbackAction;
  public FragmentActivity fragmentManager;
  /**
   * Set once the forward button shows the mode icon, so the default icon and description are
   * restored a single time when the mode ends, not on every refresh.
   */
  private boolean iconResetPending;
  public SideloadedPlaylistHelper handlerFactory;
  public LayersInteractionLogger veLogger;
  public Environment2 contextProvider;
  public InteractionLoggerController commandRouter;

  public MusicPlaybackControls(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(2131624728, this);
    TypedValue val = new TypedValue();
    getContext().getResources().getValue(2131166117, val, true);
    recreationThrottle = handlerFactory.createThrottle();
    gestureThrottle = handlerFactory.createThrottle();
    commandThrottle = handlerFactory.createThrottle();
    dimmedAlpha = val.getFloat();
  }

  /**
   * Gives each view an equal width and height of size. Views without layout params, or already at
   * size in both dimensions, are skipped to avoid needless layout requests. For example, params of
   * 48x40 with size 48 fail the height check, so both become 48.
   */
  private static final void setSquareSize(int size, View... list) {
    int idx = 0;
    while (idx < list.length) {
      View target = list[idx];
      ViewGroup.LayoutParams params = target.getLayoutParams();
      if (params != null && (size != params.height || size != params.width)) {
        params.height = size;
        params.width = size;
        target.setLayoutParams(params);
      }
      ++idx;
    }
  }

  /**
   * Uses relative padding so start and end follow layout direction; top and bottom padding are
   * kept, and nothing is set when both sides already match.
   */
  private static final void setHorizontalPadding(View target, int padding) {
    if (target.getPaddingStart() != padding || target.getPaddingEnd() != padding) {
      target.setPaddingRelative(padding, target.getPaddingTop(), padding, target.getPaddingBottom());
    }
  }

  /**
   * The mode counts only when hasPlayback also holds; mode 1 alone is not enough.
   */
  private final boolean isModeActive() {
    boolean res;
    if (this.hasPlayback() && this.mode == 1) {
      res = true;
    } else {
      res = false;
    }
    return res;
  }

  /**
   * Wraps the element id in a fresh VisualElementWrapper and sends it with the gesture type; the
   * third event argument is always null here.
   */
  private final void logInteraction(InteractionLoggingGestureType type, int element) {
    VeType type2 = VeTypeRegistry.createVeType(element);
    VisualElementWrapper wrapper = new VisualElementWrapper(type2);
    this.veLogger.onEvent(type, wrapper, null);
  }

  /**
   * Needs both a fallbackAction and a controlsState that ControlsState.hasCustomStyle accepts.
   */
  private final boolean hasPlayback() {
    return this.fallbackAction != null && ControlsState.hasCustomStyle(this.controlsState);
  }

  /**
   * Example: with dimmedAlpha 0.3 and a button alpha of 0.3, the strict comparison makes an
   * enabled, clickable button report false.
   */
  public final boolean isViewTappable(View view) {
    return view.isEnabled() && view.isClickable() && view.getAlpha() > this.dimmedAlpha;
  }

  /**
   * Returning false lets Android apply this view's alpha without an offscreen layer.
   */
  @Override
  public final boolean hasOverlappingRendering() {
    return false;
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    
    timeBar = (MusicPlaybackControlsTimeBar) findViewById(2131430769);
    
    titleView = (TextView) findViewById(2131429155);
    // When this layout flag is on, the time bar and title share one padding. The same flag drives
    // the square button sizing further down.
    if (layoutFlags.getBooleanFlagSafe(40, 45681452L, false)) {
      int hpad = getResources().getDimensionPixelSize(2131168667);
      setHorizontalPadding(timeBar, hpad);
      setHorizontalPadding(titleView, hpad);
    }
    // Both branches run initThumbs and updateTextColors; only expanded differs, and it must be set
    // first so those calls see it.
    if (themeChecker.isAutoplayFlagEnabled()) {
      timeBar.expanded = true;
      timeBar.initThumbs();
      timeBar.updateTextColors();
    } else {
      timeBar.expanded = false;
      timeBar.initThumbs();
      timeBar.updateTextColors();
    }
    // The time bar starts disabled until refreshControls applies controlsEnabled.
    timeBar.setEnabled(false);
    // This single ProgressModel is shared with the time bar. setControlsState and
    // setTimelineMarkers mutate it and hand it back through setProgressModel.
    timeBarStyle = new ProgressModel();
    timeBarStyle.backgroundColor = getContext().getColor(2131102706);
    timeBar.setProgressModel(timeBarStyle);
    if (layoutFlags.getBooleanFlagSafe(29, 45667883L, false)) {
      timeBar.seekController = (ScrubState) timeBarProvider.get();
    }
    Environment2 envWrapper = contextProvider;
    TextView title = titleView;
    ViewVisibilityController2 vvCtrl = new ViewVisibilityController2(title);
    
    // The tint's context comes from the Environment2 holder's app context provider, not from this
    // view.
    Context context = (Context) ((ViewModelProvider2) envWrapper.contextHolder).app.contextProvider.get();
    PlaybackButtonTint btnTint = new PlaybackButtonTint(context, vvCtrl);
    titleBinder = btnTint;
    // The title's click handler is built and attached once here. refreshControls later re-binds it
    // or strips it depending on isSeekable.
    SwitchingClickHandler swClicker = new SwitchingClickHandler(this, 5);
    titleBinder.clickListener = swClicker;
    titleBinder.bindClickListener();
    if (layoutFlags.getBooleanFlagSafe(79, 45740639L, false)) {
      timeBar.addScrubListener(new ScrubListener(this, 1));
    }
    artworkContainer = (ViewGroup) findViewById(2131428117);
    
    playPauseButton = (TouchImageView) findViewById(2131429691);
    playPauseButton.setOnClickListener(this);
    
    Context wrapped = getContext();
    SpanSizeProvider rawRes = resourceResolver;
    // requireNonNull makes a missing resourceResolver fail here, during inflation, rather than on
    // first icon lookup.
    IconResolverAdapter resWrapper = new IconResolverAdapter(Objects.requireNonNull(rawRes));
    playButtonController = new PlayPauseController(playPauseButton, wrapped, resWrapper, true, true, true);
    
    nextButton = (TouchImageView) findViewById(2131429692);
    nextButton.setOnClickListener(this);
    
    previousButton = (TouchImageView) findViewById(2131429690);
    previousButton.setOnClickListener(this);
    
    rewindButton = (TouchImageView) findViewById(2131429693);
    rewindButton.setOnClickListener(this);
    
    forwardButton = (TouchImageView) findViewById(2131429689);
    forwardButton.setOnClickListener(this);
    
    actionButton = (AppCompatImageView) findViewById(2131429674);
    
    // With this flag off, the icon rate button gets the click listener and is handed to the rate
    // selection controller. With it on, the text button is shown instead and this method attaches
    // no listener to either.
    if (!layoutFlags.getBooleanFlagSafe(42, 45682398L, false)) {
      actionButton.setOnClickListener(this);
      ((PlaybackRateSelectionController) routeProvider.get()).button = actionButton;
    }
    actionTextButton = (YouTubeButton) findViewById(2131429676);
    View shuff = findViewById(2131429673);
    // The shuffle and repeat views pass through the LayoutComponentsFilter hooks before being
    // stored; refreshControls still sets their visibility on every refresh.
    LayoutComponentsFilter.hideShuffleButton(shuff);
    shuffleButton = shuff;
    View rep = findViewById(2131429672);
    LayoutComponentsFilter.hideRepeatButton(rep);
    repeatButton = rep;
    toggleButton = (AppCompatImageView) findViewById(2131430415);
    toggleButton.setOnClickListener(this);
    // The toggle's content description is set only here, not on later refreshes.
    toggleButton.setContentDescription(contentDescriptionSource.getDescription());
    // Under this flag, next and previous get Lottie icons plus touch listeners that hold the
    // composition. Rewind, forward and toggle get a still frame: frame 0 for the first two, and
    // frame 23 for the toggle, since start equals end and play is false.
    if (layoutFlags.getBooleanFlagSafe(130, 45861333L, false)) {
      bindTouchFeedback(nextButton, 2131951720);
      bindTouchFeedback(previousButton, 2131951721);
      setIconFromResource(rewindButton, 2131951727, 0, 0, 0, false);
      setIconFromResource(forwardButton, 2131951728, 0, 0, 0, false);
      setIconFromResource(toggleButton, 2131951731, 23, 23, 0, false);
    }
    // Squares all nine buttons and the inner view of shuffle and repeat found by one id. It then
    // aligns the top margin of their icon child, pads the artwork container, and gives every
    // button the same background.
    if (layoutFlags.getBooleanFlagSafe(40, 45681452L, false)) {
      View[] allBtns = {
        nextButton,
        rewindButton,
        previousButton,
        forwardButton,
        actionButton,
        actionTextButton,
        toggleButton,
        shuffleButton,
        repeatButton
      };
      int sq = getResources().getDimensionPixelSize(2131168643);
      setSquareSize(sq, allBtns);
      View shuffle = shuffleButton.findViewById(2131429669);
      View repeat = repeatButton.findViewById(2131429669);
      setSquareSize(sq, shuffle, repeat);
      int iconPad = getResources().getDimensionPixelSize(2131168641);
      View[] edgeBtns = {shuffleButton, repeatButton};
      int eIdx = 0;
      while (eIdx < edgeBtns.length) {
        // The icon child may be absent, or may lack margin params; both cases are skipped, and the
        // margin is written only when it differs.
        View iconView = edgeBtns[eIdx].findViewById(2131429670);
        if (iconView != null) {
          ViewGroup.LayoutParams lp = iconView.getLayoutParams();
          if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            if (mlp.topMargin != iconPad) {
              mlp.topMargin = iconPad;
              iconView.setLayoutParams(mlp);
            }
          }
        }
        ++eIdx;
      }
      int artPad = getResources().getDimensionPixelSize(2131166849);
      setHorizontalPadding(artworkContainer, artPad);
      int vIdx = 0;
      while (vIdx < allBtns.length) {
        allBtns[vIdx].setBackgroundResource(2131232752);
        ++vIdx;
      }
    }
    // Seeds a default state. notifyState goes through the throttle, so refreshControls and the
    // direct setState put a correct play icon in place without waiting for the dispatch.
    controlsState = ControlsState.DEFAULT;
    playbackState = new PlaybackState(VideoState.NEW, false);
    notifyState(playbackState);
    refreshControls();
    playButtonController.setState(playbackState);
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    return false;
  }

  @Override
  public final boolean onKeyUp(int keyCode, KeyEvent event) {
    return false;
  }

  @Override
  public final void setEnded(boolean value) {
  }

  @Override
  public final void onChanged(boolean value) {
  }

  /**
   * Worked case: previous PLAYING and not loading, new PAUSED and not loading. The new state is
   * not playing, but the old one was, the status is PAUSED and it is not loading, so immediate is
   * false. With previous NEW, new PLAYING and loading true, and the error flag off, immediate is
   * true.
   */
  @Override
  public final void notifyState(PlaybackState newState) {
    DispatchRunnable7 dispatcher = new DispatchRunnable7(this, newState, 5);
    // Stays deferred while playing, on a plain pause after playing, or on error states when the error flag is on.
    boolean immediate = !isPlayingState(newState)
        && (!isPlayingState(playbackState)
            || newState.status != VideoState.PAUSED || newState.loading)
        && (!featureFlags.getBooleanFlagSafe(73, 45882530L, false)
            || (!newState.isError() && !playbackState.isError()));
    recreationThrottle.schedule(dispatcher, immediate);
  }

  /**
   * A PLAYING state that is still loading does not count as playing.
   */
  private static boolean isPlayingState(PlaybackState state) {
    boolean res;
    if (state.status == VideoState.PLAYING && !state.loading) {
      res = true;
    } else {
      res = false;
    }
    return res;
  }

  public final void refreshControls() {
    timeBar.setEnabled(controlsEnabled);
    // The play button is updated only when playPauseEnabled; otherwise it keeps whatever it last
    // showed.
    boolean hasControls = controlsState.playPauseEnabled;
    if (hasControls) {
      // Buffering always wins: it clears recoveryActive and mirrors the state into the play
      // button.
      if (playbackState.isBufferingActive()) {
        recoveryActive = false;
        playButtonController.setState(playbackState);
      } else if (featureFlags.getBooleanFlagSafe(73, 45882530L, false)) {
        PlaybackState target = playbackState;
        if (target.status == VideoState.RECOVERABLE_ERROR) {
          recoveryActive = true;
          playButtonController.setState(target);
          VeType vt = VeTypeRegistry.createVeType(159593);
          veLogger.addVisualElementContainer(new VisualElementWrapper(vt));
        } else if (recoveryActive) {
          recoveryActive = false;
          PlaybackState newTarget;
          if (target.status == VideoState.PAUSED) {
            newTarget = target;
          } else {
            newTarget = new PlaybackState(VideoState.PLAYING, true);
          }
          playButtonController.setState(newTarget);
        }
      }
    }
    // One answer picks between pairs. Seek buttons shown means forward and rewind are VISIBLE (0)
    // and previous and next are GONE (8); otherwise the reverse.
    boolean seekMode = playerState.usesSeekButtons();
    boolean modeOn = isModeActive();
    boolean fwdOn;
    // Example: with hasPlayback true and mode 3, forward is disabled and dimmed even if
    // controlsEnabled is true. Without hasPlayback, it follows controlsEnabled.
    if (hasPlayback()) {
      fwdOn = modeOn;
    } else {
      fwdOn = controlsEnabled;
    }
    int fwdVis;
    if (seekMode) {
      fwdVis = 0;
    } else {
      fwdVis = 8;
    }
    forwardButton.setVisibility(fwdVis);
    forwardButton.setEnabled(fwdOn);
    float fwdAlpha;
    if (fwdOn) {
      fwdAlpha = 1.0F;
    } else {
      fwdAlpha = dimmedAlpha;
    }
    forwardButton.setAlpha(fwdAlpha);
    if (modeOn) {
      forwardButton.setImageResource(2131233097);
      forwardButton.setContentDescription(getContext().getString(2132019666));
      iconResetPending = true;
    } else if (iconResetPending) {
      forwardButton.setImageResource(2131233500);
      forwardButton.setContentDescription(getContext().getString(2132017251));
      iconResetPending = false;
    }
    // Element 144245 is registered only while forward acts as a seek button; the same id is logged
    // when forward is clicked for seeking.
    if (seekMode && !modeOn) {
      VeType vt = VeTypeRegistry.createVeType(144245);
      veLogger.addVisualElementContainer(new VisualElementWrapper(vt));
    }
    int prevVis;
    if (seekMode) {
      prevVis = 8;
    } else {
      prevVis = 0;
    }
    previousButton.setVisibility(prevVis);
    boolean previousReady;
    // In the active mode, previous is always bright, matching the click path that runs
    // fallbackAction. Its enabled flag is never changed here, only alpha and description.
    if (modeOn) {
      previousReady = true;
    } else {
      previousReady = (controlsState.skipEnabled && previousEnabled && playerState.hasPrevious());
    }
    float previousAlpha;
    if (previousReady) {
      previousAlpha = 1.0F;
    } else {
      previousAlpha = dimmedAlpha;
    }
    previousButton.setAlpha(previousAlpha);
    if (modeOn) {
      previousButton.setContentDescription(getContext().getString(2132019666));
    } else if (previousReady) {
      previousButton.setContentDescription(getContext().getString(2132017286));
    } else {
      previousButton.setContentDescription(getContext().getString(2132017285));
    }
    boolean skipOffset = playerState.usesSeekButtons();
    int rewVis;
    if (skipOffset) {
      rewVis = 0;
    } else {
      rewVis = 8;
    }
    rewindButton.setVisibility(rewVis);
    // Rewind ignores the mode and depends only on controlsEnabled.
    rewindButton.setEnabled(controlsEnabled);
    float rewAlpha;
    if (controlsEnabled) {
      rewAlpha = 1.0F;
    } else {
      rewAlpha = dimmedAlpha;
    }
    rewindButton.setAlpha(rewAlpha);
    if (skipOffset) {
      VeType vt = VeTypeRegistry.createVeType(144246);
      veLogger.addVisualElementContainer(new VisualElementWrapper(vt));
    }
    int nextBtnVis;
    if (skipOffset) {
      nextBtnVis = 8;
    } else {
      nextBtnVis = 0;
    }
    nextButton.setVisibility(nextBtnVis);
    // Next follows the click handler: it depends on nextEnabled and hasNext, or on
    // controlsEnabled.
    boolean forward = controlsState != ControlsState.LIMITED;
    boolean prevRect;
    if (controlsEnabled) {
      prevRect = true;
    } else {
      prevRect = false;
    }
    boolean nextVisible;
    // Next is bright when skipping is allowed and either a next item exists or the controls are
    // enabled.
    if (controlsState.skipEnabled && (nextEnabled && playerState.hasNext()
        || prevRect)) {
      nextVisible = true;
    } else {
      nextVisible = false;
    }
    float positionalAlpha;
    if (nextVisible) {
      positionalAlpha = 1.0F;
    } else {
      positionalAlpha = dimmedAlpha;
    }
    nextButton.setAlpha(positionalAlpha);
    String nextDesc;
    if (nextVisible) {
      nextDesc = getContext().getString(2132017321);
    } else {
      nextDesc = getContext().getString(2132017320);
    }
    nextButton.setContentDescription(nextDesc);
    // The rate button's content is refreshed before its visibility is decided.
    updateActionButton();
    // The rate button and shuffle share a slot: when iconMapper.enabled, the rate button (text or
    // icon per flag 42) is VISIBLE and shuffle GONE, and the reverse otherwise. The rate button of
    // the other style is left untouched.
    boolean showActions = iconMapper.enabled;
    int actionVis;
    if (showActions) {
      actionVis = 0;
    } else {
      actionVis = 8;
    }
    if (layoutFlags.getBooleanFlagSafe(42, 45682398L, false)) {
      actionTextButton.setVisibility(actionVis);
    } else {
      actionButton.setVisibility(actionVis);
    }
    int actionVisInv;
    if (showActions) {
      actionVisInv = 8;
    } else {
      actionVisInv = 0;
    }
    shuffleButton.setVisibility(actionVisInv);
    if (showActions) {
      VeType vt = VeTypeRegistry.createVeType(147448);
      veLogger.addVisualElementContainer(new VisualElementWrapper(vt));
    }
    SleepTimer sTimer = routeState;
    // The timer toggle and repeat share a slot the same way, chosen by routeState.armed.
    boolean showTimerBtns = sTimer.armed;
    int timerBtnVis;
    int timerMenuVis;
    if (showTimerBtns) {
      timerBtnVis = 0;
    } else {
      timerBtnVis = 8;
    }
    toggleButton.setVisibility(timerBtnVis);
    if (showTimerBtns) {
      timerMenuVis = 8;
    } else {
      timerMenuVis = 0;
    }
    repeatButton.setVisibility(timerMenuVis);
    SleepTimerState timerState = routeState.getState();
    boolean timerRunning;
    // Under flag 130, the icon changes only on a transition. Running plays frames 0–104 with
    // repeat count -1, which LottieDrawable treats as endless; idle plays frames 1–23 once. Since
    // lastLiveState starts false, an inactive timer keeps the frame 23 set during inflation.
    if (layoutFlags.getBooleanFlagSafe(130, 45861333L, false)) {
      if (timerState != SleepTimerState.INACTIVE) {
        timerRunning = true;
      } else {
        timerRunning = false;
      }
      if (timerRunning != lastLiveState) {
        lastLiveState = timerRunning;
        if (timerRunning) {
          setIconFromResource(toggleButton, 2131951732, 0, 104, -1, true);
        } else {
          setIconFromResource(toggleButton, 2131951731, 1, 23, 0, true);
        }
      }
    } else {
      // Without the flag, a static icon from resourceResolver is applied on every refresh.
      AppCompatImageView togBtn = toggleButton;
      int iconRes = timerState == SleepTimerState.INACTIVE ?
            resourceResolver.getSpanSize(IconType.TIMER_IDLE) :
            resourceResolver.getSpanSize(IconType.TIMER_RUNNING);
      togBtn.setImageResource(iconRes);
    }
    boolean timerActive;
    if (timerState == SleepTimerState.INACTIVE) {
      timerActive = false;
    } else {
      timerActive = true;
    }
    // Selected mirrors a non-INACTIVE timer in both icon modes.
    toggleButton.setSelected(timerActive);
    if (showTimerBtns) {
      VeType vt = VeTypeRegistry.createVeType(154605);
      veLogger.addVisualElementContainer(new VisualElementWrapper(vt));
    }
    // The title stays clickable only while seekable; otherwise its listener is removed and
    // clickability cleared, and a later seekable refresh binds it again.
    if (playerState.isSeekable()) {
      titleBinder.bindClickListener();
    } else {
      TextView tv = (TextView) titleBinder.viewHolder.view;
      tv.setOnClickListener(null);
      tv.setClickable(false);
    }
  }

  @Override
  public final void onReset() {
    // Resets the mode, schedules the release task, then reapplies the current controlsState, which
    // ends in refreshControls.
    mode = 3;
    onRelease();
    setControlsState(controlsState);
  }

  @Override
  public final void onRelease() {
    // Release is queued on commandThrottle with true, the same throttle that carries progress
    // updates.
    DispatchingRunnable2 task = new DispatchingRunnable2(this, 17);
    commandThrottle.schedule(task, true);
  }

  @Override
  public final void showAd(MultiFieldMessage3 info, boolean flag) {
    ViewConfigHelper.setEnabledFromConfig(this, info, flag);
  }

  @Override
  public final void updateProgress(long playheadMs, long mediaTimeMs, long startMs, long endMs) {
    // Progress goes through commandThrottle with false, so it shares ordering with release tasks.
    PlaybackSeekTask task = new PlaybackSeekTask(this, playheadMs, mediaTimeMs, startMs, endMs);
    commandThrottle.schedule(task, false);
  }

  @Override
  public final void updateBuffered(long playheadMs, long mediaTimeMs, long startMs, long endMs) {
    // Buffered updates reuse the progress path with the same four values, so the two cannot be
    // told apart downstream.
    updateProgress(playheadMs, mediaTimeMs, startMs, endMs);
  }

  @Override
  public final void onError(boolean recoverable) {
    // With the error flag off, errors are ignored here; with it on, they become error states
    // routed through notifyState's scheduling.
    if (featureFlags.getBooleanFlagSafe(73, 45882530L, false)) {
      notifyState(recoverable
          ? new PlaybackState(VideoState.RECOVERABLE_ERROR, false)
          : new PlaybackState(VideoState.UNRECOVERABLE_ERROR, false));
    }
  }

  @Override
  public final void setTimelineMarkers(Map markers) {
    // Markers are stored on the shared model, which is then handed back to the time bar.
    ProgressModel model = timeBarStyle;
    model.markers = markers;
    timeBar.setProgressModel(model);
  }

  @Override
  public final void setPlaying(boolean flag) {
  }

  @Override
  public final void setPreviousEnabled(boolean enabled) {
    // Each skip setter refreshes at once, even when the value did not change.
    previousEnabled = enabled;
    refreshControls();
  }

  @Override
  public final void setNextEnabled(boolean enabled) {
    nextEnabled = enabled;
    refreshControls();
  }

  @Override
  public final void setSubtitle(CharSequence title) {
    PlaybackButtonTint binder = titleBinder;
    // The same text is used for display and accessibility.
    TextView tv = (TextView) binder.viewHolder.view;
    tv.setText(title);
    tv.setContentDescription(title);
  }

  @Override
  public final void setListener(SkipNextListener listener) {
    // previous and next clicks call this listener once their gates pass, so it must be set before
    // they can be clicked.
    skipListener = listener;
  }

  @Override
  public final void setBuffering(boolean buffering) {
    BooleanTask task = new BooleanTask(this, buffering, 3);
    // The second schedule argument is the inverse of buffering: buffering true passes false, and
    // false passes true.
    gestureThrottle.schedule(task, !buffering);
  }

  @Override
  public final void setControlsState(ControlsState state) {
    controlsState = state;
    // A state without a custom style resets the mode and uses fixed theme colors, with the variant
    // picked by isAutoplayFlagEnabled. A custom state copies only its thumb color, so background
    // and progress keep their previous values.
    if (!ControlsState.hasCustomStyle(state)) {
      mode = 3;
      timeBarStyle.thumbColor = getContext().getColor(2131101195);
      int bgColor;
      if (themeChecker.isAutoplayFlagEnabled()) {
        bgColor = 2131101895;
      } else {
        bgColor = 2131101194;
      }
      timeBarStyle.backgroundColor = getContext().getColor(bgColor);
      int progColor;
      if (themeChecker.isAutoplayFlagEnabled()) {
        progColor = 2131101894;
      } else {
        progColor = 2131101193;
      }
      timeBarStyle.progressColor = getContext().getColor(progColor);
    } else {
      timeBarStyle.thumbColor = state.thumbColor;
    }
    timeBarStyle.live = state.live;
    timeBarStyle.scrubbable = state.scrubbable;
    timeBarStyle.setOverrideEnabled(state.overrideEnabled);
    ProgressModel m = timeBarStyle;
    // The time bar is enabled only when the state allows it and the player is seekable.
    boolean gate = state.timeBarEnabled && playerState.isSeekable();
    m.enabled = gate;
    ProgressModel model = timeBarStyle;
    model.seekable = state.seekable;
    boolean b;
    // pending is true for the secondary and tertiary state types only.
    if (ControlsState.isSecondaryType(state) || ControlsState.isTertiaryType(state)) {
      b = true;
    } else {
      b = false;
    }
    model.pending = b;
    timeBar.setProgressModel(timeBarStyle);
    PlaybackButtonTint tint = titleBinder;
    // The title binder is touched only when the state differs by equals; its view visibility then
    // follows isPlayerAttached.
    if (!Intrinsics.areEqual(tint.player, state)) {
      tint.player = state;
      ViewVisibilityController2 vis = tint.viewHolder;
      boolean playerExists;
      if (tint.isPlayerAttached()) {
        playerExists = true;
      } else {
        playerExists = false;
      }
      vis.bindViewVisibility(playerExists, false);
    }
    refreshControls();
  }

  private final void bindTouchFeedback(ImageView target, int animRes) {
    // The composition loads synchronously from a raw resource. Frame 0 is shown at rest, and the
    // touch listener gets the same composition to animate.
    LottieComposition composition = (LottieComposition) LottieCompositionFactory.fromRawResSync(target.getContext(), animRes).getValue();
    applyIconDrawable(target, composition, 0, 0, 0, false);
    PlaybackButtonTouchListener listener = new PlaybackButtonTouchListener(this, target, composition);
    target.setOnTouchListener(listener);
  }

  /**
   * A null composition leaves the view unchanged. Otherwise the image tint is cleared so Lottie's
   * own colors show, an existing LottieDrawable is reused, and the composition is swapped only
   * when it differs. The fifth argument becomes the repeat count. Example: the running timer
   * passes 0, 104, -1, true.
   */
  public static void applyIconDrawable(ImageView view, LottieComposition composition, int start, int end, int frameRate, boolean play) {
    if (composition != null) {
      view.setImageTintList(null);
      Drawable drawable = view.getDrawable();
      LottieDrawable animDrawable;
      if (drawable instanceof LottieDrawable) {
        animDrawable = (LottieDrawable) drawable;
      } else {
        animDrawable = new LottieDrawable();
        view.setImageDrawable(animDrawable);
      }
      animDrawable.k();
      if (animDrawable.getComposition() != composition) {
        animDrawable.setComposition(composition);
      }
      animDrawable.setRepeatCount(frameRate);
      animDrawable.setMinAndMaxFrame(start, end);
      if (play) {
        animDrawable.playAnimation();
      }
    }
  }

  private static void setIconFromResource(ImageView view, int resId, int start, int end, int frameRate, boolean playAnimation) {
    // Loads the composition again on every call, for instance on each rewind click. A failed load
    // yields a null value, which applyIconDrawable ignores.
    LottieComposition composition = (LottieComposition) LottieCompositionFactory.fromRawResSync(view.getContext(), resId).getValue();
    applyIconDrawable(view, composition, start, end, frameRate, playAnimation);
  }

  public final void patch_jamLocalClick(View view) {
    // In jam mode the previous and forward buttons run the jam action instead.
    if (this.hasPlayback() && (view.equals(previousButton) || view.equals(forwardButton))) {
      // A jam click on previous or forward is consumed even when the mode is inactive; in that
      // case nothing runs.
      if (isModeActive() && this.fallbackAction != null) {
        this.fallbackAction.run();
      }
    } else {
      MediaSessionWrapper pc = playerController;
      // Without a playerController, every other click is ignored.
      if (pc != null) {
        if (view == previousButton) {
          // Same conditions that make previous bright in refreshControls, plus the session must
          // not be blocking interaction.
          if (previousEnabled && playerState.hasPrevious() && controlsState.skipEnabled && !sessionController.isInteractionBlocked()) {
            logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 36841);
            // Under flag 117, the current screen id and the same element are recorded as the
            // parent before the listener runs.
            if (layoutFlags.getBooleanFlagSafe(117, 45828708L, false)) {
              String parentCsn = veLogger.getCurrentScreenId();
              VeType ve = VeTypeRegistry.createVeType(36841);
              InteractionParent parent = new InteractionParent(parentCsn, ve);
              commandRouter.setParentInfo(parent);
            }
            skipListener.onPreviousClicked();
          }
        } else if (view == nextButton) {
          if ((nextEnabled && playerState.hasNext() || controlsEnabled)
              && controlsState.skipEnabled && !sessionController.isInteractionBlocked()) {
            logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 36840);
            if (layoutFlags.getBooleanFlagSafe(117, 45828708L, false)) {
              String parentCsn = veLogger.getCurrentScreenId();
              VeType ve = VeTypeRegistry.createVeType(36840);
              InteractionParent parent = new InteractionParent(parentCsn, ve);
              commandRouter.setParentInfo(parent);
            }
            skipListener.onNextClicked();
          }
        } else if (view == playPauseButton) {
          PlaybackState state = playbackState;
          // ENDED replays, PLAYING (even while loading) pauses, and PAUSED plays.
          // RECOVERABLE_ERROR retries only under the error flag; any other status does nothing.
          if (state.status == VideoState.ENDED) {
            pc.replay();
            logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 56386);
          } else if (state.status == VideoState.PLAYING) {
            pc.pause();
            logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 36842);
          } else if (state.status == VideoState.PAUSED) {
            pc.play();
            logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 36842);
          } else if (featureFlags.getBooleanFlagSafe(73, 45882530L, false)
              && playbackState.status == VideoState.RECOVERABLE_ERROR) {
            playerController.retry();
            logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 159593);
          }
        } else if (view == rewindButton) {
          // Under flag 130, frames 1–37 play once before the seek. The click is logged through the
          // WebLoginHelper, and its secondary provider supplies the seeker, which moves by -10000
          // here and by +30000 for forward.
          if (layoutFlags.getBooleanFlagSafe(130, 45861333L, false)) {
            setIconFromResource(rewindButton, 2131951727, 1, 37, 0, true);
          }
          WebLoginHelper seekCmd = (WebLoginHelper) seekBuilderProvider.get();
          seekCmd.logGestureClick(144246);
          PlaybackSeeker player = (PlaybackSeeker) ((Lazy) seekCmd.secondary).get();
          player.seekRelative(-10000L);
        } else if (view == forwardButton) {
          if (layoutFlags.getBooleanFlagSafe(130, 45861333L, false)) {
            setIconFromResource(forwardButton, 2131951728, 1, 37, 0, true);
          }
          WebLoginHelper seekCmd = (WebLoginHelper) seekBuilderProvider.get();
          seekCmd.logGestureClick(144245);
          PlaybackSeeker player = (PlaybackSeeker) ((Lazy) seekCmd.secondary).get();
          player.seekRelative(30000L);
        } else if (view == actionButton) {
          // Reached only when flag 42 was off at inflation, since that is the only case where this
          // button got a listener.
          logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 147448);
          ((PlaybackRateSelectionController) routeProvider.get()).showRateMenu();
        } else if (view == toggleButton) {
          logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, 154605);
          SleepTimerState timerState = routeState.getState();
          FragmentActivity host = fragmentManager;
          // An inactive timer opens the timer menu; any other state opens the status view.
          if (timerState == SleepTimerState.INACTIVE) {
            SleepTimerMenuFragment.newInstance(host).show(fragmentManager);
          } else {
            SleepTimerStatusFragment.newInstance(host).show(fragmentManager);
          }
        }
      }
    }
  }

  public final void setMode(int value) {
    // Refreshes only on an actual change, so repeated calls with the same mode cost nothing.
    if (mode != value) {
      mode = value;
      refreshControls();
    }
  }

  @Override
  public void onClick(View view) {
    // The Jam patch may consume play button clicks first.
    if (JamPlayback.playButton(view)) {
        return;
    } else {
      patch_jamLocalClick(view);
    }
  }

  public final void updateActionButton() {
    AnrDetectionState rateState = iconMapper;
    // Does nothing when the rate control is disabled, leaving the last text or icon in place.
    // Otherwise flag 42 picks formatted text on the text button or a rate icon on the image
    // button.
    if (rateState.enabled) {
      if (layoutFlags.getBooleanFlagSafe(42, 45682398L, false)) {
        actionTextButton.setText(AnrDetectionState.formatScale(getContext(), playerState.getPlaybackRate()));
      } else {
        int mediaRes = iconMapper.getRateIcon(playerState.getPlaybackRate());
        actionButton.setImageDrawable(
            new AccessibilityTouchHelper(getContext(), mediaRes).build());
      }
    }
  }
  
}
