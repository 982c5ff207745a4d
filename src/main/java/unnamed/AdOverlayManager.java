/*
 * Coordinates one ad overlay with one player listener and a set of AdOverlayCallback observers.
 * The constructor registers with the event bus, and the subscriber methods and the clickthrough
 * path forward to the listener and the ad playback service. setAdOverlay attaches or detaches the
 * overlay and re-applies the stored AdOverlayConfig through setConfig, which pushes it into the
 * overlay's PlayerOverlayController. A config set while no overlay is attached is kept for the
 * next attach. onAdClickthrough consults the shared AdCache under its lock to drop repeated
 * clickthroughs before releasing playback.
 */
package unnamed;

import java.util.Objects;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import javax.inject.Provider;

public final class AdOverlayManager {
    /**
     * At most one listener: setListener refuses to replace it, and clearListener only clears a
     * matching one.
     */
    public AdPlayerListener listener;
    public AdPlaybackEventSignal adStateSource;
    public DelayedRequest adStateInfo;
    private OverlayPlayer adOverlay;
    /**
     * Written only by setAdOverlay, and only when clearOnDetach is configured: true after a
     * detach, false after an attach.
     */
    public boolean overlayCleared;
    private final Provider playerLazy;
    private final Provider uiLazy;
    public final Provider contextLazy;
    public final Provider sessionLazy;
    private final Provider adPlaybackLazy;
    private final ExperimentFlags experiments;
    public final CachedEntityStore videoData;
    /**
     * Copy-on-write set, so callbacks may add or remove themselves while onStateChanged iterates.
     * Adding the same callback twice keeps a single entry.
     */
    public final Set listeners;
    private AdOverlayConfig config;

    public AdOverlayManager(Provider playerLazy, Provider uiLazy,
                            Provider contextLazy, Provider sessionLazy, Provider adPlaybackLazy,
                            EventBus eventBus, ExperimentFlags experiments,
                            CachedEntityStore videoData) {
        this.overlayCleared = false;
        this.playerLazy = playerLazy;
        this.uiLazy = uiLazy;
        this.contextLazy = contextLazy;
        this.sessionLazy = sessionLazy;
        this.adPlaybackLazy = adPlaybackLazy;
        this.experiments = experiments;
        this.videoData = videoData;
        this.listeners = new CopyOnWriteArraySet();
        this.config = AdOverlayConfig.builder().build();
        // Registration exposes the EventSubscriber methods below; the explicit subscription adds a
        // handler for AdPlaybackEventSignal.
        eventBus.register(this);
        eventBus.subscribe(this,
                AdPlaybackEventSignal.class,
                new SwitchHandler(this, 5));
    }

    private final boolean hasOverlay() {
        return this.adOverlay != null;
    }

    public final void addListener(AdOverlayCallback adOverlayCallback) {
        this.listeners.add(adOverlayCallback);
    }

    public final void setListener(AdPlayerListener listener) throws EnterLayoutException {
        // A listener must be cleared with clearListener before another can be set; a second set
        // throws.
        if (this.listener != null) {
            throw new EnterLayoutException("Tried to override existing listener", 71);
        }
        this.listener = listener;
    }

    public final void onStateChanged(DelayedRequest state) {
        // The state is stored only when the feature is enabled, but every callback is notified
        // either way.
        if (isEnabled()) {
            this.adStateInfo = state;
        }
        Iterator<AdOverlayCallback> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onStateChanged(state);
        }
    }

    public final void notifyListenerReady() {
        if (this.listener != null) {
            this.listener.pause();
        }
    }

    public final void removeListener(AdOverlayCallback adOverlayCallback) {
        this.listeners.remove(adOverlayCallback);
    }

    public final void clearListener(AdPlayerListener listener) {
        // With no current listener this is a no-op clear. A set listener is cleared only by an
        // equal argument, so passing null or another listener logs a warning and keeps it.
        if (this.listener == null || Objects.equals(listener, this.listener)) {
            this.listener = null;
        } else {
            AdFeatureFlags.logWarning(null, "Tried to remove unassociated listener");
        }
    }

    public final void setConfig(AdOverlayConfig config) {
        // Stored first, so setAdOverlay can re-apply it when an overlay attaches later.
        this.config = config;
        if (hasOverlay()) {
            PlayerOverlayController overlayServices = (PlayerOverlayController) this.adOverlay.store;
            overlayServices.stateHolder = config;
            // When the helper has flag 1, the primary view's label follows the new config's
            // textEnabled and the controller's readiness.
            if (overlayServices.getOverlayHelper().hasFlag(1)) {
                TextVisibilityPresenter textVisibilityPresenter = overlayServices.primaryView;
                textVisibilityPresenter.enabled = overlayServices.isReady();
                textVisibilityPresenter.updateLabel(overlayServices.stateHolder.textEnabled, overlayServices.isReady());
            }
            // Ready and not-ready controllers take different helper paths; the state codes and
            // flags are passed as they are.
            if (overlayServices.isReady()) {
                OverlayHelper overlayHelper = overlayServices.getOverlayHelper();
                if (overlayHelper.isActive()) {
                    overlayHelper.clearOverlay();
                } else {
                    overlayHelper.setState(28);
                    overlayHelper.apply();
                }
            } else {
                overlayServices.secondaryView.update(Boolean.FALSE, false);
                OverlayHelper degradedLayoutHostTrait = overlayServices.getOverlayHelper();
                ViewVisibilityController2 viewVisibilityController2 = degradedLayoutHostTrait.visibility;
                // A helper without a visibility controller is treated like a hidden one and simply
                // cleared.
                if (viewVisibilityController2 == null || viewVisibilityController2.isHidden()) {
                    degradedLayoutHostTrait.clearOverlay();
                } else {
                    degradedLayoutHostTrait.setState(20);
                    degradedLayoutHostTrait.addFlag(8);
                    degradedLayoutHostTrait.apply();
                }
            }
            overlayServices.showOverlay(1);
        }
    }

    public final boolean isEnabled() {
        // Either the experiment flag or the cached config's overlayEnabled turns the feature on.
        return this.experiments.getBooleanFlagFromProvider(36, 45754294L) || CommonUtils.getConfigOrDefault(this.videoData).overlayEnabled;
    }

    @EventSubscriber
    public void handleAdClickthroughEvent(AdPlaceholder event) {
        onAdClickthrough();
    }

    @EventSubscriber
    public void handleMuteAdEndpoint(AdOverlayUtils utils) {
        if (this.listener != null) {
            this.listener.onPlaybackComplete();
        }
    }

    public final PlayerOverlayController getAdOverlay() {
        return this.adOverlay == null ? null : (PlayerOverlayController) this.adOverlay.store;
    }

    public final void onAdClickthrough() {
        if (!hasOverlay()) {
            AdFeatureFlags.logWarning(null, "Ignoring onAdClickthrough because adOverlay inaccessible");
            return;
        }

        AdCache lazy = (AdCache) this.playerLazy.get();
        Object model = this.adOverlay.store;

        // Clickthroughs are filtered only while the session flag is set; otherwise each one
        // releases playback.
        if (((SessionState) lazy.sessionState.get()).isFlagSet()) {
            // Without the cache, a clickthrough whose overlay model is the pending ad itself is
            // dropped.
            if (!lazy.cacheEnabled) {
                synchronized (lazy.lock) {
                    if (AdCache.identityEquals(model, lazy.pendingAd)) {
                        return;
                    }
                }
            } else {
                // Drop clickthroughs repeated within the debounce window.
                long nowMs = lazy.getDebounceWindow();
                CacheKey6 key = new CacheKey6(model);
                synchronized (lazy.lock) {
                    LinkedHashMap map = lazy.cache;
                    Long lastClick = (Long) map.get(key);
                    if (lastClick != null) {
                        // Example: a 500 ms window with the last click at 1000. A click at 1300
                        // gives 300 and is dropped. A click at 1600 gives 600, so the stale entry
                        // is removed and the click proceeds. A negative elapsed time also removes
                        // the entry.
                        long elapsed = lazy.clock.getMillis() - lastClick.longValue();
                        if (elapsed >= 0 && elapsed < nowMs) {
                            return;
                        }
                        map.remove(key);
                    }
                }
            }
        }

        ((AdPlaybackService) this.adPlaybackLazy.get()).release();
        // The listener is released after the playback service.
        if (this.listener != null) {
            this.listener.release();
        }
    }

    public final void onAdDismissed() {
    }

    public final void setAdOverlay(OverlayPlayer adOverlay) {
        if (this.adOverlay != null) {
            // The old overlay's back-reference is cleared so it no longer points at this manager.
            this.adOverlay.player = null;
        }

        this.adOverlay = adOverlay;
        if (CommonUtils.getConfigOrDefault(this.videoData).clearOnDetach) {
            this.overlayCleared = adOverlay == null;
        }

        // On attach the overlay points back here and receives the stored config. The elements
        // manager below gets the overlay's flags, or null on detach.
        if (this.adOverlay != null) {
            this.adOverlay.player = this;
            setConfig(this.config);
        }

        ((ElementsManager) this.uiLazy.get()).state = adOverlay != null ? adOverlay.flags : null;
    }
}
