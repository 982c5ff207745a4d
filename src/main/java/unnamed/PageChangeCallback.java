/*
 * Reacts to page events of a pager on behalf of MiniPlayerController. onEvent toggles the pager
 * chrome and marks whether a user swipe is in progress. onState turns a page landing away from the
 * playing index into a forward or backward navigation, or else snaps the pagers back. Subclasses
 * supply only the gesture types that are logged.
 */
package unnamed;

import dagger.Lazy;

abstract class PageChangeCallback extends CompatHelper {
    /**
     * Marks that the page change under way came from the user, not from a fake drag; onState
     * always resets it.
     */
    private boolean swiping;
    final MiniPlayerController controller;

    public PageChangeCallback(MiniPlayerController controller) {
        this.controller = controller;
    }

    /**
     * Logs a swipe gesture for the visual-element type. With the flag on, the logger's session key
     * and that type are also set as parent info on the logging controller.
     */
    private final void logSwipe(VeType veType) {
        MiniPlayerController controller = this.controller;
        Lazy loggerProvider = controller.loggerProvider;
        ((InteractionLogger2) loggerProvider.get()).logGesture(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_SWIPE, new ByteArrayRequest(veType), null);
        if (((ExperimentFlags) controller.experimentFlagsProvider.get()).getBooleanFlagSafe(117, 45828708L, false)) {
            InteractionLoggerController loggerController = (InteractionLoggerController) controller.messageBusProvider.get();
            String sessionKey = ((InteractionLogger2) loggerProvider.get()).getSessionKey();
            loggerController.setParentInfo(new ParentVeInfo(sessionKey, veType));
        }
    }

    @Override
    public final void onEvent(int i) {
        boolean z = true;
        // For any non-zero event, the chrome is called with false: setMiniPlayerExpanded when
        // minimized, otherwise setPrimaryPagerShown. Event 0 clears swiping and calls the same
        // method with true.
        if (i != 0) {
            MiniPlayerController controller = this.controller;
            if (i != 1) {
                if (controller.isMinimized()) {
                    controller.setMiniPlayerExpanded(false);
                } else {
                    controller.setPrimaryPagerShown(false);
                }
            } else {
                // Event 1 marks a user swipe, unless the mini pager is fake-dragging while
                // minimized. Other non-zero events leave swiping as it was.
                swiping = controller.isMinimized() && controller.miniPlayerPager.isFakeDragging() ? false : z;
                if (controller.isMinimized()) {
                    controller.setMiniPlayerExpanded(false);
                } else {
                    controller.setPrimaryPagerShown(false);
                }
            }
        } else {
            swiping = false;
            MiniPlayerController controller = this.controller;
            if (controller.isMinimized()) {
                controller.setMiniPlayerExpanded(true);
            } else {
                controller.setPrimaryPagerShown(true);
            }
        }
    }

    @Override
    public final void onState(int i) {
        MiniPlayerController controller = this.controller;
        int playbackIndex = ((PlaybackQueueController) controller.queueProvider.get()).getPlaybackIndex(controller.layoutMode.isSearchBarEnabled());
        // If page i differs from the playing index, a swipe one page ahead navigates forward and
        // one page behind navigates backward, when the navigator allows it. Every other case snaps
        // back with selectPage.
        if (i != playbackIndex) {
            if (!this.swiping) {
                controller.selectPage(playbackIndex, false);
            } else {
                this.swiping = false;
                // For example, with a playing index of 4 and a swipe to 5 where forward is not
                // allowed, the check 5 == 3 also fails, so the pagers snap back to 4.
                if (i == playbackIndex + 1) {
                    Lazy settingsProvider = controller.settingsProvider;
                    PlaybackNavigator settings = (PlaybackNavigator) settingsProvider.get();
                    NavigationDirection forward = NavigationDirection.FORWARD;
                    if (settings.canNavigate(forward)) {
                        ((PlaybackNavigator) settingsProvider.get()).navigate(forward);
                        logSwipe(getForwardGesture());
                        this.swiping = false;
                        return;
                    }
                }
                if (i == playbackIndex - 1) {
                    Lazy settingsProvider = controller.settingsProvider;
                    PlaybackNavigator settings = (PlaybackNavigator) settingsProvider.get();
                    NavigationDirection backward = NavigationDirection.BACKWARD;
                    if (settings.canNavigate(backward)) {
                        ((PlaybackNavigator) settingsProvider.get()).navigate(backward);
                        logSwipe(getBackwardGesture());
                    } else {
                        controller.selectPage(playbackIndex, false);
                    }
                } else {
                    controller.selectPage(playbackIndex, false);
                }
            }
        }
        // Cleared even when i already equals the playing index, so a stale swipe flag never
        // carries over to the next page change.
        this.swiping = false;
    }

    public abstract VeType getForwardGesture();

    public abstract VeType getBackwardGesture();
}
