/*
 * Event wrapping a command, with equality and hash code taken from the command alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MusicLibraryCommandEvent {
    public final CommandProto command;

    public MusicLibraryCommandEvent(CommandProto command) {
        // A null command is rejected with NullPointerException, so hashCode never sees null.
        command.getClass();
        this.command = command;
    }

    /**
     * The same instance is always equal. Otherwise the event equals only another event whose
     * command is equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MusicLibraryCommandEvent && Intrinsics.areEqual(this.command, ((MusicLibraryCommandEvent) o).command)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        final CommandProto fld = this.command;
        return fld.hashCode();
    }

    @Override
    public final String toString() {
        return "MusicLibraryCommandEvent(navigationCommand=" + this.command + ")";
    }
}
