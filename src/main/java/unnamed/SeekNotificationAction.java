/*
 * Notification control that seeks the player by a fixed relative offset. Its icon, title, command
 * and action name are fixed for each kind. performAction only reacts to the one action name its
 * own kind reports. The player controls come from the provider on each action rather than being
 * held, and the lifecycle hooks do nothing.
 */
package unnamed;
import com.google.common.base.Optional;

import java.util.Set;

/** Kind 0 seeks 30 seconds forward, any other kind seeks 10 seconds back. */
public final class SeekNotificationAction implements NotificationAction {
    private final int kind;
    private final InstanceProvider player;

    public SeekNotificationAction(InstanceProvider player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final int getIconResId() {
        switch (this.kind) {
            case 0:
                return 2131233159;
        }
        return 2131233148;
    }

    @Override
    public final int getTitleResId() {
        switch (this.kind) {
            case 0:
                return 2132017251;
        }
        return 2132017336;
    }

    @Override
    public final Optional getCommand() {
        // Each kind's command wraps the type the registry creates for that kind's own constant, so
        // the command is present for every kind.
        int kind = this.kind;
        Optional command;
        switch (kind) {
            case 0:
                command = Optional.of(VeTypeRegistry.createVeType(147861));
                break;
            default:
                command = Optional.of(VeTypeRegistry.createVeType(147862));
                break;
        }
        return command;
    }

    @Override
    public final String getActionName() {
        switch (this.kind) {
            case 0:
                return "music_notification_seek_forward";
        }
        return "music_notification_seek_back";
    }

    @Override
    public final Set getActionNames() {
        // Both branches make the same call, so the returned set depends only on what IndexingUtil
        // derives from this action.
        switch (this.kind) {
            case 0:
                return IndexingUtil.wrapIds(this);
        }
        return IndexingUtil.wrapIds(this);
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
        boolean forward;
        boolean backward;
        // Kind 0 accepts only the forward string, and every other kind accepts only the back
        // string. For example, kind 1 given the forward string returns false and does not seek.
        switch (this.kind) {
            case 0:
                forward = "music_notification_seek_forward".equals(action);
                if (forward) {
                    ((PlayerControls) player.get()).seekRelative(30000L);
                    return true;
                }
                return false;
        }
        backward = "music_notification_seek_back".equals(action);
        if (backward) {
            ((PlayerControls) player.get()).seekRelative(-10000L);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
