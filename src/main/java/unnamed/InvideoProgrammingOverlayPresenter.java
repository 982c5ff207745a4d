/*
 * Manages a timed overlay of cards over video playback. setCards installs a card list and its
 * markers, time updates from the listener select the active marker, and show and hide expand or
 * collapse the overlay view, with a delayed hide posted to the main-thread handler. A separate
 * teaser thumbnail is visible only in fullscreen while the position lies inside the teaser's time
 * range. State such as currentIndex, currentMarker, currentTimeMs and the per-marker flag arrays
 * is shared across these methods, cleared by reset, and read and written without locking.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class InvideoProgrammingOverlayPresenter
{
    public static final GoogleLogger LOGGER =
    GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/features/iv/InvideoProgrammingOverlayPresenter");

    public final UrlLogger sessionParams;
    public final InvideoOverlayView overlayView;
    public final AdOverlayManager clock;
    public final FeatureFlags player;
    public final InvideoEventListener timeEventHandler;
    public final PlaybackController2 playbackController;
    public final CommandRouter2 eventBus;
    private final ImageLoader imageLoader;
    private final Context context;
    public final Handler handler;
    private final ControlsVisibility controlsVisibility;
    private final LayersInteractionLogger dataStore;

    private final SwitchRunnable hideRunnable;
    public final SwitchRunnable showRunnable;
    /**
     * Starts as an empty immutable list and is replaced only when setCards receives cards with at
     * least one marker. reset does not clear it.
     */
    public List markers;

    public ComponentList currentCards;
    public TaskRecord currentMarker;

    /**
     * Last position in ms seen from time events. reset sets it to -1 so that any non-negative
     * position counts as a change.
     */
    public int currentTimeMs;
    /**
     * Index into markers of the active marker, or -1 when there is none.
     */
    public int currentIndex;
    private LoginCallbackHolder imageRequest;
    public LoginCallbackHolder cardImageRequest;
    private Vibrator vibrator;
    public boolean hasCurrentCards;
    public boolean isShowing;
    /**
     * Last teaser visibility applied to the thumbnail view, so the view is touched only when that
     * visibility changes.
     */
    private boolean overlayVisible;
    public boolean isFullscreen;
    /**
     * Placement passed to the last show. show runs again when the requested placement differs.
     */
    public boolean isOverlayOnTop;
    public PlayerMode playerVisibility;
    /**
     * Both arrays have one entry per marker and are indexed by currentIndex. They are null until
     * cards with markers are set, and null again after reset.
     */
    public boolean[] markerShownFlags;
    public boolean[] markerEnabledFlags;

    public InvideoProgrammingOverlayPresenter(
        Context context,
        InvideoOverlayView invideoOverlayView,
        ImageLoader imageLoader,
        CommandRouter2 cardRouter,
        ControlsVisibility controlsVisibility,
        HttpPingService httpPingService,
        LogSource logSource,
        LayersInteractionLogger layersInteractionLogger,
        AdOverlayManager adTracker,
        FeatureFlags featureFlags) {

        // markers is never null, so the listener's marker loop can run before any cards arrive.
        this.markers = ImmutableList.of();

        // Each getClass call throws NullPointerException for a null argument here, rather than on
        // some later use.
        context.getClass();
        this.context = context;
        this.overlayView = invideoOverlayView;
        this.imageLoader = imageLoader;
        this.eventBus = cardRouter;

        invideoOverlayView.getClass();
        imageLoader.getClass();
        cardRouter.getClass();

        controlsVisibility.getClass();
        this.controlsVisibility = controlsVisibility;

        // The handler uses the main looper, so image delivery and the delayed hide run on the UI
        // thread.
        this.handler = new Handler(context.getMainLooper());

        this.sessionParams = new UrlLogger(httpPingService, logSource);
        this.dataStore = layersInteractionLogger;
        this.currentIndex = -1;
        // The view gets its own listener instance, and timeEventHandler is a second one. Both hold
        // this presenter.
        this.overlayView.listener = new InvideoEventListener(this);

        adTracker.getClass();
        this.clock = adTracker;

        // hideRunnable is the runnable that show posts for auto-hide and that hide cancels.
        this.hideRunnable = new SwitchRunnable(this, 10);
        this.showRunnable = new SwitchRunnable(this, 11);
        featureFlags.getClass();
        this.player = featureFlags;
        this.timeEventHandler = new InvideoEventListener(this);
        this.playbackController = new PlaybackController2(this);
    }

    /**
     * Scans the response's renderer list in order, skipping null entries, and returns the first
     * entry whose case matches. A null response or no match yields null.
     */
    public static ComponentList findCardsRenderer(PlayerResponse response) {
        ComponentList cardsRenderer = null;

        if (response != null) {
            List protoList = response.getProto().renderers;
            
            for (OneofHolder protoValue : (Iterable<OneofHolder>) protoList) {
                if (protoValue != null) {
                    int n = protoValue.b;
          
                    // Oneof case that holds the cards renderer.
                    if (n == 49483894) {
                        return (n == 49483894) ? (ComponentList)protoValue.c : ComponentList.DEFAULT_INSTANCE;
                    }
                }
            }
        }
        return cardsRenderer;
    }


    /**
     * Starts no load and returns null when image is null or UriUtil.parse yields null. Otherwise
     * the holder wraps the callback, results reach it through an executor on the main handler, and
     * callers keep it so they can cancel it.
     */
    public LoginCallbackHolder loadImage(
        ImageRepresentation image, ImageLoadCallback imageCallback) {
        LoginCallbackHolder requestBinder = null;
        Uri imageUri = null;

        if (image != null) {
            String url = image.url;
            imageUri = UriUtil.parse(url);
        }

        if (imageUri != null) {
            requestBinder = new LoginCallbackHolder(imageCallback);
            ImageLoader pixelsBitmapProvider = this.imageLoader;
            Handler handler = this.handler;

            pixelsBitmapProvider.prefetchUri(imageUri,
                new HandlerExecutor2(handler, requestBinder));
        }
        return requestBinder;
    }

    /**
     * Does nothing when not showing. Any pending auto-hide is cancelled first so it cannot fire
     * after this hide. With flag true each VISIBLE (0) container is animated, otherwise it is set
     * to GONE (8) at once. Containers that are not VISIBLE are left alone. Controls are then told
     * the overlay is no longer showing.
     */
    public final void hide(boolean flag) {
        if (this.isShowing) {
            this.handler.removeCallbacks(this.hideRunnable);
            this.isShowing = false;
            InvideoOverlayView view = this.overlayView;
            View actionView = view.actionContainer;
            boolean hide;
            
            if (actionView.getVisibility() == 0) {
                hide = true;
            } else {
                hide = false;
            }
          
            if (hide) {
                if (flag) {
                    actionView.startAnimation(view.slideOutAnimation);
                } else {
                    actionView.setVisibility(8);
                }
            }

            View contentView = view.contentContainer;
      
            if (contentView.getVisibility() == 0) {
                hide = true;
            } else {
                hide = false;
            }
            
            if (hide) {
                if (flag) {
                    contentView.startAnimation(view.slideInAnimation);
                } else {
                    contentView.setVisibility(8);
                }
            }
            updateVisibilityFlags();
        }
    }

    /**
     * Earlier cards are reset first so their image requests and flags do not carry over.
     * hasCurrentCards becomes true even for null cards, which stops stage ordinal 8 from loading
     * again.
     */
    public void setCards(ComponentList cards, String cpn) {
        if (hasCurrentCards) {
            reset();
        }
        hasCurrentCards = true;
        currentCards = cards;
        
        if (cards != null) {
            InvideoOverlayView view = overlayView;
            boolean hidden = isFullscreen;
            view.hidden = hidden;
            
            view.updateMargins();
            // Markers and fresh flag arrays are taken only from a non-empty list. With an empty
            // list the markers and flag arrays stay as they were.
            if (cards.markers.size() != 0) {
                markers = cards.markers;
                int length = markers.size();
                markerShownFlags = new boolean[length];
                markerEnabledFlags = new boolean[length];
            }
        }
    
        ComponentList currentcards = currentCards;
        
        if (currentcards != null) {
            // Bit 0x2 of b marks a teaser. Missing messages fall back to default instances, so the
            // thumbnail lookup gets a non-null thumbnail.
            if ((currentcards.b & 0x2) != 0) {
                TimedRecord2 teaser = currentcards.teaser;
                if (teaser == null) {
                    teaser = TimedRecord2.DEFAULT_INSTANCE;
                }
                ArtworkThumbnail thumbnail = teaser.thumbnail;
                if (thumbnail == null) {
                    thumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
                }

                ImageRepresentation teaserImage = UiHelpers2.findThumbnailAtLeast(thumbnail, 40);

                if (teaserImage != null) {
                    imageRequest = loadImage(teaserImage, new CardImageLoadCallback(this, teaserImage));
                }
            }
        }
    
        UrlLogger sessionParams = this.sessionParams;
    
        // The CPN macro is set for URL pings, or removed when cpn is null, so a ping never carries
        // an older value.
        if (cpn != null) {
            sessionParams.macroValues.put("CPN", cpn);
        }
        else {
            sessionParams.macroValues.remove("CPN");
        }
    }

    /**
     * Pushes isShowing to the shared controls visibility and refreshes it. show and hide call this
     * after changing isShowing.
     */
    public void updateVisibilityFlags() {
        ControlsVisibility overlays = this.controlsVisibility;
        overlays.invideoOverlayShowing = this.isShowing;
        overlays.refresh();
    }

    /**
     * Both pending image requests are cancelled so late callbacks cannot update the cleared view,
     * then the initial state is restored. With index and time at -1, the next time event picks a
     * marker afresh.
     */
    public final void reset() {
        hasCurrentCards = false;
    
        if (imageRequest != null) {
            imageRequest.cancel();
            imageRequest = null;
        }
    
        if (cardImageRequest != null) {
            cardImageRequest.cancel();
            cardImageRequest = null;
        }
     
        overlayView.reset();
        overlayVisible = false;
        isShowing = false;
        isOverlayOnTop = false;
        markerShownFlags = null;
        markerEnabledFlags = null;
        currentIndex = -1;
        currentMarker = null;
        currentCards = null;
        currentTimeMs = -1;
    }

    /**
     * Acts when hidden, or when already showing with a different placement, so moving between top
     * and non-top placement expands the view again. The system vibrator is looked up once and
     * cached, and the vibration length comes from an integer resource.
     */
    public final void show(boolean onTop, boolean animate, int autoHideDelayMs) {
        if (!isShowing || isOverlayOnTop != onTop) {
            isShowing = true;
            isOverlayOnTop = onTop;
            updateVisibilityFlags();
            overlayView.setExpanded(onTop, animate);
            if (AccessibilityUtils2.shouldVibrate(context)) {
                Context context = this.context;
                Vibrator vibrator = this.vibrator;
        
                if (vibrator == null) {
                    vibrator = (Vibrator)context.getSystemService("vibrator");
                    this.vibrator = vibrator;
                }
                
                if (vibrator != null && vibrator.hasVibrator()) {
                    int duration = context.getResources().getInteger(2131492974);
                    vibrator.vibrate(duration);
                }
            }

            boolean[] markerEnabledFlags = this.markerEnabledFlags;
      
            // Auto-hide is scheduled only for top placement, a marker whose enabled flag is clear,
            // and a positive delay. Any earlier pending hide is removed first so only one stays
            // queued. For example, a delay of 5000 runs hideRunnable 5 s later, and a delay of 0
            // posts nothing.
            if (onTop &&
                markerEnabledFlags != null &&
                !markerEnabledFlags[currentIndex] &&
                autoHideDelayMs > 0) {

                Handler handler = this.handler;
                SwitchRunnable hideRunnable = this.hideRunnable;
        
                handler.removeCallbacks(hideRunnable);
                handler.postDelayed(hideRunnable, autoHideDelayMs);
            }
        }
    }
  
    /**
     * The teaser is visible only when one exists (bit 0x2), the mode is FULLSCREEN, and teaser
     * start <= currentTimeMs < teaser end. For a range of 10000 to 15000 it is visible at 10000
     * and hidden at 15000.
     */
    public final void updateFullscreenVisibility() {
        ComponentList currentCards = this.currentCards;
        if (currentCards != null && (currentCards.b & 0x2) != 0) {
            boolean visible = false;
            boolean isFullscreen;
      
            if (playerVisibility == PlayerMode.FULLSCREEN) {
                isFullscreen = true;
            } else {
                isFullscreen = false;
            }

            if (isFullscreen) {
                TimedRecord2 teaser = currentCards.teaser;
                if (teaser == null) {
                    teaser = TimedRecord2.DEFAULT_INSTANCE;
                }
                long startMs = teaser.startMs;
        
                if (startMs <= currentTimeMs) {
                    TimedRecord2 teaser2 = currentCards.teaser;
                    if (teaser2 == null) {
                        teaser2 = TimedRecord2.DEFAULT_INSTANCE;
                    }
                    long endMs = teaser2.endMs;
          
                    if (currentTimeMs < endMs) {
                        visible = true;
                    }
                }
            }
        
            // Acts only on a change, so the interaction is logged each time the teaser becomes
            // visible and not on every tick.
            if (visible != overlayVisible) {
                overlayVisible = visible;
                InvideoOverlayView view = overlayView;
          
                if (visible) {
                    view.thumbnailView.setVisibility(0);
                    view.updateVisibility();
                    TimedRecord2 teaser3 = currentCards.teaser;
                    if (teaser3 == null) {
                        teaser3 = TimedRecord2.DEFAULT_INSTANCE;
                    }
                    byte[] interactionLog = teaser3.trackingParams.toByteArray();
                    dataStore.logInteraction(new ByteArrayRequest(interactionLog), null);
                } else {
                    view.thumbnailView.setVisibility(8);
                }
            }
        }
    }

    /**
     * Returns false when the flags are absent or currentIndex is out of range, including -1.
     */
    public boolean isCurrentMarkerShown() {
        boolean shown = false;
        boolean[] markerShownFlags = this.markerShownFlags;
        if (markerShownFlags != null) {
            int idx = currentIndex;
            if (idx >= 0 &&
                idx < markerShownFlags.length &&
                markerShownFlags[idx]) {
                shown = true;
            }
        }
        return shown;
    }

    /**
     * Returns true when the marker lists no required states. Otherwise it is true only if the
     * current mode maps to one of the listed states. A null marker, a null mode or an unmapped
     * mode gives false, and an unmapped mode also logs a warning. Ordinals 0 and 4 both map to
     * STANDARD.
     */
    public boolean shouldShowForState() {
        boolean show = false;
        TaskRecord marker = currentMarker;
        if (marker != null) {
            VisibilityRequirements requirements = marker.visibilityRequirements;
            if (requirements == null) {
                requirements = VisibilityRequirements.DEFAULT_INSTANCE;
            }
            if (requirements.states.size() != 0) {
                PlayerMode visibility = playerVisibility;
                if (visibility == null) {
                    return show;
                }
                
                PlayerVisibilityState state = null;
                switch (visibility.ordinal()) {
                    case 0:
                        state = PlayerVisibilityState.STANDARD;
                        break;
                    case 1:
                        state = PlayerVisibilityState.MINI;
                        break;
                    case 2:
                        state = PlayerVisibilityState.FULLSCREEN;
                        break;
                    case 3:
                        state = PlayerVisibilityState.BACKGROUND;
                        break;
                    case 4:
                        state = PlayerVisibilityState.STANDARD;
                        break;
                    default:
                        ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning())
                                .withInjectedLogSite(
                                  "com/google/android/libraries/youtube/player/features/iv/InvideoProgrammingOverlayPresenter",
                                  "getVisibilityState",
                                  342,
                                  "InvideoProgrammingOverlayPresenter.java"))
                            .log("Unhandled player visibility state.");
                } 
              
                if (state == null) {
                    return show;
                }

                VisibilityRequirements requirements2 = marker.visibilityRequirements;
            
                if (requirements2 == null) {
                    requirements2 = VisibilityRequirements.DEFAULT_INSTANCE;
                }
                Iterator iterator =
                    new Internal.ListAdapter(requirements2.states, VisibilityRequirements.CONVERTER).iterator();
                // Walks the converted states until one equals the mapped state, and returns false
                // if the list runs out first.
                do {
                    if (!iterator.hasNext()) {
                        return show;
                    }
                } while (state != (PlayerVisibilityState) iterator.next());

                show = true;
            }
            else {
                return true;
            }
        }

        return show;
    }
}
