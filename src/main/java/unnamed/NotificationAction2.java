/*
 * Describes one notification control, either a skip control or a play control. Its icon, title,
 * action name and enabled flag are computed from live player state on every call rather than
 * stored. The kind set at construction selects the branch in every method. The two constructors
 * store their arguments in swapped fields, so each kind must be built with the matching
 * constructor. performAction accepts the same strings that getActionName and getActionNames return
 * and drives the player controls. The attach, detach and update hooks do nothing.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.base.Optional;

import java.util.Set;

/** Kind 0 skips to the previous track, kind 1 skips to the next one, any other kind drives play/pause/replay/retry. */
public final class NotificationAction2 implements NotificationAction {
    /**
     * How state and listener are cast depends on this value, so it must agree with the constructor
     * that filled them.
     */
    private final int kind;
    private final Object state;
    private final Object listener;

    /**
     * Constructor for the play-control kinds, anything but 0 and 1: state is read for the playback
     * state and listener receives play, pause, replay and retry.
     */
    public NotificationAction2(PlayerState state, PlayerControls listener, int kind) {
        this.kind = kind;
        this.state = state;
        this.listener = listener;
    }

    /**
     * Constructor for the skip kinds 0 and 1: listener is queried for skip flags, and state is a
     * provider that is resolved to the controls only when an action runs.
     */
    public NotificationAction2(PlayerState listener, InstanceProvider state, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final int getIconResId() {
        boolean canSkipNext;
        boolean canSkipPrevious;
        int iconResId;
        int playbackState;
        // Kind 0 chooses its icon from canSkipNext and kind 1 from canSkipPrevious; getActionName
        // uses the same checks, so a kind's icon and action name always change together.
        switch (this.kind) {
            case 0:
                canSkipNext = ((PlayerState) listener).canSkipNext();
                if (canSkipNext) {
                    iconResId = 2131232628;
                } else {
                    iconResId = 2131231588;
                }
                return iconResId;
            case 1:
                canSkipPrevious = ((PlayerState) listener).canSkipPrevious();
                if (canSkipPrevious) {
                    iconResId = 2131232621;
                } else {
                    iconResId = 2131231587;
                }
                return iconResId;
            default:
                playbackState = ((PlayerState) this.state).getPlaybackState();
                // States 0, 3, 4 and 10 share one icon, and 2 and 9 share another; 6, 7 and 8 each
                // have their own; 1, 5 and any unlisted state fall to the default.
                switch (playbackState) {
                    case 0:
                    case 3:
                    case 4:
                    case 10:
                        iconResId = 2131232560;
                        break;
                    case 1:
                    case 5:
                    default:
                        iconResId = 2131231586;
                        break;
                    case 2:
                    case 9:
                        iconResId = 2131232541;
                        break;
                    case 6:
                        iconResId = 2131231589;
                        break;
                    case 7:
                        iconResId = 2131232593;
                        break;
                    case 8:
                        iconResId = 2131232394;
                        break;
                }
                return iconResId;
        }
    }

    @Override
    public final int getTitleResId() {
        int playbackState;
        int titleResId;
        // The two skip kinds have fixed titles whether or not skipping is currently possible.
        switch (this.kind) {
            case 0:
                titleResId = 2132019113;
                break;
            case 1:
                titleResId = 2132019109;
                break;
            default:
                playbackState = ((PlayerState) this.state).getPlaybackState();
                // Titles follow the icon grouping except for state 6, which takes the default
                // title here even though it has its own icon.
                switch (playbackState) {
                    case 0:
                    case 3:
                    case 4:
                        titleResId = 2132019111;
                        break;
                    case 1:
                    case 5:
                    case 6:
                    default:
                        titleResId = 2132019112;
                        break;
                    case 2:
                    case 9:
                        titleResId = 2132019110;
                        break;
                    case 7:
                        titleResId = 2132019114;
                        break;
                    case 8:
                        titleResId = 2132019115;
                        break;
                    case 10:
                        titleResId = 2132019111;
                        break;
                }
        }
        return titleResId;
    }

    @Override
    public final Optional getCommand() {
        // The switch has no cases, so every kind returns absent.
        switch (this.kind) {
        }
        return Optional.absent();
    }

    @Override
    public final String getActionName() {
        int playbackState;
        boolean canSkipNext;
        boolean canSkipPrevious;
        String actionName;
        // A skip kind whose can-skip flag is false returns noop instead of its skip action name.
        switch (this.kind) {
            case 0:
                canSkipNext = ((PlayerState) listener).canSkipNext();
                if (canSkipNext) {
                    actionName = "music_notification_skip_to_previous";
                } else {
                    actionName = "noop";
                }
                return actionName;
            case 1:
                canSkipPrevious = ((PlayerState) listener).canSkipPrevious();
                if (canSkipPrevious) {
                    actionName = "music_notification_skip_to_next";
                } else {
                    actionName = "noop";
                }
                return actionName;
            default:
                playbackState = ((PlayerState) this.state).getPlaybackState();
                // Example: state 2 or 9 yields the pause action, 7 replay, 8 retry, and 0, 3, 4 or
                // 10 play; 1, 5, 6 and unknown states yield noop.
                switch (playbackState) {
                    case 0:
                    case 3:
                    case 4:
                        actionName = "com.google.android.libraries.youtube.player.action.controller_notification_play";
                        break;
                    case 1:
                    case 5:
                    case 6:
                    default:
                        actionName = "noop";
                        break;
                    case 2:
                    case 9:
                        actionName = "com.google.android.libraries.youtube.player.action.controller_notification_pause";
                        break;
                    case 7:
                        actionName = "com.google.android.libraries.youtube.player.action.controller_notification_replay";
                        break;
                    case 8:
                        actionName = "com.google.android.libraries.youtube.player.action.controller_notification_retry";
                        break;
                    case 10:
                        actionName = "com.google.android.libraries.youtube.player.action.controller_notification_play";
                        break;
                }
        }
        return actionName;
    }

    @Override
    public final Set getActionNames() {
        switch (this.kind) {
            case 0:
                return ImmutableSet.of("music_notification_skip_to_previous");
            case 1:
                return ImmutableSet.of("music_notification_skip_to_next");
        }
        // The play-control kind claims all four controller actions, so performAction accepts
        // whichever one getActionName returned for the current state.
        return ImmutableSet.of("com.google.android.libraries.youtube.player.action.controller_notification_retry", "com.google.android.libraries.youtube.player.action.controller_notification_replay", "com.google.android.libraries.youtube.player.action.controller_notification_pause", "com.google.android.libraries.youtube.player.action.controller_notification_play");
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onUpdate(NotificationUpdate update) {
    }

    @Override
    public final boolean performAction(String action) {
        boolean skipPrevious;
        boolean replay;
        boolean skipNext;
        boolean play;
        boolean pause;
        boolean retry;
        switch (this.kind) {
            case 0:
                // The provider is resolved to the controls each time an action runs, not at
                // construction.
                skipPrevious = "music_notification_skip_to_previous".equals(action);
                if (skipPrevious) {
                    ((PlayerControls) ((InstanceProvider) state).get()).skipPrevious();
                    return true;
                }
                return false;
            case 1:
                skipNext = "music_notification_skip_to_next".equals(action);
                if (skipNext) {
                    ((PlayerControls) ((InstanceProvider) state).get()).skipNext();
                    return true;
                }
                return false;
            default:
                // The checks run in the order play, pause, replay, retry. The first matching
                // string runs its control and returns true; an unknown string, including noop,
                // returns false and does nothing.
                play = "com.google.android.libraries.youtube.player.action.controller_notification_play".equals(action);
                if (play) {
                    ((PlayerControls) listener).play();
                    return true;
                } else {
                    pause = "com.google.android.libraries.youtube.player.action.controller_notification_pause".equals(action);
                    if (pause) {
                        ((PlayerControls) listener).pause();
                        return true;
                    } else {
                        replay = "com.google.android.libraries.youtube.player.action.controller_notification_replay".equals(action);
                        if (replay) {
                            ((PlayerControls) listener).replay();
                            return true;
                        } else {
                            retry = "com.google.android.libraries.youtube.player.action.controller_notification_retry".equals(action);
                            if (retry) {
                                ((PlayerControls) listener).retry();
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }
                }
        }
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled;
        switch (this.kind) {
            case 0:
                // Both skip kinds read the same isSkipDisabled flag, which is separate from the
                // can-skip checks that pick the icon and action name.
                enabled = !((PlayerState) listener).isSkipDisabled();
                break;
            case 1:
                enabled = !((PlayerState) listener).isSkipDisabled();
                break;
            default:
                enabled = true;
                break;
        }
        if (enabled) {
            return true;
        }
        return false;
    }
}
