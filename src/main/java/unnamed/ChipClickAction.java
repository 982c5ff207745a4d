/*
 * Click action for the player overlay chip. A click logs itself for the chip's route and then runs
 * the base row behavior. execute checks again, at that moment, that a session store exists, no
 * session is active and the presenter's current target route is still the same device. If all hold
 * it sets the session source, selects the route through the controller, hides and resets the chip
 * and sets the player state to 2; otherwise it logs why and refreshes the chip.
 */
package unnamed;
import com.google.common.flogger.StackSize;
import com.google.common.flogger.GoogleLogger;

import android.view.View;

import java.util.Optional;

final class ChipClickAction extends DevicePickerRowBase {
    /**
     * Route the chip was bound to; execute compares it with a freshly found target, so a stale
     * chip does not cast to a different device.
     */
    final DeviceId route;
    final PlayerOverlayChipPresenter presenter;

    public ChipClickAction(PlayerOverlayChipPresenter playerOverlayChipPresenter, DeviceId deviceId, RoutePredicate2 routePredicate, Boolean bool, MediaPlayerBridge mediaPlayerBridge, RouteCallbacks routeCallbacks, EventDispatcher eventDispatcher, DeviceId targetRoute) {
        super(deviceId, routePredicate, bool, mediaPlayerBridge, routeCallbacks, eventDispatcher);
        this.route = targetRoute;
        this.presenter = playerOverlayChipPresenter;
    }

    @Override
    public final void execute() {
        DevicePickerSession store = (DevicePickerSession) this.presenter.storeProvider.get();
        Optional optional = this.presenter.findTargetRoute();
        if (store == null || !this.presenter.isSessionIdle() || optional.isEmpty() || !RouteUtils.isSameDevice(this.route, (DeviceId) optional.get())) {
            // Each failed condition gets its own warning, so one call may log several reasons.
            if (store == null) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) PlayerOverlayChipPresenter.LOGGER.atWarning().with(LogTags.TAG, "PlayerOverlayChip")).withStackTrace(StackSize.MEDIUM)).withInjectedLogSite("com/google/android/apps/youtube/music/watch/PlayerOverlayChipPresenter$1", "execute", 459, "PlayerOverlayChipPresenter.java")).log("Didn't select route after chip was clicked because store is null");
            }
            if (!this.presenter.isSessionIdle()) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) PlayerOverlayChipPresenter.LOGGER.atWarning().with(LogTags.TAG, "PlayerOverlayChip")).withStackTrace(StackSize.MEDIUM)).withInjectedLogSite("com/google/android/apps/youtube/music/watch/PlayerOverlayChipPresenter$1", "execute", 463, "PlayerOverlayChipPresenter.java")).log("Didn't select route after chip was clicked because a session is connected");
            }
            if (optional.isEmpty()) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) PlayerOverlayChipPresenter.LOGGER.atWarning().with(LogTags.TAG, "PlayerOverlayChip")).withStackTrace(StackSize.MEDIUM)).withInjectedLogSite("com/google/android/apps/youtube/music/watch/PlayerOverlayChipPresenter$1", "execute", 467, "PlayerOverlayChipPresenter.java")).log("Didn't select route after chip was clicked because there is no target route");
            } else if (!RouteUtils.isSameDevice(this.route, (DeviceId) optional.get())) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) PlayerOverlayChipPresenter.LOGGER.atWarning().with(LogTags.TAG, "PlayerOverlayChip")).withStackTrace(StackSize.MEDIUM)).withInjectedLogSite("com/google/android/apps/youtube/music/watch/PlayerOverlayChipPresenter$1", "execute", 470, "PlayerOverlayChipPresenter.java")).log("Didn't select route after chip was clicked because the routes are not equal");
            }
            // The refresh lets the chip hide itself when the target has gone or a session has
            // started.
            this.presenter.updateChip();
            return;
        }
        store.setSessionSource(MdxSessionSource.MDX_SESSION_SOURCE_STC);
        ((RouteSelector) this.presenter.controllerProvider.get()).select((DeviceId) optional.get());
        // Resetting clears the current item and the binding flag, so the chip is bound again only
        // when a new item arrives.
        this.presenter.hideChip();
        this.presenter.reset();
        ((UserProfileStore) this.presenter.playerStateProvider.get()).setState(2);
    }

    @Override
    public final void onClick(View view) {
        PlayerOverlayChipPresenter playerOverlayChipPresenter = this.presenter;
        // The click is logged before the base handler runs, using the element cached in the
        // click-tracking map when the chip was bound.
        playerOverlayChipPresenter.logClick(this.route, playerOverlayChipPresenter.clickTrackingMap);
        super.onClick(view);
    }
}
