/*
 * Builds the player overlay's presenters and creates its view helper lazily. It keeps stateHolder
 * in step with the player's state stream. Callers ask for the root view, flags or overlay display,
 * and all of these go through getOverlayHelper. That method creates at most one helper per
 * controller, guarded by the lock on this.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class PlayerOverlayController implements ChildParams {
    public final TextVisibilityPresenter primaryView;
    public final DefaultFalseBoolean secondaryView;
    public final BooleanStatePresenter controlsHelper;
    public final AdPlaybackViewBinder seekHelper;
    public final AdProgressTextPresenter bufferHelper;
    public final int marginPx;
    private final Context context;
    private OverlayViewHelper overlayHelper;
    public OverlayState stateHolder;
    public boolean visible;
    public PlayerInterface playerTarget;

    public PlayerOverlayController(Context context, LayersInteractionLogger interactionLogger, AdPlaybackSettings settings, ValueHolder7 playerInt, CachedEntityStore configReader, ConfigSource4 watchRequest) {
        int resolvedMargin = context.getResources().getDimensionPixelSize(R.dimen.player_overlay_impact_feedback_margin_vertical);

        context.getClass();
        this.context = context;
        this.marginPx = resolvedMargin;

        this.primaryView = new TextVisibilityPresenter(context, configReader);
        this.secondaryView = new DefaultFalseBoolean();
        this.controlsHelper = new BooleanStatePresenter();
        this.seekHelper = new AdPlaybackViewBinder(interactionLogger, settings, configReader);
        this.bufferHelper = new AdProgressTextPresenter(watchRequest, configReader, interactionLogger);
        this.stateHolder = OverlayState.builder().build();

        // Player state updates go to ConsumerAdapter2 case 3 and errors to OfflineSyncObserver(4).
        // stateHolder starts from an empty built state until the first update.
        playerInt.getCurrentState().subscribe(new ConsumerAdapter2(this, 3), new OfflineSyncObserver(4));
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        // -1 is MATCH_PARENT, so the overlay fills its parent in both directions.
        return new ViewGroup.LayoutParams(-1, -1);
    }

    /**
     * Synchronized so that concurrent first calls create exactly one helper. The helper gets a
     * listener that ignores actions.
     */
    public final synchronized OverlayViewHelper getOverlayHelper() {
        OverlayViewHelper helper = this.overlayHelper;

        if (helper == null) {
            Context context = this.context;
            ActionListener listener = new NoOpActionListener();

            helper = new OverlayViewHelper(context, this, listener);
            this.overlayHelper = helper;
        }

        return helper;
    }

    public final void showOverlay(int impactFeedbackOverlayModel) {
        OverlayViewHelper overlay = getOverlayHelper();

        // Brings the helper to stage 2, ORs the given bits into its flags, and then refreshes it.
        // Bits set earlier are never cleared here.
        overlay.ensureState(2);
        overlay.flags |= impactFeedbackOverlayModel;
        overlay.refresh();
    }

    public final boolean hasFlag(int impactFeedbackOverlayModel) {
        return getOverlayHelper().hasFlag(impactFeedbackOverlayModel);
    }

    public final boolean isReady() {
        return stateHolder.ready;
    }

    @Override
    public final View getRootView() {
        OverlayViewHelper overlay = getOverlayHelper();

        // If the helper has not reached stage 1, a warning is logged and the overlay is created on
        // the spot, so a view can be returned.
        boolean alreadyInflated = overlay.hasReached(1);
        if (!alreadyInflated) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) OverlayViewHelper.logger.atWarning())
                    .withInjectedLogSite("com/google/android/libraries/youtube/player/features/overlay/base/LazyPlayerOverlayViewHelper",
                            "getRootView",
                            222,
                            "LazyPlayerOverlayViewHelper.java"))
                    .log("Forcefully created overlay:%s helper:%s", overlay.overlay, overlay);
            overlay.createOverlay();
        }

        return overlay.rootView;
    }
}
