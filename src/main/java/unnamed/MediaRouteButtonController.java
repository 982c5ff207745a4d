/*
 * Tracks whether casting is available and applies that state to every attached route button and
 * icon view, while logging the cast button's visual element once per screen. updateCastVisibility
 * computes the flag from mdxEnabled, the MDX config and the route selector. Only when the flag
 * changes does it register or unregister this controller on the event bus, publish the value to
 * castAvailability and update all views. attachButton brings new buttons into the same state, and
 * handleInteractionLoggingNewScreenEvent resets the per-screen logging flags. The constructor
 * subscribes to interactionSource unless flag 45837986 is on, and dispose follows the same flag.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.MetadataKey;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;

import android.view.View;

import app.landadex.extension.music.patches.sonos.SonosCastPatch;

import com.google.android.libraries.youtube.mdx.mediaroute.MdxMediaRouteButton;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Consumer;
import javax.inject.Provider;
import dagger.Lazy;

/**
 * Keeps the visibility of all attached route buttons and icon views in sync with
 * whether casting is currently available.
 */
public final class MediaRouteButtonController {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/mediaroute/MediaRouteButtonController");

  public final FragmentActivity activity;
  public final EventBus castContext;

  public final Provider selectorSupplier;
  public final Lazy mdxSupplier;
  private final ConfigSource4 configProvider;

  public final ControllerCallback2 listener;
  /**
   * Backed by a WeakHashMap, so a button no longer referenced elsewhere drops out of the set and
   * the controller does not keep it alive; attachedViews uses the same scheme.
   */
  private final Set attachedButtons; 

  private boolean castButtonAvailable;
  /**
   * Holds the last availability published by updateCastVisibility; attachButton reads it so a
   * button attached later starts in the current state.
   */
  private final ObservableValue castAvailability = new ObservableValue<>(false);

  public List visibleElements;

  public Disposable subscription = null;
  public final Subject routeSubject = new Subject<>();
  public ConnectionState2 routeState = ConnectionState2.UNKNOWN;

  public final EventBuffer eventBuffer = new EventBuffer(0);
  public boolean mdxEnabled;
  public boolean forceShow;
  public final ExperimentFlags experimentFlags;
  public LayersInteractionLoggerProvider loggerProvider;
  private final ExperimentFlags secondaryFlags;

  /**
   * Maps each tracked visual element type to whether it has already been logged on the current
   * screen; new-screen events reset every value to false.
   */
  public final Map visibilityLog;
  public final HandoffController interactionSource;
  
  public final Lazy screenStateSupplier;
  public final Scheduler scheduler;
  public final CastSessionRegistry castSession;
  private final Consumer interactionCallback;
  public final Provider viewSupplier;
  public final Set attachedViews;

  public MediaRouteButtonController(
      FragmentActivity activity,
      EventBus eventBus,
      Provider selectorSupplier,
      Lazy playbackHelperSupplier,
      Lazy mdxSupplier,
      PlaybackControl playbackControl,
      Lazy sdkVersionSupplier,
      ConfigSource4 configProvider,
      HandoffController interactionSource,
      UiHelpers2 uiHelpers,
      Lazy screenStateSupplier,
      ExperimentFlags experimentFlags,
      ExperimentFlags secondaryFlags1,
      Provider viewSupplier,
      Scheduler scheduler,
      CastSessionRegistry castSession,
      Lazy castHolderSupplier,
      Lazy clickSupplier,
      Lazy controlSupplier,
      FlagBufferStore flagSource) {
    castAvailability.initialize();
    this.activity = activity;
    this.castContext = eventBus;
    this.selectorSupplier = selectorSupplier;
    this.mdxSupplier = mdxSupplier;
    this.listener = new ControllerCallback2(this);
    this.attachedButtons = 
        Collections.newSetFromMap(new WeakHashMap<RouteButton, Boolean>());
    this.configProvider = configProvider;
    this.visibilityLog = new HashMap();
    // Only the cast button type, 11208, is tracked, and it starts unlogged.
    this.visibilityLog.put(VeTypeRegistry.createVeType(11208), Boolean.valueOf(false));

    this.interactionSource = interactionSource;
    this.screenStateSupplier = screenStateSupplier;
    this.experimentFlags = experimentFlags;
    this.secondaryFlags = secondaryFlags1;
    this.viewSupplier = viewSupplier;
    this.attachedViews = Collections.newSetFromMap(new WeakHashMap<MediaRouteIconView, Boolean>());
    this.scheduler = scheduler;
    this.castSession = castSession;

    PlaybackHelper2 ph = null;
    DevicePickerSession ms = null;
    CastSdkVersionChecker sv = null;
    DevicePickerController ss = null;
    CastHolder ch = null;
    // When this flag bit is false, get() is called on five of the lazy suppliers during
    // construction.
    if (!flagSource.getBoolean(1073831248)) {
      ph = (PlaybackHelper2) playbackHelperSupplier.get();
      ms = (DevicePickerSession) mdxSupplier.get();
      sv = (CastSdkVersionChecker) sdkVersionSupplier.get();
      ss = (DevicePickerController) screenStateSupplier.get();
      ch = (CastHolder) castHolderSupplier.get();
    }
    this.interactionCallback =
        new MediaRouteButtonBinder(this, 
                                   playbackHelperSupplier,
                                   mdxSupplier,
                                   clickSupplier,
                                   controlSupplier,
                                   playbackControl,
                                   sdkVersionSupplier,
                                   uiHelpers,
                                   screenStateSupplier,
                                   experimentFlags,
                                   castHolderSupplier);

    // Checked with the same flag as dispose. With the flag off, experiments are observed through
    // subscribe. With it on, dispose signals routeSubject instead.
    if (!experimentFlags.getBooleanFlagSafe(255, 45837986, false)) {
      subscribe(interactionSource, scheduler);
    }
  }

  // Logs the visual element once per screen while it may be shown and is listed as visible.
  private final void logVisibilityChange(LayersInteractionLogger interactionLogger, VeType veType) {
    if (veType != null) {
      VisibilityState2 state = interactionLogger.getVisibilityState();
      // The screen's own element type, built only when the visibility state names a nonzero screen
      // type; it must appear in visibleElements for logging to happen.
      VeType currentType =
          state != null && state.screenVeType != 0
              ? VeTypeRegistry.createDefaultVeType(state.screenVeType)
              : null;

      // Baseline: the cast flag is on and at least one button or icon view is attached.
      boolean canShow = castButtonAvailable && (!this.attachedButtons.isEmpty()
                                                || !this.attachedViews.isEmpty());

      // With flag 45826964, an available cast state still counts as showable with nothing
      // attached, provided castAvailability holds at least one route.
      if (!canShow
          && experimentFlags.getBooleanFlagSafe(248, 45826964L, false)
          && castButtonAvailable
          && ((Route[]) this.castAvailability.values.get()).length != 0) {
        canShow = true;
      }

      VeType castButtonType = VeTypeRegistry.createVeType(11208);

      int stateVeType = state != null ? state.screenVeType : 0;
      // With the secondary flag, the cast button is not logged on screen type 3854, whatever the
      // earlier checks decided.
      if (secondaryFlags.getBooleanFlagSafe(308, 45761303L, false)
          && veType.equals(castButtonType) && stateVeType == 3854) {
        canShow = false;
        stateVeType = 3854;
      }

      // With this flag and either MDX experiment flag, forceShow decides for the cast button on
      // every screen type except 3832. For example, on screen 3854 the previous rule sets false,
      // and this rule then replaces that with forceShow.
      if (experimentFlags.getBooleanFlagSafe(164, 45673420L, false)
          && isMdxExperimentEnabled() 
          && veType.equals(castButtonType) 
          && (stateVeType == 0 || stateVeType != 3832)) {
        canShow = forceShow;
      }

      if (canShow) {
        Map map = this.visibilityLog;
        // Logs only for a tracked type still unlogged on this screen, and only when the screen
        // type is listed in visibleElements; a null visibleElements suppresses logging. Setting
        // the entry to true prevents repeats until the next screen event.
        if (map.containsKey(veType)
            && !((Boolean) map.get(veType)).booleanValue()
            && this.visibleElements != null
            && this.visibleElements.contains(currentType)) {
            interactionLogger.logVisualElement(new VisualElementWrapper(veType), null);
            map.put(veType, true);
        }
      }
    }
  }

  private final boolean isConfigEnabled() {
    // A settings object without an MDX config falls back to the default instance, so the flag is
    // never read from null.
    MdxConfig mdxConfig = configProvider.getSettings().mdxConfig;
    if (mdxConfig == null) {
      mdxConfig = MdxConfig.DEFAULT_INSTANCE;
    }
    return mdxConfig.enabled;
  }

  private final void notifyButtons() {
    Iterator iter = attachedButtons.iterator();
    while (iter.hasNext()) {
      RouteButton button = (RouteButton) iter.next();
      
    }
  }

  public final LayersInteractionLogger getInteractionLogger() {
    LayersInteractionLoggerProvider provider = this.loggerProvider;
    // Falls back to the no-op logger when no provider is set or the provider returns null, so
    // callers need no null check.
    return provider != null && provider.getLayersInteractionLogger() != null
        ? this.loggerProvider.getLayersInteractionLogger()
        : LayersInteractionLogger.NO_OP;
  }

  /**
   * Registers a route button, applies the current route selector to it and shows it
   * only while casting is available.
   *
   * @param button button to attach
   */
  public final void attachButton(RouteButton button) {
    // When mdxEnabled is on but the config is off, visibility is not recomputed here, and the
    // button takes whatever castAvailability already holds.
    if (!mdxEnabled) {
      updateCastVisibility();
    } else if (isConfigEnabled()) {
      updateCastVisibility();
    }

    RouteModel selector = (RouteModel) selectorSupplier.get();
    // Checked before the button is added, so a null selector leaves the set unchanged.
    if (selector == null) throw new IllegalArgumentException("selector must not be null");
    if (!button.selector.equals(selector)) {
      // Only an attached button has router callbacks to move. The callback leaves the old selector
      // and joins the new one, and default-route selectors are never registered.
      if (button.attached) {
        if (!button.selector.isDefaultRoute()) {
          button.router.removeCallback(button.callback);
        }
        if (!selector.isDefaultRoute()) {
          button.router.addCallback(selector, button.callback, 0);
        }
      }
      button.selector = selector;
      button.refresh();
    }

    // Set semantics make attaching the same button twice harmless.
    attachedButtons.add(button);

    if (button instanceof MdxMediaRouteButton) {
      interactionCallback.accept((MdxMediaRouteButton) button);
    }

    LayersInteractionLogger logger = getInteractionLogger();

    VeType typeId = VeTypeRegistry.createVeType(11208);

    logger.attachVisualElement(new VisualElementWrapper(typeId));

    // 0 shows the button and 8 hides it, the same values used for icon views; enabled follows the
    // same flag.
    Boolean castAvailable = (Boolean) castAvailability.get();
    boolean flag = castAvailable.booleanValue();
    button.setVisibility(true != flag ? 8 : 0);
    button.setEnabled(flag);
  }

  public final void updateCastVisibility() {
    RouteButton button;
    boolean cast;
    boolean visibility;

    // Three sources, checked in order: MDX disabled gives false, an enabled MDX config gives true,
    // and otherwise the route context is initialised and the current selector is tested. The
    // result then passes through the imported static check, which yields the final flag.
    if (!mdxEnabled) {
      cast = false;
      notifyButtons();
    } else if (isConfigEnabled()) {
      cast = true;
      notifyButtons();
    } else {
      RouteContext.initialize(activity);
      RouteModel selector = (RouteModel) selectorSupplier.get();
      cast = RouteContext.isRouteEnabled(selector, 1);
    }

    visibility = SonosCastPatch.isCastButtonAvailable(cast);

    // Everything below runs only on a change, so repeated calls with the same outcome do no
    // registration, publishing or logging.
    if (castButtonAvailable != visibility) {
      castButtonAvailable = visibility;

      MetadataKey tag = LogTags.TAG;

      boolean val = castButtonAvailable;

      EventBus castContext = this.castContext;

      // While casting is available, this controller is registered so its @EventSubscriber method
      // can receive new-screen events; otherwise it is unregistered.
      if (val) {
        castContext.register(this);
      } else {
        castContext.unregister(this);
      }

      castAvailability.onValue(castButtonAvailable);

      visibility = castButtonAvailable;

      Iterator iter = attachedButtons.iterator();
      while (iter.hasNext()) {
        button = (RouteButton) iter.next();
        button.setVisibility(true == visibility ? 0 : 8);
        button.setEnabled(visibility);
      }

      Iterator iter2 = attachedViews.iterator();
      while (iter2.hasNext()) {
        View view = (MediaRouteIconView) iter2.next();
        // View.VISIBLE (0) when available, View.GONE (8) otherwise.
        view.setVisibility(true != visibility ? 8 : 0);
        view.setEnabled(visibility);
      }

      // A change of availability can make the cast button element loggable on the current screen,
      // so the check runs again.
      LayersInteractionLogger interactionLogger = getInteractionLogger();
      VeType veType = VeTypeRegistry.createVeType(11208);
      logVisibilityChange(interactionLogger, veType);
    }
  }
  
  public final void dispose() {
    // Mirrors the constructor: with the flag on, no subscription was made there, so routeSubject
    // is signalled with null instead; otherwise any stored subscription is disposed.
    if (experimentFlags.getBooleanFlagSafe(255, 45837986, false)) {
      Subject subject = this.routeSubject;
      subject.emit(null);
    } else {
      Disposable subscription6 = this.subscription;
      if (subscription6 != null) {
        subscription6.dispose();
      }
    }
  }

  public final boolean isMdxExperimentEnabled() {
    // True when either of the two MDX experiment flags is on.
    return experimentFlags.getBooleanFlagSafe(171, 45690090, false) ||
           experimentFlags.getBooleanFlagSafe(172, 45690091, false);
  }

  public final void subscribe(HandoffController handoffController, Scheduler scheduler2) {
    // Observations arrive on scheduler2 and are handled by ControllerObserver2, which holds this
    // controller.
    handoffController.experiments.observeOn(scheduler2).subscribe(new ControllerObserver2(this));
  }

  @EventSubscriber
  void handleInteractionLoggingNewScreenEvent(ScreenEvent screenEvent) {
    Set entrySet = visibilityLog.entrySet();
    for (Object obj2 : entrySet) {
      Map.Entry entry = (Map.Entry) obj2;
      // Each entry is reset to unlogged before it is re-checked, so every tracked element can be
      // logged once on the new screen.
      entry.setValue(false);
      LayersInteractionLogger interactionLogger = screenEvent.interactionLogger;
      VeType veType = (VeType) entry.getKey();
      if (veType != null) {
        interactionLogger.attachVisualElement(new VisualElementWrapper(veType));
      }
      // Uses the logger carried by the event rather than getInteractionLogger.
      logVisibilityChange(interactionLogger, (VeType) entry.getKey());
    }
  }
}
